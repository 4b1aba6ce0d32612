/*
 * Tests the app's background work under Robolectric: the duty-off alarm's round trip through the
 * location service, the TurnOffDuty timer ending duty late in the evening, and the token-refresh
 * service before and after login. Each test starts from the harness's login, acts by hand-driving
 * services, receivers and local broadcasts, then reads the outcome from SharedPrefsUtils
 * preferences, the shadowed alarm manager, toasts or the test server's user record. The two duty
 * tests share dutyOn to reach the on-duty state first.
 */
package com.lanvibex.salesmaxx.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.provider.FirebaseInitProvider;
import com.lanvibex.salesmaxx.myapp.activities.MainActivity;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.services.GeoLocationService;
import com.lanvibex.salesmaxx.myapp.services.TurnOffDuty;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.subactivities.DutyOffAlarmManager;
import com.lanvibex.salesmaxx.myapp.syncdata.MyFirebaseInstanceIDService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Set;
import java.util.TimeZone;

public class BackgroundServicesTest extends AppTestCase {

    /**
     * Preferences are read and written through this one shared instance, with the application as
     * context.
     */
    private final SharedPrefsUtils prefs = SharedPrefsUtils.getInstance();
    private Application app;

    @Before
    public void application() {
        // The Robolectric application serves as context for preferences and for the alarm
        // manager's shadow.
        app = RuntimeEnvironment.getApplication();
    }

    /** Logs in and turns the dashboard's duty switch on. */
    private MainActivity dutyOn() throws InterruptedException {
        MainActivity main = login();
        // The click starts the location and TurnOffDuty services and sets the duty-off alarm,
        // which the tests below pick up.
        main.findViewById(R.id.duty_switch).performClick();
        return main;
    }

    @Test
    public void dutyOffAlarmAsksTheLocationServiceAndEndsDutyOnItsReply() throws Exception {
        dutyOn();
        // This DutyON start intent is replayed by hand below, since Robolectric only records
        // service starts.
        Intent dutyOn = nextStartedService(GeoLocationService.class);
        assertEquals("DutyON", dutyOn.getStringExtra("DUTY_STATUS"));
        // No Play services app here: the location client's connection fails, so no reply comes.
        Robolectric.buildIntentService(GeoLocationService.class, dutyOn).create().handleIntent();
        // Running the main looper's queued work shows that, without a reply, DUTY_STATUS stays
        // unset.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(prefs.getBooleanPreference(app, "DUTY_STATUS", false));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The duty-off alarm is a broadcast; a reminder for one of today's meetings may be set beside it.
        ShadowAlarmManager.ScheduledAlarm alarm = dutyOffAlarm(alarms);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger time is read in the default zone, so eight in the evening local time.
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        // The alarm's broadcast, handed to its receiver as the system does when it goes off.
        new DutyOffAlarmManager().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        // The receiver turns the alarm into a DutyOFF start of the location service.
        assertEquals("DutyOFF", nextStartedService(GeoLocationService.class).getStringExtra("DUTY_STATUS"));

        // The location service's reply after it saved the DutyOFF row.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.ar.switch.duty").putExtra("STATUS_NOTIFIER", true));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The reply handler clears DUTY_STATUS, cancels the broadcast alarm and shows the toast,
        // each checked below.
        assertFalse(prefs.getBooleanPreference(app, "DUTY_STATUS", true));
        assertNull(dutyOffAlarm(alarms));
        assertEquals("DutyOff Successfully", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the first scheduled alarm whose PendingIntent is a broadcast, or null when there is
     * none, so a cancelled duty-off alarm reads as null.
     */
    private static ShadowAlarmManager.ScheduledAlarm dutyOffAlarm(ShadowAlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).isBroadcastIntent()) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void turnOffDutyEndsDutyAfterEightInTheEvening() throws Exception {
        dutyOn();
        Intent turnOff = nextStartedService(TurnOffDuty.class);
        // Set true so that the service's switch to false is seen.
        prefs.setBooleanPreference(app, "DUTY_STATUS", true);
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now past nine in the evening.
        int offset = (21 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 24) % 24;
        // "%+03d" gives a sign and two digits, such as GMT+11:00 or GMT-02:00; offsets over 12 are
        // taken the other way round the clock.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 12 ? offset - 24 : offset)));
        try {
            ServiceController<TurnOffDuty> service = Robolectric.buildService(TurnOffDuty.class, turnOff).create().startCommand(0, 1);
            // Its timer first looks at the clock thirty seconds after the start.
            for (int i = 0; i < 200 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
                Thread.sleep(200);
            }
            assertTrue(shadowOf(service.get()).isStoppedBySelf());
            // DUTY_OFF_DATE is the day of the year in the shifted zone.
            assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), prefs.getIntegerPreference(app, "DUTY_OFF_DATE", -1));
            assertFalse(prefs.getBooleanPreference(app, "DUTY_STATUS", true));
        } finally {
            // The default zone is restored even on failure, so later tests keep the real clock.
            TimeZone.setDefault(zone);
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void newTokenIsKeptBeforeLoginAndSentAfter() throws Exception {
        // Reflection empties FirebaseMessaging's private topics set, so the subscription check
        // below sees only what this test's refresh added.
        Field topics = FirebaseMessaging.class.getDeclaredField("topics");
        topics.setAccessible(true);
        ((Set<String>) topics.get(FirebaseMessaging.getInstance())).clear();

        // Process start: the push SDK's init provider makes this install's token.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Setting up the init provider queues an INSTANCE_ID_EVENT service start, which is
        // replayed to the app's service at each step.
        Intent event = shadowOf(app).getNextStartedService();
        assertEquals("com.google.firebase.INSTANCE_ID_EVENT", event.getAction());
        // Before login the refresh keeps the token locally, flags LocallyChanged and subscribes to
        // sync_30, as the next three checks show.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, event).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertTrue(((Set<String>) topics.get(FirebaseMessaging.getInstance())).contains("sync_30"));
        assertEquals(token, prefs.getStringPreferenceTEMP(app, "FCM_TOKEN_ID_LOCALLY"));
        assertTrue(prefs.getBooleanPreference(app, "LocallyChanged", false));

        // After login the profile brings the token on record, so a refresh sends the new one.
        login();
        // After login the same event uploads the token and clears LocallyChanged, which the wait
        // observes.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, event).create().startCommand(0, 2);
        waitFor(() -> !prefs.getBooleanPreference(app, "LocallyChanged", true));
        assertEquals(token, server.user().optString("FCM_Token_ID"));

        // A passcode changed since on another device stays: the refresh sends no passwords or PIN.
        DashboadApisMethod.getInstance(app).updateUserProfile(new JSONObject().put("MPIN", "4321"));
        waitFor(() -> server.user().optString("MPIN").equals("4321"));
        // LocallyChanged is set by hand so the next refresh sends the profile again.
        prefs.setBooleanPreference(app, "LocallyChanged", true);
        Robolectric.buildService(MyFirebaseInstanceIDService.class, event).create().startCommand(0, 3);
        waitFor(() -> !prefs.getBooleanPreference(app, "LocallyChanged", true));
        // The server still holds the newer MPIN, so the refresh's upload carried no PIN.
        assertEquals("4321", server.user().optString("MPIN"));
    }
}
