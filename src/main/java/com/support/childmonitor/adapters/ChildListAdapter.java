package com.support.childmonitor.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.b.j;
import com.support.childmonitor.ChildActivity;
import com.support.childmonitor.R;
import com.support.childmonitor.models.Child;

/**
 * Lists children. Clicks go to a single OnChildClickListener, and openChild starts ChildActivity
 * with the child's fields as extras.
 */
public class ChildListAdapter extends android.support.v7.e.a.c<Child, ChildListAdapter.ChildViewHolder> {
    private Context context;
    private OnChildClickListener listener;
    
    public ChildListAdapter(Context context) {
        super(diffCallback);
        this.context = context;
    }
    private static final android.support.v7.f.c.c_2<Child> diffCallback = new android.support.v7.f.c.c_2<Child>() {
        @Override
        public boolean a(Child oldItem, Child newItem) {
            // Rows are identified by deviceID, and a null deviceID on the old item throws
            // NullPointerException.
            return oldItem.getDeviceID().equals(newItem.getDeviceID());
        }

        @Override
        public boolean b(Child oldItem, Child newItem) {
            // Every compared getter must be non-null on the old item. getImgPath is not compared,
            // so a photo change alone does not mark the row as changed.
            return oldItem.getDeviceID().equals(newItem.getDeviceID()) &&
                    oldItem.getFullname().equals(newItem.getFullname()) &&
                    oldItem.getAge().equals(newItem.getAge()) &&
                    oldItem.getNickname().equals(newItem.getNickname()) &&
                    oldItem.getPhoneNumber().equals(newItem.getPhoneNumber()) &&
                    oldItem.getSybling().equals(newItem.getSybling()) &&
                    oldItem.getToken().equals(newItem.getToken());
        }
    };

    @Override
    public ChildViewHolder b(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_children, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void a(ChildViewHolder holder, int position) {
        Child child = c(position);
        holder.nameText.setText(child.getFullname());
        holder.phoneText.setText(child.getPhoneNumber());

        // Glide runs only when an image path exists. Rows without one show the default picture.
        if (child.getImgPath() == null) {
            holder.photoImage.setImageResource(R.drawable.ic_child);
        } else {
            c_2.b(context)
                    .a(child.getImgPath())
                    .f()
                    .a(j.a)
                    .a(holder.photoImage);
        }
    }

    //===================== Listener for ChildActivity ======================
    public interface OnChildClickListener {
        void onChildClick(Child child);
    }

    /**
     * Holds a single listener. A new call replaces the old one, and null stops click delivery.
     */
    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public void openChild(Child child) {
        Intent intent = new Intent(context, ChildActivity.class);
        // The context here is whatever was passed to the constructor. Starting an activity from a
        // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("deviceID", child.getDeviceID());
        intent.putExtra("childtoken", child.getToken());
        // The full name goes under both "childname" and "fullname". Keep both keys when changing
        // this.
        intent.putExtra("childname", child.getFullname());
        intent.putExtra("fullname", child.getFullname());
        intent.putExtra("nickname", child.getNickname());
        intent.putExtra("age", child.getAge());
        intent.putExtra("phone", child.getPhoneNumber());
        intent.putExtra("syblings", child.getSybling());
        intent.putExtra("imageuristr", child.getImgPath());
        context.startActivity(intent);
    }

    public Child getChild(int position) {
        return c(position);
    }

    //=================================== ViewHolder ===================================
    public class ChildViewHolder extends RecyclerView.x {
        TextView nameText;
        TextView phoneText;
        ImageView photoImage;

        public ChildViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.applicationtitletxt);
            phoneText = itemView.findViewById(R.id.phonenotxt);
            photoImage = itemView.findViewById(R.id.childimage);
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = e();
                            // Clicks are dropped when no listener is set or the position is -1.
                            if (listener != null && position != -1) {
                                listener.onChildClick(ChildListAdapter.this.c(position));
                            }
                        }
                    }
            );
        }
    }
}
