/*
 * Displays check-in history rows with address, the PCL met, the visit date and the PCL's assignee.
 * It reports taps to a CheckInHistoryListener supplied by the caller. The constructor builds one
 * LayoutInflater and fetches the DatabaseManager instance, and both are reused for every row.
 * onBindViewHolder fills the texts from the CheckInModel at the position, then looks up that
 * model's PCL through databaseManager and reads ASSIGNED_TO_NAME from its JSON. Taps pass only a
 * position, and the listener is left to resolve it against its own copy of the data.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.CheckInModel;
import com.lanvibex.salesmaxx.myapp.models.PCLDatailsModel;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.util.ArrayList;

import org.json.JSONObject;

public class CheckInHistoryAdapter extends RecyclerView.Adapter<CheckInHistoryAdapter.CheckInHistoryViewHolder> {

    /**
     * Built once from the constructor's context and reused by every onCreateViewHolder call
     * instead of being fetched from the parent.
     */
    private LayoutInflater layoutInflater = null;
    private ArrayList<CheckInModel> checkInHistoryData = null;
    /**
     * Called directly from the item click handler, so a null listener would throw on the first
     * tap.
     */
    private CheckInHistoryListener listener = null;
    private Context context;
    private DatabaseManager databaseManager;

public class CheckInHistoryViewHolder extends RecyclerView.ViewHolder {

    TextView checkInAddress, checkInMeetingWith,checkInDistance,checkInDateTime,pcl_card_view_assigned;

    public CheckInHistoryViewHolder(View itemView) {
        super(itemView);

        checkInAddress = (TextView) itemView.findViewById(R.id.lblCheckInAddress);
        checkInMeetingWith = (TextView) itemView.findViewById(R.id.lblCheckInTitle);
        checkInDistance = (TextView) itemView.findViewById(R.id.lblCheckInDistance);
        checkInDateTime = (TextView) itemView.findViewById(R.id.lblCheckInTime);
        pcl_card_view_assigned = (TextView) itemView.findViewById(R.id.pcl_card_view_assigned);

        // Set once per holder. On each tap it reads getLayoutPosition, the row's place in the last
        // completed layout, and hands it to the listener.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.viewCheckInHistory(getLayoutPosition());
            }
        });
    }
}

public CheckInHistoryAdapter(Context context, ArrayList<CheckInModel> checkInHistoryData, CheckInHistoryListener listener) {
    layoutInflater = LayoutInflater.from(context);
    this.checkInHistoryData = checkInHistoryData;
    this.listener = listener;
    this.context = context;
    this.databaseManager = DatabaseManager.getInstance(context);
}

@Override
public CheckInHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View view = layoutInflater.inflate(R.layout.check_in_history_row, parent, false);

    return new CheckInHistoryViewHolder(view);
}

@Override
public void onBindViewHolder(CheckInHistoryViewHolder holder, int position) {
    try {
        // The three text lines share the try block below. An exception in any of them also lands
        // in the catch, which blanks the assignee and leaves the later texts unset for this bind.
        holder.checkInAddress.setText(checkInHistoryData.get(position).getCheckInUserAddress());
        // The PCL name is shown after a fixed "Meeting with : " prefix.
        holder.checkInMeetingWith.setText("Meeting with : "+checkInHistoryData.get(position).getCheckInPCLName());
        holder.checkInDateTime.setText(SalesMaxxUtility.getUserReadableDateWithoutMillisecond(checkInHistoryData.get(position).getCheckInDate()));

        // This runs a database query on every bind. If the PCL is missing or its JSON is invalid,
        // the exception is caught and the assignee text is cleared.
        PCLDatailsModel pclDatailsModel = databaseManager.getPCLDetail(checkInHistoryData.get(position).getPclGuid());
        JSONObject object = new JSONObject(pclDatailsModel.getJsonData());
        holder.pcl_card_view_assigned.setText(object.optString("ASSIGNED_TO_NAME"));
    } catch (Exception e) {
        e.printStackTrace();
        holder.pcl_card_view_assigned.setText("");
    }

}

@Override
public int getItemCount() {
    // Reads the list passed to the constructor. If that list is null, this call throws.
    return checkInHistoryData.size();
}

/**
 * Implemented by the screen that owns the list, which receives the tapped row's layout position.
 */
public interface CheckInHistoryListener {
    void viewCheckInHistory(int position);
}
}
