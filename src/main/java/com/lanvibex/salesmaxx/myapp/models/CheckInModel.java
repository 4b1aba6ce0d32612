/*
 * Mutable record of one check-in: its GUID, a raw JSON payload, the linked pclGuid and PCL name, a
 * meeting ID, a dirty flag, the check-in date, the user's address and a modified date. All nine
 * fields are Strings and start null because no constructor is declared, and no accessor checks or
 * converts them.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class CheckInModel {
    private String checkInGuid;
    /**
     * The whole check-in payload kept as an unparsed JSON string; reading its contents needs a
     * separate JSON parse.
     */
    private String checkInJson;
    private String pclGuid;
    private String checkInPCLName;
    private String meetingId;
    /**
     * A String flag, as in AttendanceModel, so compare it with equals.
     */
    private String dirtyFlag;
    private String checkInDate;
    private String checkInUserAddress;
    private String modifiedDate;

    public String getCheckInPCLName() {
        return checkInPCLName;
    }

    public void setCheckInPCLName(String checkInPCLName) {
        this.checkInPCLName = checkInPCLName;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckInUserAddress() {
        return checkInUserAddress;
    }

    public void setCheckInUserAddress(String checkInUserAddress) {
        this.checkInUserAddress = checkInUserAddress;
    }

    public String getCheckInGuid() {
        return checkInGuid;
    }

    public void setCheckInGuid(String checkInGuid) {
        this.checkInGuid = checkInGuid;
    }

    public String getPclGuid() {
        return pclGuid;
    }

    public void setPclGuid(String pclGuid) {
        this.pclGuid = pclGuid;
    }

    public String getDirtyFlag() {
        return dirtyFlag;
    }

    public void setDirtyFlag(String dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getCheckInJson() {
        return checkInJson;
    }

    public void setCheckInJson(String checkInJson) {
        this.checkInJson = checkInJson;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
