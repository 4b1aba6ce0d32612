/*
 * Describes one equipment record as String fields that Gson maps to and from JSON keys through
 * @SerializedName, plus three unannotated fields: category, StateName and BranchName. Gson reads
 * and writes the fields directly by reflection, so the getters and setters serve only Java callers
 * and take no part in JSON mapping. Eleven fields have no accessor at all. Implementing
 * Serializable lets the whole object, including the unannotated fields, pass through Java
 * serialization, while toString prints a fixed subset of fields.
 */
package com.lanvibex.salesmaxx.myapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable works here because every field is a String; adding a non-transient field of a
 * non-serializable type would make Java serialization of this object throw
 * NotSerializableException.
 */
public class EquipmentDetailsNew implements Serializable {

    private String category;
    @Expose
    @SerializedName("mMWTYPECode")
    private String mMWTYPECode;
    /**
     * Rates, charges and quantities are Strings: Gson stores a JSON number such as 1500 as the
     * text "1500", and a JSON null or a missing key leaves the field null, so callers parse before
     * any arithmetic.
     */
    @Expose
    @SerializedName("ADDITIONALCHARGE")
    private String ADDITIONALCHARGE;
    @Expose
    @SerializedName("ADDITIONALFUELCHARGEPERKM")
    private String ADDITIONALFUELCHARGEPERKM;
    @Expose
    @SerializedName("BILLINGDUTYHOURS")
    private String BILLINGDUTYHOURS;
    @Expose
    @SerializedName("BILLINGQTY")
    private String BILLINGQTY;
    @Expose
    @SerializedName("BRANCH_CODE")
    private String BRANCH_CODE;
    @Expose
    @SerializedName("BillingStrength")
    private String BillingStrength;
    @Expose
    @SerializedName("CREATED_BY")
    private String CREATED_BY;
    @Expose
    @SerializedName("DATE_MODIFIED")
    private String DATE_MODIFIED;
    @Expose
    @SerializedName("DATE_MODIFIED_UTC")
    private String DATE_MODIFIED_UTC;
    @Expose
    @SerializedName("DRIVESONSISROLESTATUS")
    private String DRIVESONSISROLESTATUS;
    @Expose
    @SerializedName("EXISTAGENCYRATE")
    private String EXISTAGENCYRATE;
    @Expose
    @SerializedName("FREEQTY")
    private String FREEQTY;
    @Expose
    @SerializedName("FUELPROVIDEDSTATUS")
    private String FUELPROVIDEDSTATUS;
    @Expose
    @SerializedName("ID")
    private String ID;
    @Expose
    @SerializedName("ITEM_CODE")
    private String ITEM_CODE;
    @Expose
    @SerializedName("ITEM_TYPE")
    private String ITEM_TYPE;
    @Expose
    @SerializedName("MARGINPERCENTAGE")
    private String MARGINPERCENTAGE;
    @Expose
    @SerializedName("MINIMUMNUMBEROFKM")
    private String MINIMUMNUMBEROFKM;

    /**
     * Gson bypasses these accessors and works on the field itself, so logic added to a getter or
     * setter would not run during JSON mapping.
     */
    public String getmMWTYPECode() {
        return mMWTYPECode;
    }

    public void setmMWTYPECode(String mMWTYPECode) {
        this.mMWTYPECode = mMWTYPECode;
    }

    @Expose
    @SerializedName("RATEPERMONTH")
    private String RATEPERMONTH;
    @Expose
    @SerializedName("STANDARDFUELCHARGEPERKM")
    private String STANDARDFUELCHARGEPERKM;
    @Expose
    @SerializedName("STANDARDRATE")
    private String STANDARDRATE;
    @Expose
    @SerializedName("STATE_CODE")
    private String STATE_CODE;
    /**
     * MODIFIED_USER_ID, like CREATED_BY, DRIVESONSISROLESTATUS, NUMBEROFDRIVERS, QUATATION_ID,
     * SERVICECHARGE, SERVICE_CODE, SRNO, TOTALBILLING and TOTALCOST, has no getter or setter. Its
     * value reaches other code only through Gson, Java serialization and toString, and
     * SERVICE_CODE is not printed by toString.
     */
    @Expose
    @SerializedName("MODIFIED_USER_ID")
    private String MODIFIED_USER_ID;
    @Expose
    @SerializedName("NUMBEROFDRIVERS")
    private String NUMBEROFDRIVERS;
    @Expose
    @SerializedName("QUATATION_ID")
    private String QUATATION_ID;
    @Expose
    @SerializedName("SERVICECHARGE")
    private String SERVICECHARGE;
    @Expose
    @SerializedName("SERVICE_CODE")
    private String SERVICE_CODE;
    @Expose
    @SerializedName("SRNO")
    private String SRNO;
    @Expose
    @SerializedName("TOTALBILLING")
    private String TOTALBILLING;
    @Expose
    @SerializedName("TOTALCOST")
    private String TOTALCOST;
    /**
     * StateName and BranchName carry no Gson annotations, so under
     * excludeFieldsWithoutExposeAnnotation they are neither read from nor written to JSON and keep
     * whatever the setters store.
     */
    private String StateName;
    private String BranchName;

    public String getADDITIONALCHARGE() {
        return ADDITIONALCHARGE;
    }

    public void setADDITIONALCHARGE(String ADDITIONALCHARGE) {
        this.ADDITIONALCHARGE = ADDITIONALCHARGE;
    }

    public String getADDITIONALFUELCHARGEPERKM() {
        return ADDITIONALFUELCHARGEPERKM;
    }

    public void setADDITIONALFUELCHARGEPERKM(String ADDITIONALFUELCHARGEPERKM) {
        this.ADDITIONALFUELCHARGEPERKM = ADDITIONALFUELCHARGEPERKM;
    }

    public String getBILLINGDUTYHOURS() {
        return BILLINGDUTYHOURS;
    }

    public void setBILLINGDUTYHOURS(String BILLINGDUTYHOURS) {
        this.BILLINGDUTYHOURS = BILLINGDUTYHOURS;
    }

    public String getBILLINGQTY() {
        return BILLINGQTY;
    }

    public void setBILLINGQTY(String BILLINGQTY) {
        this.BILLINGQTY = BILLINGQTY;
    }

    public String getBRANCH_CODE() {
        return BRANCH_CODE;
    }

    public void setBRANCH_CODE(String BRANCH_CODE) {
        this.BRANCH_CODE = BRANCH_CODE;
    }

    public String getBillingStrength() {
        return BillingStrength;
    }

    /**
     * The parameter name differs from the field only in case, so the plain assignment reaches the
     * field without needing this.
     */
    public void setBillingStrength(String billingStrength) {
        BillingStrength = billingStrength;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public String getDATE_MODIFIED() {
        return DATE_MODIFIED;
    }

    public void setDATE_MODIFIED(String DATE_MODIFIED) {
        this.DATE_MODIFIED = DATE_MODIFIED;
    }

    public String getDATE_MODIFIED_UTC() {
        return DATE_MODIFIED_UTC;
    }

    public void setDATE_MODIFIED_UTC(String DATE_MODIFIED_UTC) {
        this.DATE_MODIFIED_UTC = DATE_MODIFIED_UTC;
    }

    public String getEXISTAGENCYRATE() {
        return EXISTAGENCYRATE;
    }

    public void setEXISTAGENCYRATE(String EXISTAGENCYRATE) {
        this.EXISTAGENCYRATE = EXISTAGENCYRATE;
    }

    public String getFREEQTY() {
        return FREEQTY;
    }

    public void setFREEQTY(String FREEQTY) {
        this.FREEQTY = FREEQTY;
    }

    public String getFUELPROVIDEDSTATUS() {
        return FUELPROVIDEDSTATUS;
    }

    public void setFUELPROVIDEDSTATUS(String FUELPROVIDEDSTATUS) {
        this.FUELPROVIDEDSTATUS = FUELPROVIDEDSTATUS;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getITEM_CODE() {
        return ITEM_CODE;
    }

    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }

    public String getITEM_TYPE() {
        return ITEM_TYPE;
    }

    public void setITEM_TYPE(String ITEM_TYPE) {
        this.ITEM_TYPE = ITEM_TYPE;
    }

    public String getMARGINPERCENTAGE() {
        return MARGINPERCENTAGE;
    }

    public void setMARGINPERCENTAGE(String MARGINPERCENTAGE) {
        this.MARGINPERCENTAGE = MARGINPERCENTAGE;
    }

    public String getMINIMUMNUMBEROFKM() {
        return MINIMUMNUMBEROFKM;
    }

    public void setMINIMUMNUMBEROFKM(String MINIMUMNUMBEROFKM) {
        this.MINIMUMNUMBEROFKM = MINIMUMNUMBEROFKM;
    }

    public String getRATEPERMONTH() {
        return RATEPERMONTH;
    }

    public void setRATEPERMONTH(String RATEPERMONTH) {
        this.RATEPERMONTH = RATEPERMONTH;
    }

    public String getSTANDARDFUELCHARGEPERKM() {
        return STANDARDFUELCHARGEPERKM;
    }

    public void setSTANDARDFUELCHARGEPERKM(String STANDARDFUELCHARGEPERKM) {
        this.STANDARDFUELCHARGEPERKM = STANDARDFUELCHARGEPERKM;
    }

    public String getSTANDARDRATE() {
        return STANDARDRATE;
    }

    public void setSTANDARDRATE(String STANDARDRATE) {
        this.STANDARDRATE = STANDARDRATE;
    }

    public String getSTATE_CODE() {
        return STATE_CODE;
    }

    public void setSTATE_CODE(String STATE_CODE) {
        this.STATE_CODE = STATE_CODE;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    /**
     * Prints twenty-nine fields in a fixed order and leaves out category, mMWTYPECode,
     * SERVICE_CODE, StateName and BranchName, so those five never appear in output built from it.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null inside the quotes. With only
        // ID set to "7", for example, the result begins EquipmentDetailsNew{ID='7',
        // QUATATION_ID='null', SRNO='null'.
        return "EquipmentDetailsNew{" +
                "ID='" + ID + '\'' +
                ", QUATATION_ID='" + QUATATION_ID + '\'' +
                ", SRNO='" + SRNO + '\'' +
                ", ITEM_CODE='" + ITEM_CODE + '\'' +
                ", ITEM_TYPE='" + ITEM_TYPE + '\'' +
                ", BILLINGQTY='" + BILLINGQTY + '\'' +
                ", FREEQTY='" + FREEQTY + '\'' +
                ", STATE_CODE='" + STATE_CODE + '\'' +
                ", BRANCH_CODE='" + BRANCH_CODE + '\'' +
                ", STANDARDRATE='" + STANDARDRATE + '\'' +
                ", ADDITIONALCHARGE='" + ADDITIONALCHARGE + '\'' +
                ", NUMBEROFDRIVERS='" + NUMBEROFDRIVERS + '\'' +
                ", BILLINGDUTYHOURS='" + BILLINGDUTYHOURS + '\'' +
                ", DRIVESONSISROLESTATUS='" + DRIVESONSISROLESTATUS + '\'' +
                ", FUELPROVIDEDSTATUS='" + FUELPROVIDEDSTATUS + '\'' +
                ", STANDARDFUELCHARGEPERKM='" + STANDARDFUELCHARGEPERKM + '\'' +
                ", ADDITIONALFUELCHARGEPERKM='" + ADDITIONALFUELCHARGEPERKM + '\'' +
                ", MINIMUMNUMBEROFKM='" + MINIMUMNUMBEROFKM + '\'' +
                ", SERVICECHARGE='" + SERVICECHARGE + '\'' +
                ", RATEPERMONTH='" + RATEPERMONTH + '\'' +
                ", MARGINPERCENTAGE='" + MARGINPERCENTAGE + '\'' +
                ", EXISTAGENCYRATE='" + EXISTAGENCYRATE + '\'' +
                ", TOTALBILLING='" + TOTALBILLING + '\'' +
                ", TOTALCOST='" + TOTALCOST + '\'' +
                ", BillingStrength='" + BillingStrength + '\'' +
                ", CREATED_BY='" + CREATED_BY + '\'' +
                ", MODIFIED_USER_ID='" + MODIFIED_USER_ID + '\'' +
                ", DATE_MODIFIED='" + DATE_MODIFIED + '\'' +
                ", DATE_MODIFIED_UTC='" + DATE_MODIFIED_UTC + '\'' +
                '}';
    }


}
