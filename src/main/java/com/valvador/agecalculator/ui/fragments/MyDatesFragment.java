package com.valvador.agecalculator.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.valvador.agecalculator.EventViewModel;
import com.valvador.agecalculator.R;
import com.valvador.agecalculator.model.Event;
import com.valvador.agecalculator.ui.activities.MainActivity;
import com.valvador.agecalculator.ui.adapters.EventsAdapter;
import com.valvador.agecalculator.ui.dialogs.DateEntryDialog;

/**
 * Page 1: the stored events, kept up to date from the view model, and a button to add one.
 */
public class MyDatesFragment extends Fragment {

    EventsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_dates, container, false);
        MainActivity activity = (MainActivity) getActivity();
        adapter = new EventsAdapter(activity);
        adapter.dateFormat = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getInt("dateFormat", 0);
        ((RecyclerView) view.findViewById(R.id.events)).setAdapter(adapter);
        ViewModelProviders.of(activity).get(EventViewModel.class).getAllEvents().observe(activity, events -> {
            adapter.events = events;
            adapter.notifyDataSetChanged();
        });
        // The activity keeps the dialog so it can pass on the picked image
        view.findViewById(R.id.add_event).setOnClickListener(v -> {
            activity.eventDialog = new DateEntryDialog(activity, activity.getFragmentManager(), new Event());
            activity.eventDialog.show();
        });
        return view;
    }

    /**
     * Before the page is made there is nothing to redraw; it reads the saved format itself.
     */
    public void setDateFormat(int i) {
        if (adapter != null) {
            adapter.dateFormat = i;
            adapter.notifyDataSetChanged();
        }
    }
}
