/*
 * A service that can be both started and bound; when started, it runs a timer that turns duty off
 * in the evening. The timer first fires after 30 seconds and then every 10 minutes, reading the
 * local hour. From 20:00 onward it sets DUTY_STATUS to false in shared preferences, records the
 * day of year in DUTY_OFF_DATE, then stops the service and cancels the timer. mRunning stops
 * repeated onStartCommand calls from creating more than one timer per instance. START_STICKY asks
 * the system to recreate the service if it is killed.
 */
package com.lanvibex.salesmaxx.myapp.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class TurnOffDuty extends Service {

    private static final int NOTIFICATION_EX = 1;
    /**
     * Period between checks in milliseconds: 600000 ms is 10 minutes.
     */
    private final int UPDATE_INTERVAL = 600000;
    private boolean mRunning = false;
    private Timer timer;
    private final IBinder binder = new LocalBinder();


    /**
     * Returned from onBind so in-process clients can reach the running service instance directly.
     */
    public class LocalBinder extends Binder {
        public TurnOffDuty getService() {
            return TurnOffDuty.this;
        }
    }

    public TurnOffDuty() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mRunning = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Later start commands on the same instance skip this block, so only one timer ever exists
        // per instance.
        if (!mRunning) {
            mRunning = true;
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    Log.d("DHIRAJ", "Timer is running");
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    // HOUR_OF_DAY runs 0 to 23 in the default time zone. At 19:59 hour is 19 and
                    // nothing happens until the next tick; at 20:05 it is 20 and duty is turned
                    // off.
                    if (hour >= 20) {
                        SharedPrefsUtils.getInstance()
                                .setBooleanPreference(getApplicationContext(), "DUTY_STATUS", false);
                        SharedPrefsUtils.getInstance()
                                .setIntegerPreference(getApplicationContext(), "DUTY_OFF_DATE", calendar.get(Calendar.DAY_OF_YEAR));
                        stopSelf();
                        // Cancelling from inside the task lets the current run finish and prevents
                        // any further runs.
                        timer.cancel();
                    }
                }
            }, 30000, UPDATE_INTERVAL);
        }
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timer is null if the service was only bound and never started.
        if (timer != null) {
            timer.cancel();
        }
        stopSelf();
    }
}
