/*
 * Turns a list of AttendanceModel records into RecyclerView rows, each showing a formatted date
 * and time, the checking type, the address and a sync status. RecyclerView calls
 * onCreateViewHolder to inflate attendance_card_vw_adapter and cache its views in MyViewHolder. It
 * then calls onBindViewHolder to fill those views from the record at a position, and uses
 * getItemCount to size the list. The adapter keeps the caller's list by reference, so changes to
 * that list appear only after the caller notifies the adapter.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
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
import java.util.Locale;

public class AttendanceCardViewAdapter extends RecyclerView.Adapter<AttendanceCardViewAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<AttendanceModel> attendanceModelArrayList;


    public AttendanceCardViewAdapter(Context context, ArrayList<AttendanceModel> attendanceModelArrayList) {
        this.context = context;
        this.attendanceModelArrayList = attendanceModelArrayList;
    }

    /**
     * Finds the four text views once per inflated row, so each later bind only sets text and never
     * searches the view tree.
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
        }
    }

    public interface PCLContactsListener {
        void pclContactSelected(String client);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attendance_card_vw_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        AttendanceModel attendanceModel = attendanceModelArrayList.get(position);

        // Only a dirty flag of exactly "1" shows "Sync pending"; every other value shows "Synced".
        // The flag must not be null, because equals is called on it directly.
        if( attendanceModel.getDirtyFlag().equals("1"))
        {
            holder.syncStatus.setText("Sync pending");
        }
        else {

            holder.syncStatus.setText("Synced");
        }

        // Formats as day, abbreviated month in the device locale, year, then a 12-hour time with
        // an AM/PM marker. A new formatter is built on every bind, so no formatter instance is
        // shared between calls.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy,  hh:mm a", Locale.getDefault());
        // Only the first 19 characters of the stored timestamp go to DateUtils.getDate, and
        // anything after them is dropped. The stored string must be at least 19 characters long,
        // or substring throws and the bind fails.
        Date dt = new Date(DateUtils.getInstance().getDate(attendanceModel.getCurrentDateTime().substring(0,19)));
        holder.dateTime.setText(sdf.format(dt));
        holder.type.setText(attendanceModel.getCheckingType());
        holder.place.setText(attendanceModel.getUserAddress());

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the shared list, so it must match what the adapter was
        // last notified about.
        return attendanceModelArrayList.size();
    }

}
