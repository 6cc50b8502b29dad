/*
 * Drives MainActivity as SplashActivity launches it and checks paging through the bottom
 * navigation with the matching toolbar title and menu items, the Back sequence ending in
 * ExitDialog, the My Dates rows, and Up on PrivacyPolicyActivity. Static singletons are cleared
 * before and after every test so none keeps an earlier test's application. ScreensTest reuses the
 * static helpers resetSingletons, idle and waitFor.
 */
package com.valvador.agecalculator;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.ads.nativetemplates.TemplateView;
import com.valvador.agecalculator.ui.activities.*;
import com.valvador.agecalculator.ui.dialogs.ExitDialog;
import com.vorlonsoft.android.rate.AppRate;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Pages, Back, the My Dates list and Up from MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Before
    @After
    public void reset() throws Exception {
        resetSingletons();
    }

    static void resetSingletons() throws Exception {
        // Reflection clears the private static field, so the next test cannot reuse an instance
        // created for an earlier test's application.
        Field f = AppDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        // AndroidRate keeps its first context (an earlier test's application) in a static singleton.
        f = AppRate.class.getDeclaredField("singleton");
        f.setAccessible(true);
        f.set(null, null);
    }

    static ActivityController<MainActivity> start() {
        SplashActivity s = Robolectric.setupActivity(SplashActivity.class);
        // MainActivity is built from the intent the splash screen recorded, so it receives
        // whatever that intent carries.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, shadowOf(s).getNextStartedActivity()).setup();
        idle();
        return c;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 250 times, 20 ms apart, about five seconds in all, draining the main looper each
     * time so work posted back to it gets delivered; the final assertTrue fails the test if the
     * condition never held.
     */
    static void waitFor(BooleanSupplier c) throws InterruptedException {
        for (int i = 0; i < 250 && !c.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(c.getAsBoolean());
    }

    @Test
    public void navigationAndBack() {
        MainActivity a = start().get();
        Toolbar bar = a.findViewById(R.id.toolbar);
        ViewPager pager = a.findViewById(R.id.viewpager);
        // Indexed by pager page: 0 calculator, 1 my dates, 2 facts.
        Fragment[] pages = {a.calculatorFragment, a.myDatesFragment, a.factsFragment};
        // Items are clicked in reverse page order, so click i must show page 2 - i.
        int[] items = {R.id.navigation_facts, R.id.navigation_my_dates, R.id.navigation_calculator};
        String[] titles = {"Age Calculator", "My Dates", "Facts About Our Life"};
        for (int i = 0; i < 3; i++) {
            a.findViewById(items[i]).performClick();
            idle();
            int p = 2 - i;
            Menu m = bar.getMenu();
            assertEquals(p, pager.getCurrentItem());
            for (int j = 0; j < 3; j++)
                assertEquals(j != p, pages[j].isHidden());
            assertEquals(titles[p], bar.getTitle().toString());
            // The two share entries show only on the calculator page, and the date-format entry on
            // every page except facts.
            assertEquals(p == 0, m.findItem(R.id.action_share).isVisible());
            assertEquals(p == 0, m.findItem(R.id.action_share_calculation).isVisible());
            assertEquals(p != 2, m.findItem(R.id.action_date_format).isVisible());
        }
        a.findViewById(R.id.navigation_facts).performClick();
        // From facts, the first Back returns to page 0 with no dialog; the second Back, on page 0,
        // opens ExitDialog and the activity keeps running until Yes is pressed.
        a.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertNull(ShadowDialog.getLatestDialog());
        a.onBackPressed();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ExitDialog && d.isShowing());
        assertFalse(a.isFinishing());
        d.getButton(BUTTON_POSITIVE).performClick();
        // Lets the Yes button's callback run before finishing is checked.
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void myDatesShowsSamplesAndAdRow() throws Exception {
        MainActivity a = start().get();
        a.findViewById(R.id.navigation_my_dates).performClick();
        ViewGroup rows = (ViewGroup) ((ViewGroup) a.findViewById(R.id.events)).getChildAt(0);
        // Rows arrive asynchronously; the first three are event rows with a name view and the
        // fourth is the native ad template.
        waitFor(() -> rows.getChildCount() == 4);
        for (int i = 0; i < 3; i++)
            assertNotNull(rows.getChildAt(i).findViewById(R.id.name));
        assertTrue(rows.getChildAt(3) instanceof TemplateView);
    }

    @Test
    public void upClosesPrivacyPolicy() {
        PrivacyPolicyActivity p = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        ((Toolbar) p.findViewById(R.id.toolbar)).getNavigationView().performClick();
        // Clicking the toolbar's navigation button acts as Up and must finish the activity.
        assertTrue(p.isFinishing());
    }
}
