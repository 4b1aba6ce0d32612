/*
 * Read-only screen for one meeting note, looked up by the intent's "STREAM_GUID" extra. The screen
 * closes at once when the lookup finds no note.
 */
package com.lanvibex.salesmaxx.myapp.subactivities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.MeetingNoteModel;

import java.util.ArrayList;

/**
 * Shows one meeting note read-only; its callers pass the note's ID as STREAM_GUID.
 */
public class CreateNewMeetingNote extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_new_meeting_note);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Meeting Note");

        // The lookup returns a list even though one ID is passed, so the result needs the empty
        // check below.
        ArrayList<MeetingNoteModel> notes = DatabaseManager.getInstance(this).getMeetingNoteDetails(getIntent().getStringExtra("STREAM_GUID"));
        // finish() does not stop onCreate, so the return is what keeps notes.get(0) from running
        // on an empty list.
        if (notes.isEmpty()) {
            finish();
            return;
        }
        // Only the first row is shown; any further rows for the same ID are ignored.
        MeetingNoteModel note = notes.get(0);
        ((TextView) findViewById(R.id.note_type_TV)).setText(note.getMeetingNoteTitle());
        ((TextView) findViewById(R.id.note_customer_TV)).setText(note.getMeetingNotePclContact());
        ((TextView) findViewById(R.id.note_attendees_TV)).setText(note.getMeetingNoteAttendees());
        ((TextView) findViewById(R.id.note_location_TV)).setText(note.getMeetingNoteLocation());
        ((TextView) findViewById(R.id.note_description_TV)).setText(note.getMeetingNoteDescription());
    }
}
