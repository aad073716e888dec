package com.support.childmonitor.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.support.childmonitor.models.AppUsage;
import com.support.childmonitor.models.ChildDatabase;
import com.support.childmonitor.usage.AppUsageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlertReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final long now = System.currentTimeMillis();

    private UsageStats used(String packageName, long minutesAgo, long minutes) {
        return UsageStatsBuilder.newBuilder().setPackageName(packageName).setFirstTimeStamp(now - 3600000)
                .setLastTimeStamp(now - 1000).setLastTimeUsed(now - minutesAgo * 60000)
                .setTotalTimeInForeground(minutes * 60000).build();
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void theAlarmStoresThisDevicesInstalledAppsNewestUseFirst() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "this-device");
        new ChildDatabase(app).replaceApps("this-device", Collections.singletonList(
                new AppUsage("this-device", "com.yesterday", "Yesterday", "1 min", "")));
        install("com.maps", "Maps");
        install("com.chat", "Chat");
        for (UsageStats stats : Arrays.asList(used("com.maps", 50, 12), used("com.chat", 5, 30), used("com.removed", 1, 9))) {
            shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST, stats);
        }

        new AlertReceiver().onReceive(app, new Intent());

        List<AppUsage> apps = new ChildDatabase(app).apps();
        assertEquals(2, apps.size());
        assertEquals("Chat", apps.get(0).getAppName());
        assertEquals("30 min", apps.get(0).getUsage());
        assertEquals("com.maps", apps.get(1).getPackageName());
        assertEquals("this-device", apps.get(1).getDeviceId());
    }

    @Test
    public void entriesWithoutStatsSortAfterTheRest() {
        AppUsageInfo none = new AppUsageInfo(null, null, "none");
        AppUsageInfo older = new AppUsageInfo(used("com.a", 60, 1), null, "older");
        AppUsageInfo newer = new AppUsageInfo(used("com.b", 1, 1), null, "newer");
        List<AppUsageInfo> infos = new ArrayList<>(Arrays.asList(none, older, newer));
        Collections.sort(infos);
        assertEquals(Arrays.asList(newer, older, none), infos);
        assertEquals(0, none.compareTo(new AppUsageInfo(null, null, "also none")));
    }
}
