/*
 * Turns duty off when an alarm fires. onReceive registers a local receiver for the
 * com.ar.switch.duty action before it starts GeoLocationService with DUTY_STATUS set to DutyOFF,
 * so a broadcast on that action that arrives right after is not missed. When STATUS_NOTIFIER is
 * true, that receiver stores DUTY_STATUS false in shared preferences. It then unregisters itself,
 * cancels the alarm and, on success, shows a toast.
 */
package com.lanvibex.salesmaxx.myapp.subactivities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.services.GeoLocationService;

public class DutyOffAlarmManager  extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("DutyOffonReceive", "onReceived do your stuff of set duty off");
        if (context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, new IntentFilter("com.ar.switch.duty"));

            Intent i = new Intent(context, GeoLocationService.class).putExtra("DUTY_STATUS", "DutyOFF");
            context.startService(i);
        }
    }

    /**
     * Handles one broadcast per registration and removes itself after reading the status. If
     * reading or storing the status throws, the error is reported and the handler returns before
     * the alarm is cancelled.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try
                    {
                        boolean statusNotifier = intent.getBooleanExtra("STATUS_NOTIFIER", false);
                        Log.e("DutyOffonReceive", "onReceived area---- 0000 " + statusNotifier);
                        if (statusNotifier) {
                            Log.e("DutyOffonReceive", "onReceived area---- 1111 ");

                            SharedPrefsUtils.getInstance().setBooleanPreference(context, "DUTY_STATUS", false);
                        } else {
                            Log.e("DutyOff", "onReceived area---- 2222");
                        }

                        if (context != null && mMessageReceiver != null) {
                            Log.e("DutyOffonReceive", "onReceived area---- About to destroy Receiver ");
                            LocalBroadcastManager.getInstance(context).unregisterReceiver((mMessageReceiver));
                        }
                    } catch (Exception e) {
                FirebaseCrash.report(e);
                return;
            }
            try {
                // The PendingIntent is rebuilt with this class as target and request code 1253,
                // and cancel removes only alarms set with an equal intent and code. Failures in
                // this step are ignored.
                Intent mIntent = new Intent(context, DutyOffAlarmManager.class);
                PendingIntent pIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 1253, mIntent, 0);
                AlarmManager mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                mAlarmManager.cancel(pIntent);
            } catch (Exception e) {
            }
            try {
                // Success is told only when STATUS_NOTIFIER says duty went off.
                if (intent.getBooleanExtra("STATUS_NOTIFIER", false))
                    Toast.makeText(context, "DutyOff Successfully", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }

        }
    };

}
