/*
 * Starts the app under Robolectric the way a launcher would. The package's launch intent names the
 * first activity; Robolectric records, rather than runs, the intent that activity starts, so the
 * second activity is built from that recorded intent. Both go through their lifecycle setup, the
 * main looper is drained, and the main screen's class, toolbar title and pager page are printed
 * before its window is drawn into a PNG.
 */
package com.valvador.agecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Toolbar;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start: Robolectric is its Android host here. Launches the manifest's launcher activity,
 * follows it into the screen it opens, prints what shows and saves a screenshot to target/start.png.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume; its startActivity call is
        // only recorded by the shadow, which getNextStartedActivity then returns.
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(activityClass(next), next).setup().visible().get();
        // Runs the tasks posted to the main looper during setup, so the views read below show
        // their settled state.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Toolbar title: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Page shown: " + ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());

        View decor = main.getWindow().getDecorView();
        // createBitmap throws when width or height is 0, so this needs the decor view to have been
        // laid out by visible() and the idle above.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory, so a target folder must exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the class the intent's component names; asSubclass throws ClassCastException if it
        // is not an Activity.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
