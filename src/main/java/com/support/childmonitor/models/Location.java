package com.support.childmonitor.models;

/** A place where a child's device was, under the child's token. */
public class Location {
    private final long id;
    private final String childToken;
    private final String address;
    private final String latitude;
    private final String longitude;
    private final String placeName;
    private final String time;
    private final String timestamp;

    public Location(long id, String childToken, String address, String latitude, String longitude,
                    String placeName, String time, String timestamp) {
        this.id = id;
        this.childToken = childToken;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.placeName = placeName;
        this.time = time;
        this.timestamp = timestamp;
    }

    public long getId() {
        return id;
    }

    public String getChildToken() {
        return childToken;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getTime() {
        return time;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
