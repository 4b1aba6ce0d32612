/*
 * Mutable state for one expense entry while it is being built: date range, category, amount,
 * notes, who paid, attached documents and a few status flags. Dates and the amount are held as
 * Strings, so any parsing or formatting is up to the caller. Only the Uri attachment list starts
 * non-null. The document map and list and every String start null, and the two flags start false,
 * until they are set. Getters return the stored objects themselves, so changing a returned list or
 * map changes this model.
 */
package com.lanvibex.salesmaxx.myapp.models;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public class AddExpenseAndClaimModel {
    private String expenseFromDate;
    private String expenseCategory;
    private String expenseToDate;
    /**
     * Kept as text with no numeric check here, so a value such as "12.50" is stored exactly as
     * given.
     */
    private String expenseAmount;
    /**
     * A count held as a String; this class does not keep it in step with the size of
     * expenseAttachmentsList.
     */
    private String expenseAttachmentCounter;
    private String expenseViewNotes;
    private String expenseEntryDate;
    private String expenseAddBillCurrentDate;
    /**
     * Defaults to false until setExpenseAddingBillFlag(true) is called.
     */
    private boolean expenseAddingBillFlag;
    /**
     * Index of the chosen category; it defaults to 0 when never set, which looks the same as
     * choosing the first entry.
     */
    private int expenseCategoryPosition;
    private boolean expenseAddedSuccessfully;
    private String expenseModifiedDate;
    /**
     * One map of string pairs; starts null, unlike expenseAttachmentsList.
     */
    private HashMap<String, String> expenseAttachedDocumentHM;
    /**
     * List of such maps; also null until setExpenseAttachedDocumentList is called, so callers must
     * check before iterating.
     */
    private ArrayList<HashMap<String, String>> expenseAttachedDocumentList;
    private String expenseGUID;
    /**
     * The only collection created up front, so getExpenseAttachmentsList().add(uri) works on a
     * fresh model without a null check.
     */
    private ArrayList<Uri> expenseAttachmentsList = new ArrayList<>();
    private String expensePaidBy;
    /**
     * Like expenseCategoryPosition, this is 0 both by default and for a first selection.
     */
    private int expensePaidByPosition;

    public String getExpenseFromDate() {
        return expenseFromDate;
    }

    public void setExpenseFromDate(String expenseFromDate) {
        this.expenseFromDate = expenseFromDate;
    }

    public String getExpenseCategory() {
        return expenseCategory;
    }

    public void setExpenseCategory(String expenseCategory) {
        this.expenseCategory = expenseCategory;
    }

    public String getExpenseToDate() {
        return expenseToDate;
    }

    public void setExpenseToDate(String expenseToDate) {
        this.expenseToDate = expenseToDate;
    }

    public String getExpenseAmount() {
        return expenseAmount;
    }

    public void setExpenseAmount(String expenseAmount) {
        this.expenseAmount = expenseAmount;
    }

    public String getExpenseAttachmentCounter() {
        return expenseAttachmentCounter;
    }

    public void setExpenseAttachmentCounter(String expenseAttachmentCounter) {
        this.expenseAttachmentCounter = expenseAttachmentCounter;
    }

    public String getExpenseViewNotes() {
        return expenseViewNotes;
    }

    public void setExpenseViewNotes(String expenseViewNotes) {
        this.expenseViewNotes = expenseViewNotes;
    }

    public String getExpenseEntryDate() {
        return expenseEntryDate;
    }

    public void setExpenseEntryDate(String expenseEntryDate) {
        this.expenseEntryDate = expenseEntryDate;
    }

    public String getExpenseAddBillCurrentDate() {
        return expenseAddBillCurrentDate;
    }

    public void setExpenseAddBillCurrentDate(String expenseAddBillCurrentDate) {
        this.expenseAddBillCurrentDate = expenseAddBillCurrentDate;
    }

    public boolean isExpenseAddingBillFlag() {
        return expenseAddingBillFlag;
    }

    public void setExpenseAddingBillFlag(boolean expenseAddingBillFlag) {
        this.expenseAddingBillFlag = expenseAddingBillFlag;
    }

    public int getExpenseCategoryPosition() {
        return expenseCategoryPosition;
    }

    public void setExpenseCategoryPosition(int expenseCategoryPosition) {
        this.expenseCategoryPosition = expenseCategoryPosition;
    }

    public boolean isExpenseAddedSuccessfully() {
        return expenseAddedSuccessfully;
    }

    public void setExpenseAddedSuccessfully(boolean expenseAddedSuccessfully) {
        this.expenseAddedSuccessfully = expenseAddedSuccessfully;
    }

    public String getExpenseModifiedDate() {
        return expenseModifiedDate;
    }

    public void setExpenseModifiedDate(String expenseModifiedDate) {
        this.expenseModifiedDate = expenseModifiedDate;
    }

    public HashMap<String, String> getExpenseAttachedDocumentHM() {
        return expenseAttachedDocumentHM;
    }

    public void setExpenseAttachedDocumentHM(HashMap<String, String> expenseAttachedDocumentHM) {
        this.expenseAttachedDocumentHM = expenseAttachedDocumentHM;
    }

    public ArrayList<HashMap<String, String>> getExpenseAttachedDocumentList() {
        return expenseAttachedDocumentList;
    }

    public void setExpenseAttachedDocumentList(ArrayList<HashMap<String, String>> expenseAttachedDocumentList) {
        this.expenseAttachedDocumentList = expenseAttachedDocumentList;
    }

    public String getExpenseGUID() {
        return expenseGUID;
    }

    public void setExpenseGUID(String expenseGUID) {
        this.expenseGUID = expenseGUID;
    }

    /**
     * Returns the live list; anything added through it is seen by later readers of this model.
     */
    public ArrayList<Uri> getExpenseAttachmentsList() {
        return expenseAttachmentsList;
    }

    /**
     * Replaces the list reference outright; passing null discards the initial empty list and
     * brings back the null case.
     */
    public void setExpenseAttachmentsList(ArrayList<Uri> expenseAttachmentsList) {
        this.expenseAttachmentsList = expenseAttachmentsList;
    }

    public String getExpensePaidBy() {
        return expensePaidBy;
    }

    public void setExpensePaidBy(String expensePaidBy) {
        this.expensePaidBy = expensePaidBy;
    }

    public int getExpensePaidByPosition() {
        return expensePaidByPosition;
    }

    public void setExpensePaidByPosition(int expensePaidByPosition) {
        this.expensePaidByPosition = expensePaidByPosition;
    }
}
