/*
 * Defines three meeting kinds, each with an upper-case title, an int type code from 0 to 2 and a
 * display name. When the class loads, a static block fills a private map keyed by display name.
 */
package com.lanvibex.salesmaxx.myapp.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MeetingType {

    PRESENTATION("PRESENTATION",0,"Presentation"),
    MEETING("MEETING",1,"Meeting"),
    TRAINING("TRAINING",2,"Training");

    private String meetingTitle;
    private int type;
    private String name;

    /**
     * Keys come from getName() at class load, so a later setName call changes the constant's name
     * but not its key in this map.
     */
    private static Map<String, MeetingType> values = new HashMap<>();

    static {
        for (MeetingType s : EnumSet.allOf(MeetingType.class)) {
            values.put(s.getName(), s);
        }
    }

    MeetingType(String meetingTitle,int type,String name){
        this.meetingTitle = meetingTitle;
        this.type = type;
        this.name = name;
    }

    public String getMeetingTitle() {
        return meetingTitle;
    }

    public void setMeetingTitle(String meetingTitle) {
        this.meetingTitle = meetingTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
