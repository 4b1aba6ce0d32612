/*
 * Drives the profile screen and the sync-status screen through their views, then checks that each
 * change lands on screen, in the app's shared preferences and in the server's user record or table
 * records. The profile tests open the edit controls, fill the boxes, press the save image and wait
 * for the success toast. The validation test instead reads EditText errors and counts shown
 * dialogs to prove nothing was sent. The picture test registers Gallery under the media authority
 * so a gallery pick resolves to a real JPEG. The sync test writes pending rows straight into
 * SQLite, presses per-module sync buttons and waits for the pending counts to reach zero.
 */
package com.lanvibex.salesmaxx.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanvibex.salesmaxx.myapp.activities.MainActivity;
import com.lanvibex.salesmaxx.myapp.activities.SyncActivity;
import com.lanvibex.salesmaxx.myapp.activities.UserProfile;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.net.ServerSocket;

public class ProfileAndSyncTest extends AppTestCase {

    /**
     * Casts the view to EditText, so an id that names any other kind of view fails with
     * ClassCastException.
     */
    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Only the most recent toast is compared, so a matching toast shown earlier still passes
        // if nothing was toasted since; a null latest toast never matches.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waiting for the success toast first means the preference, label and server checks below run
     * after the save has finished.
     */
    @Test
    public void profileShowsAndChangesMobileNumber() throws Exception {
        UserProfile profile = openFromMenu(login(), 8, UserProfile.class);
        assertEquals("Demo User", text(profile, R.id.full_name_txt));
        assertEquals("9800000001", text(profile, R.id.phone_txt));

        profile.findViewById(R.id.phone_txt_change).performClick();
        // Ten digits are accepted here, while the five-digit number in the validation test is
        // refused.
        fill(profile, R.id.edit_phone_no, "9811122233");
        profile.findViewById(R.id.edit_phone_img).performClick();
        waitForToast("Mobile number updated successfully");
        assertEquals("9811122233", pref("mobile_number"));
        assertEquals("9811122233", text(profile, R.id.phone_txt));
        assertEquals("9811122233", server.user().optString("USER_PHONE_MOBILE"));
    }

    @Test
    public void passcodeAndLoginPasswordChangeOnTheServerAndLocally() throws Exception {
        UserProfile profile = openFromMenu(login(), 8, UserProfile.class);
        // The passcode and the login password go through the same steps: open the edit control,
        // give the old value with a new one twice, press save and wait for that form's toast.
        profile.findViewById(R.id.passcode__edit_txt).performClick();
        fill(profile, R.id.old_passcode_editTxt, "1234");
        fill(profile, R.id.new_passcode_editTxt, "4321");
        fill(profile, R.id.confirm_passcode_editTxt, "4321");
        profile.findViewById(R.id.edit_passcode_img).performClick();
        waitForToast("Security Passcode updated successfully");
        assertEquals("4321", pref("user_mpin"));
        assertEquals("4321", server.user().optString("MPIN"));

        profile.findViewById(R.id.loginpasscode__edit_txt).performClick();
        // demo123 is the password SyncTest logs in with, given here as the current login password.
        fill(profile, R.id.old_login_passcode_editTxt, "demo123");
        fill(profile, R.id.new_login_passcode_editTxt, "secret9");
        fill(profile, R.id.confirm_login_passcode_editTxt, "secret9");
        profile.findViewById(R.id.edit_login_passcode_img).performClick();
        waitForToast("Security Login Password updated successfully");
        // The new login password is stored under two preference keys, and both are checked along
        // with the server's USER_PASSWORD.
        assertEquals("secret9", pref("user_password"));
        assertEquals("secret9", pref("App_user_password"));
        assertEquals("secret9", server.user().optString("USER_PASSWORD"));
    }

    @Test
    public void emailPasswordIsFirstCheckedWithTheMailServer() throws Exception {
        UserProfile profile = openFromMenu(login(), 8, UserProfile.class);
        profile.findViewById(R.id.email_password_txt_change).performClick();
        fill(profile, R.id.old_email_password_editTxt, "oldmail");
        fill(profile, R.id.new_email_password_editTxt, "newmail");
        fill(profile, R.id.confirm_email_password_editTxt, "newmail");
        // The mail server can't be reached from a test: its connection goes to a closed local port.
        int closedPort;
        // Port 0 lets the OS pick a free port, and closing the socket when the try ends leaves
        // nothing listening there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // These JVM-wide properties send java.net socket connections through a SOCKS proxy at the
        // closed port, so the mail check fails instead of reaching a real server. The finally
        // clears them so other tests are not routed through the dead proxy.
        System.setProperty("socksProxyHost", "127.0.0.1");
        System.setProperty("socksProxyPort", String.valueOf(closedPort));
        try {
            profile.findViewById(R.id.edit_email_password_img).performClick();
            // The dialog is read right after the click, so the authorising dialog must already be
            // the latest one shown when performClick returns.
            assertEquals("Authorising password, please wait...",
                    shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
            waitForToast("Wrong Email password. Please enter correct password then save.");
        } finally {
            System.clearProperty("socksProxyHost");
            System.clearProperty("socksProxyPort");
        }
        // A failed check stores nothing, either locally or on the server.
        assertEquals("", pref("smtp_userpassword"));
        assertEquals("", server.user().optString("SMTP_USERPASSWORD"));
    }

    @Test
    public void shortOrEmptyFieldsAndMismatchedConfirmationsSendNothing() throws Exception {
        UserProfile profile = openFromMenu(login(), 8, UserProfile.class);
        // The baseline is taken after login and opening the screen, so dialogs from those steps
        // are not counted against the checks below.
        int dialogs = ShadowDialog.getShownDialogs().size();
        profile.findViewById(R.id.phone_txt_change).performClick();
        // Five digits are too short for the phone check, so the error is set on the edit box
        // itself.
        fill(profile, R.id.edit_phone_no, "98110");
        profile.findViewById(R.id.edit_phone_img).performClick();
        assertEquals("enter valid phone number", ((EditText) profile.findViewById(R.id.edit_phone_no)).getError());

        profile.findViewById(R.id.passcode__edit_txt).performClick();
        fill(profile, R.id.old_passcode_editTxt, "1234");
        // A one-digit passcode fails the length check first. The pair below has valid lengths but
        // different values, so the error moves to the confirmation box.
        fill(profile, R.id.new_passcode_editTxt, "1");
        fill(profile, R.id.confirm_passcode_editTxt, "1");
        profile.findViewById(R.id.edit_passcode_img).performClick();
        assertEquals("enter valid new passcode", ((EditText) profile.findViewById(R.id.new_passcode_editTxt)).getError());
        fill(profile, R.id.new_passcode_editTxt, "1111");
        fill(profile, R.id.confirm_passcode_editTxt, "2222");
        profile.findViewById(R.id.edit_passcode_img).performClick();
        assertEquals("confirm passcode mismatched with new passcode",
                ((EditText) profile.findViewById(R.id.confirm_passcode_editTxt)).getError());

        profile.findViewById(R.id.loginpasscode__edit_txt).performClick();
        // The old login password is left empty, so the error lands on the old-password box even
        // though new and confirm match.
        fill(profile, R.id.new_login_passcode_editTxt, "secret9");
        fill(profile, R.id.confirm_login_passcode_editTxt, "secret9");
        profile.findViewById(R.id.edit_login_passcode_img).performClick();
        assertEquals("enter valid login password",
                ((EditText) profile.findViewById(R.id.old_login_passcode_editTxt)).getError());

        profile.findViewById(R.id.email_password_txt_change).performClick();
        fill(profile, R.id.old_email_password_editTxt, "oldmail");
        fill(profile, R.id.new_email_password_editTxt, "newmail");
        // The new and confirm values differ, which is the only fault in this form.
        fill(profile, R.id.confirm_email_password_editTxt, "other");
        profile.findViewById(R.id.edit_email_password_img).performClick();
        assertEquals("confirm email password mismatched with new email password",
                ((EditText) profile.findViewById(R.id.confirm_email_password_editTxt)).getError());

        // Each accepted change opens a progress dialog as it sends; none was opened.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void galleryPictureIsUploadedShownAndDeleted() throws Exception {
        // A real JPEG is written so the screen has an actual image file to decode and upload. The
        // 1224x1632 size and quality 90 only make it a plausible camera photo.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0001.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1224, 1632, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Set before the provider is registered, because Gallery.query reads this static field on
        // every query.
        Gallery.path = photo.getAbsolutePath();
        // MediaStore content URIs use the authority media, so resolver queries for
        // EXTERNAL_CONTENT_URI reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        UserProfile profile = openFromMenu(login(), 8, UserProfile.class);

        pickPictureOption(profile, 0);
        // The screen starts the pick for a result, and the test answers it itself. The id 1 in the
        // returned URI is arbitrary because Gallery ignores the URI.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        // A non-empty user_Image preference marks the end of the upload and save.
        waitFor(() -> !TextUtils.isEmpty(pref("user_Image")));
        // get(0) expects the picture to be the first record in the server's Documents table.
        assertEquals("SetNativeUserProfileImage", server.records("Documents").get(0).optString("ENDPOINT"));
        ImageView picture = profile.findViewById(R.id.profile_img);
        // The view must no longer be drawn from the placeholder resource.
        assertNotEquals(R.drawable.profile_pic, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // A new instance built from stored state must also show the picture, which proves it was
        // kept and not only set on the open view.
        ImageView stored = start(UserProfile.class, new Intent(profile, UserProfile.class)).findViewById(R.id.profile_img);
        assertNotEquals(R.drawable.profile_pic, shadowOf(stored.getDrawable()).getCreatedFromResId());

        // Removing the photo clears the preference and puts the placeholder back on the view that
        // is still open.
        pickPictureOption(profile, 2);
        assertEquals("", pref("user_Image"));
        assertEquals(R.drawable.profile_pic, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /** The device's media store, which Robolectric lacks: every picked image is the one at path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static and shared across tests in the same JVM, so each test that registers Gallery must
         * set it first.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Every argument is ignored: any query returns one row whose DATA column is path.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Opens the picture menu and taps an entry (0 Gallery, 1 Camera, 2 Remove photo). */
    private static void pickPictureOption(UserProfile profile, int position) {
        // Tapping change_profile_txt opens a popup whose content view is the options ListView, and
        // it is read from the latest popup the application shadow recorded.
        profile.findViewById(R.id.change_profile_txt).performClick();
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // No item view is passed, and the position doubles as the row id.
        options.performItemClick(null, position, position);
    }

    @Test
    public void syncStatusShowsPendingCountsAndSyncsAModule() throws Exception {
        MainActivity main = login();
        // dirty_flag 1 marks the row as pending upload, and json_string holds the copy that is
        // sent.
        ContentValues meeting = new ContentValues();
        meeting.put("ID", "meeting-pending-1");
        meeting.put("NAME", "Site visit");
        meeting.put("modified_date", "2026-01-05 10:00:00");
        meeting.put("json_string", new JSONObject().put("ID", "meeting-pending-1").put("NAME", "Site visit").toString());
        meeting.put("dirty_flag", 1);
        // A pending meeting, written straight to the table (the app's own insert starts an upload at once).
        db().getWritableDatabase().insert("meetings", null, meeting);

        // A document waiting for upload, and a push token kept before login, go up through their rows.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proposal.pdf");
        // The file only needs to exist with some bytes for the upload to read through
        // document_path.
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        ContentValues document = new ContentValues();
        document.put("ID", "doc-pending-1");
        document.put("document_name", "proposal.pdf");
        document.put("document_type", "application/pdf");
        document.put("document_path", file.getPath());
        document.put("modified_date", "2026-01-05 10:00:00");
        document.put("dirty_flag", 1);
        db().getWritableDatabase().insert("Documents", null, document);
        // The TEMP setter stores the token under the key kept before login. The test expects it to
        // reach the server's FCM_Token_ID once the matching module is synced.
        SharedPrefsUtils.getInstance().setStringPreferenceTEMP(main, SharedPrefsUtils.SHARED_PARAM_KEY_FCM_TOKEN_ID_LOCALLY, "token-kept-before-login");

        SyncActivity sync = openFromMenu(main, 7, SyncActivity.class);
        RecyclerView rows = sync.findViewById(R.id.sst_recycler_view);
        // One row per module, 30 in all.
        assertEquals(30, rows.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so only rows
        // on the first screen are read here.
        View meetingsRow = rows.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("Calender / Scheduled Meetings", text(meetingsRow, R.id.sync_module_name_TV));
        assertEquals("1", text(meetingsRow, R.id.sync_pending_count_TV));
        // Row 3 also shows one pending item. It drops to 0 only after its own button and row 10's
        // have been pressed.
        assertEquals("1", text(rows.findViewHolderForAdapterPosition(3).itemView, R.id.sync_pending_count_TV));

        meetingsRow.findViewById(R.id.sync_BTN).performClick();
        // Advancing the clock runs work the click posted on the main looper.
        idleFor(1);
        waitFor(() -> db().getSyncCount("meetings") == 0);
        assertEquals("Site visit", server.records("meetings").stream()
                .filter(m -> m.optString("ID").equals("meeting-pending-1")).findFirst().get().optString("NAME"));
        // Lets the screen refresh its counts before the row is read again.
        idleFor(2);
        assertEquals("0", text(rows.findViewHolderForAdapterPosition(4).itemView, R.id.sync_pending_count_TV));

        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.sync_BTN).performClick();
        // Row 10 is off screen at first, so the list is scrolled and laid out before its holder is
        // looked up.
        rows.scrollToPosition(10);
        idleFor(1);
        rows.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.sync_BTN).performClick();
        idleFor(1);
        // One wait covers both results because the two presses together send the document and the
        // token.
        waitFor(() -> db().getSyncCount("Documents") == 0 && "token-kept-before-login".equals(server.user().optString("FCM_Token_ID")));
        assertEquals("proposal.pdf", server.records("Documents").get(0).optString("FILE_NAME"));
        // Scrolling back lays out row 3 again so its refreshed count can be read.
        rows.scrollToPosition(0);
        idleFor(2);
        assertEquals("0", text(rows.findViewHolderForAdapterPosition(3).itemView, R.id.sync_pending_count_TV));
    }
}
