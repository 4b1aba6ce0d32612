/*
 * Supplies leave rows to a RecyclerView using the month-wise row layout. Its row count does not
 * depend on the stored leave list. Each holder looks up the request code, type, date range, remark
 * and status views once, when the row is created.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.models.LeaveModel;

import java.util.ArrayList;

public class LeaveDetailsMonthwiseAdapter extends RecyclerView.Adapter<LeaveDetailsMonthwiseAdapter.MyViewHolder> {
    private ArrayList<LeaveModel> leaveHistoryArrayList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView card_view;
        TextView request_code, leave_type, from_date, to_date, remark, status;

        /**
         * View lookups happen once per inflated row; the ids are the same ones the leave history
         * rows use.
         */
        public MyViewHolder(View view) {
            super(view);
            card_view = (CardView) view.findViewById(R.id.card_view);
            request_code = (TextView) view.findViewById(R.id.leave_request_code_tv);
            leave_type = (TextView) view.findViewById(R.id.leave_type_tv);
            from_date = (TextView) view.findViewById(R.id.leave_from_date_tv);
            to_date = (TextView) view.findViewById(R.id.leave_to_date_tv);
            remark = (TextView) view.findViewById(R.id.leave_remark_tv);
            status = (TextView) view.findViewById(R.id.leave_status_tv);

        }
    }

    private Context context;

    public LeaveDetailsMonthwiseAdapter(Context context, ArrayList<LeaveModel> leaveHistoryArrayList) {
        this.context = context;
        this.leaveHistoryArrayList = leaveHistoryArrayList;
    }

    @Override
    public LeaveDetailsMonthwiseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leave_detail_month_wise_single_row_adapter, parent, false);

        return new LeaveDetailsMonthwiseAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LeaveDetailsMonthwiseAdapter.MyViewHolder holder, int position) {

    }

    // One row per month of the year
    @Override
    public int getItemCount() {
        return 12;
    }


    public interface PCLContactsListener {
        public void pclContactSelected(String guid);
    }


}
