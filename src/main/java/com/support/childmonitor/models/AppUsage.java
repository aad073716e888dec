package com.support.childmonitor.models;

/** One app's use on a device over a day. */
public class AppUsage {
    private final String deviceId;
    private final String packageName;
    private final String appName;
    private final String usage;
    private final String lastDate;

    public AppUsage(String deviceId, String packageName, String appName, String usage, String lastDate) {
        this.deviceId = deviceId;
        this.packageName = packageName;
        this.appName = appName;
        this.usage = usage;
        this.lastDate = lastDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getUsage() {
        return usage;
    }

    public String getLastDate() {
        return lastDate;
    }
}
