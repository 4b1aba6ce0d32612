/*
 * Dialog fragment that shows a calendar reminder and lets the user stop the alarm behind it.
 * onCreateDialog asks the host window to dismiss the keyguard and turn the screen on, reads "type"
 * and "pclname" from the fragment arguments, and copies them into an AlarmActivity intent kept in
 * a field. The Stop button rebuilds a PendingIntent from that intent with request code 142,
 * cancels it both in AlarmManager and on the PendingIntent itself, and then finishes the host
 * activity. Destroying the fragment also finishes the host activity.
 */
package com.lanvibex.salesmaxx.myapp.alarm;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.WindowManager;

import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.app.AppController;

public class Alert extends DialogFragment {

    /**
     * Both stay null when the arguments are missing; type alone decides which title and message
     * are shown.
     */
    String type, pclname;
    /**
     * Built before the arguments are read, so the Stop handler still has an intent even when
     * reading the arguments fails.
     */
    Intent mNotificationIntent;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mNotificationIntent = new Intent(AppController.getAppContext(), AlarmActivity.class);

        // With no arguments set, getArguments() returns null and getString throws. The exception
        // is reported to crash reporting, the dialog is still built, and type and pclname stay
        // null.
        try {
            type = getArguments().getString("type");
            pclname = getArguments().getString("pclname");
            mNotificationIntent.putExtra("type", type);
            mNotificationIntent.putExtra("pclname", pclname);
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Example: type "Call" with pclname "Plan A" gives the title "Alarm of Plan A" and the
        // message "Calendar Reminder to Call"; a null or empty type gives the generic pair below.
        if (type != null && !type.isEmpty() && !type.equalsIgnoreCase("")) {
            builder.setTitle("Alarm of " + pclname);
            builder.setMessage("Calendar Reminder to " + type);

        } else {
            builder.setTitle("Alarm  ");
            builder.setMessage("Calendar Reminder ");

        }

        builder.setPositiveButton("Stop", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent and creates a
                // fresh one, which is then passed to AlarmManager.cancel and cancelled itself.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(AppController.getAppContext(), 142, mNotificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager alarmManager = (AlarmManager) AppController.getAppContext().getSystemService(Context.ALARM_SERVICE);
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                Ringtone ringtone = RingtoneManager.getRingtone(AppController.getAppContext(), notification);
                if (ringtone.isPlaying())
                    Log.e("playinh", "playing");
                if (mNotificationIntent != null) {

                    alarmManager.cancel(pendingIntent);
                    pendingIntent.cancel();

                }
                getActivity().finish();
            }
        });


        return builder.create();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().finish();
    }
}
