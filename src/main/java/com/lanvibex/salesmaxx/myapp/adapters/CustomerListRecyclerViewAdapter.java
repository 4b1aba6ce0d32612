/*
 * Lists customer records in plain rows showing company, city, status, the modified date as stored,
 * and a size icon chosen from the monetary value. Tapping a row's details area starts the customer
 * detail screen with the record's JSON and guid. The context and list given to the constructor
 * supply the activity launcher and the row data, and the list is held by reference.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.models.PCLDatailsModel;
import com.lanvibex.salesmaxx.myapp.subactivities.CustomerDetailPage;

import java.util.ArrayList;

public class CustomerListRecyclerViewAdapter extends RecyclerView.Adapter<CustomerListRecyclerViewAdapter.MyViewHolder> {
    private ArrayList<PCLDatailsModel> customerModelArrayList;

    LinearLayout pcl_details_LL;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView client, location, status, lastUpdate;
        ImageView pcl_size;

        LinearLayout pcl_details_LL;


        /**
         * Looks up the row views once; pcl_details_LL is the area that takes the tap for
         * navigation.
         */
        public MyViewHolder(View view) {
            super(view);
            client = (TextView) view.findViewById(R.id.pcl_client);
            location = (TextView) view.findViewById(R.id.pcl_city);
            status = (TextView) view.findViewById(R.id.pcl_status);
            lastUpdate = (TextView) view.findViewById(R.id.pcl_lastUpdate);
            pcl_size = (ImageView) view.findViewById(R.id.pcl_size);
            pcl_details_LL = (LinearLayout) view.findViewById(R.id.pcl_details_LL);
        }
    }

    private Context context;

    /**
     * Keeps the caller's list, not a copy. getItemCount and binding read it directly, so it must
     * be non-null before rows are requested.
     */
    public CustomerListRecyclerViewAdapter(Context context, ArrayList<PCLDatailsModel> customerModelArrayList) {
        this.context = context;
        this.customerModelArrayList = customerModelArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_list_recycle_vw_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PCLDatailsModel pclDatailsModel = customerModelArrayList.get(position);
        holder.client.setText(pclDatailsModel.getCompanyName());
        holder.location.setText(pclDatailsModel.getCity());
        holder.status.setText(pclDatailsModel.getStatus());
        // The date string is shown unchanged, with no formatting.
        holder.lastUpdate.setText(pclDatailsModel.getDateModified());
        // Buckets: 750000 and up whale, 500000 elephant, 300000 large, 100000 medium, above 50000
        // small, else tiny. Exactly 50000 lands in tiny.
        float amount = pclDatailsModel.getMonetoryValue();
        // Ranges are tested top down, so 300000 skips whale and elephant and lands in large. The
        // lower-bound checks in each else-if are already implied by the earlier branches.
        if (amount >= 750000) {
            holder.pcl_size.setImageResource(R.drawable.pcl_whale);
        } else if (amount >= 500000 && amount < 750000) {
            holder.pcl_size.setImageResource(R.drawable.pcl_elephant);
        } else if (amount >= 300000 && amount < 500000) {
            holder.pcl_size.setImageResource(R.drawable.pcl_large);
        } else if (amount >= 100000 && amount < 300000) {
            holder.pcl_size.setImageResource(R.drawable.pcl_medium);
        } else if (amount > 50000 && amount < 100000) {
            holder.pcl_size.setImageResource(R.drawable.pcl_small);
        } else {
            holder.pcl_size.setImageResource(R.drawable.pcl_tiny);
        }

        // The listener is reattached on each bind, so a recycled row opens the record now bound to
        // it.
        holder.pcl_details_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CustomerDetailPage.class);
                // The record's JSON text goes under CUSTOMER_JSON and its guid under GUID.
                intent.putExtra("CUSTOMER_JSON", pclDatailsModel.getJsonData().toString());
                intent.putExtra("GUID", pclDatailsModel.getGuid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list size.
        return customerModelArrayList.size();
    }

    public interface PCLContactsListener {
        void pclContactSelected(String guid);
    }
}
