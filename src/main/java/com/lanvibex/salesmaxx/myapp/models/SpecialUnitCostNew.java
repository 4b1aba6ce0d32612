/*
 * Maps one special unit cost entry from JSON with Gson: each @SerializedName pins the JSON key, so
 * renaming a Java field does not change the key that is read or written. Every value, including
 * the amount, stays a String and is never parsed here. It implements Serializable, so instances
 * can go through Java object serialization.
 */
package com.lanvibex.salesmaxx.myapp.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpecialUnitCostNew implements Serializable {
    /**
     * Kept as text, so a non-numeric or empty amount is accepted and only fails where a caller
     * parses it.
     */
    @SerializedName("AMOUNT")
    private String AMOUNT;
    /**
     * Filled from the JSON key SPECIAL_UNIT_COST_ID, not "ID", so getID returns that key's value.
     */
    @SerializedName("SPECIAL_UNIT_COST_ID")
    private String ID;
    @SerializedName("COST_TYPE_ID")
    private String COST_TYPE_ID;
    @SerializedName("COST_TYPE_NAME")
    private String COST_TYPE_NAME;

    public String getCOST_TYPE_NAME() {
        return COST_TYPE_NAME;
    }

    public void setCOST_TYPE_NAME(String COST_TYPE_NAME) {
        this.COST_TYPE_NAME = COST_TYPE_NAME;
    }

    public String getCOST_TYPE_ID() {
        return COST_TYPE_ID;
    }

    public void setCOST_TYPE_ID(String COST_TYPE_ID) {
        this.COST_TYPE_ID = COST_TYPE_ID;
    }

    public String getFREQUENCY() {
        return FREQUENCY;
    }

    public void setFREQUENCY(String FREQUENCY) {
        this.FREQUENCY = FREQUENCY;
    }

    public String getTERM() {
        return TERM;
    }

    public void setTERM(String TERM) {
        this.TERM = TERM;
    }

    /**
     * Declared after the accessors; Gson maps FREQUENCY and TERM by their annotations wherever the
     * fields sit in the class.
     */
    @SerializedName("FREQUENCY")
    private String FREQUENCY;
    @SerializedName("TERM")
    private String TERM;

    public String getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

}
