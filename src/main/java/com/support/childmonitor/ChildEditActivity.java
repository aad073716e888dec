package com.support.childmonitor;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.v7.app.e;
import android.view.View;
import android.widget.EditText;

import com.support.childmonitor.models.ChildDatabase;

/** Edits a stored child's details; the photo path stays as it is. */
public class ChildEditActivity extends e {
    /** The extras that fill the fields, each also the column that the field's text is saved to. */
    private static final String[] KEYS = {"fullname", "nickname", "age", "phone", "syblings"};
    private static final int[] FIELDS = {R.id.editfullname, R.id.editnickname, R.id.editage, R.id.editphone,
            R.id.editsyblings};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_edit);
        for (int i = 0; i < KEYS.length; i++) {
            ((EditText) findViewById(FIELDS[i])).setText(getIntent().getStringExtra(KEYS[i]));
        }
        findViewById(R.id.savebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentValues details = new ContentValues();
                for (int i = 0; i < KEYS.length; i++) {
                    details.put(KEYS[i], ((EditText) findViewById(FIELDS[i])).getText().toString());
                }
                new ChildDatabase(ChildEditActivity.this).updateChild(getIntent().getStringExtra("deviceID"), details);
                finish();
            }
        });
    }
}
