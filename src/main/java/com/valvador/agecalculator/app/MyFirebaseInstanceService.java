/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications. onMessageReceived
 * routes each message: one with an empty data map is shown from its notification title and body
 * through showNotification, which also makes a tap open SplashActivity. A message with data is
 * shown from its "title" and "body" keys through showDataNotification, which sets no tap action.
 * Both register the same channel id on Android O and later before building, and both post under a
 * random id. onNewToken only logs the new token.
 */
package com.valvador.agecalculator.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valvador.agecalculator.R;
import com.valvador.agecalculator.ui.activities.SplashActivity;

import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class MyFirebaseInstanceService extends FirebaseMessagingService {
    private void showNotification(String title, String message){
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //If phone version more O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // From Android O on, a notification posted to an unregistered channel id is not shown,
            // so the channel is registered before every post; registering an existing id again
            // does not add a second channel.
            NotificationChannel notificationChannel = new NotificationChannel("com.valvador.agecalculator", "Notification", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("EDMT Channel");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            // Pattern values are milliseconds, starting with the delay: wait 0, vibrate 1000,
            // pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0,1000,500,1000});
            notificationChannel.enableLights(true);

            Objects.requireNonNull(notificationManager).createNotificationChannel(notificationChannel);
        }

        // The builder's channel id must match the id registered above; below Android O it is
        // ignored.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"com.valvador.agecalculator");
        builder.setAutoCancel(true)
                .setColor(Color.WHITE)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setContentInfo("Info");

        // Tapping launches SplashActivity, and setAutoCancel(true) removes the notification once
        // it is tapped.
        Intent intent = new Intent(this, SplashActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,0);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // A fresh random id per message lets notifications stack instead of replacing one another;
        // only a repeated random value would overwrite an earlier one.
        notificationManager.notify(new Random().nextInt(), notification);
    }

    private void showDataNotification(Map<String, String> message) {
        // Map.get returns null for a missing key, so a data message without "title" or "body"
        // yields an empty field.
        String title = message.get("title");
        String body = message.get("body");
        //Showing notification
        NotificationManager notificationManager =
                (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel notificationChannel = new
                    NotificationChannel("com.valvador.agecalculator",
                    "Notification",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("EDMT Channel");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setVibrationPattern(new long[]{0,1000,500,1000});
            notificationChannel.enableLights(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"com.valvador.agecalculator");
        builder.setAutoCancel(true)
                .setColor(Color.WHITE)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setContentInfo("Info");

        // No content intent is set here, so unlike showNotification, tapping this one opens no
        // activity.
        Notification notification = builder.build();
        notificationManager.notify(new Random().nextInt(),notification);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // Any data payload takes precedence; the notification payload is read only when the data
        // map is empty.
        if (message.getData().isEmpty()){
            showNotification(message.getNotification().getTitle(), message.getNotification().getBody());
        }
        else {
            showDataNotification(message.getData());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is only written to the debug log; nothing here stores it or sends it to a
        // server.
        Log.d("TOKENFIREBASE", token);
    }
}
