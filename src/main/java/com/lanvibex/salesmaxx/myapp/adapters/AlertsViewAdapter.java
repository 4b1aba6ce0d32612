/*
 * Shows alerts as rows with a description and an expiry date, and draws unread alerts in bold.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.models.AlertsDataModel;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.util.ArrayList;

public class AlertsViewAdapter extends RecyclerView.Adapter<AlertsViewAdapter.AlertsViewHolder> {

    private LayoutInflater layoutInflater = null;
    private ArrayList<AlertsDataModel> alertDataList = null;

    public AlertsViewAdapter(Context context, ArrayList<AlertsDataModel> alertDataList){
        layoutInflater = LayoutInflater.from(context);
        this.alertDataList = alertDataList;
    }


    @Override
    public AlertsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.alert_list_row, parent, false);
        return new AlertsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlertsViewHolder holder, int position) {
        // Only status 1 counts as unread, and every other value gets NORMAL. Both branches set the
        // typeface, so a recycled row that was bold does not stay bold.
        if(alertDataList.get(position).getUnreadStatus() == 1){
            // A null typeface with a style keeps the default font family and applies only the
            // style.
            holder.alertDescriptionTV.setTypeface(null, Typeface.BOLD);
            holder.alertExpiryDate.setTypeface(null, Typeface.BOLD);
        } else {
            holder.alertDescriptionTV.setTypeface(null, Typeface.NORMAL);
            holder.alertExpiryDate.setTypeface(null, Typeface.NORMAL);
        }
        holder.alertDescriptionTV.setText(alertDataList.get(position).getAlertDescription());
        // The expiry date is formatted with both date and time.
        holder.alertExpiryDate.setText(SalesMaxxUtility.getUserReadableDateWithTime(alertDataList.get(position).getAlertExpiryDate()));
    }

    @Override
    public int getItemCount() {
        return alertDataList.size();
    }

    /**
     * Static because it needs nothing from the adapter instance.
     */
    public static class AlertsViewHolder extends RecyclerView.ViewHolder{

        TextView alertDescriptionTV, alertExpiryDate;

        public AlertsViewHolder(View itemView) {
            super( itemView );
            alertDescriptionTV = itemView.findViewById( R.id.description_txt );
            alertExpiryDate = itemView.findViewById( R.id.date_txt );
        }
    }
}
