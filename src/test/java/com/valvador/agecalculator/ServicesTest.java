/*
 * Robolectric tests of the app's side features: toolbar menu items that open the bundled privacy
 * policy and a store page, push messages turned into notifications, and dialogs that appear on a
 * later start or on resume. Activities come from start(), statically imported from NavigationTest.
 * The menu and dialogTitle helpers read back what Robolectric recorded: the next started intent,
 * and the title of the newest visible alert dialog.
 */
package com.valvador.agecalculator;

import static com.valvador.agecalculator.NavigationTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Toolbar;
import com.google.firebase.messaging.RemoteMessage;
import com.valvador.agecalculator.app.MyFirebaseInstanceService;
import com.valvador.agecalculator.ui.activities.*;
import java.util.List;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Privacy policy, store page, push notifications, rate and resume dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Before
    @After
    public void reset() throws Exception {
        resetSingletons();
    }

    /**
     * Fires the toolbar item with the given id as if the user chose it, then returns the next
     * intent the activity started, or null if none. Robolectric drops that intent from its queue,
     * so a second call sees only later starts.
     */
    static Intent menu(Activity a, int id) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Null covers both no dialog created and a dialog already dismissed, so tests can assert null
     * to mean no dialog on screen.
     */
    static String dialogTitle() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() ? shadowOf(d).getTitle().toString() : null;
    }

    @Test
    public void privacyItemOpensBundledPolicy() throws Exception {
        Intent i = menu(start().get(), R.id.action_privacy);
        assertEquals(PrivacyPolicyActivity.class.getName(), i.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(PrivacyPolicyActivity.class, i).setup().get();
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf((WebView) p.findViewById(R.id.webView)).getLastLoadedUrl());
        // read() gives -1 for an empty file, so this also proves the bundled asset has content,
        // beyond the URL the WebView was given.
        assertTrue(p.getAssets().open("privacy_policy.html").read() > 0);
    }

    @Test
    public void moreAppsOpensStorePage() {
        Intent i = menu(start().get(), R.id.action_more_apps);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("play.google.com", i.getData().getHost());
    }

    @Test
    public void pushMessagesBecomeNotifications() {
        MyFirebaseInstanceService s = Robolectric.setupService(MyFirebaseInstanceService.class);
        NotificationManager nm = s.getSystemService(NotificationManager.class);
        // Two message shapes are checked: first title and body only in the data map, then with an
        // empty map and title and body in the other two constructor arguments.
        s.onMessageReceived(new RemoteMessage(Map.of("title", "T", "body", "B"), null, null));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("T", shadowOf(n).getContentTitle());
        assertEquals("B", shadowOf(n).getContentText());
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        // Clearing here makes index 0 below the second message's notification, not the first
        // one's.
        nm.cancelAll();
        s.onMessageReceived(new RemoteMessage(Map.of(), "T2", "B2"));
        n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("T2", shadowOf(n).getContentTitle());
        assertEquals("B2", shadowOf(n).getContentText());
        // Tapping the notification must lead to SplashActivity, checked through the intent saved
        // in its PendingIntent.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void rateDialogAtThirdStart() {
        // Three starts in one test: i = 1 and 2 expect no dialog, and only i = 3 expects "Rate
        // this app".
        for (int i = 1; i <= 3; i++) {
            start();
            assertEquals(i == 3 ? "Rate this app" : null, dialogTitle());
        }
    }

    @Test
    public void resumeDialogAfterAnotherAppWasOnTop() {
        ActivityController<MainActivity> c = start();
        // This app's own package is put on top first, then another one, so only a pause and resume
        // after "com.other" was on top should show "App in progress".
        for (String pkg : new String[] {c.get().getPackageName(), "com.other"}) {
            ActivityManager.RunningTaskInfo t = new ActivityManager.RunningTaskInfo();
            t.topActivity = new ComponentName(pkg, pkg + ".Main");
            // Gives the shadow ActivityManager one running task whose top activity belongs to pkg,
            // so the pause and resume below run with that list in place.
            shadowOf(c.get().getSystemService(ActivityManager.class)).setTasks(List.of(t));
            c.pause().resume();
            assertEquals(pkg.equals("com.other") ? "App in progress" : null, dialogTitle());
        }
    }
}
