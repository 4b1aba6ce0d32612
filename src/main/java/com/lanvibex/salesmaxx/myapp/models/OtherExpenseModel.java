/*
 * Holds one other-expense entry as nine string fields, each with a getter and setter, and can
 * travel through Java serialization because it implements Serializable.
 */
package com.lanvibex.salesmaxx.myapp.models;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor, so every field starts as null until its setter is
 * called.
 */
public class OtherExpenseModel implements Serializable {

    private String otherExpense;
    private String type;
    /**
     * The amount is kept as text and nothing here parses or checks it, so callers must convert it
     * before doing arithmetic.
     */
    private String amount;
    private String remark;
    /**
     * Billable is a string rather than a boolean, so its accepted values depend on the code that
     * fills it.
     */
    private String billable;
    private String other_service_remark;
    private String billing_type;
    private String rate_sqft_meter;
    private String lumpsum_billing;

    /**
     * Each getter returns the stored value unchanged, and each setter stores its argument without
     * checks, so null or empty input passes straight through.
     */
    public String getLumpsum_billing() {
        return lumpsum_billing;
    }

    public void setLumpsum_billing(String lumpsum_billing) {
        this.lumpsum_billing = lumpsum_billing;
    }

    public String getRate_sqft_meter() {
        return rate_sqft_meter;
    }

    public void setRate_sqft_meter(String rate_sqft_meter) {
        this.rate_sqft_meter = rate_sqft_meter;
    }

    public String getBilling_type() {
        return billing_type;
    }

    public void setBilling_type(String billing_type) {
        this.billing_type = billing_type;
    }

    public String getOther_service_remark() {
        return other_service_remark;
    }

    public void setOther_service_remark(String other_service_remark) {
        this.other_service_remark = other_service_remark;
    }

    public String getBillable() {
        return billable;
    }

    public void setBillable(String billable) {
        this.billable = billable;
    }

    public String getOtherExpense() {
        return otherExpense;
    }

    public void setOtherExpense(String otherExpense) {
        this.otherExpense = otherExpense;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
