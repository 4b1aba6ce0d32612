/*
 * Singleton that loads meetings through DatabaseManager and logs how many came back. Today's
 * meetings are cached in a static list: getInstance() sets it to an empty list when it first
 * builds the singleton, and getTodayMeetings() queries the database whenever that list is null or
 * empty. The other getters query on every call. getEventsByMonth copies the month's list into a
 * HashSet, so entries that are equal under Meetings' equals and hashCode collapse into one.
 */
package com.lanvibex.salesmaxx.myapp.database;

import android.content.Context;

import com.lanvibex.salesmaxx.myapp.models.Meetings;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DatabaseBasicUtil {

    static final String TAG = DatabaseBasicUtil.class.getName();

    private static DatabaseBasicUtil instance;
    /**
     * Public and static, so any code can replace it; once it holds meetings, getTodayMeetings
     * keeps returning them without asking the database again.
     */
    public static List<Meetings> todayMeetings;

    private DatabaseBasicUtil() {

    }

    public synchronized static DatabaseBasicUtil getInstance() {

        if (instance == null) {
            instance = new DatabaseBasicUtil();
            todayMeetings = new ArrayList<>();
        }
        return instance;
    }

    public List<Meetings> getTodayMeetings(Context context) {
        // getInstance starts this as an empty list, so it is null only if other code has set it to
        // null.
        if(todayMeetings==null) {
            todayMeetings = DatabaseManager.getInstance(context).getTodayMeetings();
        }
        LogUtil.d(TAG+"getMeetings","getTodayMeetings size = "+ todayMeetings.size());
        // An empty cache is reloaded on every call, so a day with no meetings queries the database
        // each time.
        if(todayMeetings.size()==0) {
            todayMeetings = DatabaseManager.getInstance(context).getTodayMeetings();
        }
        LogUtil.d(TAG+"getMeetings","getTodayMeetings 2 size = "+ todayMeetings.size());
        return todayMeetings;
    }

    public List<Meetings> getMeetings(Context context) {
        List<Meetings> meetingsList ;
        meetingsList = DatabaseManager.getInstance(context).getAllMeetingsAsc(null);
        LogUtil.d(TAG+"getMeetings","getMeetings size = "+meetingsList.size());
        return meetingsList;
    }

    public List<Meetings> getMeetingsByGUID(Context context,String ID) {
        List<Meetings> meetingsList ;
        meetingsList = DatabaseManager.getInstance(context).getAllMeetings(ID);
        LogUtil.d(TAG+"getMeetings","getMeetingsByGUID size = "+meetingsList.size());
        return meetingsList;
    }


    public List<Meetings> getEventByMonth(int  month,Context context) {

        List<Meetings> meetingsList;
        meetingsList = DatabaseManager.getInstance(context).getMeetingsDataByMonth(  month);
        LogUtil.d(TAG+"getEventByMonth","meetingsList size = "+meetingsList.size());

        return meetingsList;
    }

    /**
     * Example: a month list of 5 entries, two of them equal, gives a set of 4. The set does not
     * keep the list's order.
     */
    public HashSet<Meetings> getEventsByMonth(int  month,Context context) {
        LogUtil.d(TAG+"getEventByMonth","month  = "+ month);
        List<Meetings> meetingsList = getEventByMonth(month,context);
        HashSet<Meetings> events = new HashSet<>();
        for (int i=0;i<meetingsList.size();i++){
            events.add(meetingsList.get(i));

        }

        LogUtil.d(TAG+"getEventByMonth","meetingsList size = "+events.size());

        return events;
    }

}
