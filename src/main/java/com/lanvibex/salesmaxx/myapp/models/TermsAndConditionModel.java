/*
 * Holds one terms-and-conditions text; description stays null until setDescription runs.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class TermsAndConditionModel {
   String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
