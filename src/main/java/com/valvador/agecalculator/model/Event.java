/*
 * Serializable model of a dated event that can be listed, passed between screens and counted down
 * to. Day, month and year are separate ints, defaulting to 1, 1 and 1990. getDate joins them into
 * a Joda LocalDate, which getTimeUntilNext uses to find the next yearly occurrence and measure the
 * gap through DateUtils.getDifference. imageName either names one of three bundled pictures or
 * carries Base64 image bytes, and loadImage turns it into an ImageView picture.
 */
package com.valvador.agecalculator.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.valvador.agecalculator.R;
import com.valvador.agecalculator.utils.DateUtils;

import java.io.Serializable;

import org.joda.time.LocalDate;

public class Event implements Serializable {
    public int id;
    public String name;
    public boolean isBirthday;
    public int day = 1;
    public int month = 1;
    public int year = 1990;
    public String imageName;

    public Event() {
    }

    public Event(int id, String name, boolean isBirthday, int day, int month, int year, String imageName) {
        this.id = id;
        this.name = name;
        this.isBirthday = isBirthday;
        this.day = day;
        this.month = month;
        this.year = year;
        this.imageName = imageName;
    }

    public static Event[] getSampleEvents() {
        return new Event[]{new Event(0, "Roger Federer", true, 8,8, 1981, "image1"),
                new Event(0, "Angelina Jolie", true, 4,6, 1975,"image2"),
                new Event(0, "Woman day", false, 8,3, 2020,"image3")};
    }

    public void loadImage(ImageView imageView) {
        if (imageName == null) {
            // With no picture set, the add-image placeholder is shown instead.
            imageView.setImageResource(R.drawable.add_image);
        } else {
            if (imageName.equals("image1")) {
                imageView.setImageResource(R.mipmap.image1);
            } else if (imageName.equals("image2")) {
                imageView.setImageResource(R.mipmap.image2);
            } else if (imageName.equals("image3")) {
                imageView.setImageResource(R.mipmap.image3);
            }else {
                // Any other value holds a Base64-encoded picture
                byte[] decode = Base64.decode(imageName, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * The adapter reads the returned array as days at index 0, months at 1 and years at 2. An
     * occurrence on today itself is not before today, so the gap comes back all zero.
     */
    public long[] getTimeUntilNext(LocalDate today) {
        LocalDate date = getDate();
        LocalDate nextBirthday = date.withYear(today.getYear());

        // A 29 February date steps forward from its own year four years at a time until it is not
        // before today, instead of using this year's copy. For any other date, once this year's
        // day has passed (for example 8 August when today is in September), next year's one is
        // used.
        if (date.dayOfMonth().get() == 29 && date.monthOfYear().get() == 2) {// 29th February
            nextBirthday = new LocalDate(date);
            while (nextBirthday.isBefore(today)) {
                nextBirthday = nextBirthday.plusYears(4);
            }
        } else if (nextBirthday.isBefore(today)) nextBirthday = nextBirthday.plusYears(1);

        return DateUtils.getDifference(today.toDate(), nextBirthday.toDate());
    }

    public LocalDate getDate() {
        // Starts from today's date and overwrites the year, then the month, then the day with the
        // stored values.
        return new LocalDate().withYear(year).withMonthOfYear(month).withDayOfMonth(day);
    }
}
