/*
 * Holds one conveyance claim record as twenty-four String fields, each read and replaced through
 * its own getter and setter, with no validation, conversion or derived values. Going by the names,
 * the fields form three groups: claim-level slots (identifiers, status, remarks, distances), start
 * and end groups with matching address, geo-location, check-in type, check-in id and date slots,
 * and a raw JSON text slot. Nothing ties the fields together: any can be set in any order, and an
 * unset field reads back as null.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * No constructor is declared, so Java supplies the default one and every field starts as null; a
 * getter never falls back to another field when its own is null.
 */
public class ConveyanceClaimModel {

    /**
     * Identifier values, here and in conveyanceDetailGUId, are stored exactly as given; nothing
     * checks their format or uniqueness, or that the two differ.
     */
    private String conveyanceGUId;
    private String conveyanceUserAddress;
    private String conveyancePclName;
    private String conveyanceGeoLocation;
    private String conveyanceCheckInType;
    private String conveyanceStatus;
    private String conveyanceRemarks;
    /**
     * Distances are Strings, not numbers, so any arithmetic or comparison against
     * conveyanceGeoApiDistance needs parsing by the caller; "12.5" round-trips unchanged, and an
     * unparsable value is accepted just as readily.
     */
    private String conveyanceClaimedDistance;
    private String conveyanceDetailGUId;
    /**
     * Start and end dates are free text with no format enforced, so nothing here checks that the
     * start precedes the end; any date comparison needs parsing by the caller.
     */
    private String conveyanceStartDate;
    private String conveyanceStartGeoLocation;
    private String conveyanceStartAddress;
    private String conveyanceStartCheckInType;
    private String conveyanceEndGeoLocation;
    private String conveyanceEndAddress;
    private String conveyanceTitle;
    private String conveyanceStartCheckInId;
    private String conveyanceEndCheckInId;
    /**
     * Presence is kept as a String rather than a boolean, so readers compare text; null, empty and
     * any other value are all stored as given.
     */
    private String conveyanceIsPresent;
    private String conveyanceEndCheckInType;
    private String conveyanceEndDate;
    private String conveyanceGeoApiDistance;
    private String conveyanceDateTime;
    /**
     * The JSON is held as unparsed text that this object neither reads nor validates, so it can
     * disagree with the separate fields beside it.
     */
    private String conveyanceDetailJson;

    /**
     * Each accessor pair touches only its own field: setting the start check-in type, for example,
     * leaves the end check-in type and the plain check-in type as they were.
     */
    public String getConveyanceStartCheckInType() {
        return conveyanceStartCheckInType;
    }

    public void setConveyanceStartCheckInType(String conveyanceStartCheckInType) {
        this.conveyanceStartCheckInType = conveyanceStartCheckInType;
    }

    public String getConveyanceStartDate() {
        return conveyanceStartDate;
    }

    public void setConveyanceStartDate(String conveyanceStartDate) {
        this.conveyanceStartDate = conveyanceStartDate;
    }

    public String getConveyanceStartAddress() {
        return conveyanceStartAddress;
    }

    public void setConveyanceStartAddress(String conveyanceStartAddress) {
        this.conveyanceStartAddress = conveyanceStartAddress;
    }

    public String getConveyanceStartGeoLocation() {
        return conveyanceStartGeoLocation;
    }

    public void setConveyanceStartGeoLocation(String conveyanceStartGeoLocation) {
        this.conveyanceStartGeoLocation = conveyanceStartGeoLocation;
    }

    public String getConveyanceEndDate() {
        return conveyanceEndDate;
    }

    public void setConveyanceEndDate(String conveyanceEndDate) {
        this.conveyanceEndDate = conveyanceEndDate;
    }

    public String getConveyanceEndAddress() {
        return conveyanceEndAddress;
    }

    public void setConveyanceEndAddress(String conveyanceEndAddress) {
        this.conveyanceEndAddress = conveyanceEndAddress;
    }

    public String getConveyanceEndCheckInType() {
        return conveyanceEndCheckInType;
    }

    public void setConveyanceEndCheckInType(String conveyanceEndCheckInType) {
        this.conveyanceEndCheckInType = conveyanceEndCheckInType;
    }

    public String getConveyanceEndGeoLocation() {
        return conveyanceEndGeoLocation;
    }

    public void setConveyanceEndGeoLocation(String conveyanceEndGeoLocation) {
        this.conveyanceEndGeoLocation = conveyanceEndGeoLocation;
    }

    public String getConveyanceUserAddress() {
        return conveyanceUserAddress;
    }

    public void setConveyanceUserAddress(String conveyanceUserAddress) {
        this.conveyanceUserAddress = conveyanceUserAddress;
    }

    public String getConveyanceGUId() {
        return conveyanceGUId;
    }

    public void setConveyanceGUId(String conveyanceGUId) {
        this.conveyanceGUId = conveyanceGUId;
    }

    public String getConveyanceDateTime() {
        return conveyanceDateTime;
    }

    public void setConveyanceDateTime(String conveyanceDateTime) {
        this.conveyanceDateTime = conveyanceDateTime;
    }

    public String getConveyanceGeoLocation() {
        return conveyanceGeoLocation;
    }

    public void setConveyanceGeoLocation(String conveyanceGeoLocation) {
        this.conveyanceGeoLocation = conveyanceGeoLocation;
    }

    public String getConveyanceCheckInType() {
        return conveyanceCheckInType;
    }

    public void setConveyanceCheckInType(String conveyanceCheckInType) {
        this.conveyanceCheckInType = conveyanceCheckInType;
    }

    public String getConveyancePclName() {
        return conveyancePclName;
    }

    public void setConveyancePclName(String conveyancePclName) {
        this.conveyancePclName = conveyancePclName;
    }

    public String getConveyanceTitle() {
        return conveyanceTitle;
    }

    public void setConveyanceTitle(String conveyanceTitle) {
        this.conveyanceTitle = conveyanceTitle;
    }

    public String getConveyanceStatus() {
        return conveyanceStatus;
    }

    public void setConveyanceStatus(String conveyanceStatus) {
        this.conveyanceStatus = conveyanceStatus;
    }

    public String getConveyanceRemarks() {
        return conveyanceRemarks;
    }

    public void setConveyanceRemarks(String conveyanceRemarks) {
        this.conveyanceRemarks = conveyanceRemarks;
    }

    public String getConveyanceClaimedDistance() {
        return conveyanceClaimedDistance;
    }

    public void setConveyanceClaimedDistance(String conveyanceClaimedDistance) {
        this.conveyanceClaimedDistance = conveyanceClaimedDistance;
    }

    public String getConveyanceDetailGUId() {
        return conveyanceDetailGUId;
    }

    public void setConveyanceDetailGUId(String conveyanceDetailGUId) {
        this.conveyanceDetailGUId = conveyanceDetailGUId;
    }

    public String getConveyanceStartCheckInId() {
        return conveyanceStartCheckInId;
    }

    public void setConveyanceStartCheckInId(String conveyanceStartCheckInId) {
        this.conveyanceStartCheckInId = conveyanceStartCheckInId;
    }

    public String getConveyanceEndCheckInId() {
        return conveyanceEndCheckInId;
    }

    public void setConveyanceEndCheckInId(String conveyanceEndCheckInId) {
        this.conveyanceEndCheckInId = conveyanceEndCheckInId;
    }

    public String getConveyanceIsPresent() {
        return conveyanceIsPresent;
    }

    public void setConveyanceIsPresent(String conveyanceIsPresent) {
        this.conveyanceIsPresent = conveyanceIsPresent;
    }

    public String getConveyanceGeoApiDistance() {
        return conveyanceGeoApiDistance;
    }

    public void setConveyanceGeoApiDistance(String conveyanceGeoApiDistance) {
        this.conveyanceGeoApiDistance = conveyanceGeoApiDistance;
    }

    public String getConveyanceDetailJson() {
        return conveyanceDetailJson;
    }

    public void setConveyanceDetailJson(String conveyanceDetailJson) {
        this.conveyanceDetailJson = conveyanceDetailJson;
    }
}
