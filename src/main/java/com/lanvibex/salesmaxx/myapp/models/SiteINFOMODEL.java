/*
 * Holds one site's record as plain strings: a site identifier, a pcl_guid link, contact, branch,
 * zone, unit code, address parts, a GST number, and a separate raw JSON string. There is no
 * constructor, so every field stays null until its setter runs. The fields have no access
 * modifier, so other classes in the same package can read or write them directly without going
 * through the accessors.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class SiteINFOMODEL {
    String SiteID;
    String pcl_guid;
    String SITE_CONTACT_PERSON;
    String SITE_DEPLOYMENT_BRANCH;
    String SITE_MW_ZONE;
    /**
     * Kept as text rather than a boolean, so whatever value arrives is stored unchanged and
     * callers must compare it as a string.
     */
    String SITE_ESI_APPLICABLE;
    String SITE_UNIT_CODE;
    String SITE_NAME;
    String SITE_DISTRICT;
    String SITE_CITY;
    /**
     * A String rather than a number, so a PIN with leading zeros keeps them and nothing checks its
     * length or digits.
     */
    String SITE_PIN;
    String SITE_GST_NUMBER;
    String SITE_MW_TYPE;
    String SITE_STATE;
    String SITE_ADDRESS;

    public String getSiteID() {
        return SiteID;
    }

    /**
     * Works without this because the names differ in case: SiteID is the field and siteID is the
     * parameter.
     */
    public void setSiteID(String siteID) {
        SiteID = siteID;
    }

    public String getPcl_guid() {
        return pcl_guid;
    }

    public void setPcl_guid(String pcl_guid) {
        this.pcl_guid = pcl_guid;
    }

    /**
     * Stored apart from the individual fields; nothing here rebuilds it when a field such as
     * SITE_NAME changes, so the two can disagree.
     */
    String site_info_json;


    public String getSite_info_json() {
        return site_info_json;
    }

    public void setSite_info_json(String site_info_json) {
        this.site_info_json = site_info_json;
    }

    public String getSITE_NAME() {
        return SITE_NAME;
    }

    public void setSITE_NAME(String SITE_NAME) {
        this.SITE_NAME = SITE_NAME;
    }

    public String getSITE_ADDRESS() {
        return SITE_ADDRESS;
    }

    public void setSITE_ADDRESS(String SITE_ADDRESS) {
        this.SITE_ADDRESS = SITE_ADDRESS;
    }

    public String getSITE_STATE() {
        return SITE_STATE;
    }

    public void setSITE_STATE(String SITE_STATE) {
        this.SITE_STATE = SITE_STATE;
    }

    public String getSITE_DISTRICT() {
        return SITE_DISTRICT;
    }

    public void setSITE_DISTRICT(String SITE_DISTRICT) {
        this.SITE_DISTRICT = SITE_DISTRICT;
    }

    public String getSITE_CITY() {
        return SITE_CITY;
    }

    public void setSITE_CITY(String SITE_CITY) {
        this.SITE_CITY = SITE_CITY;
    }

    public String getSITE_PIN() {
        return SITE_PIN;
    }

    public void setSITE_PIN(String SITE_PIN) {
        this.SITE_PIN = SITE_PIN;
    }

    public String getSITE_GST_NUMBER() {
        return SITE_GST_NUMBER;
    }

    public void setSITE_GST_NUMBER(String SITE_GST_NUMBER) {
        this.SITE_GST_NUMBER = SITE_GST_NUMBER;
    }

    public String getSITE_DEPLOYMENT_BRANCH() {
        return SITE_DEPLOYMENT_BRANCH;
    }

    public void setSITE_DEPLOYMENT_BRANCH(String SITE_DEPLOYMENT_BRANCH) {
        this.SITE_DEPLOYMENT_BRANCH = SITE_DEPLOYMENT_BRANCH;
    }

    public String getSITE_MW_TYPE() {
        return SITE_MW_TYPE;
    }

    public void setSITE_MW_TYPE(String SITE_MW_TYPE) {
        this.SITE_MW_TYPE = SITE_MW_TYPE;
    }

    public String getSITE_MW_ZONE() {
        return SITE_MW_ZONE;
    }

    public void setSITE_MW_ZONE(String SITE_MW_ZONE) {
        this.SITE_MW_ZONE = SITE_MW_ZONE;
    }

    public String getSITE_ESI_APPLICABLE() {
        return SITE_ESI_APPLICABLE;
    }

    public void setSITE_ESI_APPLICABLE(String SITE_ESI_APPLICABLE) {
        this.SITE_ESI_APPLICABLE = SITE_ESI_APPLICABLE;
    }

    public String getSITE_UNIT_CODE() {
        return SITE_UNIT_CODE;
    }

    public void setSITE_UNIT_CODE(String SITE_UNIT_CODE) {
        this.SITE_UNIT_CODE = SITE_UNIT_CODE;
    }

    public String getSITE_CONTACT_PERSON() {
        return SITE_CONTACT_PERSON;
    }

    public void setSITE_CONTACT_PERSON(String SITE_CONTACT_PERSON) {
        this.SITE_CONTACT_PERSON = SITE_CONTACT_PERSON;
    }

}
