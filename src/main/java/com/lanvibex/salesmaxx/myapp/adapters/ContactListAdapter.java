/*
 * Shows contacts in a RecyclerView. Each row takes a name and designation parsed from the
 * contact's JSON and a home phone number from the model. Tapping the row opens the contact
 * detail/edit screen with the contact's ids. Tapping the phone icon places a call straight away,
 * but only when the call permission is already granted. The constructor's context is kept for
 * starting those activities, and the list passed in is the one the row count and bindings read.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.models.ContactModel;
import com.lanvibex.salesmaxx.myapp.subactivities.ContactViewDetailEdit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.MyViewHolder> {
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list reference,
     * so later changes to that list are what the adapter binds and counts.
     */
    private List<ContactModel> contactModelList = new ArrayList<>();

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, designation, phoneNumber;
        public ImageView emailImage,phoneImage;

        public LinearLayout contactRecyclerItem;

        /**
         * Resolves every row view once per holder, so binding only sets text and listeners.
         */
        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.contact_list_name_tv);
            designation = (TextView) view.findViewById(R.id.contact_list_designation_tv);
            phoneNumber = (TextView) view.findViewById(R.id.contact_list_number_tv);
            emailImage = (ImageView) view.findViewById(R.id.contact_list_email_iv);
            phoneImage = (ImageView) view.findViewById(R.id.contact_list_phone_iv);
            contactRecyclerItem = (LinearLayout) view.findViewById(R.id.contact_recycler_item);
        }
    }

    private Context context;

    public ContactListAdapter(Context context, List<ContactModel> contactModelList) {
        this.context = context;
        this.contactModelList = contactModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_recycler_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ContactModel contactModel = contactModelList.get(position);
        // These defaults keep the labels empty when parsing fails. Because the keys are read in
        // order, JSON with NAME but no DESIGNATION still shows the name with a blank designation.
        String name = "";
        String designation = "";
        try {
            JSONObject jsonObject = new JSONObject(contactModel.getContactJson());
             name = jsonObject.getString("NAME");
            designation = jsonObject.getString("DESIGNATION");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        holder.name.setText(name);
        holder.designation.setText(designation);
        holder.phoneNumber.setText(contactModel.getPHONE_HOME());


        // Listeners are set on every bind because holders are recycled. Each new listener captures
        // this position's model and replaces the one from the row's previous contact.
        holder.contactRecyclerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ContactViewDetailEdit.class);
                // The detail screen gets two ids: getID under contact_guid and getPclGuid under
                // GUID.
                intent.putExtra("contact_guid", contactModel.getID());
                intent.putExtra("GUID", contactModel.getPclGuid());
                context.startActivity(intent);
            }
        });

        holder.phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + contactModel.getPHONE_HOME()));
                // ACTION_CALL dials without asking the user, so it is started only when CALL_PHONE
                // is already granted. Otherwise the tap does nothing and no permission is
                // requested here.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    context.startActivity(callIntent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return contactModelList.size();
    }

}
