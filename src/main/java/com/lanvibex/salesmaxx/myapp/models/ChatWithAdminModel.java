/*
 * Holds one message as strings, filled through setters: the sender's user ID and names, the
 * modified date, the text, and inWard and outWard for its direction. None of the fields has a
 * getter here.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * One chat message with the admin; in_ward and out_ward tell its direction.
 */
public class ChatWithAdminModel {

    private String ID;
    private String userId;
    private String modifiedDate;
    private String firstName;
    private String lastName;
    private String message;
    /**
     * Both direction values are stored as given; nothing here checks how they relate to each
     * other.
     */
    private String inWard;
    private String outWard;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setInWard(String inWard) {
        this.inWard = inWard;
    }

    public void setOutWard(String outWard) {
        this.outWard = outWard;
    }
}
