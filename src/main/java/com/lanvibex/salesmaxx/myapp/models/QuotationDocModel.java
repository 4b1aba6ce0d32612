/*
 * Holds one document attached to a parent record: its identifier, parent identifier, name, file
 * path, type and modified date, plus a dirty flag and a server response id. Each accessor only
 * stores or returns its field with no checks, so a field stays null, or 0 for the flag, until it
 * is set.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class QuotationDocModel {

    private String ID, modifiedDate, parent_ID, documentName, documentPath, documentType;

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    /**
     * Held as an int here, unlike the String dirtyFlag in QuotationEquipmentDetailsModel, so
     * values cannot be copied between the two without conversion.
     */
    private int dirtyFlag;
    private String server_response_id;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getDirtyFlag() {
        return dirtyFlag;
    }

    public void setDirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getParent_ID() {
        return parent_ID;
    }

    public void setParent_ID(String parent_ID) {
        this.parent_ID = parent_ID;
    }

    public String getDocumentPath() {
        return documentPath;
    }

    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
    }

    public String getServer_response_id() {
        return server_response_id;
    }

    public void setServer_response_id(String server_response_id) {
        this.server_response_id = server_response_id;
    }
}
