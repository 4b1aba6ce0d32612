/*
 * Plain holder for one email template's six fields, all kept as strings and each written through
 * its own setter with no checking or conversion.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * One email template row: its name, subject and HTML body.
 */
public class SendEmailTemplateModel {

    private String emailGUID;
    /**
     * Stored as text like the other fields, so any string or null is accepted as it is.
     */
    private String dirtyFlag;
    private String modifiedDate;
    private String templateName;
    private String htmlBody;
    private String emailSubject;

    public void setEmailGUID(String emailGUID) {
        this.emailGUID = emailGUID;
    }

    public void setDirtyFlag(String dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
    }

    public void setEmailSubject(String emailSubject) {
        this.emailSubject = emailSubject;
    }
}
