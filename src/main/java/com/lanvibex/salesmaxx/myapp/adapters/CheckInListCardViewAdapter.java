/*
 * Renders check-in entries held as raw JSONObjects into cards showing PCL name, address and entry
 * date. Tapping a card opens CreateNewCheckIn with that entry's full JSON. onCreateViewHolder
 * inflates checkin_list_card_vw_adapter and creates a MyViewHolder. The holder finds its views and
 * installs one click listener that looks up the row at tap time. onBindViewHolder only copies
 * three string fields from the JSONObject at the position.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewCheckIn;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInListCardViewAdapter extends RecyclerView.Adapter<CheckInListCardViewAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<JSONObject> checkInModelArrayList;



    /**
     * Holds the card and its three text views. It is an inner class so its listener can reach the
     * adapter's context and list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView card_view;
        TextView client, address,checkinDate;

        public MyViewHolder(View view) {
            super(view);
            card_view = (CardView) view.findViewById(R.id.card_view);
            client = (TextView) view.findViewById(R.id.pcl_card_view_client);
            address = (TextView) view.findViewById(R.id.pcl_card_view_address);
            checkinDate = (TextView) view.findViewById(R.id.pcl_card_view_checkin_date);

            // The listener is set once per holder and resolves the row when tapped, via
            // getAdapterPosition, so recycled holders open the correct item. A tap during a
            // pending removal can give NO_POSITION (-1) and opens nothing.
            card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Intent intent = new Intent(context, CreateNewCheckIn.class);
                    // The whole JSON object is serialised with toString and sent as CHECK_IN_JSON,
                    // so the next screen gets every stored field, not just the three shown.
                    intent.putExtra("CHECK_IN_JSON", checkInModelArrayList.get(getAdapterPosition()).toString());
                    context.startActivity(intent);
                }
            });

        }
    }

    public interface PCLContactsListener {
        void pclContactSelected(String client);
    }


    /**
     * Keeps the caller's list by reference, so later edits to it need a notify call to show.
     */
    public CheckInListCardViewAdapter(Context context, ArrayList<JSONObject> checkInModelArrayList) {
        this.context = context;
        this.checkInModelArrayList = checkInModelArrayList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkin_list_card_vw_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            // getString throws JSONException when a key is missing, and the catch only logs it.
            // Fields set before the failing key show new values, while later ones keep the
            // recycled holder's text. For example, a missing ADDRESS leaves the address and date
            // from a previously shown row.
            holder.client.setText(checkInModelArrayList.get(position).getString("PCL_NAME"));
            holder.address.setText(checkInModelArrayList.get(position).getString("ADDRESS"));
            holder.checkinDate.setText(checkInModelArrayList.get(position).getString("DATE_ENTERED"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Counts the JSON entries in the shared list.
        return checkInModelArrayList.size();
    }

}
