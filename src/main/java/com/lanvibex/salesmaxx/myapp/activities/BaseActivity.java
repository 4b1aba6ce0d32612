/*
 * Turns a screen into a drawer layout. setHeaderDataAndSlideMenu takes the view the screen set as
 * its content and places it inside a new DrawerLayout next to the inflated slide_menu. It then
 * hooks a toolbar toggle and the menu's clicks. A menu click closes the drawer and goes to
 * onSlideMenuItem, which starts a screen, opens a request dialog, or starts a download from the
 * server. The header text comes from stored preferences. setHeaderDataAndSlideMenu must run after
 * setContentView, and setHeader does nothing before it has run.
 */
package com.lanvibex.salesmaxx.myapp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.dialogs.LeaveDetailsDialog;
import com.lanvibex.salesmaxx.myapp.dialogs.LeaveRequestDialog;
import com.lanvibex.salesmaxx.myapp.dialogs.OutDutyRequestDialog;
import com.lanvibex.salesmaxx.myapp.dialogs.TourRequestDialog;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewCheckIn;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.syncdata.GetDataFromServer;

/**
 * Base of the app's screens: the header with the logged-in user, the sync action and the slide
 * menu that reaches every screen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The activity given to setHeaderDataAndSlideMenu; null until that call.
     */
    protected Context context;
    /**
     * Inflated slide menu view; stays null until setHeaderDataAndSlideMenu runs, which is what
     * setHeader checks before touching it.
     */
    private View slideMenu;

    /** Slide menu entries, in the order of their actions in onSlideMenuItem. */
    static final String[] SLIDE_MENU_ITEMS = {"Dashboard", "Customers", "Calendar", "New Check-In",
            "Check-In History", "Attendance", "Alerts", "Sync Status", "Profile", "Leave Request",
            "Tour Request", "Out Duty Request", "Leave Details", "Sync Now"};

    /**
     * Wraps the screen in a drawer with the user header and the slide menu, and registers the
     * screen for the end of a download.
     */
    public void setHeaderDataAndSlideMenu(Activity activity, GetDataFromServer.OnGetDataCompleted listener, Toolbar toolbar) {
        context = activity;
        // Registers the listener with the shared GetDataFromServer instance, so this screen hears
        // when a download, such as Sync Now, ends.
        GetDataFromServer.getInstance().initListener(listener);

        // The first child of android.R.id.content is the layout set by setContentView. It is
        // detached so it can be re-parented into the drawer, as a view can have only one parent.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View screen = content.getChildAt(0);
        content.removeView(screen);
        final DrawerLayout drawer = new DrawerLayout(activity);
        drawer.setId(R.id.drawer_layout);
        // Added first, at full size, so the screen fills the drawer as its main content.
        drawer.addView(screen, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated against the drawer but not attached, so the root's layout params from the XML
        // are built for a DrawerLayout and apply on the next line.
        slideMenu = getLayoutInflater().inflate(R.layout.slide_menu, drawer, false);
        drawer.addView(slideMenu);
        content.addView(drawer);

        // Puts the menu icon on the toolbar and opens or closes the drawer from it; syncState
        // draws the icon for the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.open_menu, R.string.close_menu);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        ListView menuList = slideMenu.findViewById(R.id.slide_menu_LV);
        menuList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, SLIDE_MENU_ITEMS));
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shuts the drawer before the chosen action runs.
                drawer.closeDrawer(GravityCompat.START);
                onSlideMenuItem(position);
            }
        });
        // Fills the header now that slideMenu exists.
        setHeader(activity, DashboadApisMethod.getInstance(activity));
    }

    /**
     * Shows the stored user's name, designation and e-mail in the slide menu header.
     */
    public void setHeader(Context context, DashboadApisMethod dashboadApisMethod) {
        // Before setHeaderDataAndSlideMenu has built the menu there are no header views to fill.
        if (slideMenu == null) {
            return;
        }
        SharedPrefsUtils prefs = SharedPrefsUtils.getInstance();
        ((TextView) slideMenu.findViewById(R.id.header_user_name_TV)).setText(prefs.getStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_FULL_NAME));
        ((TextView) slideMenu.findViewById(R.id.header_designation_TV)).setText(prefs.getStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_USER_DESIGNATION));
        ((TextView) slideMenu.findViewById(R.id.header_email_TV)).setText(prefs.getStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_EMAIL));
    }

    /**
     * Maps a menu position to an action by its index in SLIDE_MENU_ITEMS. Positions 0 to 8 pick a
     * screen class, and 9 to 12 show a dialog titled with that entry's text. Any other position,
     * in practice 13 (Sync Now), starts a full download. For example, position 9 shows
     * LeaveRequestDialog titled "Leave Request".
     */
    void onSlideMenuItem(int position) {
        Class<?> screen = null;
        switch (position) {
            case 0: screen = MainActivity.class; break;
            case 1: screen = CustomerListActivity.class; break;
            case 2: screen = CalenderListActivity.class; break;
            case 3: screen = CreateNewCheckIn.class; break;
            case 4: screen = CheckInListActivity.class; break;
            case 5: screen = Attendance.class; break;
            case 6: screen = Alerts.class; break;
            case 7: screen = SyncActivity.class; break;
            case 8: screen = UserProfile.class; break;
            case 9: new LeaveRequestDialog(this, SLIDE_MENU_ITEMS[position]).show(); break;
            case 10: new TourRequestDialog(this, SLIDE_MENU_ITEMS[position]).show(); break;
            case 11: new OutDutyRequestDialog(this, SLIDE_MENU_ITEMS[position]).show(); break;
            case 12: new LeaveDetailsDialog(this, SLIDE_MENU_ITEMS[position]).show(); break;
            default:
                GetDataFromServer.getInstance().getData(DashboadApisMethod.getInstance(this), this, null, true);
        }
        // Does nothing when the chosen screen is the one already shown. Otherwise CLEAR_TOP closes
        // any activities above an existing instance of that screen, rather than stacking a copy on
        // top.
        if (screen != null && screen != getClass()) {
            startActivity(new Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
