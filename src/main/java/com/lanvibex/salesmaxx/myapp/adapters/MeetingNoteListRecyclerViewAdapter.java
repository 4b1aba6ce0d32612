/*
 * Shows meetings as rows in a RecyclerView with status, client, contact person, location and
 * description, and starts CreateNewMeetingNote with the meeting's ID when a row's LinearLayout is
 * tapped. Rows are inflated in onCreateViewHolder, and onBindViewHolder fills them by position
 * from the list held by reference. The click target is the inner LinearLayout, not the whole item
 * view, so taps outside it start nothing.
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
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewMeetingNote;

import java.util.ArrayList;

public class MeetingNoteListRecyclerViewAdapter extends RecyclerView.Adapter<MeetingNoteListRecyclerViewAdapter.MyViewHolder>  {

    private Context context;
    private ArrayList<Meetings> meetingNoteModelArrayList;

    /**
     * Caches the row's text views and its clickable container when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView noteType,client,attendees,location,description;
        LinearLayout meetingNoteList_RV_LL;
        public MyViewHolder(View view) {
            super(view);

            client = (TextView) view.findViewById(R.id.pcl_client);
            location= (TextView) view.findViewById(R.id.pcl_location);
            attendees=(TextView)view.findViewById(R.id.pcl_attendees);
            description=(TextView)view.findViewById(R.id.pcl_description);
            noteType =(TextView)view.findViewById(R.id.pcl_note_type);
            meetingNoteList_RV_LL = (LinearLayout) view.findViewById(R.id.meetingNoteList_RV_LL);
        }
    }

    public interface PCLContactsListener {
        void pclContactSelected(String mobileNumber);
    }

    public MeetingNoteListRecyclerViewAdapter(Context context,ArrayList<Meetings> meetingNoteModels) {
        this.context = context;
        this.meetingNoteModelArrayList=meetingNoteModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.meeting_note_list_recycle_vw_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Captured by the click handler; setting the handler on each bind keeps a reused row tied
        // to its current meeting.
        final Meetings meetingModel = meetingNoteModelArrayList.get(position);
        holder.noteType.setText(meetingModel.getSTATUS());
        holder.client.setText(meetingModel.getPARENT_NAME());
        holder.attendees.setText(meetingModel.getCONTACTPERSON());
        holder.location.setText(meetingModel.getLOCATION());
        holder.description.setText(meetingModel.getDESCRIPTION());

        // A new listener replaces the old one on every bind, so a recycled row never opens the
        // meeting it showed before.
        holder.meetingNoteList_RV_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,CreateNewMeetingNote.class);
                Bundle extras = new Bundle();
                // The extras carry a view-mode flag set to true plus the meeting ID under two
                // keys, ID and STREAM_GUID, with the same value in both.
                extras.putBoolean("viewMode",true);
                extras.putString("ID",meetingModel.getID());
                extras.putString("STREAM_GUID",meetingModel.getID());
                intent.putExtras(extras);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call; an empty list yields no rows.
        return meetingNoteModelArrayList.size();
    }
}
