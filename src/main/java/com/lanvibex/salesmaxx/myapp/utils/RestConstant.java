/*
 * Holds every server address, HTTP header name, request and response key, local table name and
 * sync label the app refers to as shared string values, plus two process-wide mutable fields. Most
 * URLs either end in a query key and "=", so the caller appends one value to build the request, or
 * carry a fixed query or none at all and are used as written. The key groups are plain strings
 * with no links between them, so two constants can hold the same value, or values that differ only
 * in letter case. Nothing here runs any logic; callers combine these values.
 */
package com.lanvibex.salesmaxx.myapp.utils;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * All final String fields with literal initializers are compile-time constants, so Java copies
 * their values into every class that reads them; after changing a value, recompile those classes
 * too, or they keep the old string. The non-final fields at the end are not inlined and are read
 * live.
 */
public class RestConstant {

    /**
     * Ends in "LastUpdateDate=", so a caller appends one value: for a value X the request becomes
     * GetAlertDetails?LastUpdateDate=X. The query key is spelled three ways in this class
     * (LastUpdateDate, LastUpdatedDate, LastUpdateDatetime), so check each constant's own spelling
     * before reusing one.
     */
    public static final String GET_ALERT_LIST = "http://crm-server.example/Rest.svc/GetAlertDetails?LastUpdateDate=";

    /******************* Acitivity Log***************************************************/

    public static final String GET_ACTIVITY_LOG = "http://crm-server.example/Rest.svc/GetPCLLogDetails?LastUpdatedDate=";

    /**
     * Has no query string, so it is meant to be used as written; appending a value would change
     * the path rather than fill a parameter.
     */
    public static final String UPDATE_ACTIVITY_LOG = "http://crm-server.example/Rest.svc/PostPCLLogDetails";

    public static final String CREATE_MEETING = "http://crm-server.example/Rest.svc/CreateUpdateMeetings";

    /**
     * Uses the "LastUpdatedDate" spelling, like GET_ACTIVITY_LOG and CONTACT_GET_MODULE_LIST_URL,
     * not the "LastUpdateDate" form of GET_ALERT_LIST.
     */
    public static final String GET_ALL_MEETINGS = "http://crm-server.example/Rest.svc/GetTEAMPCLCALENDAR?LastUpdatedDate=";

    public static final String CREATE_UPDATE_EXPENSES_URL = "http://crm-server.example/Rest.svc/CreateUpdateUserExpenses";

    public static final String GET_EXPENSES_URL = "http://crm-server.example/Rest.svc/GetUserExpenseDetails";

    public static final String CREATE_UPDATE_CONVEYANCE_URL = "http://crm-server.example/Rest.svc/CreateUpdateUserConveyance";

    public static final String GET_CONVEYANCE_URL = "http://crm-server.example/Rest.svc/GetUserConveyanceDetails";

    /**
     * Uses the third spelling, "LastUpdateDatetime", shared by the branch, city, district, state
     * and several other master lookups further down.
     */
    public static final String USER_TARGET = "http://crm-server.example/Rest.svc/GetUserTarget?LastUpdateDatetime=";

    /**
     * Not contained in any other URL here: the full addresses repeat the text literally instead of
     * concatenating these pieces.
     */
    public static final String SERVICE = "Rest.svc/";
    public static final String SERVER_BASE_URL = "http://crm-server.example/";
    /**
     * Carries no query string; it is used exactly as written.
     */
    public static final String LOGINURL = "http://crm-server.example/Rest.svc/Login";

    public static final String UPDATE_PROFILE_URL = "http://crm-server.example/Rest.svc/SetNativeUserProfile";

    public static final String POST_USER_PROFILE_URL = "http://crm-server.example/Rest.svc/SetNativeUserProfileImage";

    public static final String UPDATE_PROFILE_EMAIL_PASSWORD = "http://crm-server.example/Rest.svc/SetNativeUserEmailPassword";

    /**
     * Carries a complete query with a fixed ModuleName, so nothing is appended.
     * EMAIL_GET_MODULE_LIST_URL and SITE_DETAIL_GET_MODULE_LIST_URL call the same
     * GetNativeModuleList path and differ only in that ModuleName value.
     */
    public static final String GET_ALL_EMD = "http://crm-server.example/Rest.svc/GetNativeModuleList?ModuleName=emd";

    public static final String CREATE_UPDATE_EMD = "http://crm-server.example/Rest.svc/CreateUpdateEMD";

    public static final String GET_FAQ_DETAILS_URL = "http://crm-server.example/Rest.svc/GetFAQDetails?LastUpdateDate=";

    /****
     *  CollateralBaseURls
     ***/


    public static final String COLLATERAL_CREATE_PRESENTATION_URL = "http://crm-server.example/Rest.svc/CreatePDF";

    /**
     * Sits under the same Rest.svc prefix as the other service calls, unlike the download address
     * below.
     */
    public static final String COLLATERAL_GET_DATA_URL = "http://crm-server.example/Rest.svc/GetFilesAndFolders";

    public static final String COLLATERAL_DOWNLOAD_DATA_URL = "http://crm-server.example/MyLibrary/";

    public static final String GET_ALL_APP_LIST = "http://crm-server.example/Rest.svc/CreateUpdateTabletApplicationList";

    public static final String USER_IMAGE_INFO_URL = "http://crm-server.example/Rest.svc/GetNativeUserProfileImage";

    public static final String USER_INFO_URL = "http://crm-server.example/Rest.svc/GetNativeUserProfile";





    /**
     * header
     *
     */

    public static final String HEADER_AUTHTYPE="AuthType";
    /**
     * Unlike its neighbours, which hold header names, this field's value is a short lowercase
     * string. Under the HTTP standard, header names are matched case-insensitively, so the mixed
     * case of these names does not matter to the server, but changing the words does.
     */
    public static final String HEADER_AUTHTYPE_NAME="bh";
    public static final String HEADER_PASSWORD="Password";
    public static final String HEADER_USERNAME="UserName";
    public static final String HEADER_DEVICEID="DeviceID";
    /**
     * Like the other HEADER_ fields, only the name string lives here; the value sent with it comes
     * from the caller.
     */
    public static final String HEADER_VERSION_NUMBER="Version";





    /**
     * parameter
     *
     */
    public static final String PARAM_ASSIGNED_USER_ID = "ASSIGNED_USER_ID";
    /**
     * From here, each value is the literal key string and the constant name does not predict its
     * case: "ID" and "NAME" are upper case, while "CompanyName" is camel case. Java string
     * comparison and map lookups are case-sensitive, so the exact value is what matters.
     */
    public static final String PARAM_ID = "ID";
    public static final String PARAM_NAME = "NAME";
    /**
     * "Name" and PARAM_NAME's "NAME" differ only in case, so String.equals treats them as
     * different keys and the two constants cannot replace each other.
     */
    public static final String NAME = "Name";
    public static final String PARAM_USER_NAME = "USER_NAME";
    public static final String PARAM_COMPANY_NAME = "CompanyName";
    public static final String PARAM_USER_PASSWORD = "USER_PASSWORD";
    public static final String PARAM_USER_ID = "USER_ID";
    public static final String PARAM_USER_CURRENCY_ID = "USER_CURRENCY_ID";
    public static final String PARAM_USER_PHONE_MOBILE = "USER_PHONE_MOBILE";
    public static final String PARAM_USER_EXTENSION = "USER_EXTENSION";
    public static final String PARAM_USER_PHONE_WORK = "USER_PHONE_WORK";
    public static final String PARAM_USER_DATE_FORMAT = "USER_DATE_FORMAT";
    public static final String PARAM_USER_TIME_FORMAT = "USER_TIME_FORMAT";
    public static final String PARAM_USER_TIMEZONE_ID = "USER_TIMEZONE_ID";
    public static final String PARAM_USER_THEME = "USER_THEME";
    public static final String PARAM_USER_SMS_OPT_IN = "USER_SMS_OPT_IN";
    public static final String PARAM_USER_TWITTER_TRACKS = "USER_TWITTER_TRACKS";
    public static final String PARAM_USER_LANG = "USER_LANG";
    public static final String PARAM_USER_CHAT_CHANNELS = "USER_CHAT_CHANNELS";
    /**
     * The currency keys mix an upper-case prefix with a camel-case tail, such as
     * "USER_CurrencySymbol", unlike the all-caps USER_ keys above them.
     */
    public static final String PARAM_USER_Currency_Symbol = "USER_CurrencySymbol";
    public static final String PARAM_USER_Currency_Decimal_Digits = "USER_CurrencyDecimalDigits";
    public static final String PARAM_USER_Currency_Decimal_Separator = "USER_CurrencyDecimalSeparator";
    public static final String PARAM_USER_Currency_Group_Separator = "USER_CurrencyGroupSeparator";
    public static final String PARAM_USER_Currency_Group_Sizes = "USER_CurrencyGroupSizes";
    public static final String PARAM_USER_Currency_Negative_Pattern= "USER_CurrencyNegativePattern";
    public static final String PARAM_USER_Currency_Positive_Pattern= "USER_CurrencyPositivePattern";
    public static final String PARAM_ADDRESS = "ADDRESS";
    public static final String PARAM_CITY_CODE = "CITY_CODE";
    public static final String PARAM_CITY_NAME = "CITY_NAME";
    public static final String PARAM_CITY_PREFIX = "CITY_PREFIX";
    public static final String PARAM_STATE_CODE = "STATE_CODE";
    public static final String PARAM_STATE_NAME = "STATE_NAME";
    public static final String PARAM_DISTRICT_CODE = "DISTRICT_CODE";
    public static final String PARAM_DISTRICT_NAME = "DISTRICT_NAME";
    public static final String PARAM_REGION_CODE = "REGION_CODE";
    public static final String PARAM_REGION_NAME = "REGION_NAME";
    public static final String PARAM_ZONE_CODE = "ZONE_CODE";
    public static final String PARAM_ZONE_ID = "ZONE_ID";
    public static final String PARAM_ZONE_NAME = "ZONE_NAME";
    public static final String PARAM_PINCODE_START = "PINCODE_START";
    public static final String PARAM_PINCODE_END = "PINCODE_END";
    public static final String PARAM_PCL_ID = "PCL_ID";
    public static final String PARAM_PCL_NAME = "PCL_NAME";
    public static final String PARAM_PCLGUID = "PCLGUID";
    public static final String PARAM_SKILL_CODE = "SKILL_CODE";
    public static final String PARAM_SKILL_NAME = "SKILL_NAME";
    public static final String PARAM_FULL_NAME = "FULL_NAME";
    public static final String PARAM_EMAIL1 = "EMAIL1";
    public static final String PARAM_MOBILENO = "MOBILENO";
    public static final String PARAM_ADDRESS_STREET = "ADDRESS_STREET";
    public static final String PARAM_ADDRESS_CITY = "ADDRESS_CITY";
    public static final String PARAM_ADDRESS_STATE = "ADDRESS_STATE";
    public static final String PARAM_ADDRESS_POSTALCODE = "ADDRESS_POSTALCODE";
    public static final String PARAM_SYSTEM_ADDRESS = "SYSTEM_ADDRESS";
    public static final String PARAM_DELETED = "DELETED";
    public static final String PARAM_DATE_ENTERED = "DATE_ENTERED";
    public static final String PARAM_DATE_MODIFIED_UTC = "DATE_MODIFIED_UTC";
    public static final String PARAM_DATE_MODIFIED = "DATE_MODIFIED";
    public static final String PARAM_LATITUDE = "LATITUDE";
    public static final String PARAM_LONGITUDE = "LONGITUDE";
    public static final String PARAM_PICTURE = "PICTURE";
    public static final String PARAM_BODY_HTML = "BODY_HTML";
    public static final String PARAM_MODIFIED_USER_ID = "MODIFIED_USER_ID";
    public static final String PARAM_MPIN = "MPIN";
    public static final String PARAM_CATEGORY = "CATEGORY";
    public static final String PARAM_ITEM_TYPE = "ITEM_TYPE";
    /**
     * "ProductName" here and "PRODUCTNAME" in PARAM_PRODUCTNAME are separate keys that differ only
     * in case.
     */
    public static final String PARAM_PRODUCT_NAME = "ProductName";
    public static final String PARAM_SELLING_PRICE = "SellingPrice";
    /**
     * The field name and the value differ ("MAX_CAL_ON" vs "MaxCalcOn"); only the value reaches
     * any map or request, and PARAM_MIN_CAL_ON follows the same pattern.
     */
    public static final String PARAM_MAX_CAL_ON = "MaxCalcOn";

    public static final String PARAM_TAX_PERCENTAGE = "TaxPc";
    public static final String PARAM_TAX_AMOUNT = "TaxAmount";
    public static final String PARAM_MONTHLY_RENTAL = "MonthlyRental";

    public static final String PARAM_CHECKIN_TYPE = "CHECKIN_TYPE";

    /**
     * Paired with PARAM_MAX_CAL_ON; both values use camel case.
     */
    public static final String PARAM_MIN_CAL_ON= "MinCalcOn";

    public static final String PARAM_FCM_TOKEN_ID = "FCM_Token_ID";
    /**
     * Differs from PARAM_Rank_Skill only in letter case ("RANK_SKILL" vs "Rank_Skill").
     */
    public static final String PARAM_RANK_SKILL = "RANK_SKILL";
    public static final String PARAM_EQUIVALENTRANK = "EQUIVALENTRANK";
    public static final String PARAM_MARKETDRIVENAMT = "MARKETDRIVENAMT";
    public static final String PARAM_BASIC_SALARY = "BASIC_SALARY";
    public static final String PARAM_DA_AMOUNT = "DA_AMOUNT";
    /**
     * A separate, mixed-case key; a lookup with PARAM_RANK_SKILL never finds an entry stored under
     * this value.
     */
    public static final String PARAM_Rank_Skill = "Rank_Skill";
    public static final String PARAM_GUNMAN_MW = "GUNMAN_MW";

    public static final String PARAM_MACHINARY_NAME = "MachinaryName";
    /**
     * "MonthlyCost" and PARAM_MONTHLYCOST's "MONTHLYCOST" are distinct keys that differ only in
     * case.
     */
    public static final String PARAM_MONTHLY_COST = "MonthlyCost";
    public static final String PARAM_MONTHLYCOST = "MONTHLYCOST";
    public static final String PARAM_TOTAL_COST = "TotalCost";
    public static final String PARAM_MODULENAME = "ModuleName";
    /**
     * Holds "SNO", while PARAM_SR_NO holds "SNo"; the two are not equal strings.
     */
    public static final String PARAM_SERIAL_NUMBER = "SNO";
    public static final String PARAM_QUOTATIONS = "Quotations";
    public static final String PARAM_PROFESSIONALTAX="PROFESSIONALTAX";
    public static final String PARAM_PFFORMULA = "PFFORMULA";
    public static final String PARAM_ABP_MARGIN_PC = "ABP_Margin_Pc";

    public static final String PARAM_SERVICETAX = "SERVICETAX";
    public static final String PARAM_BASICPRICE= "BASICPRICE";
    public static final String PARAM_PFNAME= "PFNAME";
    public static final String PARAM_PFCODE= "PFCODE";

    public static final String PARAM_SERVICENAME= "SERVICENAME";
    public static final String PARAM_STANDARDSELLINGPRICE= "STANDARDSELLINGPRICE";
    public static final String PARAM_STANDARDCOSTING= "STANDARDCOSTING";
    /**
     * "Amount" is camel case, unlike most neighbouring keys, and stays separate from
     * PARAM_MWAMOUNT and PARAM_PAIDAMOUNT.
     */
    public static final String PARAM_AMOUNT= "Amount";
    public static final String PARAM_MAXDAYS= "MAXDAYS";
    public static final String PARAM_FUELTYPE= "FUELTYPE";
    public static final String PARAM_ISREADONLY= "ISREADONLY";
    public static final String PARAM_DIESELRATE= "DIESELRATE";
    public static final String PARAM_PRODUCTNAME = "PRODUCTNAME";
    public static final String PARAM_PRODUCTCODE = "PRODUCTCODE";
    public static final String PARAM_DISTANCE= "DISTANCE";
    public static final String PARAM_EMPLOYERCONTR= "EMPLOYERCONTR";
    public static final String PARAM_EMPLOYEECONTR= "EMPLOYEECONTR";

    public static final String PARAM_KMREQUIRED= "KMREQUIRED";
    public static final String PARAM_COMMERCIAL="Commercial";
    public static final String PARAM_OPPORTUNITIES= "OPPORTUNITIES";
    public static final String PARAM_OPPORTUNITIESACTIVITIES= "OPPORTUNITIESACTIVITIES";
    public static final String PARAM_EFFECTIVEFROM= "EFFECTIVEFROM";
    public static final String PARAM_EFFECTIVETO= "EFFECTIVETO";
    public static final String PARAM_BILLDATE= "BILLDATE";
    public static final String PARAM_BILLAMOUNT= "BILLAMOUNT";
    public static final String PARAM_PAIDON= "PAIDON";
    /**
     * Holds the same string as PARAM_PAIDAMOUNTXPENSEDETAIL, so either constant reads or writes
     * the same entry.
     */
    public static final String PARAM_PAIDAMOUNT= "PAIDAMOUNT";
    public static final String PARAM_CLAIMEDVALUE= "CLAIMEDVALUE";
    public static final String PARAM_APPROVEDAMOUNT= "APPROVEDAMOUNT";
    public static final String PARAM_LOCATION= "LOCATION";
    public static final String PARAM_TYPE= "TYPE";
    public static final String PARAM_MONTH= "MONTH";
    public static final String PARAM_YEAR= "YEAR";
    public static final String PARAM_DRIVEREQUIRED= "DRIVEREQUIRED";
    public static final String PARAM_DRIVERAVAILABILITY= "DRIVERAVAILABILITY";
    public static final String PARAM_DUTYHOURS= "DUTYHOURS";
    public static final String PARAM_SKILLTYPE= "SKILLTYPE";
    public static final String PARAM_ITEMCODE= "ITEMCODE";
    public static final String PARAM_ITEMNAME= "ITEMNAME";
    public static final String PARAM_DRIVECOSTPERHR= "DRIVECOSTPERHR";
    public static final String PARAM_PETROLRATE= "PETROLRATE";
    public static final String PARAM_FUILCOSTPERKM= "FUILCOSTPERKM";
    public static final String PARAM_REMARK= "REMARK";
    public static final String PARAM_DESCRIPTION= "DESCRIPTION";
    public static final String PARAM_STATUS= "STATUS";
    public static final String PARAM_FORMULA= "FORMULA";
    public static final String PARAM_MW_TYPE= "MW_TYPE";
    public static final String PARAM_MW_CODE= "MW_CODE";
    public static final String PARAM_MWAMOUNT= "MWAMOUNT";
    public static final String PARAM_MWDATE= "MWDATE";
    public static final String PARAM_REGNO= "REGNO";
    /**
     * Holds "SNo"; see PARAM_SERIAL_NUMBER for the upper-case "SNO" form.
     */
    public static final String PARAM_SR_NO= "SNo";
    public static final String PARAM_PARENT_NAME= "PARENT_NAME";
    public static final String PARAM_SEGMENTNAME= "SEGMENTNAME";
    public static final String PARAM_BRANCH_NAME= "BRANCH_NAME";
    public static final String PARAM_SERVICE_CODE= "SERVICE_CODE";
    public static final String PARAM_BRANCH_CODE = "BRANCH_CODE";
    public static final String PARAM_CONTACTPERSON = "CONTACTPERSON";
    /**
     * This field and the next two lack the PARAM_ prefix but hold keys of the same upper-case
     * style.
     */
    public static final String INDUSTRY_MIX_NAME = "INDUSTRY_MIX_NAME";
    /**
     * The value carries a "_NAME" suffix that the constant name omits.
     */
    public static final String NATURE_OF_FACILITY = "NATURE_OF_FACILITY_NAME";
    public static final String QVERSION = "QVERSION";
    /**
     * From here, the values name local tables. Most are lower case with underscores, but
     * TABLE_DELETE_LOG ("DeleteLog") and TABLE_DOCUMENTS ("Documents") are capitalized. Each value
     * is used as written, so renaming a constant is harmless, but changing a value changes which
     * table is referred to.
     */
    public static final String TABLE_CITY_MASTER = "city_master";
    public static final String TABLE_STATE_MASTER = "state_master";
    public static final String TABLE_DELETE_LOG = "DeleteLog";
    public static final String TABLE_DISTRICT_MASTER = "district_master";
    public static final String TABLE_USER_BRANCH = "user_branch";
    public static final String TABLE_CONVEYANCE_MASTER = "conveyance_master";
    public static final String TABLE_CUSTOMER_BUSINESS_SEGMENT_DETAILS = "customerbusinesssegmentdetails";
    public static final String TABLE_COMPANY_TYPE_DETAILS = "companytypedetails";
    public static final String TABLE_PF_MASTER = "pf_master";
    public static final String TABLE_MACHINARY = "machinary";
    public static final String TABLE_SECURITY_AGENCY_LIST = "securityagencylist";
    public static final String TABLE_QUOTATION_SUMMARY = "quotation_summary";
    public static final String TABLE_PROPOSE_COMMERCIAL = "propose_commercial";
    public static final String TABLE_PROFESSIONAL_TAX_MASTER = "professional_tax_master";
    public static final String TABLE_FINANCE_COST_CATEGORY = "finance_cost_category";
    public static final String TABLE_TOOLS_TRAKLES = "tools_trakles";
    public static final String TABLE_MW_MASTER = "mw_master";
    public static final String TABLE_SITEINFO = "site_info";
    public static final String TABLE_MW_ZONE_MASTER = "mwzone_master";
    public static final String TABLE_NATURE_OF_FACILITY = "nature_of_facility";
    public static final String TABLE_INDUSTRY_MIX = "industry_mix";
    public static final String TABLE_EQUIPMENT_MASTER = "equipment_master";
    public static final String TABLE_KIT_MASTER = "kit_master";
    public static final String TABLE_MW_DETAILS = "mw_details";
    /**
     * Use the value exactly as written; it does not follow from the constant name.
     */
    public static final String TABLE_ACTIVITYLOG = "acitivity_log";
    public static final String TABLE_CONTACT = "contact";
    public static final String TABLE_SERVICE_ASSUMPTION = "service_aasumption";
    public static final String TABLE_SERVICE_MASTER = "service_master";
    public static final String TABLE_TEMPLATE = "template";
    public static final String TABLE_ALERT = "alert";
    public static final String TABLE_CONVEYANCE_DETAILS = "conveyance_details";
    public static final String TABLE_EXPENSE_MASTER = "expense_master";
    public static final String TABLE_SPECIAL_UNIT_COST = "special_unit_cost";
    public static final String TABLE_EXPENSE = "expense";
    public static final String TABLE_BUSINESS_SEGMENT = "business_segment";
    public static final String TABLE_USER_ACHIEVEMENT = "user_achievement";
    public static final String TABLE_CHAT = "chat";
    public static final String TABLE_EMAIL = "email";
    public static final String TABLE_OPPORTUNITY = "opportunity";
    public static final String TABLE_USERCHECKIN = "user_checkin";
    public static final String TABLE_MEETINGS = "meetings";
    public static final String TABLE_USER_TARGET = "user_target";
    public static final String TABLE_MEETINGNOTE = "meeting_note";
    public static final String TABLE_USER_LOCATION = "user_location";
    public static final String TABLE_SKILL_MASTER = "skill_master";
    public static final String TABLE_FAQ = "faq";
    public static final String TABLE_EMD_DETAILS = "emd_details";
    public static final String TABLE_LOCAL_ATTACHMENTS = "local_attachments";
    public static final String TABLE_DOCUMENTS="Documents";

    /**
     * Another fixed GetNativeModuleList query, with ModuleName "emails"; nothing is appended.
     */
    public static final String EMAIL_GET_MODULE_LIST_URL = "http://crm-server.example/Rest.svc/GetNativeModuleList?ModuleName=emails";


    /**
     * Ends in "LastUpdatedDate=", so a caller appends one value.
     */
    public static final String CONTACT_GET_MODULE_LIST_URL = "http://crm-server.example/Rest.svc/GetTEAMPCLCONTACTS?LastUpdatedDate=";



    /**
     * A fixed ModuleName query, used as written, like GET_ALL_EMD.
     */
    public static final String SITE_DETAIL_GET_MODULE_LIST_URL = "http://crm-server.example/Rest.svc/GetNativeModuleList?ModuleName=DeployementSiteDetail";

    /**
     * GET_BRANCH and the city, district, state, customer segment and company type URLs below all
     * end in "LastUpdateDatetime=".
     */
    public static final String GET_BRANCH = "http://crm-server.example/Rest.svc/GetUserBranchInfo?LastUpdateDatetime=";

    /**
     * Has no query string, unlike the GET_ lookups around it.
     */
    public static final String SITE_INFO_UPLOAD = "http://crm-server.example/Rest.svc/CreateUpdateDeployementSite";

    public static final String GET_CITY = "http://crm-server.example/Rest.svc/GetCityMasterInfo?LastUpdateDatetime=";

    public static final String GET_DISTRICT = "http://crm-server.example/Rest.svc/GetDistrictMasterInfo?LastUpdateDatetime=";

    public static final String GET_STATE = "http://crm-server.example/Rest.svc/GetStateMasterInfo?LastUpdateDatetime=";

    public static final String GET_CUSTOMER_BUSINESS_SEGMENT_DETAILS = "http://crm-server.example/Rest.svc/GetCustomerBusinessSegmentDetails?LastUpdateDatetime=";

    public static final String GET_COMPANY_TYPE_DETAILS = "http://crm-server.example/Rest.svc/GetCompanytypeDetails?LastUpdateDatetime=";

    /**
     * GET_SKILL_MASTER, GET_PFMASTER and GET_PROFESSIOANLTAXMASTER use the "LastUpdateDate="
     * spelling, not the "LastUpdateDatetime=" of the URLs just above.
     */
    public static final String GET_SKILL_MASTER = "http://crm-server.example/Rest.svc/GetSkillMaster?LastUpdateDate=";

    public static final String GET_PFMASTER = "http://crm-server.example/Rest.svc/GetPFMasterDetails?LastUpdateDate=";

    public static final String GET_PROFESSIOANLTAXMASTER = "http://crm-server.example/Rest.svc/GetStatePTaxInfo?LastUpdateDate=";

    public static final String GET_MACHINARY = "http://crm-server.example/Rest.svc/GetMachineryRentalMaster?LastUpdateDatetime=";

    public static final String GET_SECURITY_AGENCY_LIST = "http://crm-server.example/Rest.svc/GetSecurityAgencyList?LastUpdateDatetime=";

    public static final String GET_FINANCIAL_COST_TYPE = "http://crm-server.example/Rest.svc/GetCostCategories?LastUpdateDatetime=";

    /**
     * Holds exactly the same string as GET_QUOTATIONS. They are separate fields, so changing one
     * leaves the other as it was.
     */
    public static final String GET_COMMERCIALS = "http://crm-server.example/Rest.svc/GetQuotationAll?LastUpdateDatetime=";

    /**
     * The same value as QUOTATION_GET_MODULE_URL; keep both in step if the address changes.
     */
    public static final String COMMERCIAL_GET_MODULE_URL = "http://crm-server.example/Rest.svc/GetQuotation";

    /**
     * The same value as QUOTATIONS_UPDATE_MODULE_URL.
     */
    public static final String COMMERCIAL_UPDATE_MODULE_URL = "http://crm-server.example/Rest.svc/CreateUpdateQuotationlist";

    public static final String GET_BUSINESS_SEGMENT = "http://crm-server.example/Rest.svc/GetServicePortfolioDetail?LastUpdateDatetime=";

    /**
     * GetCheckInDetails has no query string, so it is used as written.
     */
    public static final String GET_CHECK_IN_LIST = "http://crm-server.example/Rest.svc/GetCheckInDetails";

    public static final String USER_CHECK_IN = "http://crm-server.example/Rest.svc/SetCheckInDetails";
    /**
     * Differs from USER_CHECK_IN only by the "List" suffix of the path, so the two name different
     * service operations.
     */
    public static final String USER_CHECK_IN_List = "http://crm-server.example/Rest.svc/SetCheckInDetailsList";

    public static final String GET_QUOTATIONS = "http://crm-server.example/Rest.svc/GetQuotationAll?LastUpdateDatetime=";
    /**
     * Calls the same GetQuotationAll path as GET_QUOTATIONS, but with the key "QuotationID"
     * instead of "LastUpdateDatetime"; appending an id Q gives GetQuotationAll?QuotationID=Q.
     */
    public static final String GET_QUOTATION_BY_ID = "http://crm-server.example/Rest.svc/GetQuotationAll?QuotationID=";

    public static final String QUOTATION_GET_MODULE_URL = "http://crm-server.example/Rest.svc/GetQuotation";

    public static final String QUOTATIONS_UPDATE_MODULE_URL = "http://crm-server.example/Rest.svc/CreateUpdateQuotationlist";

    /**
     * The key here is "Quotation_ID", with an underscore, unlike "QuotationID" in
     * GET_QUOTATION_BY_ID; the appended value fills whichever key the literal holds.
     */
    public static final String GENERATE_PDF_FOR_QUOTATION_MODULE_URL = "http://crm-server.example/Rest.svc/GenerateQuotationPdf_New?Quotation_ID=";

    /**
     * The keys in this block vary by line: "LastUpdatedDate" here, "LastUpdateDate" for
     * assumptions, MW, equipment, MW details and MW zone, and "LastUpdateDatetime" for free kit,
     * industry mix, nature of facility and tools.
     */
    public static final String GET_SERVICEMASTERDETAILS = "http://crm-server.example/Rest.svc/GetServiceMasterDetails?LastUpdatedDate=";
    public static final String GET_SERVICEASSUMPTION = "http://crm-server.example/Rest.svc/GetServiceAssumptionMasterDetails?LastUpdateDate=";
    public static final String GET_MWMASTER = "http://crm-server.example/Rest.svc/GetMWMasterDetails?LastUpdateDate=";
    public static final String GET_EQUIPMENTMASTER =  "http://crm-server.example/Rest.svc/GetEquipmentMasterDetails?LastUpdateDate=";
    public static final String GET_FREEKITMASTER ="http://crm-server.example/Rest.svc/GetFreeKitMaster?LastUpdateDatetime=";
    public static final String GET_INDUSTRY_MIX ="http://crm-server.example/Rest.svc/GetIndustryMixDetail?LastUpdateDatetime=";
    public static final String GET_NATURE_OF_FACILITY ="http://crm-server.example/Rest.svc/GetNatureOfFacilityDetail?LastUpdateDatetime=";
    public static final String GET_MWDETAILS ="http://crm-server.example/Rest.svc/GetMWDetails?LastUpdateDate=";
    public static final String GET_MWZONEMASTER ="http://crm-server.example/Rest.svc/GetMwZoneMasterDetails?LastUpdateDate=";
    public static final String GET_TOOLS_TRAKLES ="http://crm-server.example/Rest.svc/GetToolsTacklesMaster?LastUpdateDatetime=";

    /**
     * Uses the same "Quotation_ID=" key as the quotation PDF URL, so the same appended id fits
     * both.
     */
    public static final String GENERATE_PDF_FOR_FINALIZATION_LETTER_URL = "http://crm-server.example/Rest.svc/GenerateFinalizationLetter?Quotation_ID=";

    public static final String GET_EMAIL_TEMPLATE = "http://crm-server.example/Rest.svc/EmailTemplateList?LastUpdateDate=";
    public static final String DELETE_USER_DATA = "http://crm-server.example/Rest.svc/deleteuserData";

    public static final String PCL_GET_MODULE_LIST_URL = "http://crm-server.example/Rest.svc/GetTEAMPCL?LastUpdatedDate=";
    public static final String PCL_UPDATE_MODULE_URL="http://crm-server.example/Rest.svc/CreateUpdateopportunity";

    /**
     * A caller appends the version code, giving Getupdatedversion?VersionCode=V for a value V.
     */
    public static final String GET_UPDATED_VERSION = "http://crm-server.example/Rest.svc/Getupdatedversion?VersionCode=";

    public static final String SEND_MAIL_URL = "http://crm-server.example/Rest.svc/SendMail";

    public static final String UPLOAD_ATTACHMENT = "http://crm-server.example/Rest.svc/UploadFileToDatabase";

    /**
     * The appended value fills the query key exactly as spelled in the literal.
     */
    public  static final String DOWNLOAD_ATTACHMENT = "http://crm-server.example/Rest.svc/DownloadFileFromDatabase?documnetID=";

    public static final String UPLOAD_ATTACHMENT_EMAIL = "http://crm-server.example/Rest.svc/UploadEmailAttachment";

    /**
     * Unlike DOWNLOAD_ATTACHMENT, this one takes a "noteID" key.
     */
    public  static final String DOWNLOAD_EMAIL_ATTACHMENT = "http://crm-server.example/Rest.svc/DownloadEmailAttachement?noteID=";

    public static final String UPLOAD_DOCUMENT_DATABASE = "http://crm-server.example/Rest.svc/UploadDocumentToDatabase";


    //parameter
    public static final String PARAM_COSTTYPE="COSTTYPE";
    /**
     * A second group of keys follows, in the same style as the first; a value here can repeat one
     * above.
     */
    public static final String PARAM_ORDER_BY = "Order_By";
    public static final String PARAM_SMTP_USERPASSWORD = "SMTP_USERPASSWORD";
    public static final String PARAM_DATE_END = "DATE_END";
    public static final String PARAM_OPPORTUNITY_ID = "OPPORTUNITY_ID";
    public static final String PARAM_TARGET_CODE = "TARGET_CODE";
    public static final String PARAM_SERVICE_ID = "SERVICE_ID";
    /**
     * "d" and PARAM_RESULTS's "results" are lower case, unlike the upper-case keys around them.
     */
    public static final String PARAM_D = "d";
    public static final String PARAM_SERVICE_NAME = "SERVICE_NAME";
    public static final String PARAM_SALES_STAGE = "SALES_STAGE";
    public static final String PARAM_MEETING_ID = "MEETING_ID";
    public static final String PARAM_DATE_START = "DATE_START";
    public static final String PARAM_RESULTS = "results";
    public static final String PARAM_TITLE = "TITLE";
    public static final String PARAM_SIZE_OF_OPPORTUNITY = "SIZE_OF_OPPORTUNITY";
    /**
     * Holds "CITY_NAME", the same string as PARAM_CITY_NAME, so both constants refer to one key.
     */
    public static final String PARAM_SITE_ADDRESS_CITY = "CITY_NAME";
    public static final String PARAM_INDUSTRY_ID = "INDUSTRY_ID";
    public static final String PARAM_NATIONAL_RANK = "NATIONAL_RANK";
    public static final String PARAM_REGIONAL_RANK = "REGIONAL_RANK";
    public static final String PARAM_PRIMARY_ROLE_NAME = "PRIMARY_ROLE_NAME";
    public static final String PARAM_CONTACT_ID = "CONTACT_ID";
    public static final String PARAM_EXPENSEDETAIL = "EXPENSEDETAIL";
    public static final String PARAM_EXPENSEID = "EXPENSEID";
    /**
     * Holds "PAIDAMOUNT", the same string as PARAM_PAIDAMOUNT.
     */
    public static final String PARAM_PAIDAMOUNTXPENSEDETAIL = "PAIDAMOUNT";
    /**
     * Has no PARAM_ prefix, though it holds a key of the same style.
     */
    public static final String RANK_CODE = "RANK_CODE" ;
    public static final String PARAM_CONVEYANCEDETAIL = "CONVEYANCEDETAIL";
    public static final String PARAM_SUBJECT = "SUBJECT";

    public static final String PARAM_DESIGNATION = "DESIGNATION";

    /**
     * Unlike the upper-case keys, the value is lower case with an underscore.
     */
    public static final String QUOTATIOH_JSON = "quotation_json";

    public static final String PARAM_TEAM_NAME="TEAM_NAME";
    public static final String PARAM_TEAM_ID="TEAM_ID";


    /**
     * A mutable static shared by the whole process, so any class that writes it changes what every
     * other class reads. It starts as null, so a reader must handle null until some code assigns
     * it. Like any static field, it is reset when the process restarts.
     */
    public static CalendarDay temp = null;


    /**
     * A mutable process-wide string that starts empty rather than null, so string methods called
     * on it before any assignment do not throw a NullPointerException.
     */
    public static String terms_and_condition="";

    /**
     * These labels are not final, so they are read at run time rather than copied in at compile
     * time, and any class can reassign them for every reader.
     */
    public static String SYNC_ONCE_IN_DAY = "Sync Once In a Day";
    /**
     * Like SYNC_ONCE_IN_DAY, this label is a mutable static and is not inlined.
     */
    public static String SYNC_EVERY_30_MIN = "Sync Every 30 Min";
}
