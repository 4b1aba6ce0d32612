/*
 * Keeps, in static fields shared across the process, the URIs attached to a meeting note and the
 * IDs of attachments that were handled successfully. getInstance creates the instance and both
 * mutable lists on its first call only, so it must run before the list accessors are used. Callers
 * then add to or replace the lists, count the URIs with getAttachmentsListSize and empty the lists
 * with the clean methods.
 */
package com.lanvibex.salesmaxx.myapp.singletons;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MeetingNoteAttachmentsSingleton {

    private static MeetingNoteAttachmentsSingleton meetingNoteAttachmentsSingleton = null;
    private static List<Uri> attachmentUriList = Collections.emptyList();
    private static ArrayList<String> successfulAttachmentIds = null;

    private MeetingNoteAttachmentsSingleton() {

    }

    public static MeetingNoteAttachmentsSingleton getInstance() {
        if (meetingNoteAttachmentsSingleton == null) { //if there is no instance available... create new one
            meetingNoteAttachmentsSingleton = new MeetingNoteAttachmentsSingleton();
            attachmentUriList = new ArrayList<>();
            successfulAttachmentIds = new ArrayList<>();
        }
        return meetingNoteAttachmentsSingleton;
    }

    public List<Uri> getMeetingAttachmentUriList() {
        return attachmentUriList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, which replaces the shared list for every
     * caller.
     */
    public void setMeetingAttachmentUriList(List<Uri> meetingAttachmentUriList) {
        this.attachmentUriList = meetingAttachmentUriList;
    }

    public void cleanMeetingAttachmentUriList() {
        attachmentUriList.clear();
    }

    public int getAttachmentsListSize() {
        return attachmentUriList.size();
    }

    public ArrayList<String> getSuccessfulAttachmentId() {
        return successfulAttachmentIds;
    }

    public void setSuccessfulAttachmentId(ArrayList<String> successfulAttachmentId) {
        this.successfulAttachmentIds = successfulAttachmentId;
    }

    public void cleanSuccessfulAttachmentIds() {
        successfulAttachmentIds.clear();
    }

}
