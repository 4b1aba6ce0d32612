/*
 * Lists sites with their name, unit code and deployment branch. The deployment-branch text is not
 * stored on the model but looked up through DatabaseManager from the branch value on each bind.
 * The constructor requires the given context to implement Refreshondelete and stores it as the
 * refresh callback.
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
import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.SiteINFOMODEL;

import java.util.ArrayList;
import java.util.List;

public class SiteInfoAdapter extends RecyclerView.Adapter<SiteInfoAdapter.MyViewHolder> {
    /**
     * The same object as context, cast to the callback type in the constructor.
     */
    public Refreshondelete refresh;
    private Context context;
    private List<SiteINFOMODEL> siteinfoModelList = new ArrayList<>();

    public SiteInfoAdapter(Context context, List<SiteINFOMODEL> siteInfoModels) {
        this.context = context;
        this.siteinfoModelList = siteInfoModels;
        // A context that does not implement Refreshondelete makes construction fail at once with a
        // ClassCastException whose message asks the activity to implement the callback.
        try {
            refresh = (Refreshondelete) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement Callback.");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.site_info_recycler_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final SiteINFOMODEL siteinfomodel = siteinfoModelList.get(position);
        holder.name.setText(siteinfomodel.getSITE_NAME());
        holder.site_unitcode.setText(siteinfomodel.getSITE_UNIT_CODE());
        // Resolves the branch value to display text with the application context from
        // AppController, not the adapter's context, once per bind.
        holder.site_deplyed.setText(DatabaseManager.getInstance(AppController.getAppContext()).getDeploymentBranch(siteinfomodel.getSITE_DEPLOYMENT_BRANCH()));

    }

    @Override
    public int getItemCount() {
        // Follows the size of the list passed in; an empty list shows no rows.
        return siteinfoModelList.size();
    }

    /**
     * Implemented by the hosting context and held in refresh.
     */
    public interface Refreshondelete {
        public void deleterefresh();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout siteinfo_recycler_item;
        public TextView name, site_unitcode, site_deplyed;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.site_name);
            site_unitcode = (TextView) view.findViewById(R.id.site_unitcode);
            site_deplyed = (TextView) view.findViewById(R.id.site_deplyed);
            siteinfo_recycler_item = (LinearLayout) view.findViewById(R.id.siteinfo_recycler_item);
        }
    }
}
