/*
 * Holds one state's master row: a code and name, a rank skill, a monthly cost, diesel and petrol
 * rates, and a modified date. Every field is a private String with no default, so each one is null
 * until set. No arithmetic or format check happens here.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class StateMasterModel {
    private String stateCode;
    private String stateName;
    private String rankSkill;
    /**
     * Costs and rates are strings, so a blank or non-numeric value is stored unchanged and only
     * fails where a caller converts it to a number.
     */
    private String monthlyCost;
    private String dieselRate;
    private String petrolRate;
    /**
     * Stored as text in whatever format it arrives in; nothing here parses it or compares dates.
     */
    private String modifiedDate;

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getRankSkill() {
        return rankSkill;
    }

    public void setRankSkill(String rankSkill) {
        this.rankSkill = rankSkill;
    }

    public String getMonthlyCost() {
        return monthlyCost;
    }

    public void setMonthlyCost(String monthlyCost) {
        this.monthlyCost = monthlyCost;
    }

    public String getDieselRate() {
        return dieselRate;
    }

    public void setDieselRate(String dieselRate) {
        this.dieselRate = dieselRate;
    }

    public String getPetrolRate() {
        return petrolRate;
    }

    public void setPetrolRate(String petrolRate) {
        this.petrolRate = petrolRate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
