/*
 * Holds one equipment item's fields as plain strings, written and read only through the paired
 * getters and setters, with no checks or conversions. Every value, including prices, costs and
 * flags, stays a String, so any parsing or validation is left to the caller.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class EquipmentMaster
{

    /**
     * These fields have package access, so other classes in this package can read or change them
     * without going through the accessors.
     */
    String ITEMCODE;
    String ITEMNAME;
    String ITEM_TYPE;
    /**
     * Price and cost fields such as this one, FUILCOSTPERKM and DRIVECOSTPERHR are stored as text.
     * A null or non-numeric value passes through unchanged and must be handled wherever it is
     * parsed.
     */
    String STANDARDSELLINGPRICE;
    String DRIVEREQUIRED;
    String KMREQUIRED;
    String FUELTYPE;
    String FUILCOSTPERKM;
    String DRIVECOSTPERHR;
    String DRIVERAVAILABILITY;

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

    public String getITEM_TYPE() {
        return ITEM_TYPE;
    }

    public void setITEM_TYPE(String ITEM_TYPE) {
        this.ITEM_TYPE = ITEM_TYPE;
    }

    public String getSTANDARDSELLINGPRICE() {
        return STANDARDSELLINGPRICE;
    }

    public void setSTANDARDSELLINGPRICE(String STANDARDSELLINGPRICE) {
        this.STANDARDSELLINGPRICE = STANDARDSELLINGPRICE;
    }

    public String getDRIVEREQUIRED() {
        return DRIVEREQUIRED;
    }

    public void setDRIVEREQUIRED(String DRIVEREQUIRED) {
        this.DRIVEREQUIRED = DRIVEREQUIRED;
    }

    public String getKMREQUIRED() {
        return KMREQUIRED;
    }

    public void setKMREQUIRED(String KMREQUIRED) {
        this.KMREQUIRED = KMREQUIRED;
    }

    public String getFUELTYPE() {
        return FUELTYPE;
    }

    public void setFUELTYPE(String FUELTYPE) {
        this.FUELTYPE = FUELTYPE;
    }

    public String getFUILCOSTPERKM() {
        return FUILCOSTPERKM;
    }

    public void setFUILCOSTPERKM(String FUILCOSTPERKM) {
        this.FUILCOSTPERKM = FUILCOSTPERKM;
    }

    public String getDRIVECOSTPERHR() {
        return DRIVECOSTPERHR;
    }

    public void setDRIVECOSTPERHR(String DRIVECOSTPERHR) {
        this.DRIVECOSTPERHR = DRIVECOSTPERHR;
    }

    public String getDRIVERAVAILABILITY() {
        return DRIVERAVAILABILITY;
    }

    public void setDRIVERAVAILABILITY(String DRIVERAVAILABILITY) {
        this.DRIVERAVAILABILITY = DRIVERAVAILABILITY;
    }
}
