/*
 * Pushes locally stored records from the device database to the sync server: check-ins, location
 * batches, meetings, opportunities with their contacts, activity logs, quotation and commercial
 * summaries, site info, expenses, EMD and conveyance rows, documents, emails with attachments, and
 * the user profile and picture. sendData starts TaskRunner, which shows an optional progress
 * dialog and uploads check-ins and then meetings on a background thread. sendDataModuleWise starts
 * sendModuleData, which runs the single upload matching a module name and then refreshes a
 * SyncActivity. Each upload reads rows through DatabaseManager and builds JSON. It then either
 * hands the JSON to DashboadApisMethod or queues Volley multipart requests through AppController,
 * whose success callbacks clear dirty flags and store server ids. The singleton instance and its
 * one pDialog field are the shared state; the SyncListener callbacks registered by sendData
 * dismiss that dialog.
 */
package com.lanvibex.salesmaxx.myapp.syncdata;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.activities.SyncActivity;
import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.models.AcitivityLogModel;
import com.lanvibex.salesmaxx.myapp.models.BasicContactJSON;
import com.lanvibex.salesmaxx.myapp.models.ContactModel;
import com.lanvibex.salesmaxx.myapp.models.DocumentsModel;
import com.lanvibex.salesmaxx.myapp.models.EmailsModel;
import com.lanvibex.salesmaxx.myapp.models.ExpenseAndClaimHistoryModel;
import com.lanvibex.salesmaxx.myapp.models.Meetings;
import com.lanvibex.salesmaxx.myapp.models.PCLDatailsModel;
import com.lanvibex.salesmaxx.myapp.models.QuotationDocModel;
import com.lanvibex.salesmaxx.myapp.models.SiteINFOMODEL;
import com.lanvibex.salesmaxx.myapp.singletons.EmailAttachmentSingleton;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.utils.ApiExecutor;
import com.lanvibex.salesmaxx.myapp.utils.DocumentUploadMultipart;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;
import com.lanvibex.salesmaxx.myapp.utils.ProfilePictureMultipartsRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that DashboadApisMethod reports back to through SyncListener; the post-completed and
 * error callbacks close the shared progress dialog, while the get-completed callback does nothing.
 */
public class UpdateLocallyToServer implements DashboadApisMethod.SyncListener {
    /**
     * The one progress dialog for the singleton. setProgressDialogMsg replaces it, and
     * TaskRunner.onPostExecute and the listener callbacks dismiss it, so whichever of them runs
     * first closes it.
     */
    private ProgressDialog pDialog;
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static UpdateLocallyToServer instance = null;

    /**
     * Private so every caller shares the instance from getInstance, and with it the same pDialog.
     */
    private UpdateLocallyToServer() {

    }

    /**
     * Synchronized so two threads calling at the same time on first use cannot each create a
     * separate instance with its own dialog.
     */
    public static synchronized UpdateLocallyToServer getInstance() {
        if (instance == null) {
            instance = new UpdateLocallyToServer();
        }
        return instance;
    }

    /**
     * Falls back to the application context when the caller passes null. Any exception while
     * building or showing the dialog is reported to Firebase Crash and logged, not thrown, so a
     * failed dialog never stops the upload that follows.
     */
    void setProgressDialogMsg(String msg, Context context) {
        try {
            if (context == null) {
                context = AppController.getAppContext();
            }
            if (context != null) {
                // A dialog still on screen is dismissed first, because pDialog is about to be
                // overwritten and could not be dismissed later.
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // A fresh dialog is built on every call, and making it non-cancelable keeps the
                // user from closing it while the upload is running.
                pDialog = new ProgressDialog(context);
                // Showing progress dialog before making http request
                pDialog.setCancelable(false);
                pDialog.setMessage(msg);
                if (pDialog != null && !pDialog.isShowing())
                    pDialog.show();
            }
        } catch (Exception e) {
            FirebaseCrash.report(e);
            Log.e("", e.toString());
        }
    }


    void uploadMeetingNotes(Context context, DashboadApisMethod db) {
    }

    //--------------------Upload Quaotation Summary----------------------
    void uploadQuatationSummary(Context context, DashboadApisMethod db) {
        // Posts every row from getQuotationSummaryList with no dirty-flag check, passing the row
        // id along with the parsed JSON. A row whose JSON does not parse is skipped with a stack
        // trace, and the loop goes on to the next row.
        List<BasicContactJSON> list =
                DatabaseManager.getInstance(context).getQuotationSummaryList();
        // An empty list sends nothing.
        if (list.size() > 0) {
            for (BasicContactJSON model : list) {
                LogUtil.e("uploadQuatationSummary", "Model id" + model.getId());
                LogUtil.e("uploadQuatationSummary", "Model json  " + model.getJsonStr());
                try {
                    db.uploadQuaotationSummary(
                            new JSONObject(model.getJsonStr()), model.getId(),
                            context);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //--------------------Upload Commercial Summary----------------------
    void uploadCommercialSummary(Context context, DashboadApisMethod db) {
        // Same pattern as the quotation summary: every commercial summary row is parsed and posted
        // with its id, and rows that fail to parse are skipped.
        List<BasicContactJSON> list =
                DatabaseManager.getInstance(context).getCommercialSummaryList();
        if (list.size() > 0) {
            for (BasicContactJSON model : list) {
                LogUtil.e("uploadCommercialSummary", "Model id" + model.getId());
                LogUtil.e("uploadCommercialSummary", "Model json  " + model.getJsonStr());
                try {
                    db.uploadCommercialSummary(
                            new JSONObject(model.getJsonStr()), model.getId(),
                            context);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    void uploadOpportunity(Context context, DashboadApisMethod db) {
        // Reads the same getAllContacts list that uploadContacts uses, but posts the whole model
        // under the module name "opportunity" and only when its dirty flag is set.
        List<PCLDatailsModel> contactList =
                DatabaseManager.getInstance(context).getAllContacts();
        if (contactList.size() > 0) {
            for (PCLDatailsModel model : contactList) {
                LogUtil.e("Oppor", "Model " + model.getJsonData());
                LogUtil.e("Oppor", "Model Flag  " + model.isDirtyFlag());
                // Clean opportunities are skipped, e.g. for three rows flagged true, false, true,
                // two requests are made.
                if (model.isDirtyFlag()) {
                    try {
                        db.postJsonStringData(
                                model,
                                "opportunity",
                                context);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    //-------------------Upload Contacts---------------------------

    void uploadContacts(Context context, DashboadApisMethod db) {
        // Rebuilds each opportunity's JSON before posting it as "contact": it stamps the logged-in
        // user as the assignee, drops a fixed set of fields, sends an empty Documents array and
        // puts only the dirty child contacts under Contacts. The rebuilt string is written back
        // into the in-memory model even when nothing is posted.
        List<PCLDatailsModel> contactList =
                DatabaseManager.getInstance(context).getAllContacts();
        if (contactList.size() > 0) {
            for (PCLDatailsModel model : contactList) {
                try {
                    String jsonData = model.getJsonData();
                    JSONObject jsonObject = new JSONObject(jsonData);

                    // The assignee id and name come from the current login's preferences, not from
                    // the stored opportunity, so the payload always names the user running the
                    // sync.
                    jsonObject.put("ASSIGNED_ID", SharedPrefsUtils.getInstance().getStringPreference(context, "LoginUserID"));
                    jsonObject.put("ASSIGNED_ID_NAME", SharedPrefsUtils.getInstance().getStringPreference(context, "App_user_name"));
                    // The stored Contacts array is removed here and replaced further down with
                    // only the dirty contacts.
                    jsonObject.remove("Contacts");
                    jsonObject.remove("DATE_MODIFIED_UTC");

                    // These keys are removed entirely, so the server receives them as absent
                    // rather than as null or empty.
                    jsonObject.remove("ASSIGNED_TO");
                    jsonObject.remove("ASSIGNED_TO_NAME");
                    jsonObject.remove("CONTACTBILLINGVALUE");
                    jsonObject.remove("LOST_REASON");
                    jsonObject.remove("LOST_TO");
                    jsonObject.remove("WEBSITE");
                    jsonObject.remove("FAX");
                    jsonObject.remove("EMAIL");
                    jsonObject.remove("CURRENT_SECURITY_AGENCY");
                    jsonObject.remove("CURRENT_SECURITY_AGENCY_2");
                    jsonObject.remove("CLIENTREQUIREMENTS");

                    // The remove-then-put leaves Documents as an empty array, so this request
                    // never carries document entries.
                    jsonObject.remove("Documents");
                    JSONArray docjary = new JSONArray();
                    jsonObject.put("Documents", docjary);

                    String guID = model.getGuid();
                    JSONArray contactJary = new JSONArray();
                    List<ContactModel> list = DatabaseManager.getInstance(context).getAllContact(guID);
                    for (ContactModel m : list) {
                        // Only contacts with dirty_flag 1 are included; e.g. contacts flagged 1,
                        // 0, 1 give a two-element array.
                        if (m.getDirtyFlag() == 1) {
                            String jData = m.getContactJson();
                            JSONObject contactJsonObject = new JSONObject(jData);
                            contactJary.put(contactJsonObject);
                        }
                    }
                    jsonObject.put("Contacts", contactJary);
                    model.setJsonData(jsonObject.toString());
                    // An opportunity with no dirty contact is not posted here; uploadOpportunity
                    // posts dirty opportunities based on their own flag.
                    if (contactJary.length() > 0) {
                        db.postOpportunityWithContacts(
                                model,
                                "contact",
                                context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //-------------------Upload Site Info---------------------------

    void uploadSiteinfo(Context context, DashboadApisMethod db) {
        // Posts every stored site-info row with no dirty-flag check. A row whose JSON fails to
        // parse is skipped and the rest are still sent.
        List<SiteINFOMODEL> siteList =
                DatabaseManager.getInstance(context).getAllsiteinfo();
        if (siteList.size() > 0) {
            for (SiteINFOMODEL model : siteList) {
                {
                    try {
                        db.uploadsiteinfo(new JSONObject(model.getSite_info_json()), context);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    void uploadActivities(Context context, DashboadApisMethod db) {
        // Groups the dirty activity rows by parent pclGuid and sends one request per parent,
        // shaped as {"ID": guid, "OPPORTUNITIESACTIVITIES": [activities]}. The outer catch means
        // any non-JSON exception ends the whole pass: it is reported to Firebase Crash and the
        // remaining groups are not sent.
        try {
            List<AcitivityLogModel> acitivityLogModelList =
                    DatabaseManager.getInstance(context).getAllActivityWithDirtyFlag1();
            // Builds the distinct parent ids in first-seen order, e.g. activity guids A, B, A give
            // [A, B] and therefore two requests.
            List<String> pclIDList = new ArrayList<>();
            for (AcitivityLogModel model : acitivityLogModelList) {
                if (!pclIDList.contains(model.getPclGuid())) {
                    pclIDList.add(model.getPclGuid());
                }
            }
            for (int i = 0; i < pclIDList.size(); i++) {
                try {
                    String id = pclIDList.get(i);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ID", id);
                    JSONArray jsonArray = new JSONArray();
                    for (AcitivityLogModel model : acitivityLogModelList) {
                        if (model.getPclGuid() != null) {
                            // Matching uses String.contains, so an activity is added when its guid
                            // equals the group id and also when it appears anywhere inside it.
                            if (id.contains(model.getPclGuid())) {
                                JSONObject actJson =
                                        new JSONObject(model.getAcitivityJson());
                                jsonArray.put(actJson);
                            }
                        }
                    }
                    jsonObject.put("OPPORTUNITIESACTIVITIES", jsonArray);
                    // A group with no matching activities is not posted.
                    if (jsonArray.length() > 0)
                        db.postActivityLog(
                                jsonObject,
                                "acitivity_log",
                                context);
                } catch (JSONException e) {
                    // A JSON failure affects only the current group; it is reported and the loop
                    // goes on to the next parent id.
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                }
            }
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
    }

    void uploadCalendar(Context context, DashboadApisMethod db) {
        // Posts each meeting whose dirty_flag is 1 to the meetings endpoint under the table name
        // "meetings". getAllMeetings is called with null, and a row whose JSON fails to parse is
        // skipped.
        List<Meetings> meetingsList =
                DatabaseManager.getInstance(context).getAllMeetings(null);
        if (meetingsList.size() > 0) {
            for (Meetings model : meetingsList) {
                if (model.getDirty_flag() == 1) {
                    try {
                        db.postData(new JSONObject(model.getJson_string()), "meetings", context, "http://sync-server.example/Rest.svc/CreateUpdateMeetings");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    //-------------------Upload Check In JSON Locally ---------------------------

    void uploadCheckIn(Context context, DashboadApisMethod db) {
        // Posts each stored check-in JSON as its own "user_checkin" request. The per-item catch
        // takes any exception, so one bad row does not stop the others, and the outer catch
        // reports anything thrown outside the loop body.
        List<String> checkInList =
                DatabaseManager.getInstance(context).getCheckInJSON();
        try {
            for (String jsonData : checkInList) {
                try {
                    db.postData(new JSONObject(jsonData), "user_checkin", context, "http://sync-server.example/Rest.svc/SetCheckInDetails");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
    }

    //-------------------Upload Location JSON Locally ---------------------------

    void uploadlocationIn(Context context, DashboadApisMethod db) {
        // Unlike the check-in upload, sends all stored locations in a single request shaped as
        // {"Checkin": [rows]}. If any row fails to parse, the outer catch reports it and nothing
        // is posted.
        try {
            List<String> locationList = DatabaseManager.getInstance(context).getlocationJSON();
            JSONObject outer_json_object = new JSONObject();
            JSONArray outer_array = new JSONArray();

            // With no stored locations the Checkin key is never added, and the empty object is
            // still posted below.
            if (locationList.size() > 0) {
                for (String jsonData : locationList) {
                    JSONObject jo = new JSONObject(jsonData);
                    outer_array.put(jo);
                }
                outer_json_object.put("Checkin", outer_array);
            }

            try {
                db.postData(outer_json_object, "user_location", context, "http://sync-server.example/Rest.svc/SetCheckInDetailsList");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
    }


    //-------------------Update User profile ---------------------------
    void updateProfile(DashboadApisMethod db) {
        // Sends the profile when the LocallyChanged flag is set or a locally stored FCM token
        // exists. The payload holds the stored passwords, MPIN, mobile number and the chosen
        // token. This method does not reset the flag or the temporary token itself. The picture
        // upload further down runs on its own condition.
        boolean needServerUpdate = SharedPrefsUtils.getInstance().getBooleanPreference(AppController.getAppContext(), "LocallyChanged", false);
        String FCM_TOKEN_ID_Pref = SharedPrefsUtils.getInstance().getStringPreference(AppController.getAppContext(), SharedPrefsUtils.SHARED_PARAM_KEY_FCM_TOKEN_ID);
        String tempID = SharedPrefsUtils.getInstance().getStringPreferenceTEMP(AppController.getAppContext(), SharedPrefsUtils.SHARED_PARAM_KEY_FCM_TOKEN_ID_LOCALLY);
        final Context context = AppController.getAppContext();
        if (needServerUpdate || !TextUtils.isEmpty(tempID)) {
            JSONObject userJsonObject = new JSONObject();
            try {
                SharedPrefsUtils prefsUtils = SharedPrefsUtils.getInstance();
                userJsonObject.put("SMTP_USERPASSWORD", prefsUtils.getStringPreference(context, "smtp_userpassword"));
                userJsonObject.put("USER_PASSWORD", prefsUtils.getStringPreference(context, "user_password"));
                userJsonObject.put("MPIN", prefsUtils.getStringPreference(context, "user_mpin"));
                userJsonObject.put("USER_PHONE_MOBILE", prefsUtils.getStringPreference(context, "mobile_number"));
                // Token choice: with no temporary token the stored preference is sent, even if
                // empty; otherwise the temporary token is sent. Where the two are equal, the
                // stored value is the same string, so e.g. pref "a" with temp "b" sends "b" and
                // pref "a" with temp "a" sends "a".
                if (TextUtils.isEmpty(tempID)) {
                    userJsonObject.put("FCM_Token_ID", FCM_TOKEN_ID_Pref);
                } else {
                    if (!TextUtils.isEmpty(FCM_TOKEN_ID_Pref)) {
                        if (tempID.equals(FCM_TOKEN_ID_Pref)) {
                            userJsonObject.put("FCM_Token_ID", FCM_TOKEN_ID_Pref);
                        } else {
                            userJsonObject.put("FCM_Token_ID", tempID);
                        }
                    } else {
                        userJsonObject.put("FCM_Token_ID", tempID);
                    }
                }
                db.updateUserProfile(userJsonObject);

            } catch (
                    JSONException e) {
                // A JSON failure only logs, and the picture upload below still runs.
                LogUtil.e("updateProfile", "error " + e.toString());
            }
        }

        // ------------------Upload Profile Picture------------------
        String picturePath = SharedPrefsUtils.getInstance().getStringPreference(context, SharedPrefsUtils.SHARED_PROFILE_PIC_PATH);
        // Runs whether or not the profile fields were sent; a non-empty saved path means a picture
        // is still waiting to upload.
        if (!TextUtils.isEmpty(picturePath)) {
            ProfilePictureMultipartsRequest imageUploadReq = new ProfilePictureMultipartsRequest<>(
                    context, "http://sync-server.example/Rest.svc/SetNativeUserProfileImage", new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the saved path is left in place, so the next sync tries again.
                    LogUtil.e("ImageUpload", "ImageUpload Response Error Occuerred ON USER profile.Java" + error.toString());

                }
            },
                    new ProfilePictureMultipartsRequest.ProfilePicUpdateListener() {
                        @Override
                        public void onProfilePicUpdateSuccessfully(String result) {
                            LogUtil.e("ImageUpload", "ImageUpload Response success" + result);
                            // Clearing the path on success stops later syncs from sending the same
                            // picture again.
                            SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PROFILE_PIC_PATH, "");
                        }
                    }, new File(picturePath), new File(picturePath).getName());
            // The request is only queued; updateProfile returns before the upload finishes.
            AppController.getInstance().addToRequestQueue(imageUploadReq);
        }
    }

    void uploadEmails() throws JSONException {
        // For each dirty email it collects the attachments still dirty. An email with none is sent
        // at once. Otherwise one multipart upload is queued per attachment, and each success marks
        // the document clean, stores its server id and checks whether every attachment of the
        // email now has one. Since uploads finish asynchronously, only the callback that completes
        // the set rebuilds ATTACHMENTS and sends the email.
        ArrayList<EmailsModel> list =
                DatabaseManager.getInstance(AppController.getAppContext()).getAllEmail();
        for (final EmailsModel model : list) {
            if (model.getDirtyFlag() == 1) {
                final ArrayList<DocumentsModel> documentsModelArrayList =
                        getAllDocID(model, true);
                // Empty here means the email has no attachment rows or all of them are already
                // clean, so its compose JSON is sent unchanged.
                if (documentsModelArrayList.size() > 0) {
                    for (final DocumentsModel documentsModel : documentsModelArrayList) {
                        //------------------Document Upload in email module---------------------------------------
                        LogUtil.e("getDocumentPath() " , "" +documentsModel.getDocumentPath());
                        LogUtil.e("getDocument_name() " , "" +documentsModel.getDocument_name());
                        ProfilePictureMultipartsRequest imageUploadReq = new ProfilePictureMultipartsRequest<>(
                                "http://sync-server.example/Rest.svc/UploadEmailAttachment",
                                new Response.ErrorListener() {
                                    // The error listener does nothing, so a failed attachment
                                    // keeps its dirty flag and gets no server id;
                                    // isAllDocUploadedOnServer then returns null for that email,
                                    // it is not sent on this run, and the next sync retries.
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                    }
                                },
                                new File(documentsModel.getDocumentPath())
                                , documentsModel.getDocument_name(),
                                new ProfilePictureMultipartsRequest.ProfilePicUpdateListener() {
                                    @Override
                                    public void onProfilePicUpdateSuccessfully(String response) {
                                        LogUtil.e("Service", "ResponseResult ID " + response);
                                        //--------------------Update Flag False-----------------------------
                                        try {
                                            LogUtil.e("", "documentsModel.getID() = " + documentsModel.getID());
                                            // Clears the document's dirty flag first, so a later
                                            // sync will not upload this file again.
                                            ContentValues cv = new ContentValues();
                                            cv.put("dirty_flag", 0);
                                            DatabaseManager.getInstance(
                                                    AppController.getAppContext()).updateDirtyFlag("Documents",
                                                    documentsModel.getID(), "ID", cv);

                                            //--------------------Update Document ServerResponse ID Locally-----------------------------
                                            ContentValues cv2 = new ContentValues();
                                            // Stores the server's response as the document's
                                            // server id; isAllDocUploadedOnServer treats a
                                            // non-empty value as uploaded.
                                            cv2.put("server_response_id", response);
                                            DatabaseManager.getInstance(
                                                    AppController.getAppContext()).updateDirtyFlag("Documents",
                                                    documentsModel.getID(), "ID", cv2);

                                            //--------------------Add Document Server Repsonse Id Into Singleton----------------------------
                                            ArrayList<String> getSuccessfulUploadedIdList = EmailAttachmentSingleton
                                                    .getInstance().getSuccessfulAttachmentId();
                                            // Each success appends to the shared singleton list
                                            // without checking for duplicates.
                                            getSuccessfulUploadedIdList.add(response);

                                            EmailAttachmentSingleton.getInstance().setSuccessfulAttachmentId(getSuccessfulUploadedIdList);

                                            //--------------------Check If All Attachment Is Uploaded on Server Send Attachment---------------------
                                            EmailsModel foundEmailModel = isAllDocUploadedOnServer(documentsModel.getID());
                                            // Null means either no dirty email lists this document
                                            // or some attachment of that email still lacks a
                                            // server id, so only the last upload to finish goes on
                                            // to send.
                                            if (foundEmailModel != null) {
                                                //--------------------Send Email With Attachment---------------------------
                                                JSONArray attachmentsJsonArray = new JSONArray();
                                                // false returns every attachment regardless of its
                                                // flag, so documents uploaded on earlier runs are
                                                // included with their stored server ids.
                                                final ArrayList<DocumentsModel> documentsModelArrayList =
                                                        getAllDocID(foundEmailModel, false);
                                                for (byte b = 0; b < documentsModelArrayList.size(); b++) {
                                                    JSONObject attachmentJsonObject = new JSONObject();
                                                    // The entry's ID becomes the server response id,
                                                    // replacing the local document id held in the
                                                    // compose JSON.
                                                    attachmentJsonObject.put("ID", documentsModelArrayList.get(b).getServer_response_id());
                                                    attachmentJsonObject.put("DOCUMENT_NAME", documentsModelArrayList.get(b).getDocument_name());
                                                    attachmentJsonObject.put("DELETED", 0);
                                                    attachmentJsonObject.put("mIsDownloaded", 0);
                                                    attachmentJsonObject.put("mIsUploaded", 0);
                                                    attachmentsJsonArray.put(attachmentJsonObject);
                                                }
                                                JSONObject json = new JSONObject(foundEmailModel.getJson_compose());
                                                // Removing and then putting replaces the ATTACHMENTS
                                                // array entirely, dropping any other fields the
                                                // original entries carried.
                                                json.remove("ATTACHMENTS");
                                                json.put("ATTACHMENTS", attachmentsJsonArray);
                                                foundEmailModel.setJson_compose(json.toString());
                                                // sendEmail clears the email's dirty flag only when
                                                // the server call succeeds.
                                                sendEmail(foundEmailModel);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, documentsModel.getID(),documentsModel.getDocument_name());
                        synchronized (imageUploadReq) {
                            AppController.getInstance().addToRequestQueue(imageUploadReq);
                        }
                    }
                } else {
                    sendEmail(model);
                }
            }
        }
    }


    void uploaddocuments() throws Exception {
        // Uploads each dirty document as a multipart request carrying its id, name, parent id,
        // type and path. On success it clears dirty_flag and stores the server id in the Documents
        // table, the same two updates used for email attachments. A failure is only logged, so the
        // row stays dirty for the next sync.
        ArrayList<QuotationDocModel> list = DatabaseManager.getInstance(AppController.getAppContext()).getAllDocuments();
        for (final QuotationDocModel model : list) {
            if (model.getDirtyFlag() == 1) {
                //------------------Document Upload---------------------------------------
                LogUtil.e("getDocumentPath() " , "" +model.getDocumentPath());
                LogUtil.e("getDocument_name() " , "" +model.getDocumentName());

                DocumentUploadMultipart imageUploadReq = new DocumentUploadMultipart<>(
                        "http://sync-server.example/Rest.svc/UploadDocumentToDatabase",
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                LogUtil.e("Service", "ResponseResult ID " + error);
                            }
                        },
                        new File(model.getDocumentPath())
                        , model.getDocumentName(),
                        new DocumentUploadMultipart.DocumentUpdateListener() {
                            @Override
                            public void onDocumentUpdateSuccessfully(String response) {
                                LogUtil.e("Service", "ResponseResult ID " + response);
                                //--------------------Update Flag False-----------------------------
                                ContentValues cv = new ContentValues();
                                cv.put("dirty_flag", 0);
                                // Both updates target the Documents table by ID; they are separate
                                // writes, so a failure between them can leave the row clean but
                                // without a server id.
                                DatabaseManager.getInstance(AppController.getAppContext()).updateDirtyFlag("Documents",
                                        model.getID(), "ID", cv);
                                //--------------------Update Document ServerResponse ID Locally-----------------------------
                                ContentValues cv2 = new ContentValues();
                                cv2.put("server_response_id", response);
                                DatabaseManager.getInstance(AppController.getAppContext()).updateDirtyFlag("Documents",
                                        model.getID(), "ID", cv2);

                            }
                        }, model.getID(), model.getDocumentName(),model.getParent_ID(),model.getDocumentType(),model.getDocumentPath());
                synchronized (imageUploadReq) {
                    AppController.getInstance().addToRequestQueue(imageUploadReq);
                }
            }
        }
    }


    /**
     * Looks for the first dirty email whose attachments include docID and returns it only when
     * every one of its attachments has a non-empty server id; otherwise it returns null. For
     * example, an email with documents X (server id "17") and Y (empty) gives null until Y's
     * upload stores an id.
     */
    private EmailsModel isAllDocUploadedOnServer(String docID) {
        EmailsModel emailMode = null;
        ArrayList<EmailsModel> list =
                DatabaseManager.getInstance(AppController.getAppContext()).getAllEmail();
        for (EmailsModel model : list) {
            if (model.getDirtyFlag() == 1) {
                ArrayList<DocumentsModel> documentsModelArrayList =
                        getAllDocID(model, false);
                for (int i = 0; i < documentsModelArrayList.size(); i++) {
                    // The loop keeps scanning after a match, but the email is the same, so the
                    // result does not change.
                    if (docID.equals(documentsModelArrayList.get(i).getID())) {
                        emailMode = model;
                    }
                }
                // The first email that lists the document decides the result; later emails are not
                // examined.
                if (emailMode != null) {
                    for (int i = 0; i < documentsModelArrayList.size(); i++) {
                        if (TextUtils.isEmpty(documentsModelArrayList.get(i).getServer_response_id())) {
                            return null;
                        }
                    }
                    return emailMode;
                }
            }
        }
        return emailMode;
    }

    /**
     * Reads the ATTACHMENTS array from the email's compose JSON and loads each listed document
     * from the local table by its ID. When needDirtyFlagAlso is true only dirty_flag 1 documents
     * are kept. If the JSON fails to parse or lacks ATTACHMENTS, the exception is caught and
     * whatever was collected up to that point is returned, possibly an empty list.
     */
    private ArrayList<DocumentsModel> getAllDocID(EmailsModel model, boolean needDirtyFlagAlso) {
        ArrayList<DocumentsModel> documentsModelArrayList = new ArrayList<>();
        String emailJSON = model.getJson_compose();
        try {
            JSONObject emailJSONObject = new JSONObject(emailJSON);
            JSONArray jsonArray = emailJSONObject.getJSONArray("ATTACHMENTS");
            for (byte j = 0; j < jsonArray.length(); j++) {
                JSONObject attachJsonObject = jsonArray.getJSONObject(j);
                String ID = attachJsonObject.getString("ID");

                DocumentsModel document = DatabaseManager.getInstance(AppController.getAppContext()).getDocumentByID(ID);
                if (needDirtyFlagAlso) {
                    if (document.getDirtyFlag() == 1) {
                        documentsModelArrayList.add(document);
                    }
                } else {
                    documentsModelArrayList.add(document);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return documentsModelArrayList;
    }

    /**
     * Sends the compose JSON through ApiExecutor and clears the email's dirty flag only on
     * success, so a failed send stays dirty and is retried on the next sync. A compose string that
     * is not valid JSON throws before any request is made.
     */
    void sendEmail(final EmailsModel model) throws JSONException {
        //--------------------Send email Again JSON-----------------------------
        ApiExecutor apiExecutor = new ApiExecutor(AppController.getAppContext(), new ApiExecutor.ApiExecutorResponseListener() {
            @Override
            public void onSuccessResponse() {
                //--------------------Update Flag False-------------------------------
                ContentValues cv = new ContentValues();
                cv.put("dirty_flag", 0);
                DatabaseManager.getInstance(AppController.getAppContext()).updateDirtyFlag("email", model.getID(), "ID", cv);
                LogUtil.d("updatelocallytoserver", "email send successfully sendEmail() = ");
            }

            @Override
            public void onErrorResponse(String errorResponse) {
                LogUtil.e("updatelocallytoserver", "error sendEmail() = " + errorResponse);
            }
        });
        apiExecutor.sendEmailWithoutAttachment(new JSONObject(model.getJson_compose()), false);
    }


    void uploadUserExpensesAndClaim(Context context, DashboadApisMethod db) {
        // Posts each stored expense master JSON through postExpenseData. A null or empty list
        // sends nothing. An exception on one item is logged and the loop continues with the next.
        LogUtil.e("UploadExpense", "UploadExpense uploadUserExpensesAndClaim()");
        ArrayList<ExpenseAndClaimHistoryModel> expensesJsonList = DatabaseManager.getInstance(context).getExpensesJson();
        if (expensesJsonList != null && expensesJsonList.size() > 0) {
            LogUtil.e("UploadExpense", "UploadExpense uploadUserExpensesAndClaim() SIZE > 0");
            for (ExpenseAndClaimHistoryModel expenseModel : expensesJsonList) {
                try {
                    JSONObject expenseCompleteJson = new JSONObject(expenseModel.getExpenseMasterJson());
                    db.postExpenseData(expenseCompleteJson, "expense_master", context, "http://sync-server.example/Rest.svc/CreateUpdateUserExpenses");

                } catch (Exception e) {
                    LogUtil.e("UploadExpense", "UploadExpense error " + e.toString());
                }
            }
        }
    }


    void uploadEMD(Context context, DashboadApisMethod db) {
        // Posts each stored EMD JSON as "emd_details"; rows that fail to parse are skipped and the
        // rest still go out.
        List<String> emdList = DatabaseManager.getInstance(context).getEmdJSON();
        if (emdList.size() > 0) {
            for (String jsonData : emdList) {
                try {
                    db.postData(new JSONObject(jsonData), "emd_details", context, "http://sync-server.example/Rest.svc/CreateUpdateEMD");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    void uploadConveyanceDetails(Context context, DashboadApisMethod db) {
        // Posts each stored conveyance JSON as "conveyance_master"; rows that fail to parse are
        // skipped and the rest still go out.
        List<String> conveyanceDetailsList =
                DatabaseManager.getInstance(context).getConveyanceDetailsJson();
        if (conveyanceDetailsList.size() > 0) {
            for (String jsonData : conveyanceDetailsList) {
                try {
                    db.postData(new JSONObject(jsonData), "conveyance_master", context, "http://sync-server.example/Rest.svc/CreateUpdateUserConveyance");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Registers this object as the sync listener before starting the task, so the completion and
     * error callbacks can dismiss the dialog. The synchronized modifier only covers starting the
     * task; the work runs asynchronously, so two calls can overlap.
     */
    synchronized public void sendData(DashboadApisMethod db, Context context, boolean showDialog) {
        db.initSyncListener(this);
        new TaskRunner(context, db, showDialog).execute();
    }

    @Override
    public void OnSyncGetDataCompleted() {

    }

    @Override
    public void OnSyncPostDataCompleted() {
        // Dismisses the dialog once DashboadApisMethod reports that posting has finished.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    public void OnSyncError(VolleyError error) {
        // Also dismisses on error, so a failed request does not leave the non-cancelable dialog on
        // screen.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Runs a single module's upload by name in the background. Unlike sendData, it does not
     * register this object as the sync listener.
     */
    synchronized public void sendDataModuleWise(DashboadApisMethod db, Context context, boolean showDialog, String apiname) {
        new sendModuleData(context, db, showDialog, apiname).execute();
    }

    /**
     * One-shot background task that runs a single upload chosen by module name, then refreshes the
     * sync screen when its context is a SyncActivity.
     */
    private class sendModuleData extends AsyncTask<String, String, String> {
        private Context context;
        String apiname = "";
        DashboadApisMethod db;
        boolean showDialog;

        sendModuleData(Context context, DashboadApisMethod db, boolean showDialog, String apiname) {
            this.context = context;
            this.db = db;
            this.showDialog = showDialog;
            this.apiname = apiname;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            // The case labels are the same module and table names the upload methods post under.
            // An unrecognised name runs nothing, but onPostExecute still refreshes. A null apiname
            // makes the String switch throw a NullPointerException on the background thread.
            switch (apiname) {
                case "user_checkin":
                    uploadCheckIn(context, db);
                    break;
                case "contact":
                    uploadContacts(context, db);
                    break;
                case "opportunity":
                    uploadOpportunity(context, db);
                    break;
                case "acitivity_log":
                    uploadActivities(context, db);
                    break;

                case "quotation_summary":
                    uploadQuatationSummary(context, db);
                    break;
                case "propose_commercial":
                    uploadCommercialSummary(context, db);
                    break;
                case "email":
                    try {
                        // JSON failures from the email pass are printed and swallowed, so the page
                        // refresh still happens.
                        uploadEmails();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "site_info":
                    uploadSiteinfo(context, db);
                    break;

                case "meetings":
                    uploadCalendar(context, db);
                    break;
                case "expense_master":
                    uploadUserExpensesAndClaim(context, db);
                    break;
                case "emd_details":
                    uploadEMD(context, db);
                    break;
                case "conveyance_master":
                    uploadConveyanceDetails(context, db);
                    break;
                case "Documents":
                    try {
                        // Any exception from the document pass is printed and swallowed so the
                        // task still reaches onPostExecute.
                        uploaddocuments();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "NativeProfile":
                    updateProfile(db);
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread once the dispatch returns. For emails, documents and the
            // profile picture the requests are only queued by then, so the refreshed page may not
            // yet show their results.
            if (context instanceof SyncActivity) {
                ((SyncActivity) context).RefreshPage();
            }
        }
    }

    /**
     * The full-sync task used by sendData. It shows the optional dialog, uploads check-ins and
     * then meetings in that order on a background thread, and dismisses the dialog when it
     * finishes.
     */
    private class TaskRunner extends AsyncTask<String, String, String> {
        private Context context;
        DashboadApisMethod db;
        boolean showDialog;

        TaskRunner(Context context, DashboadApisMethod db, boolean showDialog) {
            this.context = context;
            this.db = db;
            this.showDialog = showDialog;
        }

        @Override
        protected void onPreExecute() {
            // Shown on the UI thread before doInBackground starts, and only when the caller asked
            // for it.
            if (showDialog) {
                setProgressDialogMsg("Please wait while uploading data....", context);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Both passes run in sequence on the background thread, and each one only posts the
            // rows it reads.
            uploadCheckIn(context, db);
            uploadCalendar(context, db);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismisses when the background work returns, which can be before server responses
            // arrive. The listener callbacks may also dismiss it, and the isShowing checks keep a
            // second dismissal from being attempted.
            if (context != null && pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }

        }
    }
}
