/*
 * Describes a document file on the device: its row ID, name, path, type and a dirty flag. The type
 * and modified date can be set but not read back here.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * One row of the Documents table: a local file, its type and the ID the server gave it after
 * upload.
 */
public class DocumentsModel {

    private String ID;
    /**
     * An int here, unlike the boolean dirtyFlag of PCLDatailsModel.
     */
    private int dirtyFlag;
    private String document_name;
    private String document_type;
    /**
     * Path of the local file, as text.
     */
    private String documentPath;
    private String modifiedDate;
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

    public String getDocument_name() {
        return document_name;
    }

    public void setDocument_name(String document_name) {
        this.document_name = document_name;
    }

    public void setDocument_type(String document_type) {
        this.document_type = document_type;
    }

    public String getDocumentPath() {
        return documentPath;
    }

    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getServer_response_id() {
        return server_response_id;
    }

    public void setServer_response_id(String server_response_id) {
        this.server_response_id = server_response_id;
    }
}
