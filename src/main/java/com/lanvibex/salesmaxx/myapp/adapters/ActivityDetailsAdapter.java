/*
 * Shows activity-log entries as rows with the related name, the modified date and an icon chosen
 * by module. Taps are passed to the listener given at construction. The list is held by reference
 * and read at bind time and at click time.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.models.AcitivityLogModel;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.util.ArrayList;

public class ActivityDetailsAdapter extends RecyclerView.Adapter<ActivityDetailsAdapter.ActivityDetailViewHolder> {

    private LayoutInflater layoutInflater = null;
    private ArrayList<AcitivityLogModel> activityDetailList;
    /**
     * Called on every row tap. It must be non-null, because the click handler calls it without a
     * check.
     */
    private ActivityDetailsListener listener;

    public ActivityDetailsAdapter(Context context, ArrayList<AcitivityLogModel> activityDetailList,ActivityDetailsListener listener){
        this.layoutInflater = LayoutInflater.from(context);
        this.activityDetailList = activityDetailList;
        this.listener = listener;
    }

    @Override
    public ActivityDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.activity_details_row,parent,false);
        return new ActivityDetailViewHolder( view);
    }

    @Override
    public void onBindViewHolder(ActivityDetailViewHolder holder, int position) {
        holder.activityDetailName.setText(activityDetailList.get(position).getStreamRelatedName());

        // The modified date is shown in a readable form without milliseconds.
        holder.activityDetailDateTime.setText(SalesMaxxUtility.getUserReadableDateWithoutMillisecond(activityDetailList.get(position).getModifiedDate()));

        // This is an exact, case-sensitive match. "QUOTATION", "EMAILS" and "NOTES" get icons, and
        // anything else falls to the branch that clears the icon. getStreamRelatedModule must not
        // return null here, since equals is called on its result.
        if(activityDetailList.get(position).getStreamRelatedModule().equals("QUOTATION")){

            holder.activityDetailName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_generate_send_quotation, 0, 0, 0);

        }
        else if(activityDetailList.get(position).getStreamRelatedModule().equals("EMAILS")){

            holder.activityDetailName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sendintroductory, 0, 0, 0);

        }
        else if(activityDetailList.get(position).getStreamRelatedModule().equals("NOTES")){

            holder.activityDetailName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_set_up_meeting, 0, 0, 0);

        }
        else {
            // Other modules have no icon; clearing it keeps a recycled row from showing the last one.
            holder.activityDetailName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }



    }

    @Override
    public int getItemCount() {
        return activityDetailList.size();
    }

    public class ActivityDetailViewHolder extends RecyclerView.ViewHolder{

        TextView activityDetailName;
        TextView activityDetailDateTime;

        public ActivityDetailViewHolder(View itemView) {
            super(itemView);
            activityDetailName = itemView.findViewById( R.id.activity_detail_name );
            activityDetailDateTime = itemView.findViewById( R.id.activity_detail_date_time );

            // getLayoutPosition is read at tap time, so the entry reported is the one this row
            // shows now, not the one it was first bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Passes the module and the related ID of the tapped entry.
                    listener.activityModuleId(activityDetailList.get(getLayoutPosition()).getStreamRelatedModule(),
                            activityDetailList.get(getLayoutPosition()).getStreamRelatedID());

                }
            });

        }
    }

    /**
     * Callback that receives the module name and related ID of a tapped row.
     */
    public interface ActivityDetailsListener{
        void activityModuleId(String module,String id);
    }
}
