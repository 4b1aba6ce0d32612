/*
 * Holds a client name and an expected date as Strings; clientName is written through setCilentName
 * and read through getClientName.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class Awaiting_LOI_POS {
    private String clientName;
    private String expectedDate;

    public String getClientName() {
        return clientName;
    }

    public void setCilentName(String clientName) {
        this.clientName = clientName;
    }

    public String getExpectedDate() {
        return expectedDate;
    }

    public void setExpectedDate(String expectedDate) {
        this.expectedDate = expectedDate;
    }
}
