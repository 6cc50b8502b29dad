/*
 * Base activity that keeps one interstitial ad loaded and shows a non-cancelable "App in progress"
 * dialog when the user comes back after another app had the foreground; the dialog's Resume button
 * shows the ad if it is ready. onPause checks the top running task and sets leftApp, and onResume
 * reads it and then clears it, so the dialog appears once per return. The activities in this
 * package that extend it get this behaviour through their super calls.
 */
package com.valvador.agecalculator.ui.activities;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class AdActivity extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    public boolean leftApp = false;

    /**
     * Asks for just the single top task; an empty list counts as not in the background.
     */
    private boolean isAppInBackground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(
                Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);

        // In the background when the top task belongs to another package
        return !runningTasks.isEmpty()
                && !runningTasks.get(0).topActivity.getPackageName().equals(getPackageName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            // Reloads after every close so a fresh ad can be ready for the next return; without
            // this, isLoaded() would stay false after the first showing.
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }

    /**
     * A pause caused by moving within this app leaves leftApp unchanged, because the flag is only
     * ever set here and cleared in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isAppInBackground())
            leftApp = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (leftApp) {
            // Not cancelable, so the user must tap Resume. The ad is shown only when
            // interstitialAd.isLoaded() returns true.
            new AlertDialog.Builder(this)
                    .setTitle("App in progress")
                    .setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (interstitialAd.isLoaded())
                                interstitialAd.show();
                        }
                    })
                    .setCancelable(false)
                    .show();

            // Cleared as soon as the dialog is built, so a later resume without leaving the app
            // shows nothing.
            leftApp = false;
        }
    }
}
