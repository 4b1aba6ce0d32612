/*
 * Lists meetings as rows with a type icon, formatted start time, title, location, parent name and
 * assignee. Taps are passed back to the caller through OnItemClickListener rather than handled
 * here. Each bind parses the meeting's JSON string to get the assignee name, picks the icon by
 * searching the status text, and also queries DatabaseBasicUtil for meetings with the row's ID,
 * keeping the result in the list field. The item list, the listener and the activity all come from
 * the constructor and are held by reference.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.database.DatabaseBasicUtil;
import com.lanvibex.salesmaxx.myapp.models.Meetings;
import com.lanvibex.salesmaxx.myapp.utils.DateUtils;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MeetingsAdapter extends RecyclerView.Adapter<MeetingsAdapter.MeetingViewHolder> {
    /**
     * The rows shown; position i in the RecyclerView is index i here.
     */
    private List<Meetings> itemList;
    /**
     * Starts as an empty list and is overwritten on every bind with the result of the last
     * database lookup.
     */
    private List<Meetings> list = Collections.emptyList();
    /**
     * Receives the meeting of a tapped row; it must not be null, or a tap throws.
     */
    OnItemClickListener listener;
    Activity activity;

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    @Override
    public void onBindViewHolder(MeetingViewHolder holder, int position) {
        final Meetings meetings = itemList.get(position);
        holder.lblMeetingLocation.setText(meetings.getLOCATION());
        // getDate turns DATE_START into the long that the Date is built from; the pattern gives
        // the day without a leading zero, the short month name, and a two-digit 12-hour time with
        // an AM/PM marker.
        holder.mLblMeetingTime.setText(DateUtils.getInstance().getDateWithFormat(new Date(DateUtils.getInstance().getDate(meetings.getDATE_START())), "d MMM, hh:mm a"));
        // Runs once for every row bound, using the activity as context and the meeting ID as key.
        list=DatabaseBasicUtil.getInstance().getMeetingsByGUID(activity,meetings.getID());
        holder.mLblMeetingTitle.setText(meetings.getNAME());
        holder.meeting_opportunity_name.setText(meetings.getPARENT_NAME());
        JSONObject jsonObject = null;
        try {
            // Any parse failure, including a null JSON string, is caught and clears the assigned-to
            // text, so a recycled view does not keep another meeting's assignee.
            jsonObject = new JSONObject(meetings.getJson_string());
            holder.pcl_card_view_assigned.setText(jsonObject.optString("ASSIGNED_TO_NAME"));
        } catch (Exception e) {
            e.printStackTrace();
            holder.pcl_card_view_assigned.setText("");
        }

        // Matching is case-sensitive and the first hit wins, so a status like "Sales Call Meeting"
        // gets ic_call, while "Presentation" with a capital P matches nothing and falls to the pcl
        // icon; getSTATUS() must not return null here.
        if (meetings.getSTATUS().contains("Call")) {
            holder.mImgType.setImageResource(R.drawable.ic_call);
        } else if (meetings.getSTATUS().contains("Meeting")) {
            holder.mImgType.setImageResource(R.drawable.ic_meeting);
        } else if (meetings.getSTATUS().contains("presentation")) {
            holder.mImgType.setImageResource(R.drawable.ic_presentation);
        } else if (meetings.getSTATUS().contains("Training")) {
            holder.mImgType.setImageResource(R.drawable.ic_training);
        } else {
            holder.mImgType.setImageResource(R.drawable.pcl);
        }
        // Set on every bind, so the listener always gets the meeting the row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("","meetings = "+meetings.getNAME());
                listener.onItemClick(meetings);
            }
        });
    }

    @Override
    public MeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MeetingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_meeting, parent, false));
    }

    /**
     * The listener and activity must be non-null before any row is bound or tapped.
     */
    public MeetingsAdapter(List<Meetings> itemList, OnItemClickListener listener, Activity activity) {
        this.itemList = itemList;
        this.listener = listener;
        this.activity = activity;
    }

    public class MeetingViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImgType;
        private TextView mLblMeetingTime;
        private TextView mLblMeetingTitle;
        private TextView lblMeetingLocation;
        private TextView meeting_opportunity_name;
        private TextView pcl_card_view_assigned;

        public MeetingViewHolder(View itemView) {
            super(itemView);
            mImgType = (ImageView) itemView.findViewById(R.id.imgType);
            mLblMeetingTime = (TextView) itemView.findViewById(R.id.lblMeetingTime);
            mLblMeetingTitle = (TextView) itemView.findViewById(R.id.lblMeetingTitle);
            lblMeetingLocation = (TextView) itemView.findViewById(R.id.lblMeetingLocation);
            meeting_opportunity_name = (TextView) itemView.findViewById(R.id.meeting_opportunity_name);
            pcl_card_view_assigned = (TextView) itemView.findViewById(R.id.pcl_card_view_assigned);
        }
    }

    /**
     * Implemented by the caller to act on a tapped meeting.
     */
    public interface OnItemClickListener{
        public void onItemClick(Meetings meetings);
    }

}
