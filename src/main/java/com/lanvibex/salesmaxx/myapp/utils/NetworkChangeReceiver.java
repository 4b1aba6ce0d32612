/*
 * Reacts to connectivity broadcasts: when a network is connected or connecting and any of several
 * local tables reports a positive sync count, it starts a GetDataFromServer fetch with itself
 * registered as listener, and when that reports completion it calls
 * UpdateLocallyToServer.sendData. The context from the latest broadcast is kept in a field because
 * the completion callback runs later and needs it. Broadcasts without extras are ignored, and a
 * lost connection is only logged.
 */
package com.lanvibex.salesmaxx.myapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.syncdata.GetDataFromServer;
import com.lanvibex.salesmaxx.myapp.syncdata.UpdateLocallyToServer;

public class NetworkChangeReceiver extends BroadcastReceiver implements GetDataFromServer.OnGetDataCompleted{
    /**
     * Created afresh on each connected broadcast and only read inside onReceive.
     */
    private DatabaseManager databaseManager;
    /**
     * Set at the start of every onReceive and read by OnCompleted, so OnCompleted relies on a
     * broadcast having been received first.
     */
    private Context context;


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (intent.getExtras() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
            // Connecting also counts, so a sync can start before the link is fully up.
            if (ni != null && ni.isConnectedOrConnecting()) {
                LogUtil.e("aa","aa -- connected net");
                databaseManager =new DatabaseManager(context);
                // sync only when some local table still has unsynced rows
                if((databaseManager.getSyncCount("opportunity")>0) ||
                        (databaseManager.getSyncCount("contact")>0) ||
                        (databaseManager.getSyncCount("user_checkin")>0) ||
                        (databaseManager.getSyncCount("Documents")>0)|| (databaseManager.getSyncCount("meetings")>0) ||
                        (databaseManager.getSyncCount("email")>0) ||
                        (databaseManager.getSyncCount("conveyance_master")>0) ||
                        (databaseManager.getSyncCount("expense_master")>0)|| (databaseManager.getSyncCount("acitivity_log")>0) ||
                        (databaseManager.getSyncCount("expense_master")>0)

                        ){
                    // The listener is registered before getData so the completion or error
                    // callback comes back to this receiver.
                    GetDataFromServer.getInstance().initListener(this);
                    DashboadApisMethod db = DashboadApisMethod.getInstance(context);
                    GetDataFromServer.getInstance().getData(db, context, null,false);
                }

            } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
                // Reached only when EXTRA_NO_CONNECTIVITY is true; its default is false, so a
                // missing extra logs nothing.
                LogUtil.e("aa","aa -- dis connected net");

            }
        }
    }

    @Override
    public void OnCompleted() {
        LogUtil.e("aa","aa --net con-- compl-- ");
        DashboadApisMethod db = DashboadApisMethod.getInstance(context);
        // Runs only after the fetch completes, so the send to the server always follows the
        // download.
        UpdateLocallyToServer.getInstance().sendData(db, context,false);

    }

    @Override
    public void OnError() {
        // No send happens here, so unsynced rows wait for the next connected broadcast.
        Log.e("aa", "aa --errro");
    }
}
