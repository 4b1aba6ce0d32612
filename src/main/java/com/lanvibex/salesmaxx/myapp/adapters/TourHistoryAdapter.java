/*
 * Shows a read-only tour history, one card per TourModel with request code, start date, end date
 * and remark. onCreateViewHolder inflates the card layout and caches its four text views, and
 * onBindViewHolder copies the fields from the list at the given position. No click handling is
 * attached.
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
import com.lanvibex.salesmaxx.myapp.models.TourModel;

import java.util.ArrayList;

public class TourHistoryAdapter extends RecyclerView.Adapter<TourHistoryAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference; changes to it appear only after the adapter is notified.
     */
    private ArrayList<TourModel> tourHistoryArrayList;

    /**
     * Finds the card and its four text views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView request_code,start_date,end_date,remark;
        public CardView card_view;

        public MyViewHolder(View view) {
            super(view);
            card_view = (CardView) view.findViewById(R.id.card_view);
            request_code = (TextView) view.findViewById(R.id.tour_request_code_tv);
            start_date= (TextView) view.findViewById(R.id.tour_start_date_tv);
            end_date=(TextView)view.findViewById(R.id.tour_end_date_tv);
            remark=(TextView)view.findViewById(R.id.tour_remark_tv);

        }
    }

    public interface PCLContactsListener {
        void pclContactSelected(String mobileNumber);
    }

    public TourHistoryAdapter(Context context, ArrayList<TourModel> tourHistoryArrayList) {
        this.context = context;
        this.tourHistoryArrayList=tourHistoryArrayList;
    }

    @Override
    public TourHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tour_history_row_view_adapter, parent, false);

        return new TourHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TourHistoryAdapter.MyViewHolder holder, int position) {

        // All four fields are set on every bind, so a recycled card shows only this tour's data.
        final TourModel tourModel = tourHistoryArrayList.get(position);
        holder.request_code.setText(tourModel.getTourRequestCode());
        holder.start_date.setText(tourModel.getStartDate());
        holder.end_date.setText(tourModel.getEndDate());
        holder.remark.setText(tourModel.getRemark());


    }

    @Override
    public int getItemCount() {
        // Follows the list size; an empty list shows no cards.
        return tourHistoryArrayList.size();
    }
}
