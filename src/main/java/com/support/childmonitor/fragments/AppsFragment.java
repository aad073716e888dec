/*
 * Shows, in a divided vertical list, the app-usage records that belong to one child device. The
 * list, its adapter and a shared view model are set up only when the stored preferences hold an
 * email. The view model's application list is then observed with this fragment as lifecycle owner.
 * Each delivery is filtered by the "deviceID" extra of the host activity's intent and handed to
 * the adapter.
 */
package com.support.childmonitor.fragments;

import android.arch.lifecycle.o;
import android.arch.lifecycle.u;
import android.os.Bundle;
import android.support.v4.app.j;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.support.childmonitor.R;
import com.support.childmonitor.adapters.AppListAdapter;
import com.support.childmonitor.models.AppUsage;
import com.support.childmonitor.models.ChildViewModel;
import com.support.childmonitor.util.DividerItemDecoration;
import com.support.childmonitor.util.PrefsManager;

import java.util.ArrayList;
import java.util.List;

public class AppsFragment extends j {

    private RecyclerView recyclerView;
    private AppListAdapter adapter;
    private ChildViewModel viewModel;
    private ProgressBar progressBar;
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apps, container, false);
    }

    @Override
    public void e(Bundle savedInstanceState) {
        super.e(savedInstanceState);

        // Without a stored email nothing below runs, so the list gets no adapter and no data is
        // observed.
        if (PrefsManager.getInstance(l()).hasEmail()) {

            progressBar = n().findViewById(R.id.progressBar6);
            progressBar.setVisibility(View.INVISIBLE);

            recyclerView = n().findViewById(R.id.rc_apps);
            recyclerView.a(new DividerItemDecoration(n()));
            recyclerView.setLayoutManager(new LinearLayoutManager(n()));
            recyclerView.setHasFixedSize(true);

            adapter = new AppListAdapter();
            recyclerView.setAdapter(adapter);

            viewModel = u.a(this).a(ChildViewModel.class);

            viewModel.getApplications().a(this, new o<List<AppUsage>>() {
                @Override
                public void a(List<AppUsage> appUsages) {
                    // A null or empty delivery is ignored, so the adapter keeps whatever it last
                    // received.
                    if (appUsages != null && appUsages.size() > 0) {
                        List<AppUsage> usages = new ArrayList<>();
                        for (AppUsage appUsage : appUsages
                                ) {
                            // The extra is read again for each record and must equal the record's
                            // device ID exactly; a missing extra matches nothing, since equals
                            // returns false for null.
                            if (appUsage.getDeviceId().equals(n().getIntent().getStringExtra("deviceID"))) {
                                usages.add(appUsage);
                                // The same growing list is passed after every match, so three
                                // matching records mean three calls; with no match the adapter is
                                // not called and keeps its earlier items.
                                adapter.setItems(usages);
                            }
                        }
                    }
                }
            });
        }
    }
}
