/*
 * Holds the management fee inputs, totals and applicability flags as package-access strings with
 * plain accessors. No arithmetic happens here: totals are stored as given and never recomputed
 * from the rate or fixed values. Every field that depends on another must therefore be set by the
 * caller after it computes the value.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class ManagementFeeModel {
    String mgt_fee_per;
    /**
     * Stored total for the percentage fee. Changing mgt_fee_per does not update it.
     */
    String mgt_fee_per_total;
    String mgt_fee_fixed;
    String mgt_fee_fixed_total;
    /**
     * Kept separately from mgt_fee_per_total and mgt_fee_fixed_total. If a caller sums those two,
     * for example 150 and 200 into 350, it must write the result here itself.
     */
    String total_mgt_fee;
    /**
     * The five applicability fields are free strings, not booleans. The flag values stored must
     * match whatever the reading code compares them against.
     */
    String mgt_fee_per_applicable;
    String mgt_fee_fixed_applicable;
    String mgt_fee_machinary_applicable;
    String mgt_fee_tools_applicable;
    String mgt_fee_material_applicable;

    public String getMgt_fee_per() {
        return mgt_fee_per;
    }

    public void setMgt_fee_per(String mgt_fee_per) {
        this.mgt_fee_per = mgt_fee_per;
    }

    public String getMgt_fee_per_total() {
        return mgt_fee_per_total;
    }

    public void setMgt_fee_per_total(String mgt_fee_per_total) {
        this.mgt_fee_per_total = mgt_fee_per_total;
    }

    public String getMgt_fee_fixed() {
        return mgt_fee_fixed;
    }

    public void setMgt_fee_fixed(String mgt_fee_fixed) {
        this.mgt_fee_fixed = mgt_fee_fixed;
    }

    public String getMgt_fee_fixed_total() {
        return mgt_fee_fixed_total;
    }

    public void setMgt_fee_fixed_total(String mgt_fee_fixed_total) {
        this.mgt_fee_fixed_total = mgt_fee_fixed_total;
    }

    public String getTotal_mgt_fee() {
        return total_mgt_fee;
    }

    public void setTotal_mgt_fee(String total_mgt_fee) {
        this.total_mgt_fee = total_mgt_fee;
    }

    public String getMgt_fee_per_applicable() {
        return mgt_fee_per_applicable;
    }

    public void setMgt_fee_per_applicable(String mgt_fee_per_applicable) {
        this.mgt_fee_per_applicable = mgt_fee_per_applicable;
    }

    public String getMgt_fee_fixed_applicable() {
        return mgt_fee_fixed_applicable;
    }

    public void setMgt_fee_fixed_applicable(String mgt_fee_fixed_applicable) {
        this.mgt_fee_fixed_applicable = mgt_fee_fixed_applicable;
    }

    public String getMgt_fee_machinary_applicable() {
        return mgt_fee_machinary_applicable;
    }

    public void setMgt_fee_machinary_applicable(String mgt_fee_machinary_applicable) {
        this.mgt_fee_machinary_applicable = mgt_fee_machinary_applicable;
    }

    public String getMgt_fee_tools_applicable() {
        return mgt_fee_tools_applicable;
    }

    public void setMgt_fee_tools_applicable(String mgt_fee_tools_applicable) {
        this.mgt_fee_tools_applicable = mgt_fee_tools_applicable;
    }

    public String getMgt_fee_material_applicable() {
        return mgt_fee_material_applicable;
    }

    public void setMgt_fee_material_applicable(String mgt_fee_material_applicable) {
        this.mgt_fee_material_applicable = mgt_fee_material_applicable;
    }
}
