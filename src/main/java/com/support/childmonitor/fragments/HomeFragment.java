/*
 * Shows one child's profile from the extras of the host activity's intent: full name, nickname,
 * age, phone, siblings and an optional image. The text views are filled once the activity exists.
 * The edit icon opens the edit screen with the values currently on screen plus the device ID and
 * image string. No data is loaded here beyond those extras.
 */
package com.support.childmonitor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.j;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.support.childmonitor.ChildEditActivity;
import com.support.childmonitor.R;

public class HomeFragment extends j {

    private TextView siblingsText;
    private TextView fullNameText;
    private TextView nicknameText;
    private TextView ageText;
    private TextView phoneText;
    private ImageView childImage;
    private ImageView editImage;
    private String deviceId;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data){
        super.a(requestCode, resultCode, data);
    }

    @Override
    public void e(Bundle savedInstanceState) {

        super.e(savedInstanceState);

        siblingsText = n().findViewById(R.id.syblingstxt);
        fullNameText = n().findViewById(R.id.fullnametxt);
        nicknameText = n().findViewById(R.id.nicknametxt);
        ageText = n().findViewById(R.id.agetxt);
        phoneText = n().findViewById(R.id.phonetxt);
        childImage = n().findViewById(R.id.childdetailimage);
        editImage = n().findViewById(R.id.editimg);

        // A missing extra gives setText(null), which leaves the view empty.
        fullNameText.setText(n().getIntent().getStringExtra("fullname"));
        nicknameText.setText(n().getIntent().getStringExtra("nickname"));

        ageText.setText(n().getIntent().getStringExtra("age"));
        phoneText.setText(n().getIntent().getStringExtra("phone"));
        siblingsText.setText(n().getIntent().getStringExtra("syblings"));


        // Kept final because the click listener below captures it and forwards it unchanged.
        final String imageUri = n().getIntent().getStringExtra("imageuristr");
        // The image is loaded only when the extra is present; otherwise the image view keeps its
        // layout content.
        if (imageUri != null) {
            c_2.a(n())
                    .a(imageUri)
                    .a(0.5f)
                    .a(com.bumptech.glide.load.b.j.a)
                    .a(childImage);
        }

        // Stored in a field so the click listener sends the same ID that opened this screen.
        deviceId = n().getIntent().getStringExtra("deviceID");

        // The texts are read back from the views at click time, not from the extras. A field whose
        // extra was missing is therefore sent as an empty string rather than null. Device ID and
        // image string pass through unchanged and may be null.
        editImage.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(l( ), ChildEditActivity.class);
                intent.putExtra("fullname", fullNameText.getText().toString());
                intent.putExtra("nickname", nicknameText.getText().toString());
                intent.putExtra("age", ageText.getText().toString());
                intent.putExtra("phone", phoneText.getText().toString());
                intent.putExtra("syblings", siblingsText.getText().toString());
                intent.putExtra("deviceID", deviceId);
                intent.putExtra("imageuristr", imageUri);

                a(intent);
            }
        });
    }

}
