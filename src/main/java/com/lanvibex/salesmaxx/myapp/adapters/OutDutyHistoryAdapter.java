/*
 * Shows a read-only history of out-duty requests, one card per OutDutyModel with request code,
 * request date, for-date, remark and status. onCreateViewHolder inflates one card layout and
 * caches its views, and onBindViewHolder copies the five fields from the list at that position. No
 * click handling is set up, so the cards only display data.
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
import com.lanvibex.salesmaxx.myapp.models.OutDutyModel;

import java.util.ArrayList;

public class OutDutyHistoryAdapter extends RecyclerView.Adapter<OutDutyHistoryAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference; the caller must notify the adapter after changing it.
     */
    private ArrayList<OutDutyModel> outDutyHistoryArrayList;

    /**
     * Caches the five text views and the card when a row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView request_code,request_date,for_date,remark,status;
        public CardView card_view;

        public MyViewHolder(View view) {
            super(view);
            card_view = (CardView) view.findViewById(R.id.card_view);
            request_code = (TextView) view.findViewById(R.id.out_duty_request_code_tv);
            request_date= (TextView) view.findViewById(R.id.out_duty_request_date_tv);
            for_date=(TextView)view.findViewById(R.id.out_duty_for_date_tv);
            remark=(TextView)view.findViewById(R.id.out_duty_remark_tv);
            status =(TextView)view.findViewById(R.id.out_duty_status_tv);
        }
    }

    public interface PCLContactsListener {
        void pclContactSelected(String mobileNumber);
    }

    public OutDutyHistoryAdapter(Context context, ArrayList<OutDutyModel> outDutyHistoryArrayList) {
        this.context = context;
        this.outDutyHistoryArrayList=outDutyHistoryArrayList;
    }

    @Override
    public OutDutyHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.out_duty_history_row_view_adapter, parent, false);

        return new OutDutyHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OutDutyHistoryAdapter.MyViewHolder holder, int position) {

        // Each bind overwrites all five fields, so a recycled card keeps none of its earlier
        // request's text.
        final OutDutyModel outDutyModel = outDutyHistoryArrayList.get(position);
        holder.request_code.setText(outDutyModel.getOutDutyRequestCode());
        holder.request_date.setText(outDutyModel.getRequestDate());
        holder.for_date.setText(outDutyModel.getForDate());
        holder.remark.setText(outDutyModel.getRemark());
        holder.status.setText(outDutyModel.getStatus());


    }

    @Override
    public int getItemCount() {
        // Follows the list size; an empty history shows no cards.
        return outDutyHistoryArrayList.size();
    }
}
