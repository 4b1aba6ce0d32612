/*
 * Tests the main dashboard after login: every slide-menu item, and the duty switch's services and
 * alarm. Items 1 to 8 open screens in order and items 9 to 12 show the four request and leave
 * dialogs, each drawn once at phone size. The switch test reads the main activity's
 * started-service queue and the shadowed alarm manager to check what turning duty on and then off
 * leaves behind.
 */
package com.lanvibex.salesmaxx.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;

import com.lanvibex.salesmaxx.myapp.activities.Alerts;
import com.lanvibex.salesmaxx.myapp.activities.Attendance;
import com.lanvibex.salesmaxx.myapp.activities.CalenderListActivity;
import com.lanvibex.salesmaxx.myapp.activities.CheckInListActivity;
import com.lanvibex.salesmaxx.myapp.activities.CustomerListActivity;
import com.lanvibex.salesmaxx.myapp.activities.MainActivity;
import com.lanvibex.salesmaxx.myapp.activities.SyncActivity;
import com.lanvibex.salesmaxx.myapp.activities.UserProfile;
import com.lanvibex.salesmaxx.myapp.dialogs.LeaveDetailsDialog;
import com.lanvibex.salesmaxx.myapp.dialogs.LeaveRequestDialog;
import com.lanvibex.salesmaxx.myapp.dialogs.OutDutyRequestDialog;
import com.lanvibex.salesmaxx.myapp.dialogs.TourRequestDialog;
import com.lanvibex.salesmaxx.myapp.services.GeoLocationService;
import com.lanvibex.salesmaxx.myapp.services.TurnOffDuty;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewCheckIn;
import com.lanvibex.salesmaxx.myapp.subactivities.DutyOffAlarmManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class DashboardTest extends AppTestCase {

    @Test
    public void slideMenuOpensEveryScreen() throws Exception {
        MainActivity main = login();
        ListView menu = main.findViewById(R.id.slide_menu_LV);
        // Array order matches menu positions 1 to 8.
        Class<?>[] screens = {CustomerListActivity.class, CalenderListActivity.class, CreateNewCheckIn.class,
                CheckInListActivity.class, Attendance.class, Alerts.class, SyncActivity.class, UserProfile.class};
        for (int i = 0; i < screens.length; i++) {
            // The arguments are view, position and id; no row view is needed.
            menu.performItemClick(null, i + 1, i + 1);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        Class<?>[] dialogs = {LeaveRequestDialog.class, TourRequestDialog.class, OutDutyRequestDialog.class, LeaveDetailsDialog.class};
        for (int i = 0; i < dialogs.length; i++) {
            // Positions 9 to 12 show dialogs instead of starting screens.
            menu.performItemClick(null, 9 + i, 9 + i);
            assertEquals(dialogs[i], ShadowDialog.getLatestDialog().getClass());
            View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The dialog is measured 720 wide and up to 1280 high, then laid out and drawn to a
            // bitmap, so its layout and drawing code runs.
            decor.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1280, MeasureSpec.AT_MOST));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            decor.draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
            // Dismissing it keeps the next getLatestDialog on the next item's dialog.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void dutySwitchStartsTheServiceWithTheChosenStatus() throws Exception {
        MainActivity main = login();
        // Drains the queue so the next read is the switch's first service.
        while (shadowOf(main).getNextStartedService() != null) {
            // skips what the start itself launched
        }
        main.findViewById(R.id.duty_switch).performClick();
        Intent geo = shadowOf(main).getNextStartedService();
        assertEquals(GeoLocationService.class.getName(), geo.getComponent().getClassName());
        assertEquals("DutyON", geo.getStringExtra("DUTY_STATUS"));
        // Duty on starts the location service with DutyON, then TurnOffDuty.
        assertEquals(TurnOffDuty.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The alarm goes off at eight in the evening local time and targets DutyOffAlarmManager.
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(DutyOffAlarmManager.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Duty off starts only the DutyOFF location service and cancels every alarm.
        main.findViewById(R.id.duty_switch).performClick();
        assertEquals("DutyOFF", shadowOf(main).getNextStartedService().getStringExtra("DUTY_STATUS"));
        assertTrue(shadowOf(main).getNextStartedService() == null);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }
}
