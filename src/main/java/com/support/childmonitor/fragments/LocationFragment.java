/*
 * Shows the child's location on a map with a surrounding circle and an address marker. It also
 * fills the address and time texts and wires the history and track buttons. A shared view model's
 * locations are observed, and each entry whose child token equals the "childtoken" intent extra is
 * drawn and shown. The map view is found and given the saved state at the end of activity
 * creation. Each lifecycle override calls the base method and then a method on the map view,
 * guarded against a map view that is still null.
 */
package com.support.childmonitor.fragments;

import android.arch.lifecycle.o;
import android.arch.lifecycle.u;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.j;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.e;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.f;
import com.support.childmonitor.LocationDetailActivity;
import com.support.childmonitor.LocationHistoryActivity;
import com.support.childmonitor.R;
import com.support.childmonitor.models.ChildViewModel;
import com.support.childmonitor.models.Location;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LocationFragment extends j {

    private MapView mapView;
    /**
     * Set from the map callback; it stays null until a location has been drawn.
     */
    private com.google.android.gms.maps.c googleMap;
    private Button trackButton;
    private Button historyButton;
    private TextView addressText;
    private TextView timeText;
    private LatLng position;
    private ChildViewModel viewModel;
    /**
     * Holds the pending ten-second timer; it is reset to null when that timer fires.
     */
    private Timer timer;
    private Handler handler;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_location, container, false);
    }

    private void showLocation(final Location location) {
        // Only the latitude is checked for null; both strings must parse as doubles, otherwise
        // parseDouble throws and nothing is drawn.
        if (location != null && location.getLatitude( ) != null) {
            // Kept in a field, not a local, because the callback below reads it when it runs.
            position = new LatLng(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()));

            mapView.a(new e( ) {
                @Override
                public void a(com.google.android.gms.maps.c mMap) {
                    googleMap = mMap;
                    // Earlier circles and markers are cleared so that only this position is drawn.
                    googleMap.b();

                    googleMap.a( ).a(true);

                    googleMap.a( ).b(true);

                    googleMap.a( ).c(true);

                    com.google.android.gms.maps.model.d circleOptions = new com.google.android.gms.maps.model.d( );
                    circleOptions.a(position);
                    circleOptions.a(300.0);
                    circleOptions.b(Color.YELLOW);
                    circleOptions.a(Color.RED);
                    circleOptions.a(4.0f);
                    googleMap.a(circleOptions);

                    googleMap.a(com.google.android.gms.maps.b_2.a(position, 15f));
                    googleMap.a(new f( ).a(position).a(location.getAddress( )));

                    // When the user moves the map, restart a ten-second timer that clears itself
                    googleMap.a(new com.google.android.gms.maps.c.a_2( ) {
                        @Override
                        public void a(int reason) {
                            // Only gesture-driven moves restart the timer; moves caused by the
                            // code or by animation do not.
                            if (reason == REASON_GESTURE){
                                // The earlier timer is cancelled first, so at most one ten-second
                                // task is pending.
                                if(timer != null){
                                    timer.cancel();
                                }

                                // A handler created here posts to the thread running this
                                // callback, not to the timer's background thread.
                                handler = new Handler();

                                final TimerTask timerTask = new TimerTask( ) {
                                    @Override
                                    public void run() {
                                        // The reset is posted back through the handler so the
                                        // timer field is written on the handler's thread rather
                                        // than the timer thread.
                                        handler.post(new Runnable( ) {

                                            @Override
                                            public void run() {
                                                timer = null;
                                            }
                                        });
                                    }
                                };

                                timer = new Timer( );
                                // 10000 ms is ten seconds after the last gesture; each new gesture
                                // within that time starts the count again.
                                timer.schedule(timerTask, 10000);
                            }
                        }
                    });

                }
            });
        }

        // Runs whether or not a location was drawn, including for a null location.
        if (mapView != null) {
            mapView.c();
        }
    }

    @Override
    public void a() {
        super.a();
        if (mapView != null) {
            mapView.e();
        }
    }

    @Override
    public void b(Bundle outState) {
        super.b(outState);
        if (mapView != null) {
            mapView.b(outState);

            // The shown address and time are saved under "address" and "timestamp", next to the
            // map view's own state.
            if (addressText.getText() != null && timeText.getText( ) != null){
                outState.putString("address", addressText.getText().toString());
                outState.putString("timestamp", timeText.getText().toString());
            }

        }
    }

    @Override
    public void c() {
        super.c();
        if (mapView != null) {
            mapView.b();
        }
    }

    @Override
    public void d() {
        super.d();
        if (mapView != null) {
            mapView.d();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.f();
        }
    }

    @Override
    public void v() {
        super.v();
        if (mapView != null) {
            mapView.a();
        }
    }

    @Override
    public void e(Bundle savedInstanceState) {

        super.e(savedInstanceState);

        trackButton = n().findViewById(R.id.trackbtn);
        historyButton = n().findViewById(R.id.historybtn);
        addressText = n().findViewById(R.id.addretxt);
        timeText = n().findViewById(R.id.texttime);


        // The view model is obtained before the listeners below are set. The observer is
        // registered before the default history listener at the end of this method.
        viewModel = u.a(this).a(ChildViewModel.class);

        viewModel.getLocations().a(this, new o<List<Location>>() {
            @Override
            public void a(List<Location> locations) {
                // Every matching location in list order is drawn and shown, so the texts end up
                // with the last match. Each match also sets up the map callback again.
                if (locations != null && locations.size() > 0){
                    for (Location loc:locations
                            ) {
                        // A null token on a location would throw here; a missing extra simply
                        // matches nothing.
                        if (loc.getChildToken().equals(n().getIntent().getStringExtra("childtoken"))){
                            showLocation(loc);
                            addressText.setText(loc.getAddress());
                            timeText.setText(loc.getTimestamp());

                            // This listener replaces the warning listener set further down once a
                            // matching location arrives. The history button passes the child token
                            // on.
                            historyButton.setOnClickListener(new View.OnClickListener( ) {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(l( ), LocationDetailActivity.class);
                                    intent.putExtra("childtoken", n().getIntent().getStringExtra("childtoken"));
                                    LocationFragment.this.a(intent);
                                }
                            });

                            // The track button gets a listener only after a match, and it passes
                            // no extras.
                            trackButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(l( ), LocationHistoryActivity.class);
                                    LocationFragment.this.a(intent);
                                }
                            });
                        }

                    }
                }
            }
        });

        // Until a matching location replaces it, pressing the history button only warns that no
        // location is available.
        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(l(), R.string.warnnochildlocation, Toast.LENGTH_LONG).show();
            }
        });

        // Find the MapView in the host activity
        mapView = n().findViewById(R.id.map);

        // Pass the saved state to the MapView
        mapView.a(savedInstanceState);

    }

}
