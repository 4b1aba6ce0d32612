/*
 * Lists the alerts stored in the local database and opens a related screen when a row is tapped.
 * On create it loads the alerts and reverses their order. Only when the list is not empty does it
 * attach the adapter, layout manager, divider and touch listener. RecyclerTouchListener turns raw
 * touches into taps and passes the row position to rvClickListener. That listener marks the alert
 * read in memory and in the alert table, then starts the activity chosen by the alert's category.
 * The server-sync callbacks have empty bodies here.
 */
package com.lanvibex.salesmaxx.myapp.activities;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.adapters.AlertsViewAdapter;
import com.lanvibex.salesmaxx.myapp.customwidgets.DividerItemDecoration;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.AlertsDataModel;
import com.lanvibex.salesmaxx.myapp.syncdata.GetDataFromServer;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;

public class Alerts extends BaseActivity implements GetDataFromServer.OnGetDataCompleted {

    private LinearLayout header_LL;
    private RecyclerView alertList_RV;
    private View header_VW;
    private ArrayList<AlertsDataModel> receivedAlertList = null;
    private AlertsViewAdapter alertsViewAdapter;
    /**
     * Indexed by the category identifier set on tap: 0 for alerts whose category is "Sales Kit", 1
     * for any other category. The names are resolved with Class.forName, so a name that does not
     * resolve throws ClassNotFoundException, which the tap handler catches.
     */
    private String activityCategories[] = {"com.lanvibex.salesmaxx.activities.SalesKit", "com.lanvibex.salesmaxx.activities.PCL"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        settingResourceIDs();
    }

    private void settingResourceIDs() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setHeaderDataAndSlideMenu(this, this, mToolbar);
        /*Finding view by id*/
        alertList_RV = (RecyclerView) findViewById(R.id.customerList_RV);
        header_LL = (LinearLayout) findViewById(R.id.header_LL);
        header_VW = findViewById(R.id.header_VW);
         /*Hiding visibility for header layout */
        header_LL.setVisibility(View.GONE);
        header_VW.setVisibility(View.GONE);
        // Gives the list full width, wrapping height and 10-pixel top and bottom margins;
        // setMargins takes raw pixels, not dp.
        LinearLayout.LayoutParams recycleVWLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        recycleVWLayoutParams.setMargins(0, 10, 0, 10);
        alertList_RV.setLayoutParams(recycleVWLayoutParams);
        // load the stored alerts, newest first
        DatabaseManager databaseManager = new DatabaseManager(this);
        receivedAlertList = databaseManager.getAlertsDetails();
        Collections.reverse(receivedAlertList);
        // With no alerts nothing is attached, so the list stays empty, no tap listener exists and
        // alertsViewAdapter stays null.
        if (receivedAlertList.size() > 0) {  // Assign an adapter to the listview
            alertsViewAdapter = new AlertsViewAdapter(this, receivedAlertList);
            alertList_RV.setAdapter(alertsViewAdapter);
            alertList_RV.setLayoutManager(new LinearLayoutManager(this));
            alertList_RV.addItemDecoration(new DividerItemDecoration(alertList_RV.getContext(), null));
            alertList_RV.addOnItemTouchListener(new RecyclerTouchListener(this, rvClickListener));
        }
    }

    /**
     * The position comes from getChildLayoutPosition and indexes the same reversed list the
     * adapter shows, so get(position) returns the tapped alert.
     */
    private RowClickListener rvClickListener = new RowClickListener() {
        @Override
        public void onClick(View view, final int position) {
            if (receivedAlertList != null && receivedAlertList.size() > 0) {
                // Expects a non-null category, because equals is called on the category itself.
                boolean isSalesKit = receivedAlertList.get(position).getAlertCategory().equals("Sales Kit");
                try {
                    int categoryIdentifier = isSalesKit ? 0 : 1;
                    // Marks the alert read in memory and redraws the list, then saves the same
                    // change by setting both the read flag and the dirty flag to 0 on the alert
                    // row whose ID equals the alert GUID.
                    receivedAlertList.get(position).setUnreadStatus((byte) 0);
                    alertsViewAdapter.notifyDataSetChanged();
                    ContentValues cv = new ContentValues();
                    cv.put("read_or_unread_flag", 0);
                    cv.put("dirty_flag", 0);
                    DatabaseManager.getInstance(Alerts.this).updateData("alert",
                            receivedAlertList.get(position).getAlertGUID(), "ID", cv);
                    LogUtil.e("","receivedAlertList.get(position).getAlertGUID()"+receivedAlertList.get(position).getAlertGUID());
                    LogUtil.e("","categoryIdentifier"+categoryIdentifier);
                    // Example: a "Sales Kit" alert gives identifier 0, so the first class name is
                    // used and its own GUID is passed. Any other category gives 1, which uses the
                    // second class name and passes the alert's entity ID instead.
                    String guid = categoryIdentifier == 1 ? receivedAlertList.get(position).getAlertyEntityID() : receivedAlertList.get(position).getAlertGUID();
                    // The new-task and clear-task flags start the target as the root of a fresh
                    // task and clear the current task, this screen included.
                    startActivity(new Intent(Alerts.this, Class.forName(activityCategories[categoryIdentifier]))
                            .putExtra("GUID", guid).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

        }
    };

    @Override
    public void OnCompleted() {

    }

    @Override
    public void OnError() {

    }

    private interface RowClickListener {
        void onClick(View view, final int position);
    }

    /**
     * Turns touches on the list into row taps. onSingleTapUp returns true only on the up event of
     * a single tap, so the detector reports a tap only then.
     */
    static
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {


        private GestureDetector gestureDetector = null;
        private RowClickListener clickListener = null;

        public RecyclerTouchListener(Context context,
                                     RowClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context,
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            return true;
                        }
                    });

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // A touch that lands outside any row gives null and is ignored.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null
                    && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildLayoutPosition(child));
            }
            // Always returns false, so it never intercepts the touch; scrolling and child views
            // still get every event, and the tap is only observed here.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
