package com.support.childmonitor.models;

/** A contact stored on a child's device. */
public class Contact {
    private final String deviceId;
    private final String name;
    private final String email;
    private final String number;

    public Contact(String deviceId, String name, String email, String number) {
        this.deviceId = deviceId;
        this.name = name;
        this.email = email;
        this.number = number;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getNumber() {
        return number;
    }
}
