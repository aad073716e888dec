package com.support.childmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.support.childmonitor.receivers.AlertReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nextWalksTheSlidesThenOpensMainForGood() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.layoutDots)).getChildCount());
        Button next = activity.findViewById(R.id.btn_next);
        for (int slide = 1; slide < 4; slide++) {
            assertEquals("Next", next.getText().toString());
            next.performClick();
        }
        assertEquals("Start", next.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_skip).getVisibility());

        next.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());

        WelcomeActivity again = Robolectric.setupActivity(WelcomeActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void anAfternoonLaunchSetsTheDailyAlarmForNoon() {
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now 15:00 to 15:59.
        int offset = (15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 24) % 24;
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (offset > 14 ? "-" + (24 - offset) : "+" + offset)));
        try {
            WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
            ShadowAlarmManager.ScheduledAlarm alarm =
                    shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(12, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            assertEquals(AlertReceiver.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
