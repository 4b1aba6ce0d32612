package com.lanvibex.salesmaxx.myapp.models;

/**
 * A skill ID and its name.
 */
public class SkillModel {

    /**
     * Both fields are text and stay null until set.
     */
    private String ID;
    private String name;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        this.name = name;
    }
}
