/*
 * Parses a typed date of birth with the pattern the user chose, then shows the age, the time to
 * the next birthday and both zodiac signs, and can share that text. The pattern index is read from
 * the "prefs" preferences when the view is made and can be changed later through setDateFormat.
 * calculate() turns the parsed date into an Event, so the next-birthday logic and the sign lookups
 * work on Event's day, month and year fields. share() sends whatever result the last successful
 * calculation left.
 */
package com.valvador.agecalculator.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valvador.agecalculator.R;
import com.valvador.agecalculator.app.DateFormats;
import com.valvador.agecalculator.model.Event;
import com.valvador.agecalculator.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;

/**
 * Page 0: age, next birthday and zodiac signs for a typed date of birth.
 */
public class CalculatorFragment extends Fragment {

    EditText dateInput;
    TextView resultView;
    /**
     * Index into DateFormats.formats; the input hint and the parser both read formats[dateFormat],
     * so they always show and accept the same pattern.
     */
    int dateFormat;
    // The last shown results, null until a date is calculated
    String result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculator, container, false);
        dateInput = view.findViewById(R.id.date_input);
        resultView = view.findViewById(R.id.result);
        // Falls back to index 0 when nothing has been saved; because dateInput is already assigned
        // here, this call also sets the hint.
        setDateFormat(getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE).getInt("dateFormat", 0));
        view.findViewById(R.id.calculate).setOnClickListener(v -> calculate());
        return view;
    }

    /**
     * Before the page is made only the index is kept; the hint follows in onCreateView.
     */
    public void setDateFormat(int i) {
        dateFormat = i;
        if (dateInput != null)
            dateInput.setHint(DateFormats.formats[i]);
    }

    @SuppressLint("SimpleDateFormat")
    void calculate() {
        SimpleDateFormat format = new SimpleDateFormat(DateFormats.formats[dateFormat]);
        // With lenient parsing off, dates that do not exist, such as 31-02-1975, throw
        // ParseException instead of rolling over into March.
        format.setLenient(false);
        Date birth;
        try {
            birth = format.parse(dateInput.getText().toString());
        } catch (ParseException e) {
            dateInput.setError("Enter the date as " + DateFormats.formats[dateFormat]);
            return;
        }
        DateUtils.hideKeyboard(getActivity());

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(birth);
        // Calendar months are 0-based and Event months 1-based, hence the +1; the id, name and
        // picture are not needed, since this event is used only for the calculations below.
        Event event = new Event(0, null, true, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR), null);
        LocalDate today = new LocalDate();
        // Both arrays hold days, months and years at indices 0, 1 and 2
        long[] age = DateUtils.getDifference(birth, today.toDate());
        long[] next = event.getTimeUntilNext(today);
        // The years part of the next birthday is dropped when it is zero: next = {3, 2, 0} gives
        // "Next birthday in: 2 months 3 days".
        result = "Age: " + age[2] + " years " + age[1] + " months " + age[0] + " days\n"
                + "Next birthday in: " + (next[2] == 0 ? "" : next[2] + " years ") + next[1] + " months " + next[0] + " days\n"
                + "Western zodiac: " + DateUtils.getWesternZodiac(event.day, event.month) + "\n"
                + "Chinese zodiac: " + DateUtils.getChineseZodiac(event.day, event.month, event.year);
        resultView.setText(result);
    }

    public void share() {
        // result stays null until the first successful calculate(), so sharing before that shows a
        // toast and sends nothing.
        if (result == null) {
            Toast.makeText(getActivity(), "Nothing to share: calculate an age first", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, result);
        getActivity().startActivity(Intent.createChooser(intent, "Share via"));
    }
}
