/*
 * Exposes six string fields through getters, with the dates kept as text; there are no setters or
 * constructor in this class.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * One leave request as shown in the leave history.
 */
public class LeaveModel {

    private String leaveRequestCode;
    private String leaveType;
    /**
     * The from and to dates stay text, so any ordering or range check is the caller's.
     */
    private String fromDate;
    private String toDate;
    private String remark;
    private String status;

    public String getLeaveRequestCode() {
        return leaveRequestCode;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }
}
