/*
 * Holds one planned action's date, name and days-to-go as private strings with plain accessors.
 * The days-to-go value is stored rather than derived from the date, so it stays as set even when
 * the date changes.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class NextPlannedActionsModel {

    private String nextPlannedDate;
    private String nextPlannedName;
    private String nextPlannedDaysToGo;

    public String getNextPlannedDate() {
        return nextPlannedDate;
    }

    public void setNextPlannedDate(String nextPlannedDate) {
        this.nextPlannedDate = nextPlannedDate;
    }

    public String getNextPlannedName() {
        return nextPlannedName;
    }

    public void setNextPlannedName(String nextPlannedName) {
        this.nextPlannedName = nextPlannedName;
    }

    public String getNextPlannedDaysToGo() {
        return nextPlannedDaysToGo;
    }

    public void setNextPlannedDaysToGo(String nextPlannedDaysToGo) {
        this.nextPlannedDaysToGo = nextPlannedDaysToGo;
    }
}
