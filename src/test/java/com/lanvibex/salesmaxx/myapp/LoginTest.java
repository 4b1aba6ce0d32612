/*
 * Exercises the login form on the splash screen. A good login stores the user's profile in
 * preferences and lets the next splash start go straight to the main screen. A refused password
 * leaves the form up with a toast, and blank fields are stopped by field errors before any screen
 * starts. submit builds a new splash screen each time, fills both fields and taps login, then
 * returns the screen so the test can inspect it.
 */
package com.lanvibex.salesmaxx.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.lanvibex.salesmaxx.myapp.activities.MainActivity;
import com.lanvibex.salesmaxx.myapp.activities.SplashMax;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestCase {

    @Test
    public void loginStoresProfileAndNextStartSkipsTheForm() throws Exception {
        login();
        // After login the account's id, user name and full name are held under these preference
        // keys.
        assertEquals("7d1e6f10-5a2b-4c3d-9e8f-000000000001", pref("LoginUserID"));
        assertEquals("demo", pref("App_user_name"));
        assertEquals("Demo User", pref("full_name"));

        // A second splash start with a stored login finishes at once and hands over to the main
        // screen without showing the form.
        SplashMax again = Robolectric.buildActivity(SplashMax.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordStaysOnTheFormWithTheRefusal() throws Exception {
        SplashMax splash = submit("demo", "wrong");
        // The refusal arrives as a toast after the login request answers, so the test waits for
        // it.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("unable to update your profile", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        // A refused login stores no user id.
        assertNull(pref("LoginUserID"));
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        // Each blank field sets the error on its own input, and each submission uses a new splash
        // screen.
        SplashMax splash = submit("", "demo123");
        assertEquals("enter user name", ((EditText) splash.findViewById(R.id.login_user_name_ET)).getError());
        splash = submit("demo", "");
        assertEquals("enter password", ((EditText) splash.findViewById(R.id.login_password_ET)).getError());
        // The screen left with a blank password starts no activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * A new splash screen per call means an earlier submission leaves nothing behind in the form.
     */
    private SplashMax submit(String userName, String password) {
        SplashMax splash = Robolectric.buildActivity(SplashMax.class).setup().get();
        ((EditText) splash.findViewById(R.id.login_user_name_ET)).setText(userName);
        ((EditText) splash.findViewById(R.id.login_password_ET)).setText(password);
        splash.findViewById(R.id.login_BTN).performClick();
        return splash;
    }
}
