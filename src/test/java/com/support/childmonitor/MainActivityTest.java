package com.support.childmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.support.childmonitor.models.ChildDatabase;
import com.support.childmonitor.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Stores a row as a family's devices would. */
    static void insert(String table, Object... values) {
        ChildDatabase database = new ChildDatabase(RuntimeEnvironment.getApplication());
        database.getWritableDatabase().execSQL("INSERT INTO " + table + " VALUES (?" + ", ?".repeat(values.length - 1) + ")", values);
        database.close();
    }

    static void insertChildren() {
        insert("children", "dev-1", "tok-1", "Anna Smith", "Annie", "9", "555-0101", "Ben", "/photos/anna.png");
        insert("children", "dev-2", "tok-2", "Ben Smith", "Benny", "12", "555-0102", "Anna", "/photos/ben.png");
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void signInRefusesAnEmptyAddressAndStoresATypedOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View signInButton = activity.findViewById(R.id.signinbtn);
        signInButton.performClick();
        assertEquals("Enter your e-mail address", ShadowToast.getTextOfLatestToast());
        assertFalse(PrefsManager.getInstance(activity).hasEmail());

        ((EditText) activity.findViewById(R.id.emailfield)).setText("parent@example.com");
        signInButton.performClick();
        assertTrue(PrefsManager.getInstance(activity).hasEmail());
        assertEquals(View.GONE, activity.findViewById(R.id.signin).getVisibility());
    }

    @Test
    public void storedChildrenShowAsRowsAndATapOpensThatChild() {
        insertChildren();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.rc_children);
        assertEquals(2, list.getChildCount());
        assertEquals("555-0101", text(list.getChildAt(0), R.id.phonenotxt));

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChildActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Ben Smith", intent.getStringExtra("childname"));
        assertEquals("dev-2", intent.getStringExtra("deviceID"));
        assertEquals("tok-2", intent.getStringExtra("childtoken"));
    }

    @Test
    public void saveChangesTheStoredChildAndTheListShowsTheNewName() {
        insertChildren();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent edit = new Intent(main.get(), ChildEditActivity.class).putExtra("deviceID", "dev-2")
                .putExtra("fullname", "Ben Smith").putExtra("age", "12");
        ChildEditActivity editor = Robolectric.buildActivity(ChildEditActivity.class, edit).setup().get();
        EditText fullname = editor.findViewById(R.id.editfullname);
        assertEquals("Ben Smith", fullname.getText().toString());
        fullname.setText("Benjamin Smith");
        editor.findViewById(R.id.savebtn).performClick();
        assertTrue(editor.isFinishing());

        main.pause().resume();
        RecyclerView list = main.get().findViewById(R.id.rc_children);
        assertEquals("Anna Smith", text(list.getChildAt(0), R.id.applicationtitletxt));
        assertEquals("Benjamin Smith", text(list.getChildAt(1), R.id.applicationtitletxt));
        assertEquals("/photos/ben.png", new ChildDatabase(editor).children().get(1).getImgPath());
    }
}
