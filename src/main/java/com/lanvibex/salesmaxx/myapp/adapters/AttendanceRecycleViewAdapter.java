/*
 * Shows attendance records as striped RecyclerView rows with date and time, checking type, address
 * and sync status. onCreateViewHolder inflates attendance_recycler_item_layout, and MyViewHolder
 * caches its views, including the row container atd_heading. onBindViewHolder then recolours that
 * container by position parity and fills the text from the record at that position. The list is
 * held by reference from the constructor, replacing the empty ArrayList set at declaration.
 * getItemCount reads that same list.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.models.AttendanceModel;
import com.lanvibex.salesmaxx.myapp.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AttendanceRecycleViewAdapter extends RecyclerView.Adapter<AttendanceRecycleViewAdapter.MyViewHolder> {
    private Context context;
    private List<AttendanceModel> attendanceModelList = new ArrayList<>();


    public AttendanceRecycleViewAdapter(Context context, List<AttendanceModel> attendanceModelList) {
        this.context = context;
        this.attendanceModelList = attendanceModelList;
    }

    /**
     * Besides the four text views, the holder keeps atd_heading, the row container whose
     * background is reset on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView atd_sn;
        public LinearLayout atd_heading;
        public TextView type, place,syncStatus, dateTime;


        public MyViewHolder(View view) {
            super(view);
            dateTime = (TextView) view.findViewById(R.id.atd_dateTime);
            type = (TextView) view.findViewById(R.id.atd_type);
            place = (TextView) view.findViewById(R.id.atd_place);
            syncStatus = (TextView) view.findViewById(R.id.atd_syncStatus);
            atd_heading = (LinearLayout) view.findViewById(R.id.atd_heading);

        }
    }

    public interface PCLContactsListener {
        void pclContactSelected(String client);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attendance_recycler_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final AttendanceModel attendanceModel = attendanceModelList.get(position);

         /* alternate background color*/

        if (position%2==0)
        {
            // Even positions are white and odd positions use atd_row2, so rows 0, 1 and 2 come out
            // white, atd_row2, white. Both branches set a colour, so a recycled holder never
            // carries the previous row's stripe.
            holder.atd_heading.setBackgroundColor(Color.WHITE);
        }
        else{
            holder.atd_heading.setBackgroundColor(context.getResources().getColor(
                    R.color.atd_row2) );
        }

        // Only the exact string "1" counts as pending upload; any other flag shows "Synced". A
        // null flag would throw here, because equals is called on it.
        if( attendanceModel.getDirtyFlag().equals("1"))
        {
            holder.syncStatus.setText("Sync pending");
        }
        else {

            holder.syncStatus.setText("Synced");
        }

        // The pattern gives a 12-hour clock with an AM/PM marker and a locale-dependent month
        // abbreviation. The formatter is created anew for each bind.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy,  hh:mm a", Locale.getDefault());
        // Keeps only the first 19 characters of the stored timestamp before DateUtils.getDate
        // converts it for the Date constructor. A shorter string makes substring throw.
        Date dt = new Date(DateUtils.getInstance().getDate(attendanceModel.getCurrentDateTime().substring(0,19)));
        holder.dateTime.setText(sdf.format(dt));
        holder.type.setText(attendanceModel.getCheckingType());
        holder.place.setText(attendanceModel.getUserAddress());

    }

    @Override
    public int getItemCount() {
        // Sized from the list passed in, so additions made there need a notify call before they
        // are shown.
        return attendanceModelList.size();
    }

}
