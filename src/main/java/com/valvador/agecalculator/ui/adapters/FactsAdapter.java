/*
 * Feeds a RecyclerView with a list of facts, placing a native ad slot after every three of them.
 * Positions where p % 4 == 3 get an ad holder that requests its own ad on creation. All other
 * positions map back to a fact index and show its title and text. The same position arithmetic
 * drives getItemCount, getItemViewType and onBindViewHolder, so changing the ad spacing means
 * updating all three together.
 */
package com.valvador.agecalculator.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.valvador.agecalculator.R;
import com.valvador.agecalculator.model.Fact;

import java.util.List;

public class FactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Fact> facts;
    private Context context;

    public FactsAdapter(Context context, List<Fact> facts) {
        this.context = context;
        this.facts = facts;
    }

    // One ad slot after every three facts
    @Override
    public int getItemCount() {
        // 4 facts give 5 rows: the ad sits at position 3, and there is no trailing ad because 4 is
        // not a multiple of three.
        return facts.size() * 4 / 3;
    }

    @Override
    public int getItemViewType(int position) {
        return (position % 4 == 3) ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than 0 or 1, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_facts, parent, false);
            viewHolder = new FactViewHolder(view);
        } else if (viewType == 1) {
            View adView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ads_facts_layout, parent, false);
            viewHolder = new FactsAdViewHolder(adView);
        }
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position % 4 != 3) {
            // ceil(position * 3 / 4) removes earlier ad rows from the count, so position 4 maps to
            // fact index 3.
            Fact fact = facts.get((int) Math.ceil(position * 3f / 4));
            FactViewHolder factViewHolder = (FactViewHolder) holder;
            factViewHolder.titleView.setText(fact.title);
            factViewHolder.factView.setText(fact.text);
        }
    }

    class FactsAdViewHolder extends RecyclerView.ViewHolder {

        /**
         * Loads one native ad as soon as the holder is created; binding never touches it.
         */
        FactsAdViewHolder(View view) {
            super(view);

            TemplateView template = view.findViewById(R.id.ad_banner_facts_view);
            AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_FACTS_AD_UNIT_ID");

            builder.forUnifiedNativeAd(nativeAd -> populateAd(template, nativeAd)).build().loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID_1")
                    .addTestDevice("YOUR_TEST_DEVICE_ID_2").build());
        }

        /**
         * Styles the template with a white background and reveals it only after an ad arrives.
         */
        private void populateAd(TemplateView template, UnifiedNativeAd nativeAd) {
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();
            template.setStyles(styles);
            template.setNativeAd(nativeAd);
            template.setVisibility(View.VISIBLE);
        }

    }

    public class FactViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView factView;

        public FactViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.titleView);
            factView = view.findViewById(R.id.factView);
        }
    }
}
