/*
 * Lists meetings as plain RecyclerView rows with event name, client, start, end and location, each
 * opening CreateNewCalenderEntry when tapped. onCreateViewHolder inflates
 * calender_list_recycle_vw_adapter, and MyViewHolder caches the five text views and the
 * pcl_detail_ll container. onBindViewHolder copies the Meetings fields at a position straight into
 * those views and attaches a click listener to the container. The list is kept by reference from
 * the constructor, and getItemCount reads it directly.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.models.Meetings;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewCalenderEntry;

import java.util.ArrayList;

public class CalenderListRecyclerViewAdapter extends RecyclerView.Adapter<CalenderListRecyclerViewAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<Meetings> calenderModelArrayList;


    public CalenderListRecyclerViewAdapter(Context context, ArrayList<Meetings> calenderModelArrayList) {
        this.context = context;
        this.calenderModelArrayList = calenderModelArrayList;
    }

    /**
     * Caches the text views plus pcl_detail_ll, the container that takes the tap rather than the
     * whole item view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView client, startDateTime, endDateTime, location, eventType;
        LinearLayout pcl_detail_ll;


        public MyViewHolder(View view) {
            super(view);
            client = (TextView) view.findViewById(R.id.pcl_client);
            location = (TextView) view.findViewById(R.id.pcl_location);
            startDateTime = (TextView) view.findViewById(R.id.pcl_start_date_time);
            endDateTime = (TextView) view.findViewById(R.id.pcl_end_date_time);
            eventType = (TextView) view.findViewById(R.id.pcl_event);

            pcl_detail_ll = (LinearLayout) view.findViewById(R.id.pcl_detail_ll);
       }
    }

    public interface PCLContactsListener {
        void pclContactSelected(String client);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calender_list_recycle_vw_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // There is no try block here, so an exception from a getter or from the list index
        // propagates out of the bind.
        final Meetings calenderModel = calenderModelArrayList.get(position);
            holder.eventType.setText(calenderModel.getNAME());
            holder.client.setText(calenderModel.getPARENT_NAME());
            // Start and end are shown exactly as stored in the model, with no date conversion.
            holder.startDateTime.setText(calenderModel.getDATE_START());
            holder.endDateTime.setText(calenderModel.getDATE_END());
            holder.location.setText(calenderModel.getLOCATION());

            // The listener is replaced on every bind and captures the meeting just bound, so a
            // reused holder opens its current meeting. The listener passes viewMode set to true
            // and that meeting's ID as extras to CreateNewCalenderEntry.
            holder.pcl_detail_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,CreateNewCalenderEntry.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("viewMode", true);
                    extras.putString("ID",calenderModel.getID());
                    intent.putExtras(extras);
                    context.startActivity(intent);
                }
            });

    }

    @Override
    public int getItemCount() {
        // Returns the size of the list given to the constructor, with no filtering.
        return calenderModelArrayList.size();
    }

}
