/*
 * Pairs a display time string with the Meetings object it belongs to. The constructor sets only
 * those two. The list index and the display flag are filled in later through setters, so
 * indexPosition stays null and displayView stays false until they are set.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class TaskEvents {

    public TaskEvents(String timeEvent, Meetings meetingObj) {
        this.timeEvent = timeEvent;
        this.meetingObj = meetingObj;
    }

    public Integer getIndexPosition() {
        return indexPosition;
    }

    public void setIndexPosition(Integer indexPosition) {
        this.indexPosition = indexPosition;
    }

    /**
     * An Integer that is null until setIndexPosition runs, so unboxing it to int before then
     * throws NullPointerException.
     */
    private Integer indexPosition;
    /**
    * will hold time for event to be display
    * */
    private String timeEvent;

    public String getTimeEvent() {
        return timeEvent;
    }

    public void setTimeEvent(String timeEvent) {
        this.timeEvent = timeEvent;
    }

    public Meetings getMeetingObj() {
        return meetingObj;
    }

    public void setMeetingObj(Meetings meetingObj) {
        this.meetingObj = meetingObj;
    }

    /**
    * meeting belonging to this event
    * */
    private Meetings meetingObj;

    public boolean isDisplayView() {
        return displayView;
    }

    public void setDisplayView(boolean displayView) {
        this.displayView = displayView;
    }

    /**
     * Defaults to false for every new instance; only setDisplayView changes it.
     */
    private boolean displayView;

}
