/*
 * Shows today's unfinished meetings in a list and opens a tapped meeting in view mode.
 * onViewCreated hands the adapter a list object. Each onResume reloads the stored meetings, drops
 * finished ones, and clears and refills that list with meetings whose start falls on the current
 * calendar day. The target day and each start are cut to midnight through a yyyy-MM-dd format and
 * parse, so equals compares days only.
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

public class TaskForDayFragment extends Fragment implements MeetingsAdapter.OnItemClickListener {
    private static final String TAG = TaskForDayFragment.class.getSimpleName();
    private RecyclerViewEmptySupport mlistViewMeeting;


    private List<Meetings> mAllMeetings;
    /**
     * The adapter's backing list; it is edited in place so the adapter keeps the same reference.
     */
    private List<Meetings> mMeetingsForSelectedDay;
    private MeetingsAdapter mAdapter;
    private Date mSelectedDate;
    private ContentResolver mContentResolver;
    Calendar calendar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.task_of_day_fragment, container, false);
        mContentResolver = getContext().getContentResolver();

        return v;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        calendar = DateUtils.getInstance().getCurrentCal();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() == null) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            try {

                // The reload comes first because getMeetingsForDay filters mAllMeetings.
                getAllMeetings();
                getMeetingsForDay(DateUtils.getInstance().getCurrentCal().getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mlistViewMeeting = (RecyclerViewEmptySupport) view.findViewById(R.id.listMeeting);
        mlistViewMeeting.setLayoutManager(new LinearLayoutManager(getContext()));
        mlistViewMeeting.setEmptyView(view.findViewById(R.id.empty_view));
        mMeetingsForSelectedDay = new ArrayList<>();

        // onViewCreated runs before onResume, so the adapter exists when getMeetingsForDay
        // notifies it.
        mAdapter = new MeetingsAdapter(mMeetingsForSelectedDay, this,getActivity());
        mlistViewMeeting.setAdapter(mAdapter);

    }





    /**
     * Rebuilds mAllMeetings from the stored rows and keeps those whose FINISHED field is neither "1"
     * nor true; a missing field counts as not finished.
     */
    private void getAllMeetings() {
        this.mAllMeetings = new ArrayList<>();
        // Only each row's JSON text is read; the model is rebuilt from that text by Gson.
        List<Meetings> list = DatabaseBasicUtil.getInstance().getMeetings(getActivity());
        Gson gson = new Gson();

        // Each row is handled on its own: a parse failure prints the trace, logs and skips that
        // row.
        for (int i = 0; i < list.size(); i++) {
            try {
                Meetings task = list.get(i);
                String jsonString = task.getJson_string();
                Meetings taskModel = gson.fromJson(jsonString, Meetings.class);
                // Keeps the raw JSON text on the parsed model.
                taskModel.setJson_string(jsonString);
                JSONObject jsonObject = new JSONObject(jsonString);
                String strStatus = Commons.getInstance().boolToString(jsonObject.optString("FINISHED"));
                if(!strStatus.equals("1")){
                    mAllMeetings.add(taskModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("Meeting", "Meeting Exception Area");
            }
        }
    }

    private void getMeetingsForDay(Date selectedDate) throws ParseException {
        mSelectedDate=selectedDate;
       // Cutting to midnight lets equals below match any meeting that day: a start at 09:30 and a
       // current time of 16:00 both become midnight of the same date.
       mSelectedDate= DateUtils.getInstance().getParse(DateUtils.getInstance().getDateWithFormat(selectedDate, "yyyy-MM-dd"), "yyyy-MM-dd");

        mMeetingsForSelectedDay.clear();
        // If mAllMeetings is null the list stays empty, and the adapter is still notified.
        if(mAllMeetings!=null) {

            for(Meetings meetingItem : mAllMeetings){
                // Empty or null start strings are skipped.
                if (!TextUtils.isEmpty(meetingItem.getDATE_START())) {
                    // Uses the same conversion as the target date, so two instants on one calendar
                    // day compare equal.
                    Date localDate = DateUtils.getInstance().getParse(DateUtils.getInstance().getDateWithFormat(new Date(DateUtils.getInstance().getDate(meetingItem.getDATE_START())), "yyyy-MM-dd"), "yyyy-MM-dd");
                    // An exact match on the midnight instant, so meetings on the current day
                    // itself are included.
                    if (mSelectedDate.equals(localDate)) {
                        mMeetingsForSelectedDay.add(meetingItem);
                    }
                }
            }
        }

        LogUtil.d(TAG, "No of meetings " + mMeetingsForSelectedDay.size());
        mAdapter.notifyDataSetChanged();
    }



    @Override
    public void onItemClick(Meetings meetingItem) {
        LogUtil.d(TAG, "onItemClick :: " + meetingItem.getID());
        // Only viewMode and ID are passed; no FromDashBoard flag is set.
        Intent intent = new Intent(getActivity(), CreateNewCalenderEntry.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("viewMode", true);
        bundle.putString("ID", meetingItem.getID());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
