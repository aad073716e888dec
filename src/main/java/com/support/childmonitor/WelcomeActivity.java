package com.support.childmonitor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.q;
import android.support.v7.app.e;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.support.childmonitor.adapters.WelcomePrefs;
import com.support.childmonitor.receivers.AlertReceiver;

import java.util.Calendar;

/**
 * Onboarding screen of swipeable slides. It only stays up while WelcomePrefs reports a first
 * launch; a returning user is sent straight to MainActivity.
 */
public class WelcomeActivity extends e
{
    private ViewPager viewPager;
    private SlidePagerAdapter pagerAdapter;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    private int[] slideLayouts;
    private Button skipButton, nextButton;

    private WelcomePrefs prefs;

    ViewPager.f pageChangeListener = new ViewPager.f() {
        @Override
        public void a(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void a(int position) {
            updateDots(position);
            // The last slide is slideLayouts.length - 1. With 4 slides that is index 3, where Next
            // reads "start" and Skip is hidden.
            if(position == slideLayouts.length-1)
            {
                nextButton.setText(getString(R.string.start));
                skipButton.setVisibility(View.GONE);
            }
            else
            {
                nextButton.setText(getString(R.string.next));
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void b(int state) {

        }
    };

    /****************************************************************/
    /************* Controller **************/
    /**************************************************************/
    private void updateDots(int currentSlide) // Update the dots indicator for wizard screen
    {
        // The dots are rebuilt from scratch on every call, one per slide, so the row follows
        // slideLayouts.length.
        dots = new TextView[slideLayouts.length];
        int[] activeColors = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveColors = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for(int i = 0; i < dots.length; i++)
        {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            // Both colour arrays are indexed by currentSlide. Each needs at least as many entries
            // as there are slides, or this throws ArrayIndexOutOfBoundsException.
            dots[i].setTextColor(inactiveColors[currentSlide]);
            dotsLayout.addView(dots[i]);
        }

        // Guards the zero-slide case, where dots[currentSlide] would not exist.
        if(dots.length > 0)
            dots[currentSlide].setTextColor(activeColors[currentSlide]);
    }

    private int getItemAt(int i)
    {
        // Offset from the current page. On slide 3 of 4, getItemAt(1) is 4, which equals
        // slideLayouts.length, so the Next handler leaves the wizard.
        return viewPager.getCurrentItem() + i;
    }
    private void launchMainActivity(){
        // The flag is cleared before MainActivity starts, so the next launch skips the welcome
        // screen.
        prefs.setFirstTimeLaunch(false);
        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    private void setTransparentStatusBar() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void setDailyAlarm() {
        Log.d("WelcomeActivity", "setAlarm");
        int HOUR = 12;
        int MINUTE = 00;
        int SECOND = 00;//const
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(getApplicationContext(), AlertReceiver.class);
        // Request code 1213 with the same intent names the same PendingIntent. Each run therefore
        // replaces the existing repeating alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1213,
                alarmIntent, 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // HOUR_OF_DAY is the 24-hour field, so the alarm falls at noon today whatever the hour of
        // the launch.
        calendar.set(Calendar.HOUR_OF_DAY, HOUR);
        calendar.set(Calendar.MINUTE, MINUTE);
        calendar.set(Calendar.SECOND, SECOND);
        assert alarmManager != null;
        // RTC_WAKEUP wakes the device. Inexact repeating lets the system shift delivery, so it
        // fires roughly daily, not at an exact minute.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP , calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /****************************************************************/
    /************* Activity **************/
    /**************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d("WelcomeActivity", "onCreate: ");
        prefs = new WelcomePrefs(this);
        // finish() does not leave onCreate. Everything below, including setDailyAlarm, still runs
        // for returning users.
        if(!prefs.isFirstTimeLaunch())
        {
            launchMainActivity();
            finish();
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // Lets content draw under the status bar. This pairs with the transparent status bar
            // set further down.
            getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }
        // Set contentView from layout file
        setContentView(R.layout.activity_welcome);

        // initiate view objects
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);

        // initiate slide layouts
        slideLayouts = new int[]
                { R.layout.welcome_slide1,
                        R.layout.welcome_slide2,
                        R.layout.welcome_slide3,
                        R.layout.welcome_slide4};
        // Draws the dots for slide 0 up front, because the page-change handler only runs once the
        // page changes.
        updateDots(0);
        setTransparentStatusBar();

        // Set up the adapter and pageChangeListener for viewPager
        pagerAdapter = new SlidePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.a(pageChangeListener);

        // Button Listeners:
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Do something when user presses skip button.
                launchMainActivity();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Do something when user presses next button
                int index = getItemAt(1);
                // Any index past the last slide ends the wizard instead of paging.
                if (index < slideLayouts.length) {
                    // Move to next screen
                    viewPager.setCurrentItem(index);
                } else {
                    // We manage final page by doing something and not returning back to welcome screen.
                    launchMainActivity();
                }
            }
        });
        setDailyAlarm();
    }

    /****************************************************************/
    /************* viewPageAdapter **************/
    /**************************************************************/
    public class SlidePagerAdapter extends q
    {
        private LayoutInflater inflater;

        @Override
        public int a() {
            return slideLayouts.length;
        }

        @Override
        public boolean a(View view, Object o) {
            return view == o;
        }

        @Override
        public Object a(ViewGroup container, int position) {
            inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(slideLayouts[position], container, false);
            container.addView(v);
            return v;
        }

        @Override
        public void a(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
    }
}
