/*
 * Holds, in static fields shared across the process, the URIs of files picked for an email and two
 * lists of attachment IDs, one for successful and one for failed attachments. getInstance must be
 * called first: on its first call only, it creates the one instance together with all three
 * mutable lists. Callers then fill or replace the lists, read their total size with
 * getAttachmentSize, and empty them with the clean methods.
 */
package com.lanvibex.salesmaxx.myapp.singletons;

import android.content.Context;
import android.net.Uri;

import com.lanvibex.salesmaxx.myapp.utils.FilesAttachmentUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmailAttachmentSingleton {

    private static EmailAttachmentSingleton emailAttachmentSingleton = null;
    /**
     * Until getInstance runs this is an immutable empty list, so adding to what
     * getEmailAttachmentUriList returns before then throws.
     */
    private static List<Uri> attachmentUriList = Collections.emptyList();
    private static ArrayList<String> successfulAttachmentIds = null;
    private static ArrayList<String> failureAttachmentIds = null;
    private FilesAttachmentUtility filesAttachmentUtility = null;

    private EmailAttachmentSingleton() {

    }

    public static EmailAttachmentSingleton getInstance() {
        if (emailAttachmentSingleton == null) { //if there is no instance available... create new one
            emailAttachmentSingleton = new EmailAttachmentSingleton();
            attachmentUriList = new ArrayList<>();
            successfulAttachmentIds = new ArrayList<>();
            failureAttachmentIds = new ArrayList<>();
        }
        return emailAttachmentSingleton;
    }

    public List<Uri> getEmailAttachmentUriList() {
        return attachmentUriList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes show through here;
     * because the field is static, every caller sees the replacement.
     */
    public void setAttachmentUriList(List<Uri> attachmentUriList) {
        this.attachmentUriList = attachmentUriList;
    }

    /**
     * This static getter and getFailureAttachmentId read the same static field, and both setters
     * write it.
     */
    public static ArrayList<String> getFailureAttachmentIds() {
        return failureAttachmentIds;
    }

    public static void setFailureAttachmentIds(ArrayList<String> failureAttachmentIds) {
        EmailAttachmentSingleton.failureAttachmentIds = failureAttachmentIds;
    }

    public void cleanAttachmentUriList() {
        attachmentUriList.clear();
    }

    /**
     * Sums file lengths in bytes starting from 1, then divides by 1024 and truncates to whole KB.
     * Files of 1023 and 1025 bytes give (1+1023+1025)/1024 = 2, and an empty list gives 0. Each
     * URI becomes a path through the helper, which is created on first use; a path to a missing
     * file adds 0 because File.length returns 0 for it.
     */
    public int getAttachmentSize(Context context) {
        long sizeLong = 1;
        String path = null;
        for (Uri uri : attachmentUriList) {
            if (filesAttachmentUtility == null) {
                filesAttachmentUtility = new FilesAttachmentUtility();
            }
            path = filesAttachmentUtility.getAbsolutePathOfFile(context, uri);
            File file = new File(path);
            sizeLong = sizeLong + file.length();
        }
        return (int) (sizeLong / 1024);
    }

    public ArrayList<String> getSuccessfulAttachmentId() {
        return successfulAttachmentIds;
    }

    public void setSuccessfulAttachmentId(ArrayList<String> successfulAttachmentId) {
        this.successfulAttachmentIds = successfulAttachmentId;
    }

    public ArrayList<String> getFailureAttachmentId() {
        return failureAttachmentIds;
    }

    public void setFailureAttachmentId(ArrayList<String> failureAttachmentId) {
        this.failureAttachmentIds = failureAttachmentId;
    }

    public void cleanSuccessfulAttachmentIds() {
        successfulAttachmentIds.clear();
    }

}
