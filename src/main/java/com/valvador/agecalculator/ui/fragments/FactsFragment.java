/*
 * Builds the facts list from two string resources, pairing each title with the text at the same
 * index, and shows it through FactsAdapter. The inflated layout's root is the RecyclerView itself,
 * so it is both the list and the returned view.
 */
package com.valvador.agecalculator.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvador.agecalculator.R;
import com.valvador.agecalculator.model.Fact;
import com.valvador.agecalculator.ui.adapters.FactsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 2: the facts from res/values/facts.xml, titles and texts paired by position.
 */
public class FactsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_facts, container, false);
        Context context = getContext();
        String[] titles = context.getResources().getStringArray(R.array.fact_titles);
        String[] texts = context.getResources().getStringArray(R.array.fact_texts);
        List<Fact> facts = new ArrayList<>();
        // The loop runs over titles, so texts needs at least as many entries or the lookup throws
        // ArrayIndexOutOfBoundsException; any extra texts are ignored.
        for (int i = 0; i < titles.length; i++)
            facts.add(new Fact(titles[i], texts[i]));
        list.setAdapter(new FactsAdapter(context, facts));
        return list;
    }
}
