/*
 * Holds one meeting note's form values as private strings with plain accessors, including the raw
 * JSON, a spinner position and a dirty flag. Every value, even the position and the flag, is text,
 * so callers convert values before use. No field updates another.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class MeetingNoteModel {

    private String meetingNoteTitle;
    private String meetingNoteType;
    private String meetingNoteDescription;
    private String meetingNoteAttendees;
    private String meetingNotePclContact;
    private String meetingNoteLocation;
    /**
     * Setting the JSON string leaves the separate fields as they were, and setting a field does
     * not rewrite this string.
     */
    private String meetingNoteJson;
    /**
     * The position is stored as text, for example "2". Integer.parseInt turns that into 2 but
     * throws NumberFormatException on null or non-numeric text.
     */
    private String meetingNoteTypeSpinnerPosition;
    /**
     * The dirty flag is a string here, unlike the int dirty_flag in Meetings. The two cannot be
     * compared or copied without a conversion.
     */
    private String meetingNoteDirtyFlag;

    public String getMeetingNoteLocation() {
        return meetingNoteLocation;
    }

    public void setMeetingNoteLocation(String meetingNoteLocation) {
        this.meetingNoteLocation = meetingNoteLocation;
    }

    public String getMeetingNotePclContact() {
        return meetingNotePclContact;
    }

    public void setMeetingNotePclContact(String meetingNotePclContact) {
        this.meetingNotePclContact = meetingNotePclContact;
    }

    public String getMeetingNoteAttendees() {
        return meetingNoteAttendees;
    }

    public void setMeetingNoteAttendees(String meetingNoteAttendees) {
        this.meetingNoteAttendees = meetingNoteAttendees;
    }

    public String getMeetingNoteType() {
        return meetingNoteType;
    }

    public void setMeetingNoteType(String meetingNoteType) {
        this.meetingNoteType = meetingNoteType;
    }

    public String getMeetingNoteTitle() {
        return meetingNoteTitle;
    }

    public void setMeetingNoteTitle(String meetingNoteTitle) {
        this.meetingNoteTitle = meetingNoteTitle;
    }

    public String getMeetingNoteDescription() {
        return meetingNoteDescription;
    }

    public void setMeetingNoteDescription(String meetingNoteDescription) {
        this.meetingNoteDescription = meetingNoteDescription;
    }

    public String getMeetingNoteJson() {
        return meetingNoteJson;
    }

    public void setMeetingNoteJson(String meetingNoteJson) {
        this.meetingNoteJson = meetingNoteJson;
    }

    public String getMeetingNoteTypeSpinnerPosition() {
        return meetingNoteTypeSpinnerPosition;
    }

    public void setMeetingNoteTypeSpinnerPosition(String meetingNoteTypeSpinnerPosition) {
        this.meetingNoteTypeSpinnerPosition = meetingNoteTypeSpinnerPosition;
    }

    public String getMeetingNoteDirtyFlag() {
        return meetingNoteDirtyFlag;
    }

    public void setMeetingNoteDirtyFlag(String meetingNoteDirtyFlag) {
        this.meetingNoteDirtyFlag = meetingNoteDirtyFlag;
    }
}
