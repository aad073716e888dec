package com.support.childmonitor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.support.childmonitor.R;
import com.support.childmonitor.models.AppUsage;

/**
 * Lists per-app usage rows, diffed against the previous list when a new one arrives.
 */
public class AppListAdapter extends android.support.v7.e.a.c<AppUsage, AppListAdapter.AppViewHolder> {

    public AppListAdapter() {
        super(diffCallback);
    }
    private static final android.support.v7.f.c.c_2<AppUsage> diffCallback = new android.support.v7.f.c.c_2<AppUsage>() {
        @Override
        public boolean a(AppUsage oldItem, AppUsage newItem) {
            // Rows are identified by package name. The same package with new usage counts as
            // changed content, not a new row.
            return oldItem.getPackageName().equals(newItem.getPackageName());
        }

        @Override
        public boolean b(AppUsage oldItem, AppUsage newItem) {
            // All three getters must be non-null on the old item, or equals() throws
            // NullPointerException.
            return oldItem.getAppName().equals(newItem.getAppName()) && (oldItem.getUsage().equals(newItem.getUsage())) && oldItem.getPackageName().equals(newItem.getPackageName());
        }
    };

    @Override
    public AppViewHolder b(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_app,parent,false);
        return new AppViewHolder(view);
    }

    @Override
    public void a(AppViewHolder holder, int position) {
        AppUsage item = c(position);
        holder.appNameText.setText(item.getAppName());
        holder.usageText.setText(item.getUsage());
        holder.lastDateText.setText(item.getLastDate());
    }

    public class AppViewHolder extends RecyclerView.x {

        TextView appNameText;
        TextView usageText;
        TextView lastDateText;
        /**
         * appIcon is looked up but never set during binding.
         */
        ImageView appIcon;

        public AppViewHolder(View itemView) {
            super(itemView);
            appNameText = itemView.findViewById(R.id.appnametxt);
            usageText = itemView.findViewById(R.id.usagetxt);
            appIcon = itemView.findViewById(R.id.appicon);
            lastDateText = itemView.findViewById(R.id.lastdatetxt);
        }
    }
}
