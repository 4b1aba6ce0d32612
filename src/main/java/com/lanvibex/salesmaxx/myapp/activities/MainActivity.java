/*
 * Runs the dashboard. It builds the drawer through BaseActivity, adds the two task fragments once
 * and binds the duty switch to the stored duty status. Turning the switch sends the change to
 * GeoLocationService and arms or cancels the duty-off alarm. The stored status changes only when a
 * local broadcast on com.ar.switch.duty reports the outcome; on failure the switch is put back.
 * The screen also sets an alarm for the next meeting of the day, downloads data when opened with
 * firstTimeLoadData, and checks the app version. After a download it refreshes the header, task
 * lists and reminder, then sends local changes to the server.
 */
package com.lanvibex.salesmaxx.myapp.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.alarm.AlarmActivity;
import com.lanvibex.salesmaxx.myapp.database.DatabaseBasicUtil;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.fragments.PendingTaskFragment;
import com.lanvibex.salesmaxx.myapp.fragments.TaskForDayFragment;
import com.lanvibex.salesmaxx.myapp.models.Meetings;
import com.lanvibex.salesmaxx.myapp.services.GeoLocationService;
import com.lanvibex.salesmaxx.myapp.services.TurnOffDuty;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.subactivities.DutyOffAlarmManager;
import com.lanvibex.salesmaxx.myapp.syncdata.GetDataFromServer;
import com.lanvibex.salesmaxx.myapp.syncdata.UpdateLocallyToServer;
import com.lanvibex.salesmaxx.myapp.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Dashboard: today's tasks, the next seven days, and the duty ON/OFF switch.
 */
public class MainActivity extends BaseActivity implements GetDataFromServer.OnGetDataCompleted {

    /**
     * Mirrors the stored duty status. Its listener is removed whenever the code itself sets it, so
     * only user taps reach switchDuty.
     */
    private SwitchCompat dutySwitch;
    /**
     * Shared DashboadApisMethod used for the download, version check and upload calls.
     */
    private DashboadApisMethod dbAM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Must follow setContentView, because it moves the inflated layout into the drawer; this
        // activity is also the download listener.
        setHeaderDataAndSlideMenu(this, this, mToolbar);
        dbAM = DashboadApisMethod.getInstance(this);

        // On recreation the fragment manager restores the fragments itself, so adding them again
        // would duplicate them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.task_for_day_container, new TaskForDayFragment())
                    .add(R.id.pending_task_container, new PendingTaskFragment())
                    .commit();
        }

        dutySwitch = findViewById(R.id.duty_switch);
        // Set before the listener is attached, so showing the stored state doesn't start a duty
        // change.
        dutySwitch.setChecked(SharedPrefsUtils.getInstance().getBooleanPreference(this, SharedPrefsUtils.SHARED_DUTY_STATUS, false));
        dutySwitch.setOnCheckedChangeListener(dutyListener);
        // Receives the outcome of a duty change; it is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(dutyReceiver, new IntentFilter("com.ar.switch.duty"));
        // Runs on each creation. Request code 142 with FLAG_UPDATE_CURRENT gives the same
        // PendingIntent, so setting it again replaces the earlier reminder instead of adding one.
        setMeetingReminder();

        // Set by the caller for the first load; with it a full download starts at once.
        if (getIntent().getBooleanExtra("firstTimeLoadData", false)) {
            GetDataFromServer.getInstance().getData(dbAM, this, null, true);
        }
        try {
            // The installed versionCode is sent as text to the server's version check.
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            dbAM.getUpdatedVersion(this, String.valueOf(versionCode), this);
        } catch (PackageManager.NameNotFoundException e) {
            // Reported only; the version check is skipped for this launch.
            FirebaseCrash.report(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with the registration in onCreate, so the broadcast manager stops holding this
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dutyReceiver);
        super.onDestroy();
    }

    /**
     * Asks GeoLocationService to record the duty change; the pref follows its reply. Going on
     * duty also arms the 20:00 duty-off alarm and the TurnOffDuty timer; going off duty cancels
     * that alarm.
     */
    void switchDuty(boolean dutyOn) {
        startService(new Intent(this, GeoLocationService.class).putExtra("DUTY_STATUS", dutyOn ? "DutyON" : "DutyOFF"));
        // Same request code, intent and flags give an equal PendingIntent each time, so the cancel
        // in the off branch removes the alarm set in the on branch.
        PendingIntent pIntent = PendingIntent.getBroadcast(getApplicationContext(), 1253, new Intent(this, DutyOffAlarmManager.class), 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (dutyOn) {
            // Today's 20:00 in local time. If that time has passed, for example when switching on
            // at 21:30, the RTC_WAKEUP alarm fires straight away.
            Calendar dutyOff = Calendar.getInstance();
            dutyOff.set(Calendar.HOUR_OF_DAY, 20);
            dutyOff.set(Calendar.MINUTE, 0);
            dutyOff.set(Calendar.SECOND, 0);
            alarmManager.set(AlarmManager.RTC_WAKEUP, dutyOff.getTimeInMillis(), pIntent);
            startService(new Intent(this, TurnOffDuty.class));
        } else {
            alarmManager.cancel(pIntent);
        }
    }

    /**
     * Sets the reminder (AlarmActivity, request code 142) at the start of the next of today's
     * meetings that is still to start; with none left today, nothing is set.
     */
    void setMeetingReminder() {
        // Keeps the earliest start after now: next holds that meeting and nextStart its time.
        // nextStart starts at Long.MAX_VALUE, so the first future start always wins.
        Meetings next = null;
        long nextStart = Long.MAX_VALUE;
        long now = new Date().getTime();
        for (Meetings meeting : DatabaseBasicUtil.getInstance().getTodayMeetings(this)) {
            long start = DateUtils.getInstance().getDate(meeting.getDATE_START());
            // Example: at 10:00 with meetings at 09:00, 11:00 and 14:00. 09:00 fails start > now,
            // and 11:00 replaces MAX_VALUE. 14:00 then fails start < nextStart, so the reminder is
            // set for 11:00.
            if (start > now && start < nextStart) {
                next = meeting;
                nextStart = start;
            }
        }
        if (next != null) {
            // Carries the meeting's parent name and name as extras for AlarmActivity.
            Intent reminder = new Intent(this, AlarmActivity.class).putExtra("pclname", next.getPARENT_NAME()).putExtra("type", next.getNAME());
            // FLAG_UPDATE_CURRENT with the fixed request code keeps one reminder: a later call
            // updates the extras and the alarm time.
            PendingIntent pIntent = PendingIntent.getActivity(this, 142, reminder, PendingIntent.FLAG_UPDATE_CURRENT);
            ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, nextStart, pIntent);
        }
    }

    /**
     * Routes user taps on the switch to switchDuty; detached while the receiver resets the switch.
     */
    private final CompoundButton.OnCheckedChangeListener dutyListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switchDuty(isChecked);
        }
    };

    private final BroadcastReceiver dutyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // STATUS_NOTIFIER true means the change went through, so the switch's current position
            // becomes the stored status.
            if (intent.getBooleanExtra("STATUS_NOTIFIER", false)) {
                SharedPrefsUtils.getInstance().setBooleanPreference(context, SharedPrefsUtils.SHARED_DUTY_STATUS, dutySwitch.isChecked());
            } else {
                String errorType = intent.getStringExtra("ERROR_TYPE");
                Toast.makeText(context, "GPS_IS_DISABLED".equals(errorType) ? "Please turn on GPS" : "Unable to change duty status", Toast.LENGTH_LONG).show();
                // Detaching the listener lets the switch return to the stored status without
                // calling switchDuty, which would start another change.
                dutySwitch.setOnCheckedChangeListener(null);
                dutySwitch.setChecked(SharedPrefsUtils.getInstance().getBooleanPreference(context, SharedPrefsUtils.SHARED_DUTY_STATUS, false));
                dutySwitch.setOnCheckedChangeListener(dutyListener);
            }
        }
    };

    /**
     * Called through GetDataFromServer after a download completes. It refreshes everything that
     * reads local data, then sends local changes up. commitAllowingStateLoss lets the fragment
     * swap go through even if the callback comes after the activity has saved its state.
     */
    @Override
    public void OnCompleted() {
        setHeader(this, dbAM);
        // The task lists read the meetings when they resume: new ones show the downloaded data.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.task_for_day_container, new TaskForDayFragment())
                .replace(R.id.pending_task_container, new PendingTaskFragment())
                .commitAllowingStateLoss();
        setMeetingReminder();
        // Sends locally changed data to the server once the refresh is done.
        UpdateLocallyToServer.getInstance().sendData(dbAM, this, true);
    }

    @Override
    public void OnError() {
    }
}
