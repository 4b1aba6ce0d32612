/*
 * Maps one sales target record from JSON with Gson: each key annotation names the JSON key, which
 * can differ from the field name. Every field carries @Expose, so it is still included when Gson
 * runs with excludeFieldsWithoutExposeAnnotation. Amounts and scores are primitive floats, so a
 * key missing from the JSON leaves 0.0f, and a real zero and a missing value look the same. The
 * four count fields are Integer and stay null when their key is absent. No value is derived here;
 * each getter returns exactly what was parsed or set.
 */
package com.lanvibex.salesmaxx.myapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Target {
    /**
     * A float holds about seven significant digits: 12345678.9 is stored as 12345679.0, so large
     * amounts lose their fractional part.
     */
    @SerializedName("REVENUETARGET")
    @Expose
    private float REVENUETARGET;
    @SerializedName("YEAR")
    @Expose
    private String YEAR;
    @SerializedName("MARGINTARGET")
    @Expose
    private float MARGINTARGET;
    @SerializedName("INCENTIVEAMT")
    @Expose
    private float INCENTIVEAMT;
    @SerializedName("MONTH")
    @Expose
    private String MONTH;
    @SerializedName("PERFORMANCESCORE")
    @Expose
    private float PERFORMANCESCORE;
    /**
     * Kept as the raw text from the JSON key REGNO; nothing here checks or normalises it.
     */
    @SerializedName("REGNO")
    @Expose
    private String REGNO;
    @SerializedName("PERIOD")
    @Expose
    private String PERIOD;
    @SerializedName("BILLINGVALUE")
    @Expose
    private float BILLINGVALUE;
    @SerializedName("HIGHESTULM")
    @Expose
    private float HIGHESTULM;
    @SerializedName("TOTALEXPENSES")
    @Expose
    private float TOTALEXPENSES;
    @SerializedName("AVERAGEULM")
    @Expose
    private float AVERAGEULM;
    @SerializedName("LOWESTULM")
    @Expose
    private float LOWESTULM;
    @SerializedName("TOTALAMTINYEAR")
    @Expose
    private float TOTALAMTINYEAR;
    /**
     * The JSON key has an underscore, DATE_MODIFIED, while the field does not; the date stays a
     * string in whatever format the server sends.
     */
    @SerializedName("DATE_MODIFIED")
    @Expose
    private String DATEMODIFIED;
    /**
     * Filled from the JSON key TARGET_CODE, so getID returns the target code and not any other
     * identifier.
     */
    @SerializedName("TARGET_CODE")
    @Expose
    private String ID;
    @SerializedName("MARGIN")
    @Expose
    private float MARGIN;
    /**
     * Stored as received; it is not recomputed from the revenue target or the billing value.
     */
    @SerializedName("PERCENTACHIEVED")
    @Expose
    private float PERCENTACHIEVED;

    /**
     * Integer, not int, so it is null when the key is absent; assigning getmPclCount() to an int
     * then throws NullPointerException on unboxing.
     */
    @SerializedName("PCLCOUNT")
    @Expose
    private Integer mPclCount;
    @SerializedName("QUOTECOUNT")
    @Expose
    private Integer mQuoteCount;
    @SerializedName("TOTALQUOTECOUNT")
    @Expose
    private Integer mTotalQuoteCount;
    /**
     * Unlike the Integer counts beside it, this is a primitive float, so it defaults to 0.0f when
     * the key is missing.
     */
    @SerializedName("VALUECLINCHED")
    @Expose
    private float mValueClinched;
    @SerializedName("TOTALPCLCOUNT")
    @Expose
    private Integer mTotalPclCount;

    @Expose
    private String target_json;

    public String getTarget_json() {
        return target_json;
    }

    public void setTarget_json(String target_json) {
        this.target_json = target_json;
    }

    public float getAVERAGEULM() {
        return AVERAGEULM;
    }

    public void setAVERAGEULM(float AVERAGEULM) {
        this.AVERAGEULM = AVERAGEULM;
    }

    public float getBILLINGVALUE() {
        return BILLINGVALUE;
    }

    public void setBILLINGVALUE(float BILLINGVALUE) {
        this.BILLINGVALUE = BILLINGVALUE;
    }

    public String getDATEMODIFIED() {
        return DATEMODIFIED;
    }

    public void setDATEMODIFIED(String DATEMODIFIED) {
        this.DATEMODIFIED = DATEMODIFIED;
    }

    public float getHIGHESTULM() {
        return HIGHESTULM;
    }

    public void setHIGHESTULM(float HIGHESTULM) {
        this.HIGHESTULM = HIGHESTULM;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public float getINCENTIVEAMT() {
        return INCENTIVEAMT;
    }

    public void setINCENTIVEAMT(float INCENTIVEAMT) {
        this.INCENTIVEAMT = INCENTIVEAMT;
    }

    public float getLOWESTULM() {
        return LOWESTULM;
    }

    public void setLOWESTULM(float LOWESTULM) {
        this.LOWESTULM = LOWESTULM;
    }

    public float getMARGIN() {
        return MARGIN;
    }

    public void setMARGIN(float MARGIN) {
        this.MARGIN = MARGIN;
    }

    public float getMARGINTARGET() {
        return MARGINTARGET;
    }

    public void setMARGINTARGET(float MARGINTARGET) {
        this.MARGINTARGET = MARGINTARGET;
    }

    public String getMONTH() {
        return MONTH;
    }

    public void setMONTH(String MONTH) {
        this.MONTH = MONTH;
    }

    public float getPERCENTACHIEVED() {
        return PERCENTACHIEVED;
    }

    public void setPERCENTACHIEVED(float PERCENTACHIEVED) {
        this.PERCENTACHIEVED = PERCENTACHIEVED;
    }

    public float getPERFORMANCESCORE() {
        return PERFORMANCESCORE;
    }

    public void setPERFORMANCESCORE(float PERFORMANCESCORE) {
        this.PERFORMANCESCORE = PERFORMANCESCORE;
    }

    public String getPERIOD() {
        return PERIOD;
    }

    public void setPERIOD(String PERIOD) {
        this.PERIOD = PERIOD;
    }

    public String getREGNO() {
        return REGNO;
    }

    public void setREGNO(String REGNO) {
        this.REGNO = REGNO;
    }

    public float getREVENUETARGET() {
        return REVENUETARGET;
    }

    public void setREVENUETARGET(float REVENUETARGET) {
        this.REVENUETARGET = REVENUETARGET;
    }

    public float getTOTALAMTINYEAR() {
        return TOTALAMTINYEAR;
    }

    public void setTOTALAMTINYEAR(float TOTALAMTINYEAR) {
        this.TOTALAMTINYEAR = TOTALAMTINYEAR;
    }

    public float getTOTALEXPENSES() {
        return TOTALEXPENSES;
    }

    public void setTOTALEXPENSES(float TOTALEXPENSES) {
        this.TOTALEXPENSES = TOTALEXPENSES;
    }

    public String getYEAR() {
        return YEAR;
    }

    public void setYEAR(String YEAR) {
        this.YEAR = YEAR;
    }

    public Integer getmPclCount() {
        return mPclCount;
    }

    public void setmPclCount(Integer mPclCount) {
        this.mPclCount = mPclCount;
    }

    public Integer getmQuoteCount() {
        return mQuoteCount;
    }

    public void setmQuoteCount(Integer mQuoteCount) {
        this.mQuoteCount = mQuoteCount;
    }

    public Integer getmTotalPclCount() {
        return mTotalPclCount;
    }

    public void setmTotalPclCount(Integer mTotalPclCount) {
        this.mTotalPclCount = mTotalPclCount;
    }

    public Integer getmTotalQuoteCount() {
        return mTotalQuoteCount;
    }

    public void setmTotalQuoteCount(Integer mTotalQuoteCount) {
        this.mTotalQuoteCount = mTotalQuoteCount;
    }

    public float getmValueClinched() {
        return mValueClinched;
    }

    public void setmValueClinched(float mValueClinched) {
        this.mValueClinched = mValueClinched;
    }


}
