/*
 * Holds one site deployment entry: a site name and address, a shift count kept as text, and three
 * String arrays for each shift's from time, to time and manpower. Nothing here checks that the
 * arrays have the same length or that no_of_shift matches that length.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class AddSiteDeploymentModel {
    private String siteName;
    private String siteAddress;
    private String no_of_shift;
    /**
     * Read together with shiftToTime and shiftManpower by index, so index 0 across all three
     * arrays gives one shift's from time, to time and manpower.
     */
    private String[] shiftFromTime;
    private String[] shiftToTime;
    private String[] shiftManpower;

    public AddSiteDeploymentModel() {

    }

    /**
     * Stores the caller's arrays without copying them, so later edits to those arrays show through
     * this model.
     */
    public AddSiteDeploymentModel(String siteName, String siteAddress, String no_of_shift, String[] shiftFromTime,
                                  String[] shiftToTime, String[] shiftManpower) {
        this.siteName = siteName;
        this.siteAddress = siteAddress;
        this.no_of_shift = no_of_shift;
        this.shiftFromTime = shiftFromTime;
        this.shiftToTime = shiftToTime;
        this.shiftManpower = shiftManpower;

    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getNoOfShift() {
        return no_of_shift;
    }

    public void setNoOfShift(String no_of_shift) {
        this.no_of_shift = no_of_shift;
    }

    public String[] getShiftFromTime() {
        return shiftFromTime;
    }

    public void setShiftFromTime(String[] shiftFromTime) {
        this.shiftFromTime = shiftFromTime;
    }

    public String[] getShiftToTime() {
        return shiftToTime;
    }

    public void setShiftToTime(String[] shiftToTime) {
        this.shiftToTime = shiftToTime;
    }

    public String[] getShiftManpower() {
        return shiftManpower;
    }

    public void setShiftManpower(String[] shiftManpower) {
        this.shiftManpower = shiftManpower;
    }
}
