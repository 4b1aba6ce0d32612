/*
 * Shows one customer record from the local database, chosen by the "GUID" intent extra, and lets
 * the user move it between sales stages. onCreate binds the views and then loads the company
 * details, the time since the last activity, the contacts, the site info and the activity log. The
 * module spinner, onResume and onNewIntent reload parts of that screen. Stage changes come from
 * the yes/no dialog callbacks and the hot-lead switch. Each change rewrites the opportunity row,
 * adds a "STAGES" activity-log row and then reloads the record. Tapping a CONTACTS log entry opens
 * its stored document, or offers to download it again through the DownloadFile task.
 */
package com.lanvibex.salesmaxx.myapp.subactivities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.activities.BaseActivity;
import com.lanvibex.salesmaxx.myapp.adapters.ActivityDetailsAdapter;
import com.lanvibex.salesmaxx.myapp.adapters.ContactListAdapter;
import com.lanvibex.salesmaxx.myapp.adapters.SiteInfoAdapter;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.dialogs.CustomYesNoDialog;
import com.lanvibex.salesmaxx.myapp.downloader.FileDownloader;
import com.lanvibex.salesmaxx.myapp.models.AcitivityLogModel;
import com.lanvibex.salesmaxx.myapp.models.ContactModel;
import com.lanvibex.salesmaxx.myapp.models.DocumentsModel;
import com.lanvibex.salesmaxx.myapp.models.PCLActionModel;
import com.lanvibex.salesmaxx.myapp.models.PCLDatailsModel;
import com.lanvibex.salesmaxx.myapp.models.SiteINFOMODEL;
import com.lanvibex.salesmaxx.myapp.utils.DateUtils;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.io.File;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the yes/no dialog results through yesPressed and noPressed, and site-info delete
 * notices through deleterefresh.
 */
public class CustomerDetailPage extends BaseActivity implements CustomYesNoDialog.YesNoDialogButtons, SiteInfoAdapter.Refreshondelete {

    /**
     * status is read in settingViewData and picks which lead-status widget is shown; lastActivity
     * holds the raw modified-date text that updateLastActivity parses.
     */
    private String companyName, companyAddress = "", lastActivity = "", sizeOfOpportunity, status = "";
    private FloatingActionMenu addnewTask_FAM;
    private List<PCLActionModel> pclActionModels = new ArrayList<>();
    private TextView company_name_tv, company_address_tv, last_activity_tv, size_of_opportunity_tv;
    private RecyclerView recyclerView;
    /**
     * Starts as an immutable empty list and is replaced by the query result in
     * setContactPeopleList.
     */
    private List<ContactModel> contactModelList = Collections.emptyList();
    private RecyclerView contactRecyclerView;
    private ContactListAdapter contactListAdapter;
    private RecyclerView site_info_recycler_view;
    private SiteInfoAdapter siteinfoadapter;
    private ArrayList<SiteINFOMODEL> siteinfolist;
    private String guid;
    private PCLDatailsModel pclDatailsModel;
    private DatabaseManager databaseManager;
    private RecyclerView activityDetailsRecyclerView = null;
    private Spinner moduleNameSpinner = null;
    private TextView noActivityDetailMessageTV, sync_status_text, sync_status_time;
    /**
     * After each load, the list and adapter live in the RecyclerView; activityDetailsAdapter is
     * set back to null right after setAdapter in both loading methods.
     */
    private ArrayList<AcitivityLogModel> activityDetailsArrayList = null;
    private ActivityDetailsAdapter activityDetailsAdapter = null;
    /**
     * Set to true after every stage change and every non-null intent in onNewIntent, even when no
     * known extra is present.
     */
    private boolean isPCLContactRefreshFlagActive = false;
    private LinearLayout sync_status_layout;
    /**
     * Holds the DATE_MODIFIED value of the contact model read in settingViewData.
     */
    private String synchedOn;
    private LinearLayout leadStatusLayout;
    private ImageView leadStatusWarmIV;
    private Switch leadStatusHotLeadSwitch;

    /**
     * Called after a site-info entry is deleted; rebuilds the site-info list from the database
     * instead of removing one item.
     */
    @Override
    public void deleterefresh() {
        Log.e("111", "11");
        setSiteinfoPeopleList();

    }

    /**
     * GUID must be read before settingViewData, because every query is keyed on it.
     * settingResourceIDs must run first, because it creates databaseManager and finds the views
     * that settingViewData fills.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_detail_page);
        guid = getIntent().getStringExtra("GUID");
        settingResourceIDs();
        settingViewData();
        moduleNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast and child lookup sit in a try, so a missing or non-TextView child only
                // leaves the colour unchanged and the filter below still runs.
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                } catch (Exception e) {
                }
                filterActivityDetailViaModules();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Only turning the switch on acts; updateHotLeadToWarmLead turns it back off at its end,
        // and that second callback, with isChecked false, does nothing, so no loop forms.
        leadStatusHotLeadSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    updateHotLeadToWarmLead();
                    // Re-reads the record so the "days ago" text uses the modified_date just
                    // written.
                    updateLastActivity(true);
                    isPCLContactRefreshFlagActive = true;

                }
            }
        });
    }


    /**
     * Finds the views, creates the DatabaseManager used by every later query, and gives contacts
     * and site info horizontal lists and the activity log a vertical one.
     */
    private void settingResourceIDs() {
        ((TextView) (findViewById(R.id.title))).setText("Customer Detail");
        last_activity_tv = (TextView) findViewById(R.id.last_activity_tv);
        company_name_tv = (TextView) findViewById(R.id.company_name_tv);
        company_address_tv = (TextView) findViewById(R.id.company_address_tv);
        size_of_opportunity_tv = (TextView) findViewById(R.id.size_of_opportunity_tv);
        recyclerView = (RecyclerView) findViewById(R.id.action_recycler_view);
        addnewTask_FAM = (FloatingActionMenu) findViewById(R.id.addnewTask_FAM);
        moduleNameSpinner = (Spinner) findViewById(R.id.activity_sort_sp);
        databaseManager = new DatabaseManager(this);
        contactRecyclerView = (RecyclerView) findViewById(R.id.contact_recycler_view);
        contactRecyclerView.setHasFixedSize(true);
        contactRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        site_info_recycler_view = (RecyclerView) findViewById(R.id.site_info_recycler_view);
        site_info_recycler_view.setHasFixedSize(true);
        site_info_recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        activityDetailsRecyclerView = (RecyclerView) findViewById(R.id.activity_recycler_view);
        activityDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        noActivityDetailMessageTV = (TextView) findViewById(R.id.noLogText);
        leadStatusLayout = (LinearLayout) findViewById(R.id.lead_status_layout);
        leadStatusWarmIV = (ImageView) findViewById(R.id.warm_img);
        leadStatusHotLeadSwitch = (Switch) findViewById(R.id.warm_hot_toggle);

        // All five views share clickListener, which dispatches on the view id.
        findViewById(R.id.view_detail_tv).setOnClickListener(clickListener);
        findViewById(R.id.back).setOnClickListener(clickListener);
        findViewById(R.id.add_contact_img).setOnClickListener(clickListener);
        findViewById(R.id.img_drawer_toggle).setOnClickListener(clickListener);
        findViewById(R.id.add_site_info).setOnClickListener(clickListener);

        // Spinner Drop down elements
        String moduleName[] = getResources().getStringArray(R.array.activity_details_module_name);
        // Creating adapter for spinner
        ArrayAdapter<String> moduleNameAdapter = new ArrayAdapter<String>(this, R.layout.spinner_custom_textview, moduleName);
        // The text of the selected spinner item is passed as the module filter to
        // getActivityDetails in filterActivityDetailViaModules.
        moduleNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        moduleNameSpinner.setAdapter(moduleNameAdapter);
    }


    /**
     * lastActivity is set here before updateLastActivity(false), which uses the field as it
     * stands. The whole body is in one try, so any failure, such as a missing record, is reported
     * to FirebaseCrash and the remaining steps are skipped.
     */
    private void settingViewData() {
        try {
            pclDatailsModel = databaseManager.getPCLDetail(guid);
            status = pclDatailsModel.getStatus();
            lastActivity = pclDatailsModel.getDateModified();

            pclDatailsModel.isDirtyFlag();
            ContactModel model = databaseManager.getPCL_DfDm(guid);
            synchedOn = model.getDATE_MODIFIED();

            setCompanyDetailInformation(false);
            updateLastActivity(false);
            setContactPeopleList();
            setSiteinfoPeopleList();

            // Maps the stage name to a number, for example "Lead" gives 3; a status outside the
            // five names keeps 0 and changes no widget.
            int statusCode = 0;

            switch (status) {
                case "Approach":
                    statusCode = 1;
                    break;
                case "Prospect":
                    statusCode = 2;
                    break;
                case "Lead":
                    statusCode = 3;
                    break;
                case "Hot Lead":
                    statusCode = 4;
                    break;
                case "Clinched":
                    statusCode = 5;
                    break;
            }

            switch (statusCode) {

                // Lead shows the layout and the warm icon; Hot Lead only shows the switch, leaving
                // the layout's visibility as the XML sets it.
                case 3: // Visible the warm icon
                    leadStatusLayout.setVisibility(View.VISIBLE);
                    leadStatusWarmIV.setVisibility(View.VISIBLE);

                    break;
                case 4:
                    leadStatusHotLeadSwitch.setVisibility(View.VISIBLE);

                    break;
            }

            // Settings activity details.
            activityDetailsArrayList = databaseManager.getActivityDetails("All", guid);
            // Unlike filterActivityDetailViaModules, the non-empty branch here does not set
            // visibility, so it relies on the layout's defaults.
            if (activityDetailsArrayList.size() > 0) {
                activityDetailsAdapter = new ActivityDetailsAdapter(this, activityDetailsArrayList, activityDetailsListener);
                activityDetailsRecyclerView.setAdapter(activityDetailsAdapter);
                activityDetailsAdapter = null;
            } else {
                noActivityDetailMessageTV.setVisibility(View.VISIBLE);
                activityDetailsRecyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
    }

    /**
     * Initialise the company details
     */
    private void setCompanyDetailInformation(boolean isRefreshRequired) {


        try {
            if (isRefreshRequired) {
                pclDatailsModel = databaseManager.getPCLDetail(guid);
            }
            JSONObject pclDataJsonObject = new JSONObject(pclDatailsModel.getJsonData());
            companyName = pclDataJsonObject.getString("COMPANY_NAME");
            companyAddress = pclDataJsonObject.getString("SITEADDRESS") + ", " + databaseManager.getCityName(pclDataJsonObject.getString("SITE_ADDRESS_CITY")) + ", " +
                    databaseManager.getDistrictName(pclDataJsonObject.getString("SITE_ADDRESS_DISTRICT")) + ", " +
                    databaseManager.getStateName(pclDataJsonObject.getString("SITE_ADDRESS_STATE")) + "-" +
                    pclDataJsonObject.getString("SITE_ADDRESS_PIN");
            sizeOfOpportunity = pclDatailsModel.getMonetoryValue().toString();
            // The value is shown in lakh, that is divided by 100000 to two decimals: 1234567 gives
            // 12.34567, shown as "12.35 Lakh"; "%.2f" follows the default locale.
            size_of_opportunity_tv.setText(String.format("%.2f", ((Float.parseFloat(sizeOfOpportunity)) / 100000)) + " Lakh");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        company_name_tv.setText(companyName);
        company_address_tv.setText(companyAddress);
    }


    /**
     * Initialise the last date on which activity done with the company
     */
    private void updateLastActivity(boolean isUpdatingActivity) {

        if (isUpdatingActivity) {
            pclDatailsModel = databaseManager.getPCLDetail(guid);
            lastActivity = pclDatailsModel.getDateModified();
        }

        Date date = DateUtils.getInstance().getParse(lastActivity, "yyyy-MM-dd HH:mm:ss.SSS");
        if (date == null) {
            date = DateUtils.getInstance().getParse(lastActivity, "yyyy-MM-dd HH:mm:ss");
        }

        Date now = new Date();

        long diffInMillis = (now.getTime()) - (date.getTime());
        // 1000*60*60*24 is 86400000, which fits in an int; the integer division rounds down, so 36
        // hours gives 1, shown as "1 day", and 0 shows "0 day".
        int diffInDays = (int) (diffInMillis / (1000 * 60 * 60 * 24));
        last_activity_tv.setText(diffInDays + ((diffInDays >= 2) ? " days" : " day") + " ago at : " + DateUtils.getInstance().getDateWithFormat(date, "dd MMM yyyy HH:mm:ss"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            if (intent.getBooleanExtra("IS_COMING_FROM_CHECKIN", false) || intent.getBooleanExtra("IS_COMING_FROM_MEETING_NOTE", false)) {
                updateLastActivity(true);
            } else if (intent.getBooleanExtra("IS_COMING_FROM_CREATE_CONTACT", false)) {
                setContactPeopleList();
            } else if (intent.getBooleanExtra("IS_COMING_FROM_SITE_INFO", false)) {
                setSiteinfoPeopleList();
            } else if (intent.getBooleanExtra("IS_COMING_FROM_LOST", false)) {
                updateLastActivity(true);
                leadStatusLayout.setVisibility(View.INVISIBLE);
                filterActivityDetailViaModules();
            } else if (intent.getBooleanExtra("IS_COMING_FROM_CLINCHED", false)) {
                updateLastActivity(true);
                leadStatusLayout.setVisibility(View.INVISIBLE);
                filterActivityDetailViaModules();
            } else if (intent.getBooleanExtra("IS_COMING_FROM_VIEW_DETAIL", false)) {
                setCompanyDetailInformation(true);
            }
            isPCLContactRefreshFlagActive = true;
        }

    }


    /**
     * Initialise the contact people list
     */
    private void setContactPeopleList() {
        contactModelList = new ArrayList<>();
        contactModelList = databaseManager.getAllContact(guid);
        if (contactModelList != null && contactModelList.size() > 0) {
            contactListAdapter = new ContactListAdapter(this, contactModelList);
            contactRecyclerView.setAdapter(contactListAdapter);
        }

    }

    /**
     * Builds a new adapter on every call, so deleterefresh and onNewIntent both get the full
     * current list; failures go to FirebaseCrash.
     */
    private void setSiteinfoPeopleList() {
        try {
            siteinfolist = new ArrayList<>();
            siteinfolist = databaseManager.get_siteinfo(guid);
            siteinfoadapter = new SiteInfoAdapter(this, siteinfolist);
            site_info_recycler_view.setAdapter(siteinfoadapter);
            siteinfoadapter.notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }

    }

    /**
     * Show the activity list filtered by the module selected in the spinner
     */
    private void filterActivityDetailViaModules() {
        try {
            activityDetailsArrayList = databaseManager.getActivityDetails(moduleNameSpinner.getSelectedItem().toString(), guid);
            if (activityDetailsArrayList.size() > 0) {
                activityDetailsAdapter = new ActivityDetailsAdapter(this, activityDetailsArrayList, activityDetailsListener);
                activityDetailsRecyclerView.setAdapter(activityDetailsAdapter);
                activityDetailsAdapter = null;
                activityDetailsRecyclerView.setVisibility(View.VISIBLE);
                noActivityDetailMessageTV.setVisibility(View.GONE);
            } else {
                noActivityDetailMessageTV.setVisibility(View.VISIBLE);
                activityDetailsRecyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the module name and related id of a tapped log row. NOTES opens the meeting note by
     * its stream id. CONTACTS opens the row's uploaded document, taken from the first entry of the
     * successfully uploaded documents.
     */
    private ActivityDetailsAdapter.ActivityDetailsListener activityDetailsListener = new ActivityDetailsAdapter.ActivityDetailsListener() {
        @Override
        public void activityModuleId(String moduleName, String streamRelatedId) {
            Intent activityIntent = null;
            // A null module name, or a module whose screen is not part of this program (EMAILS,
            // QUOTATION, EMD, MANTECH), matches no branch, so nothing starts.
            if (moduleName != null && moduleName.equalsIgnoreCase("NOTES")) {
                activityIntent = new Intent(CustomerDetailPage.this, CreateNewMeetingNote.class).putExtra("STREAM_GUID", streamRelatedId);
            } else if (moduleName != null && moduleName.equalsIgnoreCase("CONTACTS")) {
                try {
                    // An empty result makes get(0) throw, which lands in the catch below and shows
                    // "Invalid File path".
                    receivedAttachmentList = databaseManager.getSuccessfulUploadedDocuments(streamRelatedId);
                    String filepath = receivedAttachmentList.get(0).getDocumentPath();


                    File f = new File(filepath);
                    if (f.exists()) {

                        // Takes everything after the first dot, so "card.v2.jpg" gives "v2.jpg",
                        // which MimeTypeMap does not map; names saved by DownloadFile have only
                        // the dot before "jpg".
                        String ext = f.getName().substring(f.getName().indexOf(".") + 1);
                        android.content.Intent intent = new android.content.Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        // The read grant lets the viewing app open the content URI built below;
                        // NEW_TASK allows the start from this listener.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);

                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        LogUtil.e("FILEEXTENSION", ext);
                        String type = mime.getMimeTypeFromExtension(ext.toLowerCase());
                        LogUtil.e("FILEEXTENSION", type);


                        // getUriForFile throws IllegalArgumentException when no provider with this
                        // authority covers the file's path; that lands in the catch and shows the
                        // toast.
                        Uri imageUri = FileProvider.getUriForFile(CustomerDetailPage.this, "com.lanvibex.salesmaxx.branchhead.provider", f);

                        intent.setDataAndType(imageUri, type);
                        startActivity(intent);
                    } else {


                        // Not cancelable, so only the two buttons close it; mDialog is a field so
                        // the button listeners can dismiss it.
                        mDialog = new Dialog(CustomerDetailPage.this);
                        mDialog.setCancelable(false);
                        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mDialog.setContentView(R.layout.custom_dialog_layout);
                        TextView msgText = (TextView) mDialog.findViewById(R.id.msg);
                        TextView no = (TextView) mDialog.findViewById(R.id.btn1);
                        TextView yes = (TextView) mDialog.findViewById(R.id.btn2);


                        msgText.setText("File doesn't exist anymore... Do you want to Download this file?");
                        no.setText("No");
                        yes.setText("Yes");

                        mDialog.show();

                        // streamRelatedId is both the download's document id and the key of the
                        // Documents row that DownloadFile updates.
                        yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                                String url = "https://salesmaxx.example/Rest.svc/DownloadFileFromDatabase?documnetID=".concat(streamRelatedId);
                                new DownloadFile().execute(url, streamRelatedId);


                            }
                        });

                        no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();

                            }
                        });


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(CustomerDetailPage.this, "Invalid File path", Toast.LENGTH_SHORT).show();
                    FirebaseCrash.report(e);
                }

            }

            // Only the NOTES branch sets activityIntent; the CONTACTS branch starts its own viewer
            // intent.
            if (activityIntent != null) {
                startActivity(activityIntent);
            }
        }
    };


    @Override
    public void yesPressed(String dialogType) {
        if (!(dialogType.equalsIgnoreCase("CONTACT_CONFIRMATION"))) {
            // Both times use the same pattern and are formatted separately, so they can differ
            // when a second boundary passes between them.
            String currentDateTime = new SimpleDateFormat(("yyyy-MM-dd HH:mm:ss")).format(new Date());
            String syncDateTime = new SimpleDateFormat(("yyyy-MM-dd HH:mm:ss")).format(new Date());
            if (dialogType.equals("Approach")) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("opportunity_name", pclDatailsModel.getCompanyName());
                contentValues.put("status", "Prospect");
                contentValues.put("location", pclDatailsModel.getLocation());
                contentValues.put("monetory_value", 0.0);
                contentValues.put("dirty_flag", 1);
                contentValues.put("modified_date", currentDateTime);
                contentValues.put("sync_date", syncDateTime);
                // updateSalesStages reads the JSON of the model loaded before this write;
                // updateLastActivity(true) below reloads the model, so the next change builds on
                // the new JSON.
                contentValues.put("opportunity_json", updateSalesStages("Prospect"));
                databaseManager.updatePCL("opportunity", contentValues, guid);
                updateActivityLogs("Approach to Prospect", pclDatailsModel.getCompanyName());
            } else if (dialogType.equals("Lead")) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("opportunity_name", pclDatailsModel.getCompanyName());
                contentValues.put("status", "Hot Lead");
                contentValues.put("location", pclDatailsModel.getLocation());
                contentValues.put("dirty_flag", 1);
                contentValues.put("modified_date", currentDateTime);
                contentValues.put("sync_date", syncDateTime);
                contentValues.put("opportunity_json", updateSalesStages("Hot Lead"));
                databaseManager.updatePCL("opportunity", contentValues, guid);
                updateActivityLogs("Lead to Hot Lead", pclDatailsModel.getCompanyName());
                leadStatusHotLeadSwitch.setVisibility(View.VISIBLE);
                leadStatusWarmIV.setVisibility(View.GONE);
            } else if (dialogType.equals("Hot Lead")) {
                updateHotLeadToWarmLead();
            }

            updateLastActivity(true);
            isPCLContactRefreshFlagActive = true;
        }
    }

    /**
     * Writes status "Lead" with dirty_flag 1 and both times, logs "Hot Lead to Lead", and shows
     * the warm icon in place of the switch. Called from yesPressed and from the switch listener.
     */
    private void updateHotLeadToWarmLead() {
        String currentDateTime = new SimpleDateFormat(("yyyy-MM-dd HH:mm:ss")).format(new Date());
        String syncDateTime = new SimpleDateFormat(("yyyy-MM-dd HH:mm:ss")).format(new Date());
        ContentValues contentValues = new ContentValues();
        contentValues.put("opportunity_name", pclDatailsModel.getCompanyName());
        contentValues.put("status", "Lead");
        contentValues.put("location", pclDatailsModel.getLocation());
        contentValues.put("dirty_flag", 1);
        contentValues.put("modified_date", currentDateTime);
        contentValues.put("sync_date", syncDateTime);
        contentValues.put("opportunity_json", updateSalesStages("Lead"));
        databaseManager.updatePCL("opportunity", contentValues, guid);
        updateActivityLogs("Hot Lead to Lead", pclDatailsModel.getCompanyName());
        leadStatusHotLeadSwitch.setVisibility(View.GONE);
        leadStatusWarmIV.setVisibility(View.VISIBLE);

        // Unchecking fires the switch listener again with isChecked false, which it ignores.
        if (leadStatusHotLeadSwitch.isChecked())
            leadStatusHotLeadSwitch.setChecked(false);
    }

    /**
     * Returns the stored opportunity JSON with SALES_STAGE set to the given stage, so
     * {"SALES_STAGE":"Lead"} with "Hot Lead" becomes {"SALES_STAGE":"Hot Lead"}. If the stored
     * text does not parse, "" is returned and saved as opportunity_json.
     */
    private String updateSalesStages(String stage) {
        String updatedStage = "";
        String opportunityString = pclDatailsModel.getJsonData();
        try {
            JSONObject opportunityJson = new JSONObject(opportunityString);
            opportunityJson.put("SALES_STAGE", stage);
            updatedStage = opportunityJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return updatedStage;
    }

    /**
     * Declining leaves the record unchanged.
     */
    @Override
    public void noPressed() {

    }


    /**
     * Insert a sales stage change entry into the activity log table
     */
    private void updateActivityLogs(String salesStages, String pclName) {
        try {
            ContentValues activityCV = new ContentValues();
            String activityLogGUID = UUID.randomUUID().toString();
            String streamRelatedId = UUID.randomUUID().toString();
            String activityDate = SalesMaxxUtility.getServerFormatDateWithoutMilliSeconds();
            JSONObject activityLogJson = new JSONObject();
            activityLogJson.put("ID", activityLogGUID);
            activityLogJson.put("PCLID", guid);
            activityLogJson.put("PCL_NAME", pclName);
            activityLogJson.put("OFFLINE_DATE", activityDate);
            activityLogJson.put("SALES_STAGE", salesStages);
            activityLogJson.put("STREAM_DATE", activityDate);
            activityLogJson.put("STREAM_RELATED_ID", streamRelatedId);
            activityLogJson.put("STREAM_RELATED_MODULE", "STAGES");
            activityLogJson.put("STREAM_RELATED_NAME", salesStages);
            activityLogJson.put("MEETING_NAME", "");
            activityLogJson.put("MEETINGDUEDATE", "");
            activityLogJson.put("ADDRESS", "");

            activityCV.put("ID", activityLogGUID);
            activityCV.put("pcl_guid", guid);
            activityCV.put("dirty_flag", 1);
            activityCV.put("modified_date", activityDate);
            activityCV.put("stream_related_id", streamRelatedId);
            activityCV.put("stream_related_module", "STAGES");
            activityCV.put("stream_related_name", salesStages);
            activityCV.put("activity_json", activityLogJson.toString());
            databaseManager.insert("acitivity_log", activityCV);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        filterActivityDetailViaModules();
    }

    /**
     * View detail passes the JSON of the last loaded model; onNewIntent with
     * IS_COMING_FROM_VIEW_DETAIL re-fetches it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.view_detail_tv:
                    Intent intent = new Intent(CustomerDetailPage.this, CustomerViewDetail.class);
                    intent.putExtra("GUID", guid);
                    intent.putExtra("jsonData", pclDatailsModel.getJsonData());
                    startActivity(intent);
                    break;
                case R.id.back:
                    finish();
                    break;

                case R.id.add_contact_img:
                    startActivity(new Intent(CustomerDetailPage.this, ContactViewDetailEdit.class).putExtra("GUID", guid));
                    break;
            }
        }
    };
    Dialog mDialog;
    private long enqueue;
    private DownloadManager downloadManager;
    /**
     * Filled by the CONTACTS branch of activityDetailsListener; only its first entry is used.
     */
    ArrayList<DocumentsModel> receivedAttachmentList = null;

    /**
     * Returns at once when the quotation summary for this record is not "", so the alert only
     * shows when the summary is exactly "". Both buttons only dismiss it; OK skips that while the
     * screen is finishing, and show is skipped then too. Failures are reported to FirebaseCrash.
     */
    public void showNoQuotationDialog(Context cont, String message) {

        try {
            if (!(databaseManager.getQuotationSummaryFromPCL(guid).equals(""))) {
                return;
            }
            final AlertDialog alertDialog = new AlertDialog.Builder(cont).create();
            alertDialog.setTitle("SalesMaxx");
            alertDialog.setMessage(message);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setIcon(R.drawable.alerts);
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (!isFinishing()) {
                        alertDialog.dismiss();
                    }
                }
            });
            alertDialog.setButton2("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                }
            });
            if (!isFinishing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrash.report(e);
        }
    }


    /**
     * Takes (url, document id). onPreExecute shows the progress dialog on the UI thread,
     * doInBackground downloads on a worker thread, and onPostExecute closes the dialog and reports
     * the outcome. AsyncTask makes the downloaded value set in the background visible to
     * onPostExecute.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {

        ProgressDialog pb;
        boolean downloaded;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb = new ProgressDialog(CustomerDetailPage.this);
            pb.setMessage("Downloading");
            pb.show();


        }

        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String docID = strings[1];
            // No colons: external storage takes FAT file names.
            String currentDateTime = new SimpleDateFormat(("yyyy-MM-dd HH-mm-ss")).format(new Date());
            // The file name carries the current time, for example "Business card yyyy-MM-dd
            // HH-mm-ss.jpg". Each download therefore gets its own file.
            String file_name = "Business card " + currentDateTime + ".jpg";
            // Saves under the external storage root in the folder named by main_folder_name. After
            // a successful update, the next tap on the row finds this file and opens it with the
            // "jpg" MIME type.
            String destinationPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.main_folder_name) + "/" + file_name;
            File photo_file_path = new File(destinationPath);

            // The stored document path is replaced only on HTTP 200. On any other result the row
            // keeps its old path and the toast says the download failed.
            if (FileDownloader.downloadFile(fileUrl, photo_file_path, CustomerDetailPage.this) == HttpURLConnection.HTTP_OK) {
                downloaded = true;
                ContentValues cv = new ContentValues();
                cv.put("document_path", destinationPath);
                // Points the Documents row with this ID at the new file.
                DatabaseManager.getInstance(CustomerDetailPage.this).update("Documents", cv, "ID = ?", new String[]{docID});
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Closes the progress dialog before the toast shows the result.
            pb.cancel();

            Toast.makeText(CustomerDetailPage.this, downloaded ? "Downloaded" : "Download failed", Toast.LENGTH_SHORT).show();

        }
    }


}
