/*
 * Shows a list of meetings as cards, each with status, client, contact person, location and
 * description, and opens CreateNewMeetingNote for a meeting when its card is tapped.
 * onCreateViewHolder inflates one card layout per holder, and onBindViewHolder fills it from the
 * list by position and replaces its click handler. The adapter keeps the list reference it is
 * given, so later changes to that list show only after the caller notifies the adapter.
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
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.models.Meetings;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewMeetingNote;

import java.util.ArrayList;

public class MeetingNoteListCardViewAdapter extends RecyclerView.Adapter<MeetingNoteListCardViewAdapter.MyViewHolder>{

    /**
     * Used only by the click handler, to build the Intent and start the activity.
     */
    private Context context;
    private ArrayList<Meetings> meetingNoteModelArrayList;

    /**
     * Looks up each card's views once, so that binding a recycled card does not search the view
     * tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView noteType,client,attendees,location,description;
        public CardView card_view;

        public MyViewHolder(View view) {
            super(view);
            card_view = (CardView) view.findViewById(R.id.card_view);
            client = (TextView) view.findViewById(R.id.pcl_card_view_client);
            location= (TextView) view.findViewById(R.id.pcl_card_view_location);
            attendees=(TextView)view.findViewById(R.id.pcl_card_view_attendees);
            description=(TextView)view.findViewById(R.id.pcl_card_view_description);
            noteType =(TextView)view.findViewById(R.id.pcl_card_view_note_type);
        }
    }

    public interface PCLContactsListener {
        void pclContactSelected(String mobileNumber);
    }

    public MeetingNoteListCardViewAdapter(Context context,ArrayList<Meetings> meetingNoteModels) {
        this.context = context;
        this.meetingNoteModelArrayList=meetingNoteModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.meeting_note_list_card_vw_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Declared final so the click handler below captures this position's meeting; because the
        // handler is set again on every bind, a recycled card opens the meeting it now shows.
        final Meetings meetingModel = meetingNoteModelArrayList.get(position);
        holder.noteType.setText(meetingModel.getSTATUS());
        holder.client.setText(meetingModel.getPARENT_NAME());
        holder.attendees.setText(meetingModel.getCONTACTPERSON());
        holder.location.setText(meetingModel.getLOCATION());
        holder.description.setText(meetingModel.getDESCRIPTION());


        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent=new Intent(context,CreateNewMeetingNote.class);
                Bundle extras = new Bundle();
                // Both ID and STREAM_GUID carry the meeting's ID, so the started screen gets the
                // same value under either key.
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
        // The row count follows the list size, so an empty list shows no cards.
        return meetingNoteModelArrayList.size();
    }
}
