/*
 * Lists the four sales quarters, each with a code from 0 to 3 and a matching label, and indexes
 * them by code in a private map when the class loads.
 */
package com.lanvibex.salesmaxx.myapp.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SalesQuarter {
    Q1(0,"Q1"),Q2(1,"Q2"),Q3(2,"Q3"),Q4(3,"Q4");

    private int code;
    private String name;
    /**
     * The four codes are distinct, so each quarter gets its own key.
     */
    private static Map<Integer,SalesQuarter> values = new HashMap<>();

    SalesQuarter(int code,String name){
        this.code = code;
        this.name = name;
    }

    static {
        for(SalesQuarter s: EnumSet.allOf(SalesQuarter.class)){
            values.put(s.getCode(),s);
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
