/*
 * Holds a cost type label and its ID as two package-access strings with plain accessors and no
 * checks.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class FinancialCostType
{

    String COSTTYPE;
    String ID;

    public String getCOSTTYPE() {
        return COSTTYPE;
    }

    public void setCOSTTYPE(String COSTTYPE) {
        this.COSTTYPE = COSTTYPE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
