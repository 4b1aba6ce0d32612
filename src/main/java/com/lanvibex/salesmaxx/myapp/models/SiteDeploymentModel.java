/*
 * Holds shift head counts for one site deployment row, along with a total and a submit check flag.
 * total is stored separately and never computed from the three shift counts, so callers must keep
 * it in step; all values default to 0 or false.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class SiteDeploymentModel {

    /**
     * siteLocationName and siteName are ints, so they hold numbers rather than text names.
     */
    private int firstShiftCount, secondShiftCount, thirdShiftCount,siteLocationName,siteName;
    private int total;


    public int getSiteName() {
        return siteName;
    }

    public void setSiteName(int siteName) {
        this.siteName = siteName;
    }



    public int getSiteLocationName() {
        return siteLocationName;
    }

    public void setSiteLocationName(int siteLocationName) {
        this.siteLocationName = siteLocationName;
    }

    public int getFirstShiftCount() {
        return firstShiftCount;
    }

    public void setFirstShiftCount(int firstShiftCount) {
        this.firstShiftCount = firstShiftCount;
    }

    public int getSecondShiftCount() {
        return secondShiftCount;
    }

    public void setSecondShiftCount(int secondShiftCount) {
        this.secondShiftCount = secondShiftCount;
    }

    public int getThirdShiftCount() {
        return thirdShiftCount;
    }

    public void setThirdShiftCount(int thirdShiftCount) {
        this.thirdShiftCount = thirdShiftCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Defaults to false until setCheckSumbit is called; the getter is getCheckSubmit.
     */
    private boolean checkSumbit;

    public boolean getCheckSubmit() {
        return checkSumbit;
    }

    public void setCheckSumbit(boolean checkSumbit) {
        this.checkSumbit = checkSumbit;
    }


}
