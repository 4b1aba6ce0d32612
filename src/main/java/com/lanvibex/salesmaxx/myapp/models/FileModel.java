/*
 * Describes one document attachment, mapping five fields to upper-case JSON keys through Gson
 * annotations. Local state (the java.io.File, a guid, a type and the upload/download flags) is
 * kept in unannotated fields. The class implements Serializable, so instances can be written with
 * Java serialization, and File is itself Serializable.
 */
package com.lanvibex.salesmaxx.myapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

public class FileModel implements Serializable {

    /**
     * Expose marks a field for a Gson instance built to honour that annotation. SerializedName
     * sets the JSON key, so renaming the Java field does not change the name used in JSON.
     */
    @Expose
    @SerializedName("DOCUMENT_NAME")
    private String mFileName;
    @Expose
    @SerializedName("DOCUMENTID")
    private String mDocumentId;
    @Expose
    @SerializedName("EXPENSEID")
    private String mExpenseId;
    @Expose
    @SerializedName("DOCUMENT_TYPE")
    private String DOCUMENT_TYPE;
    /**
     * Defaults to false until it is set or read from the DELETED key.
     */
    @Expose
    @SerializedName("DELETED")
    private boolean mIsDeleted;
    /**
     * Having no Expose annotation, these fields are skipped by a Gson instance that excludes
     * unannotated fields. A default Gson includes them.
     */
    private File mFile;
    private String mFileGuid;
    private String mFileType;
    private boolean mIsUploaded;
    private boolean mIsDownloaded;

    public FileModel() {
    }

    public FileModel(String documentId, String documentName) {

    }

    public FileModel(String path, String file_name, String docType) {

    }

    public String getDOCUMENT_TYPE() {
        return DOCUMENT_TYPE;
    }

    public String getDocumentId() {
        return mDocumentId;
    }

    /**
     * Reads the same field that setExpenseId writes, which is the value under the EXPENSEID key.
     */
    public String getExpenseCode() {
        return mExpenseId;
    }

    public File getFile() {
        return mFile;
    }

    public String getFileGuid() {
        return mFileGuid;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getFileType() {
        return mFileType;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    public boolean isDownloaded() {
        return mIsDownloaded;
    }

    public boolean isUploaded() {
        return mIsUploaded;
    }

    public void setDOCUMENT_TYPE(String DOCUMENT_TYPE) {
        this.DOCUMENT_TYPE = DOCUMENT_TYPE;
    }

    public void setDeleted(boolean deleted) {
        mIsDeleted = deleted;
    }

    public void setDocumentId(String documentId) {
        mDocumentId = documentId;
    }

    public void setDownloaded(boolean mIsDownloaded) {
        this.mIsDownloaded = mIsDownloaded;
    }

    public void setExpenseId(String expenseId) {
        mExpenseId = expenseId;
    }

    public void setFile(File file) {
        mFile = file;
    }

    public void setFileGuid(String fileGuid) {
        mFileGuid = fileGuid;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public void setFileType(String fileType) {
        mFileType = fileType;
    }

    public void setUploaded(boolean mIsUploaded) {
        this.mIsUploaded = mIsUploaded;
    }

}
