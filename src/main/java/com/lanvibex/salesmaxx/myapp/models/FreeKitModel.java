/*
 * Holds one free kit entry as package-access strings with plain accessors. Nothing here validates
 * the values or links them to each other.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class FreeKitModel {

    String FREQUENCY;
    String FREEKITID;
    String ITEMCODE;
    String ITEMNAME;
    /**
     * Quantity and frequency are text, so a non-numeric or null value passes through. Any
     * arithmetic needs the caller to parse the value first.
     */
    String QUANTITY;
    /**
     * Kept as a bare ID string; this class does not resolve or check the record it refers to.
     */
    String QUOTATIONMANPOWERID;

    public String getFREQUENCY() {
        return FREQUENCY;
    }

    public void setFREQUENCY(String FREQUENCY) {
        this.FREQUENCY = FREQUENCY;
    }

    public String getFREEKITID() {
        return FREEKITID;
    }

    public void setFREEKITID(String FREEKITID) {
        this.FREEKITID = FREEKITID;
    }

    public String getITEMCODE() {
        return ITEMCODE;
    }

    public void setITEMCODE(String ITEMCODE) {
        this.ITEMCODE = ITEMCODE;
    }

    public String getITEMNAME() {
        return ITEMNAME;
    }

    public void setITEMNAME(String ITEMNAME) {
        this.ITEMNAME = ITEMNAME;
    }

    public String getQUANTITY() {
        return QUANTITY;
    }

    public void setQUANTITY(String QUANTITY) {
        this.QUANTITY = QUANTITY;
    }

    public String getQUOTATIONMANPOWERID() {
        return QUOTATIONMANPOWERID;
    }

    public void setQUOTATIONMANPOWERID(String QUOTATIONMANPOWERID) {
        this.QUOTATIONMANPOWERID = QUOTATIONMANPOWERID;
    }
}
