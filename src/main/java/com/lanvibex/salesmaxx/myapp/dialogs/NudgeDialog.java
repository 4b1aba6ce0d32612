/*
 * Shows one nudge record from DatabaseManager.getNewNudge as a popup and marks it read when the
 * user taps OK. onCreate loads the record once, puts its name and location in the two text views
 * and picks an icon from the string held in its primary email field. The OK handler writes the
 * read state back to the alert table by the record's ID, closes the popup and asks the database
 * again. While that query keeps returning a record, a new NudgeDialog is opened each time, so
 * pending nudges appear one after another rather than all at once.
 */
package com.lanvibex.salesmaxx.myapp.dialogs;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.BasicModel;
import com.lanvibex.salesmaxx.myapp.utils.DateUtils;

import java.util.Date;

public class NudgeDialog extends Dialog {

    /**
     * Kept for the database lookup, for loading icon drawables and for building the next dialog in
     * the chain.
     */
    private Context context;
    /**
     * Assigned in onCreate and reused by the OK handler, so the handler writes through the same
     * DatabaseManager instance that supplied the record.
     */
    private DatabaseManager manager = null;
    private String dialogTitle;

    public NudgeDialog(Context context, String dialogTitle) {
        super(context);
        this.context = context;
        this.dialogTitle = dialogTitle;
    }

    /**
     * Builds the popup when the dialog is first shown: fetches the record, fills the views and
     * wires the OK button.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window setup must come before setContentView, because Android throws when a title
        // feature is requested after content is added. Touches outside the popup are ignored,
        // though the back key can still cancel it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_popup);

        // These lookups work only after setContentView has inflated the layout.
        TextView nudge_popup_title_tv = (TextView) findViewById(R.id.nudge_popup_title_tv);
        TextView nudge_popup_details_tv = (TextView) findViewById(R.id.nudge_popup_details_tv);
        AppCompatButton nudge_popup_ok_btn = (AppCompatButton) findViewById(R.id.nudge_popup_ok_btn);
        ImageView nudge_popup_img = (ImageView) findViewById(R.id.nudge_popup_img);

        manager = DatabaseManager.getInstance(context);
        // Read once per dialog and held final so the click handler can capture it; the handler
        // updates this exact record. The record is used right away without a check, so getNewNudge
        // must return one whenever this dialog is created.
        final BasicModel model = manager.getNewNudge();

        nudge_popup_title_tv.setText(model.getName());
        nudge_popup_details_tv.setText(model.getLocation());

        // The nudge's icon name is stored in the primary email field
        switch (model.getPrimaryEmail()){

            // Each case maps an icon name to the drawable of the same name with a nudge_ prefix;
            // for example "cry" shows R.drawable.nudge_cry. Matching is exact and case-sensitive,
            // a null name throws NullPointerException at the switch, and Context.getDrawable needs
            // API level 21 or later.
            case "angry":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_angry));
                break;
            case "angry1":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_angry1));
                break;
            case "cancel":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_cancel));
                break;
            case "check":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_check));
                break;
            case "copy":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_copy));
                break;
            case "cry":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_cry));
                break;
            case "delete":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_delete));
                break;
            case "down":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_down));
                break;
            case "face":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_face));
                break;
            case "forward":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_forward));
                break;
            case "globe":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_globe));
                break;
            case "happy":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_happy));
                break;
            case "happylol":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_happylol));
                break;
            case "happyred":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_happyred));
                break;
            case "information":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_information));
                break;
            case "logout":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_logout));
                break;
            case "mail":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_mail));
                break;
            case "negative":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_negative));
                break;
            case "next":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_next));
                break;
            case "positive":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_positive));
                break;
            case "presentation":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_presentation));
                break;
            case "preview":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_preview));
                break;
            case "redo":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_redo));
                break;
            case "remove":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_remove));
                break;
            case "sad":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_sad));
                break;
            case "search":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_search));
                break;
            case "smiley":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_smiley));
                break;
            case "star":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_star));
                break;
            case "synchronize":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_synchronize));
                break;
            case "up":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_up));
                break;
            case "upload":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_upload));
                break;
            case "user":
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_user));
                break;
            // Any name not listed above falls back to the sad icon, the same one the "sad" case
            // uses.
            default:
                nudge_popup_img.setImageDrawable(context.getDrawable(R.drawable.nudge_sad));
                break;

        }

        nudge_popup_ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Timestamp for DATE_READ, taken when OK is tapped and formatted by the DateUtils
                // save formatter.
                final String currentDate =  DateUtils.getInstance().getSaveFormatter(new Date());

                // READ_STATUS 1 and DATE_READ record that the nudge was seen, dirty_flag 1 marks
                // the row as changed locally, and ID repeats the key of the row being updated.
                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", model.getID());
                contentValues.put("dirty_flag", 1);
                contentValues.put("READ_STATUS", 1);
                contentValues.put("DATE_READ", currentDate);

                // Updates the row of the alert table whose ID column equals this record's ID.
                manager.updateData("alert", model.getID(), "ID", contentValues);

                // Closed before the next lookup, so the current popup is gone by the time a
                // following one is shown.
                dismiss();

                // Queried after the update, so the read state just written is already stored. A
                // non-null result starts a fresh NudgeDialog with a fixed title, which runs its
                // own onCreate and repeats this cycle. A null result ends the chain.
                BasicModel nextNudge = DatabaseManager.getInstance(context).getNewNudge();
                if (nextNudge != null) {
                    final NudgeDialog nudgeDialog = new NudgeDialog(context, "SalesMaxx Notification");
                    nudgeDialog.show();
                }

            }
        });
    }

}
