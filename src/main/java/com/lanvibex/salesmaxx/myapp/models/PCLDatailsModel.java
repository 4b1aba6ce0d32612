/*
 * Holds one customer row: a guid, the record as JSON text, and several values kept beside it as
 * plain fields. Most fields have a getter and setter; dateSync can only be set.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * One customer (opportunity) row with its stored JSON and a few fields pulled out alongside it.
 */
public class PCLDatailsModel {

    private String guid;
    private String companyName;
    private String location;
    private String status;
    /**
     * dateModified and dateSync are text; nothing here parses or compares them.
     */
    private String dateModified;
    private String dateSync;
    private String jsonData;
    private String city;
    private String assignedTo;
    /**
     * A primitive float, so an unset value reads as 0, not null.
     */
    private float monetoryValue;
    /**
     * A boolean that defaults to false, unlike the int dirty flag of DocumentsModel.
     */
    private boolean dirtyFlag;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setDateSync(String dateSync) {
        this.dateSync = dateSync;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    /**
     * Boxed so that callers can sort with compareTo.
     */
    public Float getMonetoryValue() {
        // Autoboxed on each call; never null, because the field is primitive.
        return monetoryValue;
    }

    public void setMonetoryValue(float monetoryValue) {
        this.monetoryValue = monetoryValue;
    }

    public boolean isDirtyFlag() {
        return dirtyFlag;
    }

    public void setDirtyFlag(boolean dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }
}
