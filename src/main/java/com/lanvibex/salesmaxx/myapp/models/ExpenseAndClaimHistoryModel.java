/*
 * Carries one expense claim's display values as private strings, set and read through plain
 * accessors with no validation or computed fields. Amounts and the payment date are kept as text
 * exactly as given, so a null or blank value reaches whoever reads it.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class ExpenseAndClaimHistoryModel {

    private String expenseTitle;
    /**
     * The identifier is kept as an opaque string, and its format is not checked.
     */
    private String expenseMasterGUID;
    /**
     * Claimed, approved and paid amounts are three independent strings. Nothing here compares them
     * or keeps the approved or paid amount at or below the claimed value.
     */
    private String expenseClaimedValue;
    private String expenseStatus;
    private String expenseApprovedAmount;
    private String expensePaidAmount;
    private String expensePaidOn;
    private String expenseRemarks;
    /**
     * The JSON string is held alongside the separate fields. Setting one leaves the other as it
     * was.
     */
    private String expenseMasterJson;

    public String getExpenseTitle() {
        return expenseTitle;
    }

    public void setExpenseTitle(String expenseTitle) {
        this.expenseTitle = expenseTitle;
    }

    public String getExpenseMasterGUID() {
        return expenseMasterGUID;
    }

    public void setExpenseMasterGUID(String expenseMasterGUID) {
        this.expenseMasterGUID = expenseMasterGUID;
    }

    public String getExpenseClaimedValue() {
        return expenseClaimedValue;
    }

    public void setExpenseClaimedValue(String expenseClaimedValue) {
        this.expenseClaimedValue = expenseClaimedValue;
    }

    public String getExpenseStatus() {
        return expenseStatus;
    }

    public void setExpenseStatus(String expenseStatus) {
        this.expenseStatus = expenseStatus;
    }

    public String getExpenseApprovedAmount() {
        return expenseApprovedAmount;
    }

    public void setExpenseApprovedAmount(String expenseApprovedAmount) {
        this.expenseApprovedAmount = expenseApprovedAmount;
    }

    public String getExpensePaidAmount() {
        return expensePaidAmount;
    }

    public void setExpensePaidAmount(String expensePaidAmount) {
        this.expensePaidAmount = expensePaidAmount;
    }

    public String getExpensePaidOn() {
        return expensePaidOn;
    }

    public void setExpensePaidOn(String expensePaidOn) {
        this.expensePaidOn = expensePaidOn;
    }

    public String getExpenseRemarks() {
        return expenseRemarks;
    }

    public void setExpenseRemarks(String expenseRemarks) {
        this.expenseRemarks = expenseRemarks;
    }

    public String getExpenseMasterJson() {
        return expenseMasterJson;
    }

    public void setExpenseMasterJson(String expenseMasterJson) {
        this.expenseMasterJson = expenseMasterJson;
    }
}
