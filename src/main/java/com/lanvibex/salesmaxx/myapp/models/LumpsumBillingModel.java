/*
 * Holds one lump-sum billing line as private strings with plain accessors. It implements
 * Serializable, so it can be passed or stored with Java serialization.
 */
package com.lanvibex.salesmaxx.myapp.models;

import java.io.Serializable;

public class LumpsumBillingModel implements Serializable {

    private String billing_type;
    private String lumpsum_sqft;
    private String rate_per_sqft;
    /**
     * The amount is stored, not computed, and nothing here multiplies lumpsum_sqft by
     * rate_per_sqft. For example, 1000 sqft at 2.5 gives 2500 only if that value is written here.
     * Changing either input leaves amount at its old value until it is set again.
     */
    private String amount;
    private String remark;
    private  String billable;

    public String getBilling_type() {
        return billing_type;
    }

    public void setBilling_type(String billing_type) {
        this.billing_type = billing_type;
    }

    public String getLumpsum_sqft() {
        return lumpsum_sqft;
    }

    public void setLumpsum_sqft(String lumpsum_sqft) {
        this.lumpsum_sqft = lumpsum_sqft;
    }

    public String getRate_per_sqft() {
        return rate_per_sqft;
    }

    public void setRate_per_sqft(String rate_per_sqft) {
        this.rate_per_sqft = rate_per_sqft;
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

    public String getBillable() {
        return billable;
    }

    public void setBillable(String billable) {
        this.billable = billable;
    }

}
