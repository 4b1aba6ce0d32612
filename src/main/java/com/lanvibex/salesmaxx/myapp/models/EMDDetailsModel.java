/*
 * Carries EMD details as seven String fields, each with a getter and a setter and no validation or
 * conversion.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class EMDDetailsModel {
    /**
     * The amount is text, so callers parse it before any arithmetic; a non-numeric value is stored
     * without complaint.
     */
    private String emdAmount;
    private String emdId;
    private String emdLocation;
    private String emdApprovalStatus;
    private String emdModeOfPayment;

    /**
     * These accessors come before the emdJson field they use; Java resolves fields regardless of
     * declaration order, so the placement has no effect.
     */
    public String getEmdJson() {
        return emdJson;
    }

    public void setEmdJson(String emdJson) {
        this.emdJson = emdJson;
    }

    private String emdJson;
    /**
     * pclGUId is only stored and returned; nothing here links it to another record.
     */
    private String pclGUId;

    public String getPclGUId() {
        return pclGUId;
    }

    public void setPclGUId(String pclGUId) {
        this.pclGUId = pclGUId;
    }

    public String getEmdAmount() {
        return emdAmount;
    }

    public void setEmdAmount(String emdAmount) {
        this.emdAmount = emdAmount;
    }

    public String getEmdModeOfPayment() {
        return emdModeOfPayment;
    }

    public void setEmdModeOfPayment(String emdModeOfPayment) {
        this.emdModeOfPayment = emdModeOfPayment;
    }

    public String getEmdApprovalStatus() {
        return emdApprovalStatus;
    }

    public void setEmdApprovalStatus(String emdApprovalStatus) {
        this.emdApprovalStatus = emdApprovalStatus;
    }

    public String getEmdLocation() {
        return emdLocation;
    }

    public void setEmdLocation(String emdLocation) {
        this.emdLocation = emdLocation;
    }

    public String getEmdId() {
        return emdId;
    }

    public void setEmdId(String emdId) {
        this.emdId = emdId;
    }
}
