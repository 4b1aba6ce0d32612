package com.lanvibex.salesmaxx.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.activities.MainActivity;
import com.lanvibex.salesmaxx.myapp.activities.SplashMax;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.SalesServer;

/**
 * Runs each test against a fresh server stand-in reached through the proxy settings, with the
 * app's singletons cleared so every test starts from a new install.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected SalesServer server;

    @Before
    public void startServer() throws Exception {
        server = SalesServer.start("stubs/server/seed.json");
        server.useAsProxy();
    }

    /** Clears the singletons after each test, so the next app's start makes new ones. */
    @After
    public void stopServer() throws Exception {
        server.stop();
        // Each entry is a class name and one of its static fields. App classes are named relative
        // to the app package.
        String[][] singletons = {
                {"database.DatabaseManager", "sDatabaseManager"}, {"database.DatabaseBasicUtil", "instance"}, {"subactivities.DashboadApisMethod", "instance"},
                {"syncdata.GetDataFromServer", "instance"},
                {"syncdata.UpdateLocallyToServer", "instance"}, {"syncdata.SyncUtils", "syncActive"},
                {"android.support.v4.content.LocalBroadcastManager", "mInstance"}};
        for (String[] s : singletons) {
            // Names that start with "android" are support library classes and are taken as
            // written.
            Field f = Class.forName((s[0].startsWith("android") ? "" : "com.lanvibex.salesmaxx.myapp.") + s[0]).getDeclaredField(s[1]);
            f.setAccessible(true);
            // Boolean flags go back to false and other fields to null, so the next getInstance
            // builds a new object.
            f.set(null, f.getType() == boolean.class ? Boolean.FALSE : null);
        }
        // FileProvider keeps each authority's roots, which lie in the finished test's own directories.
        Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Idles the main looper until the condition holds, while the network threads answer. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds 20 ms apart, which is about 20 s before the wait gives up.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // Checks once more so a timeout fails with the message "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets delayed main-thread work (the download's 28 s completion) run. */
    protected static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Logs in through the launcher's form and returns the dashboard it opens. */
    protected MainActivity login() throws InterruptedException {
        // setup() takes the launcher through create, start and resume, as a real launch would.
        SplashMax splash = Robolectric.buildActivity(SplashMax.class).setup().get();
        ((EditText) splash.findViewById(R.id.login_user_name_ET)).setText("demo");
        ((EditText) splash.findViewById(R.id.login_password_ET)).setText("demo123");
        splash.findViewById(R.id.login_BTN).performClick();
        // The launcher finishes itself only once the login has succeeded.
        waitFor(splash::isFinishing);
        // Starts the dashboard from the intent the launcher sent, so its extras come along.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    protected static String pref(String key) {
        return SharedPrefsUtils.getInstance().getStringPreference(RuntimeEnvironment.getApplication(), key);
    }

    protected static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next started service of this class, past those started before it. */
    protected static Intent nextStartedService(Class<?> service) {
        Intent intent;
        // Services of other classes are consumed on the way. If none match, the queue runs out,
        // intent becomes null and the call throws.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!intent.getComponent().getClassName().equals(service.getName()));
        return intent;
    }

    /** Taps a slide menu entry and starts the screen it opens. */
    protected static <T extends Activity> T openFromMenu(Activity from, int item, Class<T> screen) {
        ListView menu = from.findViewById(R.id.slide_menu_LV);
        // The item index is passed as both position and id.
        menu.performItemClick(menu.getChildAt(item), item, item);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /** The text of the TextView with this id in an activity, a dialog or a view. */
    protected static String text(Object parent, int id) {
        // Anything that is neither an Activity nor a Dialog is cast to View.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id)
                : parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((View) parent).findViewById(id);
        assertNotNull(view);
        return ((TextView) view).getText().toString();
    }

    /** The first column of the query's first row. */
    protected static String value(String sql, String... args) {
        // Arguments bind to the "?" marks in order. A query with no rows makes getString throw,
        // which fails the test.
        try (Cursor c = db().getReadableDatabase().rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
