/*
 * Keeps the app's local SQLite store. One shared helper, from getInstance, creates every table on
 * first open and then serves reads and writes for the rest of the app. Server records come in
 * through insertORupdate, which stamps them dirty_flag 0 and never overwrites a stored row whose
 * flag is 1; getSyncCount and the other dirty-flag readers treat 1 as "awaiting upload", and
 * uploadDirtyFlag clears it once a row has gone up. getMaxModifiedDate and getDeleteUserModules
 * report the newest modified_date among synced rows. The remaining methods are screen-level
 * queries that map rows into model objects, JSON strings or single looked-up names, and many of
 * them return an empty result, not an exception, when nothing matches.
 */
package com.lanvibex.salesmaxx.myapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.models.AcitivityLogModel;
import com.lanvibex.salesmaxx.myapp.models.AlertsDataModel;
import com.lanvibex.salesmaxx.myapp.models.AttendanceModel;
import com.lanvibex.salesmaxx.myapp.models.BasicContactJSON;
import com.lanvibex.salesmaxx.myapp.models.BasicModel;
import com.lanvibex.salesmaxx.myapp.models.Branch;
import com.lanvibex.salesmaxx.myapp.models.ChatWithAdminModel;
import com.lanvibex.salesmaxx.myapp.models.CheckInModel;
import com.lanvibex.salesmaxx.myapp.models.CityMasterModel;
import com.lanvibex.salesmaxx.myapp.models.ContactModel;
import com.lanvibex.salesmaxx.myapp.models.ConveyanceClaimModel;
import com.lanvibex.salesmaxx.myapp.models.DistrictMasterModel;
import com.lanvibex.salesmaxx.myapp.models.DocumentsModel;
import com.lanvibex.salesmaxx.myapp.models.EMDDetailsModel;
import com.lanvibex.salesmaxx.myapp.models.EmailsModel;
import com.lanvibex.salesmaxx.myapp.models.EquipmentMaster;
import com.lanvibex.salesmaxx.myapp.models.ExpenseAndClaimHistoryModel;
import com.lanvibex.salesmaxx.myapp.models.FAQModel;
import com.lanvibex.salesmaxx.myapp.models.FinancialCostType;
import com.lanvibex.salesmaxx.myapp.models.MWMaster;
import com.lanvibex.salesmaxx.myapp.models.MWZoneMaster;
import com.lanvibex.salesmaxx.myapp.models.MeetingNoteModel;
import com.lanvibex.salesmaxx.myapp.models.Meetings;
import com.lanvibex.salesmaxx.myapp.models.NextPlannedActionsModel;
import com.lanvibex.salesmaxx.myapp.models.PCLDatailsModel;
import com.lanvibex.salesmaxx.myapp.models.QuotationDocModel;
import com.lanvibex.salesmaxx.myapp.models.SWMASTER;
import com.lanvibex.salesmaxx.myapp.models.SendEmailTemplateModel;
import com.lanvibex.salesmaxx.myapp.models.SiteINFOMODEL;
import com.lanvibex.salesmaxx.myapp.models.SkillModel;
import com.lanvibex.salesmaxx.myapp.models.StateMasterModel;
import com.lanvibex.salesmaxx.myapp.models.Target;
import com.lanvibex.salesmaxx.myapp.syncdata.SyncUtils;
import com.lanvibex.salesmaxx.myapp.utils.DateUtils;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single SQLiteOpenHelper subclass holds the whole schema and every query. Callers normally
 * share the instance from getInstance. The public constructor can build further helpers over the
 * same file, but delete() always works through the shared instance.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    /**
     * File name SQLiteOpenHelper opens; every helper built with this name reads and writes the
     * same tables.
     */
    private static final String DATABASE_NAME = "SalesMaxxMyApp";
    /**
     * Schema version handed to SQLiteOpenHelper and returned by getDBVersion; the helper calls
     * onUpgrade when an existing file carries a lower number.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * The shared instance, created lazily by getInstance and read directly by delete(), so it must
     * be set before delete() or deleteRowOfTable runs.
     */
    private static DatabaseManager sDatabaseManager = null;

    /**
     * Returns the one shared helper and creates it on the first call. It is synchronized so two
     * threads arriving together cannot both see null and build two helpers.
     */
    public static synchronized DatabaseManager getInstance(Context ctx) {
        if (sDatabaseManager == null) {
            // Wrapping the application context means this long-lived singleton keeps no reference
            // to an Activity or Service that happened to pass itself in.
            sDatabaseManager = new DatabaseManager(ctx.getApplicationContext());
        }
        return sDatabaseManager;
    }

    /**
     * Public, so other code can build its own helper; such an instance opens the same file but is
     * not the one delete() uses.
     */
    public DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs once, when SQLiteOpenHelper finds no database file, and creates every table. Most
     * tables pair a TEXT ID primary key with modified_date and dirty_flag DEFAULT 0, so a row
     * inserted without an explicit flag starts at 0. That is the same state insertORupdate writes,
     * and the one the sync readers treat as already uploaded.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE opportunity (ID TEXT PRIMARY KEY, opportunity_name TEXT, status TEXT, monetory_value REAL, modified_date TEXT, sync_date TEXT, opportunity_json TEXT, city TEXT, location TEXT, deleted INTEGER DEFAULT 0, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE contact (ID TEXT PRIMARY KEY, pcl_guid TEXT, contact_json TEXT, CONTACT_EMAIL TEXT, CONTACT_MOBILE TEXT, CONTACT_NAME TEXT, CONTACT_TITLE TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE meetings (ID TEXT PRIMARY KEY, NAME TEXT, DATE_START TEXT, DATE_END TEXT, STATUS TEXT, PARENT_NAME TEXT, CONTACTPERSON TEXT, LOCATION TEXT, DESCRIPTION TEXT, modified_date TEXT, json_string TEXT, REPEAT_TYPE INTEGER, REPEAT_COUNT INTEGER, REPEAT_UNTIL TEXT, REPEAT_INTERVAL TEXT, REPEAT_DOW TEXT, ALL_DAY_EVENT INTEGER DEFAULT 0, mark_as_done INTEGER DEFAULT 0, isdeleted INTEGER DEFAULT 0, hasNotifyToUserForStartMeeting INTEGER DEFAULT 0, hasNotifyToUserForEndMeeting INTEGER DEFAULT 0, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE meeting_note (ID TEXT PRIMARY KEY, pcl_guid TEXT, modified_date TEXT, location TEXT, pcl_name TEXT, attendees TEXT, note_type TEXT, note_title TEXT, note_body TEXT, note_type_position TEXT, note_json TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE acitivity_log (ID TEXT PRIMARY KEY, pcl_guid TEXT, modified_date TEXT, activity_json TEXT, stream_related_id TEXT, stream_related_name TEXT, stream_related_module TEXT, dirty_flag INTEGER DEFAULT 0)");
        // user_checkin keeps an integer _id AUTOINCREMENT beside its unique text ID.
        // getAddEditConveyanceDetails counts the rows whose _id is at most a given row's _id,
        // which numbers the check-ins in insertion order.
        db.execSQL("CREATE TABLE user_checkin (_id INTEGER PRIMARY KEY AUTOINCREMENT, ID TEXT UNIQUE, pclguid TEXT, current_date_time TEXT, user_address TEXT, system_address TEXT, geolocation TEXT, checkin_type TEXT, modified_date TEXT, meeting_id TEXT, pcl_name TEXT, checkin_json TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE user_location (ID TEXT PRIMARY KEY, geolocation TEXT, modified_date TEXT, checkin_json TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE email (ID TEXT PRIMARY KEY, pcl_guid TEXT, status TEXT, reason TEXT, sync_request TEXT, modified_date TEXT, json_compose TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE Documents (ID TEXT PRIMARY KEY, document_type TEXT, document_name TEXT, document_path TEXT, modified_date TEXT, parent_ID TEXT, server_response_id TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE alert (ID TEXT PRIMARY KEY, alert_category TEXT, alert_title TEXT, alert_description TEXT, alert_entitypath TEXT, alert_entityid TEXT, alert_expirydate TEXT, alert_comments TEXT, read_or_unread_flag INTEGER DEFAULT 0, READ_STATUS INTEGER DEFAULT 0, POPUP_ALERT INTEGER DEFAULT 0, DATE_READ TEXT, SMILEY TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE template (ID TEXT PRIMARY KEY, template_name TEXT, body_html TEXT, email_subject TEXT, SERIAL_NUMBER INTEGER, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE user_target (ID TEXT PRIMARY KEY, target_month TEXT, target_year TEXT, target_json TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE faq (ID TEXT PRIMARY KEY, question TEXT, answer TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE emd_details (ID TEXT PRIMARY KEY, pcl_guid TEXT, emd_amount TEXT, mode_of_payment TEXT, approval_status TEXT, emd_location TEXT, emd_detail_json TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE site_info (ID TEXT PRIMARY KEY, pcl_guid TEXT, site_info_json TEXT, SITE_NAME TEXT, SITE_ADDRESS TEXT, SITE_STATE TEXT, SITE_DISTRICT TEXT, SITE_CITY TEXT, SITE_PIN TEXT, SITE_GST_NUMBER TEXT, SITE_DEPLOYMENT_BRANCH TEXT, SITE_MW_TYPE TEXT, SITE_MW_ZONE TEXT, SITE_ESI_APPLICABLE TEXT, SITE_UNIT_CODE TEXT, SITE_CONTACT_PERSON TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE expense_master (ID TEXT PRIMARY KEY, expense_title TEXT, claimed_value TEXT, approved_amount TEXT, paid_amount TEXT, paid_on TEXT, status TEXT, remark TEXT, expense_master_json TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE expense (ID TEXT PRIMARY KEY, expense_master_guid TEXT, bill_amount TEXT, bill_date TEXT, expense_json TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE conveyance_master (ID TEXT PRIMARY KEY, conveyance_title TEXT, conveyance_status TEXT, conveyance_remark TEXT, conveyance_json TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE conveyance_details (ID TEXT PRIMARY KEY, claim_master_guid TEXT, start_date TEXT, start_location TEXT, start_checkin_type TEXT, start_geo_location TEXT, end_date TEXT, end_location TEXT, end_checkin_type TEXT, end_geo_location TEXT, claimed_distance TEXT, conveyance_detail_json TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE quotation_summary (ID TEXT PRIMARY KEY, PCL_ID TEXT, USER_ID TEXT, quotation_version TEXT, quotation_json TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE propose_commercial (ID TEXT PRIMARY KEY, PCL_ID TEXT, USER_ID TEXT, commercial_version TEXT, commercial_json TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE state_master (ID TEXT PRIMARY KEY, state_name TEXT, monthly_cost TEXT, diesel_rate TEXT, petrol_rate TEXT, employee_contribution TEXT, employer_contribution TEXT, professional_tax TEXT, rank_skill TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE district_master (ID TEXT PRIMARY KEY, district_name TEXT, state_code TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE city_master (ID TEXT PRIMARY KEY, district_code TEXT, state_code TEXT, city_name TEXT, gunman_mw TEXT, city_prefix TEXT, pincode_start TEXT, pincode_end TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        // user_branch has no ID column. A branch is stored once per district it serves, and the
        // UNIQUE pair (branch_code, district_code) is the key insertORupdate matches for this
        // table.
        db.execSQL("CREATE TABLE user_branch (branch_code TEXT, branch_name TEXT, district_code TEXT, ABP_Margin_Pc REAL, region_code TEXT, region_name TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0, UNIQUE (branch_code, district_code))");
        db.execSQL("CREATE TABLE mw_master (ID TEXT PRIMARY KEY, mw_type TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE mwzone_master (ID TEXT PRIMARY KEY, zone_name TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        // mw_details is identified only by the UNIQUE tuple (mw_code, state_code, service_code,
        // zone_code). insertORupdate matches all four codes together in its own branch.
        db.execSQL("CREATE TABLE mw_details (mw_code TEXT, state_code TEXT, state_name TEXT, service_code TEXT, zone_code TEXT, industry_code TEXT, basic_salary TEXT, da_amount TEXT, mwamount TEXT, market_driven_amount TEXT, rank_skill TEXT, max_days TEXT, effectivefrom TEXT, effectiveto TEXT, mwdate TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0, UNIQUE (mw_code, state_code, service_code, zone_code))");
        db.execSQL("CREATE TABLE professional_tax_master (ID TEXT PRIMARY KEY, sr_no TEXT, min_cal_on TEXT, max_cal_on TEXT, amount TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE service_master (ID TEXT PRIMARY KEY, type TEXT, service_name TEXT, Order_By INTEGER, service_code TEXT, basic_price TEXT, price_type TEXT, item_category TEXT, equivalentrank TEXT, duty_hrs TEXT, service_tax TEXT, skill_type TEXT, standing_costing TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE skill_master (ID TEXT PRIMARY KEY, skill_name TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE kit_master (ID TEXT PRIMARY KEY, item_name TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE service_aasumption (ID TEXT PRIMARY KEY, product_code TEXT, product_name TEXT, srno TEXT, category TEXT, formula TEXT, value TEXT, isreadonly TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        // equipment_master uses itemcode as its primary key instead of ID, which is why
        // insertORupdate treats it separately.
        db.execSQL("CREATE TABLE equipment_master (itemcode TEXT PRIMARY KEY, itemname TEXT, itemtype TEXT, standard_selling_price TEXT, drive_required TEXT, km_required TEXT, fuel_type TEXT, fuil_cost_per_km TEXT, drive_cost_per_hr TEXT, driver_availability TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE pf_master (ID TEXT PRIMARY KEY, pf_name TEXT, pf_formula TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE finance_cost_category (ID TEXT PRIMARY KEY, cost_type TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE business_segment (ID TEXT PRIMARY KEY, segment_name TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE companytypedetails (ID TEXT PRIMARY KEY, type TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE customerbusinesssegmentdetails (ID TEXT PRIMARY KEY, segment_name TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE securityagencylist (ID TEXT PRIMARY KEY, name TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE industry_mix (ID TEXT PRIMARY KEY, industry_mix_name TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE nature_of_facility (ID TEXT PRIMARY KEY, nature_of_facility_name TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE machinary (ID TEXT PRIMARY KEY, company_name TEXT, machinary_name TEXT, product_name TEXT, monthly_cost TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE tools_trakles (ID TEXT PRIMARY KEY, name TEXT, selling_price TEXT, tax_percentage TEXT, tax_amount TEXT, total_cost TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        // getDeleteUserModules reads DeleteLog for the entry carrying the newest modified_date.
        db.execSQL("CREATE TABLE DeleteLog (ID TEXT PRIMARY KEY, ModuleName TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE chat (ID TEXT PRIMARY KEY, user_id TEXT, first_name TEXT, last_name TEXT, message TEXT, in_ward TEXT, out_ward TEXT, modified_date TEXT, dirty_flag INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Counts skill_master rows by running SELECT * and taking the cursor's row count; an empty
     * table gives 0.
     */
    public int skillSize()
    {
        String selectQuery = "SELECT * FROM skill_master";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c.getCount();
    }
    /**
     * Deletes the row whose ID matches and logs how many rows went. It goes through delete(), so
     * it also needs getInstance to have run first.
     */
    void deleteRowOfTable(String ID, String tableName) {
        int deleteResult = delete(tableName, "ID=?", new String[]{ID});
        // deleteResult is 1 when the ID existed and 0 when it did not, since ID is the primary key
        // of the tables this is meant for.
        LogUtil.e("deleteRowOfTable", "tableName = " + tableName + " deleteResult = " + deleteResult);
    }

    /**
     * Thin wrapper that works on the instance stored by getInstance rather than on this object, so
     * getInstance must have been called before. It returns the number of rows removed; as with
     * SQLiteDatabase.delete, a null whereClause removes every row.
     */
    public int delete(String tableName, String whereClause,
                      String[] whereArgs) throws SQLException {
        return sDatabaseManager.getWritableDatabase().delete(tableName, whereClause, whereArgs);
    }

    /**
     * Empties a table of every row with dirty_flag 0 and keeps the rows flagged 1, so data still
     * awaiting upload survives a reload of the table. Any failure, such as an unknown table name,
     * is reported to Firebase Crash and not thrown.
     */
    public void deleteRowOfTablefromfcm(String tableName) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.delete(tableName, "dirty_flag=0",null);
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
    }

    /**
     * Returns a cursor of distinct (branch_code, branch_name) pairs. user_branch holds one row per
     * branch and district, so a branch spread over three districts still comes back once. The
     * caller owns the cursor and must close it.
     */
    public Cursor getQuotationBranchList() {
        SQLiteDatabase db = getWritableDatabase();
        return db.rawQuery("SELECT distinct branch_code, branch_name  FROM 'user_branch'", null);
    }

    /**
     * Returns a cursor of the states reachable from a branch. user_branch rows supply district
     * codes, district_master maps each district to its state_code, and state_master supplies the
     * name. DISTINCT collapses a state that several districts lead to. The caller closes the
     * cursor.
     */
    public Cursor getQuotationStateList(String branchCode) {
        SQLiteDatabase db = getWritableDatabase();
        String selectionArgs[] = {branchCode};
        Cursor cursor;
        // LIKE with no wildcard in the argument acts as a case-insensitive equality for ASCII
        // codes, so a branch code matches only its own rows.
        if (branchCode != null && !TextUtils.isEmpty(branchCode)) {
            String query = "Select Distinct SM.ID, SM.State_Name from 'user_branch' BM Inner Join 'district_master' DM on DM.ID=BM.district_code inner Join State_master SM on SM.ID=DM.state_Code Where BM.branch_code LIKE ?";
            cursor = db.rawQuery(query, selectionArgs);
        } else {
            // With a null or empty branch code, the same join runs with the pattern %. That
            // pattern matches every non-null branch_code, so the states of all stored branches
            // come back.
            cursor = db.rawQuery("Select Distinct SM.ID, SM.State_Name from 'user_branch' BM Inner Join 'district_master' DM on DM.ID=BM.district_code inner Join State_master SM on SM.ID=DM.state_Code Where BM.branch_code LIKE ?", new String[]{"%"});
        }
        return cursor;
    }

    /**
     * Returns a cursor of distinct kit items as (ID, item_name); the caller closes it.
     */
    public Cursor getmasterkit() {
        SQLiteDatabase db = getWritableDatabase();
        return db.rawQuery("SELECT distinct ID, item_name  FROM 'kit_master'", null);
    }


    /**
     * Joins service_master to mw_details on service_code. A service with no minimum-wage row is
     * therefore left out, and DISTINCT merges the copies produced by several mw_details rows. Only
     * service_master has an ID column, and the argument is a LIKE pattern, so % returns every
     * joined service. The caller closes the cursor.
     */
    public Cursor getServiceMasterList(String serviceCode) {
        SQLiteDatabase db = getWritableDatabase();
        String selectionArgs[] = {serviceCode};
        String query = "SELECT distinct service_master.service_code, price_type, item_category, basic_price, equivalentrank, duty_hrs, service_name, service_tax, skill_type, standing_costing, type  FROM service_master, 'mw_details' WHERE service_master.service_code = mw_details.service_code and ID LIKE ? ";
        return db.rawQuery(query, selectionArgs);
    }

    /**
     * Returns a cursor of zones for a minimum-wage type and a state. When both codes are
     * non-empty, mw_details rows are matched on MW_Code and State_Code, their Zone_Code is joined
     * to mwzone_master for the name, and DISTINCT removes repeats. Otherwise a second query runs
     * with mwCode alone as its argument.
     */
    public Cursor getZoneList(String mwCode, String stateCode) {
        SQLiteDatabase db = getWritableDatabase();
        String selectionArgs[] = {mwCode, stateCode};
        Cursor cursor;
        if (mwCode != null && !TextUtils.isEmpty(mwCode) && stateCode != null && !TextUtils.isEmpty(stateCode)) {
            String query = "Select Distinct ZM.ID, ZM.Zone_Name from 'mw_details' MD Inner Join 'mwzone_master' ZM on MD.Zone_Code=ZM.ID Where MD.MW_Code LIKE ? And MD.State_Code LIKE ?";
            cursor = db.rawQuery(query, selectionArgs);
        } else {
            // This fallback binds only mwCode, so it is reached whenever either code is null or
            // empty.
            cursor = db.rawQuery("SELECT distinct mwzone_master.ID, zone_name  FROM mwzone_master, 'mw_details' WHERE mwzone_master.ID = mw_details.mw_code and ID LIKE ?  ", new String[]{mwCode});
        }
        return cursor;
    }


    /**
     * Returns the newest modified_date among rows not awaiting upload (dirty_flag other than 1) in
     * the named table. Dates are compared as text, so the maximum is right only while every row
     * uses the same sortable format, such as yyyy-MM-dd HH:mm:ss.
     */
    public String getMaxModifiedDate(String moduleName) {
        String maxDate = null;
        SQLiteDatabase db = getReadableDatabase();
        // moduleName is joined into the SQL as the table name, so it must be one of the tables
        // created in onCreate that has both modified_date and dirty_flag.
        String selectQuery = "SELECT max(modified_date) FROM " + moduleName
                + " where dirty_flag<>1";
        LogUtil.d("getMaxModifiedDate Databasemanager", selectQuery);
        Cursor cursor = db.rawQuery(selectQuery, null);
        // An aggregate without GROUP BY yields one row even for an empty table. moveToFirst
        // therefore succeeds, and the NULL maximum comes back as a null String, the same value as
        // when no row qualifies.
        if (cursor.moveToFirst()) {
            maxDate = cursor.getString(0);
        } else if (!cursor.isClosed()) {
            cursor.close();
        }
        return maxDate;
    }


    /**
     * Builds a JSON array describing the DeleteLog entry with the newest modified_date. The query
     * aggregates without GROUP BY, so SQLite returns exactly one row, and under SQLite's min/max
     * rule ModuleName comes from the same row as the maximum. On an empty table both values are
     * NULL, and Android's JSONObject.put drops a key whose value is null, so the array then holds
     * one empty object.
     */
    public JSONArray getDeleteUserModules() throws JSONException    {
        JSONArray deleteLogModules = new JSONArray();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT ModuleName, max(modified_date) as modified_date FROM 'DeleteLog'";
        LogUtil.d("getDeleteUserModules", "selectQuery = " + selectQuery);
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                JSONObject moduleJson = new JSONObject();
                moduleJson.put("ModuleName", cursor.getString(cursor.getColumnIndex("ModuleName")));
                moduleJson.put("modified_date", cursor.getString(cursor.getColumnIndex("modified_date")));
                deleteLogModules.put(moduleJson);

            } while (cursor.moveToNext());
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return deleteLogModules;
    }

    /**
     * Upsert for rows arriving from the server. Each branch looks the row up by that table's key
     * and inserts it when absent; otherwise it updates the row only while the stored copy is not
     * flagged 1, so a local edit waiting for upload is never overwritten. For the four special
     * tables the method returns 1. For other tables it returns the new row id after an insert, -1
     * if that insert failed, or rowId's starting value after an update.
     */
    public long insertORupdate(String tableName, ContentValues contentValues) throws SQLException {
        long rowId = 556;
        String ID = null;
        SQLiteDatabase db = this.getWritableDatabase();
        // The incoming values are stamped dirty_flag 0 before any write, so every row stored here
        // counts as not awaiting upload. This also changes the caller's ContentValues object.
        contentValues.put("dirty_flag", 0);
        // These three lookup tables take the plain ID path, but their update guard is
        // dirty_flag<>1 rather than =0. A stored row with any flag value other than 1 can
        // therefore still be replaced.
        if (TextUtils.equals(tableName, "companytypedetails") || TextUtils.equals(tableName, "customerbusinesssegmentdetails") ||
                TextUtils.equals(tableName, "securityagencylist")) {
            String id = contentValues.getAsString("ID");
            final String selectQuery = "SELECT * FROM '" + tableName + "' where ID = '" + id + "'";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                ID = cursor.getString(cursor.getColumnIndex("ID"));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            // ID is still null when the lookup found nothing, which selects insert; an existing
            // row goes to the guarded update instead.
            if (TextUtils.isEmpty(ID)) {
                rowId = db.insert(tableName, null, contentValues);
                LogUtil.d("DatabaseManager", "insert() " + tableName + " return value " + rowId);
            } else {
                db.update(tableName, contentValues, "ID=? and dirty_flag<>1", new String[]{id});
                LogUtil.d("DatabaseManager", "update() " + tableName);
            }
            // rowId is reset to 1 whichever path ran, so callers using these tables never see the
            // insert's row id or a -1 failure.
            rowId = 1;
        } else if (TextUtils.equals(tableName, "mw_details")) {
            // The last placeholder binds dirty_flag to "0", the value the stored row must hold for
            // the update to apply.
            String where_variable = "mw_code=? AND state_code=? AND service_code=? AND zone_code=? AND dirty_flag=?";
            String mw_code = contentValues.getAsString("mw_code");
            String state_code = contentValues.getAsString("state_code");
            String service_code = contentValues.getAsString("service_code");
            String zone_code = contentValues.getAsString("zone_code");
            String selectQuery = "SELECT * FROM '" + tableName + "' where mw_code = '" + mw_code + "' " + "AND state_code='" + state_code + "' " + "AND service_code='" + service_code + "' AND zone_code='" + zone_code +  "' ";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                ID = cursor.getString(cursor.getColumnIndex("mw_code"));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            if (TextUtils.isEmpty(ID)) {//insert table
                rowId = db.insert(tableName, null, contentValues);
                LogUtil.d("DatabaseManager", "insert() " + tableName + " return value " + rowId + "dirty_flag = " + contentValues.getAsInteger("dirty_flag"));
            } else {//update table
                // updSt is the number of rows changed: 1 when the stored row was clean, 0 when it
                // was flagged 1.
                int updSt = db.update(tableName, contentValues, where_variable, new String[]{mw_code, state_code, service_code, zone_code, "0"});
                LogUtil.d("DatabaseManager", "update() " + tableName + " status " + updSt);
            }
            rowId = 1;
        } else if (TextUtils.equals(tableName, "user_branch")) {
            String where_variable = "branch_code=? AND district_code=? AND dirty_flag=?";
            String branch_code = contentValues.getAsString("branch_code");
            String district_code = contentValues.getAsString("district_code");
            String selectQuery = "SELECT * FROM '" + tableName + "' where branch_code = '" + branch_code + "' " + "AND district_code='" + district_code + "'";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                ID = cursor.getString(cursor.getColumnIndex("branch_code"));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            if (TextUtils.isEmpty(ID)) {//insert table
                rowId = db.insert(tableName, null, contentValues);
                LogUtil.d("DatabaseManager", "insert() " + tableName + " return value " + rowId + "dirty_flag = " + contentValues.getAsInteger("dirty_flag"));
            } else {//update table
                db.update(tableName, contentValues, where_variable, new String[]{branch_code, district_code, "0"});
                LogUtil.d("DatabaseManager", "update() " + tableName);
            }
            rowId = 1;
        } else if (TextUtils.equals(tableName, "equipment_master")) {
            final String selectQuery = "SELECT * FROM '" + tableName + "' WHERE itemcode='" + contentValues.getAsString("itemcode") + "'";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                ID = cursor.getString(cursor.getColumnIndex("itemcode"));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            if (TextUtils.isEmpty(ID)) {  //insert
                rowId = db.insert(tableName, null, contentValues);
                LogUtil.d("DatabaseManager", "insert() " + tableName + " return value " + rowId + "dirty_flag = " + contentValues.getAsInteger("dirty_flag"));
            }
            // 1 is returned whether the item was inserted, skipped because it existed, or failed
            // to insert.
            rowId = 1;
        } else {
            // Default path for tables keyed by ID. Example: a server row for ID X finds local row
            // X with dirty_flag 1. The update's WHERE requires dirty_flag 0, so zero rows change,
            // the log shows 0, and the unsent local edit survives; with flag 0 the same update
            // replaces the row and logs 1.
            String sendingID = contentValues.getAsString("ID");
            String selectQuery = "SELECT ID FROM '" + tableName + "' where ID = '" + sendingID + "'";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                ID = cursor.getString(cursor.getColumnIndex("ID"));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            if (TextUtils.isEmpty(ID)) { //insert
                rowId = db.insert(tableName, null, contentValues);
                LogUtil.d("DatabaseManager", "insert() " + tableName + " return value " + rowId + "dirty_flag = " + contentValues.getAsInteger("dirty_flag"));
            } else {                     //update
                int updSt = db.update(tableName, contentValues, "ID=? AND dirty_flag=?", new String[]{sendingID, "0"});
                LogUtil.d("DatabaseManager", "update() " + tableName + " return value " + updSt + " ID = " + ID);
            }
        }
        return rowId;
    }

    /**
     * Plain insert that keeps whatever dirty_flag the caller put in values, unlike insertORupdate.
     * It returns the new row id, or -1 when SQLiteDatabase.insert fails.
     */
    public long insert(String tableName, ContentValues values) throws SQLException {

        long result = getWritableDatabase().insert(tableName, null, values);
        LogUtil.d("DatabaseManager", "insert() " + tableName + " return value " + result + "dirty_flag = " + values.getAsInteger("dirty_flag"));
        // A refresh is requested only when SyncUtils reports no sync as active, so inserts made
        // during a running sync do not each trigger another one.
        if (!SyncUtils.isSyncActived()) {
            SyncUtils.TriggerRefresh();
        }
        return result;
    }

    /**
     * Clears the upload mark of one row: it sets dirty_flag 0 only where the given column equals
     * id and the flag is currently 1. The column name is prefixed to the fragment, so ("contact",
     * "abc", "ID") becomes ID= ? AND dirty_flag= ?, bound to abc and 1. A row already at 0 is left
     * alone, and the logged count is then 0.
     */
    public void uploadDirtyFlag(String table_Name, String id, String id_column_name) throws SQLException {
        String where_variable = "= ? AND dirty_flag= ?";
        ContentValues cv = new ContentValues();
        cv.put("dirty_flag", 0);
        SQLiteDatabase db = this.getWritableDatabase();
        int update_query = db.update(table_Name, cv, id_column_name + where_variable, new String[]{id, "1"});
        LogUtil.d("DatabaseManager", "query uploadDirtyFlag = " + update_query + " tableName = " + table_Name);
    }

    /**
     * Writes the caller's values to every row whose named column equals id, with no condition on
     * the current flag. Whatever dirty_flag the values carry is what gets stored.
     */
    public void updateDirtyFlag(String table_Name, String id, String id_column_name, ContentValues values) throws SQLException {
        String where_variable = "= ?";
        SQLiteDatabase db = this.getWritableDatabase();
        int update_query = db.update(table_Name, values, id_column_name + where_variable, new String[]{id});
        LogUtil.d("DatabaseManager", "query updateDirtyFlag = " + update_query + " tableName = " + table_Name);
    }

    /**
     * Runs the same statement as updateDirtyFlag under a different log label. The caller's values
     * replace the matching columns of every row whose named column equals id.
     */
    public void updateData(String table_Name, String id, String id_column_name, ContentValues values) throws SQLException {
        String where_variable = "= ?";
        SQLiteDatabase db = this.getWritableDatabase();
        int update_query = db.update(table_Name, values, id_column_name + where_variable, new String[]{id});
        LogUtil.d("DatabaseManager", "query updateData = " + update_query + " tableName = " + table_Name);
    }

    /**
     * Marks rows as deleted by setting isdeleted 1 instead of removing them. getAllMeetings and
     * getAllMeetingsAsc filter on isdeleted = 0, so such meetings leave those lists while staying
     * in the table. Only tables with an isdeleted column, such as meetings, accept this update.
     */
    public void updateTableMeetings(String table_Name, String id, String id_column_name) throws SQLException {
        String where_variable = "= ?";
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("isdeleted", 1);
        int update_query = db.update(table_Name, cv, id_column_name + where_variable, new String[]{id});
        LogUtil.d("DatabaseManager", "query updateTable = " + update_query + " tableName = " + table_Name);
    }

    /**
     * Pass-through to SQLiteDatabase.update; the number of changed rows is discarded.
     */
    public void update(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
        getWritableDatabase().update(tableName, values, whereClause, whereArgs);
    }


    /**
     * Collects the jsonData column of every row with dirty_flag 0 in the named table, in table
     * order. The list is empty when no row matches.
     */
    public List<String> getDataForServerUpdate(String moduleName) {
        List<String> receviedDataList = new ArrayList<String>();
        // The flag is compared with the text '0'; the INTEGER affinity of dirty_flag converts it,
        // so rows holding 0 match.
        String queryGetDataFromServer = "SELECT jsonData FROM " + moduleName + " WHERE dirty_flag = '" + 0 + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(queryGetDataFromServer, null);
        int i = c.getColumnCount();
        LogUtil.d("getDataForServerUpdate", i + "");
        if (c.moveToFirst()) {
            do {
                String selectedData = c.getString(c.getColumnIndex("jsonData"));
                receviedDataList.add(selectedData);
            } while (c.moveToNext());
        }
        LogUtil.d("getDataForServerUpdate", receviedDataList.size() + "");
        c.close();
        return receviedDataList;
    }

    /**
     * The customer in the cursor's current row of opportunity.
     */
    private PCLDatailsModel pclFromCursor(Cursor cursor) {
        // Columns are read by name, so the cursor must select these opportunity columns, as the
        // SELECT * callers do. The stored integer flag becomes true only when it equals 1.
        PCLDatailsModel pl = new PCLDatailsModel();
        pl.setDirtyFlag(cursor.getInt(cursor.getColumnIndex("dirty_flag")) == 1);
        pl.setGuid(cursor.getString(cursor.getColumnIndex("ID")));
        pl.setCompanyName(cursor.getString(cursor.getColumnIndex("opportunity_name")));
        pl.setLocation(cursor.getString(cursor.getColumnIndex("location")));
        pl.setStatus(cursor.getString(cursor.getColumnIndex("status")));
        pl.setDateModified(cursor.getString(cursor.getColumnIndex("modified_date")));
        pl.setJsonData(cursor.getString(cursor.getColumnIndex("opportunity_json")));
        pl.setMonetoryValue(cursor.getFloat(cursor.getColumnIndex("monetory_value")));
        pl.setCity(cursor.getString(cursor.getColumnIndex("city")));
        return pl;
    }

    /**
     * Reads customers from the opportunity table, not contact. It keeps every row whose
     * modified_date, cut to its day by strftime, falls inside the range written into the query,
     * and maps each row through pclFromCursor. Failures are reported, and whatever was collected
     * so far is returned.
     */
    public List<PCLDatailsModel> getAllContacts()
    {
        List<PCLDatailsModel> pclDatailsModelList = new ArrayList<PCLDatailsModel>();
        try {
            // strftime returns NULL for a date it cannot parse, and NULL fails both comparisons,
            // so such rows are left out.
            String selectQuery = "SELECT * FROM 'opportunity' where strftime('%Y-%m-%d', modified_date) >='2017-04-30' and strftime('%Y-%m-%d', modified_date) <'2017-05-08'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    pclDatailsModelList.add(pclFromCursor(cursor));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e)
        {
            FirebaseCrash.report(e);
        }
        return pclDatailsModelList;
    }

    /**
     * Returns all minimum-wage types in table order, with the row ID carried as the type code. A
     * failure is reported and yields an empty or partial list.
     */
    public ArrayList<MWMaster> getmwtype() {
        ArrayList<MWMaster> getmwtype = new ArrayList<>();
        try {
            String selectQuery = "SELECT * FROM 'mw_master'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    MWMaster p = new MWMaster();
                    p.setMw_type(cursor.getString(cursor.getColumnIndex("mw_type")));
                    p.setMw_code(cursor.getString(cursor.getColumnIndex("ID")));
                    getmwtype.add(p);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        return getmwtype;
    }

    /**
     * Returns services ordered by Order_By. The row ID is stored as the service code, and only
     * price, name and type are copied.
     */
    public ArrayList<SWMASTER> service_master() {
        ArrayList<SWMASTER> serviceMasters = new ArrayList<>();
        try {
            String selectQuery = "SELECT * FROM 'service_master' Order by Order_By";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SWMASTER p = new SWMASTER();
                    p.setBASICPRICE(cursor.getString(cursor.getColumnIndex("basic_price")));
                    p.setSERVICECODE(cursor.getString(cursor.getColumnIndex("ID")));
                    p.setSERVICENAME(cursor.getString(cursor.getColumnIndex("service_name")));
                    p.setTYPE(cursor.getString(cursor.getColumnIndex("type")));
                    serviceMasters.add(p);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        return serviceMasters;
    }


    /**
     * Turns getQuotationBranchList's distinct pairs into Branch objects, so each branch code
     * appears once however many districts it covers. This method closes the cursor it receives.
     */
    public ArrayList<Branch> getbranchlist() {
        ArrayList<Branch> getbranches = new ArrayList<>();
        try {
            Cursor cursor = getQuotationBranchList();
            if (cursor.moveToFirst()) {
                do {
                    Branch p = new Branch();
                    p.setBRANCH_CODE(cursor.getString(cursor.getColumnIndex("branch_code")));
                    p.setBRANCH_NAME(cursor.getString(cursor.getColumnIndex("branch_name")));
                    getbranches.add(p);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        return getbranches;
    }

    /**
     * Returns every state in alphabetical order of state_name, with only code and name filled.
     * Exceptions are not caught here.
     */
    public ArrayList<StateMasterModel> getstatemasterlist() {
        ArrayList<StateMasterModel> getstatelist = new ArrayList<>();
        String selectQuery = "SELECT * FROM 'state_master' Order By state_name ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                StateMasterModel p = new StateMasterModel();
                p.setStateCode(cursor.getString(cursor.getColumnIndex("ID")));
                p.setStateName(cursor.getString(cursor.getColumnIndex("state_name")));
                getstatelist.add(p);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return getstatelist;

    }

    /**
     * Returns all minimum-wage zones sorted by name, each with its code taken from the row ID.
     */
    public ArrayList<MWZoneMaster> getminimumwagezone() {
        ArrayList<MWZoneMaster> zones = new ArrayList<>();
        String selectQuery = "SELECT * FROM 'mwzone_master' Order by zone_name ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                MWZoneMaster p = new MWZoneMaster();
                p.setZONE_CODE(cursor.getString(cursor.getColumnIndex("ID")));
                p.setZONE_NAME(cursor.getString(cursor.getColumnIndex("zone_name")));
                zones.add(p);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return zones;

    }

    /**
     * Returns equipment grouped by itemtype and alphabetical by itemname within each type. The
     * later fields use getColumnIndexOrThrow, so a missing column raises IllegalArgumentException
     * instead of yielding index -1.
     */
    public ArrayList<EquipmentMaster> getequipmentmasterdetails() {
        ArrayList<EquipmentMaster> equipmentList = new ArrayList<>();
        String selectQuery = "SELECT * FROM equipment_master order by itemtype, itemname";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                EquipmentMaster p = new EquipmentMaster();
                p.setITEMCODE(cursor.getString(cursor.getColumnIndex("itemcode")));
                p.setITEMNAME(cursor.getString(cursor.getColumnIndex("itemname")));
                p.setITEM_TYPE(cursor.getString(cursor.getColumnIndexOrThrow("itemtype")));
                p.setSTANDARDSELLINGPRICE(cursor.getString(cursor.getColumnIndexOrThrow("standard_selling_price")));
                p.setDRIVEREQUIRED(cursor.getString(cursor.getColumnIndexOrThrow("drive_required")));
                p.setKMREQUIRED(cursor.getString(cursor.getColumnIndexOrThrow("km_required")));
                p.setFUELTYPE(cursor.getString(cursor.getColumnIndexOrThrow("fuel_type")));
                p.setFUILCOSTPERKM(cursor.getString(cursor.getColumnIndexOrThrow("fuil_cost_per_km")));
                p.setDRIVECOSTPERHR(cursor.getString(cursor.getColumnIndexOrThrow("drive_cost_per_hr")));
                p.setDRIVERAVAILABILITY(cursor.getString(cursor.getColumnIndexOrThrow("driver_availability")));
                equipmentList.add(p);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return equipmentList;

    }

    /**
     * Returns finance cost categories sorted by cost_type, each carrying its ID and name.
     */
    public ArrayList<FinancialCostType> getfinancialType() {
        ArrayList<FinancialCostType> costTypes = new ArrayList<>();
        String selectQuery = "SELECT * FROM finance_cost_category order by cost_type ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                FinancialCostType p = new FinancialCostType();
                p.setID((cursor.getString(cursor.getColumnIndex("ID"))));
                p.setCOSTTYPE(cursor.getString(cursor.getColumnIndex("cost_type")));
                costTypes.add(p);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return costTypes;
    }

    /**
     * Returns a customer model for the guid. The guid and the other fields are copied only when
     * the row exists; otherwise a fresh model comes back untouched. Unlike pclFromCursor, this
     * also fills the sync date but not the city.
     */
    public PCLDatailsModel getPCLDetail(String guid)
    {
        String selectQuery = "SELECT * FROM 'opportunity' WHERE ID = '" + guid + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        PCLDatailsModel pclDatailsModel = new PCLDatailsModel();
        if (cursor.moveToFirst()) {
            pclDatailsModel.setGuid(guid);
            pclDatailsModel.setLocation(cursor.getString(cursor.getColumnIndex("location")));
            pclDatailsModel.setCompanyName(cursor.getString(cursor.getColumnIndex("opportunity_name")));
            pclDatailsModel.setJsonData(cursor.getString(cursor.getColumnIndex("opportunity_json")));
            pclDatailsModel.setMonetoryValue(cursor.getFloat(cursor.getColumnIndex("monetory_value")));
            pclDatailsModel.setDateModified(cursor.getString(cursor.getColumnIndex("modified_date")));
            pclDatailsModel.setStatus(cursor.getString(cursor.getColumnIndex("status")));
            pclDatailsModel.setDateSync(cursor.getString(cursor.getColumnIndex("sync_date")));
            pclDatailsModel.setDirtyFlag(cursor.getInt(cursor.getColumnIndex("dirty_flag")) == 1);
        }

        return  pclDatailsModel;
    }

    /**
     * Returns the activity entries of one customer, newest modified_date first. The guid argument
     * is copied into each entry rather than read back from the row.
     */
    public List<AcitivityLogModel> getAllActivity(String guid)
    {
        String selectQuery = "SELECT * FROM 'acitivity_log' WHERE pcl_guid = '" + guid + "' order by modified_date desc";
        List<AcitivityLogModel> acitivityLogModelList = new ArrayList<AcitivityLogModel>();

        SQLiteDatabase db = this.getWritableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, null);
         if (cursor.moveToFirst())
         {
                do {
                    AcitivityLogModel al = new AcitivityLogModel();

                    al.setID(cursor.getString(cursor.getColumnIndex("ID")));
                    al.setPclGuid(guid);
                    al.setModifiedDate(cursor.getString(cursor.getColumnIndex("modified_date")));
                    al.setDirtyFlag(cursor.getInt(cursor.getColumnIndex("dirty_flag")));
                    al.setAcitivityJson(cursor.getString(cursor.getColumnIndex("activity_json")));
                    acitivityLogModelList.add(al);
                } while (cursor.moveToNext());
            }
                return acitivityLogModelList;
    }

    /**
     * Selects activity entries whose modified_date day lies within the range written into the
     * query and whose pcl_guid is not null. dirty_flag is read into each entry but does not filter
     * the rows. Errors are reported, and the list gathered so far is returned.
     */
    public List<AcitivityLogModel> getAllActivityWithDirtyFlag1()
    {
        List<AcitivityLogModel> acitivityLogModelList = new ArrayList<AcitivityLogModel>();
        try {
            String selectQuery = "select * from acitivity_log where  strftime('%Y-%m-%d', modified_date) >='2017-04-30' and strftime('%Y-%m-%d', modified_date) <'2017-05-08' and pcl_guid not null";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    AcitivityLogModel al = new AcitivityLogModel();
                    al.setID(cursor.getString(cursor.getColumnIndex("ID")));
                    al.setPclGuid(cursor.getString(cursor.getColumnIndex("pcl_guid")));
                    al.setModifiedDate(cursor.getString(cursor.getColumnIndex("modified_date")));
                    al.setDirtyFlag(cursor.getInt(cursor.getColumnIndex("dirty_flag")));
                    al.setAcitivityJson(cursor.getString(cursor.getColumnIndex("activity_json")));
                    acitivityLogModelList.add(al);
                } while (cursor.moveToNext());
            }
        }catch(Exception ex){
            FirebaseCrash.report(ex);
        }

        return acitivityLogModelList;

    }
    public List<PCLDatailsModel> getPclWithGuid(String guid)
    {
        return null;
    }

    /**
     * Returns all states sorted by name, with their rank/skill setting, monthly cost, fuel rates
     * and modified date. The contribution and tax columns are not read.
     */
    public ArrayList<StateMasterModel> getAllState()
    {
        ArrayList<StateMasterModel> stateMasterModelList = new ArrayList<StateMasterModel>();
        String selectQuery = "SELECT * FROM 'state_master' order by state_name";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                StateMasterModel st = new StateMasterModel();
                st.setStateCode(cursor.getString(cursor.getColumnIndex("ID")));
                st.setStateName(cursor.getString(cursor.getColumnIndex("state_name")));
                st.setRankSkill(cursor.getString(cursor.getColumnIndex("rank_skill")));
                st.setMonthlyCost(cursor.getString(cursor.getColumnIndex("monthly_cost")));
                st.setDieselRate(cursor.getString(cursor.getColumnIndex("diesel_rate")));
                st.setPetrolRate(cursor.getString(cursor.getColumnIndex("petrol_rate")));
                st.setModifiedDate(cursor.getString(cursor.getColumnIndex("modified_date")));
                stateMasterModelList.add(st);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return stateMasterModelList;
    }

    /**
     * Returns the districts of one state, sorted by district_name. A state code with no districts
     * gives an empty list.
     */
    public List<DistrictMasterModel> getAllDistrict(String state_code)
    {
        List<DistrictMasterModel> districtMasterModelList = new ArrayList<DistrictMasterModel>();
        String selectQuery = "SELECT * FROM 'district_master' WHERE state_code = '" + state_code + "' order by district_name";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                DistrictMasterModel d = new DistrictMasterModel();


                d.setDistrictCode(cursor.getString(cursor.getColumnIndex("ID")));
                d.setDistrictName(cursor.getString(cursor.getColumnIndex("district_name")));
                d.setStateCode(cursor.getString(cursor.getColumnIndex("state_code")));
                d.setModifiedDate(cursor.getString(cursor.getColumnIndex("modified_date")));

                districtMasterModelList.add(d);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return districtMasterModelList;
    }

    /**
     * Returns the cities of one state sorted by city_name, with pincode range and prefix.
     * dirty_flag is read as a string, so the model receives "0" or "1".
     */
    public List<CityMasterModel> getAllCity(String state_code)
    {
        List<CityMasterModel> cityMasterModelList = new ArrayList<CityMasterModel>();
        String selectQuery = "SELECT * FROM 'city_master' WHERE state_code = '" + state_code + "' order by city_name";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int i = cursor.getColumnCount();
        LogUtil.d("coloumcount", i + "");
        if (cursor.moveToFirst()) {
            do {
                CityMasterModel c = new CityMasterModel();

                c.setDistrictCode(cursor.getString(cursor.getColumnIndex("district_code")));
                c.setStateCode(cursor.getString(cursor.getColumnIndex("state_code")));
                c.setCityCode(cursor.getString(cursor.getColumnIndex("ID")));
                c.setCityName(cursor.getString(cursor.getColumnIndex("city_name")));
                c.setGunmanMW(cursor.getString(cursor.getColumnIndex("gunman_mw")));
                c.setCityPrefix(cursor.getString(cursor.getColumnIndex("city_prefix")));
                c.setPincodeStart(cursor.getString(cursor.getColumnIndex("pincode_start")));
                c.setPincodeEnd(cursor.getString(cursor.getColumnIndex("pincode_end")));
                c.setDirtyFlag(cursor.getString(cursor.getColumnIndex("dirty_flag")));
                c.setModifiedDate(cursor.getString(cursor.getColumnIndex("modified_date")));

                cityMasterModelList.add(c);
            } while (cursor.moveToNext());
        }
        LogUtil.d("TESTER", cityMasterModelList.size() + "");
        cursor.close();
        return cityMasterModelList;
    }

    /**
     * Returns the name of the state with this ID, or "" when none exists or the query fails.
     */
    public String getStateName(String stateCode)
    {
        String stateName = "";
        try {
            String selectQuery = "SELECT state_name FROM 'state_master' WHERE ID = '" + stateCode + "' order by state_name";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            // The result of moveToFirst is not checked, but the count test guards the read, so an
            // unknown code keeps "".
            if (cursor.getCount() > 0)
                stateName = cursor.getString(cursor.getColumnIndex("state_name"));
            cursor.close();
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return  stateName;
    }

    /**
     * Returns the district name for this ID; "" when the ID is absent or the query fails.
     */
    public String getDistrictName(String districtCode)
    {
        String districtName = "";
        try {
            String selectQuery = "SELECT district_name FROM 'district_master' WHERE ID = '" + districtCode + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst())
                districtName = cursor.getString(cursor.getColumnIndex("district_name"));
            cursor.close();
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }

        return districtName;
    }

    /**
     * Returns the city name for this ID; "" when the ID is absent or the query fails.
     * getPCLBasicInfo calls it once per customer row.
     */
    public String getCityName(String cityCode)
    {
        String cityName = "";

        try {
            String selectQuery = "SELECT city_name FROM 'city_master' WHERE ID = '" + cityCode + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst())
                cityName = cursor.getString(cursor.getColumnIndex("city_name"));
            cursor.close();
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return cityName;
    }

    /**
     * Updates the opportunity row with this ID. The table argument plays no part, so the write
     * always lands in opportunity.
     */
    public void updatePCL(String table, ContentValues values, String guid)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.update("opportunity", values,"ID = ?", new String[]{guid});
    }

    /**
     * Returns the contacts of one customer whose modified_date day is on or after the date written
     * into the query; dates that strftime cannot parse give NULL and are excluded. CONTACT_MOBILE
     * is placed in the model's home-phone field.
     */
    public List<ContactModel> getAllContact(String pcl_guid)
    {
        List<ContactModel> contactModelList = new ArrayList<ContactModel>();
        String selectQuery = "SELECT * FROM contact WHERE pcl_guid = '" + pcl_guid  + "' and strftime('%Y-%m-%d', modified_date) >='2017-04-30'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ContactModel c = new ContactModel();
                c.setID(cursor.getString(cursor.getColumnIndex("ID")));
                c.setPclGuid(pcl_guid);
                c.setContactJson(cursor.getString(cursor.getColumnIndex("contact_json")));
                c.setDirtyFlag(cursor.getInt(cursor.getColumnIndex("dirty_flag")));
                c.setEMAIL1(cursor.getString(cursor.getColumnIndex("CONTACT_EMAIL")));
                c.setPHONE_HOME(cursor.getString(cursor.getColumnIndex("CONTACT_MOBILE")));
                c.setDATE_MODIFIED(cursor.getString(cursor.getColumnIndex("modified_date")));

                contactModelList.add(c);
            } while (cursor.moveToNext());
        }
        return contactModelList;
    }

    /**
     * Returns one contact by ID, or an empty ContactModel when the ID is unknown.
     */
    public ContactModel getContact(String contact_guid)
    {
        String selectQuery = "SELECT * FROM contact WHERE ID = '" + contact_guid +  "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ContactModel c = new ContactModel();
        if (cursor.moveToFirst()) {
            c.setID(cursor.getString(cursor.getColumnIndex("ID")));
            c.setPclGuid(cursor.getString(cursor.getColumnIndex("pcl_guid")));
            c.setContactJson(cursor.getString(cursor.getColumnIndex("contact_json")));
            c.setDirtyFlag(cursor.getInt(cursor.getColumnIndex("dirty_flag")));
            c.setEMAIL1(cursor.getString(cursor.getColumnIndex("CONTACT_EMAIL")));
            c.setPHONE_HOME(cursor.getString(cursor.getColumnIndex("CONTACT_MOBILE")));
            c.setDATE_MODIFIED(cursor.getString(cursor.getColumnIndex("modified_date")));
        }
        return c;
    }


    /**
     * Fills a single ContactModel from the first contact the query returns for this customer. With
     * several contacts the choice follows SQLite's row order; with none the model stays empty.
     */
    public ContactModel getAllContactsByPCLGUID(String pcl_guid)
    {
        String selectQuery = "SELECT * FROM contact WHERE pcl_guid = '" + pcl_guid  + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ContactModel c = new ContactModel();
        if (cursor.moveToFirst()) {
            c.setID(cursor.getString(cursor.getColumnIndex("ID")));
            c.setPclGuid(cursor.getString(cursor.getColumnIndex("pcl_guid")));
            c.setContactJson(cursor.getString(cursor.getColumnIndex("contact_json")));
            c.setDirtyFlag(cursor.getInt(cursor.getColumnIndex("dirty_flag")));
            c.setEMAIL1(cursor.getString(cursor.getColumnIndex("CONTACT_EMAIL")));
            c.setPHONE_HOME(cursor.getString(cursor.getColumnIndex("CONTACT_MOBILE")));
            c.setDATE_MODIFIED(cursor.getString(cursor.getColumnIndex("modified_date")));
        }
        return c;
    }

    /**
     * Two-step lookup: it finds the distinct state_code stored for the district, then resolves the
     * name through getStateName. The result is "" when the first step finds nothing.
     */
    public String getStateNameFromDistrict(String districtCode)
    {
        String stateCode = "";
        String stateName = "";

        String selectQuery = "SELECT distinct state_code FROM 'district_master' WHERE district_code = '" + districtCode + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Only the first row is used; if a district listed two states, the one SQLite returns
        // first wins.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            stateCode = cursor.getString(cursor.getColumnIndex("state_code"));

            stateName = getStateName(stateCode);
        }
        return stateName;
    }


    /**
     * Reports whether a state costs by rank or by skill, with three outcomes. An empty code
     * returns "", a code with no state_master row returns the default "Rank", and a known state
     * returns its stored rank_skill. state_code must not be null, since isEmpty is called on it.
     */
    public String getRankSkillType(String state_code)
    {
        String ranktype = "";
        LogUtil.e("state_code",state_code);

            // The second test repeats the first; either way an empty code goes straight to the ""
            // result without a query.
            if (state_code.isEmpty() || state_code.equals("")) {

            } else {
                String selectQuery = "SELECT rank_skill FROM 'state_master' WHERE ID = '" + state_code + "'";
                SQLiteDatabase db = this.getWritableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    ranktype = cursor.getString(cursor.getColumnIndex("rank_skill"));
                } else {
                    ranktype = "Rank";
                }
            }

        return ranktype;
    }

    /**
     * Returns every email template with all its fields, in SERIAL_NUMBER order; dirty_flag is
     * passed on as a string.
     */
    public List<SendEmailTemplateModel> getEmailTemplateCompleteData()
    {
        List<SendEmailTemplateModel> sendEmailTemplateModelsList = new ArrayList<SendEmailTemplateModel>();
        String emailListQuery = "SELECT * FROM template Order by SERIAL_NUMBER";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(emailListQuery, null);
        if (cursor.moveToFirst()) {
            do {
                SendEmailTemplateModel st = new SendEmailTemplateModel();
                st.setEmailGUID(cursor.getString(cursor.getColumnIndex("ID")));
                st.setDirtyFlag(cursor.getString(cursor.getColumnIndex("dirty_flag")));
                st.setModifiedDate(cursor.getString(cursor.getColumnIndex("modified_date")));
                st.setTemplateName(cursor.getString(cursor.getColumnIndex("template_name")));
                st.setHtmlBody(cursor.getString(cursor.getColumnIndex("body_html")));
                st.setEmailSubject(cursor.getString(cursor.getColumnIndex("email_subject")));
                sendEmailTemplateModelsList.add(st);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return sendEmailTemplateModelsList;
    }

    /**
     * Looks up the notified minimum wage for a combination of wage type, state and zone. It
     * returns a two-element array {mwdate, mwamount}; both entries stay null when service_code is
     * empty or no row matches, and with several matches only the first row is used. service_code
     * must not be null.
     */
    public String[] mw_notification_date_amount(String mwtypecode, String service_code,String state_code, String zone_code, String skill_code){
        String date = null;
        String amount = null;
        String notify[] = new String[2];
        if (service_code.isEmpty() || service_code.equals("")) {
            notify[0] = date;
            notify[1] = amount;
        } else {
            // The service column may match either the service code or the skill code. With service
            // S and skill K, a row stored under K answers when none exists under S; when both
            // exist, whichever SQLite returns first is used.
            String selectQuery = "SELECT mwamount, mwdate FROM 'mw_details' WHERE (service_code = '" + service_code + "' or service_code = '" + skill_code + "') AND mw_code = '" + mwtypecode + "' AND state_code = '" + state_code + "' AND zone_code = '" + zone_code + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                date = cursor.getString(cursor.getColumnIndex("mwdate"));
                LogUtil.e("DATEEE", date);
                amount = cursor.getString(cursor.getColumnIndex("mwamount"));
                notify[0] = date;
                notify[1] = amount;
            }
        }
        return notify;
    }

    /**
     * Returns the state's monthly_cost column, or "" when the state is not stored.
     */
    public String getlabourwelfare(String statecode)
    {
        String fund = "";
        String selectQuery = "SELECT monthly_cost FROM 'state_master' WHERE ID = '" + statecode + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            fund = cursor.getString(cursor.getColumnIndex("monthly_cost"));
        }
        return fund;
    }

    /**
     * Returns expense claims that have at least one bill dated within [fromDate, toDate], both
     * ends inclusive. Each claim's claimed_value is recomputed as the sum of those bills only. The
     * bounds are compared as text against strftime('%Y-%m-%d'), so they must be passed as
     * yyyy-MM-dd.
     */
    public List<ExpenseAndClaimHistoryModel> getExpenseHistoryDetail(String expenseStatus, String fromDate ,String toDate){

        String expenseForThatDateQuery = null;
        // "All" skips the status filter; any other value must equal the stored status exactly,
        // case included.
        if(expenseStatus.equals("All")){

            // GROUP BY over every master column keeps one row per claim. Example: bills of 100 and
            // 250 inside the range and one of 500 outside give claimed_value 350. SQLite's sum
            // converts the TEXT amounts to numbers, and a claim with no bill in range does not
            // appear.
            expenseForThatDateQuery = "Select em.ID, em.expense_title," +
                    "sum(ed.bill_amount) as claimed_value," +
                    "em.status,em.approved_amount," +
                    "em.paid_amount,em.paid_on,em.remark \n" +
                    "from expense_master em inner join expense ed on em.ID=ed.expense_master_guid \n"+
                    "where strftime('%Y-%m-%d', ed.bill_date) between '" + fromDate + "' and '" + toDate + "'\n" +
                    "group by em.expense_title, em.status, em.approved_amount, em.paid_amount, em.paid_on, em.remark, em.ID";

        }else{
            expenseForThatDateQuery = "Select em.ID, em.expense_title," +
                    "sum(ed.bill_amount) as claimed_value," +
                    "em.status,em.approved_amount," +
                    "em.paid_amount,em.paid_on,em.remark \n" +
                    "from expense_master em inner join expense ed on em.ID=ed.expense_master_guid \n"+
                    "where em.status ='"+expenseStatus + "' and strftime('%Y-%m-%d', ed.bill_date) between '" + fromDate + "' and '" + toDate + "'\n" +
                    "group by em.expense_title, em.status, em.approved_amount, em.paid_amount, em.paid_on, em.remark, em.ID";
        }

        LogUtil.e("Query", "Query " + expenseForThatDateQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(expenseForThatDateQuery, null);
        List<ExpenseAndClaimHistoryModel> expenseHistoryList = new ArrayList<ExpenseAndClaimHistoryModel>(cursor.getCount());

        if(cursor.moveToFirst()){
            do{
                ExpenseAndClaimHistoryModel expenseHistory = new ExpenseAndClaimHistoryModel();
                expenseHistory.setExpenseMasterGUID(cursor.getString(cursor.getColumnIndex("ID")));
                expenseHistory.setExpenseTitle(cursor.getString(cursor.getColumnIndex("expense_title")));
                expenseHistory.setExpenseClaimedValue(cursor.getString(cursor.getColumnIndex("claimed_value")));
                expenseHistory.setExpenseStatus(cursor.getString(cursor.getColumnIndex("status")));
                expenseHistory.setExpenseApprovedAmount(cursor.getString(cursor.getColumnIndex("approved_amount")));
                expenseHistory.setExpensePaidAmount(cursor.getString(cursor.getColumnIndex("paid_amount")));
                expenseHistory.setExpensePaidOn(cursor.getString(cursor.getColumnIndex("paid_on")));
                expenseHistory.setExpenseRemarks(cursor.getString(cursor.getColumnIndex("remark")));
                expenseHistoryList.add(expenseHistory);
            }while(cursor.moveToNext());
        }
        cursor.close();
        return expenseHistoryList;
    }

    /**
     * Returns the stored JSON of every expense claim whose modified_date day is on or after the
     * date written into the query.
     */
    public ArrayList<ExpenseAndClaimHistoryModel> getExpensesJson(){
        String expenseJsonQuery = "select  expense_master_json from expense_master where strftime('%Y-%m-%d', modified_date) >='2017-04-30'";
        LogUtil.e("Query", "Query " + expenseJsonQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(expenseJsonQuery, null);
        ArrayList<ExpenseAndClaimHistoryModel> expenseJsonList = new ArrayList<ExpenseAndClaimHistoryModel>();
        if(c.moveToFirst()){
            do{
                ExpenseAndClaimHistoryModel expense = new ExpenseAndClaimHistoryModel();
                expense.setExpenseMasterJson(c.getString(c.getColumnIndex("expense_master_json")));
                expenseJsonList.add(expense);
            }while(c.moveToNext());
        }
        c.close();
        return expenseJsonList;
    }

  /**
   * Returns the JSON of every customer, unfiltered, in table order.
   */
  public ArrayList<String> getPCLJson()
  {
      String selectQuery = "SELECT opportunity_json FROM 'opportunity'";
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = db.rawQuery(selectQuery, null);
      ArrayList<String> pclDataList = new ArrayList<String>();
      if (cursor != null && cursor.moveToFirst()) {
          do {
              pclDataList.add(cursor.getString(cursor.getColumnIndex("opportunity_json")));
          } while (cursor.moveToNext());
      }
      cursor.close();
      return pclDataList;
  }
    /**
     * Returns check-in JSON for the rows whose modified_date day lies within the range written
     * into the query.
     */
    public ArrayList<String> getCheckInJSON()
    {
        String selectQuery = "select checkin_json from user_checkin where  strftime('%Y-%m-%d', modified_date) >='2017-04-30' and strftime('%Y-%m-%d', modified_date) <'2017-05-08'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<String> checkInDataList = new ArrayList<String>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                checkInDataList.add(cursor.getString(cursor.getColumnIndex("checkin_json")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return checkInDataList;
    }

    /**
     * Returns location JSON, kept in user_location's checkin_json column, for days on or after the
     * date written into the query.
     */
    public ArrayList<String> getlocationJSON()
    {
        String selectQuery = "select checkin_json from user_location where  strftime('%Y-%m-%d', modified_date) >='2017-04-30'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<String> checkInDataList = new ArrayList<String>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                checkInDataList.add(cursor.getString(cursor.getColumnIndex("checkin_json")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return checkInDataList;
    }


    /**
     * Returns EMD JSON for rows whose modified_date day is on or after the date written into the
     * query.
     */
    public ArrayList<String> getEmdJSON()
    {
        String selectQuery = "SELECT emd_detail_json FROM 'emd_details' where strftime('%Y-%m-%d', modified_date) >='2017-04-30'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<String> emdDataList = new ArrayList<String>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                emdDataList.add(cursor.getString(cursor.getColumnIndex("emd_detail_json")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return emdDataList;
    }


    /**
     * Returns meetings whose DATE_START falls in the given month (1 to 12) of any year, deleted
     * ones included, since the query tests only the month.
     */
    public List<Meetings> getMeetingsDataByMonth(int month) {
        String mnth;
        // strftime('%m') yields two digits, so the month is zero-padded: 3 becomes "03" and 11
        // stays "11". An unpadded "3" would match nothing.
        if(month<10)
            mnth = "0" + month;
        else
            mnth = Integer.toString(month);
        List<Meetings> list = new ArrayList<Meetings>();
        String selectQuery = "select * from meetings where strftime('%m', DATE_START) = '" + mnth + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        int i = cursor.getColumnCount();

        LogUtil.d("getMeetingsDataByMonth", i + "");

        if (cursor.moveToFirst()) {
            do {
                Meetings m = new Meetings();

                String meeting_guid = cursor.getString(cursor.getColumnIndex("ID"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String date_start = cursor.getString(cursor.getColumnIndex("DATE_START"));
                String date_end = cursor.getString(cursor.getColumnIndex("DATE_END"));
                String status = cursor.getString(cursor.getColumnIndex("STATUS"));
                String parent_name = cursor.getString(cursor.getColumnIndex("PARENT_NAME"));
                String contactperson = cursor.getString(cursor.getColumnIndex("CONTACTPERSON"));
                String location = cursor.getString(cursor.getColumnIndex("LOCATION"));
                String description = cursor.getString(cursor.getColumnIndex("DESCRIPTION"));
                int frequency = cursor.getInt(cursor.getColumnIndex("REPEAT_TYPE"));
                int every = cursor.getInt(cursor.getColumnIndex("REPEAT_COUNT"));
                String repeat_until = cursor.getString(cursor.getColumnIndex("REPEAT_UNTIL"));
                String repeat_interval = cursor.getString(cursor.getColumnIndex("REPEAT_INTERVAL"));
                boolean all_day_event = cursor.getInt(cursor.getColumnIndex("ALL_DAY_EVENT")) == 1 ? true : false;
                String repeat_dow = cursor.getString(cursor.getColumnIndex("REPEAT_DOW"));
                int mark_as_done = cursor.getInt(cursor.getColumnIndex("mark_as_done"));

                // Unlike meetingFromCursor, this mapping does not copy json_string or dirty_flag.
                m.setMark_as_done(mark_as_done);
                m.setAllDayEvent(all_day_event);
                m.setID(meeting_guid);
                m.setNAME(name);
                m.setDATE_START(date_start);
                m.setDATE_END(date_end);
                m.setSTATUS(status);
                m.setPARENT_NAME(parent_name);
                m.setCONTACTPERSON(contactperson);
                m.setLOCATION(location);
                m.setDESCRIPTION(description);
                m.setREPEAT_TYPE(frequency);
                m.setREPEAT_COUNT(every);
                m.setREPEAT_UNTIL(repeat_until);
                m.setREPEAT_INTERVAL(repeat_interval);
                m.setREPEAT_DOW(repeat_dow);

                list.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * The meeting in the cursor's current row.
     */
    private Meetings meetingFromCursor(Cursor cursor) {
        // Columns are read by name, so the cursor must select the meetings columns, as SELECT *
        // does. The start/end notification flags are not read here; getTodayMeetings fills those.
        Meetings m = new Meetings();

        String meeting_guid = cursor.getString(cursor.getColumnIndex("ID"));
        String name = cursor.getString(cursor.getColumnIndex("NAME"));
        String date_start = cursor.getString(cursor.getColumnIndex("DATE_START"));
        String date_end = cursor.getString(cursor.getColumnIndex("DATE_END"));
        String status = cursor.getString(cursor.getColumnIndex("STATUS"));
        String parent_name = cursor.getString(cursor.getColumnIndex("PARENT_NAME"));
        String contactperson = cursor.getString(cursor.getColumnIndex("CONTACTPERSON"));
        String location = cursor.getString(cursor.getColumnIndex("LOCATION"));
        String description = cursor.getString(cursor.getColumnIndex("DESCRIPTION"));
        String json_string = cursor.getString(cursor.getColumnIndex("json_string"));
        int dirty_flag = cursor.getInt(cursor.getColumnIndex("dirty_flag"));

        // Any stored value other than 1, including NULL read as 0, counts as not all-day.
        boolean all_day_event = cursor.getInt(cursor.getColumnIndex("ALL_DAY_EVENT")) == 1 ? true : false;
        int frequency = cursor.getInt(cursor.getColumnIndex("REPEAT_TYPE"));
        int every = cursor.getInt(cursor.getColumnIndex("REPEAT_COUNT"));
        String repeat_until = cursor.getString(cursor.getColumnIndex("REPEAT_UNTIL"));
        String repeat_interval = cursor.getString(cursor.getColumnIndex("REPEAT_INTERVAL"));
        String repeat_dow = cursor.getString(cursor.getColumnIndex("REPEAT_DOW"));
        int mark_as_done = cursor.getInt(cursor.getColumnIndex("mark_as_done"));

        m.setID(meeting_guid);
        m.setNAME(name);
        m.setDATE_START(date_start);
        m.setDATE_END(date_end);
        m.setSTATUS(status);
        m.setPARENT_NAME(parent_name);
        m.setCONTACTPERSON(contactperson);
        m.setLOCATION(location);
        m.setDESCRIPTION(description);
        m.setJson_string(json_string);
        m.setDirty_flag(dirty_flag);
        m.setAllDayEvent(all_day_event);
        m.setREPEAT_TYPE(frequency);
        m.setREPEAT_COUNT(every);
        m.setREPEAT_UNTIL(repeat_until);
        m.setREPEAT_INTERVAL(repeat_interval);
        m.setREPEAT_DOW(repeat_dow);
        m.setMark_as_done(mark_as_done);
        return m;
    }

    /**
     * Returns undeleted meetings whose modified_date day is on or after the date written into the
     * query. A non-empty ID narrows this to that one meeting, while null or "" returns them all.
     * On error the list gathered so far is returned.
     */
    public List<Meetings> getAllMeetings(String ID) {
        List<Meetings> list = new ArrayList<Meetings>();

        try {
            String selectQuery = "select * from meetings where isdeleted = 0 AND strftime('%Y-%m-%d', modified_date) >='2017-04-30'";
            if (!TextUtils.isEmpty(ID))
                selectQuery = "select * from meetings where ID = '" + ID + "' AND isdeleted = 0 AND strftime('%Y-%m-%d', modified_date) >='2017-04-30'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            int i = cursor.getColumnCount();

            LogUtil.d("getAllMeetings", i + "");

            if (cursor.moveToFirst()) {
                do {
                    list.add(meetingFromCursor(cursor));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            FirebaseCrash.report(ex);
        }
        return list;
    }

    /**
     * Returns every stored target with month, year and JSON; a failure is reported and leaves the
     * list as far as it got.
     */
    public ArrayList<Target> getAllTargets() {
        ArrayList<Target> list = new ArrayList<Target>();
        try {
            String selectQuery = "select * from 'user_target'";

            SQLiteDatabase db = this.getWritableDatabase();

            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    Target m = new Target();

                    String target_guid = cursor.getString(cursor.getColumnIndex("ID"));
                    String target_month = cursor.getString(cursor.getColumnIndex("target_month"));
                    String target_year = cursor.getString(cursor.getColumnIndex("target_year"));
                    String target_json = cursor.getString(cursor.getColumnIndex("target_json"));


                    m.setID(target_guid);
                    m.setMONTH(target_month);
                    m.setYEAR(target_year);
                    m.setTarget_json(target_json);


                    list.add(m);
                } while (cursor.moveToNext());
            }
            LogUtil.d("getAllTargets", list.size() + "");
            cursor.close();
        }catch (Exception e){
            FirebaseCrash.report(e);
        }

        return list;
    }

    /**
     * Returns the names of all customers, in table order.
     */
    public ArrayList<String> getPCLName()
    {
        String selectQuery = "SELECT opportunity_name FROM 'opportunity'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<String> pclDataList = new ArrayList<String>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                pclDataList.add(cursor.getString(cursor.getColumnIndex("opportunity_name")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return pclDataList;
    }

    /**
     * Returns ID, name and a formatted site address for each customer. The address is assembled
     * from the customer's JSON and resolves the city, district and state codes to names through
     * getCityName, getDistrictName and getStateName. Each row therefore runs three more queries.
     */
    public ArrayList<BasicModel> getPCLBasicInfo()
    {
        ArrayList<BasicModel> pclDataList = new ArrayList<BasicModel>();
        try {
            BasicModel basicModel;
            String selectQuery = "SELECT ID,opportunity_name,opportunity_json FROM 'opportunity'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    basicModel = new BasicModel();
                    String addressPart = "", cityPart = "", districtPart = "", statePart = "";
                    String prospect_code = cursor.getString(cursor.getColumnIndex("ID"));
                    String prospect_name = cursor.getString(cursor.getColumnIndex("opportunity_name"));

                    basicModel.setID(prospect_code);
                    basicModel.setName(prospect_name);

                    // A JSONException from unparsable JSON or a missing key is caught per row, so
                    // the customer is still listed, only without a location.
                    try {
                        JSONObject json = new JSONObject(cursor.getString(cursor.getColumnIndex("opportunity_json")));
                        // Example: SITEADDRESS A with codes for city C, district D and state S,
                        // plus PIN P, yields "A, C, D, S-P". An unknown code resolves to "", so
                        // its comma stays: "A, , D, S-P".
                        addressPart = json.getString("SITEADDRESS") + ", ";
                        cityPart = getCityName(json.getString("SITE_ADDRESS_CITY")) + ", ";
                        districtPart = getDistrictName(json.getString("SITE_ADDRESS_DISTRICT")) + ", ";
                        statePart = getStateName(json.getString("SITE_ADDRESS_STATE")) + "-";

                        String address = addressPart + cityPart + districtPart + statePart + json.getString("SITE_ADDRESS_PIN");

                        basicModel.setLocation(address);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    pclDataList.add(basicModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            FirebaseCrash.report(e);
        }

        return pclDataList;
    }

    /**
     * Returns the JSON of every contact of one customer; errors are reported and an empty or
     * partial list is returned.
     */
    public ArrayList<String> getContactJSON(String pclguid)
    {
        ArrayList<String> contactList = new ArrayList<String>();
try {
    String selectQuery = "SELECT contact_json FROM contact where pcl_guid = '" + pclguid + "'";
    LogUtil.e("getContactJSON", "getContactJSON = " + selectQuery);
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if (cursor != null && cursor.moveToFirst()) {
        do {
            contactList.add(cursor.getString(cursor.getColumnIndex("contact_json")));
        } while (cursor.moveToNext());
}
    cursor.close();
    }catch (Exception e){
                FirebaseCrash.report(e);
            }
        return contactList;
    }

    /**
     * Returns the JSON of each bill belonging to one expense claim, identified by its master guid.
     */
    public ArrayList<String> getAddedExpensesDetails(String masterGUID){
        ArrayList<String> addedExpensesDetailsList = new ArrayList<String>();
        try {
            String detailsQuery = "select expense_json from expense where expense_master_guid='" + masterGUID + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(detailsQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    addedExpensesDetailsList.add(cursor.getString(cursor.getColumnIndex("expense_json")));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            FirebaseCrash.report(e);
        }
        return addedExpensesDetailsList;
    }
    /**
     * Returns all FAQ question and answer pairs in table order.
     */
    public ArrayList<FAQModel> getFAQDetails(){
        ArrayList<FAQModel> faqModelArrayList = new ArrayList<>();
        try {
            String faqQuery = "select question,answer from faq";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(faqQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    FAQModel faqModel = new FAQModel();
                    faqModel.setFaqQuestions(cursor.getString(cursor.getColumnIndex("question")));
                    faqModel.setFaqAnswers(cursor.getString(cursor.getColumnIndex("answer")));
                    faqModelArrayList.add(faqModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            FirebaseCrash.report(e);
        }
        return faqModelArrayList;
    }

    /**
     * Returns every alert with its category, texts, expiry date and entity ID.
     */
    public ArrayList<AlertsDataModel> getAlertsDetails(){
        ArrayList<AlertsDataModel> alertModelList = new ArrayList<AlertsDataModel>();
        try {
            String alertQuery = "select ID,alert_category,alert_title,alert_description,alert_expirydate,read_or_unread_flag,alert_entityid from alert";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(alertQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    AlertsDataModel alertModel = new AlertsDataModel();
                    alertModel.setAlertGUID(cursor.getString(cursor.getColumnIndex("ID")));
                    alertModel.setAlertCategory(cursor.getString(cursor.getColumnIndex("alert_category")));
                    alertModel.setAlertTitle(cursor.getString(cursor.getColumnIndex("alert_title")));
                    alertModel.setAlertDescription(cursor.getString(cursor.getColumnIndex("alert_description")));
                    alertModel.setAlertExpiryDate(cursor.getString(cursor.getColumnIndex("alert_expirydate")));
                    // read_or_unread_flag is narrowed to a byte, which holds the 0/1 values the
                    // table stores.
                    alertModel.setUnreadStatus((byte) cursor.getInt(cursor.getColumnIndex("read_or_unread_flag")));
                    alertModel.setAlertyEntityID(cursor.getString(cursor.getColumnIndex("alert_entityid")));
                    alertModelList.add(alertModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            FirebaseCrash.report(e);
        }
        return alertModelList;
    }

    /**
     * Returns template IDs and names only, in SERIAL_NUMBER order, for a picker that loads the
     * body later through getEmailSubjectAndBody.
     */
    public List<SendEmailTemplateModel> getEmailTemplateNames() {
        List<SendEmailTemplateModel> emailTemplateNameList = new ArrayList<SendEmailTemplateModel>();
        try {

            String emailTemplateNameQuery = "SELECT ID, template_name FROM template Order by SERIAL_NUMBER";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(emailTemplateNameQuery, null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    SendEmailTemplateModel t = new SendEmailTemplateModel();
                    t.setEmailGUID(cursor.getString(cursor.getColumnIndex("ID")));
                    t.setTemplateName(cursor.getString(cursor.getColumnIndex("template_name")));
                    emailTemplateNameList.add(t);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        return emailTemplateNameList;
    }

    /**
     * Returns subject and HTML body of one template. ID is the primary key, so the list has at
     * most one element.
     */
    public ArrayList<SendEmailTemplateModel> getEmailSubjectAndBody(String emailGUID){
        ArrayList<SendEmailTemplateModel> emailSubjectAndBodyList = new ArrayList<SendEmailTemplateModel>();
        try {
            String emailSubjectAndBodyQuery = "SELECT email_subject,body_html FROM template where ID='" + emailGUID + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(emailSubjectAndBodyQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    SendEmailTemplateModel emailSubjectBody = new SendEmailTemplateModel();
                    emailSubjectBody.setEmailSubject(cursor.getString(cursor.getColumnIndex("email_subject")));
                    emailSubjectBody.setHtmlBody(cursor.getString(cursor.getColumnIndex("body_html")));
                    emailSubjectAndBodyList.add(emailSubjectBody);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            FirebaseCrash.report(e);
        }
        return emailSubjectAndBodyList;
    }

    /**
     * Returns the IDs of all customers, sized up front from the cursor's row count.
     */
    public ArrayList<String> getPclGUId(){
        String selectQueryPCL = "SELECT ID FROM 'opportunity'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQueryPCL, null);
        ArrayList<String> pclGUIDList = new ArrayList<String>(cursor.getCount());
        if (cursor != null && cursor.moveToFirst()) {
            do {
                pclGUIDList.add(cursor.getString(cursor.getColumnIndex("ID")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return pclGUIDList;
    }

    /**
     * Returns upcoming meetings linked to one customer, soonest first. The link is found by
     * substring match on json_string, so it depends on the JSON being stored without spaces around
     * the colons, as in "PARENT_ID":"guid". DATE_START > currentDate is a text comparison, so
     * currentDate must share DATE_START's format.
     */
    public ArrayList<NextPlannedActionsModel> getNextPlannedDetails(String pcl_guid,String  currentDate){
        ArrayList<NextPlannedActionsModel> nextPlannedActionsModelArrayList = new ArrayList<NextPlannedActionsModel>();
        try {
            // DaysToGo is the Julian-day difference from now, truncated toward zero by CAST: a
            // meeting 2.7 days away shows 2 and one 0.4 days away shows 0. SQLite evaluates 'now'
            // in UTC.
            String selectQuery = "Select Name, DATE_START, Cast (JulianDay(DATE_START)-JulianDay('now')  As Integer ) As DaysToGo   from meetings Where json_string like '%\"PARENT_TYPE\":\"Opportunities\"%' And json_string like '%\"PARENT_ID\":\"" + pcl_guid + "\"%' And DATE_START > '" + currentDate + "' Order by DATE_START";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    NextPlannedActionsModel nextPlannedActionsModel = new NextPlannedActionsModel();
                    nextPlannedActionsModel.setNextPlannedDate(cursor.getString(cursor.getColumnIndex("DATE_START")));
                    nextPlannedActionsModel.setNextPlannedName(cursor.getString(cursor.getColumnIndex("NAME")));
                    nextPlannedActionsModel.setNextPlannedDaysToGo(cursor.getString(cursor.getColumnIndex("DaysToGo")));
                    nextPlannedActionsModelArrayList.add(nextPlannedActionsModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            FirebaseCrash.report(e);
        }
        return nextPlannedActionsModelArrayList;
    }

    /**
     * Returns a customer's activity entries for one module, newest first. "All" in any letter case
     * limits the list to QUOTATION, EMAILS, NOTES and CONTACTS.
     */
    public ArrayList<AcitivityLogModel> getActivityDetails(String moduleName,String pcl_guid){
        ArrayList<AcitivityLogModel> activityDetailsList = new ArrayList<AcitivityLogModel>();
        try {
            String activityDetailQuery = null;
            if (moduleName.equalsIgnoreCase("All")) {
                activityDetailQuery = "select stream_related_name,stream_related_module,stream_related_id,modified_date from acitivity_log where stream_related_module in('QUOTATION','EMAILS','NOTES','CONTACTS') and pcl_guid='" + pcl_guid + "' order by modified_date desc";
            } else {
                // Any other module name is upper-cased before matching, so "notes" and "Notes"
                // both select 'NOTES'.
                activityDetailQuery = "select stream_related_name,stream_related_module,stream_related_id,modified_date from acitivity_log where stream_related_module='" + moduleName.toUpperCase() + "' and pcl_guid='" + pcl_guid + "' order by modified_date desc";

            }

            LogUtil.e("Activity", "Query--> " + activityDetailQuery);

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(activityDetailQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    AcitivityLogModel acitivityLogModel = new AcitivityLogModel();
                    acitivityLogModel.setStreamRelatedName(cursor.getString(cursor.getColumnIndex("stream_related_name")));
                    acitivityLogModel.setStreamRelatedModule(cursor.getString(cursor.getColumnIndex("stream_related_module")));
                    acitivityLogModel.setStreamRelatedID(cursor.getString(cursor.getColumnIndex("stream_related_id")));
                    acitivityLogModel.setModifiedDate(cursor.getString(cursor.getColumnIndex("modified_date")));
                    activityDetailsList.add(acitivityLogModel);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            FirebaseCrash.report(e);
        }
        return activityDetailsList;
    }
    /**
     * Returns the name and path of the document with this ID; the list has at most one element
     * since ID is the primary key.
     */
    public ArrayList<DocumentsModel> getSuccessfulUploadedDocuments(String documentID){
        ArrayList<DocumentsModel> documentsModelArrayList = new ArrayList<DocumentsModel>();
        try {
            String documentSelectQuery = "Select document_name, document_path FROM Documents where ID='" + documentID + "'";
            LogUtil.e("Service", "Select query " + documentSelectQuery);
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(documentSelectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DocumentsModel documentsModel = new DocumentsModel();
                    documentsModel.setDocument_name(cursor.getString(cursor.getColumnIndex("document_name")));
                    documentsModel.setDocumentPath(cursor.getString(cursor.getColumnIndex("document_path")));
                    documentsModelArrayList.add(documentsModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch(Exception e){
            FirebaseCrash.report(e);
        }
        return documentsModelArrayList;
    }
    /**
     * Returns the IDs of documents stored at this path for this module type. The name is selected
     * but only the ID is copied into each model.
     */
    public ArrayList<DocumentsModel> getDocumentNameAndId(String imagepath,String documentModuleType){
        ArrayList<DocumentsModel> documentsModelArrayList = new ArrayList<DocumentsModel>();
        try {
            String selectQuery = "select ID,document_name from Documents where document_path='" + imagepath + "' and document_type='" + documentModuleType +"'";
            Log.e("FileRepo", "File selectQuery " + selectQuery);
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DocumentsModel documentsModel = new DocumentsModel();
                    documentsModel.setID(cursor.getString(cursor.getColumnIndex("ID")));
                    documentsModelArrayList.add(documentsModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            FirebaseCrash.report(e);
        }
        return documentsModelArrayList;
    }


    /**
     * Returns date, name and module of each activity entry of a customer, newest first.
     */
    public ArrayList<AcitivityLogModel> getActivityLogsDetail(String pclGUId){
        ArrayList<AcitivityLogModel> activityArrayList = new ArrayList<AcitivityLogModel>();
        try {
            String selectQuery = "select modified_date,stream_related_name,stream_related_module from acitivity_log where pcl_guid='" + pclGUId + "' order by modified_date desc";
            LogUtil.e("Service", "Select query " + selectQuery);
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    AcitivityLogModel acitivityLogModel = new AcitivityLogModel();
                    acitivityLogModel.setModifiedDate(cursor.getString(cursor.getColumnIndex("modified_date")));
                    acitivityLogModel.setStreamRelatedName(cursor.getString(cursor.getColumnIndex("stream_related_name")));
                    acitivityLogModel.setStreamRelatedModule(cursor.getString(cursor.getColumnIndex("stream_related_module")));
                    activityArrayList.add(acitivityLogModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            FirebaseCrash.report(e);
        }
        return activityArrayList;
    }

    /**
     * Returns the cost type name for a category ID; "" when absent or on error.
     */
    public String getCostType(String costID)
    {
        String costType = "";
        try {
            String selectQuery = "SELECT cost_type FROM 'finance_cost_category' WHERE ID = '" + costID + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                costType = cursor.getString(cursor.getColumnIndex("cost_type"));
            }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return costType;
    }

    /**
     * Returns the stored quotation JSON for an ID; "" when absent or on error.
     */
    public String getQuotationSummary(String quotationID)
    {
        String quotationSummary = "";
        try {
        String selectQuery = "SELECT quotation_json FROM 'quotation_summary' WHERE ID = '" + quotationID + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            quotationSummary = cursor.getString(cursor.getColumnIndex("quotation_json"));
        }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return quotationSummary;
    }

    /**
     * Returns (ID, JSON) pairs of quotations modified within the range written into the query. It
     * only reads, so the readable handle is enough.
     */
    public ArrayList<BasicContactJSON> getQuotationSummaryList()
    {
        ArrayList<BasicContactJSON> quotationList  = new ArrayList<BasicContactJSON>();
        try {
            String selectQuery = "SELECT ID, quotation_json FROM 'quotation_summary' where strftime('%Y-%m-%d', modified_date) >='2017-04-30' and strftime('%Y-%m-%d', modified_date) <'2017-05-08'";
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    BasicContactJSON m = new BasicContactJSON();
                    m.setId(cursor.getString(cursor.getColumnIndex("ID")));
                    m.setJsonStr(cursor.getString(cursor.getColumnIndex("quotation_json")));

                    quotationList.add(m);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }

        return quotationList;
    }

    /**
     * Returns (ID, JSON) pairs of commercial proposals modified within the range written into the
     * query, read through the readable handle.
     */
    public ArrayList<BasicContactJSON> getCommercialSummaryList()
    {
        ArrayList<BasicContactJSON> commercialList  = new ArrayList<BasicContactJSON>();
        try {
            String selectQuery = "SELECT ID, commercial_json FROM 'propose_commercial' where strftime('%Y-%m-%d', modified_date) >='2017-04-30' and strftime('%Y-%m-%d', modified_date) <'2017-05-08'";
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    BasicContactJSON m = new BasicContactJSON();
                    m.setId(cursor.getString(cursor.getColumnIndex("ID")));
                    m.setJsonStr(cursor.getString(cursor.getColumnIndex("commercial_json")));

                    commercialList.add(m);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }

        return commercialList;
    }


    /**
     * Returns the stored commercial proposal JSON for an ID; "" when absent or on error.
     */
    public String getCommercialSummary(String commercialID)
    {
        String commercialSummary = "";
        try {
            String selectQuery = "SELECT commercial_json FROM 'propose_commercial' WHERE ID = '" + commercialID + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                commercialSummary = cursor.getString(cursor.getColumnIndex("commercial_json"));
            }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return commercialSummary;
    }

    /**
     * Returns the service name for a service ID; "" when absent or on error.
     */
    public String getServiceName(String serviceCode){
        String serviceName = "";
        try {
            String selectQuery = "SELECT service_name FROM 'service_master' WHERE ID = '" + serviceCode + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                serviceName = cursor.getString(cursor.getColumnIndex("service_name"));
            }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return serviceName;
    }

    /**
     * Returns the name on the first user_branch row for this code. One row exists per district, so
     * the name comes from whichever row SQLite returns first; "" when none.
     */
    public String getDeploymentBranch(String branchCode) {
        String branch_name = "";
        try {
            String selectQuery = "SELECT branch_name FROM 'user_branch' WHERE branch_code = '" + branchCode + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                branch_name = cursor.getString(cursor.getColumnIndex("branch_name"));
            }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return branch_name;
    }

    /**
     * Returns the skill list for a state, filled only when mw_type is M0001; other types return an
     * empty list. mw_type must not be null.
     */
    public ArrayList<SkillModel> getSkills(String state_code,String mw_type)
    {
        ArrayList<SkillModel> skillModelList = new ArrayList<SkillModel>();
        skillModelList.clear();
        try {
            if (mw_type.equals("M0001")) {

                // The join has no condition linking a skill to the state, so it returns every
                // skill when the state's rank_skill is 'Skill' and no rows otherwise. Example: a
                // state set to 'Rank' gives an empty list even for M0001.
                String selectQuery = "SELECT Distinct skill_master.ID, skill_master.skill_name FROM 'skill_master' INNER JOIN 'state_master' ON state_master.rank_skill = 'Skill' AND state_master.ID = '" + state_code + "' Order by skill_master.ID";
                SQLiteDatabase db = this.getWritableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, null);
                if (cursor.moveToFirst()) {
                    do {
                        SkillModel skill = new SkillModel();
                        skill.setID(cursor.getString(cursor.getColumnIndex("ID")));
                        skill.setName(cursor.getString(cursor.getColumnIndex("skill_name")));
                        skillModelList.add(skill);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        }catch (Exception e){
            FirebaseCrash.report(e);
        }

        return skillModelList;
    }

    public ArrayList<MWMaster> getAllMeetingNotes()
    {
        ArrayList<MWMaster> getmwtype = new ArrayList<>();
        String selectQuery = "SELECT * FROM 'meeting_note'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        int i = cursor.getColumnCount();

        LogUtil.d("coloumcount", i + "");

        if (cursor.moveToFirst()) {
            do {


                MWMaster p = new MWMaster();

                p.setMw_type(cursor.getString(cursor.getColumnIndex("mw_type")));
                p.setMw_code(cursor.getString(cursor.getColumnIndex("ID")));

                getmwtype.add(p);
            } while (cursor.moveToNext());
        }

        LogUtil.d("TESTER", getmwtype.size() + "");
        cursor.close();

        return getmwtype;
    }

    /**
     * Returns documents modified on or after the date written into the query, with type, path,
     * parent and server response ID; a failure is reported and leaves the list as far as it got.
     */
    public ArrayList<QuotationDocModel> getAllDocuments()
    {
        ArrayList<QuotationDocModel> list = new ArrayList<QuotationDocModel>();
        try {
            String selectQuery = "SELECT * FROM 'Documents' where  strftime('%Y-%m-%d', modified_date) >='2017-04-30'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            int i = cursor.getColumnCount();
            LogUtil.d("getAllDocuments", i + "");

            if (cursor.moveToFirst()) {
                do {
                    QuotationDocModel m = new QuotationDocModel();
                    m.setID(cursor.getString(cursor.getColumnIndex("ID")));
                    m.setDirtyFlag(cursor.getInt(cursor.getColumnIndex("dirty_flag")));
                    m.setDocumentName(cursor.getString(cursor.getColumnIndex("document_name")));
                    m.setDocumentType(cursor.getString(cursor.getColumnIndex("document_type")));
                    m.setModifiedDate(cursor.getString(cursor.getColumnIndex("modified_date")));
                    m.setServer_response_id(cursor.getString(cursor.getColumnIndex("server_response_id")));
                    m.setParent_ID(cursor.getString(cursor.getColumnIndex("parent_ID")));
                    m.setDocumentPath(cursor.getString(cursor.getColumnIndex("document_path")));
                    list.add(m);
                } while (cursor.moveToNext());
            }
            LogUtil.d("getAllDocuments", list.size() + "");
            cursor.close();
        }catch (Exception e){
            FirebaseCrash.report(e);
        }

        return list;
    }

    /**
     * Returns the document with this ID if its modified_date day is on or after the date written
     * into the query, otherwise an empty model. parent_ID is not copied.
     */
    public DocumentsModel getDocumentByID(String id)
    {
        String selectQuery = "SELECT * FROM 'Documents' where ID = '" + id + "' AND  strftime('%Y-%m-%d', modified_date) >='2017-04-30'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int i = cursor.getColumnCount();
        LogUtil.d("getDocumentByID", i + "");
        DocumentsModel m = new DocumentsModel();
        if (cursor.moveToFirst()) {


            m.setID(cursor.getString(cursor.getColumnIndex("ID")));
            m.setDirtyFlag(cursor.getInt(cursor.getColumnIndex("dirty_flag")));
            m.setDocument_name(cursor.getString(cursor.getColumnIndex("document_name")));
            m.setDocument_type(cursor.getString(cursor.getColumnIndex("document_type")));
            m.setModifiedDate(cursor.getString(cursor.getColumnIndex("modified_date")));
            m.setServer_response_id(cursor.getString(cursor.getColumnIndex("server_response_id")));
            m.setDocumentPath(cursor.getString(cursor.getColumnIndex("document_path")));

        }
        cursor.close();
        return m;
    }


    /**
     * Returns the note with this ID; note_type is delivered as the title and note_body as the
     * description.
     */
    public ArrayList<MeetingNoteModel> getMeetingNoteDetails(String noteGuId){
        String meetingNoteQuery = "select location,pcl_name,attendees,note_type_position,note_type,note_body from meeting_note where ID='" + noteGuId + "'";
        Log.e("Query", "MeetingNote " + meetingNoteQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(meetingNoteQuery, null);
        ArrayList<MeetingNoteModel> meetingNoteModelArrayList = new ArrayList<MeetingNoteModel>(cursor.getCount());
        if (cursor != null && cursor.moveToFirst()) {
            do {
                MeetingNoteModel meetingNoteModel = new MeetingNoteModel();
                meetingNoteModel.setMeetingNoteLocation(cursor.getString(cursor.getColumnIndex("location")));
                meetingNoteModel.setMeetingNotePclContact(cursor.getString(cursor.getColumnIndex("pcl_name")));
                meetingNoteModel.setMeetingNoteAttendees(cursor.getString(cursor.getColumnIndex("attendees")));
                meetingNoteModel.setMeetingNoteTitle(cursor.getString(cursor.getColumnIndex("note_type")));
                meetingNoteModel.setMeetingNoteDescription(cursor.getString(cursor.getColumnIndex("note_body")));
                meetingNoteModelArrayList.add(meetingNoteModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return meetingNoteModelArrayList;
    }

    /**
     * Returns the distinct years, as four-digit strings, of check-in modified dates, in no set
     * order. Dates that strftime cannot parse contribute one null entry.
     */
    public ArrayList<String> getCheckInHistoryYears(){
        ArrayList<String> checkInYears;

        String checkInYearQuery = "select distinct strftime('%Y', modified_date) as YEAR from user_checkin";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(checkInYearQuery, null);
        checkInYears = new ArrayList<String>(cursor.getCount());
        if (cursor != null && cursor.moveToFirst()) {
            do {

                checkInYears.add(cursor.getString(cursor.getColumnIndex("YEAR")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return checkInYears;
    }

    /**
     * Returns the distinct years of conveyance leg modified dates, as four-digit strings, in no
     * set order.
     */
    public ArrayList<String> getConveyanceHistoryYears(){
        ArrayList<String> conveyanceYears;
        String conveyanceYearQuery = "select distinct strftime('%Y', modified_date) as YEAR from conveyance_details";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(conveyanceYearQuery, null);
        conveyanceYears = new ArrayList<String>(cursor.getCount());
        if (cursor != null && cursor.moveToFirst()) {
            do {

                conveyanceYears.add(cursor.getString(cursor.getColumnIndex("YEAR")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return conveyanceYears;
    }

    /**
     * Returns the meeting check-ins (BeforeMeeting or AfterMeeting) of one month; duty on/off rows
     * are left out. year must be "yyyy" and month two digits, "07" not "7", to equal strftime's
     * output.
     */
    public ArrayList<CheckInModel> getCheckInHistoryDetails(String year,String month){
        ArrayList<CheckInModel> checkInHistoryList;
        String checkInHistoryQuery = "select user_address,current_date_time,pcl_name,pclguid,checkin_json from user_checkin where strftime('%Y', current_date_time)='" + year + "' and strftime('%m', current_date_time)='" + month + "' and checkin_type in ('BeforeMeeting', 'AfterMeeting')";
        LogUtil.e("getCheckInHistoryDetails","query = "+checkInHistoryQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(checkInHistoryQuery, null);
        checkInHistoryList = new ArrayList<CheckInModel>(cursor.getCount());
        if (cursor != null && cursor.moveToFirst()) {
            do {
                CheckInModel checkInHistoryModel = new CheckInModel();
                checkInHistoryModel.setCheckInUserAddress(cursor.getString(cursor.getColumnIndex("user_address")));
                checkInHistoryModel.setCheckInPCLName(cursor.getString(cursor.getColumnIndex("pcl_name")));
                checkInHistoryModel.setCheckInDate(cursor.getString(cursor.getColumnIndex("current_date_time")));
                checkInHistoryModel.setPclGuid(cursor.getString(cursor.getColumnIndex("pclguid")));
                checkInHistoryModel.setCheckInJson(cursor.getString(cursor.getColumnIndex("checkin_json")));
                checkInHistoryList.add(checkInHistoryModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return checkInHistoryList;
    }

    /**
     * Loops over the matches but keeps the last. ID is the primary key, so there is at most one;
     * "" when absent.
     */
    public String getEmailJsonDetails(String emailGUId){
        String emailDetailJson = "";
        String emailJsonQuery = "select json_compose from email where ID='" + emailGUId + "'";
        LogUtil.e("EmailQuery", "Query " + emailJsonQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(emailJsonQuery, null);

        if (c != null && c.moveToFirst()) {
            do {
                emailDetailJson = c.getString(c.getColumnIndex("json_compose"));
            } while (c.moveToNext());
        }


        c.close();

        return emailDetailJson;
    }

    /**
     * Returns the legs of one conveyance claim. An empty startExistingDate returns all of them,
     * and a yyyy-MM-dd date returns only the legs starting that day. startExistingDate must not be
     * null.
     */
    public ArrayList<ConveyanceClaimModel> getConveyanceHistoryData(String conveyance_detail_guid,String startExistingDate){
        ArrayList<ConveyanceClaimModel> conveyanceClaimModelArrayList;
        String conveyanceDetailQuery;
        if(startExistingDate.equals("")){
            conveyanceDetailQuery = "select ID,start_date,start_location,start_checkin_type,start_geo_location,end_date,end_location,end_checkin_type,end_geo_location,claimed_distance from conveyance_details where claim_master_guid='" + conveyance_detail_guid + "'";
        }else{
            conveyanceDetailQuery = "select ID,start_date,start_location,start_checkin_type,start_geo_location,end_date,end_location,end_checkin_type,end_geo_location,claimed_distance from conveyance_details where claim_master_guid='" + conveyance_detail_guid + "' and strftime('%Y-%m-%d', start_date)='" + startExistingDate + "'";
        }
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(conveyanceDetailQuery, null);
        conveyanceClaimModelArrayList = new ArrayList<ConveyanceClaimModel>(cursor.getCount());
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ConveyanceClaimModel conveyanceClaimModel = new ConveyanceClaimModel();
                conveyanceClaimModel.setConveyanceDetailGUId(cursor.getString(cursor.getColumnIndex("ID")));
                conveyanceClaimModel.setConveyanceStartDate(cursor.getString(cursor.getColumnIndex("start_date")));
                conveyanceClaimModel.setConveyanceStartAddress(cursor.getString(cursor.getColumnIndex("start_location")));
                conveyanceClaimModel.setConveyanceStartCheckInType(cursor.getString(cursor.getColumnIndex("start_checkin_type")));
                conveyanceClaimModel.setConveyanceStartGeoLocation(cursor.getString(cursor.getColumnIndex("start_geo_location")));
                conveyanceClaimModel.setConveyanceEndDate(cursor.getString(cursor.getColumnIndex("end_date")));
                conveyanceClaimModel.setConveyanceEndAddress(cursor.getString(cursor.getColumnIndex("end_location")));
                conveyanceClaimModel.setConveyanceEndCheckInType(cursor.getString(cursor.getColumnIndex("end_checkin_type")));
                conveyanceClaimModel.setConveyanceEndGeoLocation(cursor.getString(cursor.getColumnIndex("end_geo_location")));
                conveyanceClaimModel.setConveyanceClaimedDistance(cursor.getString(cursor.getColumnIndex("claimed_distance")));
                conveyanceClaimModelArrayList.add(conveyanceClaimModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return conveyanceClaimModelArrayList;
    }

    /**
     * Proposes the journey legs of one day from its check-ins: check-in n as a start is paired
     * with check-in n+1 as an end, and any leg already saved in conveyance_details is marked.
     * selectedDate must be yyyy-MM-dd to equal strftime's output.
     */
    public ArrayList<ConveyanceClaimModel> getAddEditConveyanceDetails(String selectedDate){
        ArrayList<ConveyanceClaimModel> conveyanceClaimModelArrayList;
        // M numbers the day's check-ins other than DutyOFF, D numbers those other than DutyON,
        // both counting rows with _id up to the current one, and equal numbers are joined. Example
        // with _id order DutyON, BeforeMeeting, AfterMeeting, DutyOFF: the legs are
        // DutyON→BeforeMeeting, BeforeMeeting→AfterMeeting and AfterMeeting→DutyOFF.
        String startEndDateQuery = "Select M.ID as start_checkin_id, M.current_date_time as start_date, M.user_address as start_address, M.my_address as start_checkin_type, D.ID as end_checkin_id, D.current_date_time as end_date, D.user_address as end_address, D.my_address as end_checkin_type, M.geolocation as start_geo, D.geolocation as end_geo, ifnull(c.claimed_distance,0) as claimed_distance, ifnull(c.Present,0) as isPresent from (Select (select count(*) from user_checkin Where _id<=M._id and strftime('%Y-%m-%d', current_date_time)='" + selectedDate + "' And checkin_type<>'DutyOFF') as sno, ID, current_date_time, user_address, geolocation, checkin_type as my_address from user_checkin M Where checkin_type<>'DutyOFF' and strftime('%Y-%m-%d', current_date_time)='" + selectedDate + "') M Inner Join (Select (select count(*) from user_checkin Where _id<=M._id and strftime('%Y-%m-%d', current_date_time)='" + selectedDate + "' And checkin_type<>'DutyON') as sno, ID, current_date_time, user_address, geolocation, checkin_type as my_address from user_checkin M Where checkin_type<>'DutyON' and strftime('%Y-%m-%d', current_date_time)='" + selectedDate + "') D on M.sno=D.sno Left outer join (select start_date, end_date, claimed_distance, 1 as Present from conveyance_details) C on C.start_date=M.current_date_time  And C.end_date=D.current_date_time Order by start_date";
        LogUtil.e("Query", "ConAdd " + startEndDateQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(startEndDateQuery, null);
        conveyanceClaimModelArrayList = new ArrayList<ConveyanceClaimModel>(cursor.getCount());
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ConveyanceClaimModel conveyanceStartEndDateModel = new ConveyanceClaimModel();
                conveyanceStartEndDateModel.setConveyanceStartDate(cursor.getString(cursor.getColumnIndex("start_date")));
                conveyanceStartEndDateModel.setConveyanceStartAddress(cursor.getString(cursor.getColumnIndex("start_address")));
                // The start and end check-in types arrive under aliases built from my_address, the
                // name the subqueries give to checkin_type.
                conveyanceStartEndDateModel.setConveyanceStartCheckInType(cursor.getString(cursor.getColumnIndex("start_checkin_type")));
                conveyanceStartEndDateModel.setConveyanceStartGeoLocation(cursor.getString(cursor.getColumnIndex("start_geo")));
                conveyanceStartEndDateModel.setConveyanceEndDate(cursor.getString(cursor.getColumnIndex("end_date")));
                conveyanceStartEndDateModel.setConveyanceEndAddress(cursor.getString(cursor.getColumnIndex("end_address")));
                conveyanceStartEndDateModel.setConveyanceEndCheckInType(cursor.getString(cursor.getColumnIndex("end_checkin_type")));
                conveyanceStartEndDateModel.setConveyanceEndGeoLocation(cursor.getString(cursor.getColumnIndex("end_geo")));
                conveyanceStartEndDateModel.setConveyanceClaimedDistance(cursor.getString(cursor.getColumnIndex("claimed_distance")));
                // isPresent is 1 when a saved leg has exactly these start and end timestamps, else
                // 0 through ifnull on the left join; claimed_distance falls back to 0 the same
                // way.
                conveyanceStartEndDateModel.setConveyanceIsPresent(cursor.getString(cursor.getColumnIndex("isPresent")));
                conveyanceStartEndDateModel.setConveyanceStartCheckInId(cursor.getString(cursor.getColumnIndex("start_checkin_id")));
                conveyanceClaimModelArrayList.add(conveyanceStartEndDateModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return conveyanceClaimModelArrayList;
    }


    /**
     * Returns the conveyance claims of one month and year, each with its total distance summed
     * from its legs; a claim with no legs drops out through the inner join. selectedMonth must be
     * two digits and selectedYear four, matched against the claim's modified_date.
     */
    public ArrayList<ConveyanceClaimModel> getConveyanceDashboardDetails(String status,String selectedMonth,String selectedYear){
        ArrayList<ConveyanceClaimModel> conveyanceClaimModelArrayList;
        String query;
        // "All" in any letter case skips the status test. Otherwise COLLATE NOCASE lets "approved"
        // match a stored "Approved".
        if(status.equalsIgnoreCase("All")){
            query = "Select M.ID, M.conveyance_title, D.claim_distance, M.conveyance_status, M.conveyance_remark from conveyance_master M Inner Join (select claim_master_guid, sum(claimed_distance) as claim_distance from conveyance_details group by claim_master_guid) D on M.ID=D.claim_master_guid where strftime('%m', M.modified_date)='" + selectedMonth + "' and strftime('%Y', M.modified_date)='" + selectedYear + "'";
        }else{
            query = "Select M.ID, M.conveyance_title, D.claim_distance, M.conveyance_status, M.conveyance_remark from conveyance_master M Inner Join (select claim_master_guid, sum(claimed_distance) as claim_distance from conveyance_details group by claim_master_guid) D on M.ID=D.claim_master_guid where M.conveyance_status='" + status + "' COLLATE NOCASE and strftime('%m', M.modified_date)='" + selectedMonth + "' and strftime('%Y', M.modified_date)='" + selectedYear + "'";
        }
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        conveyanceClaimModelArrayList = new ArrayList<ConveyanceClaimModel>(cursor.getCount());
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ConveyanceClaimModel conveyanceClaimModel = new ConveyanceClaimModel();
                conveyanceClaimModel.setConveyanceGUId(cursor.getString(cursor.getColumnIndex("ID")));
                conveyanceClaimModel.setConveyanceTitle(cursor.getString(cursor.getColumnIndex("conveyance_title")));
                conveyanceClaimModel.setConveyanceStatus(cursor.getString(cursor.getColumnIndex("conveyance_status")));
                conveyanceClaimModel.setConveyanceRemarks(cursor.getString(cursor.getColumnIndex("conveyance_remark")));
                conveyanceClaimModel.setConveyanceClaimedDistance(cursor.getString(cursor.getColumnIndex("claim_distance")));
                conveyanceClaimModelArrayList.add(conveyanceClaimModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return conveyanceClaimModelArrayList;
    }

    /**
     * Returns EMD records by customer or by EMD ID. A non-empty pclGuId takes precedence and
     * returns every EMD of that customer; with pclGuId "", the emdGuId lookup returns at most one.
     * pclGuId must not be null.
     */
    public ArrayList<EMDDetailsModel> getCompleteEMDDetail(String emdGuId,String pclGuId){
        ArrayList<EMDDetailsModel> emdDetailsModelsList;
        String selectQuery;
        if(!pclGuId.equals("")){
             selectQuery = "Select * from emd_details where pcl_guid='"+pclGuId+"'";
        }else{
            selectQuery = "Select * from emd_details where ID='"+emdGuId+"'";
        }
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        emdDetailsModelsList = new ArrayList<EMDDetailsModel>(cursor.getCount());
        if (cursor != null && cursor.moveToFirst()) {
            do {
                EMDDetailsModel emdDetailsModel = new EMDDetailsModel();
                emdDetailsModel.setEmdId(cursor.getString(cursor.getColumnIndex("ID")));
                emdDetailsModel.setPclGUId(cursor.getString(cursor.getColumnIndex("pcl_guid")));
                emdDetailsModel.setEmdLocation(cursor.getString(cursor.getColumnIndex("emd_location")));
                emdDetailsModel.setEmdAmount(cursor.getString(cursor.getColumnIndex("emd_amount")));
                emdDetailsModel.setEmdModeOfPayment(cursor.getString(cursor.getColumnIndex("mode_of_payment")));
                emdDetailsModel.setEmdApprovalStatus(cursor.getString(cursor.getColumnIndex("approval_status")));
                emdDetailsModel.setEmdJson(cursor.getString(cursor.getColumnIndex("emd_detail_json")));
                emdDetailsModelsList.add(emdDetailsModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return emdDetailsModelsList;
    }

    //Get conveyance title to check uniqueness
    public boolean isConveyanceTitleAvailable(String title){
        // Returns true when a claim with exactly this title already exists, so true means the
        // title is taken. The title is bound as an argument.
        String uniqueQuery = "select * from conveyance_master where conveyance_title=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(uniqueQuery, new String[]{title});
        if(c.getCount()>0){
            return true;
        }else{
            return false;
        }
    }


    /**
     * Returns all emails modified on or after the date written into the query, with status, reason
     * and sync request.
     */
    public ArrayList<EmailsModel> getAllEmail() {

        ArrayList<EmailsModel> list = new ArrayList<EmailsModel>();


        String selectQuery = "select * from 'email' where  strftime('%Y-%m-%d', modified_date) >='2017-04-30'";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                EmailsModel m = new EmailsModel();
                m.setID(cursor.getString(cursor.getColumnIndex("ID")));
                m.setDirtyFlag(cursor.getInt(cursor.getColumnIndex("dirty_flag")));
                m.setJson_compose(cursor.getString(cursor.getColumnIndex("json_compose")));
                m.setModified_date(cursor.getString(cursor.getColumnIndex("modified_date")));
                m.setPclGuid(cursor.getString(cursor.getColumnIndex("pcl_guid")));
                m.setReason(cursor.getString(cursor.getColumnIndex("reason")));
                m.setStatus(cursor.getString(cursor.getColumnIndex("status")));
                m.setSync_request(cursor.getString(cursor.getColumnIndex("sync_request")));

                list.add(m);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return list;
    }

    /**
     * Returns every stored email with the same fields as getAllEmail but without the date
     * condition.
     */
    public ArrayList<EmailsModel> getAllEmailWithoutDateFilter() {

        ArrayList<EmailsModel> list = new ArrayList<EmailsModel>();
        String selectQuery = "select * from 'email'";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                EmailsModel m = new EmailsModel();
                m.setID(cursor.getString(cursor.getColumnIndex("ID")));
                m.setDirtyFlag(cursor.getInt(cursor.getColumnIndex("dirty_flag")));
                m.setJson_compose(cursor.getString(cursor.getColumnIndex("json_compose")));
                m.setModified_date(cursor.getString(cursor.getColumnIndex("modified_date")));
                m.setPclGuid(cursor.getString(cursor.getColumnIndex("pcl_guid")));
                m.setReason(cursor.getString(cursor.getColumnIndex("reason")));
                m.setStatus(cursor.getString(cursor.getColumnIndex("status")));
                m.setSync_request(cursor.getString(cursor.getColumnIndex("sync_request")));

                list.add(m);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return list;
    }

    /**
     * Returns the smallest ABP margin among the given branches. Each code is wrapped in quotes and
     * followed by a comma, the last comma is removed, and the result goes into an IN list.
     */
    public float getABPmargin(ArrayList<String> branchCodesList){
        String abpMargin = "";
        StringBuilder branchCodeString = new StringBuilder();

        for(int i = 0 ; i<branchCodesList.size(); i++) {
            branchCodeString.append("'");
            branchCodeString.append(branchCodesList.get(i));
            branchCodeString.append("'");
            branchCodeString.append(",");
        }
        // Example: [B1, B2] becomes 'B1','B2', and margins of 12.5 and 10 give 10.0. An empty list
        // leaves IN (), which SQLite accepts and which matches no row.
        if (branchCodeString.length() > 0)
            branchCodeString.deleteCharAt(branchCodeString.length() - 1);
        String abpMarginQuery = "select Min(ABP_Margin_Pc) As ABP_Margin from 'user_branch' where branch_code in ("+ branchCodeString +")";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(abpMarginQuery, null);
        if(c!=null && c.moveToFirst()){
            do{
                abpMargin = c.getString(c.getColumnIndex("ABP_Margin"));
            }while(c.moveToNext());
        }
        c.close();
        // MIN over no rows is NULL, read as a null String, which TextUtils.isEmpty maps to 0.
        // Otherwise the REAL value read as text is parsed back to float.
        return TextUtils.isEmpty(abpMargin) ? 0 : Float.parseFloat(abpMargin);
    }

    /**
     * Returns the item name for an itemcode; "" when absent or on error.
     */
    public String getEquipmentName(String equipmentCode)
    {
        String equipmentName = "";
        try {
            String selectQuery = "select itemname from 'equipment_master'where itemcode='" + equipmentCode + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                equipmentName = cursor.getString(cursor.getColumnIndex("itemname"));
            }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }

        return  equipmentName;
    }

    /**
     * Returns the wage type name for a type code; "" when absent or on error.
     */
    public String getMWType(String mwtypecodem){
        String mwType = "";
        try {
            String selectQuery = "select mw_type from 'mw_master'where ID='" + mwtypecodem + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                mwType = cursor.getString(cursor.getColumnIndex("mw_type"));
            }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }

        return mwType;
    }
    /**
     * Returns the zone name for a zone code; "" when absent or on error.
     */
    public String getMinimumWageZone(String minimumWageCodem){
        String minimumWageZone = "";
        try {
            String selectQuery = "select zone_name from 'mwzone_master' where ID='" + minimumWageCodem + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                minimumWageZone = cursor.getString(cursor.getColumnIndex("zone_name"));
            }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }

        return minimumWageZone;
    }

    /**
     * Returns the skill name for a skill code; "" when absent or on error.
     */
    public String getSkillName(String skillmasterCode){
        String skillName = "";
        try {
            String selectQuery = "select skill_name from 'skill_master' where ID='" + skillmasterCode + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                skillName = cursor.getString(cursor.getColumnIndex("skill_name"));
            }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return skillName;
    }

    /**
     * Counts the alerts whose read_or_unread_flag is 1, using the cursor's row count.
     */
    public int getAlertUnreadCount() {
        String countQuery = "SELECT * FROM alert where read_or_unread_flag = 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Returns company type names alphabetically, with 'Others' forced to the end. Example: Bank,
     * Others and Agency come back as Agency, Bank, Others.
     */
    public ArrayList<String> getAllCompanyTypes(){
        ArrayList<String> companyTypes = new ArrayList<String>();
        // The union tags ordinary types 0 and 'Others' 1 and sorts by that tag first. UNION also
        // drops exact duplicate rows.
        String query = "select ID, type, 0 as Sno from 'companytypedetails' where type<>'Others' Union select ID, type, 1 as Sno from 'companytypedetails' where type='Others' Order by sno,type";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(query, null);
        if(c!=null && c.moveToFirst()){
            do{
                companyTypes.add(c.getString(c.getColumnIndex("type")));
            }while(c.moveToNext());
        }
        c.close();
        return companyTypes;
    }


    /**
     * Returns business segment names with the same ordering as getAllCompanyTypes: alphabetical,
     * with 'Others' last through the 0/1 tag.
     */
    public ArrayList<String> getAllBusinessSegments(){
        ArrayList<String> businessSegments = new ArrayList<String>();
        String query = "select ID, segment_name, 0 as Sno from 'customerbusinesssegmentdetails' where segment_name<>'Others' Union select ID, segment_name, 1 as Sno from 'customerbusinesssegmentdetails' where segment_name='Others' Order by sno,segment_name";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(query, null);
        if(c!=null && c.moveToFirst()){
            do{
                businessSegments.add(c.getString(c.getColumnIndex("segment_name")));
            }while(c.moveToNext());
        }
        c.close();
        return businessSegments;
    }

    /**
     * Returns security agency names in alphabetical order.
     */
    public ArrayList<String> getAllSecurityAgency(){
        ArrayList<String> securityAgencies = new ArrayList<String>();
        String query = "select * from 'securityagencylist' Order by name";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(query, null);
        if(c!=null && c.moveToFirst()){
            do{
                securityAgencies.add(c.getString(c.getColumnIndex("name")));
            }while(c.moveToNext());
        }
        c.close();
        return securityAgencies;
    }

    /**
     * Returns the email column of every contact; contacts without an email give null entries.
     */
    public ArrayList<String> getAllEmails(){
        ArrayList<String> emails = new ArrayList<String>();
        String query = "select CONTACT_EMAIL from 'contact'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(query, null);
        if(c!=null && c.moveToFirst()){
            do{
                emails.add(c.getString(c.getColumnIndex("CONTACT_EMAIL")));
            }while(c.moveToNext());
        }
        c.close();
        return emails;
    }

    /**
     * Returns the primary and secondary addresses from each contact's JSON for one customer. A row
     * whose JSON does not parse is skipped.
     */
    public ArrayList<BasicModel> getAllEmailsByPCLID(String pclID){
        ArrayList<BasicModel> emails = new ArrayList<BasicModel>();
        String query = "select contact_json from 'contact' where pcl_guid = '"+pclID+"'";
        Log.e("DatabaseManager", "getAllEmailsByPCLID = "+query);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(query, null);
        if(c!=null && c.moveToFirst()){
            do{
                try {
                JSONObject jsonObject = new JSONObject(c.getString(c.getColumnIndex("contact_json")));
                BasicModel b = new BasicModel();
                    // isNull is true both for a missing key and for an explicit JSON null, so
                    // either case becomes "".
                    b.setPrimaryEmail(jsonObject.isNull("EMAIL1") ? "" : jsonObject.getString("EMAIL1"));
                    b.setSecondaryEmail(jsonObject.isNull("EMAIL2") ? "" : jsonObject.getString("EMAIL2"));
                    emails.add(b);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }while(c.moveToNext());
        }
        c.close();
        return emails;
    }

    /**
     * Returns the ID of the customer's highest quotation version; "" when the customer has none.
     * quotation_version is TEXT, so it is cast to integer before sorting; as text, "9" would sort
     * above "10".
     */
    public String getQuotationSummaryFromPCL(String currentPCL)
    {
        String quotationID = "";
        try {
            String selectQuery = "SELECT ID, cast(quotation_version as Integer) as num FROM 'quotation_summary' WHERE PCL_ID = '" + currentPCL + "' ORDER BY num desc";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                quotationID = cursor.getString(cursor.getColumnIndex("ID"));
            }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return quotationID;
    }

    /**
     * Returns the customer's highest quotation version number, or 0 when there is none. A version
     * that does not start with digits casts to 0.
     */
    public int getQuotationVersion(String currentPCL)
    {
        int version = 0;
        try {
            String selectQuery = "SELECT cast(quotation_version as Integer) as num FROM 'quotation_summary' WHERE PCL_ID = '" + currentPCL + "' ORDER BY num desc";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                version = Integer.parseInt(cursor.getString(cursor.getColumnIndex("num")));
            }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }

        return version;
    }

    /**
     * Returns the dirty_flag of one quotation, 0 when it is absent or on error, so a missing
     * quotation reads the same as a clean one.
     */
    public int getdirtyflagquotationupdate(String currentQuotation)
    {
        int updatequotation = 0;
        try {
        String query = "select dirty_flag from 'quotation_summary' WHERE ID = '" + currentQuotation + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            updatequotation = cursor.getInt(cursor.getColumnIndex("dirty_flag"));
        }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return updatequotation;
    }

    /**
     * Returns the version of one quotation, parsed from its stored text. A non-numeric value
     * raises NumberFormatException, which is reported and leaves 0.
     */
    public int getQuotationVersionFromQuote(String currentQuotation)
    {
        int quotationV = 0;
        try {
        String query = "select quotation_version from 'quotation_summary' WHERE ID = '" + currentQuotation + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(query, null);
        if (c != null && c.moveToFirst()) {
            quotationV = Integer.parseInt(c.getString(c.getColumnIndex("quotation_version")));
        } else {
            c.close();
        }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return quotationV;
    }


    /**
     * Returns meetings whose DATE_START date equals date('now'), which SQLite computes in UTC;
     * isdeleted is not checked. This reader also fills the start/end notification flags.
     */
    public List<Meetings> getTodayMeetings() {
        List<Meetings> list = new ArrayList<Meetings>();
        String selectQuery = "select * from 'meetings' where date(DATE_START) = date('now')";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        int i = cursor.getColumnCount();

        LogUtil.d("getTodayMeetings", i + "");

        if (cursor.moveToFirst()) {
            do {
                Meetings m = new Meetings();

                String meeting_guid = cursor.getString(cursor.getColumnIndex("ID"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String date_start = cursor.getString(cursor.getColumnIndex("DATE_START"));
                String date_end = cursor.getString(cursor.getColumnIndex("DATE_END"));
                String status = cursor.getString(cursor.getColumnIndex("STATUS"));
                String parent_name = cursor.getString(cursor.getColumnIndex("PARENT_NAME"));
                String contactperson = cursor.getString(cursor.getColumnIndex("CONTACTPERSON"));
                String location = cursor.getString(cursor.getColumnIndex("LOCATION"));
                String description = cursor.getString(cursor.getColumnIndex("DESCRIPTION"));
                int startMeetingFlag = cursor.getInt((cursor.getColumnIndex("hasNotifyToUserForStartMeeting")));
                int endMeetingFlag = cursor.getInt((cursor.getColumnIndex("hasNotifyToUserForEndMeeting")));
                int frequency = cursor.getInt(cursor.getColumnIndex("REPEAT_TYPE"));
                int every = cursor.getInt(cursor.getColumnIndex("REPEAT_COUNT"));
                String repeat_until = cursor.getString(cursor.getColumnIndex("REPEAT_UNTIL"));
                String repeat_interval = cursor.getString(cursor.getColumnIndex("REPEAT_INTERVAL"));
                boolean all_day_event = cursor.getInt(cursor.getColumnIndex("ALL_DAY_EVENT")) == 1 ? true : false;
                String repeat_dow = cursor.getString(cursor.getColumnIndex("REPEAT_DOW"));
                int mark_as_done = cursor.getInt(cursor.getColumnIndex("mark_as_done"));

                m.setID(meeting_guid);
                m.setNAME(name);
                m.setDATE_START(date_start);
                m.setDATE_END(date_end);
                m.setSTATUS(status);
                m.setPARENT_NAME(parent_name);
                m.setCONTACTPERSON(contactperson);
                m.setLOCATION(location);
                m.setDESCRIPTION(description);
                m.setHasNotifyToUserForStartMeeting(startMeetingFlag);
                m.setHasNotifyToUserForEndMeeting(endMeetingFlag);
                m.setREPEAT_TYPE(frequency);
                m.setREPEAT_COUNT(every);
                m.setREPEAT_UNTIL(repeat_until);
                m.setREPEAT_INTERVAL(repeat_interval);
                m.setREPEAT_DOW(repeat_dow);
                m.setAllDayEvent(all_day_event);
                m.setMark_as_done(mark_as_done);

                list.add(m);
            } while (cursor.moveToNext());
        }
        LogUtil.d("getTodayMeetings", list.size() + "");

        cursor.close();
        return list;
    }


    /**
     * Returns the region code from the first user_branch row for this branch; "" when absent or on
     * error.
     */
    public String getRegionCode(String Branch_code) {
        String RegionCode = "";
        try {
            String selectQuery = "SELECT region_code FROM 'user_branch' WHERE branch_code = '" + Branch_code + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                RegionCode = cursor.getString(cursor.getColumnIndex("region_code"));
            }
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return RegionCode;
    }

    /**
     * Returns the latest DutyON and the latest DutyOFF time of a day as a two-element list in that
     * order. An element is null when that kind of check-in is missing.
     */
    public ArrayList getmax_DutyOFFDTAE(String NOTI_Date) {

        Date Duty_ON_MAXX = null;
        Date Duty_OFF_MAXX = null;
        ArrayList<Date> duty_OFF_ON = new ArrayList<Date>();
        // DateFormat.parse(String) reads from the start and ignores trailing text, so a stored
        // yyyy-MM-dd HH:mm:ss parses with its seconds dropped.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // NOTI_Date is matched with LIKE against date(current_date_time), so yyyy-MM-dd
            // selects one day and a wildcard widens it.
            String dutyOnQuery = " Select * from user_checkin where current_date_time in (Select Max(current_date_time) from user_checkin where date(current_date_time) like '" + NOTI_Date + "' and checkin_type='DutyON')";
            String dutyOffQuery = " Select * from user_checkin where current_date_time in (Select Max(current_date_time) from user_checkin where date(current_date_time) like '" + NOTI_Date + "' and checkin_type='DutyOFF')";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor dutyOnCursor = db.rawQuery(dutyOnQuery, null);
            Cursor dutyOffCursor = db.rawQuery(dutyOffQuery, null);
            if (dutyOnCursor.getCount() > 0) {
                dutyOnCursor.moveToFirst();
                Duty_ON_MAXX = df.parse(dutyOnCursor.getString(dutyOnCursor.getColumnIndex("current_date_time")));
            }
            if (dutyOffCursor.getCount() > 0) {
                dutyOffCursor.moveToFirst();
                Duty_OFF_MAXX = df.parse(dutyOffCursor.getString(dutyOffCursor.getColumnIndex("current_date_time")));
            }
            // Both adds come after both parses, so a failing query or parse leaves the list empty
            // rather than half filled.
            duty_OFF_ON.add(Duty_ON_MAXX);
            duty_OFF_ON.add(Duty_OFF_MAXX);
        } catch (Exception ex) {
            FirebaseCrash.report(ex);
        }

        return duty_OFF_ON;
    }

    /**
     * Returns file Uris for the documents attached to a parent record of the given type. A row
     * whose path is null throws inside the inner try and is skipped.
     */
    public List<Uri> getAttachedDocumentsWrtModule(String streamRelatedID, String documentType){
        List<Uri> uriList = new ArrayList<>();
        try {
            String selectQuery = "select document_path from Documents where parent_id='" + streamRelatedID + "' and document_type='" + documentType + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    try {
                        Uri myUri = Uri.fromFile(new File(cursor.getString(cursor.getColumnIndex("document_path"))));
                        uriList.add(myUri);
                    }catch (Exception e){ }
                } while (cursor.moveToNext());

            }
            cursor.close();
        }catch (Exception ex){
            FirebaseCrash.report(ex);
        }
        return uriList;
    }

    /**
     * Returns the stored messages for a user. It returns null, not an empty list, when any step
     * throws, so callers must check for null.
     */
    public List<ChatWithAdminModel> getChat(String user_id) {
        List<ChatWithAdminModel> list = null;
        try {
            list = new ArrayList<ChatWithAdminModel>();

            String selectQuery = "select * from 'chat' where user_id = '" + user_id + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    ChatWithAdminModel chat = new ChatWithAdminModel();
                    String ID = cursor.getString(cursor.getColumnIndex("ID"));
                    String modified_date = cursor.getString(cursor.getColumnIndex("modified_date"));
                    String first_name = cursor.getString(cursor.getColumnIndex("first_name"));
                    String last_name = cursor.getString(cursor.getColumnIndex("last_name"));
                    String message = cursor.getString(cursor.getColumnIndex("message"));
                    String in_ward = cursor.getString(cursor.getColumnIndex("in_ward"));
                    String out_ward = cursor.getString(cursor.getColumnIndex("out_ward"));

                    chat.setID(ID);
                    chat.setUserId(user_id);
                    chat.setModifiedDate(modified_date);
                    chat.setFirstName(first_name);
                    chat.setLastName(last_name);
                    chat.setMessage(message);
                    chat.setInWard(in_ward);
                    chat.setOutWard(out_ward);

                    list.add(chat);
                } while (cursor.moveToNext());
            }
            // No stored messages: seed the table with sample messages
            if (list.size() < 1) {

                for (int i = 0; i < 10; i++) {

                    ChatWithAdminModel model = new ChatWithAdminModel();
                    model.setFirstName("Tester" + i * 10 + "1");
                    model.setLastName("Title" + i * 10 + "1");
                    model.setMessage("fgjij oidfh hs hoih ifsd uidfshiuh fdhjhbf hlkdfs h 5005");
                    model.setModifiedDate(DateUtils.getInstance().getDateWithFormat(new Date(), "yyyy-MM-dd HH:mm:ss"));
                    int in;
                    int out;

                    // Even-numbered samples get in_ward 0 and out_ward 2, odd ones the reverse, so
                    // the two directions alternate.
                    if (i % 2 == 0) {
                        in = 0;
                        out = 2;
                        model.setInWard("0");
                        model.setOutWard("2");
                    } else {
                        in = 2;
                        out = 0;
                        model.setInWard("2");
                        model.setOutWard("0");
                    }
                    model.setUserId(user_id);
                    model.setID(String.valueOf(UUID.randomUUID()));
                    ContentValues values = new ContentValues();
                    values.put("ID", String.valueOf(UUID.randomUUID()));
                    values.put("user_id", user_id);
                    values.put("modified_date", DateUtils.getInstance().getDateWithFormat(new Date(), "yyyy-MM-dd HH:mm:ss"));
                    values.put("dirty_flag", 1);
                    values.put("first_name", "Tester" + i * 10 + "1");
                    values.put("last_name", "Title");
                    values.put("message", ("hi, this is test message line " + i + "\n hope you are doing well."
                            + "&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;"));
                    values.put("in_ward", in);
                    values.put("out_ward", out);
                    db.insert("chat", null, values);

                    list.add(model);
                }
            }

            cursor.close();
            Log.d("CHAT_MSG", String.valueOf(list.size()));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("CHAT_MSG", e.toString());
            return null;
        }
        return list;
    }




    /**
     * Returns the schema version passed to SQLiteOpenHelper.
     */
    public int getDBVersion()
    {
        return DATABASE_VERSION;
    }

    /**
     * Returns the location points recorded since the latest check-in. It finds the check-in with
     * the newest modified_date not later than now, then returns the user_location geolocations
     * between its current_date_time and now, oldest first.
     */
    public ArrayList<String> getPointsBetweenEvents(){
        ArrayList<String> listArray = new ArrayList<String>();
        try {
            String latDateTime = SalesMaxxUtility.getServerFormatDateWithoutMilliSeconds();
            String selectQuery = "select current_date_time from user_checkin where datetime(modified_date) <= '" + latDateTime + "' ORDER BY modified_date Desc Limit 1";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            String lastCheckingDate = "";
            // With no check-in, lastCheckingDate stays "", and every non-null datetime compares
            // above it, so all points up to now are returned.
            if (cursor != null && cursor.moveToFirst()) {
                lastCheckingDate = cursor.getString(cursor.getColumnIndex("current_date_time"));

            }
            // datetime(modified_date) normalises stored dates to yyyy-MM-dd HH:MM:SS, so the
            // bounds must use that text form for BETWEEN to work; both ends are inclusive.
            String locationQuery = "select geolocation from 'user_location' where datetime(modified_date) BETWEEN '" + lastCheckingDate + "' and '" + latDateTime + "' ORDER BY modified_date";
            cursor = db.rawQuery(locationQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    try {
                        listArray.add(cursor.getString(cursor.getColumnIndex("geolocation")));
                    } catch (Exception ex) {
                        FirebaseCrash.report(ex);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
           FirebaseCrash.report(e);
        }
        return listArray;
    }

    /**
     * Returns the geolocations recorded between two timestamps, inclusive and oldest first. Both
     * bounds must be in datetime()'s yyyy-MM-dd HH:MM:SS form.
     */
    public ArrayList<String> getDistanceForConveyance(String startDate, String endDate){
        ArrayList<String> listArray = new ArrayList<String>();
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String locationQuery = "select geolocation from 'user_location' where datetime(modified_date) BETWEEN '" + startDate + "' and '" + endDate + "' ORDER BY modified_date";
            Cursor cursor = db.rawQuery(locationQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    try {
                        listArray.add(cursor.getString(cursor.getColumnIndex("geolocation")));
                    } catch (Exception ex) {
                        FirebaseCrash.report(ex);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
           FirebaseCrash.report(e);
        }
        return listArray;
    }

    /**
     * Counts the rows of a table that are still to be uploaded (dirty_flag 1).
     */
    public int getSyncCount(String tableName) {
        int count = 0;
        try {
            // The table name is quoted into the SQL while the flag is bound. count(*) always
            // yields one row, so an empty table gives 0; only a failing query, such as an unknown
            // table, leaves the default through the catch.
            String countQuery = "SELECT count(*) FROM '" + tableName + "' WHERE dirty_flag = ?";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(countQuery, new String[]{"1"});
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        return count;
    }

    /**
     * The oldest popup alert not yet read, or null when there is none. The title goes in name, the
     * text in location and the smiley key in primaryEmail.
     */
    public BasicModel getNewNudge() {
        BasicModel nudge = null;
        try {
            // Picks the oldest popup alert (POPUP_ALERT 1) whose READ_STATUS is 0, ordered by
            // modified_date; LIMIT 1 keeps only that one.
            String selectQuery = "SELECT ID, alert_title, alert_description, SMILEY FROM alert WHERE POPUP_ALERT = ? AND READ_STATUS = ? ORDER BY modified_date LIMIT 1";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{"1", "0"});
            if (cursor.moveToFirst()) {
                nudge = new BasicModel();
                nudge.setID(cursor.getString(cursor.getColumnIndex("ID")));
                nudge.setName(cursor.getString(cursor.getColumnIndex("alert_title")));
                nudge.setLocation(cursor.getString(cursor.getColumnIndex("alert_description")));
                nudge.setPrimaryEmail(cursor.getString(cursor.getColumnIndex("SMILEY")));
            }
            cursor.close();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        return nudge;
    }

    /**
     * The meeting with this ID; an empty Meetings when there is none.
     */
    public Meetings getAllMeetingsByID(String ID) {
        Meetings m = new Meetings();
        try {
            // There is no isdeleted filter, so a meeting marked deleted is still returned by ID.
            String selectQuery = "select * from meetings where ID = ?";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{ID});
            if (cursor.moveToFirst()) {
                m = meetingFromCursor(cursor);
            }
            cursor.close();
        } catch (Exception ex) {
            FirebaseCrash.report(ex);
        }
        return m;
    }

    /**
     * Like getAllMeetings, ordered by start date; all meetings when ID is empty.
     */
    public List<Meetings> getAllMeetingsAsc(String ID) {
        List<Meetings> list = new ArrayList<Meetings>();

        try {
            // Unlike getAllMeetings there is no modified_date window; only isdeleted = 0 and the
            // optional ID restrict the rows.
            String selectQuery = "select * from meetings where isdeleted = 0 order by DATE_START asc";
            // Null arguments are accepted when the query has no placeholders, which is the case
            // without an ID.
            String[] selectionArgs = null;
            if (!TextUtils.isEmpty(ID)) {
                selectQuery = "select * from meetings where ID = ? AND isdeleted = 0 order by DATE_START asc";
                selectionArgs = new String[]{ID};
            }
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

            if (cursor.moveToFirst()) {
                do {
                    list.add(meetingFromCursor(cursor));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            FirebaseCrash.report(ex);
        }
        return list;
    }

    /**
     * The check-in rows of one month; month is zero-based, as Calendar.MONTH.
     */
    public ArrayList<AttendanceModel> getAttendance(int month, int year) {
        ArrayList<AttendanceModel> attendanceList = new ArrayList<AttendanceModel>();
        // Example: month 0 becomes "01" and 11 becomes "12", matching strftime's two-digit month.
        // year is bound as its decimal text.
        int monthNumber = month + 1;
        String mnth;
        if (monthNumber < 10)
            mnth = "0" + monthNumber;
        else
            mnth = Integer.toString(monthNumber);
        try {
            String selectQuery = "select ID, checkin_type, current_date_time, modified_date, user_address, system_address, dirty_flag from user_checkin where strftime('%Y', current_date_time) = ? and strftime('%m', current_date_time) = ? order by current_date_time";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{Integer.toString(year), mnth});
            if (cursor.moveToFirst()) {
                do {
                    AttendanceModel attendanceModel = new AttendanceModel();
                    attendanceModel.setID(cursor.getString(cursor.getColumnIndex("ID")));
                    attendanceModel.setCheckingType(cursor.getString(cursor.getColumnIndex("checkin_type")));
                    attendanceModel.setCurrentDateTime(cursor.getString(cursor.getColumnIndex("current_date_time")));
                    attendanceModel.setModifiedDateTime(cursor.getString(cursor.getColumnIndex("modified_date")));
                    attendanceModel.setUserAddress(cursor.getString(cursor.getColumnIndex("user_address")));
                    attendanceModel.setSystemAddress(cursor.getString(cursor.getColumnIndex("system_address")));
                    attendanceModel.setDirtyFlag(cursor.getString(cursor.getColumnIndex("dirty_flag")));
                    attendanceList.add(attendanceModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        return attendanceList;
    }

    /**
     * Every customer not deleted on this device, with the assigned person's name taken from the
     * stored JSON.
     */
    public ArrayList<PCLDatailsModel> getPCLData() {
        ArrayList<PCLDatailsModel> pclDatailsModelList = new ArrayList<PCLDatailsModel>();
        try {
            // deleted is compared with "0" bound as text; INTEGER affinity converts it, so rows
            // marked 1 are excluded.
            String selectQuery = "SELECT * FROM 'opportunity' WHERE deleted = ?";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{"0"});
            if (cursor.moveToFirst()) {
                do {
                    PCLDatailsModel pl = pclFromCursor(cursor);
                    // pclFromCursor leaves the sync date unset, so it is copied here.
                    pl.setDateSync(cursor.getString(cursor.getColumnIndex("sync_date")));
                    String assignedTo = "";
                    try {
                        // optString returns "" when ASSIGNED_TO_NAME is missing. Unparsable JSON
                        // is caught per row, so the customer still appears with an empty assignee.
                        assignedTo = new JSONObject(pl.getJsonData()).optString("ASSIGNED_TO_NAME");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    pl.setAssignedTo(assignedTo);
                    pclDatailsModelList.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        return pclDatailsModelList;
    }

    /**
     * The site rows still to be uploaded (dirty_flag 1).
     */
    public List<SiteINFOMODEL> getAllsiteinfo() {
        // The "1" is bound as text and converted by dirty_flag's INTEGER affinity, so it matches
        // rows holding 1.
        return querySites("SELECT * FROM 'site_info' WHERE dirty_flag = ?", "1");
    }

    /**
     * The sites of one customer.
     */
    public ArrayList<SiteINFOMODEL> get_siteinfo(String pcl_guid) {
        return querySites("SELECT * FROM 'site_info' WHERE pcl_guid = ?", pcl_guid);
    }

    /**
     * The sites that the query, with its one argument, selects.
     */
    private ArrayList<SiteINFOMODEL> querySites(String selectQuery, String arg) {
        ArrayList<SiteINFOMODEL> siteInfoList = new ArrayList<SiteINFOMODEL>();
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // The query must hold exactly one placeholder, since exactly one argument is bound.
            Cursor cursor = db.rawQuery(selectQuery, new String[]{arg});
            if (cursor.moveToFirst()) {
                do {
                    SiteINFOMODEL s = new SiteINFOMODEL();
                    s.setSiteID(cursor.getString(cursor.getColumnIndex("ID")));
                    s.setPcl_guid(cursor.getString(cursor.getColumnIndex("pcl_guid")));
                    s.setSite_info_json(cursor.getString(cursor.getColumnIndex("site_info_json")));
                    s.setSITE_NAME(cursor.getString(cursor.getColumnIndex("SITE_NAME")));
                    s.setSITE_ADDRESS(cursor.getString(cursor.getColumnIndex("SITE_ADDRESS")));
                    s.setSITE_STATE(cursor.getString(cursor.getColumnIndex("SITE_STATE")));
                    s.setSITE_DISTRICT(cursor.getString(cursor.getColumnIndex("SITE_DISTRICT")));
                    s.setSITE_CITY(cursor.getString(cursor.getColumnIndex("SITE_CITY")));
                    s.setSITE_PIN(cursor.getString(cursor.getColumnIndex("SITE_PIN")));
                    s.setSITE_GST_NUMBER(cursor.getString(cursor.getColumnIndex("SITE_GST_NUMBER")));
                    s.setSITE_DEPLOYMENT_BRANCH(cursor.getString(cursor.getColumnIndex("SITE_DEPLOYMENT_BRANCH")));
                    s.setSITE_MW_TYPE(cursor.getString(cursor.getColumnIndex("SITE_MW_TYPE")));
                    s.setSITE_MW_ZONE(cursor.getString(cursor.getColumnIndex("SITE_MW_ZONE")));
                    s.setSITE_ESI_APPLICABLE(cursor.getString(cursor.getColumnIndex("SITE_ESI_APPLICABLE")));
                    s.setSITE_UNIT_CODE(cursor.getString(cursor.getColumnIndex("SITE_UNIT_CODE")));
                    s.setSITE_CONTACT_PERSON(cursor.getString(cursor.getColumnIndex("SITE_CONTACT_PERSON")));
                    siteInfoList.add(s);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        return siteInfoList;
    }

    /**
     * The stored JSON of each conveyance claim still to be uploaded (dirty_flag 1).
     */
    public List<String> getConveyanceDetailsJson() {
        List<String> conveyanceJsonList = new ArrayList<String>();
        try {
            // Reads the claim headers in conveyance_master, not the legs in conveyance_details.
            String selectQuery = "SELECT conveyance_json FROM 'conveyance_master' WHERE dirty_flag = ?";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{"1"});
            if (cursor.moveToFirst()) {
                do {
                    conveyanceJsonList.add(cursor.getString(cursor.getColumnIndex("conveyance_json")));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        return conveyanceJsonList;
    }

    /**
     * A customer's dirty flag and date modified, carried in a ContactModel; empty when there is
     * no such customer.
     */
    public ContactModel getPCL_DfDm(String guid) {
        ContactModel c = new ContactModel();
        try {
            // Only three columns are read; every other field of the returned ContactModel keeps
            // its default.
            String selectQuery = "SELECT ID, dirty_flag, modified_date FROM 'opportunity' WHERE ID = ?";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{guid});
            if (cursor.moveToFirst()) {
                c.setPclGuid(cursor.getString(cursor.getColumnIndex("ID")));
                c.setDirtyFlag(cursor.getInt(cursor.getColumnIndex("dirty_flag")));
                c.setDATE_MODIFIED(cursor.getString(cursor.getColumnIndex("modified_date")));
            }
            cursor.close();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        return c;
    }
}
