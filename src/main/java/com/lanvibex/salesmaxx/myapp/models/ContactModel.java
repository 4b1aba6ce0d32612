/*
 * Contact record holding its GUID, the linked PCL GUID, the full contact as a JSON string, an int
 * dirty flag, and separate email, phone and modified-date strings. The seven-argument constructor
 * fills every field at once. The empty one leaves the Strings null and dirtyFlag at 0 for the
 * setters to fill.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class ContactModel {

    private String ID;
    private String PCLGUID;
    private String contactJson;
    private int dirtyFlag;
    private String EMAIL1;
    private String PHONE_HOME;
    private String DATE_MODIFIED;
    public ContactModel(){

    }

    /**
     * Parameter names differ from the fields they fill: contactGuid goes to ID, contactEmail to
     * EMAIL1 and contactMobile to PHONE_HOME.
     */
    public ContactModel(String contactGuid, String pclGuid, String contactJson, int dirtyFlag, String contactEmail,
                        String contactMobile, String modifiedDate) {
        this.ID = contactGuid;
        this.PCLGUID = pclGuid;
        this.contactJson = contactJson;
        this.dirtyFlag = dirtyFlag;
        this.EMAIL1 = contactEmail;
        this.PHONE_HOME = contactMobile;
        this.DATE_MODIFIED = modifiedDate;
    }

    public String getID() {
        return ID;
    }

    public void setID(String contactGuid) {
        this.ID = contactGuid;
    }

    /**
     * The accessor name is camel-case although the field it reads is PCLGUID.
     */
    public String getPclGuid() {
        return PCLGUID;
    }

    public void setPclGuid(String pclGuid) {
        this.PCLGUID = pclGuid;
    }

    public String getContactJson() {
        return contactJson;
    }

    public void setContactJson(String contactJson) {
        this.contactJson = contactJson;
    }

    public int getDirtyFlag() {
        return dirtyFlag;
    }

    public void setDirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public String getEMAIL1() {
        return EMAIL1;
    }

    public void setEMAIL1(String EMAIL1) {
        this.EMAIL1 = EMAIL1;
    }

    public String getPHONE_HOME() {
        return PHONE_HOME;
    }

    public void setPHONE_HOME(String PHONE_HOME) {
        this.PHONE_HOME = PHONE_HOME;
    }

    public String getDATE_MODIFIED() {
        return DATE_MODIFIED;
    }

    public void setDATE_MODIFIED(String DATE_MODIFIED) {
        this.DATE_MODIFIED = DATE_MODIFIED;
    }
}
