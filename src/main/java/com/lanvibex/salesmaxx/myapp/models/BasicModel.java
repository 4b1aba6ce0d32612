package com.lanvibex.salesmaxx.myapp.models;

/**
 * A general ID and name pair with a location and two emails; each reader fills only the fields it
 * needs.
 */
public class BasicModel {

    /**
     * Any field no reader sets stays null.
     */
    private String ID;
    private String name;
    private String location;
    private String primaryEmail;
    /**
     * Has a setter only; this class gives no way to read it back.
     */
    private String secondaryEmail;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public void setSecondaryEmail(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    /**
     * Returns the name, so that an ArrayAdapter of these models shows and filters by it.
     */
    @Override
    public String toString() {
        // Null while no name is set, so the shown and filtered text depends on setName having run.
        return name;
    }
}
