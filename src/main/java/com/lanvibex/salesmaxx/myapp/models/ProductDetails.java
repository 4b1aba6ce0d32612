/*
 * Holds one quotation line's wage, charge, total and location values as a plain bean that Gson
 * fills from JSON and writes back to JSON. Most fields carry @Expose and @SerializedName, so the
 * JSON key, not the Java name, decides the mapping, and several Java names differ from their keys.
 * A few fields have no annotations and get values only through setters or direct access. Each
 * getter returns its field as it stands and each setter overwrites it, with no parsing, checks or
 * derived values, so any arithmetic on the String amounts happens in the callers.
 */
package com.lanvibex.salesmaxx.myapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String or an int and none is transient, so Java serialization writes the whole
 * object, including the fields that Gson skips.
 */
public class ProductDetails implements Serializable {
    @Expose
    @SerializedName("QUATATION_ID")
    private String QUATATION_ID;
    /**
     * This field is bound to the "BRANCH_CODE" key, while the field named BRANCH_CODE is bound to
     * "DEPBRANCH_CODE", so the two names are crossed against their keys; swapping either
     * annotation would move values between the two fields.
     */
    @Expose
    @SerializedName("BRANCH_CODE")
    private String DEPLOYMENTBRANCH;
    @Expose
    @SerializedName("Additionalwage")
    private String Additionalwage;
    /**
     * Status fields such as this one, WeeklyOfChargeStatus, FreeKitStatus and
     * PenaltyshortDeployementStatus are plain strings, so any on/off test is a string comparison
     * made by the caller.
     */
    @Expose
    @SerializedName("BonusStatus")
    private String BonusStatus;
    @Expose
    @SerializedName("Bonus")
    private String Bonus;
    /**
     * SubTotal1, SubTotal2 and Total are stored exactly as received or set; nothing here computes
     * them from the charge fields, so changing a charge leaves the totals as they were until a
     * caller recomputes and sets them.
     */
    @Expose
    @SerializedName("SubTotal1")
    private String SubTotal1;
    @Expose
    @SerializedName("SubTotal2")
    private String SubTotal2;
    @Expose
    @SerializedName("Total")
    private String Total;
    /**
     * Several charges come as an amount plus a matching BaseValue field: ESI, PF, Pfcomputedon,
     * service charge, leave, gratuity and national holiday. The class never links a pair, so
     * setting the amount leaves its base value unchanged, and the reverse holds too.
     */
    @Expose
    @SerializedName("EmployerESIMEDWCcost")
    private String EmployerESIMEDWCcost;
    @Expose
    @SerializedName("EmployerESIMEDWCcostBaseValue")
    private String EmployerESIMEDWCcostBaseValue;
    @Expose
    @SerializedName("EmployerPFcost")
    private String EmployerPFcost;
    @Expose
    @SerializedName("EmployerPFcostBaseValue")
    private String EmployerPFcostBaseValue;
    @Expose
    @SerializedName("Pfcomputedon")
    private String Pfcomputedon;
    @Expose
    @SerializedName("PfcomputedonBaseValue")
    private String PfcomputedonBaseValue;
    /**
     * Criteria strings exist for Pfcomputedon, ServiceCharge, LeaveCharge and NationalHoliday;
     * like the amounts, they are kept as opaque text with no validation.
     */
    @Expose
    @SerializedName("PfcomputedonCriteria")
    private String PfcomputedonCriteria;
    @Expose
    @SerializedName("LabourwelfareFund")
    private String LabourwelfareFund;
    /**
     * The Java name drops the "STATUS" suffix of its key "ESICOVERAGESTATUS"; payloads must use
     * the full key for this field to be filled.
     */
    @Expose
    @SerializedName("ESICOVERAGESTATUS")
    private String ESICOVERAGE;
    @Expose
    @SerializedName("StandardWage")
    private String StandardWage;
    @Expose
    @SerializedName("WeeklyOfChargeStatus")
    private String WeeklyOfChargeStatus;
    @Expose
    @SerializedName("WeeklyOfCharge")
    private String WeeklyOfCharge;
    /**
     * The value type here and LeaveChareValueType are stored next to their amounts but are never
     * consulted by this class.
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
    @Expose
    @SerializedName("LeaveCharge")
    private String LeaveCharge;
    @Expose
    @SerializedName("LeaveChargeCriteria")
    private String LeaveChargeCriteria;
    @Expose
    @SerializedName("LeaveChargeBaseValue")
    private String LeaveChargeBaseValue;
    @Expose
    @SerializedName("GratuityCharge")
    private String GratuityCharge;
    @Expose
    @SerializedName("GratuityChargeBaseValue")
    private String GratuityChargeBaseValue;
    @Expose
    @SerializedName("NationalHoliday")
    private String NationalHoliday;
    @Expose
    @SerializedName("NationalHolidayCriteria")
    private String NationalHolidayCriteria;
    @Expose
    @SerializedName("NationalHolidayBaseValue")
    private String NationalHolidayBaseValue;
    @Expose
    @SerializedName("ExistingAgencyRate")
    private String ExistingAgencyRate;
    @Expose
    @SerializedName("WageMarkupPercentage")
    private String WAGEMARKUPPERCENT;
    @Expose
    @SerializedName("FreeKitStatus")
    private String FreeKitStatus;
    @Expose
    @SerializedName("ConveyanceCharge")
    private String ConveyanceCharge;
    /**
     * FREESTRENGTH, SKILLTYPE and BILLINGSTRENGTH use upper-case Java names for the camel-case
     * keys "FreeStrength", "SkillType" and "BillingStrength".
     */
    @Expose
    @SerializedName("FreeStrength")
    private String FREESTRENGTH;
    @Expose
    @SerializedName("PermissibleOTHRS")
    private String PermissibleOTHRS;
    @Expose
    @SerializedName("RatePerMonth")
    private String RatePerMonth;
    @Expose
    @SerializedName("Uniformcost")
    private String Uniformcost;
    /**
     * The key is spelled "PenltyShortDeploymentValue", and the two fields after it use
     * "Deployement"; these spellings must match the payload character for character.
     */
    @Expose
    @SerializedName("PenltyShortDeploymentValue")
    private String PenltyShortDeploymentValue;
    @Expose
    @SerializedName("PenaltyshortDeployementStatus")
    private String PenaltyshortDeployementStatus;
    @Expose
    @SerializedName("PenaltyshortDeployement")
    private String PenaltyshortDeployement;
    /**
     * The audit fields, DATE_MODIFIED included, are kept as raw text; no date parsing or
     * formatting happens here.
     */
    @Expose
    @SerializedName("CREATED_BY")
    private String CREATED_BY;
    @Expose
    @SerializedName("DATE_MODIFIED")
    private String DATE_MODIFIED;
    @Expose
    @SerializedName("MODIFIED_USER_ID")
    private String MODIFIED_USER_ID;
    @Expose
    @SerializedName("SkillType")
    private String SKILLTYPE;
    /**
     * SRNO is one of the few int fields, so Gson parses its JSON value as a number; a missing key
     * leaves it at 0, and a non-numeric string under this key makes the parse fail.
     */
    @Expose
    @SerializedName("SRNO")
    private int SRNO;
    @Expose
    @SerializedName("BillingStrength")
    private String BILLINGSTRENGTH;
    @Expose
    @SerializedName("SERVICE_CODE")
    private String SERVICE_CODE;
    /**
     * STATECODE reads "STATE_CODE", and ZONECODE just below reads the key "MWZONE" rather than any
     * key containing "ZONE" alone.
     */
    @Expose
    @SerializedName("STATE_CODE")
    private String STATECODE;
    @Expose
    @SerializedName("MWZONE")
    private String ZONECODE;
    @Expose
    @SerializedName("TrainingCost")
    private String TrainingCost;
    @Expose
    @SerializedName("AccommodationCharge")
    private String AccommodationCharge;
    @Expose
    @SerializedName("MarginPercentage")
    private String MarginPercentage;
    @Expose
    @SerializedName("REGION_CODE")
    private String REGION_CODE;
    @Expose
    @SerializedName("RoundOff")
    private String RoundOff;
    @Expose
    @SerializedName("GrossWage")
    private String GrossWage;
    /**
     * The key keeps the spelling "LeaveChareValueType", and the getter and setter names follow it.
     */
    @Expose
    @SerializedName("LeaveChareValueType")
    private String LeaveChareValueType;
    @Expose
    @SerializedName("MWNOTIFICATIONDATE")
    private String MWNOTIFICATIONDATE;


    /**
     * ZoneName, StateName and MINIMUMWAGEAMOUNT have no annotations; with expose-only Gson they
     * are neither read nor written, so they hold only what callers set, and without that filter
     * Gson would use these exact field names as keys.
     */
    private String ZoneName;
    private String StateName;
    private String MINIMUMWAGEAMOUNT;
    /**
     * Bound to "DEPBRANCH_CODE"; getBRANCH_CODE therefore returns the value of that key, not the
     * value under "BRANCH_CODE", which lives in DEPLOYMENTBRANCH.
     */
    @Expose
    @SerializedName("DEPBRANCH_CODE")
    private String BRANCH_CODE;

    /**
     * Both the key and the field keep the lower-case "m" prefix, as do the accessor names
     * getmMWTYPECode and getmWTYPEName.
     */
    @Expose
    @SerializedName("mMWTYPECode")
    private String mMWTYPECode;
    @Expose
    @SerializedName("mWTYPEName")
    private String mWTYPEName;

    public String getmMWTYPECode() {
        return mMWTYPECode;
    }

    public void setmMWTYPECode(String mMWTYPECode) {
        this.mMWTYPECode = mMWTYPECode;
    }

    /**
     * duplicatePosition is declared further down as a public, unannotated int, so it is reachable
     * both through these accessors and directly, starts at 0, and never appears in expose-only
     * JSON.
     */
    public int getDuplicatePosition() {
        return duplicatePosition;
    }

    public void setDuplicatePosition(int duplicatePosition) {
        this.duplicatePosition = duplicatePosition;
    }

    public int duplicatePosition;
    /**
     * Gson builds this class through its no-arg constructor, so the initializer runs first; a
     * payload without "added" leaves 0, while "added": 1 overwrites it with 1. The field is public
     * as well, so direct writes skip setAdded.
     */
    @Expose
    @SerializedName("added")
    public int added = 0;

    /**
     * Returns the int flag rather than a boolean, so callers must compare it to a number, for
     * example isAdded() == 1.
     */
    public int isAdded() {
        return added;
    }

    public void setAdded(int added) {
        this.added = added;
    }


    /**
     * Unannotated and separate from QUATATION_ID; nothing copies one into the other, so each must
     * be set on its own.
     */
    private String MANPOWER_QUOTATION_ID;

    public String getMANPOWER_QUOTATION_ID() {
        return MANPOWER_QUOTATION_ID;
    }

    public void setMANPOWER_QUOTATION_ID(String MANPOWER_QUOTATION_ID) {
        this.MANPOWER_QUOTATION_ID = MANPOWER_QUOTATION_ID;
    }

    public String getmWTYPEName() {
        return mWTYPEName;
    }

    public void setmWTYPEName(String mWTYPEName) {
        this.mWTYPEName = mWTYPEName;
    }

    /**
     * categoryID travels in JSON, while categoryIDPOSVALUE below has no annotations and stays
     * local; neither setter touches the other field.
     */
    @Expose
    @SerializedName("categoryID")
    private String categoryID;

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    private String categoryIDPOSVALUE;

    public String getCategoryIDPOSVALUE() {
        return categoryIDPOSVALUE;
    }

    public void setCategoryIDPOSVALUE(String categoryIDPOSVALUE) {
        this.categoryIDPOSVALUE = categoryIDPOSVALUE;
    }

    /**
     * Bound to the key "personnelAllowed" and kept as a String, with no count parsing.
     */
    @Expose
    @SerializedName("personnelAllowed")
    private String personnelAllowed;

    public String getPersonnelAllowed() {
        return personnelAllowed;
    }

    public void setPersonnelAllowed(String personnelAllowed) {
        this.personnelAllowed = personnelAllowed;
    }

    public String getBRANCH_CODE() {
        return BRANCH_CODE;
    }

    public void setBRANCH_CODE(String BRANCH_CODE) {
        this.BRANCH_CODE = BRANCH_CODE;
    }

    public String getMINIMUMWAGEAMOUNT() {
        return MINIMUMWAGEAMOUNT;
    }

    public void setMINIMUMWAGEAMOUNT(String MINIMUMWAGEAMOUNT) {
        this.MINIMUMWAGEAMOUNT = MINIMUMWAGEAMOUNT;
    }

    public String getMWNOTIFICATIONDATE() {
        return MWNOTIFICATIONDATE;
    }

    public void setMWNOTIFICATIONDATE(String MWNOTIFICATIONDATE) {
        this.MWNOTIFICATIONDATE = MWNOTIFICATIONDATE;
    }

    /**
     * The key keeps the spelling "weeklyofDayworkPemission"; the accessors use the same spelling.
     */
    @Expose
    @SerializedName("weeklyofDayworkPemission")
    private String weeklyofDayworkPemission;

    public String getWeeklyofDayworkPemission() {
        return weeklyofDayworkPemission;
    }

    public void setWeeklyofDayworkPemission(String weeklyofDayworkPemission) {
        this.weeklyofDayworkPemission = weeklyofDayworkPemission;
    }

    /**
     * The Java name shiftHours is bound to the upper-case key "SHIFTHOURS".
     */
    @Expose
    @SerializedName("SHIFTHOURS")
    private String shiftHours;

    public String getShiftHours() {
        return shiftHours;
    }

    public void setShiftHours(String shiftHours) {
        this.shiftHours = shiftHours;
    }

    /**
     * rowId carries the payload's "ID" key; it is unrelated to SRNO, which has its own key.
     */
    @Expose
    @SerializedName("ID")
    private String rowId;

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    /**
     * rate and qty come from "RATE" and "QUANTITY"; they are separate from RatePerMonth and
     * BILLINGSTRENGTH, and nothing here multiplies or compares them.
     */
    @Expose
    @SerializedName("RATE")
    private String rate;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    @Expose
    @SerializedName("QUANTITY")
    private String qty;

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    @Expose
    @SerializedName("PSEUDONYM")
    private String pseudonym;

    public String getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    /**
     * mwageDate and mwage read "MWDATE" and "MWAMOUNT"; they are distinct from MWNOTIFICATIONDATE
     * and from MINIMUMWAGEAMOUNT, and MINIMUMWAGEAMOUNT is the only one of these that is never
     * serialized.
     */
    @Expose
    @SerializedName("MWDATE")
    private String mwageDate;

    public String getMwageDate() {
        return mwageDate;
    }

    public void setMwageDate(String mwageDate) {
        this.mwageDate = mwageDate;
    }

    @Expose
    @SerializedName("MWAMOUNT")
    private String mwage;

    public String getMwage() {
        return mwage;
    }

    public void setMwage(String mwage) {
        this.mwage = mwage;
    }

    @Expose
    @SerializedName("foodingExpensePerHead")
    private String foodingExpensePerHead;

    public String getFoodingExpensePerHead() {
        return foodingExpensePerHead;
    }

    public void setFoodingExpensePerHead(String foodingExpensePerHead) {
        this.foodingExpensePerHead = foodingExpensePerHead;
    }

    /**
     * The key "EXPECTEDULM" maps to expectedULM; the value is kept as text like the other amounts.
     */
    @Expose
    @SerializedName("EXPECTEDULM")
    private String expectedULM;

    public String getExpectedULM() {
        return expectedULM;
    }

    public void setExpectedULM(String expectedULM) {
        this.expectedULM = expectedULM;
    }

    /**
     * dutyDays comes from "DUTYDAYS" as a String, so a caller that needs a day count must parse
     * it.
     */
    @Expose
    @SerializedName("DUTYDAYS")
    private String dutyDays;

    public String getDutyDays() {
        return dutyDays;
    }

    public void setDutyDays(String dutyDays) {
        this.dutyDays = dutyDays;
    }

    /**
     * Unannotated, like ZoneName and StateName, so its value is set locally and is absent from
     * expose-only JSON.
     */
    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getZoneName() {
        return ZoneName;
    }

    /**
     * The unqualified assignment works only because the parameter differs from the field in case;
     * renaming the parameter to ZoneName would turn it into a self-assignment and leave the field
     * unchanged. The same holds for every setter below written without this.
     */
    public void setZoneName(String zoneName) {
        ZoneName = zoneName;
    }

    public String getZONECODE() {
        return ZONECODE;
    }

    /**
     * Here the parameter has the field's exact name, so the this qualifier is what makes the
     * assignment reach the field.
     */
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

    /**
     * Returns whatever was last parsed or set, which may be null when the payload had no "Total"
     * key, since String fields get no default.
     */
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

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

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
     * Returns 0 both when the key was absent and when the payload sent 0; callers cannot tell the
     * two cases apart.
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

    /**
     * QUATATION_ID keeps the key's spelling and is independent of getMANPOWER_QUOTATION_ID.
     */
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

    /**
     * Returns the value of the "ESICOVERAGESTATUS" key.
     */
    public String getESICOVERAGE() {
        return ESICOVERAGE;
    }

    public void setESICOVERAGE(String ESICOVERAGE) {
        this.ESICOVERAGE = ESICOVERAGE;
    }

    /**
     * Returns the value parsed from the "BRANCH_CODE" key, which is not what getBRANCH_CODE
     * returns.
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
     * REGION_CODE maps straight to its key "REGION_CODE" and, like the other location codes, is
     * kept as text.
     */
    public String getREGION_CODE() {
        return REGION_CODE;
    }

    public void setREGION_CODE(String REGION_CODE) {
        this.REGION_CODE = REGION_CODE;
    }

}
