/*
 * Mutable record for one alert: its GUID, category, title, description, linked entity ID, read
 * state and two date strings. No constructor is declared, so a new instance has every String null
 * and unreadStatus 0 until setters fill them. Dates are stored as text and never parsed here.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class AlertsDataModel {
    private String alertGUID;
    private String alertCategory;
    private String alertTitle;
    private String alertDescription;
    private String alertyEntityID;
    /**
     * A byte rather than a boolean, so any value from -128 to 127 can be stored; this class gives
     * no meaning to particular values.
     */
    private byte unreadStatus;
    private String alertExpiryDate;
    /**
     * Read and written through the snake-case getAlert_modified_date and setAlert_modified_date,
     * unlike the camel-case accessors beside them.
     */
    private String alert_modified_date;

    public String getAlert_modified_date() {
        return alert_modified_date;
    }

    public void setAlert_modified_date(String alert_modified_date) {
        this.alert_modified_date = alert_modified_date;
    }

    public String getAlertyEntityID() {
        return alertyEntityID;
    }

    public void setAlertyEntityID(String alertyEntityID) {
        this.alertyEntityID = alertyEntityID;
    }

    public byte getUnreadStatus() {
        return unreadStatus;
    }

    public void setUnreadStatus(byte unreadStatus) {
        this.unreadStatus = unreadStatus;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public String getAlertGUID() {
        return alertGUID;
    }

    public void setAlertGUID(String alertGUID) {
        this.alertGUID = alertGUID;
    }

    public String getAlertCategory() {
        return alertCategory;
    }

    public void setAlertCategory(String alertCategory) {
        this.alertCategory = alertCategory;
    }

    public String getAlertDescription() {
        return alertDescription;
    }

    public void setAlertDescription(String alertDescription) {
        this.alertDescription = alertDescription;
    }

    public String getAlertExpiryDate() {
        return alertExpiryDate;
    }

    public void setAlertExpiryDate(String alertExpiryDate) {
        this.alertExpiryDate = alertExpiryDate;
    }
}
