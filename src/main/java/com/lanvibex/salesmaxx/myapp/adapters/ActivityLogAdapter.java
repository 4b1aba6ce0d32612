/*
 * Binds activity-log entries to rows showing the formatted modified date, the module name as
 * title, the related name as description, and a pair of images picked by module. Each bind first
 * resets both images to framework defaults and overrides them only for a module it recognises. As
 * a result, a recycled row never carries icons from an earlier entry. Any exception during binding
 * is reported to Firebase Crash instead of propagating.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.models.AcitivityLogModel;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.util.ArrayList;

public class ActivityLogAdapter extends RecyclerView.Adapter<ActivityLogAdapter.MyViewHolder>{
    /**
     * Held by reference and read at each bind; getItemCount reports its size.
     */
    private ArrayList<AcitivityLogModel> activityLogAdapterDatas;

    /**
     * Used only to load the module drawables in onBindViewHolder.
     */
    private Context context;

    /**
     * Caches the five views of one row, so binding does not search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public ImageView activityLogImage;
        public ImageView titleImage;
        public TextView title;
        public TextView description;

        public MyViewHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.custom_activity_log_date);
            activityLogImage = (ImageView) view.findViewById(R.id.custom_activity_log_img);
            titleImage = (ImageView) view.findViewById(R.id.custom_activity_log_title_img);
            title = (TextView) view.findViewById(R.id.custom_activity_log_title);
            description = (TextView) view.findViewById(R.id.custom_activity_log_description);
        }
    }

    /**
     * Keeps the Context for resource loading, while onCreateViewHolder takes its LayoutInflater
     * from the parent instead.
     */
    public ActivityLogAdapter(Context context, ArrayList<AcitivityLogModel> activityLogAdapterDatas) {
        this.context=context;
        this.activityLogAdapterDatas = activityLogAdapterDatas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context. attachToRoot is false because RecyclerView adds the
        // view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_activity_log_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // If any step below throws, the exception is reported and the row is left only partly
        // bound, for example with the new date but the old title.
        try {
            // Uses getUserReadableFormattedDate, a different formatter from the one
            // ActivityDetailsAdapter applies to the same field.
            holder.date.setText(SalesMaxxUtility.getUserReadableFormattedDate(activityLogAdapterDatas.get(position).getModifiedDate()));

            // The layout's own images, for a null or unlisted module, so a recycled row does not keep
            // the icons of the entry it showed before.
            holder.titleImage.setImageResource(android.R.drawable.ic_menu_info_details);
            holder.activityLogImage.setImageResource(android.R.drawable.presence_online);
            // A null module skips all matching and keeps the defaults, and the title then shows no
            // text.
            if(activityLogAdapterDatas.get(position).getStreamRelatedModule()!=null){
                // Modules are compared ignoring case and as whole strings, and the first match
                // wins. "Checkin" picks ic_al_check_in with ic_yellow, while "CHECKIN DONE"
                // matches nothing and keeps the defaults. Some modules share images: "PCL CREATED"
                // and "PCL UPDATED" are identical, as are "EMD" and "QUOTATION".
                if(activityLogAdapterDatas.get(position).getStreamRelatedModule().equalsIgnoreCase("NOTES")){
                    // getDrawable(id, theme) needs API 21 or later; with a null theme, no theme
                    // attributes are resolved for the drawable.
                    holder.titleImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_al_document,null));
                    holder.activityLogImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_orange,null));
                }else if(activityLogAdapterDatas.get(position).getStreamRelatedModule().equalsIgnoreCase("EMAILS")){
                    holder.titleImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_al_mail,null));
                    holder.activityLogImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_blue,null));
                }else if(activityLogAdapterDatas.get(position).getStreamRelatedModule().equalsIgnoreCase("CHECKIN")){
                    holder.titleImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_al_check_in,null));
                    holder.activityLogImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_yellow,null));
                }else if(activityLogAdapterDatas.get(position).getStreamRelatedModule().equalsIgnoreCase("QUOTATION")){
                    holder.titleImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_al_quote,null));
                    holder.activityLogImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_purple,null));
                }else if(activityLogAdapterDatas.get(position).getStreamRelatedModule().equalsIgnoreCase("MEETING")){
                    holder.titleImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_al_calendar,null));
                    holder.activityLogImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_yellow,null));
                }else if (activityLogAdapterDatas.get(position).getStreamRelatedModule().equalsIgnoreCase("STAGES")){
                    holder.titleImage.setImageDrawable(context.getResources().getDrawable(R.drawable.stage_changed,null));
                    holder.activityLogImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_red,null));
                }else if(activityLogAdapterDatas.get(position).getStreamRelatedModule().equalsIgnoreCase("CONTACT CREATED")){
                    holder.titleImage.setImageDrawable(context.getResources().getDrawable(R.drawable.new_contact,null));
                    holder.activityLogImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_green,null));
                }else if(activityLogAdapterDatas.get(position).getStreamRelatedModule().equalsIgnoreCase("PCL CREATED")){
                    holder.titleImage.setImageDrawable(context.getResources().getDrawable(R.drawable.new_pcl,null));
                    holder.activityLogImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_orange,null));
                }else if(activityLogAdapterDatas.get(position).getStreamRelatedModule().equalsIgnoreCase("PCL UPDATED")){
                    holder.titleImage.setImageDrawable(context.getResources().getDrawable(R.drawable.new_pcl,null));
                    holder.activityLogImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_orange,null));
                }else if(activityLogAdapterDatas.get(position).getStreamRelatedModule().equalsIgnoreCase("EDIT CONTACT")){
                    holder.titleImage.setImageDrawable(context.getResources().getDrawable(R.drawable.new_contact,null));
                    holder.activityLogImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_blue,null));
                }else  if(activityLogAdapterDatas.get(position).getStreamRelatedModule().equalsIgnoreCase("SALES PITCH")){
                    holder.titleImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_al_document,null));
                    holder.activityLogImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_blue,null));
                }  else  if(activityLogAdapterDatas.get(position).getStreamRelatedModule().equalsIgnoreCase("EMD")){
                    holder.titleImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_al_quote,null));
                    holder.activityLogImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_purple,null));
                }
                }


            // The raw module string becomes the title, in its original case.
            holder.title.setText(activityLogAdapterDatas.get(position).getStreamRelatedModule());
            // The description is the related entity's name.
            holder.description.setText(activityLogAdapterDatas.get(position).getStreamRelatedName());

        }catch (Exception e){
            FirebaseCrash.report(e);
        }

    }

    @Override
    public int getItemCount() {
        // One row per entry.
        return activityLogAdapterDatas.size();
    }


}
