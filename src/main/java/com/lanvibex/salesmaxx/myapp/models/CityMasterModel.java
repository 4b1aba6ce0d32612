/*
 * Carries one city record entirely as strings, including a pincode range and a prefix. Only the
 * city code and name can be read back; every other field can only be set.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * One city_master row; the codes tie it to its district and state.
 */
public class CityMasterModel {

    private String cityCode;
    private String cityName;
    private String districtCode;
    private String stateCode;
    private String gunmanMW;
    private String cityPrefix;
    /**
     * Pincode bounds are text, so any numeric range check is left to the caller.
     */
    private String pincodeStart;
    private String pincodeEnd;
    /**
     * Held as text here, unlike the int in DocumentsModel and the boolean in PCLDatailsModel.
     */
    private String dirtyFlag;
    private String modifiedDate;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setGunmanMW(String gunmanMW) {
        this.gunmanMW = gunmanMW;
    }

    public void setCityPrefix(String cityPrefix) {
        this.cityPrefix = cityPrefix;
    }

    public void setPincodeStart(String pincodeStart) {
        this.pincodeStart = pincodeStart;
    }

    public void setPincodeEnd(String pincodeEnd) {
        this.pincodeEnd = pincodeEnd;
    }

    public void setDirtyFlag(String dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
