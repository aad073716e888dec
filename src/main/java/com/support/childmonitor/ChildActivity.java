package com.support.childmonitor;

import android.os.Bundle;
import android.support.v4.app.j;
import android.support.v7.app.e;
import android.view.View;

import com.support.childmonitor.fragments.AppsFragment;
import com.support.childmonitor.fragments.ContactsFragment;
import com.support.childmonitor.fragments.HomeFragment;
import com.support.childmonitor.fragments.LocationFragment;

/** A child's profile: Home, Location, Apps and Contacts over one container. Opens on Home. */
public class ChildActivity extends e {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child);
        setTitle(getIntent().getStringExtra("childname"));

        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                show(id == R.id.locationbtn ? new LocationFragment() : id == R.id.appsbtn ? new AppsFragment()
                        : id == R.id.contactsbtn ? new ContactsFragment() : new HomeFragment());
            }
        };
        for (int id : new int[]{R.id.homebtn, R.id.locationbtn, R.id.appsbtn, R.id.contactsbtn}) {
            findViewById(id).setOnClickListener(tabListener);
        }
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    private void show(j fragment) {
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
