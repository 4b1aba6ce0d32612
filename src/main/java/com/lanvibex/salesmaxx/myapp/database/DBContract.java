/*
 * Defines the names shared between content URIs and database tables: one authority and base URI, a
 * path segment with a pair of integer route codes for each table, a getter per path that builds
 * its collection URI, and a nested interface per table listing its column names. Each table-name
 * constant in the nested interfaces is the same constant as its path segment, so the URI path and
 * the table it addresses stay in step. The route codes run from 1 to 68 with no gaps. Nothing here
 * holds state, and no call order is needed.
 */
package com.lanvibex.salesmaxx.myapp.database;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Implementing BaseColumns makes _ID and _COUNT reachable through this type. Every member is
 * static, so the class is only used through its constants and getters, never through an instance.
 */
public class DBContract implements BaseColumns {
    /**
     * Alias for BaseColumns._ID, the platform's conventional "_id" key column, so callers can name
     * the integer row key the same way for any table here.
     */
    public static final String ROW_ID = BaseColumns._ID;
    /**
     * The content provider these URIs address must be registered under exactly this authority;
     * otherwise resolver calls built from BASE_CONTENT_URI find no provider.
     */
    public static final String AUTHORITY = "com.sis.salesmax.contentprovider";
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    /**
     * CONTACTS.CONTACT_TABLE_NAME points at this same constant, so the one string names both the
     * URI path and the table.
     */
    public static final String PATH_ENTRIES_CONTACT = "contact";
    /**
     * CURSOR_ITEM_BASE_TYPE is "vnd.android.cursor.item", so this is
     * "vnd.android.cursor.item/vnd.cache.item". One item type is shared by every path rather than
     * defined per table.
     */
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.cache.item";
    /**
     * Directory counterpart of CONTENT_ITEM_TYPE, giving "vnd.android.cursor.dir/vnd.cache.dir"
     * for many-row results.
     */
    public static final String CONTENT_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.cache.dir";
    /**
     * Route codes come in pairs: an odd code for the whole path and the next even code for its
     * single-row form, here 1 and 2 for contacts. Each number from 1 to 68 is used once, so a new
     * table should take the next two unused numbers to keep the codes distinct.
     */
    public static final int ROUTE_CONTACT = 1;
    public static final int ROUTE_CONTACT_ID = 2;
    public static final String PATH_ENTRIES_OPPORTUNITY = "opportunity";
    public static final int ROUTE_OPPORTUNITY = 3;
    public static final int ROUTE_OPPORTUNITY_ID = 4;
    public static final String PATH_ENTRIES_MEETING = "meeting";
    public static final int ROUTE_MEETING = 5;
    public static final int ROUTE_MEETING_ID = 6;

    /**
     * The branch, state, district, city and branchdistrict path strings all carry a "quotation_"
     * prefix, which their interfaces and getters drop. The prefixed string is what reaches both
     * the URI and the table name.
     */
    public static final String PATH_ENTRIES_BRANCH = "quotation_branch";
    public static final int ROUTE_BRANCH = 7;
    public static final int ROUTE_BRANCH_ID = 8;

    public static final String PATH_ENTRIES_STATE = "quotation_state";
    public static final int ROUTE_STATE = 9;
    public static final int ROUTE_STATE_ID = 10;

    public static final String PATH_ENTRIES_DISTRICT = "quotation_district";
    public static final int ROUTE_DISTRICT = 11;
    public static final int ROUTE_DISTRICT_ID = 12;

    public static final String PATH_ENTRIES_CITY = "quotation_city";
    public static final int ROUTE_CITY = 13;
    public static final int ROUTE_CITY_ID = 14;

    /**
     * Rows of this table combine codes from several master tables. MWDETAILS lists which column
     * strings they share.
     */
    public static final String PATH_ENTRIES_MWDETAILS = "mw_details";
    public static final int ROUTE_MWDETAILS = 15;
    public static final int ROUTE_MWDETAILS_ID = 16;

    public static final String PATH_ENTRIES_SERVICEMASTER = "service_master";
    public static final int ROUTE_SERVICEMASTER = 17;
    public static final int ROUTE_SERVICEMASTER_ID = 18;

    public static final String PATH_ENTRIES_ACHIEVEMENT = "user_achievement";
    public static final int ROUTE_ACHIEVEMENT = 19;
    public static final int ROUTE_ACHIEVEMENT_ID = 20;

    public static final String PATH_ENTRIES_TARGET = "user_target";
    public static final int ROUTE_TARGET = 21;
    public static final int ROUTE_TARGET_ID = 22;

    public static final String PATH_ENTRIES_BRANCHDISTRICT = "quotation_branchdistrict";
    public static final int ROUTE_BRANCHDISTRICT = 23;
    public static final int ROUTE_BRANCHDISTRICT_ID = 24;

    public static final String PATH_ENTRIES_MWZONEMASTER = "mwzone_master";
    public static final int ROUTE_MWZONEMASTER = 25;
    public static final int ROUTE_MWZONEMASTER_ID = 26;

    public static final String PATH_ENTRIES_MWMASTER = "mw_master";
    public static final int ROUTE_MWMASTER = 27;
    public static final int ROUTE_MWMASTER_ID = 28;
    public static final String PATH_ENTRIES_PFMASTER = "pf_master";
    public static final int ROUTE_PFMASTER = 29;
    public static final int ROUTE_PFMASTER_ID = 30;
    public static final String PATH_ENTRIES_KITMASTER = "kit_master";
    public static final int ROUTE_KITMASTER = 31;
    public static final int ROUTE_KITMASTER_ID = 32;
    /**
     * SERVICEASSUMPTION's table name and getUriServiceAssumption both take this literal, so any
     * data or code keyed on the string depends on the exact spelling "service_aasumption".
     */
    public static final String PATH_ENTRIES_SERVICEASSUMPTION = "service_aasumption";
    public static final int ROUTE_SERVICEASSUMPTION = 33;
    public static final int ROUTE_SERVICEASSUMPTION_ID = 34;
    public static final String PATH_ENTRIES_EQUIPMENTMASTER = "equipment_master";
    public static final int ROUTE_EQUIPMENTMASTER = 35;
    public static final int ROUTE_EQUIPMENTMASTER_ID = 36;

    /**
     * The quotation path and its four child paths each get their own route pair (37 to 46). The
     * child interfaces reuse the "quotation_guid" column to tie their rows to a quotation.
     */
    public static final String PATH_ENTRIES_QUOTATION = "quotation";
    public static final int ROUTE_QUOTATION = 37;
    public static final int ROUTE_QUOTATION_ID = 38;
    public static final String PATH_ENTRIES_QUOTATION_MANPOWERDETAILS = "quotation_manpowerdetails";
    public static final int ROUTE_QUOTATION_MANPOWERDETAILS = 39;
    public static final int ROUTE_QUOTATION_MANPOWERDETAILS_ID = 40;
    public static final String PATH_ENTRIES_QUOTATION_MANPOWERASSUMPTIONS = "quotation_manpowerassumption";
    public static final int ROUTE_QUOTATION_MANPOWERASSUMPTION = 41;
    public static final int ROUTE_QUOTATION_MANPOWERASSUMPTION_ID = 42;
    public static final String PATH_ENTRIES_QUOTATION_EQUIPMENTDETAILS = "quotation_equipmentdetails";
    public static final int ROUTE_QUOTATION_EQUIPMENTDETAILS = 43;
    public static final int ROUTE_QUOTATION_EQUIPMENTDETAILS_ID = 44;
    public static final String PATH_ENTRIES_QUOTATION_EQUIPMENTASSUMPTIONS = "quotation_equipmentassumption";
    public static final int ROUTE_QUOTATION_EQUIPMENTASSUMPTION = 45;
    public static final int ROUTE_QUOTATION_EQUIPMENTASSUMPTION_ID = 46;
    /**
     * ACTIVITY_LOG's table name and getUriActivityLog both read this exact literal,
     * "acitivity_log".
     */
    public static final String PATH_ENTRIES_ACTIVITY_LOG = "acitivity_log";
    public static final int ROUTE_ACTIVITY_LOG = 47;
    public static final int ROUTE_ACTIVITY_LOG_ID = 48;
    public static final String PATH_ENTRIES_USER_CHECK_IN = "user_checkin";
    public static final int ROUTE_USER_CHECK_IN = 49;
    public static final int ROUTE_USER_CHECK_IN_ID = 50;
    public static final String PATH_ENTRIES_ALERT = "alert";
    public static final int ROUTE_ALERT = 51;
    public static final int ROUTE_ALERT_ID = 52;
    public static final String PATH_ENTRIES_EXPENSE_MASTER = "expense_master";
    public static final int ROUTE_EXPENSE_MASTER = 53;
    public static final int ROUTE_EXPENSE_MASTER_ID = 54;
    public static final String PATH_ENTRIES_EXPENSE = "expense";
    public static final int ROUTE_EXPENSE = 55;
    public static final int ROUTE_EXPENSE_ID = 56;
    public static final String PATH_ENTRIES_FAQ = "faq";
    public static final int ROUTE_FAQ = 57;
    public static final int ROUTE_FAQ_ID = 58;
    public static final String PATH_ENTRIES_MEETING_NOTE = "meeting_note";
    public static final int ROUTE_MEETING_NOTE = 59;
    public static final int ROUTE_MEETING_NOTE_ID = 60;
    public static final String PATH_ENTRIES_EMAIL = "email";
    public static final int ROUTE_EMAIL = 61;
    public static final int ROUTE_EMAIL_ID = 62;
    /**
     * The string is "finance_cost_category" even though the constant and interface say cost type.
     * The string is what builds the URI and the table name.
     */
    public static final String PATH_ENTRIES_FINANCE_COST_TYPE = "finance_cost_category";
    public static final int ROUTE_FINANCE_COST_TYPE = 63;
    public static final int ROUTE_FINANCE_COST_TYPE_ID = 64;
    public static final String PATH_ENTRIES_TEMPLATE = "template";
    public static final int ROUTE_TEMPLATE = 65;
    public static final int ROUTE_TEMPLATE_ID = 66;
    public static final String PATH_ENTRIES_CONVEYANCE = "conveyance";
    public static final int ROUTE_CONVEYANCE = 67;
    public static final int ROUTE_CONVEYANCE_ID = 68;

    /**
     * Builds a fresh Uri on each call by concatenating BASE_CONTENT_URI's string, "/" and one
     * path, so it returns the collection URI. No getter here appends a row id, so URIs for the
     * even single-row codes are not built in this class; ContentUris.withAppendedId is one way to
     * add the id.
     */
    public static Uri getUriContacts() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_CONTACT);
    }

    /**
     * Follows the same pattern as getUriContacts. Every path constant above has a getter of this
     * form.
     */
    public static Uri getUriAlert() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_ALERT);
    }

    public static Uri getUriActivityLog() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_ACTIVITY_LOG);
    }

    public static Uri getUriAchievement() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_ACHIEVEMENT);
    }

    public static Uri getUriTarget() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_TARGET);
    }

    public static Uri getUriUserCheckIn() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_USER_CHECK_IN);
    }

    public static Uri getUriOpportunity() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_OPPORTUNITY);
    }

    public static Uri getUriMeeting() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_MEETING);
    }

    public static Uri getUriBranch() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_BRANCH);
    }

    public static Uri getUriState() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_STATE);
    }

    public static Uri getUriDistrict() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_DISTRICT);
    }

    public static Uri getUriCity() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_CITY);
    }

    public static Uri getUriMWDetails() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_MWDETAILS);
    }

    public static Uri getUriServiceMaster() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_SERVICEMASTER);
    }

    public static Uri getUriBranchDistrict() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_BRANCHDISTRICT);
    }

    public static Uri getUriMWZoneMaster() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_MWZONEMASTER);
    }

    public static Uri getUriMWMaster() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_MWMASTER);
    }

    public static Uri getUriPFMaster() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_PFMASTER);
    }

    public static Uri getUriKitMaster() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_KITMASTER);
    }

    public static Uri getUriServiceAssumption() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_SERVICEASSUMPTION);
    }

    public static Uri getUriEquipmentMaster() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_EQUIPMENTMASTER);
    }

    public static Uri getUriQuotation() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_QUOTATION);
    }

    public static Uri getUriQuotationManPowerDetails() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_QUOTATION_MANPOWERDETAILS);
    }

    public static Uri getUriQuotationManPowerAssumption() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_QUOTATION_MANPOWERASSUMPTIONS);
    }

    public static Uri getUriQuotationEquipmentDetails() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_QUOTATION_EQUIPMENTDETAILS);
    }

    public static Uri getUriQuotationEquipmentAssumption() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_QUOTATION_EQUIPMENTASSUMPTIONS);
    }

    public static Uri getUriExpenseMaster() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_EXPENSE_MASTER);
    }

    public static Uri getUriExpense() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_EXPENSE);
    }

    /**
     * This getter and the five after it use the prefix getURI rather than getUri, so callers have
     * to match that casing.
     */
    public static Uri getURIFaq() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_FAQ);
    }

    public static Uri getURIMeetingNote() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_MEETING_NOTE);
    }

    public static Uri getURIEmail() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_EMAIL);
    }

    public static Uri getURIFinanceCostType() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_FINANCE_COST_TYPE);
    }

    public static Uri getURITemplate() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_TEMPLATE);
    }

    public static Uri getURIConveyance() {
        return Uri.parse(BASE_CONTENT_URI + "/" + PATH_ENTRIES_CONVEYANCE);
    }

    /**
     * TEMPLATE_GUID and JSON_COMPOSE are the same strings as EMAIL_GUID and JSON_COMPOSE in EMAIL,
     * so a cursor over either table exposes those two columns under identical names.
     */
    public interface TEMPLATE {
        String TEMPLATE_GUID = "email_guid";
        String JSON_COMPOSE = "json_compose";
        String DATE_MODIFIED = "modified_date";
        String DIRTY_FLAG = "dirty_flag";
        String TEMPLATE_TABLE_NAME = PATH_ENTRIES_TEMPLATE;
    }
    /**
     * Keeps two JSON columns, JSON_CONVEYANCE and JSON_SAVED_CONVEYANCE, beside a CONVEY_DATE
     * column. DIRTY_FLAG and DATE_MODIFIED use the same strings as most other tables here.
     */
    public interface CONVEYANCE {
        String CONVEYANCE_TABLE_NAME = PATH_ENTRIES_CONVEYANCE;
        String CONVEY_ID="convey_id";
        String DATE_MODIFIED = "modified_date";
        String DIRTY_FLAG = "dirty_flag";
        String CONVEY_DATE="convey_date";
        String JSON_CONVEYANCE="json_conveyance";
        String JSON_SAVED_CONVEYANCE="json_saved_conveyance";
    }

    /**
     * PCL_ID is "pclguid", without the underscore found in the "pcl_guid" columns of QUOTATION,
     * EMAIL, CONTACTS and MEETING_NOTE, so one column string cannot select that link across all of
     * them. MEETING_ID is "meeting_id", while MEETING's own key is "meeting_guid".
     */
    public interface USER_CHECK_IN {
        String CACHE_DATA = "checkin_json";
        String DATE_MODIFIED = "modified_date";
        String DIRTY_FLAG = "dirty_flag";
        String USER_CHECK_IN_TABLE_NAME = PATH_ENTRIES_USER_CHECK_IN;
        String ID = "checkin_guid";
        String PCL_ID = "pclguid";
        String MEETING_ID = "meeting_id";
    }

    /**
     * Each record is stored as JSON in CACHE_DATA and keyed by ID. DIRTY_FLAG and DATE_MODIFIED
     * carry the shared names used across these interfaces.
     */
    public interface ACHIEVEMENT {
        String CACHE_DATA = "achievement_json";
        String DATE_MODIFIED = "modified_date";
        String DIRTY_FLAG = "dirty_flag";
        String ACHIEVEMENT_TABLE_NAME = PATH_ENTRIES_ACHIEVEMENT;
        String ID = "achievement_guid";
    }

    /**
     * MONTH and YEAR are separate columns beside the JSON payload, so rows for a period can be
     * picked with plain column predicates instead of parsing the JSON.
     */
    public interface TARGET {
        String CACHE_DATA = "target_json";
        String DATE_MODIFIED = "modified_date";
        String DIRTY_FLAG = "dirty_flag";
        String TARGET_TABLE_NAME = PATH_ENTRIES_TARGET;
        String MONTH = "target_month";
        String YEAR = "target_year";
        String ID = "target_guid";
    }

    /**
     * DISTRICT_CODE here is "dist_code", while DISTRICT, CITY, BRANCH and BRANCHDISTRICT name
     * their district column "district_code", so a join has to use each table's own string. The
     * fuel rates and monthly cost are stored per state row.
     */
    public interface STATE {
        String STATE_TABLE_NAME = PATH_ENTRIES_STATE;
        String STATE_NAME = "state_name";
        String STATE_CODE = "state_code";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
        String DISTRICT_CODE = "dist_code";
        String DIESEL_RATE = "diesel_rate";
        String MONTHLY_COST = "monthly_cost";
        String PETROL_RATE = "petrol_rate";
        String CNG_RATE = "cng_rate";
    }

    /**
     * STANDARDCOSTING maps to the string "standing_costing", and queries see the string, not the
     * constant name. SERVICE_CODE is the same string MWDETAILS uses.
     */
    public interface SERVICEMASTERDETAILS {
        String SERVICEMASTER_TABLE_NAME = PATH_ENTRIES_SERVICEMASTER;
        String SERVICE_CODE = "service_code";
        String SERVICENAME = "service_name";
        String BASICPRICE = "basic_price";
        String EQUIVALENTRANK = "equivalentrank";
        String TYPE = "type";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
        String SERVICETAX = "service_tax";
        String SKILLTYPE = "skill_type";
        String STANDARDCOSTING = "standing_costing";
        String DUTYHOURS = "duty_hrs";
        String ITEM_CATEGORY = "item_category";
        String PRICE_TYPE = "price_type";
    }

    /**
     * Each row pairs a VALUE with a FORMULA and an ISREADONLY column, grouped by CATEGORY and tied
     * to a product through PRODUCTCODE and PRODUCTNAME.
     */
    public interface SERVICEASSUMPTION {
        String SERVICEASSUMPTION_TABLE_NAME = PATH_ENTRIES_SERVICEASSUMPTION ;
        String SRNO="srno";
        String PRODUCTCODE="product_code";
        String PRODUCTNAME="product_name";
        String ISREADONLY="isreadonly";
        String CATEGORY="category";
        String VALUE="value";
        String FORMULA="formula";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * ID is "quotation_guid", the same string as QUOTATION.ID, so detail rows are selected by the
     * quotation they belong to. The details themselves are kept as JSON in CACHE_DATA.
     */
    public interface QUOTATION_MANPOWERDETAILS {
        String QUOTATION_MANPOWERDETAILS_TABLE_NAME = PATH_ENTRIES_QUOTATION_MANPOWERDETAILS ;
        String ID = "quotation_guid";
        String CACHE_DATA="quotation_manpowerdetails_json";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * Adds QUOTATION_MANPOWERDETAILS_ROWID next to the shared "quotation_guid" column, giving
     * assumption rows a second key besides the quotation id.
     */
    public interface QUOTATION_MANPOWERASSUMPTIONS {
        String QUOTATION_MANPOWERASSUMPTIONS_TABLE_NAME = PATH_ENTRIES_QUOTATION_MANPOWERASSUMPTIONS ;
        String QUOTATION_MANPOWERDETAILS_ROWID="quotation_manpowerdetails_id";
        String ID = "quotation_guid";
        String CACHE_DATA="quotation_manpowerassumption_json";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * Equipment counterpart of QUOTATION_MANPOWERDETAILS. The column layout is the same except for
     * the name of the JSON column.
     */
    public interface QUOTATION_EQUIPMENTDETAILS {
        String QUOTATION_EQUIPMENTDETAILS_TABLE_NAME = PATH_ENTRIES_QUOTATION_EQUIPMENTDETAILS ;
        String ID = "quotation_guid";
        String CACHE_DATA="quotation_equipmentdetails_json";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * Mirrors QUOTATION_MANPOWERASSUMPTIONS for equipment, with QUOTATION_EQUIPMENTDETAILS_ROWID
     * as the second key.
     */
    public interface QUOTATION_EQUIPMENTASSUMPTIONS {
        String QUOTATION_EQUIPMENTASSUMPTIONS_TABLE_NAME = PATH_ENTRIES_QUOTATION_EQUIPMENTASSUMPTIONS ;
        String QUOTATION_EQUIPMENTDETAILS_ROWID="quotation_equipmentdetails_id";
        String ID = "quotation_guid";
        String CACHE_DATA="quotation_equipmentassumption_json";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * Parent of the four quotation child tables through the shared ID string. PCL_ID is the
     * "pcl_guid" column also found in CONTACTS, EMAIL and MEETING_NOTE. QUOTATION_VERSION is kept
     * as its own column outside the JSON payload.
     */
    public interface QUOTATION {
        String QUOTATION_TABLE_NAME = PATH_ENTRIES_QUOTATION ;
        String ID="quotation_guid";
        String PCL_ID="pcl_guid";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
        String CACHE_DATA="quotation_json";
        String QUOTATION_VERSION="quotation_version";
    }
    /**
     * This interface defines no DIRTY_FLAG, and its DATE_MODIFIED is "date_modified" rather than
     * "modified_date". Code that builds selections from another interface's DIRTY_FLAG or
     * DATE_MODIFIED therefore does not fit this table unchanged.
     */
    public interface EQUIPMENTMASTER {
        String EQUIPMENTMASTER_TABLE_NAME = PATH_ENTRIES_EQUIPMENTMASTER ;
        String DATE_MODIFIED = "date_modified";
        String ITEMCODE = "itemcode";
        String ITEMNAME = "itemname";
        String ITEMTYPE = "itemtype";
        String DRIVEREQUIRED = "drive_required";
        String DRIVERAVAILABILITY = "driver_availability";
        String KMREQUIRED = "km_required";
        String DRIVECOSTPERHR = "drive_cost_per_hr";
        String STANDARDSELLINGPRICE = "standard_selling_price";
        String FUELTYPE = "fuel_type";
        String FUILCOSTPERKM = "fuil_cost_per_km";
    }

    /**
     * Only names the columns, including PF_FORMULA. Nothing here evaluates a formula.
     */
    public interface PFMASTER {
        String PFMASTER_TABLE_NAME = PATH_ENTRIES_PFMASTER ;
        String PF_CODE = "pf_code";
        String PF_NAME = "pf_name";
        String PF_FORMULA = "pf_formula";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * ID is the upper-case string "ID" rather than a "*_guid" name, and PCL_NAME maps to
     * "opportunity_name". STATUS, LOCATION and MONETORY_VALUE sit outside the JSON payload, so SQL
     * selections can filter on them directly.
     */
    public interface OPPORTUNITY {
        String OPPORTUNITY_TABLE_NAME = PATH_ENTRIES_OPPORTUNITY ;
        String ID="ID";
        String PCL_NAME="opportunity_name";
        String DIRTY_FLAG = "dirty_flag";
        String LOCATION = "location";
        String DATE_MODIFIED = "modified_date";
        String CACHE_DATA="opportunity_json";
        String STATUS = "status";
        String MONETORY_VALUE = "monetory_value";
    }
    /**
     * ZONE_CODE is the same string MWDETAILS uses for its zone column.
     */
    public interface MWZONEMASTER {
        String MWZONEMASTER_TABLE_NAME = PATH_ENTRIES_MWZONEMASTER ;
        String ZONE_CODE = "zone_code";
        String ZONE_NAME = "zone_name";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * MW_CODE is the same string as MWDETAILS.MW_CODE.
     */
    public interface MWMASTER {
        String MWMASTER_TABLE_NAME = PATH_ENTRIES_MWMASTER ;
        String MW_CODE = "mw_code";
        String MW_TYPE = "mw_type";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * Shares column strings with other masters: ZONE_CODE with MWZONEMASTER, STATE_CODE with
     * STATE, MW_CODE with MWMASTER and SERVICE_CODE with SERVICEMASTERDETAILS. Each amount comes
     * with an EFFECTIVEFROM and EFFECTIVETO pair.
     */
    public interface MWDETAILS {
        String MWDETAILS_TABLE_NAME = PATH_ENTRIES_MWDETAILS ;
        String ZONE_CODE = "zone_code";
        String STATE_CODE = "state_code";
        String MW_CODE = "mw_code";
        String MWAMOUNT = "mwamount";
        String EFFECTIVEFROM = "effectivefrom";
        String EFFECTIVETO = "effectiveto";
        String SERVICE_CODE = "service_code";
        String MWDATE = "mwdate";
        String MAXDAYS = "max_days";
        String RANK_SKILL = "rank_skill";
        String MARKETDRIVENAMT = "market_driven_amount";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * Defines no key of its own among these names. Notes are stored as JSON in CACHE_DATA and
     * selected through PCL_ID.
     */
    public interface MEETING_NOTE {
        String MEETING_NOTE_TABLE_NAME = PATH_ENTRIES_MEETING_NOTE ;
        String PCL_ID="pcl_guid";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
        String CACHE_DATA="note_json";
    }
    /**
     * DATE_START and DATE_END are upper-case column strings kept outside the JSON, so meetings can
     * be selected by a time range in SQL.
     */
    public interface MEETING {
        String MEETING_TABLE_NAME = PATH_ENTRIES_MEETING ;
        String ID="meeting_guid";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
        String CACHE_DATA="meeting_json";
        String DATE_START="DATE_START";
        String DATE_END="DATE_END";
    }


    /**
     * ITEMCODE and ITEMNAME are "item_code" and "item_name" here but "itemcode" and "itemname" in
     * EQUIPMENTMASTER, so the constants of one interface do not match the other table's columns.
     */
    public interface KITMASTER {
        String KITMASTER_TABLE_NAME = PATH_ENTRIES_KITMASTER ;
        String DIRTY_FLAG = "dirty_flag";
        String ITEMCODE = "item_code";
        String ITEMNAME = "item_name";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * The timestamp column is CACHE_DATE_MODIFIED, "cache_modified_date". This interface has no
     * DATE_MODIFIED constant.
     */
    public interface FINANCE_COST_TYPE {
        String FINANCE_COST_TYPE_TABLE_NAME = PATH_ENTRIES_FINANCE_COST_TYPE ;
        String DIRTY_FLAG = "dirty_flag";
        String CACHE_DATE_MODIFIED = "cache_modified_date";
        String COST_ID = "cost_id";
        String COST_TYPE = "cost_type";
    }
    /**
     * Question and answer are plain text columns keyed by ID, with no JSON payload column.
     */
    public interface FAQ {
        String FAQ_TABLE_NAME = PATH_ENTRIES_FAQ ;
        String DIRTY_FLAG = "dirty_flag";
        String ID = "faq_guid";
        String QUESTION = "question";
        String ANSWER = "answer";
        String DATE_MODIFIED = "modified_date";
    }

    /**
     * ID is "expense_master_guid", the same string as EXPENSE.EXPENSE_MASTER_ID, so an expense row
     * and its master entry meet on one column name.
     */
    public interface EXPENSE_MASTER {
        String EXPENSE_MASTER_TABLE_NAME = PATH_ENTRIES_EXPENSE_MASTER;
        String DIRTY_FLAG = "dirty_flag";
        String ID = "expense_master_guid";
        String CACHE_DATA = "expense_master_json";
        String TITLE = "expense_title";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * Each expense is stored as JSON in CACHE_DATA, keyed by ID and carrying its master's key in
     * EXPENSE_MASTER_ID.
     */
    public interface EXPENSE {
        String EXPENSE_TABLE_NAME = PATH_ENTRIES_EXPENSE ;
        String DIRTY_FLAG = "dirty_flag";
        String ID = "expense_guid";
        String EXPENSE_MASTER_ID = "expense_master_guid";
        String CACHE_DATA="expense_json";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * STATUS, REASON and SYNC_REQUEST sit beside the compose JSON. Because EMAIL_GUID and
     * JSON_COMPOSE match TEMPLATE's strings, a column index looked up by name works on cursors
     * from either table.
     */
    public interface EMAIL {
        String EMAIL_TABLE_NAME = PATH_ENTRIES_EMAIL ;
        String DIRTY_FLAG = "dirty_flag";
        String EMAIL_GUID = "email_guid";
        String JSON_COMPOSE = "json_compose";
        String DATE_MODIFIED = "modified_date";
        String STATUS = "status";
        String REASON = "reason";
        String SYNC_REQUEST = "sync_request";
        String PCL_ID = "pcl_guid";
    }
    /**
     * STATE_CODE matches the column string in STATE, and BRANCH_CODE matches BRANCH and
     * BRANCHDISTRICT.
     */
    public interface DISTRICT {
        String DISTRICT_TABLE_NAME = PATH_ENTRIES_DISTRICT;
        String DISTRICT_CODE = "district_code";
        String DISTRICT_NAME = "district_name";
        String STATE_CODE = "state_code";
        String DISTRICT_PREFIX = "dist_prefix";
        String BRANCH_CODE = "branch_code";
        String HQ_NAME = "hq_name";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * CONTACT_MOBILE and CONTACT_EMAIL are upper-case strings kept outside the JSON, so contacts
     * can be matched by phone or email in SQL without parsing CACHE_DATA.
     */
    public interface CONTACTS {
        String CONTACT_TABLE_NAME = PATH_ENTRIES_CONTACT;
        String DIRTY_FLAG = "dirty_flag";
        String CACHE_DATA = "contact_json";
        String ID = "contact_guid";
        String DATE_MODIFIED = "modified_date";
        String CONTACT_MOBILE = "CONTACT_MOBILE";
        String CONTACT_EMAIL = "CONTACT_EMAIL";
        String PCL_ID = "pcl_guid";
    }
    /**
     * PINCODE_START and PINCODE_END give each city a range of codes. DISTRICT_CODE and STATE_CODE
     * use the same strings as DISTRICT.
     */
    public interface CITY {
        String CITY_TABLE_NAME = PATH_ENTRIES_CITY;
        String CITY_CODE = "city_code";
        String CITY_NAME = "city_name";
        String CITY_PREFIX = "city_prefix";
        String DISTRICT_CODE = "district_code";
        String STATE_CODE = "state_code";
        String PINCODE_START = "pincode_start";
        String PINCODE_END = "pincode_end";
        String GUNMAN_MW = "gunman_mw";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
    }
    /**
     * Holds only a BRANCH_CODE paired with a DISTRICT_CODE. Both are the same strings that BRANCH
     * and DISTRICT use, so this table can be joined to either.
     */
    public interface BRANCHDISTRICT {
        String BRANCHDISTRICT_TABLE_NAME = PATH_ENTRIES_BRANCHDISTRICT;
        String BRANCH_CODE = "branch_code";
        String DISTRICT_CODE = "district_code";
        String DATE_MODIFIED = "modified_date";
        String DIRTY_FLAG = "dirty_flag";
    }

    /**
     * DISTRICT_CODE uses the "district_code" string shared with DISTRICT, CITY and BRANCHDISTRICT.
     */
    public interface BRANCH {
        String BRANCH_TABLE_NAME = PATH_ENTRIES_BRANCH;
        String BRANCH_CODE = "branch_code";
        String DISTRICT_CODE = "district_code";
        String BRANCH_NAME = "branch_name";
        String DIRTY_FLAG = "dirty_flag";
        String DATE_MODIFIED = "modified_date";
    }

    /**
     * IS_READ_FLAG maps to "read_or_unread_flag". ENTITYID and ENTITYPATH are stored as separate
     * columns next to CATEGORY and EXPIRYDATE.
     */
    public interface ALERT {
        String ALERT_TABLE_NAME = PATH_ENTRIES_ALERT;
        String ID = "alert_id";
        String TITLE = "alert_title";
        String DESCRIPTION = "alert_description";
        String COMMENTS = "alert_comments";
        String ENTITYID = "alert_entityid";
        String CATEGORY = "alert_category";
        String ENTITYPATH = "alert_entitypath";
        String EXPIRYDATE = "alert_expirydate";
        String DATE_MODIFIED = "modified_date";
        String DIRTY_FLAG = "dirty_flag";
        String IS_READ_FLAG = "read_or_unread_flag";
    }

    /**
     * ID is "pcl_guid", the same string other tables use for PCL_ID, so log rows are keyed on that
     * column. CACHE_DATA is the literal "acitivity_json".
     */
    public interface ACTIVITY_LOG {
        String ACTIVITY_LOG_TABLE_NAME = PATH_ENTRIES_ACTIVITY_LOG;
        String ID = "pcl_guid";
        String DIRTY_FLAG = "dirty_flag";
        String CACHE_DATA = "acitivity_json";
        String DATE_MODIFIED = "modified_date";
    }

}
