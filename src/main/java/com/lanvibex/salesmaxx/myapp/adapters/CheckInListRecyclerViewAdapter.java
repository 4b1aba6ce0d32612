/*
 * Shows check-in entries stored as JSONObjects in plain rows with PCL name, address and entry
 * date. Tapping a row's pcl_checkin_LL container opens CreateNewCheckIn with the entry's JSON.
 * onCreateViewHolder inflates checkin_list_recycle_vw_adapter. MyViewHolder finds the views and
 * wires a single click listener that resolves the row when tapped. onBindViewHolder reads three
 * string keys from the object at the position. The list comes by reference through the constructor
 * and also sizes the adapter.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewCheckIn;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInListRecyclerViewAdapter extends RecyclerView.Adapter<CheckInListRecyclerViewAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<JSONObject> checkInModelArrayList;


    /**
     * Caches the three text views and pcl_checkin_LL, the container that receives taps.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
       TextView client, address,checkinDate;

        LinearLayout pcl_checkin_LL;
        public MyViewHolder(View view) {
            super(view);
            client = (TextView) view.findViewById(R.id.pcl_client);
            address = (TextView) view.findViewById(R.id.pcl_address);
            checkinDate = (TextView) view.findViewById(R.id.pcl_checkin_date);
            pcl_checkin_LL = (LinearLayout) view.findViewById(R.id.pcl_checkin_LL);

            // The row is resolved when tapped rather than when bound, so reused holders open the
            // current item. A tap while the position is unknown (-1) during changes opens nothing.
            pcl_checkin_LL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                   Intent intent = new Intent(context, CreateNewCheckIn.class);
                        // Sends the full serialised JSON of the tapped entry as CHECK_IN_JSON, not
                        // just the displayed fields.
                        intent.putExtra("CHECK_IN_JSON", checkInModelArrayList.get(getAdapterPosition()).toString());
                        context.startActivity(intent);
                    }
            });

        }
    }

    public interface PCLContactsListener {
        void pclContactSelected(String client);
    }


    public CheckInListRecyclerViewAdapter(Context context, ArrayList<JSONObject> checkInModelArrayList) {
        this.context = context;
        this.checkInModelArrayList = checkInModelArrayList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkin_list_recycle_vw_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
        // Each getString throws if its key is absent. The catch only logs, so keys after the
        // missing one keep whatever text the reused holder showed before; a missing PCL_NAME, for
        // example, leaves all three texts unchanged.
        holder.client.setText(checkInModelArrayList.get(position).getString("PCL_NAME"));
        holder.address.setText(checkInModelArrayList.get(position).getString("ADDRESS"));
        holder.checkinDate.setText(checkInModelArrayList.get(position).getString("DATE_ENTERED"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Reports the size of the list handed to the constructor.
        return checkInModelArrayList.size();
    }

}
