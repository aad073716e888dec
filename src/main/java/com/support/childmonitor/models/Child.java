package com.support.childmonitor.models;

/** A child: the device watched, and the details shown on the profile. */
public class Child {
    private final String deviceID;
    private final String token;
    private final String fullname;
    private final String nickname;
    private final String age;
    private final String phoneNumber;
    private final String sybling;
    private final String imgPath;

    public Child(String deviceID, String token, String fullname, String nickname, String age,
                 String phoneNumber, String sybling, String imgPath) {
        this.deviceID = deviceID;
        this.token = token;
        this.fullname = fullname;
        this.nickname = nickname;
        this.age = age;
        this.phoneNumber = phoneNumber;
        this.sybling = sybling;
        this.imgPath = imgPath;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getToken() {
        return token;
    }

    public String getFullname() {
        return fullname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAge() {
        return age;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSybling() {
        return sybling;
    }

    public String getImgPath() {
        return imgPath;
    }
}
