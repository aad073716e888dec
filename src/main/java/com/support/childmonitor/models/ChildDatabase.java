package com.support.childmonitor.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one local store, childmonitor.db: a table each for the children, their places, apps
 * and contacts. Every list comes back in the order its rows were stored. Each call closes the
 * database when it is done.
 */
public class ChildDatabase extends SQLiteOpenHelper {

    public ChildDatabase(Context context) {
        super(context, "childmonitor.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE children (deviceID TEXT PRIMARY KEY, token TEXT, fullname TEXT, nickname TEXT, "
                + "age TEXT, phone TEXT, syblings TEXT, imgpath TEXT)");
        db.execSQL("CREATE TABLE locations (id INTEGER PRIMARY KEY AUTOINCREMENT, childtoken TEXT, address TEXT, "
                + "latitude TEXT, longitude TEXT, placename TEXT, time TEXT, timestamp TEXT)");
        db.execSQL("CREATE TABLE apps (deviceID TEXT, package TEXT, name TEXT, usage TEXT, lastdate TEXT)");
        db.execSQL("CREATE TABLE contacts (deviceID TEXT, name TEXT, email TEXT, number TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private Cursor rows(String table) {
        return getReadableDatabase().rawQuery("SELECT * FROM " + table + " ORDER BY rowid", null);
    }

    public List<Child> children() {
        List<Child> children = new ArrayList<>();
        Cursor c = rows("children");
        while (c.moveToNext()) {
            children.add(new Child(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getString(6), c.getString(7)));
        }
        c.close();
        close();
        return children;
    }

    /** Oldest first. */
    public List<Location> locations() {
        List<Location> locations = new ArrayList<>();
        Cursor c = rows("locations");
        while (c.moveToNext()) {
            locations.add(new Location(c.getLong(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getString(6), c.getString(7)));
        }
        c.close();
        close();
        return locations;
    }

    public List<AppUsage> apps() {
        List<AppUsage> apps = new ArrayList<>();
        Cursor c = rows("apps");
        while (c.moveToNext()) {
            apps.add(new AppUsage(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
        }
        c.close();
        close();
        return apps;
    }

    public List<Contact> contacts() {
        List<Contact> contacts = new ArrayList<>();
        Cursor c = rows("contacts");
        while (c.moveToNext()) {
            contacts.add(new Contact(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
        }
        c.close();
        close();
        return contacts;
    }

    /** Changes the given columns of the child with that device ID. */
    public void updateChild(String deviceID, ContentValues details) {
        getWritableDatabase().update("children", details, "deviceID = ?", new String[]{deviceID});
        close();
    }

    /** Replaces a device's app usage rows with these, in their order. */
    public void replaceApps(String deviceID, List<AppUsage> apps) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("apps", "deviceID = ?", new String[]{deviceID});
            for (AppUsage app : apps) {
                db.execSQL("INSERT INTO apps VALUES (?, ?, ?, ?, ?)", new Object[]{app.getDeviceId(),
                        app.getPackageName(), app.getAppName(), app.getUsage(), app.getLastDate()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            close();
        }
    }
}
