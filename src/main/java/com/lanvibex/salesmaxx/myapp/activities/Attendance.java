/*
 * Shows the attendance records from the local database for a chosen month and year. Two spinners,
 * filled from string-array resources, set selectedMonth and selectedYear. Each spinner selection
 * and each resume reloads the list from DatabaseManager, builds new card and list adapters over it
 * and switches to card mode. setCurrentData preselects the current month and year through the
 * spinners. When a server fetch finishes, OnCompleted refreshes the header and sends local data to
 * the server.
 */
package com.lanvibex.salesmaxx.myapp.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.adapters.AttendanceCardViewAdapter;
import com.lanvibex.salesmaxx.myapp.adapters.AttendanceRecycleViewAdapter;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.AttendanceModel;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.syncdata.GetDataFromServer;
import com.lanvibex.salesmaxx.myapp.syncdata.UpdateLocallyToServer;
import com.lanvibex.salesmaxx.myapp.utils.DividerItemDecorationRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

public class Attendance extends BaseActivity implements GetDataFromServer.OnGetDataCompleted {

    RecyclerView attendanceList_RV;
    AttendanceRecycleViewAdapter recyclerViewAdapter;
    AttendanceCardViewAdapter cardViewAdapter;
    /**
     * Each load replaces this list instead of refilling it, so adapters are rebuilt after every
     * load to pick up the new list.
     */
    private ArrayList<AttendanceModel> attendanceModelList = new ArrayList<>();
    /**
     * One layout manager serves both display modes; each mode switch sets the adapter and then
     * reassigns this manager.
     */
    private LinearLayoutManager llm;
    private DatabaseManager databaseManager;
    private Context context;
    private ProgressDialog pDialog;
    DashboadApisMethod dbAM;
    /**
     * Added only in list mode; card mode removes it, and removing a decoration that was never
     * added has no effect.
     */
    private DividerItemDecorationRecyclerView dividerItemDecoration;
    AppCompatSpinner monthSpinner;
    AppCompatSpinner yearSpinner;
    private LinearLayout attendanceList_RV_LL;
    private View attendanceList_RV_VW;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setHeaderDataAndSlideMenu(this, this, mToolbar);
        context = this;
        settingResourceIds();
        databaseManager = new DatabaseManager(this);
        dbAM = DashboadApisMethod.getInstance(this);
        llm = new LinearLayoutManager(this);
        dividerItemDecoration = new DividerItemDecorationRecyclerView(attendanceList_RV.getContext());
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The spinner position is used directly as a 0-based month index, matching
                    // Calendar.MONTH, which setCurrentData feeds back as the position.
                    selectedMonth = position;
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                    getAttendanceListData();
                    cardViewAdapter = new AttendanceCardViewAdapter(Attendance.this, attendanceModelList);
                    recyclerViewAdapter = new AttendanceRecycleViewAdapter(Attendance.this, attendanceModelList);
                    setCardViewMode();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The year text is parsed to an int; a non-numeric entry throws
                    // NumberFormatException, which the catch below handles.
                    selectedYear = Integer.parseInt(years.get(position));
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                    getAttendanceListData();
                    cardViewAdapter = new AttendanceCardViewAdapter(Attendance.this, attendanceModelList);
                    recyclerViewAdapter = new AttendanceRecycleViewAdapter(Attendance.this, attendanceModelList);
                    setCardViewMode();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        setCurrentData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("aa","aa - res");
        // Reloads on every resume so that changes made on other screens show up; on first start
        // this runs as well as the loads triggered by the spinners.
        getAttendanceListData();
        cardViewAdapter = new AttendanceCardViewAdapter(Attendance.this, attendanceModelList);
        recyclerViewAdapter = new AttendanceRecycleViewAdapter(Attendance.this, attendanceModelList);
        setCardViewMode();
    }

    private void setCurrentData() {
        Calendar calendar = new GregorianCalendar();
        // Calendar.MONTH counts from 0. Example: in March, selectedMonth is 2, so the third month
        // entry is selected.
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedYear = calendar.get(Calendar.YEAR);
        monthSpinner.setSelection(selectedMonth);
        // The year is found by matching its text in the years list; if the current year is
        // missing, indexOf returns -1 and that value is passed to setSelection.
        yearSpinner.setSelection(years.indexOf(String.valueOf(selectedYear)));
    }

    private void settingResourceIds() {
        monthSpinner = (AppCompatSpinner) findViewById(R.id.filterSpinner);
        yearSpinner = (AppCompatSpinner) findViewById(R.id.filterSpinner2);
        attendanceList_RV = (RecyclerView) findViewById(R.id.customerList_RV);
        attendanceList_RV_VW = findViewById(R.id.customerList_RV_VW);
        attendanceList_RV_LL = (LinearLayout) findViewById(R.id.attendanceList_RV_LL);
        monthSpinner.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_blue_rectangle));
        yearSpinner.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_blue_rectangle));
        ViewGroup.LayoutParams params = monthSpinner.getLayoutParams();
        // Raw pixel sizes, 80 high and 40 wide; the year spinner gets the same sizes on its own
        // params object.
        params.height = 80;
        params.width = 40;
        monthSpinner.setLayoutParams(params);
        params = yearSpinner.getLayoutParams();
        params.height = 80;
        params.width = 40;
        yearSpinner.setLayoutParams(params);
        yearSpinner.setVisibility(View.VISIBLE);
        // Must be filled before the spinner listeners run, because the year listener looks up
        // entries in years.
        months = new ArrayList<>();
        years = new ArrayList<>();
        months.clear();
        years.clear();
        Collections.addAll(months, getResources().getStringArray(R.array.month));
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, months);
        monthSpinner.setAdapter(monthAdapter);
        Collections.addAll(years, getResources().getStringArray(R.array.year));
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, years);
        yearSpinner.setAdapter(yearAdapter);
    }


    /**
     * Card mode hides the list header row and its separator and drops the divider decoration.
     */
    private void setCardViewMode() {
        attendanceList_RV_VW.setVisibility(View.GONE);
        attendanceList_RV_LL.setVisibility(View.GONE);
        attendanceList_RV.setAdapter(cardViewAdapter);
        attendanceList_RV.setLayoutManager(llm);
        attendanceList_RV.removeItemDecoration(dividerItemDecoration);
    }

    /**
     * List mode shows the header row and separator and adds the divider. Calling it twice would
     * add the same decoration twice.
     */
    private void setListViewMode() {
        attendanceList_RV_VW.setVisibility(View.VISIBLE);
        attendanceList_RV_LL.setVisibility(View.VISIBLE);
        attendanceList_RV.setAdapter(recyclerViewAdapter);
        attendanceList_RV.setLayoutManager(llm);
        attendanceList_RV.addItemDecoration(dividerItemDecoration);
    }


    private List<String> months;
    private List<String> years;
    /**
     * The current filter: a 0-based month index and the parsed calendar year.
     */
    private int selectedMonth, selectedYear;

    private void getAttendanceListData() {
        // The old list is cleared before the reference is replaced, so adapters still holding the
        // old list now see it empty.
        attendanceModelList.clear();
        attendanceModelList = databaseManager.getAttendance(selectedMonth,selectedYear);
        Log.e("aa","aa - size "+attendanceModelList.size());
    }


    @Override
    public void OnCompleted() {
        // Runs after a server fetch: refreshes the header using dbAM, then asks
        // UpdateLocallyToServer to send local data.
        setHeader(this, dbAM);
        UpdateLocallyToServer.getInstance().sendData(dbAM, this,true);
    }

    @Override
    public void OnError() {

    }
}
