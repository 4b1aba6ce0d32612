/*
 * Shows unfinished meetings for the coming week in a list and opens a tapped meeting in view mode.
 * onViewCreated hands the adapter a list object. Each onResume reloads every stored meeting, drops
 * finished ones, and refills that same list with meetings whose start day falls strictly between
 * today and eight days ahead, then tells the adapter to redraw. Every date is cut to midnight by
 * formatting and reparsing it as yyyy-MM-dd before it is compared.
 */
package com.lanvibex.salesmaxx.myapp.fragments;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.adapters.MeetingsAdapter;
import com.lanvibex.salesmaxx.myapp.customwidgets.RecyclerViewEmptySupport;
import com.lanvibex.salesmaxx.myapp.database.DatabaseBasicUtil;
import com.lanvibex.salesmaxx.myapp.models.Meetings;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewCalenderEntry;
import com.lanvibex.salesmaxx.myapp.utils.Commons;
import com.lanvibex.salesmaxx.myapp.utils.DateUtils;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class PendingTaskFragment extends Fragment implements MeetingsAdapter.OnItemClickListener {
    private static final String TAG = PendingTaskFragment.class.getSimpleName();
    private RecyclerViewEmptySupport mlistViewMeeting;


    /**
     * Unfinished meetings from the last reload; null until the first onResume.
     */
    private List<Meetings> mAllMeetings;
    /**
     * The adapter's backing list: it is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the current contents.
     */
    private List<Meetings> mMeetingsForUpcomingDay;
    private MeetingsAdapter mAdapter;
    private Date mSelectedDate;
    private ContentResolver mContentResolver;

    private Date mNextWeekDate;
    Calendar calendar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pending_task_fragment, container, false);
        mContentResolver = getContext().getContentResolver();

        return v;

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        calendar = DateUtils.getInstance().getCurrentCal();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            try {

                // Must run before the filter below, which reads mAllMeetings.
                getAllMeetings();
                mSelectedDate = getDate(0);
                // An offset of 8 with strict comparisons yields days one through seven after
                // today; see checkDateBetween.
                mNextWeekDate =getDate(8);
                getUpcomingMeetings(mSelectedDate,mNextWeekDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() == null) {

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mlistViewMeeting = (RecyclerViewEmptySupport) view.findViewById(R.id.listMeeting);
        mlistViewMeeting.setLayoutManager(new LinearLayoutManager(getContext()));
        mlistViewMeeting.setEmptyView(view.findViewById(R.id.empty_view));
        mMeetingsForUpcomingDay = new ArrayList<>();

        // The adapter holds this very list, which getUpcomingMeetings edits later; onViewCreated
        // runs before onResume, so mAdapter exists by the time it is notified.
        mAdapter = new MeetingsAdapter(mMeetingsForUpcomingDay, this,getActivity());
        mlistViewMeeting.setAdapter(mAdapter);

    }







    /**
     * Rebuilds mAllMeetings from the stored rows, parsing each row's JSON text into a Meetings
     * model. Rows whose FINISHED field is "1" or true are dropped, while a missing FINISHED field
     * counts as not finished and the row is kept.
     */
    private void getAllMeetings() {
        this.mAllMeetings = new ArrayList<>();
        List<Meetings> list = DatabaseBasicUtil.getInstance().getMeetings(getActivity());
        Gson gson = new Gson();

        // A row whose JSON fails to parse throws, is logged and is skipped without stopping the
        // loop.
        for (int i = 0; i < list.size(); i++) {
            try {
                Meetings task = list.get(i);
                String jsonString = task.getJson_string();
                Meetings taskModel = gson.fromJson(jsonString, Meetings.class);
                // The parsed model gets the raw JSON text back, so the text stays with the
                // meeting.
                taskModel.setJson_string(jsonString);
                JSONObject jsonObject = new JSONObject(jsonString);
                String strStatus = Commons.getInstance().boolToString(jsonObject.optString("FINISHED"));
                if(!strStatus.equals("1")){
                    mAllMeetings.add(taskModel);
                }
            } catch (Exception e) {
                LogUtil.e("Meeting", "Meeting Exception Area");
            }
        }
    }

    private void getUpcomingMeetings(Date selectedDate,Date nextWeekdate) throws ParseException {
        mSelectedDate=selectedDate;
        mNextWeekDate = nextWeekdate;
       // Formatting and then parsing as yyyy-MM-dd drops the time of day, so 15:40 today becomes
       // today at midnight and comparisons work on whole days.
       mSelectedDate= DateUtils.getInstance().getParse(DateUtils.getInstance().getDateWithFormat(selectedDate, "yyyy-MM-dd"), "yyyy-MM-dd");
       mNextWeekDate= DateUtils.getInstance().getParse(DateUtils.getInstance().getDateWithFormat(nextWeekdate, "yyyy-MM-dd"), "yyyy-MM-dd");

        mMeetingsForUpcomingDay.clear();
        if(mAllMeetings!=null) {

            for(Meetings meetingItem : mAllMeetings){
                // Meetings with an empty or null start are left out.
                if (!TextUtils.isEmpty(meetingItem.getDATE_START())) {
                    // The start string goes through DateUtils.getDate into a Date and is cut to
                    // midnight like the two bounds.
                    Date localDate = DateUtils.getInstance().getParse(DateUtils.getInstance().getDateWithFormat(new Date(DateUtils.getInstance().getDate(meetingItem.getDATE_START())), "yyyy-MM-dd"), "yyyy-MM-dd");
                    LogUtil.e("getMeetingsForDay","localDate= "+localDate+" this.mSelectedDate "+mSelectedDate+" this.mNextWeekDate "+mNextWeekDate);

                    LogUtil.e("aa","aa--  -- "+checkDateBetween(mSelectedDate,mNextWeekDate,localDate));

                    if (checkDateBetween(mSelectedDate,mNextWeekDate,localDate)) {
                        mMeetingsForUpcomingDay.add(meetingItem);
                    }
                }
            }
        }

        LogUtil.d(TAG, "No of meetings " + mMeetingsForUpcomingDay.size());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Starts from DateUtils' current calendar and adds whole days while keeping the time of day;
     * getDate(0) is the current moment.
     */
    private Date getDate(int afterday){
        Calendar c = DateUtils.getInstance().getCurrentCal();
        c.add(Calendar.DATE,afterday);
        return c.getTime();
    }

    /**
     * Both ends are exclusive: with today at midnight as the start, a meeting today equals the
     * start and is left out, and a meeting on day 8 equals the end and is left out too.
     */
    private boolean checkDateBetween(Date startDate,Date endDate,Date date){
        return date.after(startDate) && date.before(endDate);
    }


    @Override
    public void onItemClick(Meetings meetingItem) {
        LogUtil.d(TAG, "onItemClick :: " + meetingItem.getID());
        // viewMode and ID travel in a bundle that putExtras merges into the extras, beside the
        // FromDashBoard flag set directly on the intent.
        Intent intent = new Intent(getActivity(), CreateNewCalenderEntry.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("viewMode", true);
        intent.putExtra("FromDashBoard", true);
        bundle.putString("ID", meetingItem.getID());
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
