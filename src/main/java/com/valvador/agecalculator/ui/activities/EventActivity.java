/*
 * Detail screen for one saved Event, which arrives as the serializable "event" extra. onCreate
 * computes every figure once: age in years, months and days; totals from years down to seconds;
 * the date in the separator and field order picked by the "dateFormat" extra; the time to the next
 * birthday or anniversary; the next ten occurrences; and both zodiac signs. The options menu
 * either edits through DateEntryDialog or deletes through EventViewModel, and both paths finish
 * the activity, since nothing shown is recomputed after onCreate. The resume ad behaviour comes
 * from AdActivity.
 */
package com.valvador.agecalculator.ui.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.valvador.agecalculator.EventViewModel;
import com.valvador.agecalculator.R;
import com.valvador.agecalculator.model.Event;
import com.valvador.agecalculator.ui.adapters.UpcomingAdapter;
import com.valvador.agecalculator.ui.dialogs.DateEntryDialog;
import com.valvador.agecalculator.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;

import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Weeks;
import org.joda.time.Years;

public class EventActivity extends AdActivity {

    Toolbar toolbar;
    TextView dateLabel, nameView, dateView, ageDaysView, ageMonthsView, ageYearsView, nextBirthLabel,
            yearsToNextBirthView, monthsToNextBirthView, daysToNextBirthView, westernZodiacView,
            chineseZodiacView;
    ImageView inputImage;
    private ListView eventList;
    Event event;
    int dateFormat;
    DateEntryDialog eventDialog;

    private TextView totalYearsView, totalMonthsView, totalWeeksView, totalDaysView, totalHoursView,
            totalMinutesView, totalSecondsView;

    private UpcomingAdapter adapter;
    /**
     * Set when the activity is constructed, so every figure on the screen is measured against that
     * day.
     */
    private LocalDate today = new LocalDate();

    /**
     * Closes the screen whenever the edit dialog goes away, whether or not anything was saved.
     * Clearing eventDialog stops onActivityResult from passing results to a dialog that is gone.
     */
    private void onEditDialogDismissed(DialogInterface dialogInterface) {
        finish();
        eventDialog = null;
    }

    /**
     * Passes image picker results on while the edit dialog is open; eventDialog is null until the
     * edit action is used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (eventDialog != null)
            eventDialog.handleImageResult(requestCode, resultCode, imageReturnedIntent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);

        setSupportActionBar(toolbar = findViewById(R.id.toolbar));
        dateLabel = findViewById(R.id.label_date);
        nameView = findViewById(R.id.name_view);
        inputImage = findViewById(R.id.input_image);
        dateView = findViewById(R.id.date);
        ageDaysView = findViewById(R.id.age_days);
        ageMonthsView = findViewById(R.id.age_months);
        ageYearsView = findViewById(R.id.age_years);
        nextBirthLabel = findViewById(R.id.label_years_next_birth);
        yearsToNextBirthView = findViewById(R.id.years_next_birth);
        monthsToNextBirthView = findViewById(R.id.months_next_birth);
        daysToNextBirthView = findViewById(R.id.days_next_birth);
        westernZodiacView = findViewById(R.id.western_zodiac);
        chineseZodiacView = findViewById(R.id.chinese_zodiac);

        eventList = findViewById(R.id.list);
        totalYearsView = findViewById(R.id.total_years);
        totalMonthsView = findViewById(R.id.total_months);
        totalWeeksView = findViewById(R.id.total_weeks);
        totalDaysView = findViewById(R.id.total_days);
        totalHoursView = findViewById(R.id.total_hours);
        totalMinutesView = findViewById(R.id.total_minutes);
        totalSecondsView = findViewById(R.id.total_seconds);

        adapter = new UpcomingAdapter(this, new ArrayList<>());
        eventList.setAdapter(adapter);

        // onCreate expects an Event under "event". A missing "dateFormat" falls back to 0, which
        // gives day-month-year with dashes.
        event = (Event) getIntent().getSerializableExtra("event");
        dateFormat = getIntent().getIntExtra("dateFormat", 0);
        setTitle(event.name);
        nameView.setText(event.name);

        event.loadImage(inputImage);

        LocalDate dob = event.getDate();
        // This text is replaced further down by the formatted date.
        dateView.setText(event.getDate().toString());
        dateLabel.setText(event.isBirthday ? "Birthday" : "Anniversary");

        // Age in numbers
        long[] diff = DateUtils.getDifference(dob.toDate().compareTo(today.toDate()) <= 0 ? dob.toDate() : today.toDate(),
                dob.toDate().compareTo(today.toDate()) <= 0 ? today.toDate() : dob.toDate());
        // getDifference always receives the earlier of the two dates first, so a date still in the
        // future is measured from today up to it. Index 2 is shown as years, 1 as months and 0 as
        // days.
        ageYearsView.setText(diff[2] + "");
        ageMonthsView.setText(diff[1] + "");
        ageDaysView.setText(diff[0] + "");

        // Total time from birth
        long hours = Hours.hoursBetween(dob, today).getHours();
        // Minutes and seconds are derived from whole hours. For example, 10 hours gives 600
        // minutes and 36000 seconds. Keeping these as long stops the seconds total from
        // overflowing an int over long spans.
        long minutes = hours * 60;
        totalSecondsView.setText((minutes * 60) + "");
        totalMinutesView.setText(minutes + "");
        totalHoursView.setText(hours + "");
        // Joda-Time computes each total separately, and each one counts only completed units
        // between dob and today.
        totalDaysView.setText(Days.daysBetween(dob, today).getDays() + "");
        totalWeeksView.setText(Weeks.weeksBetween(dob, today).getWeeks() + "");
        totalMonthsView.setText(Months.monthsBetween(dob, today).getMonths() + "");
        totalYearsView.setText(Years.yearsBetween(dob, today).getYears() + "");

        // Date in the chosen format
        String separator;
        // Indices 0 to 2 use "-", 3 to 5 use "/" and anything larger uses ".". For example, 4
        // gives "/", and since 4 % 3 == 1 the order is month/day/year.
        if (dateFormat <= 2)
            separator = "-";
        else if (dateFormat <= 5)
            separator = "/";
        else
            separator = ".";
        // The remainder picks the field order: 0 is day-month-year, 1 is month-day-year and 2 is
        // year-month-day.
        if (dateFormat % 3 == 0)
            dateView.setText(event.day + separator + event.month + separator + event.year);
        else if (dateFormat % 3 == 1)
            dateView.setText(event.month + separator + event.day + separator + event.year);
        else
            dateView.setText(event.year + separator + event.month + separator + event.day);

        // Next birthday
        LocalDate birthday = dob.withYear(today.getYear());

        // A date on 29 February only comes back every four years
        if (dob.dayOfMonth().get() == 29 && dob.monthOfYear().get() == 2) {
            // For 29 February, the search starts again from the original date and steps four years
            // at a time until it is no longer before today. Any other date uses this year's
            // occurrence and moves one year on if that has already passed.
            birthday = new LocalDate(dob);
            while (birthday.isBefore(today))
                birthday = birthday.plusYears(4);
        } else if (birthday.isBefore(today))
            birthday = birthday.plusYears(1);
        // Counts from today up to the next occurrence. When it is less than a year away, index 2
        // is 0 and both the years label and the years value are hidden.
        diff = DateUtils.getDifference(today.toDate(), birthday.toDate());
        nextBirthLabel.setVisibility(diff[2] == 0 ? View.GONE : View.VISIBLE);
        yearsToNextBirthView.setVisibility(diff[2] == 0 ? View.GONE : View.VISIBLE);
        yearsToNextBirthView.setText(diff[2] + "");
        monthsToNextBirthView.setText(diff[1] + "");
        daysToNextBirthView.setText(diff[0] + "");

        // Next birthdays
        adapter.items.clear();
        // Lists ten occurrences starting with the next one, stepping by the same four-year or
        // one-year rule used above.
        for (int i = 0; i < 10; i++) {
            adapter.items.add(new UpcomingAdapter.UpcomingItem(DateUtils.dateFormat.format(birthday.toDate()),
                    DateUtils.dayNameFormat.format(birthday.toDate())));
            if (dob.dayOfMonth().get() == 29 && dob.monthOfYear().get() == 2)
                birthday = birthday.plusYears(4);
            else
                birthday = birthday.plusYears(1);
        }
        adapter.notifyDataSetChanged();
        DateUtils.fixListViewHeight(eventList);

        westernZodiacView.setText(DateUtils.getWesternZodiac(event.day, event.month));
        chineseZodiacView.setText(DateUtils.getChineseZodiac(event.day, event.month, event.year));
    }

    EventViewModel viewModel;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.event_menu, menu);
        return true;
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_edit:
                // The dismiss listener is attached after show(). Closing the dialog then finishes
                // this activity through onEditDialogDismissed.
                eventDialog = new DateEntryDialog(EventActivity.this, getFragmentManager(), event);
                eventDialog.show();
                eventDialog.setOnDismissListener(this::onEditDialogDismissed);
                break;

            case R.id.action_delete:
                // The activity-scoped EventViewModel is fetched only when deleting, and the screen
                // closes right after the delete is requested.
                viewModel = ViewModelProviders.of(EventActivity.this).get(EventViewModel.class);
                viewModel.delete(event);
                finish();
                break;
        }

        // Returns the superclass result even for items handled above.
        return super.onOptionsItemSelected(item);
    }
}
