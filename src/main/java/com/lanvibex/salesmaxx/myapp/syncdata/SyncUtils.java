package com.lanvibex.salesmaxx.myapp.syncdata;

import android.content.Context;
import android.os.AsyncTask;

import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;

/**
 * Starts the upload of pending local rows after a local insert, one pass at a time.
 */
public class SyncUtils {

    /**
     * Read and written only while holding the SyncUtils.class lock.
     */
    private static boolean syncActive = false;

    public static synchronized boolean isSyncActived() {
        return syncActive;
    }

    /**
     * Runs UpdateLocallyToServer.sendData unless a pass is still running. sendData queues its work
     * as an AsyncTask on the serial executor, so the task queued right after it runs once that
     * pass has finished, and clears the flag.
     */
    public static synchronized void TriggerRefresh() {
        if (syncActive) {
            return;
        }
        syncActive = true;
        Context context = AppController.getAppContext();
        UpdateLocallyToServer.getInstance().sendData(DashboadApisMethod.getInstance(context), context, false);
        // Must be queued after sendData: on the serial executor it then runs only after that pass,
        // while queued first it would clear the flag before the pass starts.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // This runs on a worker thread, so it takes the same lock TriggerRefresh and
                // isSyncActived hold.
                synchronized (SyncUtils.class) {
                    syncActive = false;
                }
                return null;
            }
        }.execute();
    }
}
