/*
 * Carries the equipment details of one quotation as a single JSON string keyed by quotationGuid,
 * with a modified date and dirty flag. The JSON is stored as given and never parsed here, so its
 * shape is whatever the producer wrote.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class QuotationEquipmentDetailsModel {

    private String quotationEquipmentDetailsJson;
    /**
     * dirtyFlag is a String here, so callers compare it as text rather than as a number.
     */
    private String modifiedDate,dirtyFlag;
    private String quotationGuid;

    public String getQuotationGuid() {
        return quotationGuid;
    }

    public void setQuotationGuid(String quotationGuid) {
        this.quotationGuid = quotationGuid;
    }

    public String getDirtyFlag() {
        return dirtyFlag;
    }

    public void setDirtyFlag(String dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getQuotationEquipmentDetailsJson() {
        return quotationEquipmentDetailsJson;
    }

    public void setQuotationEquipmentDetailsJson(String quotationEquipmentDetailsJson) {
        this.quotationEquipmentDetailsJson = quotationEquipmentDetailsJson;
    }
}
