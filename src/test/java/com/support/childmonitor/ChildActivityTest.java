package com.support.childmonitor;

import static com.support.childmonitor.MainActivityTest.insert;
import static com.support.childmonitor.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.c;
import com.google.android.gms.maps.e;
import com.google.android.gms.maps.model.LatLng;
import com.support.childmonitor.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChildActivityTest {

    /** Opens Anna's profile as her row in the children list does, on the given tab. */
    private static ChildActivity open(int tab) {
        Intent intent = new Intent().putExtra("deviceID", "dev-1").putExtra("childtoken", "tok-1")
                .putExtra("childname", "Anna Smith").putExtra("fullname", "Anna Smith").putExtra("nickname", "Annie")
                .putExtra("age", "9").putExtra("phone", "555-0101").putExtra("syblings", "Ben");
        ChildActivity activity = Robolectric.buildActivity(ChildActivity.class, intent).setup().get();
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void insertPlaces() {
        insert("locations", null, "tok-1", "1 Elm St", "51.5", "-0.1", "Home", "08:00", "Mon 08:00");
        insert("locations", null, "tok-2", "9 Oak Rd", "40.7", "-74.0", "School", "09:00", "Mon 09:00");
        insert("locations", null, "tok-1", "2 Park Ln", "51.6", "-0.2", "Park", "10:00", "Mon 10:00");
    }

    private static String nextStarted(ChildActivity activity, String extra, String value) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(value, intent.getStringExtra(extra));
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeShowsTheExtrasAndTheEditImageOpensTheEditor() {
        ChildActivity activity = open(R.id.homebtn);
        assertEquals("Anna Smith", activity.getTitle().toString());
        View home = activity.findViewById(R.id.container);
        assertEquals("Annie", text(home, R.id.nicknametxt));
        assertEquals("555-0101", text(home, R.id.phonetxt));

        activity.findViewById(R.id.editimg).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChildEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("dev-1", edit.getStringExtra("deviceID"));
        assertEquals("Ben", edit.getStringExtra("syblings"));
    }

    @Test
    public void locationShowsTheChildsLastPlaceAndHistoryOpensItsPlaces() {
        insertPlaces();
        ChildActivity activity = open(R.id.locationbtn);
        View screen = activity.findViewById(R.id.container);
        assertEquals("2 Park Ln", text(screen, R.id.addretxt));
        assertEquals("Mon 10:00", text(screen, R.id.texttime));
        final c[] map = new c[1];
        ((MapView) activity.findViewById(R.id.map)).a(new e() {
            @Override
            public void a(c shown) {
                map[0] = shown;
            }
        });
        assertEquals(1, map[0].markers.size());
        assertEquals(1, map[0].circles.size());
        LatLng marker = map[0].markers.get(0).position;
        assertEquals(51.6, marker.latitude, 0);
        assertEquals(-0.2, marker.longitude, 0);

        activity.findViewById(R.id.historybtn).performClick();
        assertEquals(LocationDetailActivity.class.getName(), nextStarted(activity, "childtoken", "tok-1"));
    }

    @Test
    public void withNoLocationHistoryWarns() {
        open(R.id.locationbtn).findViewById(R.id.historybtn).performClick();
        assertEquals("No location is stored for this child yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void placesListTheChildsPlacesAndTheHistoryListsAll() {
        insertPlaces();
        RecyclerView places = Robolectric.buildActivity(LocationDetailActivity.class,
                new Intent().putExtra("childtoken", "tok-1")).setup().get().findViewById(R.id.rc_places);
        assertEquals(2, places.getChildCount());
        assertEquals("Home", text(places.getChildAt(0), R.id.placename));
        assertEquals("51.6, -0.2", text(places.getChildAt(1), R.id.latlongtxt));
        RecyclerView all = Robolectric.setupActivity(LocationHistoryActivity.class).findViewById(R.id.rc_places);
        assertEquals(3, all.getChildCount());
    }

    @Test
    public void appsShowOnlyTheChildsAppsOnceSignedIn() {
        insert("apps", "dev-1", "com.maps", "Maps", "12 min", "today");
        insert("apps", "dev-2", "com.game", "Game", "50 min", "today");
        insert("apps", "dev-1", "com.chat", "Chat", "3 min", "today");
        assertEquals(0, ((RecyclerView) open(R.id.appsbtn).findViewById(R.id.rc_apps)).getChildCount());

        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).setEmail("parent@example.com");
        RecyclerView apps = open(R.id.appsbtn).findViewById(R.id.rc_apps);
        assertEquals(2, apps.getChildCount());
        assertEquals("Chat", text(apps.getChildAt(1), R.id.appnametxt));
    }

    @Test
    public void contactsShowOnlyTheChildsAndATapCallsOnlyWhenAllowed() {
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).setEmail("parent@example.com");
        insert("contacts", "dev-2", "Coach", "coach@example.com", "555-0300");
        insert("contacts", "dev-1", "Grandma", "gran@example.com", "555-0200");
        ChildActivity activity = open(R.id.contactsbtn);
        RecyclerView contacts = activity.findViewById(R.id.rc_contacts);
        assertEquals(1, contacts.getChildCount());
        assertEquals("Grandma", text(contacts.getChildAt(0), R.id.contactname));

        View number = contacts.getChildAt(0).findViewById(R.id.contactemail);
        number.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        number.performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555-0200", call.getDataString());
    }
}
