package com.lanvibex.salesmaxx.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.widget.ListView;

import com.lanvibex.salesmaxx.myapp.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;

public class DataLayerTest extends AppTestCase {

    @Test
    public void syncKeepsLocalChangesAndRemovesDeletedRecords() throws Exception {
        MainActivity main = login();
        waitFor(() -> db().getPCLData().size() == 3);
        idleFor(30);
        JSONObject kept = server.records("opportunity").get(0);
        String keptId = kept.getString("ID");
        String deletedId = server.records("opportunity").get(1).getString("ID");

        ContentValues edit = new ContentValues();
        edit.put("opportunity_name", "Edited here");
        edit.put("dirty_flag", 1);
        db().update("opportunity", edit, "ID = ?", new String[]{keptId});
        server.put("opportunity", kept.put("NAME", "Edited on server"));
        server.delete("opportunity", deletedId);

        ((ListView) main.findViewById(R.id.slide_menu_LV)).performItemClick(null, 13, 13);
        waitFor(() -> db().getPCLData().size() == 2);
        assertNull(db().getPCLDetail(deletedId).getCompanyName());
        assertEquals("Edited here", db().getPCLDetail(keptId).getCompanyName());
        assertEquals(1, db().getSyncCount("opportunity"));
    }
}
