/*
 * Checks the app's screens end to end under Robolectric: the calculator's result and its error for
 * an impossible date, sharing, the date-format dialog, adding, viewing, editing and deleting
 * events, the facts page with its ad rows, and that two adapter sources compile at language level
 * 11. Each test builds MainActivity directly and waits until the My Dates list holds four rows,
 * then clicks views by id and reads their text. NavigationTest supplies the singleton reset,
 * looper draining and waiting. Expected ages and dates are computed with java.time from DOB and
 * today, so the checks hold on any run date.
 */
package com.valvador.agecalculator;

import static com.valvador.agecalculator.NavigationTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.valvador.agecalculator.ui.activities.EventActivity;
import com.valvador.agecalculator.ui.activities.MainActivity;
import com.valvador.agecalculator.ui.adapters.UpcomingAdapter.UpcomingItem;

import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaFileObject;
import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The screens, run from MainActivity and EventActivity as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * DOB is the date typed as 04-06-1975 and also the stored birthday of list row 1; expected
     * ages are derived from it and NOW.
     */
    static final LocalDate DOB = LocalDate.of(1975, 6, 4), NOW = LocalDate.now();
    MainActivity main;

    @Before
    @After
    public void reset() throws Exception {
        resetSingletons();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The list's first child is the container whose children are the rows, so row counts and
     * positions are read from it.
     */
    static ViewGroup rows(View list) {
        return (ViewGroup) ((ViewGroup) list).getChildAt(0);
    }

    /**
     * Looks the list up inside the My Dates fragment's own view, whichever page the pager shows.
     */
    ViewGroup events() {
        return rows(main.myDatesFragment.getView().findViewById(R.id.events));
    }

    void start() throws InterruptedException {
        // Unlike NavigationTest.start, this builds MainActivity without the splash screen; four
        // rows is the state every test starts from.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> events().getChildCount() == 4);
    }

    void tap(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    static void menu(Activity a, int id) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    void calculate(String date) {
        ((EditText) main.findViewById(R.id.date_input)).setText(date);
        tap(R.id.calculate);
    }

    EventActivity open(int row) {
        events().getChildAt(row).performClick();
        // The row click only records the intent, so EventActivity is built from it by hand and
        // gets whatever extras the row put there.
        return Robolectric.buildActivity(EventActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void calculatorShowsAgeAndSignsOrRefusesBadDate() throws Exception {
        start();
        // 31 February does not exist, so the input gets an error and the result stays empty.
        calculate("31-02-1975");
        assertNotNull(((EditText) main.findViewById(R.id.date_input)).getError());
        assertEquals("", text(main, R.id.result));
        calculate("04-06-1975");
        Period p = Period.between(DOB, NOW);
        String r = text(main, R.id.result);
        // Only the predictable parts are compared: the age from Period, and the signs for 4 June
        // 1975; the next-birthday text depends on today.
        assertTrue(r, r.startsWith("Age: " + p.getYears() + " years " + p.getMonths() + " months " + p.getDays() + " days\nNext birthday in: "));
        assertTrue(r, r.endsWith("Western zodiac: Gemini\nChinese zodiac: Rabbit"));
    }

    @Test
    public void shareSendsResultAsText() throws Exception {
        start();
        menu(main, R.id.action_share);
        // Before any calculation nothing is started; afterwards both share entries send a chooser
        // wrapping a text/plain intent that carries the shown result.
        assertNull(shadowOf(main).getNextStartedActivity());
        calculate("04-06-1975");
        for (int id : new int[]{R.id.action_share, R.id.action_share_calculation}) {
            menu(main, id);
            Intent c = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, c.getAction());
            Intent s = c.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("text/plain", s.getType());
            assertEquals(text(main, R.id.result), s.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void dateFormatChoiceIsSavedAndShown() throws Exception {
        start();
        menu(main, R.id.action_date_format);
        Dialog d = ShadowDialog.getLatestDialog();
        RadioGroup g = d.findViewById(R.id.radio_group);
        // Nine format choices, the first checked when nothing has been saved.
        assertEquals(9, g.getChildCount());
        assertTrue(((RadioButton) g.getChildAt(0)).isChecked());
        assertTrue(((RadioButton) g.getChildAt(8)).getText().toString().startsWith("yyyy.MM.dd ("));
        // Choosing entry 4 closes the dialog, saves 4 under dateFormat and updates both the list's
        // dates and the calculator's hint to MM/dd/yyyy.
        g.getChildAt(4).performClick();
        idle();
        assertFalse(d.isShowing());
        assertEquals(4, main.getSharedPreferences("prefs", 0).getInt("dateFormat", 0));
        assertEquals("Birthday: 6/4/1975", text(events().getChildAt(1), R.id.date));
        assertEquals("MM/dd/yyyy", ((EditText) main.findViewById(R.id.date_input)).getHint().toString());
        // A second MainActivity reads the saved choice, so row 1 shows the same format.
        start();
        assertEquals("Birthday: 6/4/1975", text(events().getChildAt(1), R.id.date));
    }

    @Test
    public void addEventStoresItOrRefusesEmptyName() throws Exception {
        start();
        tap(R.id.navigation_my_dates);
        tap(R.id.add_event);
        Dialog d = ShadowDialog.getLatestDialog();
        EditText name = d.findViewById(R.id.name);
        // Saving with an empty name sets an error and leaves the dialog open.
        d.findViewById(R.id.save).performClick();
        assertNotNull(name.getError());
        assertTrue(d.isShowing());
        name.setText("Ada");
        d.findViewById(R.id.anniversary).performClick();
        d.findViewById(R.id.date).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so 4 is May; the event stores month 5, shown as 9-5-2001.
        picker.updateDate(2001, 4, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        d.findViewById(R.id.save).performClick();
        assertFalse(d.isShowing());
        // The new event shows up as a fifth row, index 4, after the four initial rows.
        waitFor(() -> events().getChildCount() == 5);
        assertEquals("Ada", text(events().getChildAt(4), R.id.name));
        assertEquals("Anniversary: 9-5-2001", text(events().getChildAt(4), R.id.date));
    }

    @Test
    public void rowOpensEventScreen() throws Exception {
        start();
        EventActivity e = open(1);
        assertEquals("Angelina Jolie", text(e, R.id.name_view));
        // The age fields and the total day count are compared with java.time values from DOB and
        // today.
        Period p = Period.between(DOB, NOW);
        assertEquals(p.getYears() + "," + p.getMonths() + "," + p.getDays(),
                text(e, R.id.age_years) + "," + text(e, R.id.age_months) + "," + text(e, R.id.age_days));
        assertEquals(ChronoUnit.DAYS.between(DOB, NOW) + "", text(e, R.id.total_days));
        // The next birthday is this year's 4 June, or next year's if that has passed; today itself
        // counts as upcoming.
        LocalDate next = DOB.withYear(NOW.getYear());
        if (next.isBefore(NOW))
            next = next.plusYears(1);
        ListAdapter a = ((ListView) e.findViewById(R.id.list)).getAdapter();
        // Ten upcoming dates, one per year starting at the next birthday, formatted dd MMM yyyy
        // with US month names.
        assertEquals(10, a.getCount());
        for (int i = 0; i < 10; i++)
            assertEquals(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US).format(next.plusYears(i)), ((UpcomingItem) a.getItem(i)).date);
        assertEquals("Gemini", text(e, R.id.western_zodiac));
        assertEquals("Rabbit", text(e, R.id.chinese_zodiac));
    }

    @Test
    public void eventScreenEditsAndDeletes() throws Exception {
        start();
        // Saving an edit of row 0 closes the event screen, and the list keeps four rows with the
        // new name.
        EventActivity e = open(0);
        menu(e, R.id.action_edit);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.name)).setText("Roger");
        d.findViewById(R.id.save).performClick();
        idle();
        assertTrue(e.isFinishing());
        waitFor(() -> text(events().getChildAt(0), R.id.name).equals("Roger"));
        assertEquals(4, events().getChildCount());
        e = open(1);
        // Deleting row 1's event leaves two rows, with the event that followed it moved up to
        // index 1.
        menu(e, R.id.action_delete);
        assertTrue(e.isFinishing());
        waitFor(() -> events().getChildCount() == 2);
        assertEquals("Woman day", text(events().getChildAt(1), R.id.name));
    }

    @Test
    public void factsPageShowsFactsWithAdRows() throws Exception {
        start();
        tap(R.id.navigation_facts);
        ViewGroup rows = rows(main.factsFragment.getView());
        String[] t = main.getResources().getStringArray(R.array.fact_titles), x = main.getResources().getStringArray(R.array.fact_texts);
        // One ad row follows every three facts, so the count is titles × 4 / 3 with integer
        // division: 9 titles give 12 rows.
        assertEquals(t.length * 4 / 3, rows.getChildCount());
        for (int i = 0, f = 0; i < rows.getChildCount(); i++) {
            View r = rows.getChildAt(i);
            // Rows 3, 7, 11 and so on are the ad banner; every other row shows the next fact in
            // order, as f advances only on fact rows.
            if (i % 4 == 3)
                assertEquals(R.id.ad_banner_facts_view, r.getId());
            else {
                assertEquals(t[f], text(r, R.id.titleView));
                assertEquals(x[f++], text(r, R.id.factView));
            }
        }
    }

    @Test
    public void adAdaptersCompileAtAndroidLanguageLevel() throws Exception {
        DiagnosticCollector<JavaFileObject> d = new DiagnosticCollector<>();
        String dir = "src/main/java/com/valvador/agecalculator/ui/adapters/";
        // Compiles the two adapter sources with the system compiler at --release 11, against the
        // test class path and without annotation processing, into a temporary folder, so code
        // using newer language features fails here.
        boolean ok = ToolProvider.getSystemJavaCompiler().getTask(null, null, d,
                List.of("--release", "11", "-proc:none", "-cp", System.getProperty("java.class.path"),
                        "-d", Files.createTempDirectory("adapters").toString()), null,
                ToolProvider.getSystemJavaCompiler().getStandardFileManager(null, null, null)
                        .getJavaFileObjects(dir + "EventsAdapter.java", dir + "FactsAdapter.java")).call();
        // The collected diagnostics become the failure message.
        assertTrue(d.getDiagnostics().toString(), ok);
    }
}
