/*
 * Pairs a zone code with a zone name as package-access strings. The accessors copy references
 * without trimming, validation or null checks.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class MWZoneMaster {

    String ZONE_CODE;
    String ZONE_NAME;

    public String getZONE_CODE() {
        return ZONE_CODE;
    }

    public void setZONE_CODE(String ZONE_CODE) {
        this.ZONE_CODE = ZONE_CODE;
    }

    public String getZONE_NAME() {
        return ZONE_NAME;
    }

    public void setZONE_NAME(String ZONE_NAME) {
        this.ZONE_NAME = ZONE_NAME;
    }
}
