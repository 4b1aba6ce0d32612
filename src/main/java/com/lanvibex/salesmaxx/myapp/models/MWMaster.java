/*
 * Pairs an mw_type with an mw_code as two private strings, set and read through plain accessors
 * with no checks.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class MWMaster {

    private String mw_type;
    private String mw_code;

    public String getMw_type() {
        return mw_type;
    }

    public void setMw_type(String mw_type) {
        this.mw_type = mw_type;
    }

    public String getMw_code() {
        return mw_code;
    }

    public void setMw_code(String mw_code) {
        this.mw_code = mw_code;
    }

}
