/*
 * Runs the field-sales screens end to end under Robolectric: check-in, check-in history,
 * attendance, calendar, dashboard lists and alarm, alerts, and nudge popups. Each test first seeds
 * or changes the test server's records, then logs in through loadApp or a loader built on it. It
 * opens a screen from the main menu or by the intent the previous screen started, and asserts on
 * views and on rows in the local database. The helpers at the end find RecyclerView rows by
 * scrolling each position into view and collecting the TextView texts under it, and read single
 * values back through SQL. NOW and EMPTY_MONTH are taken from the clock when the class loads, so
 * the records a test adds fall on today.
 */
package com.lanvibex.salesmaxx.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.activities.Alerts;
import com.lanvibex.salesmaxx.myapp.activities.Attendance;
import com.lanvibex.salesmaxx.myapp.activities.CalenderListActivity;
import com.lanvibex.salesmaxx.myapp.activities.CheckInListActivity;
import com.lanvibex.salesmaxx.myapp.activities.MainActivity;
import com.lanvibex.salesmaxx.myapp.activities.SplashMax;
import com.lanvibex.salesmaxx.myapp.alarm.AlarmActivity;
import com.lanvibex.salesmaxx.myapp.dialogs.NudgeDialog;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewCalenderEntry;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewCheckIn;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

public class FieldScreensTest extends AppTestCase {

    /**
     * Ids of the logged-in user, a seeded customer and that customer's training meeting; the
     * stored check-in row must reference the last two.
     */
    private static final String USER = "7d1e6f10-5a2b-4c3d-9e8f-000000000001";
    private static final String ACME = "c0a80101-0000-4000-8000-000000000001";
    private static final String ACME_TRAINING = "c0a80104-0000-4000-8000-000000000004";
    /**
     * Formatted once per class load in the yyyy-MM-dd HH:mm:ss form used for server dates; tests
     * that show it parse it back with the same pattern.
     */
    private static final String NOW = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    /** A month of this year with no check-in: the seed's are today and yesterday. */
    private static final int EMPTY_MONTH = (Calendar.getInstance().get(Calendar.MONTH) + 6) % 12;

    @Test
    public void newCheckInStoresCheckInMarksMeetingDoneAndReturnsToDashboard() throws Exception {
        // The first download must bring the six seeded meetings before the check-in screen lists a
        // customer's meetings.
        MainActivity main = loadApp(() -> db().getAllMeetings("").size() == 6);
        // The check-in's customer list (getAllContacts) reads only customers modified in its 2017 week.
        db().getWritableDatabase().execSQL("UPDATE opportunity SET modified_date = '2017-05-01 10:00:00'");
        // openFromMenu is given the expected class, so menu position 3 must lead to the check-in
        // screen.
        CreateNewCheckIn checkIn = openFromMenu(main, 3, CreateNewCheckIn.class);

        AutoCompleteTextView customer = checkIn.findViewById(R.id.edtMeetingWith);
        // Typing a prefix filters the customer suggestions; the wait below needs exactly one match
        // left.
        customer.setText("Ac");
        waitFor(() -> customer.getAdapter().getCount() == 1);
        // performCompletion takes the selected drop-down item only while the popup shows, hence
        // focus and showDropDown before the selection.
        customer.requestFocus();
        customer.showDropDown();
        idleFor(1);
        customer.setListSelection(0);
        customer.performCompletion();
        assertEquals("Acme Industries", customer.getText().toString());
        Spinner meetings = checkIn.findViewById(R.id.meeting_sp);
        // Choosing the customer fills the meeting spinner with two entries, the customer's
        // training meeting at position 1.
        assertEquals(2, meetings.getCount());
        assertEquals("Training", meetings.getItemAtPosition(1));
        meetings.setSelection(1);
        ((EditText) checkIn.findViewById(R.id.edtAddress)).setText("Plot 7, Bhosari MIDC, Pune");
        checkIn.findViewById(R.id.btnCheckIn).performClick();
        idleFor(1);

        // The summary is a DialogFragment found by its tag; its dialog carries the location and
        // customer lines.
        Dialog summary = ((DialogFragment) checkIn.getSupportFragmentManager().findFragmentByTag("fragmentTAG")).getDialog();
        assertEquals("Location : Plot 7, Bhosari MIDC, Pune", text(summary, R.id.check_in_dialog_location_txt));
        assertEquals("Meeting with : Acme Industries", text(summary, R.id.check_in_dialog_meeting_txt));
        // The after-meeting choice is stored as checkin_type AfterMeeting, as the row query below
        // confirms.
        summary.findViewById(R.id.check_in_dialog_radio_afterMeeting).performClick();
        summary.findViewById(R.id.check_in_dialog_submit).performClick();
        // Submitting finishes the screen; the wait lets that complete before the started activity
        // is read.
        waitFor(checkIn::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(checkIn).getNextStartedActivity().getComponent().getClassName());
        // The new row is found by customer name. It must reference the chosen customer and meeting
        // and carry dirty_flag 1 for upload.
        Cursor row = db().getReadableDatabase().rawQuery(
                "SELECT pclguid, meeting_id, checkin_type, dirty_flag FROM user_checkin WHERE pcl_name = ?", new String[]{"Acme Industries"});
        assertTrue(row.moveToFirst());
        assertEquals(ACME, row.getString(0));
        assertEquals(ACME_TRAINING, row.getString(1));
        assertEquals("AfterMeeting", row.getString(2));
        assertEquals(1, row.getInt(3));
        row.close();
        // Checking in after the meeting sets FINISHED to 1 in the meeting's stored JSON.
        assertEquals("1", new JSONObject(db().getAllMeetingsByID(ACME_TRAINING).getJson_string()).getString("FINISHED"));
        // The finished meeting waits for upload, unless the upload the insert started took it already.
        waitFor(() -> db().getAllMeetingsByID(ACME_TRAINING).getDirty_flag() == 1 || server.records("meetings").stream()
                .anyMatch(m -> m.optString("ID").equals(ACME_TRAINING) && m.optString("FINISHED").equals("1")));
    }

    @Test
    public void checkInWithBlankCustomerOrAddressShowsMessageAndNoSummary() {
        // The screen is started without logging in; only the form's validation is exercised.
        CreateNewCheckIn checkIn = start(CreateNewCheckIn.class, new Intent());
        EditText customer = checkIn.findViewById(R.id.edtMeetingWith);
        EditText address = checkIn.findViewById(R.id.edtAddress);
        checkIn.findViewById(R.id.btnCheckIn).performClick();
        // With both fields blank, only the customer error is checked here; the address error is
        // checked once a customer is filled in.
        assertEquals("Enter valid Customer name", customer.getError().toString());

        customer.setText("Acme Industries");
        // An address of spaces only is refused like an empty one.
        address.setText("   ");
        checkIn.findViewById(R.id.btnCheckIn).performClick();
        idleFor(1);
        assertEquals("Enter valid address", address.getError().toString());
        // No summary fragment exists, so the check-in never got past validation.
        assertNull(checkIn.getSupportFragmentManager().findFragmentByTag("fragmentTAG"));
    }

    @Test
    public void checkInHistoryListsTheMonthsMeetingCheckIns() throws Exception {
        // Menu position 4 must lead to the check-in history.
        CheckInListActivity history = openFromMenu(loadCheckIns(), 4, CheckInListActivity.class);
        List<String> rows = listed(history.findViewById(R.id.listCheckIn));
        assertTrue(rows.contains("Initech Gate 2"));
        assertTrue(rows.contains("Meeting with : Initech Warehousing"));
        assertTrue(rows.contains("Demo User"));
        // The duty check-in's address is absent, so the history lists meeting check-ins only.
        assertFalse(rows.contains("Duty Gate 5"));

        ((Spinner) history.findViewById(R.id.spnMonth)).setSelection(EMPTY_MONTH);
        idleFor(1);
        assertEquals(View.VISIBLE, history.findViewById(R.id.lbl_Nodata).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.listCheckIn).getVisibility());
    }

    @Test
    public void historyRowOpensPastCheckInReadOnly() throws Exception {
        CheckInListActivity history = openFromMenu(loadCheckIns(), 4, CheckInListActivity.class);
        RecyclerView list = history.findViewById(R.id.listCheckIn);
        // Tapping a row starts the check-in screen with the past entry's intent, which the test
        // then starts itself.
        rowWith(list, "Initech Gate 2").performClick();
        CreateNewCheckIn past = start(CreateNewCheckIn.class, shadowOf(history).getNextStartedActivity());

        EditText customer = past.findViewById(R.id.edtMeetingWith);
        assertEquals("Initech Warehousing", customer.getText().toString());
        // A past entry is read-only: the customer field is disabled.
        assertFalse(customer.isEnabled());
        assertEquals("Initech Gate 2", ((EditText) past.findViewById(R.id.edtAddress)).getText().toString());
        // NOW is shown day first: the yyyy-MM-dd HH:mm:ss text is parsed and reformatted as
        // dd-MM-yyyy HH:mm:ss to get the expected label.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(NOW)),
                ((TextView) past.findViewById(R.id.check_in_date_time_tv)).getText().toString());
        TextView close = past.findViewById(R.id.btnCheckIn);
        // On a past entry the check-in button reads Close and finishes the screen without opening
        // a summary.
        assertEquals("Close", close.getText().toString());
        close.performClick();
        assertTrue(past.isFinishing());
        assertNull(past.getSupportFragmentManager().findFragmentByTag("fragmentTAG"));
    }

    @Test
    public void attendanceShowsTheMonthsCheckInsWithSyncState() throws Exception {
        MainActivity main = loadCheckIns();
        // A local DutyOFF check-in that was never uploaded (dirty_flag 1), so its card must show
        // sync pending.
        ContentValues pending = new ContentValues();
        pending.put("ID", "local-duty-off");
        pending.put("current_date_time", NOW);
        pending.put("modified_date", NOW);
        pending.put("checkin_type", "DutyOFF");
        pending.put("user_address", "Depot Road");
        pending.put("dirty_flag", "1");
        db().insert("user_checkin", pending);
        // Menu position 5 must lead to the attendance screen.
        Attendance attendance = openFromMenu(main, 5, Attendance.class);

        RecyclerView cards = attendance.findViewById(R.id.customerList_RV);
        // Check-ins that came from the server show Synced, and the duty card also shows its type.
        assertEquals("Synced", text(rowWith(cards, "Duty Gate 5"), R.id.atd_syncStatus));
        assertEquals("DutyON", text(rowWith(cards, "Duty Gate 5"), R.id.atd_type));
        assertEquals("Sync pending", text(rowWith(cards, "Depot Road"), R.id.atd_syncStatus));

        ((Spinner) attendance.findViewById(R.id.filterSpinner)).setSelection(EMPTY_MONTH);
        idleFor(1);
        assertEquals(0, cards.getAdapter().getItemCount());
    }

    @Test
    public void calendarSearchesFiltersBySalespersonAndOpensMeetingReadOnly() throws Exception {
        // A seventh meeting for today, assigned to another salesperson, so the salesperson filter
        // has a second name to pick.
        server.put("meetings", new JSONObject().put("ID", "M-ASHA").put("NAME", "Meeting").put("PARENT_NAME", "Globex Tech Park")
                .put("DATE_START", NOW).put("DATE_END", NOW).put("LOCATION", "Bellandur, Bengaluru").put("ASSIGNED_TO_NAME", "Asha Verma"));
        // The wait covers the six seeded meetings plus this one before the calendar opens from
        // menu position 2.
        CalenderListActivity calendar = openFromMenu(loadApp(() -> db().getAllMeetings("").size() == 7), 2, CalenderListActivity.class);
        RecyclerView cards = calendar.findViewById(R.id.customerList_RV);
        assertEquals(7, cards.getAdapter().getItemCount());

        ((SearchView) calendar.findViewById(R.id.filter_txt)).setQuery("acme", false);
        assertEquals(2, cards.getAdapter().getItemCount());

        Spinner salesPerson = calendar.findViewById(R.id.sales_person_name_sp);
        // The spinner's order is not fixed by the test, so the position is looked up by name;
        // selecting it leaves one card.
        salesPerson.setSelection(salesPersonPosition(salesPerson, "Asha Verma"));
        idleFor(1);
        assertEquals(1, cards.getAdapter().getItemCount());

        // The opened intent carries viewMode true. The entry it opens must show the added
        // meeting's customer and location.
        rowWith(cards, "Globex Tech Park").findViewById(R.id.card_view).performClick();
        Intent open = shadowOf(calendar).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("viewMode", false));
        CreateNewCalenderEntry entry = start(CreateNewCalenderEntry.class, open);
        assertEquals("Globex Tech Park", text(entry, R.id.meeting_customer_TV));
        assertEquals("Bellandur, Bengaluru", text(entry, R.id.meeting_location_TV));
    }

    @Test
    public void dashboardListsTodaysAndComingWeeksMeetings() throws Exception {
        // Today's presentation and the training in three days are finished: neither list shows them.
        for (String finished : new String[]{"c0a80104-0000-4000-8000-000000000002", "c0a80104-0000-4000-8000-000000000004"}) {
            // A put with an existing ID changes the seeded meeting rather than adding one, since
            // the download below still expects six meetings.
            server.put("meetings", new JSONObject().put("ID", finished).put("FINISHED", true));
        }
        loadApp(() -> db().getAllMeetings("").size() == 6);
        // A new main screen is started after the download so its dashboard lists are built from
        // the stored meetings.
        MainActivity main = start(MainActivity.class, new Intent());
        RecyclerView today = main.findViewById(R.id.task_for_day_container).findViewById(R.id.listMeeting);
        RecyclerView week = main.findViewById(R.id.pending_task_container).findViewById(R.id.listMeeting);
        // With the two finished meetings left out, one meeting remains today and two in the coming
        // week.
        assertEquals(1, today.getAdapter().getItemCount());
        assertEquals(2, week.getAdapter().getItemCount());

        rowWith(today, "Bhosari MIDC, Pune").performClick();
        CreateNewCalenderEntry entry = start(CreateNewCalenderEntry.class, shadowOf(main).getNextStartedActivity());
        assertEquals("Discuss revised manpower plan", text(entry, R.id.meeting_description_TV));
    }

    @Test
    public void dashboardRemindsOfTodaysNextMeetingAndOkayReturnsToStart() throws Exception {
        // The first ten characters of NOW are its yyyy-MM-dd date.
        String today = NOW.substring(0, 10);
        // The seed's two meetings of today have started; one more starts at the day's last second.
        for (String started : new String[]{"c0a80104-0000-4000-8000-000000000001", "c0a80104-0000-4000-8000-000000000002"}) {
            server.put("meetings", new JSONObject().put("ID", started).put("DATE_START", today + " 00:00:00"));
        }
        server.put("meetings", new JSONObject().put("ID", "M-LATE").put("NAME", "Review").put("PARENT_NAME", "Acme Industries")
                .put("DATE_START", today + " 23:59:59").put("DATE_END", today + " 23:59:59"));
        // The wait covers the six seeded meetings plus the late one.
        loadApp(() -> db().getAllMeetings("").size() == 7);
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Only the meeting still to start today gets an alarm, set to its start time to the
        // millisecond.
        assertEquals(1, alarms.size());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(today + " 23:59:59").getTime(), alarms.get(0).getTriggerAtMs());
        assertEquals(142, shadowOf(alarms.get(0).operation).getRequestCode());

        // The activity manager reports a single task holding one activity while the alarm screen
        // runs.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.numActivities = 1;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        // The device's alarm tone, which Robolectric's media player can't know of itself, and a ringer turned up.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // The alarm going off starts the activity its PendingIntent holds.
        ActivityController<AlarmActivity> ringing = Robolectric.buildActivity(AlarmActivity.class,
                shadowOf(alarms.get(0).operation).getSavedIntent()).setup();
        // ringtone is a private field of the alarm screen, read by reflection to check whether the
        // tone plays.
        Field tone = AlarmActivity.class.getDeclaredField("ringtone");
        tone.setAccessible(true);
        Ringtone first = (Ringtone) tone.get(ringing.get());
        assertTrue(first.isPlaying());
        // Turning the device recreates the screen: the first tone stops and the new screen rings.
        AlarmActivity alarm = ringing.recreate().get();
        assertFalse(first.isPlaying());
        assertTrue(((Ringtone) tone.get(alarm)).isPlaying());

        // The reminder text names the customer and the meeting the alarm belongs to.
        AlertDialog reminder = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Alarm From Acme Industries For Review", text(reminder, android.R.id.message));
        // Back leaves the reminder up and ringing until Okay.
        reminder.onBackPressed();
        assertTrue(reminder.isShowing());
        // Okay finishes the alarm screen and starts the splash screen.
        reminder.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(1);
        assertTrue(alarm.isFinishing());
        assertEquals(SplashMax.class.getName(), shadowOf(alarm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alertsListNewestFirstUnreadInBoldAndTapMarksRead() throws Exception {
        // The second seeded alert's expiry is set to half past twelve today, so its shown time
        // checks the PM formatting below.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 30);
        server.put("alert", server.records("alert").get(1).put("EXPIRYDATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:00.000").format(noon.getTime())));
        // Robolectric's media player knows no sound of itself: the alert sound lasts a second here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A copy-on-write list lets the create listener add players while the final wait iterates
        // over them.
        List<MediaPlayer> sounds = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(player));
        // Menu position 6 must lead to the alerts screen.
        Alerts alerts = openFromMenu(loadAlerts(), 6, Alerts.class);
        RecyclerView list = alerts.findViewById(R.id.customerList_RV);
        // Rows are newest first: row 0 holds the newest alert and row 2 an older one.
        assertEquals("Submit this month's claims by the 25th.", text(row(list, 0), R.id.description_txt));
        assertEquals("You closed two meetings ahead of plan.", text(row(list, 2), R.id.description_txt));
        // The first row's expiry is twenty days ahead at 23:59 local time, shown in dd MMM yyyy
        // hh:mm aa form.
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DATE, 20);
        expiry.set(Calendar.HOUR_OF_DAY, 23);
        expiry.set(Calendar.MINUTE, 59);
        assertEquals(new SimpleDateFormat("dd MMM yyyy hh:mm aa").format(expiry.getTime()), text(row(list, 0), R.id.date_txt));
        // Half past twelve in the day reads as PM.
        assertEquals(new SimpleDateFormat("dd MMM yyyy hh:mm aa").format(noon.getTime()), text(row(list, 1), R.id.date_txt));
        // Unread alerts are bold: the first row reads as read and the second as unread.
        assertFalse(bold(row(list, 0)));
        assertTrue(bold(row(list, 1)));

        // The tap is a down and an up 50 ms apart, 5 px inside the row's top-left corner. Both are
        // dispatched to the list so its touch handling sees them.
        View row = row(list, 1);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getX() + 5, row.getY() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, row.getX() + 5, row.getY() + 5, 0));
        idleFor(1);
        assertFalse(bold(row(list, 1)));
        assertEquals(0, alertFlag("AL-2", "read_or_unread_flag"));
        assertEquals(1, alertFlag("AL-1", "read_or_unread_flag"));
        // Each alert sync's sound is released once played, empty batches' at once.
        assertFalse(sounds.isEmpty());
        waitFor(() -> sounds.stream().allMatch(p -> shadowOf(p).getState() == ShadowMediaPlayer.State.END));
    }

    @Test
    public void nudgesShowUnreadPopupAlertsOneAfterAnother() throws Exception {
        // A second unread popup nudge, which must show after the seeded one is dismissed.
        server.put("alert", new JSONObject().put("ID", "AL-9").put("CATEGORY", "Nudge").put("TITLE", "Keep going")
                .put("DESCRIPTION", "Three visits left this week.").put("EXPIRYDATE", "").put("COMMENTS", "").put("unread_status", 1)
                .put("READ_STATUS", false).put("POPUP_ALERT", true).put("DATE_READ", "").put("SMILEY", "happy")
                .put("ENTITYPATH", "").put("ENTITYID", ""));
        loadAlerts();
        // The splash screen starts the main screen, and the intent it started is used to open
        // main, which then shows the nudge popup.
        start(SplashMax.class, new Intent());
        start(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NudgeDialog);

        Dialog nudge = ShadowDialog.getLatestDialog();
        assertEquals("Great work this week!", text(nudge, R.id.nudge_popup_title_tv));
        // The image is checked by the drawable resource it was created from.
        assertEquals(R.drawable.nudge_check, shadowOf(((ImageView) nudge.findViewById(R.id.nudge_popup_img)).getDrawable()).getCreatedFromResId());
        nudge.findViewById(R.id.nudge_popup_ok_btn).performClick();
        // OK on the first nudge marks it read and dirty for upload, then the next unread nudge
        // takes its place.
        assertEquals(1, alertFlag("AL-1", "READ_STATUS"));
        assertEquals(1, alertFlag("AL-1", "dirty_flag"));

        Dialog next = ShadowDialog.getLatestDialog();
        assertFalse(nudge.isShowing());
        assertEquals("Keep going", text(next, R.id.nudge_popup_title_tv));
        next.findViewById(R.id.nudge_popup_ok_btn).performClick();
        // OK on the last nudge opens no further dialog, and getNewNudge then finds none.
        assertEquals(next, ShadowDialog.getLatestDialog());
        assertNull(db().getNewNudge());
    }

    /** Logs in and waits for the first download until the condition holds. */
    private MainActivity loadApp(BooleanSupplier loaded) throws InterruptedException {
        MainActivity main = login();
        waitFor(loaded);
        idleFor(30);
        return main;
    }

    /** Adds a meeting check-in and a duty check-in of today to the server, then loads the app. */
    private MainActivity loadCheckIns() throws Exception {
        server.put("user_checkin", new JSONObject().put("ID", "CI-TODAY").put("MEETING_ID", "c0a80104-0000-4000-8000-000000000002")
                .put("PCL_ID", "c0a80101-0000-4000-8000-000000000003").put("PCL_NAME", "Initech Warehousing")
                .put("ADDRESS", "Initech Gate 2").put("LATITUDE", "19.0760").put("LONGITUDE", "72.8777").put("TYPE", "Meeting")
                .put("DATE_ENTERED", NOW).put("CHECKIN_TYPE", "BeforeMeeting").put("USER_ID", USER));
        server.put("user_checkin", new JSONObject().put("ID", "DUTY-TODAY").put("ADDRESS", "Duty Gate 5")
                .put("DATE_ENTERED", NOW).put("CHECKIN_TYPE", "DutyON").put("USER_ID", USER));
        // Six stored check-ins, the two added here among them, plus the three customers, mean the
        // download is complete.
        return loadApp(() -> rows("user_checkin") == 6 && db().getPCLData().size() == 3);
    }

    /** Loads the app and the alerts the way the sync screen fetches them. */
    private MainActivity loadAlerts() throws InterruptedException {
        MainActivity main = loadApp(() -> db().getPCLData().size() == 3);
        int count = server.records("alert").size();
        // The alert fetch is called directly; the wait ends once the local alert count equals the
        // server's.
        DashboadApisMethod.getInstance(main).getalertdetails("");
        waitFor(() -> db().getAlertsDetails().size() == count);
        return main;
    }

    /**
     * Returns the first position whose item equals name and fails the test when the spinner
     * doesn't offer it.
     */
    private static int salesPersonPosition(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i))) {
                return i;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    /** The row showing this text, scrolled into view. */
    private static View rowWith(RecyclerView list, String content) {
        // Each position is scrolled into view in turn, since a RecyclerView binds views only near
        // the screen. The failure message lists every text seen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(content)) {
                return row;
            }
        }
        throw new AssertionError(content + " not listed in " + listed(list));
    }

    /**
     * Collects every text of every row in adapter order, scrolling each row into view first.
     */
    private static List<String> listed(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.addAll(texts(row(list, i)));
        }
        return texts;
    }

    /**
     * findViewHolderForAdapterPosition returns a holder only for a laid-out row, so the list is
     * scrolled there and given a moment to lay it out.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(1);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView, buttons and edit
     * fields included; a TextView's own children aren't visited.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static boolean bold(View alertRow) {
        TextView t = alertRow.findViewById(R.id.description_txt);
        // Only a style of exactly BOLD counts: a null typeface or BOLD_ITALIC reads as not bold.
        return t.getTypeface() != null && t.getTypeface().getStyle() == Typeface.BOLD;
    }

    private static int rows(String table) {
        // The table name is spliced into the SQL, so only fixed table names are passed here.
        return Integer.parseInt(value("SELECT count(*) FROM " + table));
    }

    private static int alertFlag(String id, String column) {
        // Reads one column of one alert, such as a read or dirty flag, and parses it as an int.
        return Integer.parseInt(value("SELECT " + column + " FROM alert WHERE ID = ?", id));
    }
}
