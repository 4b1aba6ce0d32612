/*
 * Plain mutable holder for one activity-log record: an ID, the pclGuid it links to, a dirty flag,
 * a modified date and the activity itself kept as a raw JSON string. Three stream-related strings
 * describe a related record and are filled only through their setters. No getter or setter checks
 * or transforms its value.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class AcitivityLogModel {
    private String ID;
    private String pclGuid;
    /**
     * Stored as an int here, whereas AttendanceModel and CheckInModel keep their dirty flag as a
     * String.
     */
    private int dirtyFlag;
    private String modifiedDate;
    private String acitivityJson;

    private String streamRelatedName;
    private String streamRelatedModule;
    private String streamRelatedID;

    /**
     * Leaves every String field null, and dirtyFlag at 0, until setters run.
     */
    public AcitivityLogModel() {

    }

    /**
     * The three stream-related fields stay null after this constructor.
     */
    public AcitivityLogModel(String ID, String pclGuid, int dirtyFlag, String modifiedDate, String acitivityJson) {
        this.ID = ID;
        this.pclGuid = pclGuid;
        this.dirtyFlag = dirtyFlag;
        this.modifiedDate = modifiedDate;
        this.acitivityJson = acitivityJson;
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

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getAcitivityJson() {
        return acitivityJson;
    }

    public void setAcitivityJson(String acitivityJson) {
        this.acitivityJson = acitivityJson;
    }

    public String getStreamRelatedName() {
        return streamRelatedName;
    }

    public void setStreamRelatedName(String streamRelatedName) {
        this.streamRelatedName = streamRelatedName;
    }

    public String getStreamRelatedModule() {
        return streamRelatedModule;
    }

    public void setStreamRelatedModule(String streamRelatedModule) {
        this.streamRelatedModule = streamRelatedModule;
    }

    public String getStreamRelatedID() {
        return streamRelatedID;
    }

    public void setStreamRelatedID(String streamRelatedID) {
        this.streamRelatedID = streamRelatedID;
    }
}
