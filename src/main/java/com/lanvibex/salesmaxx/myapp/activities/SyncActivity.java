/*
 * Lists each data module with its pending sync count and runs a sync for one module on request.
 * onCreate looks up the views, fills syncStatusModelList through prepareList and hands that list
 * to SyncStatusListAdapter. syncModule shows a non-cancelable progress dialog and, one second
 * later, asks GetDataFromServer to sync the named module. RefreshPage waits two seconds, rebuilds
 * the same list in place, tells the adapter to redraw and dismisses the dialog. Until RefreshPage
 * runs, the dialog stays on screen.
 */
package com.lanvibex.salesmaxx.myapp.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.adapters.SyncStatusListAdapter;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.SyncStatusModel;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.syncdata.GetDataFromServer;

import java.util.ArrayList;
import java.util.List;

public class SyncActivity extends BaseActivity {

    private ImageView back;
    private TextView title;
    /**
     * Set to this activity in onCreate; the delayed call in syncModule passes it to
     * DashboadApisMethod and GetDataFromServer.
     */
    private Context context;
    /**
     * Created on first use by setProgressDialogMsg and reused after that; RefreshPage is the only
     * place in this class that dismisses it.
     */
    private ProgressDialog pDialog;
    private DatabaseManager databaseManager;
    /**
     * Backs the adapter built in onCreate. RefreshPage clears and refills this same instance and
     * then notifies the adapter, rather than assigning a new list.
     */
    List<SyncStatusModel> syncStatusModelList = new ArrayList<>();
    private SyncStatusListAdapter adapter = null;
    private RecyclerView recyclerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync);

        // Runs before title and back are used below, since both fields stay null until the views
        // are looked up.
        settingResourceIds();
        context = this;
        // Needed before prepareList, which reads the pending counts from it.
        databaseManager = new DatabaseManager(context);
        title.setText("Sync Status");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen through the superclass back handling.
                SyncActivity.super.onBackPressed();
            }
        });

        // Fills the list before the adapter is created, so the first layout already has all thirty
        // rows.
        prepareList();
        adapter = new SyncStatusListAdapter(this, syncStatusModelList);
        recyclerView.setAdapter(adapter);
    }

    private void settingResourceIds() {
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        recyclerView = findViewById(R.id.sst_recycler_view);
        // Tells RecyclerView that item changes do not change its own size, so it can skip resizing
        // itself when the adapter reports changes.
        recyclerView.setHasFixedSize(true);


        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);


    }

    /**
     * Starts a sync for one module. name is a module key like the first argument of the rows built
     * in prepareList, for example "opportunity". The dialog is shown first, and
     * onlyFetchDataFromServer is passed through unchanged.
     */
    public void syncModule(String name, boolean onlyFetchDataFromServer) {

        setProgressDialogMsg("Loading...", SyncActivity.this);

        // A Handler built without a Looper uses the calling thread's, so when called from the UI
        // thread the sync call also runs there, after the dialog has been shown.
        Handler handler = new Handler();
        // The delay is 1 * 1000 = 1000 ms. The third argument to syncModuleWise is always false
        // from this screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DashboadApisMethod dashboadApisMethod = DashboadApisMethod.getInstance(context);
                GetDataFromServer.getInstance().syncModuleWise(dashboadApisMethod, context, false, name, onlyFetchDataFromServer);
            }
        }, 1 * 1000);
    }

    //declare a method to process new data inorder to refresh
    public void RefreshPage() {
        // Waits 2 * 1000 = 2000 ms before rebuilding, on the calling thread's Looper, as in
        // syncModule.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    // prepareList only appends. Without this clear, each refresh would add another
                    // thirty rows: 30, then 60, then 90.
                    syncStatusModelList.clear();
                    prepareList();
                    // A full data-set change, since every row is rebuilt and any count may differ.
                    adapter.notifyDataSetChanged();
                    // pDialog is null if no sync was started on this screen, and the dismiss is
                    // skipped while the activity is finishing.
                    if (pDialog != null && pDialog.isShowing() && !isFinishing()) {
                        pDialog.dismiss();
                    }

                } catch (Exception e) {
                    // Any failure is printed and reported. If the error came before the dismiss,
                    // the dialog stays showing.
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                }

            }
        }, 2 * 1000);

    }


    /**
     * Appends thirty rows in a fixed display order. The first ten take their count from
     * databaseManager.getSyncCount, using the same string as the row's first argument. The user
     * profile row and the nineteen after it are fixed at 0. The last argument is false for the
     * first eleven rows and true for the other nineteen. Key strings are used exactly as written,
     * so renaming one changes which count is looked up.
     */
    private void prepareList() {

        // Arguments are the module key, the label shown to the user, the pending count, an empty
        // string and the boolean flag.
        SyncStatusModel opportunityModel = new SyncStatusModel("opportunity", "New Customers or Opportunity", databaseManager.getSyncCount("opportunity"), "", false);
        SyncStatusModel contactModel = new SyncStatusModel("contact", "New Customer Contacts", databaseManager.getSyncCount("contact"), "", false);
        SyncStatusModel checkinModel = new SyncStatusModel("user_checkin", "Check-in / Attendance", databaseManager.getSyncCount("user_checkin"), "", false);

        SyncStatusModel documentModel = new SyncStatusModel("Documents", "Documents (in Meetings/Clinched/Emails)", databaseManager.getSyncCount("Documents"), "", false);
        SyncStatusModel meetingNoteModel = new SyncStatusModel("meetings", "Calender / Scheduled Meetings", databaseManager.getSyncCount("meetings"), "", false);
        SyncStatusModel emailModel = new SyncStatusModel("email", "Sent Emails", databaseManager.getSyncCount("email"), "", false);

        SyncStatusModel activityModel = new SyncStatusModel("acitivity_log", "Activity Logs", databaseManager.getSyncCount("acitivity_log"), "", false);
        SyncStatusModel conveyanceModel = new SyncStatusModel("conveyance_master", "Conveyance details", databaseManager.getSyncCount("conveyance_master"), "", false);
        SyncStatusModel expenseModel = new SyncStatusModel("expense_master", "Expense details", databaseManager.getSyncCount("expense_master"), "", false);

        SyncStatusModel quotationModel = new SyncStatusModel("quotation_summary", "Quotations", databaseManager.getSyncCount("quotation_summary"), "", false);
        // The count for this row is not queried; it is always 0.
        SyncStatusModel userProfileModel = new SyncStatusModel("NativeProfile", "User Profile", 0, "", false);


        // From here on, every row has count 0 and the flag set to true.
        SyncStatusModel userAchievementModel = new SyncStatusModel("user_target", "User Achievement", 0, "", true);
        SyncStatusModel mwZoneModel = new SyncStatusModel("mwzone_master", "Minimum Wage Zone", 0, "", true);
        SyncStatusModel mwDetailModel = new SyncStatusModel("mw_details", "Minimum Wage Detail", 0, "", true);
        SyncStatusModel professionalTaxModel = new SyncStatusModel("professional_tax_master", "Professional Tax", 0, "", true);
        SyncStatusModel cityMasterModel = new SyncStatusModel("city_master", "City List", 0, "", true);
        SyncStatusModel districtMasterModel = new SyncStatusModel("district_master", "District List", 0, "", true);
        SyncStatusModel stateMasterModel = new SyncStatusModel("state_master", "State List", 0, "", true);
        SyncStatusModel faqModel = new SyncStatusModel("faq", "FAQs", 0, "", true);
        SyncStatusModel alertModel = new SyncStatusModel("alert", "Notification / Alerts", 0, "", true);
        SyncStatusModel templateModel = new SyncStatusModel("template", "Email Template", 0, "", true);

        SyncStatusModel serviceMasterModel = new SyncStatusModel("service_master", "Service Master", 0, "", true);
        SyncStatusModel skillMasterModel = new SyncStatusModel("skill_master", "Skill Master", 0, "", true);
        SyncStatusModel companyTypeModel = new SyncStatusModel("companytypedetails", "Company Type", 0, "", true);
        SyncStatusModel securityAgencyModel = new SyncStatusModel("securityagencylist", "Security agency list", 0, "", true);

        SyncStatusModel businessSegmentModel = new SyncStatusModel("business_segment", "Service Portfolio", 0, "", true);
        SyncStatusModel industryMixModel = new SyncStatusModel("industry_mix", "Industry Mix", 0, "", true);
        SyncStatusModel natureOfFacilityModel = new SyncStatusModel("nature_of_facility", "Nature Of Facility", 0, "", true);
        SyncStatusModel machinaryModel = new SyncStatusModel("machinary", "Machinary", 0, "", true);
        SyncStatusModel toolsTraklesModel = new SyncStatusModel("tools_trakles", "Tools and Trakles", 0, "", true);


        // The order of these adds is the order on screen, and adapter positions follow it.
        syncStatusModelList.add(opportunityModel);
        syncStatusModelList.add(contactModel);
        syncStatusModelList.add(checkinModel);
        syncStatusModelList.add(documentModel);
        syncStatusModelList.add(meetingNoteModel);
        syncStatusModelList.add(emailModel);
        syncStatusModelList.add(activityModel);
        syncStatusModelList.add(conveyanceModel);
        syncStatusModelList.add(expenseModel);
        syncStatusModelList.add(quotationModel);
        syncStatusModelList.add(userProfileModel);
        syncStatusModelList.add(userAchievementModel);
        syncStatusModelList.add(mwZoneModel);
        syncStatusModelList.add(mwDetailModel);
        syncStatusModelList.add(professionalTaxModel);
        syncStatusModelList.add(cityMasterModel);
        syncStatusModelList.add(districtMasterModel);
        syncStatusModelList.add(stateMasterModel);
        syncStatusModelList.add(faqModel);
        syncStatusModelList.add(alertModel);
        syncStatusModelList.add(templateModel);
        syncStatusModelList.add(serviceMasterModel);
        syncStatusModelList.add(skillMasterModel);
        syncStatusModelList.add(companyTypeModel);
        syncStatusModelList.add(securityAgencyModel);
        syncStatusModelList.add(businessSegmentModel);
        syncStatusModelList.add(industryMixModel);
        syncStatusModelList.add(natureOfFacilityModel);
        syncStatusModelList.add(machinaryModel);
        syncStatusModelList.add(toolsTraklesModel);


    }

    /**
     * Keeps one dialog per activity. It is made non-cancelable so that only RefreshPage closes it,
     * and its message is replaced on each call. show is skipped when the dialog is already up, so
     * repeated calls do not stack dialogs.
     */
    void setProgressDialogMsg(String msg, Context context) {
        try {

            if (pDialog == null) {
                // The context passed in is used only when the dialog is first created; later calls
                // keep that dialog.
                pDialog = new ProgressDialog(context);
            }
            pDialog.setCancelable(false);
            pDialog.setMessage(msg);
            if (pDialog != null && !pDialog.isShowing()) {
                pDialog.show();
            }

        } catch (Exception e) {
            // A failure is reported and logged with an empty tag, and the caller continues without
            // a dialog.
            FirebaseCrash.report(e);
            Log.e("", e.toString());
        }
    }
}
