/*
 * Shows the customer records held in the local database in a RecyclerView and lets the user narrow
 * them in three ways: a type spinner that sorts or filters by status, a salesperson spinner that
 * filters by assigned person, and a search box that matches company names. onCreate loads the
 * records into customerListModelArrayList once. Each control rebuilds the shared sortedList from
 * that list, wraps it in new adapters and switches to card mode. The salesperson spinner's entries
 * come from salesHashSet, so getCustomerListData must run before that spinner's adapter is built.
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
import com.lanvibex.salesmaxx.myapp.adapters.CustomerListCardViewAdapter;
import com.lanvibex.salesmaxx.myapp.adapters.CustomerListRecyclerViewAdapter;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.PCLDatailsModel;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.syncdata.GetDataFromServer;
import com.lanvibex.salesmaxx.myapp.syncdata.UpdateLocallyToServer;
import com.lanvibex.salesmaxx.myapp.utils.DividerItemDecorationRecyclerView;
import com.lanvibex.salesmaxx.myapp.customwidgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

/**
 * Implements GetDataFromServer.OnGetDataCompleted so it can react when a server fetch finishes or
 * fails.
 */
public class CustomerListActivity extends BaseActivity implements GetDataFromServer.OnGetDataCompleted {

    Spinner customerList_type_sp;
    CustomerListCardViewAdapter cardViewAdapter;
    CustomerListRecyclerViewAdapter recyclerViewAdapter;
    RecyclerView customerList_RV;
    SearchView customerList_filter_txt;
    AppCompatSpinner filterSpinner;
    DashboadApisMethod dbAM;
    DatabaseManager db;
    Spinner customerList_person_name_sp;
    private LinearLayoutManager llm;
    private DividerItemDecorationRecyclerView dividerItemDecoration;
    /**
     * Master list of every loaded record. getCustomerListData replaces it with the database
     * result, and every filter reads from it without changing it.
     */
    ArrayList<PCLDatailsModel> customerListModelArrayList = new ArrayList<PCLDatailsModel>();
    /**
     * Single list instance handed to every adapter. Handlers clear and refill it in place, so all
     * adapters built on it see the same contents.
     */
    private ArrayList<PCLDatailsModel> sortedList = new ArrayList<PCLDatailsModel>();
    private RecyclerViewEmptySupport list;
    private View customerList_RV_VW;
    private LinearLayout customerList_RV_LL;
    private LinearLayout customerList_filter_LL;
    /**
     * Collects distinct assigned-to names so each salesperson appears once in the spinner. HashSet
     * iteration order is not alphabetical, so the spinner order is unspecified.
     */
    HashSet<String> salesHashSet = new HashSet<>();
    /**
     * Holds "All" at index 0 followed by the names, which is why the salesperson handler treats
     * position 0 as no filter.
     */
    ArrayList<String> salesNames;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setHeaderDataAndSlideMenu(CustomerListActivity.this, this, mToolbar);

        filterSpinner = (AppCompatSpinner) findViewById(R.id.filterSpinner);
        findViewById(R.id.header_LL).setVisibility(View.GONE);
        customerList_RV = (RecyclerView) findViewById(R.id.customerList_RV);
        customerList_RV_VW = findViewById(R.id.customerList_RV_VW);
        customerList_RV_LL = (LinearLayout) findViewById(R.id.customerList_RV_LL);
        // The list-mode header row starts hidden and is shown only by setListViewMode.
        customerList_RV_LL.setVisibility(View.GONE);

        customerList_filter_LL = (LinearLayout) findViewById(R.id.customerList_filter_LL);
        customerList_type_sp = (Spinner) findViewById(R.id.customerList_type_sp);
        customerList_person_name_sp = (Spinner) findViewById(R.id.customerList_person_name_sp);
        customerList_filter_txt = (SearchView) findViewById(R.id.customerList_filter_txt);
        customerList_filter_LL.setVisibility(View.VISIBLE);
        dbAM = DashboadApisMethod.getInstance(this);
        db = DatabaseManager.getInstance(this);
        // Records are loaded before any listener is attached, so the first selection callbacks
        // filter real data rather than an empty list.
        getCustomerListData();

        // The layout manager and divider are created once and reused by both view modes.
        // setCardViewMode can only remove the divider because it is the same instance that
        // setListViewMode adds.
        llm = new LinearLayoutManager(this);
        dividerItemDecoration = new DividerItemDecorationRecyclerView(customerList_RV.getContext());

        customerList_type_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Resets the search box so a stale query is not shown over a spinner result.
                // Emptying the text can fire onQueryTextChange, which refills sortedList with
                // every record, so the clear below must come after this reset.
                customerList_filter_txt.setQuery("", false);
                customerList_filter_txt.clearFocus();
                customerList_filter_txt.setIconified(true);
                sortedList.clear();
                // Positions map as follows: 0 all in load order, 1 newest date first, 2 company
                // name A to Z, 3 to 9 one exact status each, and 10 monetary value high to low.
                // Any other position leaves sortedList empty.
                switch (position) {
                    case 0:
                        // All, unsorted
                        for (int i = 0; i < customerListModelArrayList.size(); i++)
                            sortedList.add(customerListModelArrayList.get(i));
                        break;
                    case 1:
                        // Date Listing - Date Modified (Descending order validations)
                        for (int i = 0; i < customerListModelArrayList.size(); i++) {
                            sortedList.add(customerListModelArrayList.get(i));
                        }
                        Collections.sort(sortedList, new Comparator<PCLDatailsModel>() {
                            @Override
                            public int compare(PCLDatailsModel first, PCLDatailsModel second) {
                                // The order is reversed (second against first), so the newest
                                // date comes first. The comparison runs on the values' natural
                                // compareTo, so for strings it is only chronological if every date
                                // uses one fixed-width format.
                                if (first.getDateModified() != null && second.getDateModified() != null)
                                    return second.getDateModified().compareTo(first.getDateModified());
                                else
                                    return 0;
                            }
                        });
                        break;
                    case 2:
                        //Alphabetically - Company Name (A to Z validations)
                        for (int i = 0; i < customerListModelArrayList.size(); i++) {
                            sortedList.add(customerListModelArrayList.get(i));
                        }
                        Collections.sort(sortedList, new Comparator<PCLDatailsModel>() {
                            @Override
                            public int compare(PCLDatailsModel first, PCLDatailsModel second) {
                                // Both names are lowercased so case does not affect the order. For
                                // example, "acme" sorts before "Beta", although plain compareTo
                                // would put "Beta" first because 'B' (66) is less than 'a' (97).
                                // If either name is null, the pair counts as equal.
                                if (first.getCompanyName() != null && second.getCompanyName() != null)
                                    return first.getCompanyName().toLowerCase().compareTo(second.getCompanyName().toLowerCase());
                                else
                                    return 0;
                            }
                        });
                        break;
                    case 3:
                        // Contact
                        for (int i = 0; i < customerListModelArrayList.size(); i++) {
                            // Uses an exact, case-sensitive equals, so a status stored as
                            // "contact" is not included. The call is made on getStatus(), so the
                            // status must not be null.
                            if (customerListModelArrayList.get(i).getStatus().equals("Contact")) {
                                sortedList.add(customerListModelArrayList.get(i));
                            }
                        }
                        break;
                    case 4:
                        // Approach
                        for (int i = 0; i < customerListModelArrayList.size(); i++) {
                            if (customerListModelArrayList.get(i).getStatus().equals("Approach")) {
                                sortedList.add(customerListModelArrayList.get(i));
                            }
                        }
                        break;
                    case 5:
                        // Prospect
                        for (int i = 0; i < customerListModelArrayList.size(); i++) {
                            if (customerListModelArrayList.get(i).getStatus().equals("Prospect")) {
                                sortedList.add(customerListModelArrayList.get(i));
                            }
                        }
                        break;

                    case 6:
                        // Lead
                        for (int i = 0; i < customerListModelArrayList.size(); i++) {
                            if (customerListModelArrayList.get(i).getStatus().equals("Lead")) {
                                sortedList.add(customerListModelArrayList.get(i));
                            }
                        }
                        break;
                    case 7:
                        // Hot Lead
                        for (int i = 0; i < customerListModelArrayList.size(); i++) {
                            if (customerListModelArrayList.get(i).getStatus().equals("Hot Lead")) {
                                sortedList.add(customerListModelArrayList.get(i));
                            }
                        }

                        break;
                    case 8:
                        // Clinched
                        for (int i = 0; i < customerListModelArrayList.size(); i++) {
                            if (customerListModelArrayList.get(i).getStatus().equals("Clinched")) {
                                sortedList.add(customerListModelArrayList.get(i));
                            }
                        }
                        break;
                    case 9:
                        // Lost
                        for (int i = 0; i < customerListModelArrayList.size(); i++) {
                            if (customerListModelArrayList.get(i).getStatus().equals("Lost")) {
                                sortedList.add(customerListModelArrayList.get(i));
                            }
                        }
                        break;
                    case 10:
                        // Monetary Value - high to low
                        for (int i = 0; i < customerListModelArrayList.size(); i++) {
                            sortedList.add(customerListModelArrayList.get(i));
                        }

                        Collections.sort(sortedList, new Comparator<PCLDatailsModel>() {
                            @Override
                            public int compare(PCLDatailsModel first, PCLDatailsModel second) {
                                // Arguments are reversed to put the highest value first. The order
                                // follows the value type's own compareTo. A missing value on
                                // either side makes the pair compare as equal.
                                if (first.getMonetoryValue() != null && second.getMonetoryValue() != null)
                                    return second.getMonetoryValue().compareTo(first.getMonetoryValue());
                                else
                                    return 0;
                            }
                        });
                        break;
                    default:
                        break;
                }
                Log.e("aa", "aa - " + sortedList.size());
                // A new adapter is built instead of notifying the old one. setCardViewMode
                // attaches it, and the RecyclerView then binds the new contents.
                cardViewAdapter = new CustomerListCardViewAdapter(CustomerListActivity.this, sortedList);
                setCardViewMode();
                cardViewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        customerList_person_name_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                customerList_filter_txt.setQuery("", false);
                customerList_filter_txt.clearFocus();
                customerList_filter_txt.setIconified(true);
                sortedList.clear();
                // Position 0 is the "All" entry added in onCreate, so it copies every record
                // unfiltered.
                if (position > 0) {
                    for (int i = 0; i < customerListModelArrayList.size(); i++) {
                        // Matches the chosen name text against each record's assigned-to value
                        // exactly. getAssignedTo() must not be null here.
                        if (customerListModelArrayList.get(i).getAssignedTo().equals(adapterView.getSelectedItem().toString())) {
                            sortedList.add(customerListModelArrayList.get(i));
                        }
                    }
                }else{
                    for (int i = 0; i < customerListModelArrayList.size(); i++) {
                       sortedList.add(customerListModelArrayList.get(i));
                    }
                }
                // Both adapters are rebuilt so either view mode would show the current result,
                // though only card mode is applied here.
                recyclerViewAdapter = new CustomerListRecyclerViewAdapter(context, sortedList);
                recyclerViewAdapter.notifyDataSetChanged();
                cardViewAdapter = new CustomerListCardViewAdapter(context, sortedList);
                cardViewAdapter.notifyDataSetChanged();
                setCardViewMode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        customerList_filter_txt.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                sortedList.clear();
                for (int i = 0; i < customerListModelArrayList.size(); i++) {
                    // Always filters the full master list, not the spinners' result, so typing
                    // discards any status filter or sort order. Matching is a case-insensitive
                    // substring test. Empty text matches every record because contains("") is
                    // true.
                    if (customerListModelArrayList.get(i).getCompanyName().toLowerCase().contains(newText.toLowerCase())) {
                        sortedList.add(customerListModelArrayList.get(i));
                    }
                }
                // Same rebuild as the salesperson handler: fresh adapters over sortedList, then
                // card mode.
                recyclerViewAdapter = new CustomerListRecyclerViewAdapter(context, sortedList);
                recyclerViewAdapter.notifyDataSetChanged();
                cardViewAdapter = new CustomerListCardViewAdapter(context, sortedList);
                cardViewAdapter.notifyDataSetChanged();
                setCardViewMode();
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });
        // Built only after getCustomerListData has filled salesHashSet. The spinner therefore
        // lists the names known at creation time.
        salesNames = new ArrayList<>(salesHashSet);
        salesNames.add(0,"All");
        customerList_person_name_sp.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, salesNames));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-creates both adapters over the current sortedList, so returning to the screen shows
        // the last filter result in card mode.
        cardViewAdapter = new CustomerListCardViewAdapter(this, sortedList);
        recyclerViewAdapter = new CustomerListRecyclerViewAdapter(this, sortedList);
        setCardViewMode();
    }

    @Override
    public void OnCompleted() {
        // When a server fetch completes, the header is redrawn from dbAM, and then
        // UpdateLocallyToServer.sendData is called with dbAM, this activity and true.
        setHeader(this, dbAM);
        UpdateLocallyToServer.getInstance().sendData(dbAM, this, true);
    }

    @Override
    public void OnError() {

    }

    /**
     * Card mode hides the list-mode header and its separator view. It also removes the divider
     * decoration, which is harmless when the divider was never added.
     */
    private void setCardViewMode() {
        customerList_RV_VW.setVisibility(View.GONE);
        customerList_RV_LL.setVisibility(View.GONE);
        customerList_RV.setAdapter(cardViewAdapter);
        customerList_RV.setLayoutManager(llm);
        customerList_RV.removeItemDecoration(dividerItemDecoration);
    }

    /**
     * Mirrors setCardViewMode: it shows the header row, attaches the row-style adapter and adds
     * the shared divider instance.
     */
    private void setListViewMode() {
        customerList_RV_VW.setVisibility(View.VISIBLE);
        customerList_RV_LL.setVisibility(View.VISIBLE);
        customerList_RV.setAdapter(recyclerViewAdapter);
        customerList_RV.setLayoutManager(llm);
        customerList_RV.addItemDecoration(dividerItemDecoration);
    }

    /**
     * The old list is cleared before the field is pointed at the database result. salesHashSet is
     * not cleared, so calling this again keeps earlier names alongside new ones.
     */
    private void getCustomerListData() {
        customerListModelArrayList.clear();
        customerListModelArrayList = db.getPCLData();
        for (int i = 0; i < customerListModelArrayList.size(); i++) {
            // Duplicate names collapse in the set. For example, three records assigned to the same
            // person produce one spinner entry.
            salesHashSet.add(customerListModelArrayList.get(i).getAssignedTo());
        }
    }
}
