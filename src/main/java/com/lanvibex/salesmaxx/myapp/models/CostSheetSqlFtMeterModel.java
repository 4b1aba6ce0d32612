/*
 * Carries one cost-sheet entry as seven String fields with getter and setter pairs and no
 * computation of its own.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * Totals are not derived here: setting totalSqFtMeter to 100 and rateSqFtMeter to 25 leaves all
 * three totalCost slots unchanged, so 2500 appears only if a caller computes and stores it.
 */
public class CostSheetSqlFtMeterModel {
    private String sqFtLumsum;
    private String totalSqFtMeter;
    private String rateSqFtMeter;
    private String totalCost_1;
    private String totalCost_2;
    private String totalCost_3;


    /**
     * billable is free text rather than a boolean, so any value, including null or empty, is
     * stored as given.
     */
    private String billable;



    public String getSqFtLumsum() {
        return sqFtLumsum;
    }

    public void setSqFtLumsum(String sqFtLumsum) {
        this.sqFtLumsum = sqFtLumsum;
    }

    public String getTotalSqFtMeter() {
        return totalSqFtMeter;
    }

    public void setTotalSqFtMeter(String totalSqFtMeter) {
        this.totalSqFtMeter = totalSqFtMeter;
    }

    public String getRateSqFtMeter() {
        return rateSqFtMeter;
    }

    public void setRateSqFtMeter(String rateSqFtMeter) {
        this.rateSqFtMeter = rateSqFtMeter;
    }

    public String getTotalCost_1() {
        return totalCost_1;
    }

    public void setTotalCost_1(String totalCost_1) {
        this.totalCost_1 = totalCost_1;
    }

    public String getTotalCost_2() {
        return totalCost_2;
    }

    public void setTotalCost_2(String totalCost_2) {
        this.totalCost_2 = totalCost_2;
    }

    public String getTotalCost_3() {
        return totalCost_3;
    }

    public void setTotalCost_3(String totalCost_3) {
        this.totalCost_3 = totalCost_3;
    }

    public String getBillable() {
        return billable;
    }

    public void setBillable(String billable) {
        this.billable = billable;
    }
}
