/*
 * Holds one email record whose fields are filled either all at once through the eight-argument
 * constructor or one at a time through setters; it performs no checks of its own.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class EmailsModel {
    private String ID;
    private String pclGuid;
    /**
     * dirtyFlag is the only int field, so it starts at 0 rather than null when the no-argument
     * constructor is used or the setter is never called.
     */
    private int dirtyFlag;
    private String status;
    private String reason;
    private String sync_request;
    private String modified_date;
    private String json_compose;

    /**
     * Leaves every String field null and dirtyFlag at 0 until setters fill them.
     */
    public EmailsModel() {
    }

    /**
     * Arguments are assigned by position, and seven of the eight are Strings. Swapping two of
     * them, such as status and reason, still compiles and quietly stores each value in the other's
     * field.
     */
    public EmailsModel(String ID, String pclGuid, int dirtyFlag, String status, String reason, String sync_request, String modified_date, String json_compose) {
        this.ID = ID;
        this.pclGuid = pclGuid;
        this.dirtyFlag = dirtyFlag;
        this.status = status;
        this.reason = reason;
        this.sync_request = sync_request;
        this.modified_date = modified_date;
        this.json_compose = json_compose;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPclGuid() {
        return pclGuid;
    }

    public void setPclGuid(String pclGuid) {
        this.pclGuid = pclGuid;
    }

    public int getDirtyFlag() {
        return dirtyFlag;
    }

    public void setDirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSync_request() {
        return sync_request;
    }

    public void setSync_request(String sync_request) {
        this.sync_request = sync_request;
    }

    public String getModified_date() {
        return modified_date;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public String getJson_compose() {
        return json_compose;
    }

    public void setJson_compose(String json_compose) {
        this.json_compose = json_compose;
    }
}
