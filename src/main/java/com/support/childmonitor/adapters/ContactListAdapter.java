package com.support.childmonitor.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.support.childmonitor.R;
import com.support.childmonitor.models.Contact;

public class ContactListAdapter extends android.support.v7.e.a.c<Contact, ContactListAdapter.ContactViewHolder> {
    public ContactListAdapter() {
        super(diffCallback);
    }

    private static final android.support.v7.f.c.c_2<Contact> diffCallback = new android.support.v7.f.c.c_2<Contact>() {
        @Override
        public boolean a(Contact oldItem, Contact newItem) {
            // Contacts are identified by name, so two contacts sharing a name count as one item.
            // Content compares email and number only.
            return oldItem.getName().equals(newItem.getName());
        }

        @Override
        public boolean b(Contact oldItem, Contact newItem) {
            return oldItem.getEmail().equals(newItem.getEmail()) && oldItem.getNumber().equals(newItem.getNumber());
        }
    };

    @Override
    public ContactViewHolder b(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_contacts, parent, false);
        itemView.setFocusable(true);
        return new ContactViewHolder(itemView);
    }

    @Override
    public void a(ContactViewHolder holder, int position) {
        Contact contact = c(position);
        holder.nameText.setText(contact.getName());
        // onClick dials the number shown here.
        holder.numberText.setText(contact.getNumber());
    }

    public class ContactViewHolder extends RecyclerView.x implements View.OnClickListener {
        private TextView nameText;
        private TextView numberText;
        private LinearLayout numberLayout;
        private Context context;

        public ContactViewHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            numberText = itemView.findViewById(R.id.contactemail);
            nameText = itemView.findViewById(R.id.contactname);
            numberLayout = itemView.findViewById(R.id.listnumber);
            // The number layout is hidden for every row.
            numberLayout.setVisibility(View.GONE);
            nameText.setOnClickListener(this);
            numberText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the number view acts. Clicks on nameText reach this method but do nothing.
            if (view.getId() == R.id.contactemail) {
                String number = numberText.getText().toString();
                // ACTION_CALL runs only when the CALL_PHONE check returns PERMISSION_GRANTED.
                // Otherwise the tap does nothing and no permission is requested.
                if (android.support.v4.app.a_2.a(context, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // The displayed text is dialled as-is, e.g. "12345" becomes "tel:12345".
                    callIntent.setData(Uri.parse("tel:" + number));
                    context.startActivity(callIntent);
                }
            }
        }
    }
}
