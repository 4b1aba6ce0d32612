/*
 * Binds customer records into card rows showing company, city, status, a readable last-modified
 * date and the assignee. Each card also gets a size icon picked from the record's monetary value.
 * Tapping a card starts the customer detail screen with the record's full JSON and its guid, using
 * the context given at construction. Row count and data come from the list passed to the
 * constructor.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.models.PCLDatailsModel;
import com.lanvibex.salesmaxx.myapp.subactivities.CustomerDetailPage;
import com.lanvibex.salesmaxx.myapp.utils.DateUtils;

import java.util.ArrayList;

public class CustomerListCardViewAdapter extends RecyclerView.Adapter<CustomerListCardViewAdapter.MyViewHolder> {
    /**
     * Holds the caller's list by reference, not a copy, so the caller's edits are what later binds
     * read.
     */
    private ArrayList<PCLDatailsModel> customerModelArrayList;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_list_card_vw_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PCLDatailsModel pclDatailsModel = customerModelArrayList.get(position);
        holder.client.setText(pclDatailsModel.getCompanyName());
        holder.location.setText(pclDatailsModel.getCity());
        holder.status.setText(pclDatailsModel.getStatus());
        // The stored modified date goes through DateUtils to get a readable form before display.
        holder.lastUpdate.setText(DateUtils.getInstance().getUserReadableDate(pclDatailsModel.getDateModified()));
        holder.pcl_card_view_assigned.setText(pclDatailsModel.getAssignedTo());
        // Six buckets are checked from the top: 750000 and above is whale, 500000 up to 750000
        // elephant, 300000 large, 100000 medium, above 50000 small, and everything else tiny. For
        // example, 600000 picks elephant, while exactly 50000 fails the strict > test and falls to
        // tiny, as do zero and negatives.
        float amount = pclDatailsModel.getMonetoryValue();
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

        // Each bind replaces the click listener, so a recycled card opens the record it now shows.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CustomerDetailPage.class);
                // The full record is passed as its JSON text, with the guid as a separate extra.
                intent.putExtra("CUSTOMER_JSON", pclDatailsModel.getJsonData().toString());
                intent.putExtra("GUID", pclDatailsModel.getGuid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return customerModelArrayList.size();
    }


    public interface PCLContactsListener {
        public void pclContactSelected(String guid);
    }

    /**
     * Holds the view lookups made once, when the card is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView client, location, status, lastUpdate, pcl_card_view_assigned;
        ImageView pcl_size;
        CardView card_view;

        public MyViewHolder(View view) {
            super(view);
            card_view = (CardView) view.findViewById(R.id.card_view);
            client = (TextView) view.findViewById(R.id.pcl_card_view_client);
            location = (TextView) view.findViewById(R.id.pcl_card_view_location);
            status = (TextView) view.findViewById(R.id.pcl_card_view_status);
            lastUpdate = (TextView) view.findViewById(R.id.pcl_card_view_last_update);
            pcl_size = (ImageView) view.findViewById(R.id.pcl_size);
            pcl_card_view_assigned = (TextView) view.findViewById(R.id.pcl_card_view_assigned);
        }
    }

    private Context context;

    public CustomerListCardViewAdapter(Context context, ArrayList<PCLDatailsModel> customerModelArrayList) {
        this.context = context;
        this.customerModelArrayList = customerModelArrayList;
    }
}
