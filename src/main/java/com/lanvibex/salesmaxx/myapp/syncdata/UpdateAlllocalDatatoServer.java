/*
 * Pushes locally stored records that still need syncing to the server: each upload method reads
 * rows from DatabaseManager, turns their stored JSON strings into JSON objects and hands them to
 * DashboadApisMethod, ApiExecutor or a multipart request queued on AppController. sendData is the
 * entry point for the background run, where onPreExecute may show a progress dialog,
 * doInBackground uploads activities, check-ins, opportunities, contacts, quotation summaries and
 * commercial summaries in that order, and onPostExecute dismisses the dialog. The calendar,
 * location, EMD, expense, profile and email uploads are not part of that task. Emails go in two
 * stages: dirty attachments are uploaded first and their server ids stored in the Documents table,
 * and an email is sent once every attachment it lists has a server id.
 */
package com.lanvibex.salesmaxx.myapp.syncdata;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crash.FirebaseCrash;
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
import com.lanvibex.salesmaxx.myapp.singletons.EmailAttachmentSingleton;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.utils.ApiExecutor;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;
import com.lanvibex.salesmaxx.myapp.utils.ProfilePictureMultipartsRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAlllocalDatatoServer {
  /**
   * Created lazily; getInstance is synchronized, so two threads calling it for the first time
   * still end up with one shared instance.
   */
  private static UpdateAlllocalDatatoServer instance = null;
  /**
   * Shared by setProgressDialogMsg and TaskRunner.onPostExecute; it only ever refers to the most
   * recently created dialog.
   */
  private ProgressDialog pDialog;


  private UpdateAlllocalDatatoServer() {
  }

  public static synchronized UpdateAlllocalDatatoServer getInstance() {
    if (instance == null) {
      instance = new UpdateAlllocalDatatoServer();
    }
    return instance;
  }

  /**
   * Falls back to the application context when given null. Any dialog still showing is dismissed
   * before the field is replaced, so this instance keeps at most one of its dialogs on screen, and
   * tapping outside does not close it.
   */
  void setProgressDialogMsg(String msg, Context mContext) {
    if (mContext == null) {
      mContext = AppController.getAppContext();
    }
    if (mContext != null) {
      if (pDialog != null && pDialog.isShowing()) {
        pDialog.dismiss();
      }
      pDialog = new ProgressDialog(mContext);
      pDialog.setCanceledOnTouchOutside(false);
      pDialog.setMessage(msg);
      if (pDialog != null && !pDialog.isShowing()) {
        pDialog.show();
      }
    }
  }

  /**
   * Reads every quotation summary row, parses its JSON string and passes it to db together with
   * the row id. This method does no dirty-flag check, so which rows are uploaded depends only on
   * getQuotationSummaryList. A row whose string fails to parse is skipped and the loop goes on.
   */
  void uploadQuatationSummary(Context context, DashboadApisMethod db) {
    List<BasicContactJSON> summaryList = DatabaseManager.getInstance(context).getQuotationSummaryList();
    if (summaryList.size() > 0) {
      Iterator<BasicContactJSON> iterator = summaryList.iterator();
      while (iterator.hasNext()) {
        BasicContactJSON model = iterator.next();
        LogUtil.e("uploadQuatationSummary", "Model id" + model.getId());
        LogUtil.e("uploadQuatationSummary", "Model json  " + model.getJsonStr());
        JSONObject json = null;
        try {
          json = new JSONObject(model.getJsonStr());
          db.uploadQuaotationSummary(json, model.getId(), context);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Works like uploadQuatationSummary, but reads the commercial summary rows and posts them
   * through db.uploadCommercialSummary.
   */
  void uploadCommercialSummary(Context context, DashboadApisMethod db) {
    List<BasicContactJSON> summaryList = DatabaseManager.getInstance(context).getCommercialSummaryList();
    if (summaryList.size() > 0) {
      Iterator<BasicContactJSON> iterator = summaryList.iterator();
      while (iterator.hasNext()) {
        BasicContactJSON model = iterator.next();
        LogUtil.e("uploadCommercialSummary", "Model id" + model.getId());
        LogUtil.e("uploadCommercialSummary", "Model json  " + model.getJsonStr());
        JSONObject json = null;
        try {
          json = new JSONObject(model.getJsonStr());
          db.uploadCommercialSummary(json, model.getId(), context);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Goes through every PCL record and posts only those whose dirty flag is set, under the
   * "opportunity" key; clean records are logged but not sent.
   */
  void uploadOpportunity(Context context, DashboadApisMethod db) {
    List<PCLDatailsModel> contactList = DatabaseManager.getInstance(context).getAllContacts();
    if (contactList.size() > 0) {
      Iterator<PCLDatailsModel> iterator = contactList.iterator();
      while (iterator.hasNext()) {
        PCLDatailsModel model = iterator.next();
        LogUtil.e("Oppor", "Model " + model.getJsonData());
        LogUtil.e("Oppor", "Model Flag  " + model.isDirtyFlag());
        if (model.isDirtyFlag()) {
          try {
            db.postJsonStringData(model, "opportunity", context);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * For every PCL record, rebuilds its JSON as a contact payload holding only this record's dirty
   * contacts, and posts it under the "contact" key.
   */
  void uploadContacts(Context context, DashboadApisMethod db) {
    List<PCLDatailsModel> contactList = DatabaseManager.getInstance(context).getAllContacts();
    if (contactList.size() > 0) {

      Iterator<PCLDatailsModel> iterator = contactList.iterator();
      while (iterator.hasNext()) {
        PCLDatailsModel model = null;
        try {
          model = iterator.next();
          String jsonData = model.getJsonData();
          JSONObject mainObject = new JSONObject(jsonData);
          // The assigned user is always overwritten with the logged-in user's id and name from
          // preferences, whatever the stored JSON held.
          mainObject.put("ASSIGNED_ID", SharedPrefsUtils.getInstance().getStringPreference(context, "LoginUserID"));
          mainObject.put("ASSIGNED_ID_NAME", SharedPrefsUtils.getInstance().getStringPreference(context, "App_user_name"));
          // These fields are dropped from the payload. "Documents" is then sent as an empty array
          // rather than being left out.
          mainObject.remove("Contacts");
          mainObject.remove("DATE_MODIFIED_UTC");
          mainObject.remove("ASSIGNED_TO");
          mainObject.remove("ASSIGNED_TO_NAME");
          mainObject.remove("CONTACTBILLINGVALUE");
          mainObject.remove("LOST_REASON");
          mainObject.remove("LOST_TO");
          mainObject.remove("WEBSITE");
          mainObject.remove("FAX");
          mainObject.remove("EMAIL");
          mainObject.remove("CURRENT_SECURITY_AGENCY");
          mainObject.remove("CURRENT_SECURITY_AGENCY_2");
          mainObject.remove("CLIENTREQUIREMENTS");
          mainObject.remove("Documents");
          mainObject.put("Documents", new JSONArray());
          String guID = model.getGuid();

          // Only contacts of this record's guid with dirty flag 1 are added; for example, a record
          // with three stored contacts of which one is dirty sends a Contacts array of length 1.
          JSONArray jary = new JSONArray();
          List<ContactModel> contactModel = DatabaseManager.getInstance(context).getAllContact(guID);
          Iterator<ContactModel> contactIterator = contactModel.iterator();
          while (contactIterator.hasNext()) {
            ContactModel m = contactIterator.next();
            if (m.getDirtyFlag() == 1) {
              String jData = m.getContactJson();
              jary.put(new JSONObject(jData));
            }
          }
          mainObject.put("Contacts", jary);
          // The model's JSON is replaced in memory even when nothing is posted.
          model.setJsonData(mainObject.toString());
          // A record with no dirty contacts is not posted at all.
          if (jary.length() > 0) {
            db.postOpportunityWithContacts(model, "contact", context);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }


  /**
   * Groups the activities that have dirty flag 1 by their PCL guid and posts one request per guid,
   * holding "ID" and an "OPPORTUNITIESACTIVITIES" array.
   */
  void uploadActivities(Context context, DashboadApisMethod db) {
    try {
      List<AcitivityLogModel> acitivityLogModelList = DatabaseManager.getInstance(context).getAllActivityWithDirtyFlag1();
      // Distinct guids in first-seen order; a null guid is also kept once.
      List<String> pclIDList = new ArrayList<>();
      Iterator<AcitivityLogModel> iterator = acitivityLogModelList.iterator();
      while (iterator.hasNext()) {
        AcitivityLogModel m = iterator.next();
        if (!pclIDList.contains(m.getPclGuid())) {
          pclIDList.add(m.getPclGuid());
        }
      }

      for (int i = 0; i < pclIDList.size(); i++) {
        try {
          JSONObject innerObject = new JSONObject();
          String id = pclIDList.get(i);
          innerObject.put("ID", id);
          JSONArray jsonArray = new JSONArray();
          Iterator<AcitivityLogModel> activityIterator = acitivityLogModelList.iterator();
          while (activityIterator.hasNext()) {
            AcitivityLogModel m = activityIterator.next();
            // contains is a substring test, so an activity whose guid is a substring of id is also
            // put in this group, besides those with an equal guid. A null id throws
            // NullPointerException here, which falls to the outer catch and ends the loop for all
            // remaining ids.
            if (m.getPclGuid() != null && id.contains(m.getPclGuid())) {
              jsonArray.put(new JSONObject(m.getAcitivityJson()));
            }
          }
          innerObject.put("OPPORTUNITIESACTIVITIES", jsonArray);
          // A group whose array stayed empty is not posted.
          if (jsonArray.length() > 0) {
            db.postActivityLog(innerObject, "acitivity_log", context);
          }
        } catch (JSONException e) {
          e.printStackTrace();
          FirebaseCrash.report(e);
        }
      }
    } catch (Exception e) {
      FirebaseCrash.report(e);
    }
  }

  /**
   * Passes null to getAllMeetings and posts each returned meeting on its own under the "meetings"
   * key; a meeting whose JSON fails to parse is skipped.
   */
  void uploadCalendar(Context context, DashboadApisMethod db) {
    List<Meetings> meetingList = DatabaseManager.getInstance(context).getAllMeetings(null);
    if (meetingList.size() > 0) {
      Iterator<Meetings> iterator = meetingList.iterator();
      while (iterator.hasNext()) {
        Meetings model = iterator.next();
        try {
          db.postData(new JSONObject(model.getJson_string()), "meetings", context, "http://sales-crm.example/Rest.svc/CreateUpdateMeetings");
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Collects every stored check-in into one "Checkin" array and posts it in a single request.
   * Malformed entries are skipped one by one. The request is still sent when there are no
   * check-ins, with an empty array.
   */
  void uploadCheckIn(Context context, DashboadApisMethod db) {
    List<String> checkInList = DatabaseManager.getInstance(context).getCheckInJSON();
    JSONObject jo = new JSONObject();
    JSONArray jsonArray = new JSONArray();
    try {
      Iterator<String> iterator = checkInList.iterator();
      while (iterator.hasNext()) {
        String jsonData = iterator.next();
        try {
          jsonArray.put(new JSONObject(jsonData));

        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
      jo.put("Checkin", jsonArray);
      db.postDataCheckins(jo, "user_checkin", context, "http://sales-crm.example/Rest.svc/SetCheckInDetailsList");
    } catch (Exception ex) {
      FirebaseCrash.report(ex);
    }
  }

  /**
   * Also sends a "Checkin" array, under the "user_location" key, to the same endpoint as
   * uploadCheckIn. Unlike uploadCheckIn, one malformed entry jumps to the outer catch and aborts
   * the whole upload. With no stored locations the object has no "Checkin" key and is posted
   * anyway.
   */
  void uploadlocationIn(Context context, DashboadApisMethod db) {
    try {
      List<String> locationList = DatabaseManager.getInstance(context).getlocationJSON();
      JSONObject outer_json_object = new JSONObject();
      JSONArray outer_array = new JSONArray();
      if (locationList.size() > 0) {
        Iterator<String> iterator = locationList.iterator();
        while (iterator.hasNext()) {
          String jsonData = iterator.next();
          JSONObject jo = new JSONObject(jsonData);
          outer_array.put(jo);
        }
        outer_json_object.put("Checkin", outer_array);
      }
      try {
        db.postData(outer_json_object, "user_location", context, "http://sales-crm.example/Rest.svc/SetCheckInDetailsList");
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } catch (Exception e) {
      FirebaseCrash.report(e);
    }
  }

  /**
   * The profile JSON is sent only when the "LocallyChanged" preference is true or a locally stored
   * token exists; the picture upload below runs either way.
   */
  void updateProfile(DashboadApisMethod db) {
    boolean needServerUpdate = SharedPrefsUtils.getInstance().getBooleanPreference(AppController.getAppContext(), "LocallyChanged", false);
    String FCM_TOKEN_ID_Pref = SharedPrefsUtils.getInstance().getStringPreference(AppController.getAppContext(), SharedPrefsUtils.SHARED_PARAM_KEY_FCM_TOKEN_ID);
    String tempID = SharedPrefsUtils.getInstance().getStringPreferenceTEMP(AppController.getAppContext(), SharedPrefsUtils.SHARED_PARAM_KEY_FCM_TOKEN_ID_LOCALLY);
    final Context context = AppController.getAppContext();
    // Note that tempID comes from getStringPreferenceTEMP, a different getter from the one used
    // for the stored token.
    if (needServerUpdate || !TextUtils.isEmpty(tempID)) {
      final JSONObject userJsonObject = new JSONObject();
      try {
        SharedPrefsUtils prefsUtils = SharedPrefsUtils.getInstance();

        userJsonObject.put("SMTP_USERPASSWORD", prefsUtils.getStringPreference(context, "smtp_userpassword"));
        userJsonObject.put("USER_PASSWORD", prefsUtils.getStringPreference(context, "user_password"));
        userJsonObject.put("MPIN", prefsUtils.getStringPreference(context, "user_mpin"));
        userJsonObject.put("USER_PHONE_MOBILE", prefsUtils.getStringPreference(context, "mobile_number"));
        // The token chosen works out to tempID whenever it is non-empty. For example, stored "A"
        // with temp "B" sends "B", stored "A" with temp "A" sends "A", and with an empty temp the
        // stored value is sent, even if it is empty too.
        if (TextUtils.isEmpty(tempID)) {
          userJsonObject.put("FCM_Token_ID", FCM_TOKEN_ID_Pref);
        } else if (!TextUtils.isEmpty(FCM_TOKEN_ID_Pref)) {
          if (tempID.equals(FCM_TOKEN_ID_Pref)) {
            userJsonObject.put("FCM_Token_ID", FCM_TOKEN_ID_Pref);
          } else {
            userJsonObject.put("FCM_Token_ID", tempID);
          }

        } else {
          userJsonObject.put("FCM_Token_ID", tempID);
        }
        db.updateUserProfile(userJsonObject);
      } catch (JSONException e) {
        LogUtil.e("updateProfile", "error " + e.toString());
      }
    }
    //////////Image upload here////////////
    final String picturePath = SharedPrefsUtils.getInstance().getStringPreference(context, SharedPrefsUtils.SHARED_PROFILE_PIC_PATH);
    if (!TextUtils.isEmpty(picturePath)) {
      ProfilePictureMultipartsRequest imageUploadReq = new ProfilePictureMultipartsRequest<>(context, "http://sales-crm.example/Rest.svc/SetNativeUserProfileImage",
              new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                  LogUtil.e("ImageUpload", "ImageUpload Response Error Occuerred ON USER profile.Java" + error.toString());

                }
              }, new ProfilePictureMultipartsRequest.ProfilePicUpdateListener() {
        @Override
        public void onProfilePicUpdateSuccessfully(String result) {
          LogUtil.e("ImageUpload", "ImageUpload Response success" + result);
          SharedPrefsUtils.getInstance().setStringPreference(context, SharedPrefsUtils.SHARED_PROFILE_PIC_PATH, "");
        }
      }, new File(picturePath), new File(picturePath).getName());
      AppController.getInstance().addToRequestQueue(imageUploadReq);
    }//////////////// End Image sync ////////////////
  }

  //region  Uplod all emails:--------------------------------------
  void uploadEmails() throws JSONException {

    // For each email with dirty flag 1, looks up its attachments that still have dirty flag 1. An
    // email with none is sent at once. Otherwise one upload per attachment is queued and the email
    // is sent from the success callback.
    ArrayList<EmailsModel> list = DatabaseManager.getInstance(AppController.getAppContext()).getAllEmail();
    for (final EmailsModel model : list) {
      if (model.getDirtyFlag() != 1) {
        continue;
      }
      final ArrayList<DocumentsModel> documentsModelArrayList = getAllDocID(model, true);

      // An email whose attachments were all uploaded earlier is sent with its stored ATTACHMENTS
      // left as they are.
      if (documentsModelArrayList.size() > 0) {
        for (final DocumentsModel documentsModel : documentsModelArrayList) {
          LogUtil.e("getDocumentPath() ", "" + documentsModel.getDocumentPath());
          LogUtil.e("getDocument_name() ", "" + documentsModel.getDocument_name());
          ProfilePictureMultipartsRequest imageUploadReq = new ProfilePictureMultipartsRequest<>("http://sales-crm.example/Rest.svc/UploadEmailAttachment",
                  new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                  }, new File(documentsModel.getDocumentPath()), documentsModel.getDocument_name(), new ProfilePictureMultipartsRequest.ProfilePicUpdateListener() {
            @Override
            public void onProfilePicUpdateSuccessfully(String response) {
              LogUtil.e("Service", "ResponseResult ID " + response);
              try {

                LogUtil.e("", "documentsModel.getID() = " + documentsModel.getID());
                // The response body is taken as the document's server id. The dirty flag is
                // cleared and that id stored in two separate updates of the same Documents row.
                ContentValues cv = new ContentValues();
                cv.put("dirty_flag", 0);
                DatabaseManager.getInstance(AppController.getAppContext()).updateDirtyFlag("Documents", documentsModel.getID(), "ID", cv);

                ContentValues cv2 = new ContentValues();
                cv2.put("server_response_id", response);
                DatabaseManager.getInstance(AppController.getAppContext()).updateDirtyFlag("Documents", documentsModel.getID(), "ID", cv2);

                // The new server id is appended to the list kept by the shared
                // EmailAttachmentSingleton.
                ArrayList<String> getSuccessfulUploadedIdList = EmailAttachmentSingleton.getInstance().getSuccessfulAttachmentId();
                getSuccessfulUploadedIdList.add(response);
                EmailAttachmentSingleton.getInstance().setSuccessfulAttachmentId(getSuccessfulUploadedIdList);
                // The email is sent only once every one of its attachments has a server id. For an
                // email with two attachments, the callback of whichever upload succeeds last finds
                // both ids and sends it, while the first one finds null.
                EmailsModel foundEmailModel = isAllDocUploadedOnServer(documentsModel.getID());
                if (foundEmailModel != null) {
                  // ATTACHMENTS is rebuilt from all of the email's attachments, not only the ones
                  // just uploaded, so each entry carries its server id in place of the local id.
                  JSONArray attachmentsJsonArray = new JSONArray();
                  final ArrayList<DocumentsModel> documentsModelArrayList = getAllDocID(foundEmailModel, false);
                  for (byte b = 0; b < documentsModelArrayList.size(); b++) {
                    final JSONObject attachmentJsonObject = new JSONObject();
                    attachmentJsonObject.put("ID", documentsModelArrayList.get(b).getServer_response_id());
                    attachmentJsonObject.put("DOCUMENT_NAME", documentsModelArrayList.get(b).getDocument_name());
                    attachmentJsonObject.put("DELETED", 0);
                    attachmentJsonObject.put("mIsDownloaded", 0);
                    attachmentJsonObject.put("mIsUploaded", 0);
                    attachmentsJsonArray.put(attachmentJsonObject);
                  }
                  JSONObject json = new JSONObject(foundEmailModel.getJson_compose());
                  json.remove("ATTACHMENTS");
                  json.put("ATTACHMENTS", attachmentsJsonArray);
                  foundEmailModel.setJson_compose(json.toString());
                  sendEmail(foundEmailModel);
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }, documentsModel.getID(), documentsModel.getDocument_name());

          synchronized (imageUploadReq) {
            AppController.getInstance().addToRequestQueue(imageUploadReq);
          }
        }
      } else {
        sendEmail(model);
      }
    }
  }


  /**
   * Scans the dirty emails in list order and stops at the first one whose attachments include
   * docID. It returns that email only if every attachment has a non-empty server id, otherwise
   * null. It also returns null when no dirty email lists docID.
   */
  private EmailsModel isAllDocUploadedOnServer(String docID) {
    ArrayList<EmailsModel> list = DatabaseManager.getInstance(AppController.getAppContext()).getAllEmail();
    EmailsModel emailMode = null;
    for (EmailsModel model : list) {
      if (model.getDirtyFlag() == 1) {
        final ArrayList<DocumentsModel> documentsModelArrayList = getAllDocID(model, false);

        byte i;
        for (i = 0; i < documentsModelArrayList.size(); i++) {
          if (docID.equals(documentsModelArrayList.get(i).getID())) {
            emailMode = model;
          }
        }
        if (emailMode != null) {
          for (i = 0; i < documentsModelArrayList.size(); i++) {
            if (TextUtils.isEmpty(documentsModelArrayList.get(i).getServer_response_id()))
              return null;
          }
          return emailMode;
        }
      }
    }
    return emailMode;
  }

  /**
   * Loads the Documents row for each "ID" in the email's ATTACHMENTS array, keeping only rows with
   * dirty flag 1 when needDirtyFlagAlso is true. If ATTACHMENTS is missing, getJSONArray throws
   * and the list comes back empty, so uploadEmails sends that email directly. A parse error
   * partway through returns the rows found so far.
   */
  private ArrayList<DocumentsModel> getAllDocID(EmailsModel model, boolean needDirtyFlagAlso) {
    ArrayList<DocumentsModel> documentsModelArrayList = new ArrayList<>();
    String emailJSON = model.getJson_compose();
    try {
      JSONObject emailJsonObject = new JSONObject(emailJSON);
      JSONArray jsonArray = emailJsonObject.getJSONArray("ATTACHMENTS");
      for (byte j = 0; j < jsonArray.length(); j++) {
        String ID = jsonArray.getJSONObject(j).getString("ID");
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
   * Sends the compose JSON without attachments through ApiExecutor. Only on success is the email's
   * dirty flag cleared, so an email that failed keeps flag 1 and is picked up again by the next
   * uploadEmails. A compose string that fails to parse throws JSONException to the caller.
   */
  void sendEmail(final EmailsModel model) throws JSONException {
    ApiExecutor apiExecutor = new ApiExecutor(AppController.getAppContext(), new ApiExecutor.ApiExecutorResponseListener() {
      @Override
      public void onSuccessResponse() {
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

  //endregion:--------------------------------------

  //Sending expenses and Claim data
  void uploadUserExpensesAndClaim(Context context, DashboadApisMethod db) {
    // Posts each expense master JSON in its own request; a null or empty list sends nothing. Any
    // exception on one record is logged and the loop moves on to the next.
    LogUtil.e("UploadExpense", "UploadExpense uploadUserExpensesAndClaim()");
    ArrayList<ExpenseAndClaimHistoryModel> listOfExpenses = DatabaseManager.getInstance(context).getExpensesJson();
    if (listOfExpenses != null && listOfExpenses.size() > 0) {
      LogUtil.e("UploadExpense", "UploadExpense uploadUserExpensesAndClaim() SIZE > 0");
      Iterator<ExpenseAndClaimHistoryModel> iterator = listOfExpenses.iterator();
      while (iterator.hasNext()) {
        ExpenseAndClaimHistoryModel expenseModel = iterator.next();
        String expenseJson;
        JSONObject expenseCompleteJson;
        try {
          expenseJson = expenseModel.getExpenseMasterJson();
          expenseCompleteJson = new JSONObject(expenseJson);

          db.postExpenseData(expenseCompleteJson, "expense_master", context, "http://sales-crm.example/Rest.svc/CreateUpdateUserExpenses");
        } catch (Exception e) {
          LogUtil.e("UploadExpense", "UploadExpense error " + e.toString());
        }
      }
    }
  }

  void uploadEMD(Context context, DashboadApisMethod db) {
    // Posts each stored EMD JSON on its own under the "emd_details" key; an entry that fails to
    // parse is skipped.
    List<String> emdList = DatabaseManager.getInstance(context).getEmdJSON();
    if (emdList.size() > 0) {
      Iterator<String> emd = emdList.iterator();
      while (emd.hasNext()) {
        String emdJson = emd.next();
        try {
          db.postData(new JSONObject(emdJson), "emd_details", context, "http://sales-crm.example/Rest.svc/CreateUpdateEMD");
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * synchronized only guards starting the task. Each call creates a new TaskRunner, and execute()
   * uses AsyncTask's default serial executor, so tasks from repeated calls run one after another.
   */
  public synchronized void sendData(DashboadApisMethod db, Context context, boolean showDialog) {
    new TaskRunner(context, db, showDialog).execute();
  }

  /**
   * Carries the caller's context, db and dialog choice from sendData to the task's callbacks.
   */
  private class TaskRunner extends AsyncTask<String, String, String> {
    DashboadApisMethod db;
    private Context context;
    boolean showDialog;

    TaskRunner(Context context, DashboadApisMethod db, boolean showDialog) {
      this.context = context;
      this.db = db;
      this.showDialog = showDialog;
    }


    @Override
    protected String doInBackground(String... params) {
      // The six uploads run in this order on the background thread; each one handles its own parse
      // errors, so a failure in one does not stop those after it.
      uploadActivities(context, db);
      uploadCheckIn(context, db);
      uploadOpportunity(context, db);
      uploadContacts(context, db);
      uploadQuatationSummary(context, db);
      uploadCommercialSummary(context, db);
      return null;
    }

    @Override
    protected void onPostExecute(String result) {
      // Dismisses whatever dialog pDialog holds at that moment, which may have been shown by a
      // later call, and does nothing when context is null.
      if (context != null) {
        if (pDialog != null && pDialog.isShowing()) {
          pDialog.dismiss();
        }
      }

    }

    @Override
    protected void onPreExecute() {
      // Runs on the main thread before doInBackground, so the dialog is up before any upload
      // starts.
      if (showDialog) {
        setProgressDialogMsg("Please wait while uploading data....", context);
      }
    }
  }
}
