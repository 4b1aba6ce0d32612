/*
 * Holds a branch code and name as strings, set only through its two setters; nothing here reads
 * them back.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * A branch code and its name.
 */
public class Branch {

    private String BRANCH_CODE;
    private String BRANCH_NAME;

    public void setBRANCH_CODE(String BRANCH_CODE) {
        this.BRANCH_CODE = BRANCH_CODE;
    }

    public void setBRANCH_NAME(String BRANCH_NAME) {
        this.BRANCH_NAME = BRANCH_NAME;
    }
}
