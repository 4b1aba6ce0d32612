/*
 * Shows meetings as clickable cards with event name, client, start and end, location and assignee,
 * tinted by whether the meeting is finished. onCreateViewHolder inflates
 * calender_list_card_vw_adapter, and onBindViewHolder fills the card from the Meetings object at
 * the position. It formats both dates with SalesMaxxUtility and parses the meeting's stored JSON
 * for the assignee and finished state. Tapping a card starts CreateNewCalenderEntry for that
 * meeting's ID. Every step of a bind runs inside one try block, so a failure is logged and the
 * rest of that bind is skipped.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.Meetings;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewCalenderEntry;
import com.lanvibex.salesmaxx.myapp.utils.Commons;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.util.ArrayList;

import org.json.JSONObject;

public class CalenderListCardViewAdapter extends RecyclerView.Adapter<CalenderListCardViewAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<Meetings> calenderModelArrayList;
    private DatabaseManager databaseManager;


    public CalenderListCardViewAdapter(Context context, ArrayList<Meetings> calenderModelArrayList) {
        this.context = context;
        this.calenderModelArrayList = calenderModelArrayList;
        this.databaseManager = DatabaseManager.getInstance(context);
    }

    /**
     * Caches the card, its text views and the calenderList_RV_LL container whose background
     * reflects the finished state.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView card_view;
        TextView client, startDateTime, endDateTime, location, eventType,pcl_card_view_assigned;
        LinearLayout calenderList_RV_LL;


        public MyViewHolder(View view) {
            super(view);
            card_view = (CardView) view.findViewById(R.id.card_view);
            client = (TextView) view.findViewById(R.id.pcl_card_view_client);
            location = (TextView) view.findViewById(R.id.pcl_card_view_location);
            startDateTime = (TextView) view.findViewById(R.id.pcl_card_view_start_date_time);
            endDateTime = (TextView) view.findViewById(R.id.pcl_card_view_end_date_time);
            eventType = (TextView) view.findViewById(R.id.pcl_card_view_event);
            pcl_card_view_assigned = (TextView) view.findViewById(R.id.pcl_card_view_assigned);

            calenderList_RV_LL = (LinearLayout) view.findViewById(R.id.calenderList_RV_LL);

        }
    }

    public interface PCLContactsListener {
        void pclContactSelected(String client);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calender_list_card_vw_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {

            // Everything below shares one try block. An exception at any step, such as a bad date
            // or invalid JSON, is only printed, and the remaining steps for this row do not run.
            final Meetings calenderModel = calenderModelArrayList.get(position);
            holder.eventType.setText(calenderModel.getNAME());
            holder.client.setText(calenderModel.getPARENT_NAME());
            // Start and end go through SalesMaxxUtility.getUserReadableDateWithoutMillisecond
            // instead of being shown raw.
            holder.startDateTime.setText(SalesMaxxUtility.getUserReadableDateWithoutMillisecond(calenderModel.getDATE_START()));
            holder.endDateTime.setText(SalesMaxxUtility.getUserReadableDateWithoutMillisecond(calenderModel.getDATE_END()));
            holder.location.setText(calenderModel.getLOCATION());

            // A new listener is attached on each bind and captures the meeting just bound, so a
            // recycled card opens the meeting it now shows. The listener starts the entry screen
            // with viewMode set to true and the meeting's ID.
            holder.card_view.setOnClickListener(new View.OnClickListener() {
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



            // The assignee and finished state come from the meeting's stored JSON string, not from
            // model getters. If that string is not valid JSON, the constructor throws, and the
            // assignee text and background keep whatever the recycled holder last had.
            JSONObject object = new JSONObject(calenderModel.getJson_string());
            // optString yields an empty string when ASSIGNED_TO_NAME is absent, so a missing key
            // does not throw.
            holder.pcl_card_view_assigned.setText(object.optString("ASSIGNED_TO_NAME"));


            // FINISHED goes through Commons.boolToString, and only a result of "1" paints the row
            // with already_check_in. Every other result resets the row to white, so a recycled row
            // loses an old tint.
            if(Commons.getInstance().boolToString(object.optString("FINISHED")).equals("1")) {
                            holder.calenderList_RV_LL.setBackgroundColor(context.getResources().getColor(R.color.already_check_in));
                }
                    else
                    {
                        holder.calenderList_RV_LL.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The count mirrors the caller's list, which this adapter stores by reference and never
        // copies.
        return calenderModelArrayList.size();
    }

}
