/*
 * Holds one quotation line as a flat set of text and int values that Gson maps to and from JSON,
 * with no logic beyond plain get and set. Each @SerializedName fixes the wire key, so a Java field
 * can be renamed freely, but the annotation string must match the JSON exactly because Gson
 * matches keys case-sensitively. Amounts, rates, totals, counts and dates are kept as strings and
 * are never parsed or recomputed here, so callers convert them. Several values that look alike sit
 * in separate fields under separate keys, and nothing in the class keeps them in step.
 */
package com.lanvibex.salesmaxx.myapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuotationClinchedNew implements Serializable{
    @SerializedName("SiteAddress")
    private String  SiteAddress;
    @SerializedName("SiteName")
    private String    SiteName;
    /**
     * A JSON number here, such as 12, is stored as the string "12", because Gson reads numeric
     * tokens into String fields; a JSON true would become "true".
     */
    @SerializedName("strength")
    private String    strength;
    /**
     * branchCode, read from "branchCode", is one of four branch values. BRANCH_CODE,
     * DEPLOYMENTBRANCH and deployment_branch are separate fields under other keys, and setting one
     * leaves the others untouched.
     */
    @SerializedName("branchCode")
    private String    branchCode;
    /**
     * Separate from STATECODE (key "STATE_CODE"), deployment_state and StateName; each has its own
     * key and setter.
     */
    @SerializedName("stateCode")
    private String    stateCode;
    @SerializedName("districtCode")
    private String    districtCode;
    @SerializedName("cityCode")
    private String    cityCode;
    @SerializedName("pin")
    private String    pin;
    /**
     * The ...Vehicle fields run parallel to the site and location fields above. Each pair, for
     * example SiteName and SiteNameVehicle, is stored and keyed independently, so filling one does
     * not fill the other.
     */
    @SerializedName("strengthVehicle")
    private String    strengthVehicle;
    @SerializedName("SiteNameID")
    private String    SiteNameID;
    @SerializedName("SiteNameVehicleID")
    private String    SiteNameVehicleID;
    @SerializedName("SiteNameVehicle")
    private String    SiteNameVehicle;
    @SerializedName("SiteAddressVehicle")
    private String    SiteAddressVehicle;
    @SerializedName("districtCodeVehicle")
    private String    districtCodeVehicle;
    @SerializedName("cityCodeVehicle")
    private String    cityCodeVehicle;
    @SerializedName("pinVehicle")
    private String    pinVehicle;

    /**
     * Like every getter in the class, returns the stored value unchanged, or null when neither a
     * setter nor Gson has filled it.
     */
    public String getSiteNameID() {
        return SiteNameID;
    }

    /**
     * Like every setter here, stores the argument as given, null or empty included, with no
     * trimming or validation.
     */
    public void setSiteNameID(String siteNameID) {
        SiteNameID = siteNameID;
    }

    public String getSiteNameVehicleID() {
        return SiteNameVehicleID;
    }

    public void setSiteNameVehicleID(String siteNameVehicleID) {
        SiteNameVehicleID = siteNameVehicleID;
    }

    public String getSiteNameVehicle() {
        return SiteNameVehicle;
    }

    public void setSiteNameVehicle(String siteNameVehicle) {
        SiteNameVehicle = siteNameVehicle;
    }

    public String getSiteAddressVehicle() {
        return SiteAddressVehicle;
    }

    public void setSiteAddressVehicle(String siteAddressVehicle) {
        SiteAddressVehicle = siteAddressVehicle;
    }

    public String getDistrictCodeVehicle() {
        return districtCodeVehicle;
    }

    public void setDistrictCodeVehicle(String districtCodeVehicle) {
        this.districtCodeVehicle = districtCodeVehicle;
    }

    public String getCityCodeVehicle() {
        return cityCodeVehicle;
    }

    public void setCityCodeVehicle(String cityCodeVehicle) {
        this.cityCodeVehicle = cityCodeVehicle;
    }

    public String getPinVehicle() {
        return pinVehicle;
    }

    public void setPinVehicle(String pinVehicle) {
        this.pinVehicle = pinVehicle;
    }

    public String getStrengthVehicle() {
        return strengthVehicle;
    }

    public void setStrengthVehicle(String strengthVehicle) {
        this.strengthVehicle = strengthVehicle;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public String getSiteAddress() {
        return SiteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        SiteAddress = siteAddress;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    @SerializedName("manpowerCategory")
    private String    manpowerCategory;
    @SerializedName("pseudoName")
    private String    pseudoName;




    public String getManpowerCategory() {
        return manpowerCategory;
    }

    public void setManpowerCategory(String manpowerCategory) {
        this.manpowerCategory = manpowerCategory;
    }

    public String getPseudoName() {
        return pseudoName;
    }

    public void setPseudoName(String pseudoName) {
        this.pseudoName = pseudoName;
    }

    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }


    @Expose
    @SerializedName("added")
    public int       added=0;



    /**
     * Exposed and keyed "mMWTYPECode". Its accessors are getmMWTYPECode and setmMWTYPECode, with
     * the lower-case m kept after get and set.
     */
    @Expose
    @SerializedName("mMWTYPECode")
    private String mMWTYPECode;
    public int       duplicatePosition;

    /**
     * Returns the same int field as isAdded below.
     */
    public int getAdded() {
        return added;
    }

    public String getmMWTYPECode() {
        return mMWTYPECode;
    }

    public void setmMWTYPECode(String mMWTYPECode) {
        this.mMWTYPECode = mMWTYPECode;
    }

    public int getDuplicatePosition() {
        return duplicatePosition;
    }

    public void setDuplicatePosition(int duplicatePosition) {
        this.duplicatePosition = duplicatePosition;
    }

    /**
     * Despite the is prefix, returns the int itself rather than a boolean, the same value getAdded
     * gives. After setAdded(2) both return 2, so a caller needs an explicit comparison such as
     * isAdded() != 0.
     */
    public int isAdded() {
        return added;
    }

    /**
     * Writes the field read by both getAdded and isAdded; any int is accepted, negatives included.
     */
    public void setAdded(int added) {
        this.added = added;
    }

    @Expose
            @SerializedName("SRNO")
            private int SRNO;
            /**
             * The Java name SKILLTYPE differs from its key "SkillType". Renaming the field leaves
             * the JSON unchanged, but editing the annotation changes which key is read.
             */
            @Expose
            @SerializedName("SkillType")
            private String SKILLTYPE;
            @Expose
            @SerializedName("mWTYPEName")
            private String mWTYPEName;
            @Expose
            @SerializedName("categoryID")
            private String categoryID;

            private String categoryIDPOSVALUE;
            @Expose
            @SerializedName("personnelAllowed")
            private String personnelAllowed;
            /**
             * The key "MWDATE" feeds mwageDate and "MWAMOUNT" feeds mwage. Both are separate from
             * MINIMUMWAGEAMOUNT further down, which has no annotation and its own key.
             */
            @Expose
            @SerializedName("MWDATE")
            private String mwageDate;
            @Expose
            @SerializedName("MWAMOUNT")
            private String mwage;
            @Expose
            @SerializedName("foodingExpensePerHead")
            private String foodingExpensePerHead;
            @Expose
            @SerializedName("EXPECTEDULM")
            private String expectedULM;
            /**
             * Kept as whatever string arrives; a JSON 8 becomes "8" and 8.5 becomes "8.5", with no
             * unit or range check.
             */
            @Expose
            @SerializedName("SHIFTHOURS")
            private String shiftHours;
            /**
             * Gson matches this key letter for letter, so the annotation must stay exactly as
             * written for the value to be found.
             */
            @Expose
            @SerializedName("weeklyofDayworkPemission")
            private String weeklyofDayworkPemission;
            /**
             * Keyed "QUATATION_ID" exactly. It is distinct from MANPOWER_QUOTATION_ID, which has
             * no annotation and so uses its own field name as key.
             */
            @Expose
            @SerializedName("QUATATION_ID")
            private String QUATATION_ID;

            /**
             * The field ZONECODE is filled from the key "MWZONE", not from a key matching its
             * name. ZoneName, declared later, is a separate unannotated field.
             */
            @Expose
            @SerializedName("MWZONE")
            private String ZONECODE;
            /**
             * A status and a charge stored side by side. Changing WeeklyOfChargeStatus leaves
             * WeeklyOfCharge as it was, since no setter touches another field.
             */
            @Expose
            @SerializedName("WeeklyOfChargeStatus")
            private String WeeklyOfChargeStatus;
            @Expose
            @SerializedName("WeeklyOfCharge")
            private String WeeklyOfCharge;
            /**
             * WAGEMARKUPPERCENT comes from "WageMarkupPercentage". It is stored as text with no
             * conversion, so any percent arithmetic happens in the caller.
             */
            @Expose
            @SerializedName("WageMarkupPercentage")
            private String WAGEMARKUPPERCENT;
            @Expose
            @SerializedName("Uniformcost")
            private String Uniformcost;
            @Expose
            @SerializedName("TrainingCost")
            private String TrainingCost;
            /**
             * Total, SubTotal2 and SubTotal1 are stored as received. Nothing here sums charges
             * into them, so setting a component such as ServiceCharge leaves these totals
             * unchanged.
             */
            @Expose
            @SerializedName("Total")
            private String Total;
            @Expose
            @SerializedName("SubTotal2")
            private String SubTotal2;
            @Expose
            @SerializedName("SubTotal1")
            private String SubTotal1;
            @Expose
            @SerializedName("StandardWage")
            private String StandardWage;
            /**
             * The service charge is spread over four independent strings: value type, criteria,
             * base value and the charge itself. The class does not derive any one of them from the
             * others.
             */
            @Expose
            @SerializedName("ServiceChargeValueType")
            private String ServiceChargeValueType;
            @Expose
            @SerializedName("ServiceChargeCriteria")
            private String ServiceChargeCriteria;
            @Expose
            @SerializedName("ServiceChargeBaseValue")
            private String ServiceChargeBaseValue;
            @Expose
            @SerializedName("ServiceCharge")
            private String ServiceCharge;

            /**
             * STATECODE reads "STATE_CODE", separate from stateCode at the top, which reads
             * "stateCode". Gson treats the two keys as different because matching is
             * case-sensitive.
             */
            @Expose
            @SerializedName("STATE_CODE")
            private String STATECODE;
            @Expose
            @SerializedName("SERVICE_CODE")
            private String SERVICE_CODE;
            /**
             * The round-off amount is kept as text; this class applies no rounding.
             */
            @Expose
            @SerializedName("RoundOff")
            private String RoundOff;
            /**
             * RatePerMonth, keyed "RatePerMonth", and the unannotated rate_per_month are two
             * fields with two keys, each with its own accessor pair.
             */
            @Expose
            @SerializedName("RatePerMonth")
            private String RatePerMonth;
            /**
             * qty is filled from "QUANTITY" and rate from "RATE". A JSON 4 is stored as "4" and
             * 4.0 as "4.0", so comparing these strings as text can give a different answer than
             * comparing the numbers.
             */
            @Expose
            @SerializedName("QUANTITY")
            private String qty;
            @Expose
            @SerializedName("RATE")
            private String rate;
            /**
             * The PF computation is held in three strings: criteria, base value and the
             * computed-on value below. None is derived here.
             */
            @Expose
            @SerializedName("PfcomputedonCriteria")
            private String PfcomputedonCriteria;
            @Expose
            @SerializedName("PfcomputedonBaseValue")
            private String PfcomputedonBaseValue;

            @Expose
            @SerializedName("Pfcomputedon")
            private String Pfcomputedon;
            @Expose
            @SerializedName("PermissibleOTHRS")
            private String PermissibleOTHRS;
            /**
             * This key is spelled "PenltyShortDeploymentValue", while the next two use
             * "Penaltyshort...". Gson requires each key to stay exactly as written.
             */
            @Expose
            @SerializedName("PenltyShortDeploymentValue")
            private String PenltyShortDeploymentValue;
            /**
             * The penalty status and the penalty value are independent strings; setting the status
             * does not clear or fill the value.
             */
            @Expose
            @SerializedName("PenaltyshortDeployementStatus")
            private String PenaltyshortDeployementStatus;
            @Expose
            @SerializedName("PenaltyshortDeployement")
            private String PenaltyshortDeployement;
            /**
             * National holiday values follow the same criteria, base value and value pattern as
             * the service charge and PF groups.
             */
            @Expose
            @SerializedName("NationalHolidayCriteria")
            private String NationalHolidayCriteria;
            @Expose
            @SerializedName("NationalHolidayBaseValue")
            private String NationalHolidayBaseValue;
            @Expose
            @SerializedName("NationalHoliday")
            private String NationalHoliday;
            @Expose
            @SerializedName("MarginPercentage")
            private String MarginPercentage;
            @Expose
            @SerializedName("MWNOTIFICATIONDATE")
            private String MWNOTIFICATIONDATE;

            @Expose
            @SerializedName("MODIFIED_USER_ID")
            private String MODIFIED_USER_ID;
            /**
             * The leave charge group holds criteria, base value, amount and value type, each under
             * its own key. LeaveChareValueType reads the key spelled "LeaveChareValueType", which
             * must stay exactly so.
             */
            @Expose
            @SerializedName("LeaveChargeCriteria")
            private String LeaveChargeCriteria;
            @Expose
            @SerializedName("LeaveChargeBaseValue")
            private String LeaveChargeBaseValue;
            @Expose
            @SerializedName("LeaveCharge")
            private String LeaveCharge;
            @Expose
            @SerializedName("LeaveChareValueType")
            private String LeaveChareValueType;
            @Expose
            @SerializedName("LabourwelfareFund")
            private String LabourwelfareFund;
            @Expose
            @SerializedName("GrossWage")
            private String GrossWage;
            /**
             * Gratuity has a base value and a charge, with no criteria field here.
             */
            @Expose
            @SerializedName("GratuityChargeBaseValue")
            private String GratuityChargeBaseValue;
            @Expose
            @SerializedName("GratuityCharge")
            private String GratuityCharge;
            @Expose
            @SerializedName("FreeKitStatus")
            private String FreeKitStatus;

            /**
             * FREESTRENGTH reads "FreeStrength". free_quantity is a separate unannotated field,
             * and neither updates the other.
             */
            @Expose
            @SerializedName("FreeStrength")
            private String FREESTRENGTH;

            /**
             * ExistingAgencyRate, keyed "ExistingAgencyRate", is separate from
             * existing_agency_rate further down.
             */
            @Expose
            @SerializedName("ExistingAgencyRate")
            private String ExistingAgencyRate;
            @Expose
            @SerializedName("EmployerPFcostBaseValue")
            private String EmployerPFcostBaseValue;
            @Expose
            @SerializedName("EmployerPFcost")
            private String EmployerPFcost;
            @Expose
            @SerializedName("EmployerESIMEDWCcostBaseValue")
            private String EmployerESIMEDWCcostBaseValue;

            @Expose
            @SerializedName("EmployerESIMEDWCcost")
            private String EmployerESIMEDWCcost;
            /**
             * The field ESICOVERAGE takes the key "ESICOVERAGESTATUS".
             */
            @Expose
            @SerializedName("ESICOVERAGESTATUS")
            private String ESICOVERAGE;
            /**
             * Java and JSON names cross here: DEPLOYMENTBRANCH is filled from "BRANCH_CODE", and
             * the field BRANCH_CODE below is filled from "DEPBRANCH_CODE". getBRANCH_CODE
             * therefore returns the DEPBRANCH_CODE value, and serializing writes DEPLOYMENTBRANCH
             * back out under "BRANCH_CODE".
             */
            @Expose
            @SerializedName("BRANCH_CODE")
            private String DEPLOYMENTBRANCH;
            @Expose
            @SerializedName("DEPBRANCH_CODE")
            private String BRANCH_CODE;
            @Expose
            @SerializedName("DATE_MODIFIED")
            private String DATE_MODIFIED;

            @Expose
            @SerializedName("ConveyanceCharge")
            private String ConveyanceCharge;

            /**
             * CREATED_BY, keyed "CREATED_BY", is separate from clinch_created_by, which has no
             * annotation.
             */
            @Expose
            @SerializedName("CREATED_BY")
            private String CREATED_BY;
            /**
             * BonusStatus and Bonus are independent strings; setting one does not change the
             * other.
             */
            @Expose
            @SerializedName("BonusStatus")
            private String BonusStatus;
            @Expose
            @SerializedName("Bonus")
            private String Bonus;
            /**
             * BILLINGSTRENGTH comes from "BillingStrength". clinch_billing_strength and strength
             * are separate fields under other keys.
             */
            @Expose
            @SerializedName("BillingStrength")
            private String BILLINGSTRENGTH;
            @Expose
            @SerializedName("Additionalwage")
            private String Additionalwage;
            @Expose
            @SerializedName("AccommodationCharge")
            private String AccommodationCharge;

                /**
                 * rowId is filled from the key "ID".
                 */
                @Expose
                @SerializedName("ID")
                private String                 rowId;



            private String                 MANPOWER_QUOTATION_ID;
            /**
             * manpowerID and vehicleID are exposed under their own names. Nothing here requires
             * either one to be set or checks which one is.
             */
            @Expose
            @SerializedName("manpowerID")
            private String                 manpowerID;
            @Expose
            @SerializedName("vehicleID")
            private String                 vehicleID;

            private String product_category;
            private String product_type;
            private String category;

            private String deployment_branch;
            private String deployment_state;

            /**
             * billing_quantity and free_quantity are separate from qty ("QUANTITY") and
             * FREESTRENGTH ("FreeStrength").
             */
            private String billing_quantity;
            private String free_quantity;

            /**
             * standard_rate is separate from rate ("RATE") and StandardWage ("StandardWage").
             */
            private String standard_rate;
            private String additional_charges;

            /**
             * The fuel values are plain text, and the per-km and minimum-km values get no numeric
             * check.
             */
            private String fuel_provide_sis;
            private String standard_fuel_charges_perkms;
            private String additional_fuel_charges_perkms;
            private String min_km_billed;

            private String rate_per_month;
            private String existing_agency_rate;

            /**
             * The clinch_ values are another set of unannotated strings. Nothing in the class
             * computes clinch_total_billing or clinch_total_cost from the other clinch_ fields.
             */
            private String      clinch_driver_no;
            private String      clinch_service_charge;
            private String      clinch_margin_percentage;
            private String      clinch_billing_duty_hours;
            private String      clinch_driver_role_status;
            private String      clinch_total_billing;
            private String      clinch_total_cost;
            private String      clinch_billing_strength;

            private String clinch_created_by;




    public String getManpowerID() {
        return manpowerID;
    }

    public void setManpowerID(String manpowerID) {
        this.manpowerID = manpowerID;
    }
    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public String getClinch_driver_no() {
        return clinch_driver_no;
    }

    public void setClinch_driver_no(String clinch_driver_no) {
        this.clinch_driver_no = clinch_driver_no;
    }

    public String getClinch_service_charge() {
        return clinch_service_charge;
    }

    public void setClinch_service_charge(String clinch_service_charge) {
        this.clinch_service_charge = clinch_service_charge;
    }

    public String getClinch_margin_percentage() {
        return clinch_margin_percentage;
    }

    public void setClinch_margin_percentage(String clinch_margin_percentage) {
        this.clinch_margin_percentage = clinch_margin_percentage;
    }

    public String getClinch_billing_duty_hours() {
        return clinch_billing_duty_hours;
    }

    public void setClinch_billing_duty_hours(String clinch_billing_duty_hours) {
        this.clinch_billing_duty_hours = clinch_billing_duty_hours;
    }

    public String getClinch_driver_role_status() {
        return clinch_driver_role_status;
    }

    public void setClinch_driver_role_status(String clinch_driver_role_status) {
        this.clinch_driver_role_status = clinch_driver_role_status;
    }

    public String getClinch_total_billing() {
        return clinch_total_billing;
    }

    public void setClinch_total_billing(String clinch_total_billing) {
        this.clinch_total_billing = clinch_total_billing;
    }

    public String getClinch_total_cost() {
        return clinch_total_cost;
    }

    public void setClinch_total_cost(String clinch_total_cost) {
        this.clinch_total_cost = clinch_total_cost;
    }

    public String getClinch_billing_strength() {
        return clinch_billing_strength;
    }

    public void setClinch_billing_strength(String clinch_billing_strength) {
        this.clinch_billing_strength = clinch_billing_strength;
    }

    public String getClinch_created_by() {
        return clinch_created_by;
    }

    public void setClinch_created_by(String clinch_created_by) {
        this.clinch_created_by = clinch_created_by;
    }

    public String getmWTYPEName() {
        return mWTYPEName;
    }

    public void setmWTYPEName(String mWTYPEName) {
        this.mWTYPEName = mWTYPEName;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryIDPOSVALUE() {
        return categoryIDPOSVALUE;
    }

    public void setCategoryIDPOSVALUE(String categoryIDPOSVALUE) {
        this.categoryIDPOSVALUE = categoryIDPOSVALUE;
    }

    public String getPersonnelAllowed() {
        return personnelAllowed;
    }

    public void setPersonnelAllowed(String personnelAllowed) {
        this.personnelAllowed = personnelAllowed;
    }

    /**
     * Returns the field Gson fills from "DEPBRANCH_CODE"; the value read from "BRANCH_CODE" is
     * returned by getDEPLOYMENTBRANCH instead.
     */
    public String getBRANCH_CODE() {
        return BRANCH_CODE;
    }

    public void setBRANCH_CODE(String BRANCH_CODE) {
        this.BRANCH_CODE = BRANCH_CODE;
    }

    /**
     * Reads a field declared just below these accessors. Java allows a field anywhere in the class
     * body, so the order has no effect.
     */
    public String getMINIMUMWAGEAMOUNT() {
        return MINIMUMWAGEAMOUNT;
    }

    public void setMINIMUMWAGEAMOUNT(String MINIMUMWAGEAMOUNT) {
        this.MINIMUMWAGEAMOUNT = MINIMUMWAGEAMOUNT;
    }

    /**
     * Unannotated, so a default Gson keys it "MINIMUMWAGEAMOUNT". It is not linked to mwage, which
     * comes from "MWAMOUNT".
     */
    private String MINIMUMWAGEAMOUNT;

    public String getMWNOTIFICATIONDATE() {
        return MWNOTIFICATIONDATE;
    }

    public void setMWNOTIFICATIONDATE(String MWNOTIFICATIONDATE) {
        this.MWNOTIFICATIONDATE = MWNOTIFICATIONDATE;
    }

    public String getWeeklyofDayworkPemission() {
        return weeklyofDayworkPemission;
    }

    public void setWeeklyofDayworkPemission(String weeklyofDayworkPemission) {
        this.weeklyofDayworkPemission = weeklyofDayworkPemission;
    }

    public String getShiftHours() {
        return shiftHours;
    }

    public void setShiftHours(String shiftHours) {
        this.shiftHours = shiftHours;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    /**
     * Returns the field keyed "PSEUDONYM", not pseudoName, so the two getters can return different
     * values for the same object.
     */
    public String getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public String getMwageDate() {
        return mwageDate;
    }

    public void setMwageDate(String mwageDate) {
        this.mwageDate = mwageDate;
    }

    public String getMwage() {
        return mwage;
    }

    public void setMwage(String mwage) {
        this.mwage = mwage;
    }

    public String getFoodingExpensePerHead() {
        return foodingExpensePerHead;
    }

    public void setFoodingExpensePerHead(String foodingExpensePerHead) {
        this.foodingExpensePerHead = foodingExpensePerHead;
    }

    public String getExpectedULM() {
        return expectedULM;
    }

    public void setExpectedULM(String expectedULM) {
        this.expectedULM = expectedULM;
    }

    /**
     * dutyDays is declared further down and filled from "DUTYDAYS".
     */
    public String getDutyDays() {
        return dutyDays;
    }

    public void setDutyDays(String dutyDays) {
        this.dutyDays = dutyDays;
    }

    @Expose
    @SerializedName("PSEUDONYM")
    private String                 pseudonym;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Expose
            @SerializedName("DUTYDAYS")
            private String                 dutyDays;

        /**
         * Empty no-argument constructor: every String starts null and each int starts at 0 until a
         * setter or Gson fills it. Gson can use this constructor directly, so the added = 0
         * initializer runs before any fields are read.
         */
        public QuotationClinchedNew() {
        }

        /**
         * ZoneName is unannotated, so a default Gson uses "ZoneName" as its key. It has no tie to
         * ZONECODE, which comes from "MWZONE".
         */
        public String getZoneName() {
            return ZoneName;
        }

            public void setZoneName(String zoneName) {
                ZoneName = zoneName;
            }

            private String ZoneName;
        public String getZONECODE() {
            return ZONECODE;
        }

        public void setZONECODE(String ZONECODE) {
            this.ZONECODE = ZONECODE;
        }

        public String getWeeklyOfChargeStatus() {
            return WeeklyOfChargeStatus;
        }

        public void setWeeklyOfChargeStatus(String weeklyOfChargeStatus) {
            WeeklyOfChargeStatus = weeklyOfChargeStatus;
        }

        public String getWeeklyOfCharge() {
            return WeeklyOfCharge;
        }

        public void setWeeklyOfCharge(String weeklyOfCharge) {
            WeeklyOfCharge = weeklyOfCharge;
        }

        public String getWAGEMARKUPPERCENT() {
            return WAGEMARKUPPERCENT;
        }

        public void setWAGEMARKUPPERCENT(String WAGEMARKUPPERCENT) {
            this.WAGEMARKUPPERCENT = WAGEMARKUPPERCENT;
        }

        public String getUniformcost() {
            return Uniformcost;
        }

        public void setUniformcost(String uniformcost) {
            Uniformcost = uniformcost;
        }

        public String getTrainingCost() {
            return TrainingCost;
        }

        public void setTrainingCost(String trainingCost) {
            TrainingCost = trainingCost;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            Total = total;
        }

        public String getSubTotal2() {
            return SubTotal2;
        }

        public void setSubTotal2(String subTotal2) {
            SubTotal2 = subTotal2;
        }

        public String getSubTotal1() {
            return SubTotal1;
        }

        public void setSubTotal1(String subTotal1) {
            SubTotal1 = subTotal1;
        }

        /**
         * StateName is unannotated and separate from stateCode, STATECODE and deployment_state.
         */
        public String getStateName() {
            return StateName;
        }

        public void setStateName(String stateName) {
            StateName = stateName;
        }

        private String StateName;
        public String getStandardWage() {
            return StandardWage;
        }

        public void setStandardWage(String standardWage) {
            StandardWage = standardWage;
        }

        public String getServiceChargeValueType() {
            return ServiceChargeValueType;
        }

        public void setServiceChargeValueType(String serviceChargeValueType) {
            ServiceChargeValueType = serviceChargeValueType;
        }

        public String getServiceChargeCriteria() {
            return ServiceChargeCriteria;
        }

        public void setServiceChargeCriteria(String serviceChargeCriteria) {
            ServiceChargeCriteria = serviceChargeCriteria;
        }

        public String getServiceChargeBaseValue() {
            return ServiceChargeBaseValue;
        }

        public void setServiceChargeBaseValue(String serviceChargeBaseValue) {
            ServiceChargeBaseValue = serviceChargeBaseValue;
        }

        public String getServiceCharge() {
            return ServiceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            ServiceCharge = serviceCharge;
        }

        public String getSTATECODE() {
            return STATECODE;
        }

        public void setSTATECODE(String STATECODE) {
            this.STATECODE = STATECODE;
        }

        /**
         * Returns 0 both when "SRNO" was absent and when it was sent as 0.
         */
        public int getSRNO() {
            return SRNO;
        }

        public void setSRNO(int SRNO) {
            this.SRNO = SRNO;
        }

        public String getSKILLTYPE() {
            return SKILLTYPE;
        }

        public void setSKILLTYPE(String SKILLTYPE) {
            this.SKILLTYPE = SKILLTYPE;
        }

        public String getSERVICE_CODE() {
            return SERVICE_CODE;
        }

        public void setSERVICE_CODE(String SERVICE_CODE) {
            this.SERVICE_CODE = SERVICE_CODE;
        }

        public String getRoundOff() {
            return RoundOff;
        }

        public void setRoundOff(String roundOff) {
            RoundOff = roundOff;
        }

        public String getRatePerMonth() {
            return RatePerMonth;
        }

        public void setRatePerMonth(String ratePerMonth) {
            RatePerMonth = ratePerMonth;
        }

        public String getQUATATION_ID() {
            return QUATATION_ID;
        }

        public void setQUATATION_ID(String QUATATION_ID) {
            this.QUATATION_ID = QUATATION_ID;
        }

        public String getPfcomputedonCriteria() {
            return PfcomputedonCriteria;
        }

        public void setPfcomputedonCriteria(String pfcomputedonCriteria) {
            PfcomputedonCriteria = pfcomputedonCriteria;
        }

        public String getPfcomputedonBaseValue() {
            return PfcomputedonBaseValue;
        }

        public void setPfcomputedonBaseValue(String pfcomputedonBaseValue) {
            PfcomputedonBaseValue = pfcomputedonBaseValue;
        }

        public String getPfcomputedon() {
            return Pfcomputedon;
        }

        public void setPfcomputedon(String pfcomputedon) {
            Pfcomputedon = pfcomputedon;
        }

        public String getPermissibleOTHRS() {
            return PermissibleOTHRS;
        }

        public void setPermissibleOTHRS(String permissibleOTHRS) {
            PermissibleOTHRS = permissibleOTHRS;
        }

        public String getPenltyShortDeploymentValue() {
            return PenltyShortDeploymentValue;
        }

        public void setPenltyShortDeploymentValue(String penltyShortDeploymentValue) {
            PenltyShortDeploymentValue = penltyShortDeploymentValue;
        }

        public String getPenaltyshortDeployementStatus() {
            return PenaltyshortDeployementStatus;
        }

        public void setPenaltyshortDeployementStatus(String penaltyshortDeployementStatus) {
            PenaltyshortDeployementStatus = penaltyshortDeployementStatus;
        }

        public String getPenaltyshortDeployement() {
            return PenaltyshortDeployement;
        }

        public void setPenaltyshortDeployement(String penaltyshortDeployement) {
            PenaltyshortDeployement = penaltyshortDeployement;
        }

        public String getNationalHolidayCriteria() {
            return NationalHolidayCriteria;
        }

        public void setNationalHolidayCriteria(String nationalHolidayCriteria) {
            NationalHolidayCriteria = nationalHolidayCriteria;
        }

        public String getNationalHolidayBaseValue() {
            return NationalHolidayBaseValue;
        }

        public void setNationalHolidayBaseValue(String nationalHolidayBaseValue) {
            NationalHolidayBaseValue = nationalHolidayBaseValue;
        }

        public String getNationalHoliday() {
            return NationalHoliday;
        }

        public void setNationalHoliday(String nationalHoliday) {
            NationalHoliday = nationalHoliday;
        }

        public String getMarginPercentage() {
            return MarginPercentage;
        }

        public void setMarginPercentage(String marginPercentage) {
            MarginPercentage = marginPercentage;
        }

        public String getMODIFIED_USER_ID() {
            return MODIFIED_USER_ID;
        }

        public void setMODIFIED_USER_ID(String MODIFIED_USER_ID) {
            this.MODIFIED_USER_ID = MODIFIED_USER_ID;
        }

        public String getLeaveChargeCriteria() {
            return LeaveChargeCriteria;
        }

        public void setLeaveChargeCriteria(String leaveChargeCriteria) {
            LeaveChargeCriteria = leaveChargeCriteria;
        }

        public String getLeaveChargeBaseValue() {
            return LeaveChargeBaseValue;
        }

        public void setLeaveChargeBaseValue(String leaveChargeBaseValue) {
            LeaveChargeBaseValue = leaveChargeBaseValue;
        }

        public String getLeaveCharge() {
            return LeaveCharge;
        }

        public void setLeaveCharge(String leaveCharge) {
            LeaveCharge = leaveCharge;
        }

        public String getLeaveChareValueType() {
            return LeaveChareValueType;
        }

        public void setLeaveChareValueType(String leaveChareValueType) {
            LeaveChareValueType = leaveChareValueType;
        }

        public String getLabourwelfareFund() {
            return LabourwelfareFund;
        }

        public void setLabourwelfareFund(String labourwelfareFund) {
            LabourwelfareFund = labourwelfareFund;
        }

        public String getGrossWage() {
            return GrossWage;
        }

        public void setGrossWage(String grossWage) {
            GrossWage = grossWage;
        }

        public String getGratuityChargeBaseValue() {
            return GratuityChargeBaseValue;
        }

        public void setGratuityChargeBaseValue(String gratuityChargeBaseValue) {
            GratuityChargeBaseValue = gratuityChargeBaseValue;
        }

        public String getGratuityCharge() {
            return GratuityCharge;
        }

        public void setGratuityCharge(String gratuityCharge) {
            GratuityCharge = gratuityCharge;
        }

        public String getFreeKitStatus() {
            return FreeKitStatus;
        }

        public void setFreeKitStatus(String freeKitStatus) {
            FreeKitStatus = freeKitStatus;
        }

        /**
         * Returns the "FreeStrength" value, independent of getFree_quantity.
         */
        public String getFREESTRENGTH() {
            return FREESTRENGTH;
        }

        public void setFREESTRENGTH(String FREESTRENGTH) {
            this.FREESTRENGTH = FREESTRENGTH;
        }

        public String getExistingAgencyRate() {
            return ExistingAgencyRate;
        }

        public void setExistingAgencyRate(String existingAgencyRate) {
            ExistingAgencyRate = existingAgencyRate;
        }

        public String getEmployerPFcostBaseValue() {
            return EmployerPFcostBaseValue;
        }

        public void setEmployerPFcostBaseValue(String employerPFcostBaseValue) {
            EmployerPFcostBaseValue = employerPFcostBaseValue;
        }

        public String getEmployerPFcost() {
            return EmployerPFcost;
        }

        public void setEmployerPFcost(String employerPFcost) {
            EmployerPFcost = employerPFcost;
        }

        public String getEmployerESIMEDWCcostBaseValue() {
            return EmployerESIMEDWCcostBaseValue;
        }

        public void setEmployerESIMEDWCcostBaseValue(String employerESIMEDWCcostBaseValue) {
            EmployerESIMEDWCcostBaseValue = employerESIMEDWCcostBaseValue;
        }

        public String getEmployerESIMEDWCcost() {
            return EmployerESIMEDWCcost;
        }

        public void setEmployerESIMEDWCcost(String employerESIMEDWCcost) {
            EmployerESIMEDWCcost = employerESIMEDWCcost;
        }

        public String getESICOVERAGE() {
            return ESICOVERAGE;
        }

        public void setESICOVERAGE(String ESICOVERAGE) {
            this.ESICOVERAGE = ESICOVERAGE;
        }

        /**
         * Returns the value Gson reads from the "BRANCH_CODE" key.
         */
        public String getDEPLOYMENTBRANCH() {
            return DEPLOYMENTBRANCH;
        }

        public void setDEPLOYMENTBRANCH(String DEPLOYMENTBRANCH) {
            this.DEPLOYMENTBRANCH = DEPLOYMENTBRANCH;
        }

        public String getDATE_MODIFIED() {
            return DATE_MODIFIED;
        }

        public void setDATE_MODIFIED(String DATE_MODIFIED) {
            this.DATE_MODIFIED = DATE_MODIFIED;
        }

        public String getConveyanceCharge() {
            return ConveyanceCharge;
        }

        public void setConveyanceCharge(String conveyanceCharge) {
            ConveyanceCharge = conveyanceCharge;
        }

        public String getCREATED_BY() {
            return CREATED_BY;
        }

        public void setCREATED_BY(String CREATED_BY) {
            this.CREATED_BY = CREATED_BY;
        }

        public String getBonusStatus() {
            return BonusStatus;
        }

        public void setBonusStatus(String bonusStatus) {
            BonusStatus = bonusStatus;
        }

        public String getBonus() {
            return Bonus;
        }

        public void setBonus(String bonus) {
            Bonus = bonus;
        }

        public String getBILLINGSTRENGTH() {
            return BILLINGSTRENGTH;
        }

        public void setBILLINGSTRENGTH(String BILLINGSTRENGTH) {
            this.BILLINGSTRENGTH = BILLINGSTRENGTH;
        }

        public String getAdditionalwage() {
            return Additionalwage;
        }

        public void setAdditionalwage(String additionalwage) {
            Additionalwage = additionalwage;
        }

        public String getAccommodationCharge() {
            return AccommodationCharge;
        }

        public void setAccommodationCharge(String accommodationCharge) {
            AccommodationCharge = accommodationCharge;
        }


        /**
         * Independent of QUATATION_ID; setting one does not set the other.
         */
        public String getMANPOWER_QUOTATION_ID() {
            return MANPOWER_QUOTATION_ID;
        }

        public void setMANPOWER_QUOTATION_ID(String MANPOWER_QUOTATION_ID) {
            this.MANPOWER_QUOTATION_ID = MANPOWER_QUOTATION_ID;
        }

        public String getProduct_category() {
        return product_category;
    }

    public void setProduct_category(String product_category) {
        this.product_category = product_category;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getDeployment_branch() {
        return deployment_branch;
    }

    public void setDeployment_branch(String deployment_branch) {
        this.deployment_branch = deployment_branch;
    }

    public String getDeployment_state() {
        return deployment_state;
    }

    public void setDeployment_state(String deployment_state) {
        this.deployment_state = deployment_state;
    }

    /**
     * Independent of getQty; the two come from different keys and can differ for the same object.
     */
    public String getBilling_quantity() {
        return billing_quantity;
    }

    public void setBilling_quantity(String billing_quantity) {
        this.billing_quantity = billing_quantity;
    }

    public String getFree_quantity() {
        return free_quantity;
    }

    public void setFree_quantity(String free_quantity) {
        this.free_quantity = free_quantity;
    }

    public String getStandard_rate() {
        return standard_rate;
    }

    public void setStandard_rate(String standard_rate) {
        this.standard_rate = standard_rate;
    }

    public String getAdditional_charges() {
        return additional_charges;
    }

    public void setAdditional_charges(String additional_charges) {
        this.additional_charges = additional_charges;
    }

    public String getFuel_provide_sis() {
        return fuel_provide_sis;
    }

    public void setFuel_provide_sis(String fuel_provide_sis) {
        this.fuel_provide_sis = fuel_provide_sis;
    }

    public String getStandard_fuel_charges_perkms() {
        return standard_fuel_charges_perkms;
    }

    public void setStandard_fuel_charges_perkms(String standard_fuel_charges_perkms) {
        this.standard_fuel_charges_perkms = standard_fuel_charges_perkms;
    }

    public String getAdditional_fuel_charges_perkms() {
        return additional_fuel_charges_perkms;
    }

    public void setAdditional_fuel_charges_perkms(String additional_fuel_charges_perkms) {
        this.additional_fuel_charges_perkms = additional_fuel_charges_perkms;
    }

    public String getMin_km_billed() {
        return min_km_billed;
    }

    public void setMin_km_billed(String min_km_billed) {
        this.min_km_billed = min_km_billed;
    }

    /**
     * Separate from getRatePerMonth; the two can differ for the same object.
     */
    public String getRate_per_month() {
        return rate_per_month;
    }

    public void setRate_per_month(String rate_per_month) {
        this.rate_per_month = rate_per_month;
    }

    /**
     * Separate from getExistingAgencyRate; the two are filled from different keys.
     */
    public String getExisting_agency_rate() {
        return existing_agency_rate;
    }

    public void setExisting_agency_rate(String existing_agency_rate) {
        this.existing_agency_rate = existing_agency_rate;
    }

    }
