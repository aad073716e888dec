package com.support.childmonitor;

import android.os.Bundle;
import android.support.v7.app.e;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.support.childmonitor.adapters.PlaceListAdapter;
import com.support.childmonitor.models.ChildDatabase;
import com.support.childmonitor.models.Location;
import com.support.childmonitor.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/** The stored places of the child whose token is the "childtoken" extra; every place without one. */
public class LocationDetailActivity extends e {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places);

        RecyclerView recyclerView = findViewById(R.id.rc_places);
        recyclerView.a(new DividerItemDecoration(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PlaceListAdapter adapter = new PlaceListAdapter();
        recyclerView.setAdapter(adapter);

        String token = getIntent().getStringExtra("childtoken");
        List<Location> places = new ArrayList<>();
        for (Location place : new ChildDatabase(this).locations()) {
            if (token == null || token.equals(place.getChildToken())) {
                places.add(place);
            }
        }
        adapter.setItems(places);
    }
}
