/*
 * The adapter keeps the owning SyncActivity and the model list by reference. The click handler is
 * attached once, when each holder is built, not on every bind, and it looks up the model by the
 * holder's current adapter position at tap time. That way a reused row always syncs the module it
 * shows now, and binding only has to refresh the two text fields.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.activities.SyncActivity;
import com.lanvibex.salesmaxx.myapp.models.SyncStatusModel;

import java.util.List;

/**
 * Binds one sync-status row per module: its name, its pending count and a button that syncs that
 * module through SyncActivity.syncModule.
 */
public class SyncStatusListAdapter extends RecyclerView.Adapter<SyncStatusListAdapter.SyncStatusViewHolder> {

    private SyncActivity activity;
    private List<SyncStatusModel> syncStatusModelList;

    public class SyncStatusViewHolder extends RecyclerView.ViewHolder {

        TextView moduleName, pendingCount;
        Button syncBtn;

        public SyncStatusViewHolder(View itemView) {
            super(itemView);
            moduleName = (TextView) itemView.findViewById(R.id.sync_module_name_TV);
            pendingCount = (TextView) itemView.findViewById(R.id.sync_pending_count_TV);
            syncBtn = (Button) itemView.findViewById(R.id.sync_BTN);

            // Attached once per holder; because the position is read when the button is tapped, a
            // rebound row needs no new listener.
            syncBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SyncStatusModel model = syncStatusModelList.get(getAdapterPosition());
                    // Passes the model's table name and its fetch-only flag to the activity, which
                    // does the sync.
                    activity.syncModule(model.getTableName(), model.isOnlyFetchDataFromServer());
                }
            });
        }
    }

    public SyncStatusListAdapter(SyncActivity activity, List<SyncStatusModel> syncStatusModelList) {
        this.activity = activity;
        this.syncStatusModelList = syncStatusModelList;
    }

    @Override
    public SyncStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity as context, and with attachToRoot false so that the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.sync_status_row, parent, false);
        return new SyncStatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SyncStatusViewHolder holder, int position) {
        holder.moduleName.setText(syncStatusModelList.get(position).getModuleName());
        // String.valueOf is needed because setText with an int would treat the count as a string
        // resource ID; for example, a count of 3 would be looked up as a resource instead of
        // showing "3".
        holder.pendingCount.setText(String.valueOf(syncStatusModelList.get(position).getNumberOfItem()));
    }

    @Override
    public int getItemCount() {
        return syncStatusModelList.size();
    }
}
