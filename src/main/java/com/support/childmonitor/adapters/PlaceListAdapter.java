package com.support.childmonitor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.support.childmonitor.R;
import com.support.childmonitor.models.Location;

/**
 * Lists visited places with name, coordinates and time.
 */
public class PlaceListAdapter extends android.support.v7.e.a.c<Location, PlaceListAdapter.PlaceViewHolder> {
    public PlaceListAdapter() {
        super(diffCallback);
    }
    private static final android.support.v7.f.c.c_2<Location> diffCallback = new android.support.v7.f.c.c_2<Location>() {
        @Override
        public boolean a(Location oldItem, Location newItem) {
            // Places are identified by id.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean b(Location oldItem, Location newItem) {
            // Every compared getter must be non-null on the old item, or equals() throws
            // NullPointerException.
            return oldItem.getAddress().equals(newItem.getAddress()) && oldItem.getLongitude().equals(newItem.getLongitude()) && oldItem.getTime().equals(newItem.getTime()) && oldItem.getLatitude().equals(newItem.getLatitude()) && oldItem.getPlaceName().equals(newItem.getPlaceName());
        }
    };

    @Override
    public PlaceViewHolder b(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_places, parent, false);
        return new PlaceViewHolder(view);
    }

    @Override
    public void a(PlaceViewHolder holder, int position) {
        Location place = c(position);
        // String concatenation, e.g. 12.5 and 77.1 give "12.5, 77.1". A null value prints as
        // "null".
        String latLong = place.getLatitude() + ", " + place.getLongitude();
        holder.placeNameText.setText(place.getPlaceName());
        holder.latLongText.setText(latLong);
        holder.timeText.setText(place.getTime());
    }

    public class PlaceViewHolder extends RecyclerView.x {
        TextView placeNameText;
        TextView latLongText;
        TextView timeText;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            placeNameText = itemView.findViewById(R.id.placename);
            timeText = itemView.findViewById(R.id.timetxt);
            latLongText = itemView.findViewById(R.id.latlongtxt);
        }
    }
}
