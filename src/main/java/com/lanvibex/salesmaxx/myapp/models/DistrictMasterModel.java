/*
 * Carries one district record as strings. The code and name have getters, while the state code and
 * modified date can only be set.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * One district_master row; the state code ties it to its state.
 */
public class DistrictMasterModel {

    private String districtCode;
    private String districtName;
    /**
     * The same kind of state code that CityMasterModel stores.
     */
    private String stateCode;
    private String modifiedDate;

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
