package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment (shrunk name j), built on the platform's Fragment so
 * that activities host it with getFragmentManager(). Each platform call reaches the shrunk name.
 */
public class j extends Fragment {
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void e(Bundle savedInstanceState) {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void v() {
    }

    public void b(Bundle outState) {
    }

    public void a(int requestCode, int resultCode, Intent data) {
    }

    public final Activity n() {
        return getActivity();
    }

    public final Context l() {
        return getContext();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        e(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        a();
    }

    @Override
    public void onPause() {
        super.onPause();
        c();
    }

    @Override
    public void onStop() {
        super.onStop();
        d();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        v();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        b(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        a(requestCode, resultCode, data);
    }
}
