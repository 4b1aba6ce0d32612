/*
 * Pulls server data into the local database, table by table, so that each request asks only for
 * rows newer than what is already stored. For each table it reads the newest modified date from
 * DatabaseManager, or from the "modified_date" preference for the user profile, and passes it to
 * the matching DashboadApisMethod fetch. One shared instance runs this. Each public entry method
 * starts an AsyncTask that makes the fetch calls off the main thread, and all but syncModuleWise
 * first register this instance as the sync listener. Callbacks from DashboadApisMethod then arrive
 * at OnSyncGetDataCompleted or OnSyncError, which close the popup and progress dialog and notify
 * the listener set by initListener. The dialog, popup and listener are fields of this one
 * instance, so each call replaces what the previous call set.
 */
package com.lanvibex.salesmaxx.myapp.syncdata;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.activities.SyncActivity;
import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

public class GetDataFromServer implements DashboadApisMethod.SyncListener {

    /**
     * Created on the first getInstance call and then shared, so every caller works with the same
     * dialog, popup and listener.
     */
    private static GetDataFromServer instance;
    /**
     * Holds at most one dialog. setProgressDialogMsg dismisses the old dialog before it creates a
     * new one, and OnSyncGetDataCompleted or TaskRunner30MINUTES.onPostExecute closes it.
     */
    private ProgressDialog pDialog;
    /**
     * Only getData and getData30min set this. syncgettabledata leaves it alone, so its completion
     * can dismiss a popup passed in by an earlier call.
     */
    PopupWindow popupWindow;


    /**
     * Holds a single listener, and initListener replaces any earlier one. While it is null,
     * completions and errors only close UI or write to the log.
     */
    OnGetDataCompleted listner;

    /**
     * Callback pair through which the outcome of a pull leaves this class: a completed get goes to
     * OnCompleted and a Volley error goes to OnError.
     */
    public interface OnGetDataCompleted {
        void OnCompleted();

        void OnError();
    }

    public void initListener(OnGetDataCompleted listener) {
        listner = listener;
    }

    private GetDataFromServer() {

    }

    /**
     * Synchronized, so two threads racing on the first call cannot create two instances with
     * separate dialog and listener state.
     */
    public static synchronized GetDataFromServer getInstance() {
        if (instance == null) {
            instance = new GetDataFromServer();
        }
        return instance;
    }

    /**
     * Falls back to the application context when no context is given. If creating or showing the
     * dialog throws, the exception is reported to FirebaseCrash and logged, and no dialog appears.
     * It is called from onPreExecute, which runs on the main thread.
     */
    void setProgressDialogMsg(String msg, Context context) {
        try   {

            Context contextthis;

            if (context == null) {
                contextthis = AppController.getAppContext();
            } else {
                contextthis = context;
            }

            if(contextthis!=null) {
                // The old dialog is dismissed first because the field is about to be overwritten,
                // and a dialog that is still showing would then stay on screen with nothing left
                // to close it.
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                pDialog = new ProgressDialog(contextthis);
                // The user cannot close this dialog, so it stays up until a completion callback or
                // onPostExecute dismisses it.
                pDialog.setCancelable(false);
                pDialog.setMessage(msg);
                if (pDialog != null && !pDialog.isShowing()) {
                    pDialog.show();
                }
            }
        }catch (Exception e){
            FirebaseCrash.report(e);
            Log.e("",e.toString());

        }

    }

    /**
     * Starts TaskRunner with no api name, so the full allapis set is fetched and nothing is
     * uploaded afterwards. The method returns true as soon as the task is started, not when it
     * finishes.
     */
    public synchronized boolean getData(DashboadApisMethod db, Context context, PopupWindow popUp, boolean showDialog) {
        popupWindow =popUp;
        db.initSyncListener(GetDataFromServer.this);

        GetDataFromServer.TaskRunner runner = new GetDataFromServer.TaskRunner(context, db,showDialog);
        runner.execute();
        return true;
    }


    /**
     * Passes table_name to TaskRunner. An empty string or "All" in any case runs the full allapis
     * set. Any other name fetches that one table, waits, and then starts an upload.
     */
    public synchronized boolean syncgettabledata(DashboadApisMethod db, Context context, boolean showDialog,String table_name) {

        db.initSyncListener(GetDataFromServer.this);
        GetDataFromServer.TaskRunner runner = new GetDataFromServer.TaskRunner(context, db, showDialog,table_name);
        runner.execute();
        return true;
    }

    /**
     * Runs the fixed, shorter fetch set in TaskRunner30MINUTES: opportunity, meetings, profile,
     * check-in and EMD, with no upload.
     */
    public synchronized boolean getData30min(DashboadApisMethod db, Context context, PopupWindow popUp, boolean showDialog) {
        popupWindow =popUp;
        db.initSyncListener(GetDataFromServer.this);
        GetDataFromServer.TaskRunner30MINUTES runner = new GetDataFromServer.TaskRunner30MINUTES(context, db,showDialog);
        runner.execute();
        return true;
    }

    /**
     * Closes the popup and dialog only if they are showing, then notifies the listener. Because
     * both fields are shared, it closes whatever the latest entry call installed.
     */
    @Override
    public void OnSyncGetDataCompleted() {

        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        if(pDialog !=null){
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }

        if (listner != null) {
            listner.OnCompleted();
        }
    }

    /**
     * Upload completions reaching this listener get nothing beyond an empty debug log, and they
     * are not forwarded to listner.
     */
    @Override
    public void OnSyncPostDataCompleted() {
        Log.d("","");
    }

    /**
     * Logs the Volley message and forwards to OnError. The popup and dialog are not touched on
     * this path.
     */
    @Override
    public void OnSyncError(VolleyError error) {

        LogUtil.e("GetDataFromServer ", "Error " + error.getMessage());

        if (listner != null) {
            listner.OnError();
        }

    }

    /**
     * Unlike the other entry methods, this one never calls initSyncListener. It runs GetModuleData
     * for one table and, depending on onlyFetchDataFromServer, then uploads that module or
     * refreshes the sync screen.
     */
    public synchronized boolean syncModuleWise(DashboadApisMethod db, Context context, boolean showDialog,String table_name,boolean onlyFetchDataFromServer) {

        GetDataFromServer.GetModuleData  runner = new GetDataFromServer.GetModuleData(context, db,showDialog,table_name,onlyFetchDataFromServer);
        runner.execute();
        return true;
    }


    /**
     * One-table pull. It fetches incrementally, waits, and then either uploads the same module or
     * refreshes SyncActivity.
     */
    private class GetModuleData extends AsyncTask<String, String, String> {

        DatabaseManager dbManagerInstance ;
        private Context context;
        DashboadApisMethod  db;
        boolean   showDialog;
        String  table_name;
        boolean onlyFetchDataFromServer;

        GetModuleData(Context context, DashboadApisMethod db,boolean showDialog,String table_name,boolean onlyFetchDataFromServer) {
            this.context = context;
            this.db = db;
            this.showDialog=showDialog;
            this.table_name=table_name;
            this.onlyFetchDataFromServer=onlyFetchDataFromServer;
            // The DatabaseManager is taken in the constructor, on the caller's thread, and reused
            // in doInBackground.
            dbManagerInstance = DatabaseManager.getInstance(context);
        }

        /**
         * Shows no progress dialog even when showDialog is true. Here the flag only reaches the
         * profile fetch.
         */
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {

            try {

                // A null table_name throws at the equality check below. The catch block reports
                // it, and onPostExecute still runs with the same table_name.
                String lastModifiedDate="";

                // The user profile keeps its modified date in preferences, not in a table
                if(table_name.equals("NativeProfile")) {

                    lastModifiedDate = SharedPrefsUtils.getInstance().getStringPreference(context, "modified_date");

                }else{
                    // The newest stored modified date for this table is the cut-off for an
                    // incremental fetch. For example, a stored maximum of D asks the server only
                    // for rows changed after D.
                    lastModifiedDate = dbManagerInstance.getMaxModifiedDate(table_name);

                }

                // The switch on a String matches exactly and is case-sensitive, unlike
                // TaskRunner's equalsIgnoreCase chain. For example, "Contact" falls to the default
                // case here but matches "contact" in TaskRunner.
                switch(table_name){

                    case "email":

                        db.getEmailData(lastModifiedDate);
                        break;

                    case "contact":
                        db.getContactModuleList(lastModifiedDate);
                        break;

                    case "meetings":
                        db.getMeetingDetails(lastModifiedDate);
                        break;

                    case "expense_master":

                        db.getUserExpenseDetails(lastModifiedDate);
                        break;

                    case "conveyance_master":

                        db.getUserConveyanceDetails(lastModifiedDate);
                        break;

                    case "acitivity_log":
                        db.getActivityLog(lastModifiedDate);
                        break;

                    case "NativeProfile":
                        // The profile fetch receives showDialog, and the last two arguments are
                        // passed as null.
                        db.getnativeuserprofile(lastModifiedDate, showDialog, null, null);
                        break;

                    case "user_target":
                        db.getusertarget(lastModifiedDate);
                        break;
                    case "user_branch":
                        db.getuserbranchinfo(lastModifiedDate);
                        break;

                    case "mwzone_master":
                        db.getMWzonemasterdetails(lastModifiedDate);
                        break;
                    case "mw_details":
                        db.getMWdetails(lastModifiedDate);
                        break;
                    case "professional_tax_master":
                        db.getProfessionaltaxmasterdetails(lastModifiedDate);
                        break;

                    case "state_master":
                        db.getstatemasterinfo(lastModifiedDate);
                        break;
                    case "district_master":
                        db.getdistrictmasterinfo(lastModifiedDate);
                        break;
                    case "city_master":
                        db.getcitymasterinfo(lastModifiedDate);
                        break;
                    case "faq":
                        db.getFAQ(lastModifiedDate);
                        break;
                    case "alert":
                        db.getalertdetails(lastModifiedDate);
                        break;

                    case "template":
                        db.getEmailTemplates(lastModifiedDate);
                        break;
                    case "service_master":
                        db.getservicemasterDetails(lastModifiedDate);
                        break;
                    case "skill_master":
                        db.getSkillMaster(lastModifiedDate);
                        break;

                    case "companytypedetails":
                        db.GetCompanytypeDetails(lastModifiedDate);
                        break;

                    case "customerbusinesssegmentdetails":
                        db.GetCustomerBusinessSegmentDetails(lastModifiedDate);
                        break;

                    case "business_segment":
                        db.GetBusinessSegment(lastModifiedDate);
                        break;
                    case "equipment_master":
                        db.getequipmentmasterdetails(lastModifiedDate);
                        break;

                    case "securityagencylist":
                        db.GetSecurityAgencyList(lastModifiedDate);
                        break;

                    case "industry_mix":
                        db.GetIndustryMix(lastModifiedDate);
                        break;

                    case "nature_of_facility":
                        db.GetNatureOfFacility(lastModifiedDate);
                        break;

                    case "machinary":
                        db.GetMachinary(lastModifiedDate);
                        break;

                    case "tools_trakles":
                        db.GetToolsTrakles(lastModifiedDate);
                        break;

                    case "quotation_summary":
                        db.getQuotationsSummary(lastModifiedDate);
                        break;

                    case "propose_commercial":
                        db.getCommercialSummary(lastModifiedDate);
                        break;

                    case "user_checkin":
                        // The check-in fetch takes no date and gets three empty strings. The
                        // max-date lookup for "user_checkin" above still runs, and its result is
                        // unused.
                        db.getcheckindetails("", "", "");
                        break;

                    case "opportunity":

                        db.getOpportunity(lastModifiedDate);
                        break;


                    case "emd_details":
                        db.getEMD(lastModifiedDate);
                        break;

                    case "site_info":
                        db.getsitemodulelist(lastModifiedDate);
                        break;
                    default:

                        // doInBackground runs on a worker thread, so the toast is posted to the
                        // main looper. After an unmatched name the sleep still happens, and
                        // onPostExecute still uploads for that name.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "No listing for this update", Toast.LENGTH_SHORT).show();
                            }
                        });

                }

                // Gives the fetch time to land before onPostExecute starts the module's upload.
                Thread.sleep(2000);

            } catch (Exception e) {

                // Any exception from the lookup, the fetch or the sleep, including an interrupt,
                // ends here. The task still returns null, so onPostExecute runs normally.
                e.printStackTrace();
                FirebaseCrash.report(e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try{
                // When onlyFetchDataFromServer is false, this table's local changes are pushed
                // through sendDataModuleWise with the dialog flag off. When it is true, the page
                // refreshes only if the context is a SyncActivity, and any other context gets
                // nothing.
                if(!onlyFetchDataFromServer){
                    UpdateLocallyToServer.getInstance().sendDataModuleWise(db,context,false,table_name);

                }else {
                    if(context instanceof SyncActivity){
                        ((SyncActivity)context).RefreshPage();
                    }
                }

            }catch (Exception e){

                // A failure while starting the upload or the refresh is reported to FirebaseCrash
                // only. listner hears nothing of it.
                FirebaseCrash.report(e);

            }

        }


    }

    /**
     * Periodic pull of a fixed set of five fetches, run in order in one background pass. Unlike
     * TaskRunner, it never starts an upload.
     */
    private class TaskRunner30MINUTES extends AsyncTask<String, String, String> {

        private Context context;
        DashboadApisMethod  db;
        boolean   showDialog;

        TaskRunner30MINUTES(Context context, DashboadApisMethod db,boolean showDialog) {
            this.context = context;
            this.db = db;
            this.showDialog=showDialog;
        }

        @Override
        protected void onPreExecute() {
            if(showDialog) {
                setProgressDialogMsg("Please wait while loading data... ", context);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Unlike the other two tasks, this one gets the DatabaseManager on the worker thread.
            DatabaseManager dbManagerInstance = DatabaseManager.getInstance(context);
            String lastModifiedDate = dbManagerInstance.getMaxModifiedDate("opportunity");
            LogUtil.d("MainActivity", "getOpportunity lastModifiedDate = " + lastModifiedDate);
            db.getOpportunity(lastModifiedDate);

            lastModifiedDate = dbManagerInstance.getMaxModifiedDate("meetings");
            LogUtil.d("MainActivity", "getMeetingDetails lastModifiedDate = " + lastModifiedDate);
            db.getMeetingDetails(lastModifiedDate);

            // The profile's cut-off comes from the "modified_date" preference, because it has no
            // table to read a maximum from.
            lastModifiedDate = SharedPrefsUtils.getInstance().getStringPreference(context, "modified_date");
            LogUtil.d("MainActivity", "getnativeuserprofile lastModifiedDate = " + lastModifiedDate);
            db.getnativeuserprofile(lastModifiedDate, showDialog,null,null);

            // The check-in fetch is called without a date.
            db.getcheckindetails("", "", "");

            lastModifiedDate = dbManagerInstance.getMaxModifiedDate("emd_details");
            LogUtil.d("MainActivity", "getFAQ lastModifiedDate = " + lastModifiedDate);
            db.getEMD(lastModifiedDate);

            return null;
        }

        /**
         * Closes the dialog after the fetch calls return. OnSyncGetDataCompleted may already have
         * closed it, and both paths check isShowing first.
         */
        @Override
        protected void onPostExecute(String result) {

            if (showDialog) {
                if ((pDialog != null) && (pDialog.isShowing())) {
                    pDialog.dismiss();
                }
            }
        }
    }

    /**
     * Main pull task. An empty apiname (the three-argument constructor) or "All" in any case runs
     * allapis with no upload. Any other name fetches that one table, waits 8 seconds, and then
     * starts a full upload.
     */
    private class TaskRunner extends AsyncTask<String, String, String> {
        /**
         * The default is an empty string, so the three-argument constructor selects the full
         * allapis set.
         */
        String apiname="";
        private Context context;
        DashboadApisMethod db;
        boolean showDialog;
        DatabaseManager dbManagerInstance ;


        TaskRunner(Context context, DashboadApisMethod db, boolean showDialog) {
            this.context = context;
            this.db = db;
            this.showDialog=showDialog;
            dbManagerInstance = DatabaseManager.getInstance(context);
        }

        TaskRunner(Context context, DashboadApisMethod db, boolean showDialog,String api_name) {
            this.context = context;
            this.db = db;
            this.showDialog=showDialog;
            this.apiname=api_name;
            dbManagerInstance = DatabaseManager.getInstance(context);
        }

        @Override
        protected void onPreExecute() {
            if(showDialog) {
                setProgressDialogMsg("Please wait while loading data... ", context);
            }
        }

        @Override
        protected String doInBackground(String... params) {

            // If the four-argument constructor received a null api_name, this throws on the worker
            // thread, outside any try block.
            if(apiname.equalsIgnoreCase("")){
                allapis();
            }else if(apiname.equalsIgnoreCase("All")){
                allapis();
            }else {

                // The lookup runs for every single-table name, even for NativeProfile, which
                // replaces the value, and user_checkin, which ignores it.
                String lastModifiedDate = dbManagerInstance.getMaxModifiedDate(apiname);

                LogUtil.e("MainActivity", "getusertarget lastModifiedDate = " + lastModifiedDate);

                // Names are compared without regard to case. A name that matches no branch fetches
                // nothing, yet still waits and uploads. pf_master, finance_cost_category,
                // mw_master, kit_master and service_aasumption are accepted here, but
                // GetModuleData sends them to its default case.
                if (apiname.equalsIgnoreCase("user_target")) {
                    db.getusertarget(lastModifiedDate);
                }else  if (apiname.equalsIgnoreCase("site_info")) {
                    db.getsitemodulelist(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("faq")) {
                    db.getFAQ(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("alert")) {
                    db.getalertdetails(lastModifiedDate);
                }else  if(apiname.equalsIgnoreCase("template")){
                    db.getEmailTemplates(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("state_master")) {
                    db.getstatemasterinfo(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("district_master")) {
                    db.getdistrictmasterinfo(lastModifiedDate);
                }else  if (apiname.equalsIgnoreCase("city_master")) {
                    db.getcitymasterinfo(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("opportunity")) {

                    db.getOpportunity(lastModifiedDate);
                }else  if (apiname.equalsIgnoreCase("email")) {
                    db.getEmailData(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("contact")) {
                    db.getContactModuleList(lastModifiedDate);
                }else  if (apiname.equalsIgnoreCase("user_branch")) {
                    db.getuserbranchinfo(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("service_master")) {
                    db.getservicemasterDetails(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("pf_master")) {
                    db.getpfmaster(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("finance_cost_category")) {
                    db.getcostcategories(lastModifiedDate);
                }else  if (apiname.equalsIgnoreCase("mw_details")) {
                    db.getMWdetails(lastModifiedDate);
                }else  if (apiname.equalsIgnoreCase("mwzone_master")) {
                    db.getMWzonemasterdetails(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("professional_tax_master")) {
                    db.getProfessionaltaxmasterdetails(lastModifiedDate);
                }else  if (apiname.equalsIgnoreCase("mw_master")) {
                    db.getMWmasterdetails(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("kit_master")) {
                    db.getfreekitmaster(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("service_aasumption")) {
                    db.getserviceAssumptionmasterDetails(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("equipment_master")) {
                    db.getequipmentmasterdetails(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("meetings")) {
                    db.getMeetingDetails(lastModifiedDate);
                }else if (apiname.equalsIgnoreCase("acitivity_log")) {
                    db.getActivityLog(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("skill_master")) {
                    db.getSkillMaster(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("companytypedetails")) {
                    db.GetCompanytypeDetails(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("customerbusinesssegmentdetails")) {
                    db.GetCustomerBusinessSegmentDetails(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("business_segment")) {
                    db.GetBusinessSegment(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("securityagencylist")) {
                    db.GetSecurityAgencyList(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("quotation_summary")) {
                    db.getQuotationsSummary(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("propose_commercial")) {
                    db.getCommercialSummary(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("user_checkin")) {
                    db.getcheckindetails("", "", "");

                }else if (apiname.equalsIgnoreCase("expense_master")) {
                    db.getUserExpenseDetails(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("emd_details")) {
                    db.getEMD(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("industry_mix")) {
                    db.GetIndustryMix(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("nature_of_facility")) {
                    db.GetNatureOfFacility(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("machinary")) {
                    db.GetMachinary(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("tools_trakles")) {
                    db.GetToolsTrakles(lastModifiedDate);

                }else if (apiname.equalsIgnoreCase("NativeProfile")) {

                    lastModifiedDate = SharedPrefsUtils.getInstance().getStringPreference(context, "modified_date");
                    db.getnativeuserprofile(lastModifiedDate, showDialog,null,null);
                }else if (apiname.equalsIgnoreCase("conveyance_master")){
                    db.getUserConveyanceDetails(lastModifiedDate);
                }

                try{

                    // Only this single-table path uploads. After the pause it calls sendData with
                    // the dialog flag false, not sendDataModuleWise.
                    Thread.sleep(8000);
                    UpdateLocallyToServer.getInstance().sendData(db,context,false);

                }catch (Exception e){

                    // Interrupts and upload failures are only reported. The listener is not told.
                    FirebaseCrash.report(e);

                }
            }




            return null;
        }

        /**
         * Does nothing. The dialog opened in onPreExecute closes only when OnSyncGetDataCompleted
         * runs.
         */
        @Override
        protected void onPostExecute(String result) {


        }


        /**
         * Nine fetches in a fixed order: state, district, city, opportunity, contact, site_info,
         * meetings, check-in and profile. Each uses its own table's newest modified date, except
         * check-in, which takes no date, and the profile, which uses the preference.
         */
        private void allapis(){
            String lastModifiedDate = dbManagerInstance.getMaxModifiedDate("state_master");
            LogUtil.d("MainActivity", "getstatemasterinfo lastModifiedDate = " + lastModifiedDate);
            db.getstatemasterinfo(lastModifiedDate);

            lastModifiedDate = dbManagerInstance.getMaxModifiedDate("district_master");
            LogUtil.d("MainActivity", "getdistrictmasterinfo lastModifiedDate = " + lastModifiedDate);
            db.getdistrictmasterinfo(lastModifiedDate);

            lastModifiedDate = dbManagerInstance.getMaxModifiedDate("city_master");
            LogUtil.d("MainActivity", "getcitymasterinfo lastModifiedDate = " + lastModifiedDate);
            db.getcitymasterinfo(lastModifiedDate);

            lastModifiedDate = dbManagerInstance.getMaxModifiedDate("opportunity");
            LogUtil.d("MainActivity", "getOpportunity lastModifiedDate = " + lastModifiedDate);
            db.getOpportunity(lastModifiedDate);

            lastModifiedDate = dbManagerInstance.getMaxModifiedDate("contact");
            LogUtil.d("MainActivity", "getContactModuleList lastModifiedDate = " + lastModifiedDate);
            db.getContactModuleList(lastModifiedDate);

            lastModifiedDate = dbManagerInstance.getMaxModifiedDate("site_info");
            LogUtil.d("MainActivity", "getsitemodulelist lastModifiedDate = " + lastModifiedDate);
            db.getsitemodulelist(lastModifiedDate);

            lastModifiedDate = dbManagerInstance.getMaxModifiedDate("meetings");
            LogUtil.d("MainActivity", "getMeetingDetails lastModifiedDate = " + lastModifiedDate);
            db.getMeetingDetails(lastModifiedDate);

            db.getcheckindetails("", "", "");

            lastModifiedDate = SharedPrefsUtils.getInstance().getStringPreference(context, "modified_date");
            LogUtil.d("MainActivity", "getnativeuserprofile lastModifiedDate = " + lastModifiedDate);
            db.getnativeuserprofile(lastModifiedDate, showDialog,null,null);

        }
    }
}
