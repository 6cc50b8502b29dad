/*
 * Feeds a RecyclerView with the events list interleaved with native ad slots. Every position p
 * with p % 4 == 3 is an ad, and each other position maps back to an event index. Event rows show
 * the name, the picture, the age or years remaining, the date in the order and separator chosen by
 * dateFormat, and the time left until the next occurrence from Event.getTimeUntilNext. Callers
 * fill the public events list and dateFormat. Tapping a row opens EventActivity with the event and
 * dateFormat as extras.
 */
package com.valvador.agecalculator.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.valvador.agecalculator.R;
import com.valvador.agecalculator.model.Event;
import com.valvador.agecalculator.ui.activities.EventActivity;
import com.valvador.agecalculator.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Event> events = new ArrayList<>();
    /**
     * Values 0 to 2 use '-', 3 to 5 use '/', and higher values use '.'. Value % 3 picks
     * day-month-year, month-day-year or year-month-day order.
     */
    public int dateFormat = 0;
    private Context context;
    /**
     * Captured once when the adapter is built, so ages and countdowns all measure from that day
     * until a new adapter is made.
     */
    private LocalDate today = new LocalDate();

    public EventsAdapter(Context context) {
        this.context = context;
    }

    // One ad slot after every three events
    @Override
    public int getItemCount() {
        // Integer division drops a trailing ad unless the count is a multiple of three: 3 events
        // give 4 rows, and 5 events give 6 rows with the ad at position 3.
        return events.size() * 4 / 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks ad rows. onCreateViewHolder and onBindViewHolder rely on the same position
        // % 4 test.
        return (position % 4 == 3) ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_event, parent, false);
            viewHolder = new EventViewHolder(view);
        } else {
            View adView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ads_layout, parent, false);
            viewHolder = new AdViewHolder(adView);
        }
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows need no binding, since their content arrives from the load started when the
        // AdViewHolder was created.
        if (position % 4 != 3) {
            // Skips one index for each earlier ad: position 5 gives ceil(3.75) = 4, the fifth
            // event, because position 3 was an ad.
            final Event event = events.get((int) Math.ceil(position * 3f / 4));
            EventViewHolder eventViewHolder = (EventViewHolder) holder;
            eventViewHolder.nameView.setText(event.name);
            event.loadImage(eventViewHolder.imageView);

            LocalDate date = event.getDate();
            // Index 2 of the difference is the year count. A date today or earlier shows completed
            // years; a later date shows the years still to go.
            if (date.toDate().compareTo(today.toDate()) <= 0)
                eventViewHolder.ageView.setText(DateUtils.getDifference(date.toDate(), today.toDate())[2] + " years old");
            else
                eventViewHolder.ageView.setText(DateUtils.getDifference(today.toDate(), date.toDate())[2] + " years remaining");

            String name = event.isBirthday ? "Birthday: " : "Anniversary: ";

            // For example, dateFormat 4 gives '/' and, since 4 % 3 is 1, puts the month first.
            // Numbers are not padded.
            String separator = dateFormat <= 2 ? "-" : dateFormat <= 5 ? "/" : ".";
            String dateString;
            if (dateFormat % 3 == 0) {
                dateString = name + event.day + separator + event.month + separator + event.year;
            } else if (dateFormat % 3 == 1) {
                dateString = name + event.month + separator + event.day + separator + event.year;
            } else {
                dateString = name + event.year + separator + event.month + separator + event.day;
            }
            eventViewHolder.dateView.setText(dateString);

            long[] timeUntilNext = event.getTimeUntilNext(today);

            String title;
            // An all-zero gap means the occurrence is today.
            if (timeUntilNext[2] == 0 && timeUntilNext[1] == 0 && timeUntilNext[0] == 0) {
                eventViewHolder.nextDateView.setText("Wish him/her the best");
            } else {
                title = event.isBirthday ? "Next Birthday: " : "Next Anniversary: ";
                // The years part is left out when zero, while months and days are always shown.
                String text = title + (timeUntilNext[2] == 0 ? "" : timeUntilNext[2] + " years ") + timeUntilNext[1] + " months " + timeUntilNext[0] + " days";
                eventViewHolder.nextDateView.setText(text);
            }

            // Set on every bind because holders are reused, so the listener captures this
            // position's event.
            eventViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EventActivity.class);
                    // Event is Serializable, which lets it travel as an Intent extra.
                    intent.putExtra("event", event);
                    intent.putExtra("dateFormat", dateFormat);
                    context.startActivity(intent);
                }
            });
        }
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView dateView;
        TextView nextDateView;
        TextView ageView;

        public EventViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            nameView = view.findViewById(R.id.name);
            dateView = view.findViewById(R.id.date);
            nextDateView = view.findViewById(R.id.next_date);
            ageView = view.findViewById(R.id.age);
        }
    }

    /**
     * Each holder starts its own native ad request when created. The template view is made visible
     * only once an ad is delivered to populateAd.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {

        AdViewHolder(View view) {
            super(view);

            TemplateView template = view.findViewById(R.id.ad_banner_view);
            AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_EVENTS_AD_UNIT_ID");
            builder.forUnifiedNativeAd(nativeAd -> populateAd(template, nativeAd)).build().loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID_1")
                    .addTestDevice("YOUR_TEST_DEVICE_ID_2").build());
        }

        private void populateAd(TemplateView template, UnifiedNativeAd nativeAd) {
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();
            template.setStyles(styles);
            template.setNativeAd(nativeAd);
            template.setVisibility(View.VISIBLE);
        }
    }
}
