/*
 * Shows locally stored meetings as cards and lets the user narrow them by a text search on the
 * parent name or by the assigned salesperson. onCreate loads meetings from DatabaseManager into
 * filterCalenderModelArrayList, builds both adapters over that list and switches to card mode. The
 * search box and the salesperson spinner each refill searchedArrayList, build new adapters over it
 * and re-attach the card adapter. The spinner's names come from salesHashSet, which
 * getCalenderListData fills, so the data load must run before the spinner adapter is built.
 */
package com.lanvibex.salesmaxx.myapp.activities;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.adapters.CalenderListCardViewAdapter;
import com.lanvibex.salesmaxx.myapp.adapters.CalenderListRecyclerViewAdapter;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.models.Meetings;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.syncdata.GetDataFromServer;
import com.lanvibex.salesmaxx.myapp.syncdata.UpdateLocallyToServer;
import com.lanvibex.salesmaxx.myapp.utils.DividerItemDecorationRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONObject;

public class CalenderListActivity extends BaseActivity implements GetDataFromServer.OnGetDataCompleted {
    private LinearLayoutManager llm;
    private DividerItemDecorationRecyclerView dividerItemDecoration;
    RecyclerView calenderList_RV;
    CalenderListRecyclerViewAdapter recyclerViewAdapter;
    CalenderListCardViewAdapter cardViewAdapter;
    private LinearLayout calenderList_RV_LL, header_LL;
    private View calenderList_RV_VW;
    /**
     * Every meeting returned by the database, including the "MeetingNote" entries that are left
     * out of the display.
     */
    private ArrayList<Meetings> calenderModelArrayList = new ArrayList<>();
    /**
     * Meetings other than "MeetingNote" entries, with their assigned name set; the search and the
     * spinner filter both start from this list and only read it.
     */
    private ArrayList<Meetings> filterCalenderModelArrayList = new ArrayList<>();
    /**
     * Result of the latest search or spinner filter; it is cleared and refilled on each change and
     * is the list the rebuilt adapters show.
     */
    private ArrayList<Meetings> searchedArrayList = new ArrayList<>();
    SearchView filter_txt;
    AppCompatSpinner filterSpinner;
    Spinner sales_person_name_sp;
    ArrayList<String> salesNames;
    /**
     * Distinct assigned-to names gathered while loading; duplicates collapse, so each salesperson
     * appears once in the spinner.
     */
    HashSet<String> salesHashSet = new HashSet<>();
    DatabaseManager db;
    DashboadApisMethod dbAM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setHeaderDataAndSlideMenu(this, this, mToolbar);

        filterSpinner = findViewById(R.id.filterSpinner);
        calenderList_RV = findViewById(R.id.customerList_RV);
        calenderList_RV_VW = findViewById(R.id.calenderList_RV_VW);
        calenderList_RV_LL = findViewById(R.id.calenderList_RV_LL);
        header_LL = findViewById(R.id.header_LL);
        header_LL.setVisibility(View.GONE);
        findViewById(R.id.calenderList_filter_LL).setVisibility(View.VISIBLE);
        filter_txt = findViewById(R.id.filter_txt);
        filter_txt.setVisibility(View.VISIBLE);
        sales_person_name_sp = findViewById(R.id.sales_person_name_sp);
        sales_person_name_sp.setVisibility(View.VISIBLE);
        SharedPrefsUtils.getInstance().getStringPreference(CalenderListActivity.this, SharedPrefsUtils.SHARED_PARAM_KEY_APP_USER_NAME);
        dbAM = DashboadApisMethod.getInstance(this);
        db = DatabaseManager.getInstance(this);
        llm = new LinearLayoutManager(this);
        dividerItemDecoration = new DividerItemDecorationRecyclerView(calenderList_RV.getContext());
        // Loads the data before the adapters and the spinner list are built, since both read the
        // lists and the name set it fills.
        getCalenderListData();

        cardViewAdapter = new CalenderListCardViewAdapter(this, filterCalenderModelArrayList);
        recyclerViewAdapter = new CalenderListRecyclerViewAdapter(this, filterCalenderModelArrayList);
        setCardViewMode();

        filter_txt.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The search runs over all displayed meetings, not over the spinner's current
                // result, so typing drops any salesperson filter; matching is a case-insensitive
                // substring test, e.g. "acm" matches a parent named "Acme Ltd", and an empty query
                // matches every meeting.
                searchedArrayList.clear();
                for (int i = 0; i < filterCalenderModelArrayList.size(); i++) {
                    if (filterCalenderModelArrayList.get(i).getPARENT_NAME().toLowerCase().contains(newText.toLowerCase())) {
                        searchedArrayList.add(filterCalenderModelArrayList.get(i));
                    }
                }
                recyclerViewAdapter = new CalenderListRecyclerViewAdapter(context, searchedArrayList);
                recyclerViewAdapter.notifyDataSetChanged();
                cardViewAdapter = new CalenderListCardViewAdapter(context, searchedArrayList);
                cardViewAdapter.notifyDataSetChanged();
                // Re-attaches the card adapter, because the adapters just created are not yet
                // bound to the RecyclerView.
                setCardViewMode();
                return false;
            }
        });

        // Spinner Drop down elements
        salesNames = new ArrayList<String>(salesHashSet);
        // Names come from the HashSet in no defined order; "All" is forced to position 0, which
        // the selection listener treats as no filter.
        salesNames.add(0, "All");

        // Creating adapter for spinner
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, salesNames);

        // Attaching data adapter to spinner
        sales_person_name_sp.setAdapter(spinnerAdapter);

        // Spinner item selection Listener
        sales_person_name_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Resets and collapses the search box so its text does not appear to apply to the
                // spinner's result.
                filter_txt.setQuery("", false);
                filter_txt.clearFocus();
                filter_txt.setIconified(true);
                searchedArrayList.clear();
                // Position 0 is "All" and copies every meeting; any other position keeps meetings
                // whose assigned name equals the chosen name exactly, with case counting.
                if (position > 0) {
                    for (int i = 0; i < filterCalenderModelArrayList.size(); i++) {
                        if (filterCalenderModelArrayList.get(i).getAssigned_to().equals(parent.getSelectedItem().toString())) {
                            searchedArrayList.add(filterCalenderModelArrayList.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < filterCalenderModelArrayList.size(); i++) {
                        searchedArrayList.add(filterCalenderModelArrayList.get(i));
                    }
                }
                recyclerViewAdapter = new CalenderListRecyclerViewAdapter(context, searchedArrayList);
                recyclerViewAdapter.notifyDataSetChanged();
                cardViewAdapter = new CalenderListCardViewAdapter(context, searchedArrayList);
                cardViewAdapter.notifyDataSetChanged();
                setCardViewMode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called after a data sync from the server completes: refreshes the header, then pushes
     * locally changed records to the server.
     */
    @Override
    public void OnCompleted() {
        setHeader(this, dbAM);
        UpdateLocallyToServer.getInstance().sendData(dbAM, this, true);
    }

    @Override
    public void OnError() {

    }

    /**
     * Card mode hides the list-mode header views and removes the divider decoration; both modes
     * reuse the single llm layout manager.
     */
    private void setCardViewMode() {
        calenderList_RV_VW.setVisibility(View.GONE);
        calenderList_RV_LL.setVisibility(View.GONE);
        calenderList_RV.setAdapter(cardViewAdapter);
        calenderList_RV.setLayoutManager(llm);
        calenderList_RV.removeItemDecoration(dividerItemDecoration);
    }

    /**
     * Counterpart of setCardViewMode: shows the header views, binds recyclerViewAdapter and adds
     * the divider that card mode removes.
     */
    private void setListViewMode() {
        calenderList_RV_VW.setVisibility(View.VISIBLE);
        calenderList_RV_LL.setVisibility(View.VISIBLE);
        calenderList_RV.setAdapter(recyclerViewAdapter);
        calenderList_RV.setLayoutManager(llm);
        calenderList_RV.addItemDecoration(dividerItemDecoration);
    }

    private void getCalenderListData() {
        calenderModelArrayList.clear();
        filterCalenderModelArrayList.clear();
        try {
            // The cast result replaces the list object. Clearing filterCalenderModelArrayList
            // matters because that same instance is the one later handed to the adapters.
            calenderModelArrayList = (ArrayList<Meetings>) db.getAllMeetings("");
            for (Meetings meetings : calenderModelArrayList) {
                // Entries named "MeetingNote" are skipped; for the rest, ASSIGNED_TO_NAME is read
                // from the stored JSON and copied onto the model so the spinner filter can compare
                // against it.
                if (!meetings.getNAME().equals("MeetingNote")) {
                    JSONObject object = new JSONObject(meetings.getJson_string());
                    salesHashSet.add(object.optString("ASSIGNED_TO_NAME"));
                    meetings.setAssigned_to(object.optString("ASSIGNED_TO_NAME"));
                    filterCalenderModelArrayList.add(meetings);
                }
            }
            Log.e("aa", "aa - size " + calenderModelArrayList.size());
            Log.e("aa", "aa - size filter  " + filterCalenderModelArrayList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("000", "" + salesHashSet.toString());
    }
}
