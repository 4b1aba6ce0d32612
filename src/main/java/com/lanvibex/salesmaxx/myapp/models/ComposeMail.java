/*
 * Mail message record that Gson maps to and from JSON. Each annotated field takes the upper-case
 * key named in its @SerializedName; for example the JSON key "PARENT_ID" fills PCL_ID and
 * "DATE_MODIFIED" fills mDateModified. It carries the addresses, subject, description, parent type
 * and ID, sender details and a list of FileModel attachments. Implementing Serializable lets a
 * whole instance go through Java serialization, for example as an Android Bundle or Intent extra.
 */
package com.lanvibex.salesmaxx.myapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComposeMail implements Serializable{

    @SerializedName("ID")
    @Expose
    private String ID;
    @SerializedName("DESCRIPTION")
    @Expose
    private String DESCRIPTION;
    @SerializedName("SUBJECT")
    @Expose
    private String SUBJECT;
    /**
     * Each recipient list is a single String, so any separator between several addresses is left
     * to whoever builds or reads it.
     */
    @SerializedName("TO_ADDRS")
    @Expose
    private String TO_ADDRS;
    @SerializedName("CC_ADDRS")
    @Expose
    private String CC_ADDRS;
    @SerializedName("BCC_ADDRS")
    @Expose
    private String BCC_ADDRS;
    @SerializedName("PARENT_TYPE")
    @Expose
    private String PARENT_TYPE;
    @SerializedName("FROM_ADDR")
    @Expose
    private String FROM_ADDR;
    @SerializedName("FROM_NAME")
    @Expose
    private String FROM_NAME;
    @SerializedName("DATE_MODIFIED")
    @Expose
    private String mDateModified;
    @SerializedName("PARENT_ID")
    @Expose
    private String PCL_ID;

    private String composeTemplate;


    /**
     * Java serialization of this object also serializes these FileModel items, so it fails with
     * NotSerializableException if they are not Serializable.
     */
    @SerializedName("ATTACHMENTS")
    @Expose
    private List<FileModel> ATTACHMENTS;

    public List<FileModel> getATTACHMENTS() {
        return ATTACHMENTS;
    }

    public void setATTACHMENTS(List<FileModel> ATTACHMENTS) {
        this.ATTACHMENTS = ATTACHMENTS;
    }

    public String getCC_ADDRS() {
        return CC_ADDRS;
    }

    public void setCC_ADDRS(String CC_ADDRS) {
        this.CC_ADDRS = CC_ADDRS;
    }

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public String getFROM_NAME() {
        return FROM_NAME;
    }

    public void setFROM_NAME(String FROM_NAME) {
        this.FROM_NAME = FROM_NAME;
    }

    public String getFROM_ADDR() {
        return FROM_ADDR;
    }

    public void setFROM_ADDR(String FROM_ADDR) {
        this.FROM_ADDR = FROM_ADDR;
    }

    public String getPARENT_TYPE() {
        return PARENT_TYPE;
    }

    public void setPARENT_TYPE(String PARENT_TYPE) {
        this.PARENT_TYPE = PARENT_TYPE;
    }

    public String getBCC_ADDRS() {
        return BCC_ADDRS;
    }

    public void setBCC_ADDRS(String BCC_ADDRS) {
        this.BCC_ADDRS = BCC_ADDRS;
    }

    public String getTO_ADDRS() {
        return TO_ADDRS;
    }

    public void setTO_ADDRS(String TO_ADDRS) {
        this.TO_ADDRS = TO_ADDRS;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getComposeTemplate() {
        return composeTemplate;
    }

    public void setComposeTemplate(String composeTemplate) {
        this.composeTemplate = composeTemplate;
    }

    public String getPCL_ID() {
        return PCL_ID;
    }

    public void setPCL_ID(String PCL_ID) {
        this.PCL_ID = PCL_ID;
    }

    public String getDateModified() {
        return mDateModified;
    }

    public void setDateModified(String mDateModified) {
        this.mDateModified = mDateModified;
    }

}
