/*
 * Read-only screen for one meeting, filled once in onCreate from a database lookup. The lookup is
 * keyed by the intent's "ID" extra, and nothing on the screen can be edited or saved back.
 */
package com.lanvibex.salesmaxx.myapp.subactivities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.Meetings;

/**
 * Shows one meeting of the calendar read-only; its callers open it with viewMode=true and the
 * meeting's ID.
 */
public class CreateNewCalenderEntry extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_new_calender_entry);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is only non-null here because the toolbar was installed on the line
        // before.
        getSupportActionBar().setTitle("Meeting");

        // The meeting is read synchronously on the main thread through the DatabaseManager
        // singleton. Each getter's text goes straight into its TextView unformatted, so the start
        // and end dates appear in their stored form.
        Meetings meeting = DatabaseManager.getInstance(this).getAllMeetingsByID(getIntent().getStringExtra("ID"));
        ((TextView) findViewById(R.id.meeting_name_TV)).setText(meeting.getNAME());
        ((TextView) findViewById(R.id.meeting_customer_TV)).setText(meeting.getPARENT_NAME());
        ((TextView) findViewById(R.id.meeting_contact_TV)).setText(meeting.getCONTACTPERSON());
        ((TextView) findViewById(R.id.meeting_start_TV)).setText(meeting.getDATE_START());
        ((TextView) findViewById(R.id.meeting_end_TV)).setText(meeting.getDATE_END());
        ((TextView) findViewById(R.id.meeting_status_TV)).setText(meeting.getSTATUS());
        ((TextView) findViewById(R.id.meeting_location_TV)).setText(meeting.getLOCATION());
        ((TextView) findViewById(R.id.meeting_description_TV)).setText(meeting.getDESCRIPTION());
    }
}
