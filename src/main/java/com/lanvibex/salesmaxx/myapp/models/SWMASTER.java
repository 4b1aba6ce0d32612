/*
 * Holds one service row with code, name, basic price, rank code and type, all as Strings behind
 * plain accessors. toString returns the service name, so anything that renders the object through
 * toString shows that name.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class SWMASTER {
    /**
     * The fields have package access, so other classes in this package can read or write them
     * directly without the accessors.
     */
    String SERVICECODE;
    String SERVICENAME;
    /**
     * The price is text and must be parsed before any arithmetic.
     */
    String BASICPRICE;
    String RANKCODE;
    String TYPE;

    public String getBASICPRICE() {
        return BASICPRICE;
    }

    public void setBASICPRICE(String BASICPRICE) {
        this.BASICPRICE = BASICPRICE;
    }

    public String getSERVICECODE() {
        return SERVICECODE;
    }

    public void setSERVICECODE(String SERVICECODE) {
        this.SERVICECODE = SERVICECODE;
    }

    public String getSERVICENAME() {
        return SERVICENAME;
    }

    public void setSERVICENAME(String SERVICENAME) {
        this.SERVICENAME = SERVICENAME;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getRANKCODE() {
        return RANKCODE;
    }

    public void setRANKCODE(String RANKCODE) {
        this.RANKCODE = RANKCODE;
    }

    @Override
    public String toString() {
        return SERVICENAME;
    }
}
