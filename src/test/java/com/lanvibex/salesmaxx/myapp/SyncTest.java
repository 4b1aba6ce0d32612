/*
 * Each test logs in through the SplashMax form, and most then open MainActivity with the intent
 * the splash started and wait for the full download to fill the tables. A change is made on the
 * server with server.put or locally through markMeetingDone. One sync path is then triggered, and
 * the test waits on the local database or the server's records. AsyncTasks queued by the test act
 * as barriers: execute() uses the serial executor, so they finish only after tasks the app queued
 * before them.
 */
package com.lanvibex.salesmaxx.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.lanvibex.salesmaxx.myapp.activities.MainActivity;
import com.lanvibex.salesmaxx.myapp.activities.SplashMax;
import com.lanvibex.salesmaxx.myapp.activities.SyncActivity;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.services.DocUploadFCM;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.syncdata.GetDataFromServer;
import com.lanvibex.salesmaxx.myapp.syncdata.MyFirebaseMessagingService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/**
 * The sync jobs against the server stand-in: the full download after login, Sync Now, the
 * per-module sync of the sync screen, the upload on a connectivity change, the "sync_30" push, and
 * their error paths.
 */
public class SyncTest extends AppTestCase {

    /**
     * A meeting the full download brings in. markMeetingDone reads it from the local table, so it
     * must already be present there.
     */
    private static final String MEETING = "c0a80104-0000-4000-8000-000000000001";

    /**
     * Returns right after the click without waiting for the login to finish.
     */
    private static SplashMax submitLogin(String password) {
        SplashMax splash = Robolectric.buildActivity(SplashMax.class).setup().get();
        ((EditText) splash.findViewById(R.id.login_user_name_ET)).setText("demo");
        ((EditText) splash.findViewById(R.id.login_password_ET)).setText(password);
        splash.findViewById(R.id.login_BTN).performClick();
        return splash;
    }

    /** Logs in and opens the dashboard with the launcher's own intent, which starts the full download. */
    private static MainActivity loginAndDownload() throws InterruptedException {
        SplashMax splash = submitLogin("demo123");
        // The splash finishes once the login is accepted.
        waitFor(splash::isFinishing);
        MainActivity main = start(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        // The counts are those the seeded server data yields after a full download.
        waitFor(() -> db().getPCLData().size() == 3 && count("meetings", "") == 6 && count("user_checkin", "") == 4);
        // Thirty seconds of clock cover the 28 s completion noted on waitWithClock.
        idleFor(30);
        // The download's completion queued an upload pass; a task queued after it ends after it.
        AsyncTask<Void, Void, Void> after = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
        }.execute();
        waitFor(() -> after.getStatus() == AsyncTask.Status.FINISHED);
        return main;
    }

    /** Runs the clock on a second at a time while waiting, so the download's 28 s completion comes due. */
    private static void waitWithClock(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            // Each poll moves the clock on one second before checking, so delayed work posted on
            // the main looper comes due while waiting.
            idleFor(1);
            return condition.getAsBoolean();
        });
    }

    private static int count(String table, String where) {
        // The table and where clause are joined into raw SQL, and an empty where counts the whole
        // table.
        return Integer.parseInt(value("SELECT count(*) FROM " + table + " " + where));
    }

    /** The meeting as the check-in screen leaves it when it marks it done, pending upload. */
    private static void markMeetingDone() throws Exception {
        // Only FINISHED changes in the stored JSON; dirty_flag 1 then marks the row for upload,
        // and updateData matches it on the ID column.
        JSONObject json = new JSONObject(db().getAllMeetingsByID(MEETING).getJson_string()).put("FINISHED", "1");
        ContentValues values = new ContentValues();
        values.put("json_string", json.toString());
        values.put("dirty_flag", 1);
        db().updateData("meetings", MEETING, "ID", values);
    }

    /**
     * True only when the server's copy is finished and no local meeting is still dirty; it is
     * false while the meeting is absent from the server.
     */
    private boolean uploadedDone() {
        for (JSONObject meeting : server.records("meetings")) {
            if (meeting.optString("ID").equals(MEETING)) {
                return meeting.optString("FINISHED").equals("1") && count("meetings", "WHERE dirty_flag = 1") == 0;
            }
        }
        return false;
    }

    @Test
    public void fullDownloadFillsTheScreensTablesAndSyncNowFetchesChanges() throws Exception {
        MainActivity main = loginAndDownload();
        // These checks cover what the download put into tables and preferences beyond the counts
        // loginAndDownload waited for.
        assertEquals(2, db().getAllState().size());
        assertEquals(4, count("contact", "WHERE dirty_flag = 0"));
        assertEquals(1, count("meeting_note", ""));
        assertEquals("Demo User", pref(SharedPrefsUtils.SHARED_PARAM_KEY_FULL_NAME));

        JSONObject customer = server.records("opportunity").get(0);
        // Record 0 is reused under a new ID and name, so a fetch must add a fourth customer row
        // locally.
        server.put("opportunity", customer.put("ID", "c0a80101-0000-4000-8000-0000000000ff").put("NAME", "New Customer"));
        ListView menu = main.findViewById(R.id.slide_menu_LV);
        // Menu entry 13 is Sync Now, as the next comment says.
        menu.performItemClick(null, 13, 13);
        // Sync Now again before the first ends: once both end, no loading dialog stays up.
        menu.performItemClick(null, 13, 13);
        waitFor(() -> db().getPCLData().size() == 4);
        idleFor(30);
        // Passes only when no ProgressDialog from either run is still showing.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void syncPushBringsServerChangesInAndStartsTheDocumentUpload() throws Exception {
        MainActivity main = loginAndDownload();
        String customer = server.records("opportunity").get(0).getString("ID");
        // Today's date at 23:59:59 keeps the moved meeting on the current day, and the test
        // compares this exact string with the local copy.
        String moved = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 23:59:59";
        server.put("opportunity", new JSONObject().put("ID", customer).put("NAME", "Renamed on server"));
        server.put("meetings", new JSONObject().put("ID", MEETING).put("DATE_START", moved));

        // Delivered as the push library delivers a message: to the manifest's MESSAGING_EVENT service.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(main.getPackageName());
        ResolveInfo receiver = main.getPackageManager().resolveService(push, 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), receiver.serviceInfo.name);
        // Flags 0 and start id 1 stand for a single first start of the service.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        // The push must also start DocUploadFCM, besides bringing in the changes checked below.
        nextStartedService(DocUploadFCM.class);
        waitFor(() -> "Renamed on server".equals(db().getPCLDetail(customer).getCompanyName())
                && moved.equals(db().getAllMeetingsByID(MEETING).getDATE_START()));
    }

    @Test
    public void connectivityChangeUploadsAMeetingMarkedDone() throws Exception {
        loginAndDownload();
        markMeetingDone();
        // EXTRA_NO_CONNECTIVITY false reports that the network is back.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        // The clock has to run while waiting because the upload is not started at once.
        waitWithClock(this::uploadedDone);
    }

    @Test
    public void syncModuleFetchesThenUploadsItsModule() throws Exception {
        loginAndDownload();
        markMeetingDone();
        JSONObject meeting = server.records("meetings").get(1);
        // Copying server meeting 1 under a new ID makes the fetch add a seventh local meeting.
        server.put("meetings", meeting.put("ID", "c0a80104-0000-4000-8000-0000000000ff"));
        SyncActivity sync = start(SyncActivity.class, new Intent());
        sync.syncModule("meetings", false);
        // Runs the main-looper work posted by the start of the module sync.
        idleFor(1);
        // The fetch's pause is spent in the background, so its hand-over to the upload leaves the main thread free.
        CountDownLatch fetched = new CountDownLatch(1);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                fetched.countDown();
                return null;
            }
        }.execute();
        fetched.await();
        long start = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idle();
        // The main looper must drain within 2 s, so the hand-over from the fetch to the upload
        // does not block it.
        assertTrue(System.nanoTime() - start < 2_000_000_000L);
        waitFor(() -> uploadedDone() && count("meetings", "") == 7);
    }

    @Test
    public void serverErrorReachesTheListenersErrorPath() throws Exception {
        // Only the login runs, and no dashboard is opened, so no download competes with the call
        // below.
        waitFor(submitLogin("demo123")::isFinishing);
        // The stored password now differs from the one that logged in, and the test expects the
        // request made with it to end in OnError.
        SharedPrefsUtils.getInstance().setStringPreference(RuntimeEnvironment.getApplication(),
                SharedPrefsUtils.SHARED_PARAM_KEY_APP_USER_PASSWORD, "changed-elsewhere");
        // A one-element array lets the anonymous listener set a flag the waiting lambda can read.
        boolean[] failed = {false};
        GetDataFromServer.getInstance().initListener(new GetDataFromServer.OnGetDataCompleted() {
            @Override
            public void OnCompleted() {
            }

            @Override
            public void OnError() {
                failed[0] = true;
            }
        });
        GetDataFromServer.getInstance().getData(DashboadApisMethod.getInstance(RuntimeEnvironment.getApplication()),
                RuntimeEnvironment.getApplication(), null, false);
        waitFor(() -> failed[0]);
    }
}
