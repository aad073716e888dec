/*
 * Pairs an app's usage stats with its icon and label and orders entries by recency. The most
 * recently used entries come first, and entries without stats sort last.
 */
package com.support.childmonitor.usage;

import android.app.usage.UsageStats;
import android.graphics.drawable.Drawable;

public final class AppUsageInfo implements Comparable {

    private final UsageStats usageStats;
    private final Drawable icon;
    private final String label;

    public AppUsageInfo(UsageStats usageStats, Drawable icon, String label) {
        this.usageStats = usageStats;
        this.icon = icon;
        this.label = label;
    }

    /**
     * A negative result puts this entry first. For example, if this was last used at 200 and the
     * other at 100, Long.compare(100, 200) returns a negative number. When only one side lacks
     * stats, that side goes after the other; when both lack stats they are equal.
     */
    public int compareLastUsed(AppUsageInfo other){

        if(this.usageStats == null && other.getUsageStats() != null){
            return 1;
        }

        if(other.getUsageStats() == null && this.usageStats != null){
            return -1;
        }

        if(other.getUsageStats() == null && this.usageStats == null){
            return 0;
        }

        return Long.compare(other.getUsageStats().getLastTimeUsed(), this.usageStats.getLastTimeUsed());
    }

    public UsageStats getUsageStats() {
        return usageStats;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int compareTo(Object o) {
        // The argument is cast without a check, so any object that is not an AppUsageInfo throws
        // ClassCastException, and null throws NullPointerException.
        return compareLastUsed((AppUsageInfo) o);
    }

}
