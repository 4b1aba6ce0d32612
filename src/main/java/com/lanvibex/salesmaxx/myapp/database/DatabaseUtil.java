/*
 * Copies server JSON responses into the app's local database tables and, for the login profile,
 * into shared preferences. Most save methods unwrap the record array with getResults, build one
 * ContentValues per record, and pass it to locallyWork. locallyWork reads the record's DELETED
 * field and calls either DatabaseManager.insertORupdate or deleteRowOfTable. A few methods call
 * insertORupdate directly and never look at DELETED. Callers use the single instance from
 * getInstance, and every public save method is synchronized on it, so two saves never run at the
 * same time. In each method a JSON error ends the current batch, and rows written before it stay
 * written.
 */
package com.lanvibex.salesmaxx.myapp.database;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.activities.MainActivity;
import com.lanvibex.salesmaxx.myapp.utils.Commons;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseUtil {
    /**
     * Lazily created shared instance. It stays null until the first getInstance call, and nothing
     * in this class resets it afterwards.
     */
    private static DatabaseUtil instance=null;
    /**
     * The private constructor leaves getInstance as the only way to get an object. Every caller
     * therefore shares one monitor for the synchronized save methods.
     */
    private DatabaseUtil()
    {

    }
    /**
     * Static synchronization covers the null check and the assignment together. Two threads
     * calling at the same moment cannot each see null and build separate instances, which would
     * give them separate locks.
     */
    public static synchronized DatabaseUtil getInstance() {
        if (instance==null)
        {
            instance=new DatabaseUtil();
        }
        return instance;
    }


    /**
     * Stores the login profile as string preferences and, when a dialog is supplied, moves on to
     * MainActivity. Every getString call runs before the first preference write, so a response
     * missing any of its seventeen keys throws before anything is stored. In that case the old
     * preferences are left as they were and the method still returns true. The context is used
     * both for preference access and, on the navigation path, as the Activity to finish.
     */
    public synchronized boolean setUserProfile(JSONObject response, Context context,ProgressDialog showLoginScreen) {

        try {
            String user_ID = response.getString("USER_ID");
            String user_name = response.getString("USER_NAME");
            String full_name = response.getString("FULL_NAME");
            String mobile_number = response.getString("USER_PHONE_MOBILE");
            String email = response.getString("EMAIL1");
            String user_password = response.getString("USER_PASSWORD");
            String user_mpin = response.getString("MPIN");
            String reg_no = response.getString("REGNO");
            String smtp_userpassword = response.getString("SMTP_USERPASSWORD");
            String user_designation = response.getString("DESIGNATION");
            String address_street = response.getString("ADDRESS_STREET");
            String address_city = response.getString("ADDRESS_CITY");
            String address_state = response.getString("ADDRESS_STATE");
            String address_postalcode = response.getString("ADDRESS_POSTALCODE");

            String regionalRank = response.getString("REGIONAL_RANK");
            String nationalRank = response.getString("NATIONAL_RANK");
            String fcm_tokenID = response.getString("FCM_Token_ID");

            // The same USER_ID value is written under two separate preference keys, so code
            // reading either key sees the value from this login.
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_USER_ID, user_ID);
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_USER_LOGIN_USER_ID, user_ID);

            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_USER_NAME, user_name);
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_FULL_NAME, full_name);
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_MOBILE_NUMBER, mobile_number);
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_EMAIL, email);
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_USER_PASSWORD, user_password);
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_MPIN, user_mpin);
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_REG_NO, reg_no);
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_USER_DESIGNATION, user_designation);
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_SMTP_PASSWORD, smtp_userpassword);
            // The modified date is reset to an empty string on every profile save rather than
            // taken from the response.
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_MODIFIED_DATE, "");
            // The four address parts are joined with ", ". For example, parts A, B, C and D give
            // "A, B, C, D". An empty street gives ", B, C, D", because every separator is added
            // whatever the part holds.
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_USER_ADDRESS, address_street + ", " + address_city + ", " + address_state + ", " + address_postalcode);

            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_TARGET_MARGIN, address_postalcode);
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_REGIONAL_RANK, regionalRank);
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_NATIONAL_RANK, nationalRank);
            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_FCM_TOKEN_ID, fcm_tokenID);

            // The dialog is only tested for null and is never shown or dismissed here, so it acts
            // as a switch. A non-null value selects navigation. On that path the cast below needs
            // context to be an Activity; any other Context throws ClassCastException after
            // MainActivity has already been started.
            if (showLoginScreen != null) {
                Intent i = new Intent(context, MainActivity.class);
                // MainActivity receives true under the firstTimeLoadData extra on every launch
                // from this method.
                i.putExtra("firstTimeLoadData", true);
                // The new activity is started before this one is finished, so the profile
                // preferences written above are in place when MainActivity is created.
                context.startActivity(i);
                ((Activity) context).finish();
            }


        } catch (JSONException je) {
            // Only JSON errors are caught here. The stack trace is printed and control falls
            // through to the same return as the success path.
            je.printStackTrace();

        }
        // Both the success path and the JSON-error path reach this line, so a true result does not
        // tell the caller whether the profile was stored.
        return true;
    }

    /**
     * Expects the response to have the shape {"d":{"results":[...]}}. It throws JSONException when
     * d is missing or is not an object, or when results is missing or is not an array. Most save
     * methods call it first; saveActivityLogDetails and the methods that take a top-level array
     * read their data without it.
     */
    JSONArray getResults(JSONObject response) throws JSONException {
        return
                response.getJSONObject("d").
                        getJSONArray("results");
    }


    /**
     * Reads every state field with optString, so a missing key becomes "" instead of ending the
     * batch. Within the loop, a throw can only come from an array element that is not an object
     * or, inside locallyWork, from a DELETED value that is not a number.
     */
    public synchronized void saveStateMasterInfo(JSONObject response, Context context) {
        try {
            JSONArray msgsJsonArray = getResults(response);
            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                ContentValues contentValues = new ContentValues();
                String state_code = data.optString("STATE_CODE");
                String state_name = data.optString("STATE_NAME");
                String rank_Skill = data.optString("Rank_Skill");
                String monthy_cost = data.optString("MONTHLYCOST");
                String diesel_rate = data.optString("DIESELRATE");
                String petrol_rate = data.optString("PETROLRATE");
                String employee_contribution = data.optString("EMPLOYEECONTR");
                String employer_contribution = data.optString("EMPLOYERCONTR");
                String professional_tax = data.optString("PROFESSIONALTAX");
                String datemodified = data.optString("DATE_MODIFIED");

                // STATE_CODE becomes the row ID and is also the ID passed on for deletion. The
                // delete path and the insert or update path therefore address the same row.
                contentValues.put("ID", state_code);
                contentValues.put("state_name", state_name);
                contentValues.put("monthly_cost", monthy_cost);
                contentValues.put("diesel_rate", diesel_rate);
                contentValues.put("petrol_rate", petrol_rate);
                contentValues.put("employee_contribution", employee_contribution);
                contentValues.put("employer_contribution", employer_contribution);
                contentValues.put("professional_tax", professional_tax);
                contentValues.put("rank_skill", rank_Skill);
                contentValues.put("modified_date", datemodified);

                locallyWork(data, context, contentValues, "state_master", state_code);


            }

        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    // Deletes the row when the record's DELETED flag is 1, otherwise inserts or updates it.
    private void locallyWork(JSONObject data, Context context, ContentValues contentValues, String tableName, String ID) throws JSONException {
        // isNull is true both when DELETED is absent and when it holds JSON null. Records without
        // the flag are therefore passed to insertORupdate, the same as records whose flag is not
        // 1.
        if (data.isNull("DELETED")) {
            DatabaseManager.getInstance(context).insertORupdate(tableName, contentValues);
        } else if ((byte) data.getInt("DELETED") == 1) {

            // The ID comes first and the table name second here, the reverse of the order used by
            // insertORupdate. Keep that in mind when editing either call.
            DatabaseManager.getInstance(context).deleteRowOfTable(ID, tableName);
        } else {
            DatabaseManager.getInstance(context).insertORupdate(tableName, contentValues);
        }
    }

    // Same as locallyWork, for records whose DELETED flag is a boolean.
    private void locallyWorkBoolean(JSONObject data, Context context, ContentValues contentValues, String tableName, String ID) throws JSONException {
        // Used only by saveEmd. getBoolean accepts a JSON boolean or the strings "true" and
        // "false". A numeric 0 or 1 makes it throw, which ends saveEmd's batch; records whose flag
        // is numeric are handled by locallyWork instead.
        if (data.isNull("DELETED")) {
            DatabaseManager.getInstance(context).insertORupdate(tableName, contentValues);
        } else {

            boolean deleted = data.getBoolean("DELETED");
            if (deleted) {
                DatabaseManager.getInstance(context).deleteRowOfTable(ID, tableName);
            } else {
                DatabaseManager.getInstance(context).insertORupdate(tableName, contentValues);
            }
        }
    }

    /**
     * Uses getString throughout, so a record missing any of its four keys throws and stops the
     * batch. Districts stored from earlier records in the same call stay in the table.
     */
    public synchronized void saveDistrictMasterInfo(JSONObject response, Context context) {
        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String district_code = data.getString("DISTRICT_CODE");
                String district_name = data.getString("DISTRICT_NAME");
                String state_code = data.getString("STATE_CODE");
                String date_modified = data.getString("DATE_MODIFIED");

                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", district_code);
                contentValues.put("district_name", district_name);
                // The state code is stored with each district row and links it to the state_master
                // row whose ID holds the same code.
                contentValues.put("state_code", state_code);
                contentValues.put("modified_date", date_modified);
                locallyWork(data, context, contentValues, "district_master", district_code);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * All nine keys are required. CITY_CODE becomes the row ID, and the district and state codes
     * are stored beside it so the city can be matched to both parent rows.
     */
    public synchronized void setCityMasterInfo(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);
            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String district_code = data.getString("DISTRICT_CODE");
                String state_code = data.getString("STATE_CODE");
                String city_code = data.getString("CITY_CODE");
                String city_name = data.getString("CITY_NAME");
                String city_prefix = data.getString("CITY_PREFIX");
                String pincode_start = data.getString("PINCODE_START");
                String pincode_end = data.getString("PINCODE_END");
                String gunman_mw = data.getString("GUNMAN_MW");
                String date_modified = data.getString("DATE_MODIFIED");

                ContentValues contentValues = new ContentValues();
                contentValues.put("district_code", district_code);
                contentValues.put("state_code", state_code);
                contentValues.put("ID", city_code);
                contentValues.put("city_name", city_name);
                contentValues.put("gunman_mw", gunman_mw);
                contentValues.put("city_prefix", city_prefix);
                contentValues.put("pincode_start", pincode_start);
                contentValues.put("pincode_end", pincode_end);
                contentValues.put("modified_date", date_modified);

                locallyWork(data, context, contentValues, "city_master", city_code);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Besides the month, year and date columns, the whole server record is kept as target_json via
     * data.toString(). Fields not copied into columns, including DELETED, therefore survive in the
     * stored JSON.
     */
    public synchronized void saveUserTarget(JSONObject response, Context context) {
        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String target_guid = data.getString("TARGET_CODE");
                String target_month = data.getString("MONTH");
                String target_year = data.getString("YEAR");
                String modified_date = data.getString("DATE_MODIFIED");
                String target_json = data.toString();

                ContentValues contentValues = new ContentValues();

                contentValues.put("ID", target_guid);

                contentValues.put("target_month", target_month);
                contentValues.put("target_year", target_year);
                contentValues.put("modified_date", modified_date);
                contentValues.put("target_json", target_json);

                locallyWork(data, context, contentValues, "user_target", target_guid);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Every field is read with optString, so a FAQ record with no ID is written with the empty
     * string as its ID. That same empty ID is also the key used for deletion.
     */
    public synchronized void saveFAQ(JSONObject response, Context context) {

        try {
            // The whole response is logged at error level before parsing, including all question
            // and answer text.
            LogUtil.e("FAQ", "FAQ Response " + response);
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject childJsonObject = msgsJsonArray.getJSONObject(i);
                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", childJsonObject.optString("ID"));
                contentValues.put("question", childJsonObject.optString("QUESTION"));
                contentValues.put("answer", childJsonObject.optString("ANSWER"));
                contentValues.put("modified_date", childJsonObject.optString("DATE_MODIFIED"));

                locallyWork(childJsonObject, context, contentValues, "faq", childJsonObject.optString("ID"));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends each calendar record to one of two tables, depending on its NAME. Both branches go
     * through locallyWork, so the record's DELETED flag applies in either table.
     */
    public synchronized void saveCalender(JSONObject response, Context context) {

        try {

            JSONArray msgsJsonArray = getResults(response);
            Log.e("Meeting", "Meeting Array  " + msgsJsonArray.length());

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);

                // All these fields except DATE_MODIFIED are read with getString before the branch.
                // Even a MeetingNote record must therefore carry the REPEAT_* keys; without them
                // the batch stops.
                String Meeting_GUID = data.getString("ID");
                String NAME = data.getString("NAME");
                String DATE_START = data.getString("DATE_START");
                String DATE_END = data.getString("DATE_END");
                String STATUS = data.getString("STATUS");
                String PARENT_NAME = data.getString("PARENT_NAME");
                String CONTACTPERSON = data.getString("CONTACTPERSON");
                String LOCATION = data.getString("LOCATION");
                String DESCRIPTION = data.getString("DESCRIPTION");
                String DATE_MODIFIED = data.optString("DATE_MODIFIED");
                String REPEAT_TYPE = data.getString("REPEAT_TYPE");
                String REPEAT_COUNT = data.getString("REPEAT_COUNT");
                String REPEAT_UNTIL = data.getString("REPEAT_UNTIL");
                String REPEAT_INTERVAL = data.getString("REPEAT_INTERVAL");
                String REPEAT_DOW = data.getString("REPEAT_DOW");


                ContentValues contentValues = new ContentValues();

                // The comparison ignores case, so "meetingnote" and "MEETINGNOTE" also take the
                // note branch.
                if (NAME.equalsIgnoreCase("MeetingNote")) {

                    Log.e("Meeting", "Meeting Note Case ");
                    contentValues.put("ID", Meeting_GUID);
                    // PARENT_ID is optional here and becomes "" when absent. It is not read at all
                    // for ordinary meetings.
                    contentValues.put("pcl_guid", data.optString("PARENT_ID"));

                    // The dirty flag is written as integer 0 for every note that arrives in this
                    // response.
                    contentValues.put("dirty_flag", 0);
                    contentValues.put("modified_date", DATE_MODIFIED);
                    contentValues.put("location", LOCATION);
                    contentValues.put("pcl_name", PARENT_NAME);
                    contentValues.put("attendees", CONTACTPERSON);
                    contentValues.put("note_type", data.optString("STATUS"));
                    // The title is always stored empty and the position always as "0". STATUS is
                    // read a second time with optString to fill note_type.
                    contentValues.put("note_title", "");
                    contentValues.put("note_body", DESCRIPTION);
                    contentValues.put("note_type_position", "0");
                    contentValues.put("note_json", data.toString());

                    locallyWork(data, context, contentValues, "meeting_note", Meeting_GUID);


                } else {
                    Log.e("Meeting", "Meeting Calender Case ");

                    // Meeting rows use the server's upper-case key names as column names. The
                    // untouched record is kept in json_string.
                    contentValues.put("ID", Meeting_GUID);
                    contentValues.put("NAME", NAME);
                    contentValues.put("DATE_START", DATE_START);
                    contentValues.put("DATE_END", DATE_END);
                    contentValues.put("STATUS", STATUS);
                    contentValues.put("PARENT_NAME", PARENT_NAME);
                    contentValues.put("CONTACTPERSON", CONTACTPERSON);
                    contentValues.put("LOCATION", LOCATION);
                    contentValues.put("DESCRIPTION", DESCRIPTION);
                    contentValues.put("modified_date", DATE_MODIFIED);
                    contentValues.put("json_string", data.toString());
                    contentValues.put("REPEAT_TYPE", REPEAT_TYPE);
                    contentValues.put("REPEAT_COUNT", REPEAT_COUNT);
                    contentValues.put("REPEAT_UNTIL", REPEAT_UNTIL);
                    contentValues.put("REPEAT_INTERVAL", REPEAT_INTERVAL);
                    contentValues.put("REPEAT_DOW", REPEAT_DOW);

                    locallyWork(data, context, contentValues, "meetings", Meeting_GUID);

                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Writes each branch straight through insertORupdate and never looks at DELETED. Unlike most
     * tables here, no ID column is set; branch_code is the branch's identifying value.
     */
    public synchronized void saveUserBranch(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                // Each branch record is logged in full before its fields are read.
                LogUtil.e("branchuserggg", data.toString());
                String BRANCH_CODE = data.getString("BRANCH_CODE");
                String BRANCH_NAME = data.getString("BRANCH_NAME");
                String DISTRICT_CODE = data.getString("DISTRICT_CODE");
                String DATE_MODIFIED = data.getString("DATE_MODIFIED");
                String PARAM_ABP_MARGIN = data.getString("ABP_Margin_Pc");
                String REGION_CODE = data.getString("REGION_CODE");
                String REGION_NAME = data.getString("REGION_NAME");

                ContentValues contentValues = new ContentValues();
                contentValues.put("branch_code", BRANCH_CODE);
                contentValues.put("branch_name", BRANCH_NAME);
                contentValues.put("district_code", DISTRICT_CODE);
                contentValues.put("modified_date", DATE_MODIFIED);
                contentValues.put("ABP_Margin_Pc", PARAM_ABP_MARGIN);
                contentValues.put("region_code", REGION_CODE);
                contentValues.put("region_name", REGION_NAME);

                DatabaseManager.getInstance(context).insertORupdate("user_branch", contentValues);

            }

        } catch (JSONException e) {
            e.printStackTrace();

        }


    }

    /**
     * Each record needs ID, MW_TYPE and DATE_MODIFIED, and ID becomes both the row ID and the
     * deletion key.
     */
    public synchronized void saveMWmasterdetails(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String mw_code = data.getString("ID");
                String mw_type = data.getString("MW_TYPE");
                String modified_date = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", mw_code);
                contentValues.put("mw_type", mw_type);
                contentValues.put("modified_date", modified_date);

                locallyWork(data, context, contentValues, "mw_master", mw_code);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Zone records follow the same three-key pattern: ID, ZONE_NAME and DATE_MODIFIED are
     * required, and ID is the deletion key.
     */
    public synchronized void saveMWzonemasterdetails(JSONObject response, Context context) {
        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String zone_code = data.getString("ID");
                String zone_name = data.getString("ZONE_NAME");
                String modified_date = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", zone_code);
                contentValues.put("zone_name", zone_name);
                contentValues.put("modified_date", modified_date);

                locallyWork(data, context, contentValues, "mwzone_master", zone_code);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The row ID is the STATE_CODE, not SNo. Records sharing a state code are all passed to
     * insertORupdate with the same ID, and a deleted record is removed by that state code. SNo
     * only fills the sr_no column.
     */
    public synchronized void saveProfessionataxmasterdetails(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String state_code = data.getString("STATE_CODE");
                String sr_no = data.getString("SNo");
                String min_cal_on = data.getString("MinCalcOn");
                String max_cal_on = data.getString("MaxCalcOn");
                String amount = data.getString("Amount");
                String modified_date = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", state_code);
                contentValues.put("sr_no", sr_no);
                contentValues.put("min_cal_on", min_cal_on);
                contentValues.put("max_cal_on", max_cal_on);
                contentValues.put("amount", amount);
                contentValues.put("modified_date", modified_date);

                locallyWork(data, context, contentValues, "professional_tax_master", state_code);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * NAME is stored as segment_name. saveCustomerBusinessSegmentDetails fills a column of the
     * same name from SEGMENTNAME, but in a different table.
     */
    public synchronized void saveBusinessSegment(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String id = data.getString("ID");
                String name = data.getString("NAME");
                String date_modified = data.getString("DATE_MODIFIED");

                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", id);
                contentValues.put("segment_name", name);
                contentValues.put("modified_date", date_modified);

                locallyWork(data, context, contentValues, "business_segment", id);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Order_By is read with getInt, so a non-numeric value ends the batch. RANK_CODE is stored in
     * the type column.
     */
    public synchronized void saveServiceMasterDetails(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String service_code = data.getString("ID");
                String rank_code = data.getString("RANK_CODE");
                String service_name = data.getString("SERVICE_NAME");
                String date_modified = data.getString("DATE_MODIFIED");
                int order_By = data.getInt("Order_By");

                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", service_code);
                contentValues.put("type", rank_code);
                contentValues.put("service_name", service_name);
                contentValues.put("modified_date", date_modified);
                contentValues.put("Order_By", order_By);

                locallyWork(data, context, contentValues, "service_master", service_code);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * ITEMCODE becomes the row ID and the deletion key for kit_master.
     */
    public synchronized void savefreekitmaster(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String item_code = data.getString("ITEMCODE");
                String item_name = data.getString("ITEMNAME");
                String modified_date = data.getString("DATE_MODIFIED");

                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", item_code);
                contentValues.put("item_name", item_name);
                contentValues.put("modified_date", modified_date);

                locallyWork(data, context, contentValues, "kit_master", item_code);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The srno and value columns are always written as empty strings and are not read from the
     * record.
     */
    public synchronized void saveserviceAssumptionmasterDetails(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String ASSUMPTION_ID = data.getString("ASSUMPTION_ID");
                String product_code = data.getString("PRODUCTCODE");
                String product_name = data.getString("PRODUCTNAME");
                String srno = "";
                String category = data.getString("CATEGORY");
                String formula = data.getString("FORMULA");
                String value = "";
                String isreadonly = data.getString("ISREADONLY");
                String modified_date = data.getString("DATE_MODIFIED");

                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", ASSUMPTION_ID);
                contentValues.put("product_code", product_code);
                contentValues.put("product_name", product_name);
                contentValues.put("srno", srno);
                contentValues.put("category", category);
                contentValues.put("formula", formula);
                contentValues.put("value", value);
                contentValues.put("isreadonly", isreadonly);
                contentValues.put("modified_date", modified_date);

                locallyWork(data, context, contentValues, "service_aasumption", ASSUMPTION_ID);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads two levels of nesting. d.results is an object here, not an array, and it holds an
     * OPPORTUNITIES array; each opportunity holds an OPPORTUNITIESACTIVITIES array. Only the inner
     * activity records are written. An opportunity without that inner array throws and ends the
     * remaining batch.
     */
    public synchronized void saveActivityLogDetails(JSONObject response, Context context) {

        try {
            JSONObject mainJsonObject = response.getJSONObject("d").
                    getJSONObject("results");
            JSONArray opportunitiesJarray = mainJsonObject.getJSONArray("OPPORTUNITIES");

            for (int i = 0; i < opportunitiesJarray.length(); i++) {
                JSONObject data = opportunitiesJarray.getJSONObject(i);


                JSONArray oppActivtyJarray = data.getJSONArray("OPPORTUNITIESACTIVITIES");
                for (int j = 0; j < oppActivtyJarray.length(); j++) {
                    JSONObject oppData = oppActivtyJarray.getJSONObject(j);


                    String id = oppData.getString("ID");
                    String pcl_guid = oppData.getString("PCLID");
                    // OFFLINE_DATE, not DATE_MODIFIED, supplies modified_date for activity rows.
                    String modified_date = oppData.getString("OFFLINE_DATE");
                    String STREAM_RELATED_ID = oppData.getString("STREAM_RELATED_ID");
                    String STREAM_RELATED_NAME = oppData.getString("STREAM_RELATED_NAME");
                    String STREAM_RELATED_MODULE = oppData.getString("STREAM_RELATED_MODULE");

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("ID", id);
                    contentValues.put("pcl_guid", pcl_guid);
                    contentValues.put("modified_date", modified_date);
                    contentValues.put("activity_json", oppData.toString());
                    contentValues.put("stream_related_id", STREAM_RELATED_ID);
                    contentValues.put("stream_related_name", STREAM_RELATED_NAME);
                    contentValues.put("stream_related_module", STREAM_RELATED_MODULE);

                    // locallyWork checks the activity's own DELETED field, not the parent
                    // opportunity's. Deleting an opportunity therefore does not remove its
                    // activities here.
                    locallyWork(oppData, context, contentValues, "acitivity_log", id);


                }


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes directly through insertORupdate with no ID column and no DELETED check. itemcode is
     * stored as an ordinary column.
     */
    public synchronized void saveequipmentmasterdetails(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String itemname = data.getString("ITEMNAME");
                String itemcode = data.getString("ITEMCODE");
                String itemtype = data.getString("ITEM_TYPE");
                String standard_selling_price = data.getString("STANDARDSELLINGPRICE");
                String drive_required = data.getString("DRIVEREQUIRED");
                String km_required = data.getString("KMREQUIRED");
                String fuel_type = data.getString("FUELTYPE");
                String fuil_cost_per_km = data.getString("FUILCOSTPERKM");
                String drive_cost_per_hr = data.getString("DRIVECOSTPERHR");
                String driver_availability = data.getString("DRIVERAVAILABILITY");
                String modified_date = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("itemname", itemname);
                contentValues.put("itemcode", itemcode);
                contentValues.put("itemtype", itemtype);
                contentValues.put("standard_selling_price", standard_selling_price);
                // The two driver fields pass through Commons.boolToString before storage; the
                // other fields are stored exactly as read.
                contentValues.put("drive_required", Commons.getInstance().boolToString(drive_required));
                contentValues.put("km_required", km_required);
                contentValues.put("fuel_type", fuel_type);
                contentValues.put("fuil_cost_per_km", fuil_cost_per_km);
                contentValues.put("drive_cost_per_hr", drive_cost_per_hr);
                contentValues.put("driver_availability", Commons.getInstance().boolToString(driver_availability));
                contentValues.put("modified_date", modified_date);


                DatabaseManager.getInstance(context).insertORupdate("equipment_master", contentValues);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * PFCODE becomes the row ID and deletion key, and the formula text is stored unchanged.
     */
    public synchronized void savepfmaster(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String pf_code = data.getString("PFCODE");
                String pf_name = data.getString("PFNAME");
                String pf_formula = data.getString("PFFORMULA");
                String modified_date = data.getString("DATE_MODIFIED");

                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", pf_code);
                contentValues.put("pf_name", pf_name);
                contentValues.put("pf_formula", pf_formula);
                contentValues.put("modified_date", modified_date);

                locallyWork(data, context, contentValues, "pf_master", pf_code);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Every field is read with optString, so missing keys become "" and only a non-object element
     * can stop the batch. Rows go straight to insertORupdate, with no DELETED check and no ID
     * column; mw_code identifies the record. The record count is logged at debug level first.
     */
    public synchronized void saveMWdetails(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);
            Log.d("MWdetails Count", "aa " + msgsJsonArray.length());

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String mw_code = data.optString("MW_CODE");
                String state_code = data.optString("STATE_CODE");
                String state_name = data.optString("STATE_NAME");
                String service_id = data.optString("SERVICE_ID");
                String zone_id = data.optString("ZONE_ID");
                String industry_id = data.optString("INDUSTRY_ID");
                String basic_salary = data.optString("BASIC_SALARY");
                String da_amount = data.optString("DA_AMOUNT");
                String mw_amount = data.optString("MWAMOUNT");
                String rank_skill = data.optString("RANK_SKILL");
                String max_days = data.optString("MAXDAYS");
                String effective_from = data.optString("EFFECTIVEFROM");
                String effective_to = data.optString("EFFECTIVETO");
                String mw_date = data.optString("MWDATE");
                String date_modified = data.optString("DATE_MODIFIED");

                ContentValues contentValues = new ContentValues();
                contentValues.put("mw_code", mw_code);
                contentValues.put("state_code", state_code);
                contentValues.put("state_name", state_name);
                // The server's *_ID keys are stored under *_code column names.
                contentValues.put("service_code", service_id);
                contentValues.put("zone_code", zone_id);
                contentValues.put("industry_code", industry_id);
                contentValues.put("basic_salary", basic_salary);
                contentValues.put("da_amount", da_amount);
                contentValues.put("mwamount", mw_amount);
                // market_driven_amount is always written as an empty string and never read from
                // the record.
                contentValues.put("market_driven_amount", "");
                contentValues.put("rank_skill", rank_skill);
                contentValues.put("max_days", max_days);
                contentValues.put("effectivefrom", effective_from);
                contentValues.put("effectiveto", effective_to);
                contentValues.put("mwdate", mw_date);
                contentValues.put("modified_date", date_modified);

                DatabaseManager.getInstance(context).insertORupdate("mw_details", contentValues);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * ID, SKILL_NAME and DATE_MODIFIED are all required; ID is the deletion key.
     */
    public synchronized void saveSkillMaster(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String id = data.getString("ID");
                String skillName = data.getString("SKILL_NAME");
                String date_modified = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", id);
                contentValues.put("skill_name", skillName);
                contentValues.put("modified_date", date_modified);

                locallyWork(data, context, contentValues, "skill_master", id);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * The same three-key pattern: ID, TYPE and DATE_MODIFIED, with ID as the row ID and deletion
     * key.
     */
    public synchronized void saveCompanytypeDetails(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String id = data.getString("ID");
                String type = data.getString("TYPE");
                String date_modified = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", id);
                contentValues.put("type", type);
                contentValues.put("modified_date", date_modified);

                locallyWork(data, context, contentValues, "companytypedetails", id);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * SEGMENTNAME is stored as segment_name in customerbusinesssegmentdetails; ID is the row ID
     * and deletion key.
     */
    public synchronized void saveCustomerBusinessSegmentDetails(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String id = data.getString("ID");
                String name = data.getString("SEGMENTNAME");
                String date_modified = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", id);
                contentValues.put("segment_name", name);
                contentValues.put("modified_date", date_modified);

                locallyWork(data, context, contentValues, "customerbusinesssegmentdetails", id);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * NAME is stored in the name column; ID is the row ID and deletion key.
     */
    public synchronized void saveGetSecurityAgencyList(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String id = data.getString("ID");
                String name = data.getString("NAME");
                String date_modified = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", id);
                contentValues.put("name", name);
                contentValues.put("modified_date", date_modified);

                locallyWork(data, context, contentValues, "securityagencylist", id);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * NAME is stored as industry_mix_name; ID is the row ID and deletion key.
     */
    public synchronized void saveGetIndustryMixList(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String id = data.getString("ID");
                String name = data.getString("NAME");
                String date_modified = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", id);
                contentValues.put("industry_mix_name", name);
                contentValues.put("modified_date", date_modified);

                locallyWork(data, context, contentValues, "industry_mix", id);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * NAME is stored as nature_of_facility_name; ID is the row ID and deletion key.
     */
    public synchronized void saveGetNatureOfFacilityList(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String id = data.getString("ID");
                String name = data.getString("NAME");
                String date_modified = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", id);
                contentValues.put("nature_of_facility_name", name);
                contentValues.put("modified_date", date_modified);

                locallyWork(data, context, contentValues, "nature_of_facility", id);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * All six keys are required, including the mixed-case CompanyName, MachinaryName, ProductName
     * and MonthlyCost, as the server sends them.
     */
    public synchronized void saveGetMachinaryList(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String id = data.getString("ID");
                String company_name = data.getString("CompanyName");
                String machinary_name = data.getString("MachinaryName");
                String product_name = data.getString("ProductName");
                String monthly_cost = data.getString("MonthlyCost");
                String date_modified = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", id);
                contentValues.put("company_name", company_name);
                contentValues.put("machinary_name", machinary_name);
                contentValues.put("product_name", product_name);
                contentValues.put("monthly_cost", monthly_cost);
                contentValues.put("modified_date", date_modified);

                locallyWork(data, context, contentValues, "machinary", id);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * MonthlyRental fills total_cost and TaxPc fills tax_percentage; the other keys map to
     * matching column names.
     */
    public synchronized void saveGetToolsTraklesList(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String id = data.getString("ID");
                String name = data.getString("Name");
                String selling_price = data.getString("SellingPrice");
                String tax_percentage = data.getString("TaxPc");
                String tax_amount = data.getString("TaxAmount");
                String total_cost = data.getString("MonthlyRental");
                String date_modified = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", id);
                contentValues.put("name", name);
                contentValues.put("selling_price", selling_price);
                contentValues.put("tax_percentage", tax_percentage);
                contentValues.put("tax_amount", tax_amount);
                contentValues.put("total_cost", total_cost);
                contentValues.put("modified_date", date_modified);

                locallyWork(data, context, contentValues, "tools_trakles", id);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads a top-level Quotations array instead of calling getResults, so the response must have
     * the shape {"Quotations":[...]}.
     */
    public synchronized void saveGetQuotationsSummary(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = response.getJSONArray("Quotations");

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String id = data.getString("ID");
                String pclID = data.getString("OPPORTUNITY_ID");
                // The user ID comes from the preference written by setUserProfile. It is read
                // again for every record, but the value is the same throughout the loop.
                String userID = SharedPrefsUtils.getInstance().getStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_USER_ID);
                String qVersion = data.getString("QVERSION");
                String date_modified = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", id);
                contentValues.put("PCL_ID", pclID);
                contentValues.put("USER_ID", userID);
                contentValues.put("quotation_version", qVersion);

                // Each record is wrapped so that quotation_json has the same shape as the
                // response. For example, a record R is stored as {"Quotations":[R]}.
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(data);


                jsonObject.put("Quotations", jsonArray);
                LogUtil.e("test", jsonObject.toString());

                contentValues.put("quotation_json", jsonObject.toString());

                contentValues.put("modified_date", date_modified);

                locallyWork(data, context, contentValues, "quotation_summary", id);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the quotation method with the Commercial key. Each record R is stored as
     * {"Commercial":[R]} in commercial_json, and QVERSION is stored as commercial_version.
     */
    public synchronized void saveGetCommercialSummary(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = response.getJSONArray("Commercial");

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String id = data.getString("ID");
                String pclID = data.getString("OPPORTUNITY_ID");
                String userID = SharedPrefsUtils.getInstance().getStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_USER_ID);
                String qVersion = data.getString("QVERSION");
                String date_modified = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", id);
                contentValues.put("PCL_ID", pclID);
                contentValues.put("USER_ID", userID);
                contentValues.put("commercial_version", qVersion);

                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(data);


                jsonObject.put("Commercial", jsonArray);
                LogUtil.e("test", jsonObject.toString());

                contentValues.put("commercial_json", jsonObject.toString());

                contentValues.put("modified_date", date_modified);

                locallyWork(data, context, contentValues, "propose_commercial", id);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Takes the template array directly, without any "d" wrapper. Every field is read with
     * optString, so only a non-object element or a non-numeric DELETED value can stop the batch.
     */
    public synchronized void saveEmailTemplates(JSONArray response, Context context) {

        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject data = response.getJSONObject(i);

                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", data.optString("ID"));
                contentValues.put("modified_date", data.optString("DATE_MODIFIED"));
                contentValues.put("template_name", data.optString("NAME"));
                contentValues.put("body_html", data.optString("BODY_HTML"));
                contentValues.put("email_subject", data.optString("SUBJECT"));
                contentValues.put("SERIAL_NUMBER", data.optString("SNO"));


                locallyWork(data, context, contentValues, "template", data.optString("ID"));


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads the top-level EXPENSES array. Each master expense is written first, then its
     * EXPENSEDETAIL rows. Masters and details go straight to insertORupdate, so their DELETED
     * fields never cause a delete.
     */
    public synchronized boolean saveUserExpenseDetails(JSONObject response, Context context) {

        try {

            JSONArray parentJsonArray = response.getJSONArray("EXPENSES");
            Log.e("ExpenseLog", "Response " + response.toString());
            for (int i = 0; i < parentJsonArray.length(); i++) {
                Log.e("ExpenseLog", "Response counter entry to update");
                JSONObject childObject = parentJsonArray.getJSONObject(i);

                ContentValues masterExpenseCV = new ContentValues();
                // The stored master JSON is rebuilt from thirteen chosen fields, each read as a
                // string. A numeric DELETED of 1 is therefore stored as "1", and the EXPENSEDETAIL
                // array is left out.
                JSONObject masterExpenseJson = new JSONObject();

                masterExpenseJson.put("TITLE", childObject.optString("TITLE"));
                masterExpenseJson.put("CLAIMEDVALUE", childObject.optString("CLAIMEDVALUE"));
                masterExpenseJson.put("APPROVEDAMOUNT", childObject.optString("APPROVEDAMOUNT"));
                masterExpenseJson.put("PAIDAMOUNT", childObject.optString("PAIDAMOUNT"));
                masterExpenseJson.put("PAIDON", childObject.optString("PAIDON"));
                masterExpenseJson.put("STATUS", childObject.optString("STATUS"));
                masterExpenseJson.put("REMARK", childObject.optString("REMARK"));
                masterExpenseJson.put("DATE_MODIFIED", childObject.optString("DATE_MODIFIED"));
                masterExpenseJson.put("ASSIGNED_USER_ID", childObject.optString("ASSIGNED_USER_ID"));
                masterExpenseJson.put("MODIFIED_USER_ID", childObject.optString("MODIFIED_USER_ID"));
                masterExpenseJson.put("DELETED", childObject.optString("DELETED"));
                masterExpenseJson.put("DATE_MODIFIED_UTC", childObject.optString("DATE_MODIFIED_UTC"));
                masterExpenseJson.put("ID", childObject.optString("ID"));

                masterExpenseCV.put("ID", childObject.optString("ID"));
                masterExpenseCV.put("expense_title", childObject.optString("TITLE"));
                masterExpenseCV.put("modified_date", childObject.optString("DATE_MODIFIED"));
                masterExpenseCV.put("claimed_value", childObject.optString("CLAIMEDVALUE"));
                masterExpenseCV.put("approved_amount", childObject.optString("APPROVEDAMOUNT"));
                masterExpenseCV.put("paid_amount", childObject.optString("PAIDAMOUNT"));
                masterExpenseCV.put("paid_on", childObject.optString("PAIDON"));
                masterExpenseCV.put("status", childObject.optString("STATUS"));
                masterExpenseCV.put("remark", childObject.optString("REMARK"));
                masterExpenseCV.put("expense_master_json", masterExpenseJson.toString());


                DatabaseManager.getInstance(context).insertORupdate("expense_master", masterExpenseCV);


                // getJSONArray throws when EXPENSEDETAIL is missing. The master row above is
                // already saved, but every later master in the batch is skipped.
                JSONArray childJsonArray = childObject.getJSONArray("EXPENSEDETAIL");
                for (int k = 0; k < childJsonArray.length(); k++) {
                    JSONObject subChildObject = childJsonArray.getJSONObject(k);

                    ContentValues expenseDetailsCV = new ContentValues();
                    Log.e("ExpenseLog", "Response Details Counter");

                    expenseDetailsCV.put("ID", subChildObject.optString("ID"));
                    // EXPENSEID links each detail row to its master through expense_master_guid.
                    expenseDetailsCV.put("expense_master_guid", subChildObject.optString("EXPENSEID"));
                    expenseDetailsCV.put("modified_date", subChildObject.optString("DATE_MODIFIED"));
                    expenseDetailsCV.put("bill_amount", subChildObject.optString("BILLAMOUNT"));
                    expenseDetailsCV.put("bill_date", subChildObject.optString("BILLDATE"));
                    expenseDetailsCV.put("expense_json", subChildObject.toString());

                    DatabaseManager.getInstance(context).insertORupdate("expense", expenseDetailsCV);


                }

            }
        } catch (JSONException je) {

            je.printStackTrace();
        } finally {


            // Because the return sits in finally, every path ends with true. The return also
            // discards any exception thrown in the try or catch blocks, including unchecked ones.
            return true;
        }
    }

    /**
     * Mirrors the expense method for CONVEYANCE records. Masters are written with a thirteen-field
     * rebuilt JSON, then each CONVEYANCEDETAIL row is written. Neither level checks DELETED, and a
     * master without the detail array ends the remaining batch.
     */
    public synchronized boolean saveUserConveyanceDetails(JSONObject response, Context context) {
        try {

            JSONArray parentJsonArray = response.getJSONArray("CONVEYANCE");
            Log.e("CONVEYANCELog", "Response " + response.toString());
            for (int i = 0; i < parentJsonArray.length(); i++) {
                JSONObject childObject = parentJsonArray.getJSONObject(i);
                ContentValues masterConveyanceCV = new ContentValues();
                JSONObject masterConveyanceJson = new JSONObject();
                masterConveyanceJson.put("ID", childObject.optString("ID"));
                masterConveyanceJson.put("TITLE", childObject.optString("TITLE"));
                masterConveyanceJson.put("CLAIMEDVALUE", childObject.optString("CLAIMEDVALUE"));
                masterConveyanceJson.put("STATUS", childObject.optString("STATUS"));
                masterConveyanceJson.put("REMARK", childObject.optString("REMARK"));
                masterConveyanceJson.put("FORMONTH", childObject.optString("FORMONTH"));
                masterConveyanceJson.put("FORYEAR", childObject.optString("FORYEAR"));
                masterConveyanceJson.put("DATE_MODIFIED", childObject.optString("DATE_MODIFIED"));
                masterConveyanceJson.put("ASSIGNED_USER_ID", childObject.optString("ASSIGNED_USER_ID"));
                masterConveyanceJson.put("MODIFIED_USER_ID", childObject.optString("MODIFIED_USER_ID"));
                masterConveyanceJson.put("DATE_MODIFIED_UTC", childObject.optString("DATE_MODIFIED_UTC"));
                masterConveyanceJson.put("DELETED", childObject.optString("DELETED"));
                masterConveyanceJson.put("CREATED_BY", childObject.optString("CREATED_BY"));
                masterConveyanceCV.put("ID", childObject.optString("ID"));
                masterConveyanceCV.put("dirty_flag", "0");
                masterConveyanceCV.put("modified_date", childObject.optString("DATE_MODIFIED"));
                masterConveyanceCV.put("conveyance_title", childObject.optString("TITLE"));
                masterConveyanceCV.put("conveyance_status", childObject.optString("STATUS"));
                masterConveyanceCV.put("conveyance_remark", childObject.optString("REMARK"));
                masterConveyanceCV.put("conveyance_json", masterConveyanceJson.toString());


                DatabaseManager.getInstance(context).insertORupdate("conveyance_master", masterConveyanceCV);


                JSONArray childJsonArray = childObject.getJSONArray("CONVEYANCEDETAIL");
                for (int k = 0; k < childJsonArray.length(); k++) {
                    JSONObject subChildObject = childJsonArray.getJSONObject(k);

                    ContentValues conveyanceDetailsCV = new ContentValues();


                    conveyanceDetailsCV.put("ID", subChildObject.optString("ID"));
                    // CONVEYANCEID links each detail row to its master through claim_master_guid.
                    conveyanceDetailsCV.put("claim_master_guid", subChildObject.optString("CONVEYANCEID"));
                    conveyanceDetailsCV.put("dirty_flag", 0);
                    conveyanceDetailsCV.put("modified_date", subChildObject.optString("DATE_MODIFIED"));
                    conveyanceDetailsCV.put("start_date", subChildObject.optString("STARTDATETIME"));
                    conveyanceDetailsCV.put("start_location", subChildObject.optString("STARTLOCATION"));
                    conveyanceDetailsCV.put("start_checkin_type", subChildObject.optString("STARTCHECKINTYPE"));
                    // Latitude and longitude are joined with a colon. STARTLAT 18.52 and STARTLON
                    // 73.85 give "18.52:73.85"; when both are missing the result is ":".
                    conveyanceDetailsCV.put("start_geo_location", subChildObject.optString("STARTLAT") + ":" + subChildObject.optString("STARTLON"));

                    conveyanceDetailsCV.put("end_date", subChildObject.optString("ENDDATETIME"));
                    conveyanceDetailsCV.put("end_location", subChildObject.optString("ENDLOCATION"));
                    conveyanceDetailsCV.put("end_checkin_type", subChildObject.optString("ENDCHECKINTYPE"));
                    conveyanceDetailsCV.put("end_geo_location", subChildObject.optString("ENDLAT") + ":" + subChildObject.optString("ENDLON"));
                    conveyanceDetailsCV.put("claimed_distance", subChildObject.optString("CLAIMEDDISTANCE"));
                    conveyanceDetailsCV.put("conveyance_detail_json", subChildObject.toString());


                    DatabaseManager.getInstance(context).insertORupdate("conveyance_details", conveyanceDetailsCV);


                }

            }
        } catch (JSONException je) {
            je.printStackTrace();
        } finally {


            // As in the expense method, the finally block returns true on every path and discards
            // any pending exception.
            return true;
        }
    }

    /**
     * DATE_MODIFIED is read twice and stored in both modified_date and sync_date, so the two
     * columns start out equal for every synced opportunity.
     */
    public synchronized void saveOpportunity(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);

                String opportunity_guid = data.getString("ID");
                String opportunity_name = data.getString("NAME");
                String status = data.getString("SALES_STAGE");
                String monetory_value = data.getString("SIZE_OF_OPPORTUNITY");
                String modified_date = data.getString("DATE_MODIFIED");
                String sync_date = data.getString("DATE_MODIFIED");
                String city = data.getString("CITY_NAME");
                String opportunity_json = data.toString();
                ContentValues contentValues = new ContentValues();

                contentValues.put("ID", opportunity_guid);
                contentValues.put("opportunity_name", opportunity_name);
                contentValues.put("status", status);
                contentValues.put("monetory_value", monetory_value);
                contentValues.put("modified_date", modified_date);
                contentValues.put("sync_date", sync_date);
                contentValues.put("opportunity_json", opportunity_json);
                contentValues.put("city", city);

                locallyWork(data, context, contentValues, "opportunity", opportunity_guid);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * This method catches Exception rather than JSONException, so any failure, including runtime
     * errors from the database calls, ends the batch with only a printed stack trace.
     */
    public synchronized void saveEmailsData(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject emailJsonData = msgsJsonArray.getJSONObject(i);

                String emailID = emailJsonData.optString("ID");


                ContentValues contentValues = new ContentValues();

                contentValues.put("ID", emailID);
                contentValues.put("pcl_guid", emailJsonData.optString("PARENT_ID"));
                contentValues.put("status", emailJsonData.optString("STATUS"));
                contentValues.put("reason", "");
                // Every email from the server is stored with sync_request SYNC_DONE, an empty
                // reason and dirty flag 0.
                contentValues.put("sync_request", "SYNC_DONE");
                contentValues.put("dirty_flag", 0);
                contentValues.put("modified_date", emailJsonData.optString("DATE_MODIFIED"));
                contentValues.put("json_compose", emailJsonData.toString());

                locallyWork(emailJsonData, context, contentValues, "email", emailID);
                LogUtil.e("EmailURL", "Inserting Email data " + i);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * NAME and TITLE are read inline with getString, so they are as required as the fields read
     * above. MOBILENO fills CONTACT_MOBILE.
     */
    public synchronized void saveContactModuleList(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String contactGuid = data.getString("ID");
                String pclGuid = data.getString("PCLGUID");
                String EMAIL1 = data.getString("EMAIL1");
                String PHONE_HOME = data.getString("MOBILENO");
                String DATE_MODIFIED = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", contactGuid);
                contentValues.put("pcl_guid", pclGuid);
                contentValues.put("contact_json", data.toString());
                contentValues.put("CONTACT_EMAIL", EMAIL1);
                contentValues.put("CONTACT_MOBILE", PHONE_HOME);
                contentValues.put("CONTACT_NAME", data.getString("NAME"));
                contentValues.put("CONTACT_TITLE", data.getString("TITLE"));
                contentValues.put("modified_date", DATE_MODIFIED);

                locallyWork(data, context, contentValues, "contact", contactGuid);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Site records go straight to insertORupdate with no DELETED check. All sixteen keys are
     * required, and the whole record is also kept as site_info_json.
     */
    public synchronized void savesitedetails(JSONObject response, Context context) {

        try {

            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);


                ContentValues site_info_values = new ContentValues();

                site_info_values.put("ID", data.getString("ID"));
                site_info_values.put("pcl_guid", data.getString("PCL_ID"));
                site_info_values.put("site_info_json", data.toString());
                site_info_values.put("dirty_flag", 0);
                site_info_values.put("SITE_NAME", data.getString("SITE_NAME"));
                site_info_values.put("SITE_ADDRESS", data.getString("ADDRESS"));
                site_info_values.put("SITE_STATE", data.getString("STATE"));
                site_info_values.put("SITE_DISTRICT", data.getString("DISTRICT"));
                site_info_values.put("SITE_CITY", data.getString("CITY"));
                site_info_values.put("SITE_PIN", data.getString("PIN"));
                site_info_values.put("SITE_GST_NUMBER", data.getString("GST"));
                site_info_values.put("SITE_DEPLOYMENT_BRANCH", data.getString("DEPLOYEMENT_BRANCH"));
                site_info_values.put("SITE_MW_TYPE", data.getString("MW_TYPE"));
                site_info_values.put("SITE_MW_ZONE", data.getString("MW_ZONE"));
                site_info_values.put("SITE_ESI_APPLICABLE", data.getString("ESI_APPLICABLE"));
                site_info_values.put("SITE_UNIT_CODE", data.getString("UNITCODE"));
                // CONTACT_ID, not a name, is stored in SITE_CONTACT_PERSON.
                site_info_values.put("SITE_CONTACT_PERSON", data.getString("CONTACT_ID"));
                site_info_values.put("modified_date", data.getString("DATE_MODIFIED"));

                DatabaseManager.getInstance(context).insertORupdate("site_info", site_info_values);
            }

        } catch (JSONException je) {
            je.printStackTrace();

        }

    }


    /**
     * Cost categories follow the locallyWork pattern, but the method reports a boolean.
     */
    public synchronized boolean saveCostCategories(JSONObject response, Context context) {

        try {

            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {

                JSONObject data = msgsJsonArray.getJSONObject(i);

                String ID = data.getString("ID");
                String COSTTYPE = data.getString("COSTTYPE");
                String modified_date = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();

                contentValues.put("ID", ID);
                contentValues.put("cost_type", COSTTYPE);
                contentValues.put("modified_date", modified_date);

                locallyWork(data, context, contentValues, "finance_cost_category", ID);


            }

        } catch (JSONException je) {
            je.printStackTrace();

        }

        // Reached after a JSON error as well as on success, so the result is always true.
        return true;

    }


    /**
     * Stores alert records, then plays a short sound when the batch contained at least one alert.
     */
    public synchronized void saveAlert(JSONObject response, Context context) {

        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String ID = data.getString("ID");
                String alert_category = data.getString("CATEGORY");
                String alert_title = data.getString("TITLE");
                String alert_description = data.getString("DESCRIPTION");
                String alert_entitypath = data.getString("ENTITYPATH");
                String alert_entityid = data.getString("ENTITYID");
                String alert_expirydate = data.getString("EXPIRYDATE");
                String alert_comments = data.getString("COMMENTS");
                // unread_status is required and must be numeric, because getInt throws otherwise.
                int read_or_unread_flag = data.getInt("unread_status");
                // Integer.parseInt needs boolToString to return a decimal string. A
                // NumberFormatException is not caught by the JSONException handler and propagates
                // out of the method.
                int read_status = Integer.parseInt(Commons.getInstance().boolToString(data.optString("READ_STATUS")));
                int popup_alert = Integer.parseInt(Commons.getInstance().boolToString(data.optString("POPUP_ALERT")));

                String date_read = data.getString("DATE_READ");
                String smiley = data.getString("SMILEY");
                String modified_date = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();

                contentValues.put("ID", ID);
                contentValues.put("alert_category", alert_category);
                contentValues.put("alert_title", alert_title);
                contentValues.put("alert_description", alert_description);
                contentValues.put("alert_entitypath", alert_entitypath);
                contentValues.put("alert_entityid", alert_entityid);
                contentValues.put("alert_expirydate", alert_expirydate);
                contentValues.put("alert_comments", alert_comments);
                contentValues.put("read_or_unread_flag", read_or_unread_flag);
                contentValues.put("modified_date", modified_date);
                contentValues.put("READ_STATUS", read_status);
                contentValues.put("POPUP_ALERT", popup_alert);
                contentValues.put("DATE_READ", date_read);
                contentValues.put("SMILEY", smiley);

                locallyWork(data, context, contentValues, "alert", ID);

            }

            // The sound step is skipped when context is null; the database writes above have
            // already run by then.
            if (context != null) {
                // The player is created even when the batch is empty, and it is started only when
                // there are alerts; an unstarted player is released at once.
                final MediaPlayer mp = MediaPlayer.create(context, R.raw.alert1);
                // MediaPlayer.create returns null when the player cannot be created, so both
                // branches check for it before use.
                if (msgsJsonArray.length() > 0 && mp != null) {
                    mp.start();
                    // Stop and release the alert sound after three seconds.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // The delay runs on a separate thread. The method returns and
                                // releases its lock at once instead of holding every other save
                                // for three seconds.
                                Thread.sleep(3000);
                                if (mp != null) {

                                    mp.stop();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // release runs in finally, so the player is freed even if the
                                // sleep is interrupted or stop throws.
                                mp.release();
                            }

                        }
                    }).start();
                } else if (mp != null) {
                    // A player that was created but not started, for an empty batch, is released
                    // at once.
                    mp.release();
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();

        }

    }


    /**
     * The response is a raw JSON array string. new JSONArray throws when the text is not an array,
     * and that exception is caught below like any other parse error.
     */
    public synchronized void saveCheckInData(String response, Context context) {

        try {
            JSONArray msgsJsonArray = new JSONArray(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);

                String id = data.getString("ID");
                String meetingID = data.getString("MEETING_ID");
                String pclID = data.getString("PCL_ID");
                String pclName = data.getString("PCL_NAME");
                String latitude = data.getString("LATITUDE");
                String longitude = data.getString("LONGITUDE");
                // These four values are read and discarded. Their only effect is that a record
                // missing any of them throws and ends the batch.
                data.getString("TYPE");
                data.getString("USER_ID");
                String address = data.getString("ADDRESS");
                data.getString("DISTANCE");
                String dateModified = data.getString("DATE_MODIFIED");
                String dateEntered = data.getString("DATE_ENTERED");
                data.getString("CONTACT_ID");
                String systemAdd = data.getString("SYSTEM_ADDRESS");
                String checkInType = data.getString("CHECKIN_TYPE");

                ContentValues contentValues = new ContentValues();

                contentValues.put("ID", id);
                contentValues.put("pclguid", pclID);
                contentValues.put("current_date_time", dateEntered);
                contentValues.put("user_address", address);
                contentValues.put("system_address", systemAdd);
                // Latitude and longitude are joined with a colon, giving "lat:lon", the same form
                // as the conveyance geo columns.
                contentValues.put("geolocation", latitude + ":" + longitude);
                contentValues.put("checkin_type", checkInType);
                contentValues.put("modified_date", dateModified);
                contentValues.put("meeting_id", meetingID);
                contentValues.put("pcl_name", pclName);
                contentValues.put("checkin_json", data.toString());

                locallyWork(data, context, contentValues, "user_checkin", id);

                // The duty preference is rewritten for each record, so the last one decides it.
                // For example, DutyON followed by any other type leaves false. An empty array
                // leaves the preference unchanged.
                if (checkInType.equalsIgnoreCase("DutyON")) {
                    SharedPrefsUtils.getInstance().setBooleanPreference(context, SharedPrefsUtils.SHARED_DUTY_STATUS, true);

                } else {
                    SharedPrefsUtils.getInstance().setBooleanPreference(context, SharedPrefsUtils.SHARED_DUTY_STATUS, false);
                }
            }

        } catch (JSONException je) {
            je.printStackTrace();

        }

    }

    /**
     * For each entry, removes the row with that ID from the table named by ModuleName, then
     * records the entry in DeleteLog.
     */
    public synchronized void saveAndDeleteToLog(String response, Context context) {


        try {
            JSONArray msgsJsonArray = new JSONArray(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);

                String id = data.getString("ID");
                String moduleName = data.getString("ModuleName");
                String dateModified = data.getString("DATE_MODIFIED");

                // SQL placeholders bind values, not table names. The module name is therefore
                // quoted as an identifier, while the ID is bound through "?". A table name with no
                // such table makes the delete call fail at the database layer, not with a
                // JSONException.
                int deletedRows = DatabaseManager.getInstance(context).delete(quoteIdentifier(moduleName), "ID=?",new String[]{id});
                // The logged count is 0 when no row had that ID.
                Log.e( "saveAndDeleteToLog","delete module "+moduleName+" deleted = "+ deletedRows);

                ContentValues contentValues = new ContentValues();

                contentValues.put("ID", id);
                contentValues.put("ModuleName", moduleName);

                contentValues.put("modified_date", dateModified);

                // The entry goes through locallyWork like the others, so an entry whose own
                // DELETED is 1 is removed from DeleteLog instead of being recorded.
                locallyWork(data, context, contentValues, "DeleteLog", id);



            }

        } catch (JSONException je) {
            je.printStackTrace();

        }

    }


    /**
     * Wraps the name in double quotes and doubles any quote inside it, following the SQL rule for
     * quoted identifiers. For example, the text my"mod becomes the quoted identifier "my""mod". A
     * plain name like opportunity becomes "opportunity".
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * The only caller of locallyWorkBoolean, so EMD records must carry DELETED as a boolean or as
     * the string "true" or "false". A numeric flag ends the batch.
     */
    public synchronized void saveEmd(JSONObject response, Context context) {


        try {
            JSONArray msgsJsonArray = getResults(response);

            for (int i = 0; i < msgsJsonArray.length(); i++) {
                JSONObject data = msgsJsonArray.getJSONObject(i);
                String ID = data.getString("ID");
                String pcl_guid = data.getString("PCL_ID");
                String emd_amount = data.getString("EMD_AMOUNT");
                String mode_of_payment = data.getString("PAYMENT_MODE");
                String approval_status = data.getString("APPROVAL_STATUS");
                String emd_location = data.getString("LOCATION");
                String emd_detail_json = data.toString();
                String modified_date = data.getString("DATE_MODIFIED");


                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", ID);
                contentValues.put("pcl_guid", pcl_guid);
                contentValues.put("emd_amount", emd_amount);
                contentValues.put("mode_of_payment", mode_of_payment);
                contentValues.put("approval_status", approval_status);
                contentValues.put("emd_location", emd_location);
                contentValues.put("emd_detail_json", emd_detail_json);
                contentValues.put("modified_date", modified_date);


                locallyWorkBoolean(data, context, contentValues, "emd_details", ID);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
