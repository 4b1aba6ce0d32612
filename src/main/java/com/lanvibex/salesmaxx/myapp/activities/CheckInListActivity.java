/*
 * Shows the user's check-in history for one chosen year and month, read from the local database.
 * onCreate fills a year spinner from stored check-in years, falling back to the current year, and
 * fills a month spinner from a string resource. It then preselects the last listed year and the
 * current month. A selection on either spinner calls filterCheckInHistoryData, which queries with
 * the year text and a two-digit month code and either rebuilds the RecyclerView adapter or shows
 * the no-data label. Tapping a row opens CreateNewCheckIn with that check-in's JSON.
 */
package com.lanvibex.salesmaxx.myapp.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.adapters.CheckInHistoryAdapter;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.CheckInModel;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewCheckIn;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.syncdata.GetDataFromServer;
import com.lanvibex.salesmaxx.myapp.syncdata.UpdateLocallyToServer;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.util.ArrayList;

public class CheckInListActivity extends BaseActivity implements GetDataFromServer.OnGetDataCompleted {

    private RecyclerView checkInHistoryRecyclerView = null;
    private CheckInHistoryAdapter checkInAdapter = null;
    private TextView noCheckInHistoryDataMessage;
    /**
     * Two-digit month codes passed to the database; index i pairs with month spinner position i,
     * so the months resource must list January to December in that order.
     */
    private String[] dbMonthArray = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};

    private Spinner checkInHistoryYearSpinner, checkInHistoryMonthSpinner;
    DatabaseManager databaseManager;
    DashboadApisMethod dbAM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin_list);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setHeaderDataAndSlideMenu(this, this, mToolbar);
        noCheckInHistoryDataMessage = findViewById(R.id.lbl_Nodata);
        checkInHistoryRecyclerView = findViewById(R.id.listCheckIn);
        checkInHistoryYearSpinner = findViewById(R.id.spnYear);
        checkInHistoryMonthSpinner = findViewById(R.id.spnMonth);

        dbAM = DashboadApisMethod.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);

        ArrayList<String> receivedYears = databaseManager.getCheckInHistoryYears();
        //creating custom adapter for years
        ArrayAdapter<String> yearSpinnerAdapter;
        // With no stored years the spinner still offers the current year, so a year is always
        // selected and queries can run.
        if (receivedYears != null && receivedYears.size() > 0) {
            yearSpinnerAdapter = new ArrayAdapter<String>(context, R.layout.spinner_custom_textview, receivedYears);
        } else {
            String[] currentYear = new String[]{SalesMaxxUtility.getCurrentYear()};
            yearSpinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_textview, currentYear);
        }
        yearSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        checkInHistoryYearSpinner.setAdapter(yearSpinnerAdapter);
        // Selects the last entry, e.g. the third of three stored years, or the only entry in the
        // fallback case.
        checkInHistoryYearSpinner.setSelection(yearSpinnerAdapter.getCount() - 1);

        //creating custom adapter for months
        String[] months = getResources().getStringArray(R.array.check_in_history_months);
        ArrayAdapter<String> monthSpinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_textview, months);
        monthSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        checkInHistoryMonthSpinner.setAdapter(monthSpinnerAdapter);

        // listener on year spinner item selection
        checkInHistoryYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Paints the closed spinner's displayed text white; a failure here is only
                    // reported, so the data refresh below still runs.
                    if (parent.getChildAt(0) != null) {
                        ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                    }
                } catch (Exception e) {
                    FirebaseCrash.report(e);
                }
                filterCheckInHistoryData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // listener on month spinner item selection
        checkInHistoryMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                try {
                    if (parent.getChildAt(0) != null) {
                        ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                    }
                } catch (Exception e) {
                    FirebaseCrash.report(e);
                }

                filterCheckInHistoryData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Runs after the listeners are attached, so changing the month selection here triggers a
        // reload for the current month.
        settingDefaultValuesToSpinner();
    }

    /**
     * Selects the current month in the month spinner.
     */
    private void settingDefaultValuesToSpinner() {
        int iteratorPosition = 0;
        String monthsNumber;

        // The current month comes back as a two-digit code. For example, "07" matches
        // dbMonthArray[6], so position 6 is selected. "00" leaves the spinner at its default, and
        // a code with no match falls back to position 0.
        monthsNumber = SalesMaxxUtility.getCurrentMonthsNumber();

        if (!monthsNumber.equals("00")) {

            for (int i = 0; i < dbMonthArray.length; i++) {
                if (Integer.parseInt(monthsNumber) == Integer.parseInt(dbMonthArray[i])) {
                    iteratorPosition = i;
                    break;
                }
            }
            checkInHistoryMonthSpinner.setSelection(iteratorPosition);
        }
    }

    /**
     * Filtering check-in history data to display recycler-view
     */
    private void filterCheckInHistoryData() {

        try {
            if ((checkInHistoryYearSpinner != null) && (checkInHistoryYearSpinner.getSelectedItem() != null)) {
                // The month spinner position indexes dbMonthArray, e.g. position 2 gives "03"; the
                // year is passed as the spinner's displayed text.
                final ArrayList<CheckInModel> checkInHistoryData = databaseManager.getCheckInHistoryDetails(checkInHistoryYearSpinner.getSelectedItem().toString(), dbMonthArray[checkInHistoryMonthSpinner.getSelectedItemPosition()]);
                LogUtil.e("CheckIn", "checkInHistoryData size = " + checkInHistoryData.size());
                if (checkInHistoryData.size() > 0) {
                    checkInHistoryRecyclerView.setVisibility(View.VISIBLE);
                    noCheckInHistoryDataMessage.setVisibility(View.GONE);
                    // Each refresh creates a new adapter and layout manager; the click listener
                    // closes over this query's list, so a tapped position always refers to the
                    // rows currently shown.
                    checkInAdapter = new CheckInHistoryAdapter(context, checkInHistoryData, new CheckInHistoryAdapter.CheckInHistoryListener() {
                        @Override
                        public void viewCheckInHistory(int position) {
                            LogUtil.e("CheckIn", "Position " + position);
                            startActivity(new Intent(context, CreateNewCheckIn.class).putExtra("CHECK_IN_JSON", checkInHistoryData.get(position).getCheckInJson()));
                        }
                    });
                    checkInHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    checkInHistoryRecyclerView.setAdapter(checkInAdapter);
                } else {
                    checkInHistoryRecyclerView.setVisibility(View.GONE);
                    noCheckInHistoryDataMessage.setVisibility(View.VISIBLE);
                }
            } else {
                // Without a selected year nothing can be queried, so the empty-state label is
                // shown.
                checkInHistoryRecyclerView.setVisibility(View.GONE);
                noCheckInHistoryDataMessage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure, such as a month position outside dbMonthArray, is logged and reported;
            // the views keep whatever they showed before.
            e.printStackTrace();
            FirebaseCrash.report(e);
        }
    }

    @Override
    public void OnCompleted() {

        // After a server data sync completes, refreshes the header and then sends locally changed
        // records to the server.
        setHeader(this, dbAM);
        UpdateLocallyToServer.getInstance().sendData(dbAM, this, true);
    }

    @Override
    public void OnError() {

    }
}
