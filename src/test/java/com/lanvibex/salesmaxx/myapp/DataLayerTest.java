/*
 * Drives the app's sync against the test server and checks what the local database holds
 * afterwards. The first test logs in and waits for the first download. It then marks one
 * opportunity as a local edit while the server renames that same record and deletes another
 * opportunity and an activity-log row. A sync from the menu, then a second activity-log fetch
 * through the sync screen, must keep the local edit and drop the deleted rows. The second test
 * seeds master data, fetches two masters through syncScreen and queries the database helpers for
 * titles, states and margins.
 */
package com.lanvibex.salesmaxx.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import com.lanvibex.salesmaxx.myapp.activities.MainActivity;
import com.lanvibex.salesmaxx.myapp.activities.SyncActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class DataLayerTest extends AppTestCase {

    @Test
    public void syncKeepsLocalChangesAndRemovesDeletedRecords() throws Exception {
        MainActivity main = login();
        waitFor(() -> db().getPCLData().size() == 3);
        idleFor(30);
        // The first opportunity is changed on both sides. The second opportunity and the second
        // activity-log row are deleted on the server only.
        JSONObject kept = server.records("opportunity").get(0);
        String keptId = kept.getString("ID");
        String deletedId = server.records("opportunity").get(1).getString("ID");
        String deletedActivity = server.records("acitivity_log").get(1).getString("ID");
        // The activity log is fetched now so it holds both rows before the server deletes one; the
        // returned screen is reused for the second fetch below.
        SyncActivity sync = syncScreen("acitivity_log", 2);

        ContentValues edit = new ContentValues();
        edit.put("opportunity_name", "Edited here");
        // dirty_flag 1 marks the row as a local change, which isDirtyFlag reads back on the next
        // line.
        edit.put("dirty_flag", 1);
        db().update("opportunity", edit, "ID = ?", new String[]{keptId});
        assertTrue(db().getPCLDetail(keptId).isDirtyFlag());
        // The server renames the very record edited locally, so the sync has two names to choose
        // from; the assertions below expect the local one.
        server.put("opportunity", kept.put("NAME", "Edited on server"));
        server.delete("opportunity", deletedId);
        server.delete("acitivity_log", deletedActivity);

        ((ListView) main.findViewById(R.id.slide_menu_LV)).performItemClick(null, 13, 13);
        waitFor(() -> db().getPCLData().size() == 2);
        // The deleted record's detail still comes back as an object, only with no company name.
        assertNull(db().getPCLDetail(deletedId).getCompanyName());
        // getCompanyName shows the opportunity_name written above, so the local edit survived the
        // server's rename.
        assertEquals("Edited here", db().getPCLDetail(keptId).getCompanyName());
        // getSyncCount reports one opportunity, matching the single row edited locally.
        assertEquals(1, db().getSyncCount("opportunity"));

        // Fetching the activity log again must leave one of its two rows, and the row gone must be
        // the one deleted on the server.
        sync.syncModule("acitivity_log", true);
        idleFor(1);
        waitFor(() -> "1".equals(value("SELECT count(*) FROM acitivity_log")));
        assertEquals("0", value("SELECT count(*) FROM acitivity_log WHERE ID = ?", deletedActivity));
    }

    @Test
    public void branchStatesConveyanceTitlesAndMarginsAnswerFromTheSyncedMasters() throws Exception {
        // This title is put on the server before login, so the first conveyance fetch brings it;
        // its apostrophe must still match in the title lookup.
        server.put("conveyance_master", new JSONObject().put("ID", "CV-2").put("TITLE", "Ravi's claim"));
        login();
        syncScreen("conveyance_master", 2);
        syncScreen("user_branch", 2);
        // Both masters are fetched to two rows each before any of these queries run.
        assertTrue(db().isConveyanceTitleAvailable("Ravi's claim"));

        // try-with-resources closes the cursor; with a null argument the query returns both synced
        // states.
        try (Cursor states = db().getQuotationStateList(null)) {
            assertEquals(2, states.getCount());
        }
        // The two listed branches give a margin of 7, while an unknown branch and an empty list
        // both give 0; a delta of 0 makes each comparison exact.
        assertEquals(7f, db().getABPmargin(new ArrayList<>(Arrays.asList("BR-PUN", "BR-BLR"))), 0);
        assertEquals(0f, db().getABPmargin(new ArrayList<>(Arrays.asList("BR-NEW"))), 0);
        assertEquals(0f, db().getABPmargin(new ArrayList<>()), 0);
    }

    /** Opens the sync screen and fetches one module through it until the table holds this many rows. */
    private static SyncActivity syncScreen(String module, int rows) throws InterruptedException {
        // Each call opens a new sync screen with an empty intent.
        SyncActivity sync = start(SyncActivity.class, new Intent());
        sync.syncModule(module, true);
        idleFor(1);
        // value returns the count as text, so the expected row count is compared as a string. The
        // module name is spliced into the SQL, so it must be a table name.
        waitFor(() -> String.valueOf(rows).equals(value("SELECT count(*) FROM " + module)));
        return sync;
    }
}
