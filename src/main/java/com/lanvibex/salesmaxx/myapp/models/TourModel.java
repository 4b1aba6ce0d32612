/*
 * Read-only holder of one tour request's code, start and end dates and remark, all kept as plain
 * strings and returned exactly as stored.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * One tour request as shown in the tour history.
 */
public class TourModel {

    private String tourRequestCode;
    private String startDate;
    private String endDate;
    private String remark;

    public String getTourRequestCode() {
        return tourRequestCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRemark() {
        return remark;
    }
}
