package com.support.childmonitor;

import android.os.Bundle;
import android.support.v7.app.e;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.support.childmonitor.adapters.ChildListAdapter;
import com.support.childmonitor.models.Child;
import com.support.childmonitor.models.ChildDatabase;
import com.support.childmonitor.util.DividerItemDecoration;
import com.support.childmonitor.util.PrefsManager;

/**
 * The children list. Until an e-mail address is stored it also shows the sign-in: a plain
 * stand-in for the account sign-in that only stores the typed address.
 */
public class MainActivity extends e {
    private ChildListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.rc_children);
        recyclerView.a(new DividerItemDecoration(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChildListAdapter(this);
        adapter.setOnChildClickListener(new ChildListAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(Child child) {
                adapter.openChild(child);
            }
        });
        recyclerView.setAdapter(adapter);

        final View signIn = findViewById(R.id.signin);
        final EditText emailField = findViewById(R.id.emailfield);
        if (PrefsManager.getInstance(this).hasEmail()) {
            signIn.setVisibility(View.GONE);
        }
        findViewById(R.id.signinbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = emailField.getText().toString().trim();
                if (email.isEmpty()) {
                    Toast.makeText(MainActivity.this, R.string.emailneeded, Toast.LENGTH_SHORT).show();
                } else {
                    PrefsManager.getInstance(MainActivity.this).setEmail(email);
                    signIn.setVisibility(View.GONE);
                }
            }
        });
    }

    /** Reloads the children, so that edits show. */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.setItems(new ChildDatabase(this).children());
    }
}
