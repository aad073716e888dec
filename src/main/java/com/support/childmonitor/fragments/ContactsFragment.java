/*
 * Lists the contacts that belong to one child device, using the same pattern as the app list. It
 * acts only when the stored preferences hold an email. In that case it builds a divided, animated
 * vertical list, binds an adapter and observes the view model's contacts with this fragment as
 * lifecycle owner. Each non-empty delivery is filtered by the "deviceID" extra of the host
 * activity's intent.
 */
package com.support.childmonitor.fragments;

import android.arch.lifecycle.o;
import android.arch.lifecycle.u;
import android.os.Bundle;
import android.support.v4.app.j;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.af;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.support.childmonitor.R;
import com.support.childmonitor.adapters.ContactListAdapter;
import com.support.childmonitor.models.ChildViewModel;
import com.support.childmonitor.models.Contact;
import com.support.childmonitor.util.DividerItemDecoration;
import com.support.childmonitor.util.PrefsManager;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends j {

    private RecyclerView recyclerView;
    private ContactListAdapter adapter;
    private ChildViewModel viewModel;
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public void e(Bundle savedInstanceState) {
        super.e(savedInstanceState);

        // With no stored email the list stays without an adapter and nothing is observed.
        if (PrefsManager.getInstance(l()).hasEmail()) {

            recyclerView = n().findViewById(R.id.rc_contacts);
            recyclerView.setItemAnimator(new af( ));
            recyclerView.a(new DividerItemDecoration(l( )));
            recyclerView.setLayoutManager(new LinearLayoutManager(l( )));

            adapter = new ContactListAdapter();
            recyclerView.setAdapter(adapter);

            viewModel = u.a(this).a(ChildViewModel.class);
            viewModel.getContacts().a(this, new o<List<Contact>>() {
                @Override
                public void a(List<Contact> contacts) {

                    // Null or empty deliveries are skipped entirely, leaving the adapter's
                    // previous items in place.
                    if (contacts != null && contacts.size() > 0) {
                        // Only the contacts whose device ID equals the "deviceID" extra are shown.
                        List<Contact> matching = new ArrayList<>();
                        for (Contact contact : contacts) {
                            if (contact.getDeviceId().equals(n().getIntent().getStringExtra("deviceID"))) {
                                matching.add(contact);
                            }
                        }
                        // Called once per non-empty delivery even when nothing matched, so the
                        // adapter then gets an empty list; for example, five contacts all from
                        // another device yield zero items.
                        adapter.setItems(matching);
                    }
                }
            });
        }
    }
}
