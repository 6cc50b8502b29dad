/*
 * Static helpers for the age calculator: two shared US-locale formatters, a lunar-year conversion,
 * Chinese and Western zodiac lookups, a calendar difference in years, months and days, and two
 * view helpers. getChineseZodiac depends on the fixed string layout of
 * DateFormats.chineseZodiacYears. Apart from the two public formatters, the methods keep no state
 * between calls.
 */
package com.valvador.agecalculator.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.a.a.b_2;

import com.valvador.agecalculator.app.DateFormats;

public class DateUtils {
    /**
     * Gives output like "05 Mar 1990"; Locale.US keeps English month and day names whatever the
     * device language.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
    public static SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEEE", Locale.US);

    // Uses noon on the 14th of the given month as the reference point for the conversion
    public static int getLunarYear(int year,int month){
        b_2 chineseDate  = new b_2(year, month, 14,12,0,0,0);
        return chineseDate.b().i();
    }

    // Each entry has the form "dd/MM/yyyy dd/MM/yyyy Animal" (first day, last day, animal)
    public static String getChineseZodiac(int day, int month, int year){
        // Returned when no table entry covers the date, for example any day in 1900.
        String chineseZodiac = "-";
        for (String  zodiac:DateFormats.chineseZodiacYears) {
            int beginDay = Integer.parseInt(zodiac.substring(0,2));
            int beginMonth = Integer.parseInt(zodiac.substring(3,5));
            int beginYear = Integer.parseInt(zodiac.substring(6,10));
            int endDay = Integer.parseInt(zodiac.substring(11,13));
            int endMonth = Integer.parseInt(zodiac.substring(14,16));
            int endYear = Integer.parseInt(zodiac.substring(17,21));

            // A date matches when it lies in the begin year on or after the begin day, or in the
            // end year on or before the end day; this holds because each range crosses at most one
            // year boundary. Example 15/03/1990: the Snake entry ending 26/01/1990 fails (March is
            // not before January), while the Horse entry beginning 27/01/1990 matches (March is
            // after January), giving "Horse".
            if(year == beginYear && (month > beginMonth || (month == beginMonth && day >= beginDay)) ||  (year == endYear && (month < endMonth || (month == endMonth && day <= endDay)))){
                chineseZodiac = zodiac.substring(22);
                break;
            }
        }
        return chineseZodiac;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sets the list's height to the summed height of all its rows plus dividers, so every row is
     * visible without the list scrolling on its own. Each row view is built fresh from the adapter
     * with no recycled view.
     */
    public static void fixListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            // Unspecified measure specs let each row report its natural height.
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows. Example: three 50px rows with 2px dividers give 150 +
        // 2*2 = 154; an empty adapter gives max(-1, 0) = 0, so the height is 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0));
        listView.setLayoutParams(params);
    }

    // Returns {days, months, years} between the two dates
    public static long[] getDifference(Date date1,Date date2) {
        // Expects date1 not after date2; when date1 is later, none of the loops run and the result
        // is {0, 0, 0}.
        Calendar init = Calendar.getInstance();
        init.setTime(date1);
        Calendar target = Calendar.getInstance();
        target.setTime(date2);

        Calendar tempInit = Calendar.getInstance();
        tempInit.setTime(init.getTime());
        // tempInit stays one unit ahead of init, so init only advances when a whole unit still
        // fits before the target. Comparisons include the time of day. Example from 15/03/1990 to
        // 10/05/2024: 34 years reach 15/03/2024, then 1 month reaches 15/04/2024 (15/05 is past
        // the target), then 25 days reach 10/05/2024, giving {25, 1, 34}.
        tempInit.add(Calendar.YEAR, 1);
        long years =0;
        while(tempInit.compareTo(target) <= 0) {
            init.add(Calendar.YEAR, 1);
            tempInit.add(Calendar.YEAR, 1);
            years++;
        }

        tempInit.setTime(init.getTime());
        tempInit.add(Calendar.MONTH, 1);
        long months =0;
        while(tempInit.compareTo(target) <= 0) {
            init.add(Calendar.MONTH, 1);
            tempInit.add(Calendar.MONTH, 1);
            months++;
        }

        tempInit.setTime(init.getTime());
        tempInit.add(Calendar.DATE, 1);
        long days =0;
        while(tempInit.compareTo(target) <= 0) {
            init.add(Calendar.DATE, 1);
            tempInit.add(Calendar.DATE, 1);
            days++;
        }

        return new long[]{days, months, years};
    }

    /**
     * Month is 1-based. Pisces is chosen by elimination, covering 19 February to 20 March, and any
     * day or month matching no range, such as month 0 or 13, also returns "Pisces".
     */
    public static String getWesternZodiac(int day, int month){
        if ((day >= 21 && month == 3) || (day <= 19 && month == 4)) return "Aries";
        else if ((day >= 20 && month == 4) || (day <= 20 && month == 5)) return "Taurus";
        else if ((day >= 21 && month == 5) || (day <= 20 && month == 6)) return "Gemini";
        else if ((day >= 21 && month == 6) || (day <= 22 && month == 7)) return "Cancer";
        else if ((day >= 23 && month == 7) || (day <= 22 && month == 8)) return "Leo";
        else if ((day >= 23 && month == 8) || (day <= 22 && month == 9)) return "Virgo";
        else if ((day >= 23 && month == 9) || (day <= 22 && month == 10)) return "Libra";
        else if ((day >= 23 && month == 10) || (day <= 21 && month == 11)) return "Scorpio";
        else if ((day >= 22 && month == 11) || (day <= 21 && month == 12)) return "Sagittarius";
        else if ((day >= 22 && month == 12) || (day <= 19 && month == 1)) return "Capricorn";
        else if ((day >= 20 && month == 1) || (day <= 18 && month == 2)) return "Aquarius";
        else return "Pisces";
    }
}
