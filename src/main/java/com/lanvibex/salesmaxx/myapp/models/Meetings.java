/*
 * Holds one meeting record, mixing text fields such as dates and status with int flags and
 * counters and a boolean all-day marker, all set and read through plain accessors. No accessor
 * validates, derives or links values: dates stay strings and repeat settings are stored as given.
 * The int and boolean fields default to 0 and false until set, and the json_string copy is
 * independent of the separate fields.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class Meetings {

    private String ID;
    private String NAME;
    private String PARENT_NAME;
    /**
     * Start and end dates are strings with no ordering check, so an end date before the start date
     * is accepted as it is.
     */
    private String DATE_START;
    private String DATE_END;
    private String DESCRIPTION;
    private String LOCATION;
    private String CONTACTPERSON;
    private String STATUS;
    private String modified_date;
    private String assigned_to;
    /**
     * An int that defaults to 0 when never set. The class gives no meaning to particular values,
     * so the reading code decides what each value stands for.
     */
    private int dirty_flag;
    private String json_string;
    /**
     * The two notify fields are separate ints, one for meeting start and one for meeting end. Each
     * defaults to 0, and setting one leaves the other unchanged.
     */
    private int hasNotifyToUserForStartMeeting;
    private int hasNotifyToUserForEndMeeting;

    /**
     * Repeat settings mix types: REPEAT_TYPE and REPEAT_COUNT are ints, while REPEAT_UNTIL,
     * REPEAT_INTERVAL and REPEAT_DOW are strings. The interval must be parsed from text before
     * use, for example "2" to 2.
     */
    private int REPEAT_TYPE;
    private int REPEAT_COUNT;
    private String REPEAT_UNTIL;
    private String REPEAT_INTERVAL;
    private String REPEAT_DOW;
    /**
     * An int defaulting to 0, kept separate from STATUS; changing one does not change the other.
     */
    private int mark_as_done;
    /**
     * Read and written through isAllDayEvent and setAllDayEvent, and defaults to false.
     */
    private boolean ALL_DAY_EVENT;

    public int getMark_as_done() {
        return mark_as_done;
    }

    public void setMark_as_done(int mark_as_done) {
        this.mark_as_done = mark_as_done;
    }

    public int getREPEAT_TYPE() {
        return REPEAT_TYPE;
    }

    public void setREPEAT_TYPE(int REPEAT_TYPE) {
        this.REPEAT_TYPE = REPEAT_TYPE;
    }

    public int getREPEAT_COUNT() {
        return REPEAT_COUNT;
    }

    public void setREPEAT_COUNT(int REPEAT_COUNT) {
        this.REPEAT_COUNT = REPEAT_COUNT;
    }

    public String getREPEAT_UNTIL() {
        return REPEAT_UNTIL;
    }

    public void setREPEAT_UNTIL(String REPEAT_UNTIL) {
        this.REPEAT_UNTIL = REPEAT_UNTIL;
    }

    public String getREPEAT_INTERVAL() {
        return REPEAT_INTERVAL;
    }

    public void setREPEAT_INTERVAL(String REPEAT_INTERVAL) {
        this.REPEAT_INTERVAL = REPEAT_INTERVAL;
    }

    public String getREPEAT_DOW() {
        return REPEAT_DOW;
    }

    public void setREPEAT_DOW(String REPEAT_DOW) {
        this.REPEAT_DOW = REPEAT_DOW;
    }

    public boolean isAllDayEvent() {
        return ALL_DAY_EVENT;
    }

    public void setAllDayEvent(boolean allDayEvent) {
        ALL_DAY_EVENT = allDayEvent;
    }

    public int getHasNotifyToUserForStartMeeting() {
        return hasNotifyToUserForStartMeeting;
    }

    public void setHasNotifyToUserForStartMeeting(int hasNotifyToUserForStartMeeting) {
        this.hasNotifyToUserForStartMeeting = hasNotifyToUserForStartMeeting;
    }

    public int getHasNotifyToUserForEndMeeting() {
        return hasNotifyToUserForEndMeeting;
    }

    public void setHasNotifyToUserForEndMeeting(int hasNotifyToUserForEndMeeting) {
        this.hasNotifyToUserForEndMeeting = hasNotifyToUserForEndMeeting;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getDirty_flag() {
        return dirty_flag;
    }

    public void setDirty_flag(int dirty_flag) {
        this.dirty_flag = dirty_flag;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getDATE_START() {
        return DATE_START;
    }

    public void setDATE_START(String DATE_START) {
        this.DATE_START = DATE_START;
    }

    public String getDATE_END() {
        return DATE_END;
    }

    public void setDATE_END(String DATE_END) {
        this.DATE_END = DATE_END;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getPARENT_NAME() {
        return PARENT_NAME;
    }

    public void setPARENT_NAME(String PARENT_NAME) {
        this.PARENT_NAME = PARENT_NAME;
    }

    public String getCONTACTPERSON() {
        return CONTACTPERSON;
    }

    public void setCONTACTPERSON(String CONTACTPERSON) {
        this.CONTACTPERSON = CONTACTPERSON;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getJson_string() {
        return json_string;
    }

    /**
     * Stores the JSON text only; it is not parsed into the fields above or rebuilt from them.
     */
    public void setJson_string(String json_string) {
        this.json_string = json_string;
    }

    public String getModified_date() {
        return modified_date;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public String getAssigned_to() {
        return assigned_to;
    }

    public void setAssigned_to(String assigned_to) {
        this.assigned_to = assigned_to;
    }

}
