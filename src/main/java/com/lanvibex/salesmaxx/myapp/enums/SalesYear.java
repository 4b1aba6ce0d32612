/*
 * Lists the twelve months in order from April to March, each with an upper-case three-letter name
 * and two index fields. For every constant the two indexes hold the same value, from 0 for APR up
 * to 11 for MAR. A static block indexes the constants by month name in a private map when the
 * class loads.
 */
package com.lanvibex.salesmaxx.myapp.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SalesYear {

    /**
     * The order starts at April, so JAN gets index 9 rather than 0, and each index equals the
     * constant's ordinal.
     */
    APR("APR",0,0),
    MAY("MAY",1,1),
    JUN("JUN",2,2),
    JUL("JUL",3,3),
    AUG("AUG",4,4),
    SEP("SEP",5,5),
    OCT("OCT",6,6),
    NOV("NOV",7,7),
    DEC("DEC",8,8),
    JAN("JAN",9,9),
    FEB("FEB",10,10),
    MAR("MAR",11,11);

    private String monthName;
    private int monthIndex;
    private int monthIndex2;

    private static Map<String,SalesYear> values = new HashMap<>();

    static {
        for(SalesYear s: EnumSet.allOf(SalesYear.class)){
            values.put(s.getMonthName(),s);
        }
    }

    SalesYear(String monthName,int monthIndex,int monthIndex2){
        this.monthName = monthName;
        this.monthIndex = monthIndex;
        this.monthIndex2 = monthIndex2;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public int getMonthIndex() {
        return monthIndex;
    }

    public void setMonthIndex(int monthIndex) {
        this.monthIndex = monthIndex;
    }

    public int getMonthIndex2() {
        return monthIndex2;
    }

    public void setMonthIndex2(int monthIndex2) {
        this.monthIndex2 = monthIndex2;
    }
}
