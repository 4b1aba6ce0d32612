/*
 * Shows a full-screen alarm. On creation it plays the device's default alarm tone and opens a
 * non-cancelable dialog naming the "pclname" and "type" extras from the launching intent. Pressing
 * Okay stops the tone, cancels any AlarmManager entry matching request code 142 and an intent for
 * this class, and then closes the screen. If this screen was the only activity in the top task,
 * Okay also starts SplashMax so the user stays inside the app. The ringtone field is shared by
 * creation, the button and onDestroy, and each of them checks it before stopping the tone.
 */
package com.lanvibex.salesmaxx.myapp.alarm;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.lanvibex.salesmaxx.myapp.activities.SplashMax;
import com.lanvibex.salesmaxx.myapp.app.AppController;

import java.util.Iterator;
import java.util.List;

public class AlarmActivity extends AppCompatActivity {
    /**
     * Stays null if looking up or playing the tone throws, which is why both stop paths check for
     * null.
     */
    Ringtone ringtone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra may be absent; string concatenation then puts the text "null" into the
        // message.
        String type = getIntent().getStringExtra("type");
        String pclname = getIntent().getStringExtra("pclname");

        // Any failure finding or playing the tone is only printed, so the dialog still appears,
        // silently.
        try { Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM); ringtone = RingtoneManager.getRingtone(getApplicationContext(), notification);
            ringtone.play(); } catch (Exception e) { e.printStackTrace(); }

        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Alarm From " + pclname +" For " + type);
        // Not cancelable: back or a tap outside would close the dialog but leave the tone ringing
        // and this blank screen open, so Okay is the way out.
        builder.setCancelable(false);

        builder.setPositiveButton(
                "Okay",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (ringtone != null) {
                            ringtone.stop();
                        }
                        Intent mNotificationIntent = new Intent(AppController.getAppContext(), AlarmActivity.class);
                        // Request code 142, this intent and flags 0 rebuild a PendingIntent;
                        // AlarmManager.cancel removes any alarm registered with an equal one.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(AppController.getAppContext(), 142, mNotificationIntent, 0);
                        AlarmManager alarmManager = (AlarmManager) AppController.getAppContext().getSystemService(Context.ALARM_SERVICE);
                        alarmManager.cancel(pendingIntent);

                        int activityCount = getTopTaskActivityCount(AppController.getAppContext());
                        // More than one activity means another screen lies beneath this one in the
                        // task, so finishing is enough. Exactly one means this screen is alone, so
                        // SplashMax is started after finish. A count of 0 matches neither branch,
                        // and the screen stays open after the dialog closes.
                        if (activityCount > 1) {
                            finish();
                        }
                        if (activityCount == 1) {
                            finish();
                            startActivity(new Intent(AppController.getAppContext(), SplashMax.class));
                        }
                    }
                });


        AlertDialog alarmDialog = builder.create();
        alarmDialog.show();
    }

    /**
     * Stops the tone when the screen goes away before Okay is pressed, for example when it is
     * recreated, since the next instance starts its own.
     */
    @Override
    protected void onDestroy() {
        if (ringtone != null) {
            ringtone.stop();
        }
        super.onDestroy();
    }

    /**
     * Reads numActivities from the first entry of getRunningTasks(10), which lists the most
     * recently active task first. Returns 0 when no task is listed.
     */
    public static int getTopTaskActivityCount(final Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(10);
        int numActivities = 0;
        Iterator<ActivityManager.RunningTaskInfo> itr = runningTasks.iterator();
        if (itr.hasNext()) {
            ActivityManager.RunningTaskInfo topTask = itr.next();
            numActivities = topTask.numActivities;
        }



        return numActivities;

    }
}
