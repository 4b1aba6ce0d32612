/*
 * Drives the customer screens end to end under Robolectric: the list's sort, filter and search,
 * the detail page's contacts, sites and activity log, the full field view with delete, and
 * viewing, editing and creating contacts. Each test logs in, waits until the first download has
 * filled the local tables, opens Customers from the slide menu and taps a card by company name.
 * Lists are read by laying a RecyclerView out at full size and collecting one text view per row.
 * Rows added straight to the local tables stand in for logged activity and documents, and saved
 * data is checked with SQL queries through value.
 */
package com.lanvibex.salesmaxx.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.activities.CustomerListActivity;
import com.lanvibex.salesmaxx.myapp.activities.MainActivity;
import com.lanvibex.salesmaxx.myapp.subactivities.ContactViewDetailEdit;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateContact;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewMeetingNote;
import com.lanvibex.salesmaxx.myapp.subactivities.CustomerDetailPage;
import com.lanvibex.salesmaxx.myapp.subactivities.CustomerViewDetail;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** The customer list, customer detail, customer fields and contact screens, reached from the slide menu. */
public class CustomerScreensTest extends AppTestCase {

    /**
     * The customer, and below it the meeting note, with these GUIDs are looked up in the seeded
     * download.
     */
    private static final String ACME = "c0a80101-0000-4000-8000-000000000001";
    private static final String INITECH = "c0a80101-0000-4000-8000-000000000003";
    private static final String NOTE = "c0a80104-0000-4000-8000-000000000007";

    /**
     * Kept so the delete test can reopen the list from the same slide menu.
     */
    private MainActivity main;

    /** Logs in, lets the first download finish and opens "Customers" from the slide menu. */
    private CustomerListActivity customers() throws Exception {
        main = login();
        // The wait ends once every opportunity on the server is stored locally, Initech's contacts
        // are present and the note's details are saved.
        waitFor(() -> db().getPCLData().size() == server.records("opportunity").size() && db().getAllContact(INITECH).size() > 0
                && !db().getMeetingNoteDetails(NOTE).isEmpty());
        idleFor(30);
        // Menu item 1 opens the customer list.
        return openFromMenu(main, 1, CustomerListActivity.class);
    }

    /**
     * Asserts that the screen just started is the expected one, then starts it with the same
     * intent, so its extras reach it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Lays the list out tall and wide enough to hold every row. */
    private static List<String> shown(RecyclerView list, int textId) {
        // A 5000-pixel box makes the RecyclerView bind every row as a child; at a normal height,
        // rows off screen would be missing from the children read below.
        int size = View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 5000, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static View row(RecyclerView list, int textId, String text) {
        // A text not shown gives index -1, and getChildAt then returns null.
        return list.getChildAt(shown(list, textId).indexOf(text));
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Selection callbacks are posted to the main looper, so it is idled before the list is
        // read.
        idle();
    }

    private CustomerDetailPage detail(CustomerListActivity list, String company) {
        RecyclerView cards = list.findViewById(R.id.customerList_RV);
        // The click listener sits on the row's card_view, not on the row itself.
        row(cards, R.id.pcl_card_view_client, company).findViewById(R.id.card_view).performClick();
        return next(list, CustomerDetailPage.class);
    }

    /**
     * An activity log row as the app stores one for a customer (through db(): AppController still
     * holds the DatabaseManager made before the harness cleared the singleton).
     */
    private static void log(String pcl, String streamId, String module, String name) {
        ContentValues cv = new ContentValues();
        // The ID joins stream ID and module, so one stream logged under two modules gives two
        // rows.
        cv.put("ID", streamId + module);
        cv.put("pcl_guid", pcl);
        cv.put("modified_date", "2024-05-01 10:00:00");
        cv.put("stream_related_id", streamId);
        cv.put("stream_related_module", module);
        cv.put("stream_related_name", name);
        db().insert("acitivity_log", cv);
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void customerListShowsTheDownloadedCustomersAndACardOpensTheCustomer() throws Exception {
        CustomerListActivity list = customers();
        RecyclerView cards = list.findViewById(R.id.customerList_RV);
        // Three customers are seeded on the server.
        assertEquals(3, shown(cards, R.id.pcl_card_view_client).size());
        assertTrue(shown(cards, R.id.pcl_card_view_client).contains("Globex Tech Park"));

        row(cards, R.id.pcl_card_view_client, "Globex Tech Park").findViewById(R.id.card_view).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerDetailPage.class.getName(), opened.getComponent().getClassName());
        // The detail screen receives the customer's GUID in the GUID extra.
        assertEquals("c0a80101-0000-4000-8000-000000000002", opened.getStringExtra("GUID"));
    }

    @Test
    public void listSortsFiltersAndSearches() throws Exception {
        Thread.sleep(5); // a later DATE_MODIFIED than the seeded customers
        // A fourth customer with a lower-case name, the Lead stage and its own assignee tests case
        // in sorting and the person filter.
        server.put("opportunity", new JSONObject().put("ID", "c0a80101-0000-4000-8000-000000000009")
                .put("NAME", "beta Logistics").put("COMPANY_NAME", "beta Logistics").put("SALES_STAGE", "Lead")
                .put("SIZE_OF_OPPORTUNITY", "1000000").put("ASSIGNED_TO_NAME", "Priya Nair"));
        CustomerListActivity list = customers();
        RecyclerView cards = list.findViewById(R.id.customerList_RV);
        Spinner type = list.findViewById(R.id.customerList_type_sp);

        select(type, 2);
        // Entry 2 sorts by name regardless of case, so "beta" falls between "Acme" and "Globex".
        assertEquals(List.of("Acme Industries", "beta Logistics", "Globex Tech Park", "Initech Warehousing"),
                shown(cards, R.id.pcl_card_view_client));
        select(type, 1);
        // Entry 1 puts the customer just added first.
        assertEquals("beta Logistics", shown(cards, R.id.pcl_card_view_client).get(0));
        select(type, 6);
        assertEquals(List.of("Acme Industries", "beta Logistics"), shown(cards, R.id.pcl_card_view_client));
        select(type, 10);
        assertEquals(List.of("beta Logistics", "Globex Tech Park", "Acme Industries", "Initech Warehousing"),
                shown(cards, R.id.pcl_card_view_client));

        Spinner person = list.findViewById(R.id.customerList_person_name_sp);
        // The entry is found by its text, since the person spinner's order depends on the
        // downloaded names.
        for (int i = 0; i < person.getCount(); i++) {
            if ("Priya Nair".equals(person.getItemAtPosition(i))) {
                select(person, i);
            }
        }
        assertEquals(List.of("beta Logistics"), shown(cards, R.id.pcl_card_view_client));

        ((SearchView) list.findViewById(R.id.customerList_filter_txt)).setQuery("TECH", false);
        idle();
        assertEquals(List.of("Globex Tech Park", "Initech Warehousing"), shown(cards, R.id.pcl_card_view_client));
    }

    @Test
    public void customerDetailShowsCompanyContactsSitesAndFilteredActivityLog() throws Exception {
        CustomerListActivity list = customers();
        // Site info downloads separately, so it is waited for before the page opens.
        waitFor(() -> !db().get_siteinfo(ACME).isEmpty());
        log(ACME, NOTE, "NOTES", "Meeting note");
        log(ACME, "doc-1", "CONTACTS", "Ravi Kulkarni");
        CustomerDetailPage page = detail(list, "Acme Industries");

        assertEquals("Acme Industries", text(page, R.id.company_name_tv));
        assertEquals("Plot 7, Bhosari MIDC, Pune, Pune, Maharashtra-411026", text(page, R.id.company_address_tv));
        assertEquals("3.50 Lakh", text(page, R.id.size_of_opportunity_tv));
        // The last activity shows as today.
        assertTrue(text(page, R.id.last_activity_tv).startsWith("0 day ago at : "));
        assertEquals(View.VISIBLE, page.findViewById(R.id.warm_img).getVisibility());

        RecyclerView contacts = page.findViewById(R.id.contact_recycler_view);
        assertEquals(2, contacts.getAdapter().getItemCount());
        RecyclerView sites = page.findViewById(R.id.site_info_recycler_view);
        assertEquals(List.of("Acme Plant 1"), shown(sites, R.id.site_name));

        RecyclerView log = page.findViewById(R.id.activity_recycler_view);
        // The two log rows added above, one NOTES and one CONTACTS.
        assertEquals(2, log.getAdapter().getItemCount());
        // Entry 3 keeps only the note; entry 1 then matches no row, so the empty text replaces the
        // list.
        select(page.findViewById(R.id.activity_sort_sp), 3);
        assertEquals(List.of("Meeting note"), shown(log, R.id.activity_detail_name));
        select(page.findViewById(R.id.activity_sort_sp), 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.noLogText).getVisibility());
        assertEquals(View.GONE, log.getVisibility());
    }

    @Test
    public void hotLeadSwitchDemotesToLeadAndLogsIt() throws Exception {
        CustomerDetailPage page = detail(customers(), "Initech Warehousing");
        android.widget.Switch hot = page.findViewById(R.id.warm_hot_toggle);
        assertEquals(View.VISIBLE, hot.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.warm_img).getVisibility());

        // Switching off Hot Lead sets the stage to Lead in both the column and the stored JSON,
        // marks the row dirty and logs a STAGES entry, each checked below.
        hot.performClick();

        assertEquals("Lead", value("select status from opportunity where ID = ?", INITECH));
        assertEquals("1", value("select dirty_flag from opportunity where ID = ?", INITECH));
        assertEquals("Lead", new JSONObject(value("select opportunity_json from opportunity where ID = ?", INITECH))
                .getString("SALES_STAGE"));
        assertEquals("1", value("select count(*) from acitivity_log where pcl_guid = ? and stream_related_module = 'STAGES'"
                + " and stream_related_name = 'Hot Lead to Lead' and dirty_flag = 1", INITECH));
        // After the demotion the switch is hidden and unchecked and the warm image shows instead.
        assertEquals(View.GONE, hot.getVisibility());
        assertFalse(hot.isChecked());
        assertEquals(View.VISIBLE, page.findViewById(R.id.warm_img).getVisibility());
    }

    @Test
    public void noteInTheActivityLogOpensTheMeetingNoteReadOnly() throws Exception {
        CustomerListActivity list = customers();
        log(INITECH, NOTE, "NOTES", "Meeting note");
        log(INITECH, "mail-1", "EMAILS", "Proposal mail");
        CustomerDetailPage page = detail(list, "Initech Warehousing");

        // E-mails have no screen in this program: their item opens nothing.
        row(page.findViewById(R.id.activity_recycler_view), R.id.activity_detail_name, "Proposal mail").performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        row(page.findViewById(R.id.activity_recycler_view), R.id.activity_detail_name, "Meeting note").performClick();

        // The note opens with the text, customer and attendees saved for NOTE.
        CreateNewMeetingNote note = next(page, CreateNewMeetingNote.class);
        assertEquals("Needs 8 guards from next month; wants a proposal this week.", text(note, R.id.note_description_TV));
        assertEquals("Initech Warehousing", text(note, R.id.note_customer_TV));
        assertEquals("Meera Shah", text(note, R.id.note_attendees_TV));
    }

    @Test
    public void businessCardInTheActivityLogOpensItsFileOrOffersTheDownload() throws Exception {
        CustomerListActivity list = customers();
        // An empty file is enough; only its existence is tested.
        File card = new File(Environment.getExternalStorageDirectory(), "SalesMaxxMyApp/card.jpg");
        card.getParentFile().mkdirs();
        card.createNewFile();
        // One document points at the file just made and the other at a path with ".old" added,
        // where no file exists.
        for (String[] doc : new String[][]{{"doc-here", card.getPath()}, {"doc-gone", card.getPath() + ".old"}}) {
            ContentValues cv = new ContentValues();
            cv.put("ID", doc[0]);
            cv.put("document_type", "Bussiness Card");
            cv.put("document_path", doc[1]);
            cv.put("parent_ID", ACME);
            db().insert("Documents", cv);
        }
        log(ACME, "doc-here", "CONTACTS", "Ravi Kulkarni");
        CustomerDetailPage page = detail(list, "Acme Industries");
        RecyclerView log = page.findViewById(R.id.activity_recycler_view);

        row(log, R.id.activity_detail_name, "Ravi Kulkarni").performClick();
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is handed out as a content URI through a FileProvider, with the JPEG type.
        assertEquals("content://com.lanvibex.salesmaxx.branchhead.provider/external_files/SalesMaxxMyApp/card.jpg",
                view.getData().toString());
        assertEquals("image/jpeg", view.getType());

        log(ACME, "doc-gone", "CONTACTS", "Sneha Patil");
        // Choosing entry 4 rebuilds the rows, which brings in the one logged after the page
        // opened.
        select(page.findViewById(R.id.activity_sort_sp), 4);
        row(log, R.id.activity_detail_name, "Sneha Patil").performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("File doesn't exist anymore... Do you want to Download this file?",
                ((TextView) offer.findViewById(R.id.msg)).getText().toString());
        // This button closes the offer without starting any screen.
        offer.findViewById(R.id.btn1).performClick();
        assertFalse(offer.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void viewDetailsShowsAllCustomerFields() throws Exception {
        CustomerDetailPage page = detail(customers(), "Acme Industries");
        page.findViewById(R.id.view_detail_tv).performClick();
        CustomerViewDetail fields = next(page, CustomerViewDetail.class);

        assertEquals("Acme Industries", text(fields, R.id.company_name_txt));
        assertEquals("Private Limited", text(fields, R.id.company_type_txt));
        assertEquals("Manufacturing", text(fields, R.id.customer_business_segment_txt));
        assertEquals("020", text(fields, R.id.std_et));
        assertEquals("26110000", text(fields, R.id.landline_et));
        assertEquals("Maharashtra", text(fields, R.id.state_tv));
        assertEquals("Shield Services", text(fields, R.id.current_security_agency_tv));
        assertEquals("2 - 5", text(fields, R.id.no_of_sites));
        assertEquals("Cold Call", text(fields, R.id.pcl_entry_based_on_tv));
        assertEquals("Yes", text(fields, R.id.electronic_tv));
        // The field view opens read-only: edit and save are hidden.
        assertEquals(View.GONE, fields.findViewById(R.id.edit).getVisibility());
        assertEquals(View.GONE, fields.findViewById(R.id.save).getVisibility());
    }

    @Test
    public void deleteCustomerAsksFirstAndDropsItFromTheListOnlyOnYes() throws Exception {
        CustomerDetailPage page = detail(customers(), "Globex Tech Park");
        page.findViewById(R.id.view_detail_tv).performClick();
        CustomerViewDetail fields = next(page, CustomerViewDetail.class);
        String globex = "c0a80101-0000-4000-8000-000000000002";

        fields.findViewById(R.id.deletePCLButton).performClick();
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // "No" closes the question and leaves the customer undeleted.
        ask.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertEquals("0", value("select deleted from opportunity where ID = ?", globex));

        fields.findViewById(R.id.deletePCLButton).performClick();
        ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // "Yes" marks the customer deleted in both the column and the stored JSON.
        ask.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertEquals("1", value("select deleted from opportunity where ID = ?", globex));
        assertEquals("1", new JSONObject(value("select opportunity_json from opportunity where ID = ?", globex))
                .getString("DELETED"));
        // Reopening the list from the main screen's menu shows the customer gone.
        shadowOf((ListView) main.findViewById(R.id.slide_menu_LV)).performItemClick(1);
        assertEquals(List.of("Acme Industries", "Initech Warehousing"),
                shown(next(main, CustomerListActivity.class).findViewById(R.id.customerList_RV), R.id.pcl_card_view_client));
    }

    @Test
    public void contactRowOpensTheContactReadOnly() throws Exception {
        CustomerDetailPage page = detail(customers(), "Acme Industries");
        RecyclerView contacts = page.findViewById(R.id.contact_recycler_view);
        // The click listener is on contact_recycler_item inside the row.
        row(contacts, R.id.contact_list_name_tv, "Ravi Kulkarni").findViewById(R.id.contact_recycler_item).performClick();

        ContactViewDetailEdit contact = next(page, ContactViewDetailEdit.class);
        assertEquals("Acme Industries", text(contact, R.id.contact_company_name_tv));
        assertEquals("Ravi Kulkarni", text(contact, R.id.contact_person_name_tv));
        assertEquals("Plant Head", text(contact, R.id.contact_person_designation_tv));
        assertEquals("Decision Maker", text(contact, R.id.contact_hierarchy_tv));
        assertEquals("12 Apr 1978", text(contact, R.id.date_of_birth_tv));
        assertEquals("ravi.kulkarni@acme.example", text(contact, R.id.contact_person_email_tv));
        assertEquals("9811100001", text(contact, R.id.contact_person_mobile_tv));
        assertEquals(View.VISIBLE, contact.findViewById(R.id.contact_linear_layout).getVisibility());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.contact_edit).getVisibility());
        // A contact opens read-only, with edit offered and save hidden.
        assertEquals(View.GONE, contact.findViewById(R.id.contact_save).getVisibility());
    }

    @Test
    public void editedContactInAnotherStateKeepsNoDistrictOrCityNotPicked() throws Exception {
        String ravi = "c0a80102-0000-4000-8000-000000000001";
        CustomerDetailPage page = detail(customers(), "Acme Industries");
        row(page.findViewById(R.id.contact_recycler_view), R.id.contact_list_name_tv, "Ravi Kulkarni")
                .findViewById(R.id.contact_recycler_item).performClick();
        ContactViewDetailEdit contact = next(page, ContactViewDetailEdit.class);

        contact.findViewById(R.id.contact_edit).performClick();
        // Extra idle time lets the edit mode's spinners fill before they are read.
        idleFor(1);
        assertEquals(View.GONE, contact.findViewById(R.id.contact_edit).getVisibility());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.contact_save).getVisibility());
        Spinner state = contact.findViewById(R.id.contact_state_et);
        assertEquals("Maharashtra", state.getSelectedItem());
        // Entry 1 of the state list is Karnataka.
        select(state, 1);
        assertEquals("Karnataka", state.getSelectedItem());
        contact.findViewById(R.id.contact_save).performClick();

        // Saving goes back to the customer's detail page.
        assertEquals(CustomerDetailPage.class.getName(), shadowOf(contact).getNextStartedActivity().getComponent().getClassName());
        JSONObject saved = new JSONObject(value("select contact_json from contact where ID = ?", ravi));
        // The state is stored as its code, and district and city are left blank because none was
        // chosen for the new state.
        assertEquals("KA", saved.getString("PRIMARY_ADDRESS_STATE"));
        assertEquals("", saved.getString("PRIMARY_ADDRESS_DISTRICT"));
        assertEquals("", saved.getString("PRIMARY_ADDRESS_CITY"));
        // The edited row is marked dirty.
        assertEquals("1", value("select dirty_flag from contact where ID = ?", ravi));
    }

    @Test
    public void newContactTakesTheCardScannedAcrossARotationAndIsSaved() throws Exception {
        CustomerDetailPage page = detail(customers(), "Initech Warehousing");
        page.findViewById(R.id.add_contact_img).performClick();
        ContactViewDetailEdit contact = next(page, ContactViewDetailEdit.class);
        // A new contact opens straight in edit mode with the scan option.
        assertEquals(View.VISIBLE, contact.findViewById(R.id.contact_save).getVisibility());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.scan_card).getVisibility());

        contact.findViewById(R.id.scan_card).performClick();
        // Scanning starts CreateContact for a result, which is built here from that intent.
        Intent scan = shadowOf(contact).getNextStartedActivityForResult().intent;
        ActivityController<CreateContact> card = Robolectric.buildActivity(CreateContact.class, scan).setup();
        card.get().findViewById(R.id.scan_card_btn).performClick();
        // Request code 20 with the storage grant goes on to the camera intent.
        card.get().onRequestPermissionsResult(20, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(card.get()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app folder must exist before the photo is written into it.
        new File(Environment.getExternalStorageDirectory(), "SalesMaxxMyApp").mkdirs();
        // An 800 by 500 JPEG is written to the EXTRA_OUTPUT URI, as a camera app would.
        try (OutputStream out = card.get().getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Recreating stands in for a rotation; the result reaches the new instance, so a shown
        // image means the pending capture survived it.
        card.recreate();
        CreateContact form = card.get();
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertNotNull(((ImageView) form.findViewById(R.id.pic_image)).getDrawable());

        ((EditText) form.findViewById(R.id.name_et)).setText("Kiran");
        ((EditText) form.findViewById(R.id.namelast_et)).setText("Joshi");
        ((EditText) form.findViewById(R.id.email_et)).setText("kiran.joshi@initech.example");
        ((EditText) form.findViewById(R.id.contact_et)).setText("9833300002");
        ((EditText) form.findViewById(R.id.designation_et)).setText("Security Manager");
        ((EditText) form.findViewById(R.id.address_et)).setText("Gala 4, Bhiwandi Road");
        // Done saves the photo as a document of Initech and finishes the form; the file is
        // non-empty and its name is stored as the document name.
        form.findViewById(R.id.done_img).performClick();
        assertTrue(form.isFinishing());
        String path = value("select document_path from Documents where parent_ID = ?", INITECH);
        assertTrue(new File(path).length() > 0);
        assertEquals(new File(path).getName(), value("select document_name from Documents where parent_ID = ?", INITECH));

        // CreateContact's result is handed back to the contact screen that asked for it.
        shadowOf(contact).receiveResult(scan, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Title entry 1 prefixes the name with "Mr".
        select(contact.findViewById(R.id.contact_title_spinner), 1);
        contact.findViewById(R.id.contact_save).performClick();
        assertEquals("Mr Kiran Joshi", value("select CONTACT_NAME from contact where CONTACT_EMAIL = ?", "kiran.joshi@initech.example"));
        // The new contact is tied to Initech.
        assertEquals(INITECH, value("select pcl_guid from contact where CONTACT_EMAIL = ?", "kiran.joshi@initech.example"));
    }

    @Test
    public void phoneIconCallsTheContactOnlyWithCallPermission() throws Exception {
        CustomerDetailPage page = detail(customers(), "Initech Warehousing");
        View phone = row(page.findViewById(R.id.contact_recycler_view), R.id.contact_list_name_tv, "Meera Shah")
                .findViewById(R.id.contact_list_phone_iv);

        phone.performClick();
        // Without CALL_PHONE the tap starts nothing.
        assertNull(shadowOf(page).getNextStartedActivity());

        // With the permission granted, the same tap places the call to the contact's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        phone.performClick();
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9833300001", call.getData().toString());
    }
}
