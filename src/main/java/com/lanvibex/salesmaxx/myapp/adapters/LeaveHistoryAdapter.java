/*
 * Shows a leave history list, with each row copying one LeaveModel's request code, type, from and
 * to dates, remark and status into text views. The row count and data come from the list passed to
 * the constructor, held by reference, so the caller's list decides what is displayed.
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

public class LeaveHistoryAdapter extends RecyclerView.Adapter<LeaveHistoryAdapter.MyViewHolder> {
    private ArrayList<LeaveModel> leaveHistoryArrayList;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leave_history_row_view_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
      // Values are shown exactly as the model returns them, with no date formatting or status
      // mapping.
      LeaveModel leaveModel = leaveHistoryArrayList.get(position);

      holder.request_code.setText(leaveModel.getLeaveRequestCode());
      holder.leave_type.setText(leaveModel.getLeaveType());
      holder.from_date.setText(leaveModel.getFromDate());
      holder.to_date.setText(leaveModel.getToDate());
      holder.remark.setText(leaveModel.getRemark());
      holder.status.setText(leaveModel.getStatus());


    }

    @Override
    public int getItemCount() {
        // The count equals the list size, so an empty list shows no rows.
        return leaveHistoryArrayList.size();
    }


    public interface PCLContactsListener {
        public void pclContactSelected(String guid);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView card_view;
        TextView request_code, leave_type, from_date, to_date, remark, status;

        /**
         * Resolves the row's views once when inflated, so binding only sets text.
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

    /**
     * Stores the caller's list directly. getItemCount and binding read it, so it must be non-null
     * before the RecyclerView asks for rows.
     */
    public LeaveHistoryAdapter(Context context, ArrayList<LeaveModel> leaveHistoryArrayList) {
        this.context = context;
        this.leaveHistoryArrayList = leaveHistoryArrayList;
    }
}
