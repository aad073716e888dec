package com.support.childmonitor.receivers;

import android.app.AlarmManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.support.childmonitor.models.AppUsage;
import com.support.childmonitor.models.ChildDatabase;
import com.support.childmonitor.usage.AppUsageInfo;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The daily alarm: stores this device's app usage over the last day, newest use first, in place
 * of the device's earlier rows.
 */
public class AlertReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        PackageManager packageManager = context.getPackageManager();
        long now = System.currentTimeMillis();

        List<AppUsageInfo> infos = new ArrayList<>();
        for (UsageStats stats : usageStatsManager.queryAndAggregateUsageStats(now - AlarmManager.INTERVAL_DAY, now).values()) {
            try {
                ApplicationInfo app = packageManager.getApplicationInfo(stats.getPackageName(), 0);
                infos.add(new AppUsageInfo(stats, packageManager.getApplicationIcon(app),
                        packageManager.getApplicationLabel(app).toString()));
            } catch (PackageManager.NameNotFoundException e) {
                // No longer installed: left out.
            }
        }
        Collections.sort(infos);

        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        DateFormat dateFormat = DateFormat.getDateTimeInstance();
        List<AppUsage> apps = new ArrayList<>();
        for (AppUsageInfo info : infos) {
            UsageStats stats = info.getUsageStats();
            apps.add(new AppUsage(deviceId, stats.getPackageName(), info.getLabel(),
                    stats.getTotalTimeInForeground() / 60000 + " min", dateFormat.format(new Date(stats.getLastTimeUsed()))));
        }
        new ChildDatabase(context).replaceApps(deviceId, apps);
    }
}
