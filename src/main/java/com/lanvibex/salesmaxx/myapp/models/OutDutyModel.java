/*
 * Exposes five string fields through getters only, with both dates kept as text; the class has no
 * setters or constructor.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * One out-duty request as shown in the out-duty history.
 */
public class OutDutyModel {

    private String outDutyRequestCode;
    /**
     * Held as text; nothing here parses or compares it with forDate.
     */
    private String requestDate;
    private String forDate;
    private String remark;
    private String status;

    public String getOutDutyRequestCode() {
        return outDutyRequestCode;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getForDate() {
        return forDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }
}
