/*
 * Mutable record for one attendance entry: an ID, a checking type, current and modified
 * date-times, user and system address strings, and a dirty flag. Every field, dirtyFlag included,
 * is a String and starts null, because no constructor is declared.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class AttendanceModel {
    private String ID;
    private String checkingType;
    private String currentDateTime;
    private String modifiedDateTime;
    private String userAddress;
    private String systemAddress;
    /**
     * Text rather than the int used by AcitivityLogModel and ContactModel, so compare it with
     * equals, not ==.
     */
    private String dirtyFlag;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCheckingType() {
        return checkingType;
    }

    public void setCheckingType(String checkingType) {
        this.checkingType = checkingType;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public String getModifiedDateTime() {
        return modifiedDateTime;
    }

    public void setModifiedDateTime(String modifiedDateTime) {
        this.modifiedDateTime = modifiedDateTime;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getSystemAddress() {
        return systemAddress;
    }

    public void setSystemAddress(String systemAddress) {
        this.systemAddress = systemAddress;
    }

    public String getDirtyFlag() {
        return dirtyFlag;
    }

    public void setDirtyFlag(String dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }
}
