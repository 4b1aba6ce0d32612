/*
 * Wraps a list of FreeKitModel entries as the selected kits. The constructor and setter keep the
 * given list reference itself, so later changes to that list show through the getter; the
 * no-argument constructor leaves it null.
 */
package com.lanvibex.salesmaxx.myapp.models;

import java.util.ArrayList;

public class SelectedFreeKitMaster {

    private ArrayList<FreeKitModel> freeKitModelArrayList;

    public SelectedFreeKitMaster(ArrayList<FreeKitModel> freeKitModelArrayList) {
        this.freeKitModelArrayList = freeKitModelArrayList;
    }

    public SelectedFreeKitMaster() {

    }

    public ArrayList<FreeKitModel> getFreeKitModelArrayList() {
        return freeKitModelArrayList;
    }

    public void setFreeKitModelArrayList(ArrayList<FreeKitModel> freeKitModelArrayList) {
        this.freeKitModelArrayList = freeKitModelArrayList;
    }
}
