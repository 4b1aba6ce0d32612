/*
 * Sends Volley HTTP requests that keep the app's local database in step with a REST service, and
 * pushes local edits back to it. Download methods build a GET URL, fill in an incremental date
 * through addQueryParam, sometimes add a per-user $filter, attach the headers from Commons, and
 * pass the parsed reply to a DatabaseUtil save method, usually on a newly started thread. Upload
 * methods POST a JSON payload and, when the reply carries an ID under "d", clear that row's dirty
 * flag through DatabaseManager. Failures go to error(), which forwards them to the optional
 * SyncListener. getMeetingDetails and getEMD also report completion to that listener after a fixed
 * delay.
 */
package com.lanvibex.salesmaxx.myapp.subactivities;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.activities.MainActivity;
import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.database.DatabaseUtil;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.dialogs.NudgeDialog;
import com.lanvibex.salesmaxx.myapp.dialogs.UpdateAPKDialog;
import com.lanvibex.salesmaxx.myapp.models.PCLDatailsModel;
import com.lanvibex.salesmaxx.myapp.utils.Commons;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Callers can share one object through getInstance or build their own with the public constructor,
 * and the two routes do not share the listener or the context, because both live in instance
 * fields. The synchronized methods lock on the object they are called on. That lock covers only
 * building and queueing a request; the response and error listeners run later, outside it, so two
 * requests from the same object can still be answered and saved at the same time.
 */
public class DashboadApisMethod {

    /**
     * Used as a log-tag prefix. For example, the URL helpers log under TAG followed by their own
     * method name, so the full class name shows up in their log lines.
     */
    static final String TAG = DashboadApisMethod.class.getName();
    private static String SERIAL_NO = null;
    /**
     * Created lazily by getInstance and never reset in the shown code. The Context passed on the
     * first getInstance call therefore stays in use for the life of the process, and contexts
     * passed on later calls have no effect.
     */
    private static DashboadApisMethod instance = null;
    /**
     * Kept as given and never replaced. It is used by the DatabaseUtil save calls, the preference
     * reads and writes, and getHeadersParams, so it has to stay usable for as long as requests
     * made through this object can still answer. Upload methods that take their own Context
     * parameter named c shadow this field inside their listeners.
     */
    private Context c;
    private String done = "false";


    /**
     * Stays null until initSyncListener is called. While it is null, error() does nothing, and
     * getMeetingDetails and getEMD do not schedule their delayed completion calls.
     */
    SyncListener syncListener = null;


    /**
     * Keeps the given context as it is. Unlike getInstance, this builds a new object on every
     * call, so a caller that uses it gets a listener slot separate from the shared instance.
     */
    public DashboadApisMethod(Context c) {
        this.c = c;
    }


    /**
     * Returns the cached object. ctx is used only when nothing is cached yet, so later arguments
     * are ignored, even if they belong to a different Activity.
     */
    public static DashboadApisMethod getInstance(Context ctx) {
        if (instance == null) {
            instance = new DashboadApisMethod(ctx);
        }
        return instance;
    }


    /**
     * Replaces any earlier listener, and passing null turns off error forwarding and the delayed
     * completion signals. error() reads the field when a callback fires, not when the request is
     * queued, so a listener set after queueing still receives that request's error.
     */
    public void initSyncListener(SyncListener listener) {
        this.syncListener = listener;
    }

    public String getLoggedInUserID() {
        // Read on every call, so a later login's user is the one returned.
        return SharedPrefsUtils.getInstance().getStringPreference(c, "LoginUserID");
    }

    /**
     * Appends a $filter query parameter that limits results to rows whose ASSIGNED_USER_ID is the
     * logged-in user. Uri.Builder percent-encodes the value and joins it with & when the URL
     * already has a query. Example: user ID 7 on a URL ending in ?LastUpdateDatetime=abc gives
     * ...?LastUpdateDatetime=abc&%24filter=ASSIGNED_USER_ID%20eq%20'7'. The ID is read from
     * preferences on each call and placed between single quotes as it stands.
     */
    private String getFilterURLByUserID(String URLWithoutFilter) {

        String URLWithFilter = Uri.parse(URLWithoutFilter).buildUpon()
                .appendQueryParameter("$filter", "ASSIGNED_USER_ID eq '" + getLoggedInUserID() + "'")
                .build().toString();
        LogUtil.d(TAG + "getFilterURLByUserID", URLWithFilter);

        return URLWithFilter;
    }


    /**
     * Builds the same filter as the one-argument version and adds a date_modified lower bound. A
     * null or empty date becomes '', so the clause reads date_modified gt ''. Example: user 7 and
     * date abc give, before encoding, $filter=ASSIGNED_USER_ID eq '7' and date_modified gt 'abc'.
     */
    private String getFilterURLByUserID(String URLWithoutFilter, String lastModifiedDate) {
        if (TextUtils.isEmpty(lastModifiedDate)) {
            lastModifiedDate = "";
        }

        String URLWithFilter = Uri.parse(URLWithoutFilter).buildUpon()
                .appendQueryParameter("$filter", "ASSIGNED_USER_ID eq '" + getLoggedInUserID() + "' and date_modified gt '" + lastModifiedDate + "'")
                .build().toString();
        LogUtil.d(TAG + "getFilterURLByUserID", URLWithFilter);

        return URLWithFilter;
    }

    /**
     * Produces the same $filter text as the two-argument getFilterURLByUserID. Only its log tag
     * differs, and no module name enters the filter.
     */
    private String getFilterURLByModuleName(String URLWithoutFilter, String lastModifiedDate) {
        if (TextUtils.isEmpty(lastModifiedDate)) {
            lastModifiedDate = "";
        }

        String URLWithFilter = Uri.parse(URLWithoutFilter).buildUpon()
                .appendQueryParameter("$filter", "ASSIGNED_USER_ID eq '" + getLoggedInUserID() + "' and date_modified gt '" + lastModifiedDate + "'")
                .build().toString();
        LogUtil.d(TAG + "getFilterURLByModuleName ", URLWithFilter);
        return URLWithFilter;
    }


    void setProgressDialogMsg(String message) {
    }


    /**
     * Rewrites a URL whose query ends in a placeholder such as ?LastUpdateDatetime= so that the
     * placeholder takes lastModifiedDate as its value. It removes the literal ?Name= text and then
     * appends Name=value through Uri.Builder, which restores the ? and percent-encodes the value.
     * Example: ...GetCityMasterInfo?LastUpdateDatetime= with value a b becomes
     * ...GetCityMasterInfo?LastUpdateDatetime=a%20b. A URL that contains neither LastUpdate nor
     * Quotation comes back unchanged. A null URL throws NullPointerException at the first
     * toLowerCase.
     */
    public String addQueryParam(String URL, String lastModifiedDate) {

        // Null and empty dates both become "", which leaves a bare Name= in the result rather than
        // dropping the parameter.
        if (lastModifiedDate == null || TextUtils.isEmpty(lastModifiedDate)) {
            lastModifiedDate = "";
        }

        String refined_url = "";


        // Matching lowercases both sides, but the replace calls below are case-sensitive. A
        // placeholder is stripped only when the URL spells it exactly as the replace string does,
        // so a new spelling needs a branch whose replace text matches it character for character.
        if (URL.toLowerCase().contains("LastUpdate".toLowerCase()))//for urls with query param
        {
            // This test must come before the ?LastUpdateDate test, because that text is a prefix
            // of this one. The shorter branch would also match a ?LastUpdateDatetime= URL, but its
            // replace string would find nothing to strip, leaving the old placeholder in place and
            // adding a second parameter.
            if (URL.toLowerCase().contains("?LastUpdateDatetime".toLowerCase())) {
                String s = URL.replace("?LastUpdateDatetime=", "");
                refined_url = Uri.parse(s).buildUpon()
                        .appendQueryParameter("LastUpdateDatetime", lastModifiedDate)
                        .build().toString();
                LogUtil.e("", "the s = " + s + "url = " + refined_url);
            } else if (URL.toLowerCase().contains("?LastUpdateDate".toLowerCase())) {
                String s = URL.replace("?LastUpdateDate=", "");
                refined_url = Uri.parse(s).buildUpon()
                        .appendQueryParameter("LastUpdateDate", lastModifiedDate)
                        .build().toString();

                LogUtil.e("", "the s = " + s + "url = " + refined_url);
            } else if (URL.toLowerCase().contains("?LastUpdatedate".toLowerCase())) {
                String s = URL.replace("?LastUpdatedate=", "");
                refined_url = Uri.parse(s).buildUpon()
                        .appendQueryParameter("LastUpdatedate", lastModifiedDate)
                        .build().toString();

                LogUtil.e("", "the s = " + s + "url = " + refined_url);
            }
            else if (URL.toLowerCase().contains("?LastUpdateddate".toLowerCase())) {
                String s = URL.replace("?LastUpdateddate=", "").replace("?LastUpdatedDate=", "");
                refined_url = Uri.parse(s).buildUpon()
                        .appendQueryParameter("LastUpdateddate", lastModifiedDate)
                        .build().toString();

                LogUtil.e("", "the s = " + s + "url = " + refined_url);
            } else if (URL.toLowerCase().contains("?LastUpdatedDate".toLowerCase())) {
                String s = URL.replace("?LastUpdatedDate=", "").replace("?LastUpdateddate=", "");
                refined_url = Uri.parse(s).buildUpon()
                        .appendQueryParameter("LastUpdatedDate", lastModifiedDate)
                        .build().toString();

                LogUtil.e("", "the s = " + s + "url = " + refined_url);
            }
            else if (URL.toLowerCase().contains("?Quotation_ID".toLowerCase())) {
                String s = URL.replace("?Quotation_ID=", "").replace("?Quotation_ID=", "");
                refined_url = Uri.parse(s).buildUpon()
                        .appendQueryParameter("Quotation_ID", lastModifiedDate)
                        .build().toString();

                LogUtil.e("", "the s = " + s + "url = " + refined_url);
            }
            else {
                refined_url = Uri.parse(URL).buildUpon().build().toString();
            }

        } else if (URL.toLowerCase().contains("Quotation".toLowerCase())) {
            String s = URL.replace("?Quotation_ID=", "");
            refined_url = Uri.parse(s).buildUpon()
                    .appendQueryParameter("Quotation_ID", lastModifiedDate)
                    .build().toString();

            LogUtil.e("", "the s = " + s + "url = " + refined_url);
        }
        else {
            refined_url = Uri.parse(URL).buildUpon().build().toString();
        }
        LogUtil.d(TAG + "addQueryParam", refined_url);

        return refined_url;
    }


    /**
     * Fetches the logged-in user's profile with a GET. The base URL has no placeholder, so
     * addQueryParam returns it unchanged and lastModifiedDate does not reach the request. A given
     * dialog is shown before queueing and is dismissed on success and on a Volley error, but it
     * stays up when the reply carries a Message. On success the profile is saved on the delivery
     * thread together with the dialog, or on a new thread when no dialog was passed.
     */
    public synchronized void getnativeuserprofile(String lastModifiedDate, boolean isCalledfromLoginScreen, final Context context, final ProgressDialog progressDialog) {
        // Tag used to cancel the request
        String tag_string_req 	= "string_req";
        if(progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();

        if(isCalledfromLoginScreen)
            setProgressDialogMsg("Loading...");

        String url 				= addQueryParam("http://api.example/Rest.svc/GetNativeUserProfile",lastModifiedDate);

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET, url,null,new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.d("getnativeuserprofile",response.toString());
                // isNull is true both when Message is missing and when it maps to JSON null, so
                // either form counts as success.
                if (response.isNull("Message")) {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();

                        // setUserProfile receives the dialog that was just dismissed and runs on
                        // the thread that delivered the response. The branch below runs the same
                        // save on a new thread and passes null for the dialog.
                        DatabaseUtil.getInstance().setUserProfile(response, c, progressDialog);
                    } else {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                DatabaseUtil.getInstance().setUserProfile(
                                        response, c,
                                        null);
                            }
                        }).start();

                    }
                } else {
                    // Toasts need a Context, so when the caller passed none, the application
                    // context from AppController is used instead. Any exception from showing the
                    // toast is printed and reported to Firebase Crash rather than thrown out of
                    // the listener.
                    try{
                        if(context != null)
                            Toast.makeText(context, "unable to update your profile",Toast.LENGTH_LONG).show();
                        else
                            Toast.makeText(AppController.getAppContext(), "unable to update your profile",Toast.LENGTH_LONG).show();
                    }catch (Exception e){
                        e.printStackTrace();
                        FirebaseCrash.report(e);
                    }

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // The dialog is closed first. The error is then shown as a toast, printed, and
                // passed to error(), so a registered SyncListener also receives it.
                if (progressDialog != null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                try{
                    if(context != null)
                        Toast.makeText(context, error.toString(),Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(AppController.getAppContext(), error.toString(),Toast.LENGTH_LONG).show();
                }catch (Exception e){
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                }


                error.printStackTrace();
                error(error);


            }
        }){
            // Attaches the headers that Commons builds from the stored context. Nearly every
            // request in this class overrides getHeaders the same way.
            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }
        };
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }


    /**
     * Logs in with a POST whose JSON body holds UserName and Password, then treats the reply like
     * the GET variant does: success when Message is missing or null, with the profile saved, and a
     * toast otherwise. Unlike the GET variant, a reply with a Message also dismisses the dialog.
     * This request does not override getHeaders, so the Commons headers are not attached to it.
     */
    public synchronized void getnativeuserprofile(String username, String password, boolean isCalledfromLoginScreen, final Context context, final ProgressDialog progressDialog) {
        // Tag used to cancel the request
        String tag_string_req 	= "string_req";
        JSONObject credentials = new JSONObject();
        // The keys are non-null literals, so this put does not throw for these two String values.
        // Under Android's org.json, a null username or password removes that key, and the body
        // then goes out without it.
        try {
            credentials.put("UserName", username);
            credentials.put("Password", password);
            LogUtil.e("getnativeuserprofile",username);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        if(progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();

        if(isCalledfromLoginScreen)
            setProgressDialogMsg("Loading...");

        String url 				= "http://api.example/Rest.svc/GetNativeUserProfile";

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.POST, url,credentials,new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.d("getnativeuserprofile",response.toString());
                if (response.isNull("Message")) {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();

                        DatabaseUtil.getInstance().setUserProfile(response, c, progressDialog);
                    } else {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                DatabaseUtil.getInstance().setUserProfile(
                                        response, c,
                                        null);
                            }
                        }).start();

                    }
                } else {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    try{
                        if(context != null)
                            Toast.makeText(context, "unable to update your profile",Toast.LENGTH_LONG).show();
                        else
                            Toast.makeText(AppController.getAppContext(), "unable to update your profile",Toast.LENGTH_LONG).show();
                    }catch (Exception e){
                        e.printStackTrace();
                        FirebaseCrash.report(e);
                    }

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                if (progressDialog != null) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                try{
                    if(context != null)
                        Toast.makeText(context, error.toString(),Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(AppController.getAppContext(), error.toString(),Toast.LENGTH_LONG).show();
                }catch (Exception e){
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                }


                error.printStackTrace();
                error(error);


            }
        });
        // Logs the request's content type, body, HTTP method and URL just before it is queued.
        Log.e("aa","aa -- req - "+obreq.getBodyContentType());
        Log.e("aa","aa -- req - "+obreq.getBody());
        Log.e("aa","aa -- req - "+obreq.getMethod());
        Log.e("aa","aa -- req - "+obreq.getUrl());
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }

    /**
     * Downloads city master data changed since lastModifiedDate. addQueryParam turns the
     * ?LastUpdateDatetime= placeholder into a real parameter, and the parsed reply goes to
     * DatabaseUtil.setCityMasterInfo on a new thread, so the database write stays off the delivery
     * thread. Errors are printed and forwarded through error(). Many of the download methods below
     * repeat this shape with a different endpoint, placeholder and save method.
     */
    public synchronized void getcitymasterinfo(String lastModifiedDate) {
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetCityMasterInfo?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getcitymasterinfo", response.toString());

                // Nothing waits for or keeps a reference to this thread. The method has already
                // returned, and its caller gets no signal when the save ends.
                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().setCityMasterInfo(
                                response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Same flow for state master data, using the ?LastUpdateDatetime= placeholder. The reply is
     * stored through saveStateMasterInfo on a background thread.
     */
    public synchronized void getstatemasterinfo(String lastModifiedDate) {
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetStateMasterInfo?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getstatemasterinfo", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveStateMasterInfo(
                                response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Same flow for district master data, using ?LastUpdateDatetime=. The reply is stored through
     * saveDistrictMasterInfo.
     */
    public synchronized void getdistrictmasterinfo(String lastModifiedDate) {
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetDistrictMasterInfo?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getdistrictmasterinfo", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveDistrictMasterInfo(
                                response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Uses the ?LastUpdatedDate= placeholder, which addQueryParam sends under the name
     * LastUpdateddate because of its lowercase matching. The reply is saved through
     * saveServiceMasterDetails.
     */
    public synchronized void getservicemasterDetails(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetServiceMasterDetails?LastUpdatedDate=");

// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetServiceMasterDetails?LastUpdatedDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                setProgressDialogMsg("Updating Service Master...");
                LogUtil.d("getservicemasterDetails", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveServiceMasterDetails(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }

    /**
     * After the date placeholder is filled in, getFilterURLByUserID appends a $filter with &, so
     * the server receives both the date and the ASSIGNED_USER_ID clause. Example: date abc and
     * user 7 give ...GetUserTarget?LastUpdateDatetime=abc&%24filter=ASSIGNED_USER_ID%20eq%20'7'.
     */
    public synchronized void getusertarget(String lastModifiedDate) {
// Tag used to cancel the request
        String tag_string_req = "string_req";

        String url = addQueryParam("http://api.example/Rest.svc/GetUserTarget?LastUpdateDatetime=", lastModifiedDate);
        // The one-argument filter is used here, so the date travels only in the query parameter
        // and not as a date_modified clause.
        url = getFilterURLByUserID(url);

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.d("getusertarget", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveUserTarget(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }

    /**
     * Downloads FAQ rows using ?LastUpdateDate= and the same per-user filter as getusertarget.
     * Unlike its neighbours, it does not log the reply before saving it through saveFAQ.
     */
    public synchronized void getFAQ(String lastModifiedDate) {
// Tag used to cancel the request
        String tag_string_req = "string_req";
        String url = addQueryParam("http://api.example/Rest.svc/GetFAQDetails?LastUpdateDate=", lastModifiedDate);
        url = getFilterURLByUserID(url);
        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveFAQ(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }

    /**
     * Fetches the profile image as a raw string rather than JSON. The whole response body is
     * stored under the user_Image preference on the delivery thread. This method is not
     * synchronized, and errors are logged and then forwarded through error().
     */
    public void getnativeuserprofileimage() {
        setProgressDialogMsg("Loading...");
// Tag to cancel request
        String tag_string_req = "string_req";
        StringRequest strReq = new StringRequest(Request.Method.GET,
                "http://api.example/Rest.svc/GetNativeUserProfileImage", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                LogUtil.d("imageprofile", response.toString());
                SharedPrefsUtils.getInstance().setStringPreference(c, "user_Image", response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e("imageerror", error.toString());
                error(error);
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeadersParams();
            }

        };
        AppController.getInstance().addToRequestQueue(strReq,
                tag_string_req);
    }

    /**
     * Posts a JSON object holding MEETING_ID, PCL_ID, CONTACT_ID and the logged-in USER_ID as
     * text/plain UTF-8. It uses a StringRequest, so the body comes from the getBody override
     * below. The reply string goes straight to saveCheckInData on the delivery thread, without the
     * background thread the download methods use.
     */
    public synchronized void getcheckindetails(String MEETING_ID, String PCL_ID, String CONTACT_ID) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetCheckInDetails");

// Tag used to cancel the request
        String tag_string_req = "string_req";

        Map<String, String> payload = new HashMap<>();
        payload.put("MEETING_ID", MEETING_ID);
        payload.put("PCL_ID", PCL_ID);
        payload.put("USER_ID", getLoggedInUserID());
        payload.put("CONTACT_ID", CONTACT_ID);


        // Serialised once here and captured by the anonymous request. The text sent is fixed at
        // this point, even if the request is retried.
        final String finalRequestBody = new JSONObject(payload).toString();

// prepare the Request
        StringRequest postRequest = new StringRequest(Request.Method.POST, "http://api.example/Rest.svc/GetCheckInDetails",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtil.d("getcheckindetails", response.toString());
                        DatabaseUtil.getInstance().saveCheckInData(response, c);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        error(error);


                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "text/plain; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // The utf-8 charset is one that every Java platform must support, so the catch is
                // not expected to run in practice. The method returns null only in that case.
                byte[] tempLoggingPayloadToBytes = null;
                try {
                    if (finalRequestBody != null)
                        tempLoggingPayloadToBytes = finalRequestBody.getBytes("utf-8");

                } catch (UnsupportedEncodingException e) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                            finalRequestBody, "utf-8");
                    FirebaseCrash.report(e);
                }

                return tempLoggingPayloadToBytes;
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }
        };


        AppController.getInstance().addToRequestQueue(postRequest, tag_string_req);

    }

    /**
     * Posts a JSON array to the delete endpoint as text/plain UTF-8 and hands the reply string to
     * saveAndDeleteToLog. A null array throws NullPointerException at the second log call, before
     * anything is queued.
     */
    public synchronized void deleteUserData(JSONArray jsonArray) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/deleteuserData");
        LogUtil.d(TAG, "deleteUserData jsonArray = " + jsonArray.toString());

// Tag used to cancel the request
        String tag_string_req = "string_req";

        final String finalRequestBody = jsonArray.toString();

// prepare the Request
        StringRequest postRequest = new StringRequest(Request.Method.POST, "http://api.example/Rest.svc/deleteuserData",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtil.d("deleteUserData", response.toString());
                        // Runs on the delivery thread rather than on a new one, so whatever
                        // saveAndDeleteToLog does blocks further deliveries until it returns.
                        DatabaseUtil.getInstance().saveAndDeleteToLog(response, c);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        error(error);


                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "text/plain; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                byte[] tempLoggingPayloadToBytes = null;
                try {
                    if (finalRequestBody != null)
                        tempLoggingPayloadToBytes = finalRequestBody.getBytes("utf-8");

                } catch (UnsupportedEncodingException e) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                            finalRequestBody, "utf-8");
                    FirebaseCrash.report(e);
                }

                return tempLoggingPayloadToBytes;
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }
        };


        AppController.getInstance().addToRequestQueue(postRequest, tag_string_req);

    }

    /**
     * Downloads GetPFMasterDetails data using the ?LastUpdateDate= placeholder and stores it
     * through savepfmaster on a background thread.
     */
    public synchronized void getpfmaster(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetPFMasterDetails?LastUpdateDate=");

// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetPFMasterDetails?LastUpdateDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getpfmaster", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().savepfmaster(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Downloads alerts changed since the date, using ?LastUpdateDate=, and saves them through
     * saveAlert off the delivery thread.
     */
    public synchronized void getalertdetails(String lastModifiedDate) {
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetAlertDetails?LastUpdateDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getalertdetails", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveAlert(
                                response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Downloads cost categories using ?LastUpdateDatetime= and saves them through
     * saveCostCategories.
     */
    public synchronized void getcostcategories(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetCostCategories?LastUpdateDatetime=");

// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetCostCategories?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getcostcategories", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveCostCategories(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Calls the same endpoint and save method as getpcllogdetails. It differs only in what it logs
     * and in not calling setProgressDialogMsg.
     */
    public synchronized void getActivityLog(String lastModifiedDate) {
        LogUtil.d(TAG, lastModifiedDate);

// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetPCLLogDetails?LastUpdatedDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getActivityLog", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveActivityLogDetails(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }

    /**
     * Downloads calendar rows from GetTEAMPCLCALENDAR and saves them through saveCalender. On both
     * success and failure it schedules OnSyncGetDataCompleted 28000 ms later, but only if a
     * listener is set at that moment. The delay is fixed and does not wait for the save thread, so
     * the signal can arrive before or after the save has finished.
     */
    public synchronized void getMeetingDetails(final String lastModifiedDate) {
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetTEAMPCLCALENDAR?LastUpdatedDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("Meeting", "APi response " + response.toString());
                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveCalender(response, c);
                    }
                }).start();
                if (syncListener != null) {
                    // new Handler() binds to the Looper of the thread running this listener, so
                    // that thread must have a Looper or the constructor throws. The delayed call
                    // runs back on the same thread and reads syncListener again when it fires.
                    Handler sync_handler = new Handler();
                    sync_handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            syncListener.OnSyncGetDataCompleted();
                        }
                    }, 28000);
                }


            }
        }, new Response.ErrorListener() {

            // error() runs first, so a listener receives OnSyncError at once and then
            // OnSyncGetDataCompleted 28000 ms later for the same failed request.
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);
                if (syncListener != null) {
                    Handler sync_handler = new Handler();
                    sync_handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            syncListener.OnSyncGetDataCompleted();
                        }
                    }, 28000);
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Same endpoint, placeholder and save method as getActivityLog. Both send the date under the
     * name LastUpdateddate.
     */
    public synchronized void getpcllogdetails(final String lastModifiedDate) {
        setProgressDialogMsg("Loading PCL Activity Log...");
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetPCLLogDetails?LastUpdatedDate=");

// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetPCLLogDetails?LastUpdatedDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.d("getpcllogdetails", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveActivityLogDetails(
                                response, c);
                    }
                }).start();

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }

    /**
     * Downloads the user's branch information using ?LastUpdateDatetime= and saves it through
     * saveUserBranch. No per-user filter is added here.
     */
    public synchronized void getuserbranchinfo(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetUserBranchInfo?LastUpdateDatetime=");

        // Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetUserBranchInfo?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getuserbranchinfo", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveUserBranch(
                                response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }



    /**
     * Downloads GetMWMasterDetails using ?LastUpdateDate= and saves the reply through
     * saveMWmasterdetails on a background thread.
     */
    public synchronized void getMWmasterdetails(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetMWMasterDetails?LastUpdateDate=");

// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetMWMasterDetails?LastUpdateDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.d("getMWmasterdetails", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveMWmasterdetails(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }

    /**
     * Downloads GetMwZoneMasterDetails using ?LastUpdateDate= and stores the reply through
     * saveMWzonemasterdetails.
     */
    public synchronized void getMWzonemasterdetails(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetMwZoneMasterDetails?LastUpdateDate=");
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetMwZoneMasterDetails?LastUpdateDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.d("getMWzonemasterdetails", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveMWzonemasterdetails(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }

    /**
     * Despite the method name, it calls the GetStatePTaxInfo endpoint with ?LastUpdateDate= and
     * saves through saveProfessionataxmasterdetails.
     */
    public synchronized void getProfessionaltaxmasterdetails(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetStatePTaxInfo?LastUpdateDate=");
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetStatePTaxInfo?LastUpdateDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.d("getProfessionaltaxmasterdetails", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveProfessionataxmasterdetails(
                                response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }

    /**
     * Downloads GetFreeKitMaster using ?LastUpdateDatetime= and saves it through
     * savefreekitmaster.
     */
    public synchronized void getfreekitmaster(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetFreeKitMaster?LastUpdateDatetime=");
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetFreeKitMaster?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getfreekitmaster", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().savefreekitmaster(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }

    /**
     * Downloads GetServiceAssumptionMasterDetails using ?LastUpdateDate= and stores the reply
     * through saveserviceAssumptionmasterDetails.
     */
    public synchronized void getserviceAssumptionmasterDetails(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetServiceAssumptionMasterDetails?LastUpdateDate=");

// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetServiceAssumptionMasterDetails?LastUpdateDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.d("getserviceAssumpt", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveserviceAssumptionmasterDetails(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Downloads GetEquipmentMasterDetails using ?LastUpdateDate= and saves it through
     * saveequipmentmasterdetails.
     */
    public synchronized void getequipmentmasterdetails(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetEquipmentMasterDetails?LastUpdateDate=");
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetEquipmentMasterDetails?LastUpdateDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.d("getequipmentmas", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveequipmentmasterdetails(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Downloads GetMWDetails using ?LastUpdateDate= and saves it through saveMWdetails on a
     * background thread. The returned String is read from a field right after queueing, before any
     * reply has arrived.
     */
    public synchronized String getMWdetails(String lastModifiedDate) {

        LogUtil.d(TAG, "http://api.example/Rest.svc/GetMWDetails?LastUpdateDate=");
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetMWDetails?LastUpdateDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getMWdetails", response.toString());
                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveMWdetails(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
        return done;
    }

    /**
     * Downloads GetSkillMaster using ?LastUpdateDate= and saves it through saveSkillMaster.
     */
    public synchronized void getSkillMaster(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetSkillMaster?LastUpdateDate=");
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetSkillMaster?LastUpdateDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getSkillMaster", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveSkillMaster(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Downloads company types using ?LastUpdateDatetime= and saves them through
     * saveCompanytypeDetails.
     */
    public synchronized void GetCompanytypeDetails(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetCompanytypeDetails?LastUpdateDatetime=");
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetCompanytypeDetails?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("GetCompanytypeDetails", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveCompanytypeDetails(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Downloads customer business segments using ?LastUpdateDatetime= and saves them through
     * saveCustomerBusinessSegmentDetails. Its log lines use the shorter tag GetCustomer.
     */
    public synchronized void GetCustomerBusinessSegmentDetails(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetCustomerBusinessSegmentDetails?LastUpdateDatetime=");
        // Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetCustomerBusinessSegmentDetails?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("GetCustomer", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveCustomerBusinessSegmentDetails(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }

    /* Start for quotation summary*/

    public synchronized void getQuotationsSummary(String lastModifiedDate) {
        // Fetches quotations from GetQuotationAll using ?LastUpdateDatetime= and stores them
        // through saveGetQuotationsSummary. getCommercialSummary calls the same URL but saves
        // through saveGetCommercialSummary.
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetQuotationAll?LastUpdateDatetime=");
        // Tag used to cancel the request
        String tag_string_req = "string_req";

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetQuotationAll?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getQuotationsSummary", "getQuotationsSummary" + response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveGetQuotationsSummary(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }


    /**
     * Requests a single quotation. qID goes to the server as a QuotationID header rather than in
     * the URL, and the reply is saved with the same method as the full summary. The log line
     * before the request names the GetQuotationAll URL, while the request itself goes to
     * GetQuotation.
     */
    public synchronized void getQuotationsSummaryByID(final String qID) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetQuotationAll?LastUpdateDatetime=");
        // Tag used to cancel the request
        String tag_string_req = "string_req";

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                "http://api.example/Rest.svc/GetQuotation", null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getQuotationsSummary", "getQuotationsSummary" + response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveGetQuotationsSummary(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = getHeadersParams();

                // qID is final so the anonymous request can capture it. The header is added to the
                // map returned by getHeadersParams just before it is returned to Volley.
                headers.put("QuotationID", qID);
                return headers;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }

    /* Start for propose commercials summary*/

    public synchronized void getCommercialSummary(String lastModifiedDate) {
        // Same URL as getQuotationsSummary, but the reply goes to saveGetCommercialSummary, so the
        // two calls fill different local tables from one endpoint.
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetQuotationAll?LastUpdateDatetime=");
        // Tag used to cancel the request
        String tag_string_req = "string_req";

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetQuotationAll?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getCommercialSummary", "getCommercialSummary" + response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveGetCommercialSummary(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }


    /**
     * Fetches one record from GetQuotation, passing qID as a CommercialID header. The reply is
     * stored through saveGetCommercialSummary.
     */
    public synchronized void getCommercialSummaryByID(final String qID) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetQuotationAll?LastUpdateDatetime=");
        // Tag used to cancel the request
        String tag_string_req = "string_req";

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                "http://api.example/Rest.svc/GetQuotation", null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getCommercialSummary", "getCommercialSummary" + response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveGetCommercialSummary(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = getHeadersParams();

                // This puts CommercialID into the Commons header map, where
                // getQuotationsSummaryByID puts QuotationID.
                headers.put("CommercialID", qID);
                return headers;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }

    /**
     * Downloads security agencies using ?LastUpdateDatetime= and saves them through
     * saveGetSecurityAgencyList.
     */
    public synchronized void GetSecurityAgencyList(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetSecurityAgencyList?LastUpdateDatetime=");
        // Tag used to cancel the request
        String tag_string_req = "string_req";

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetSecurityAgencyList?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("GetSecurityAgencyList", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveGetSecurityAgencyList(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }

    /**
     * Downloads industry-mix rows using ?LastUpdateDatetime= and saves them through
     * saveGetIndustryMixList. Its log line uses the GetSecurityAgencyList tag.
     */
    public synchronized void GetIndustryMix(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetIndustryMixDetail?LastUpdateDatetime=");
        // Tag used to cancel the request
        String tag_string_req = "string_req";

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetIndustryMixDetail?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("GetSecurityAgencyList", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveGetIndustryMixList(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }

    /**
     * Downloads nature-of-facility rows using ?LastUpdateDatetime= and saves them through
     * saveGetNatureOfFacilityList. It also logs under the GetSecurityAgencyList tag.
     */
    public synchronized void GetNatureOfFacility(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetNatureOfFacilityDetail?LastUpdateDatetime=");
        // Tag used to cancel the request
        String tag_string_req = "string_req";

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetNatureOfFacilityDetail?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("GetSecurityAgencyList", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveGetNatureOfFacilityList(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }

    /**
     * Calls GetMachineryRentalMaster using ?LastUpdateDatetime= and saves the reply through
     * saveGetMachinaryList.
     */
    public synchronized void GetMachinary(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetMachineryRentalMaster?LastUpdateDatetime=");
        // Tag used to cancel the request
        String tag_string_req = "string_req";

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetMachineryRentalMaster?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("GetMachinaryList", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveGetMachinaryList(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }

    /**
     * Calls GetToolsTacklesMaster using ?LastUpdateDatetime= and saves the reply through
     * saveGetToolsTraklesList.
     */
    public synchronized void GetToolsTrakles(String lastModifiedDate) {
        LogUtil.d(TAG, "http://api.example/Rest.svc/GetToolsTacklesMaster?LastUpdateDatetime=");
        // Tag used to cancel the request
        String tag_string_req = "string_req";

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetToolsTacklesMaster?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("GetToolsTraklesList", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveGetToolsTraklesList(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Parses json and returns the value under key as a string. It returns null when the text is
     * not a JSON object or the key is missing, since getString throws for both, and it reports
     * that failure to Firebase Crash. Example: trimMessage with {"Message":"x"} and Message
     * returns x. getString turns non-string values into text, so a number 5 comes back as "5".
     */
    public String trimMessage(String json, String key) {
        String trimmedString = null;

        try {
            JSONObject obj = new JSONObject(json);
            // A key mapped to JSON null also throws here, so that case returns null as well.
            trimmedString = obj.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            FirebaseCrash.report(e);
            return null;
        }

        return trimmedString;
    }

    /**
     * Uses JsonArrayRequest because this endpoint replies with a top-level array. An object reply
     * fails to parse, and Volley then reports it to the error listener instead. The array is saved
     * through saveEmailTemplates on a background thread.
     */
    public synchronized void getEmailTemplates(String lastModifiedDate) {
// Tag used to cancel the request
        String tag_string_req = "string_req";

        JsonArrayRequest req = new JsonArrayRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/EmailTemplateList?LastUpdateDate=", lastModifiedDate), null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                LogUtil.d(TAG, response.toString());
                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveEmailTemplates(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.d(TAG, "Email Template Error" + error.getMessage());
                error(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req, tag_string_req);
    }

    /**
     * Downloads the user's expenses. The URL has no placeholder, so the date reaches the server
     * only through the date_modified clause. Example: user 7 and date abc give
     * ...GetUserExpenseDetails?%24filter=ASSIGNED_USER_ID%20eq%20'7'%20and%20date_modified%20gt%20'abc'.
     * The reply is saved through saveUserExpenseDetails on a new thread.
     */
    public synchronized void getUserExpenseDetails(final String lastModifiedDate) {

        // Tag used to cancel the request
        String tag_string_req = "string_req";
        // addQueryParam only runs this URL through parse and build here. The same date is applied
        // on the next line as a filter clause.
        String url = addQueryParam("http://api.example/Rest.svc/GetUserExpenseDetails", lastModifiedDate);
        url = getFilterURLByUserID(url, lastModifiedDate);

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("ExpenseResponse", "Response " + response.toString());
                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveUserExpenseDetails(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }

    /**
     * Downloads the user's conveyance rows with the same user and date filter as
     * getUserExpenseDetails, then saves them through saveUserConveyanceDetails on a background
     * thread.
     */
    public synchronized void getUserConveyanceDetails(final String lastModifiedDate) {

        // Tag used to cancel the request
        String tag_string_req = "string_req";


        String url = addQueryParam("http://api.example/Rest.svc/GetUserConveyanceDetails", lastModifiedDate);
        url = getFilterURLByUserID(url, lastModifiedDate);

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("ConveyanceResponse", "Response " + response.toString());
                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveUserConveyanceDetails(response, c);
                        // Set on the save thread after saveUserConveyanceDetails returns, so
                        // SyncCompleted turns true once this save is finished, independently of
                        // the other downloads. It writes through the application context rather
                        // than the stored one.
                        SharedPrefsUtils.getInstance().setBooleanPreference(AppController.getAppContext(), "SyncCompleted", true);
                    }
                }).start();

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }

    /**
     * Downloads opportunities from GetTEAMPCL. The null check gives the same "" that addQueryParam
     * would produce on its own. The ?LastUpdatedDate= placeholder is sent as LastUpdateddate, and
     * the reply is saved through saveOpportunity.
     */
    public synchronized void getOpportunity(String lastModifiedDate) {
// Tag used to cancel the request
        String tag_string_req = "string_req";
        if (lastModifiedDate == null || lastModifiedDate.isEmpty()) {
            lastModifiedDate = "";
        }
        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetTEAMPCL?LastUpdatedDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("getOpportunity", response.toString());


                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveOpportunity(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }

    /**
     * Downloads email rows for the logged-in user. ModuleName=emails is kept as it is and the
     * $filter with user and date is appended. Example: user 7 and date abc give
     * ...GetNativeModuleList?ModuleName=emails&%24filter=ASSIGNED_USER_ID%20eq%20'7'%20and%20date_modified%20gt%20'abc'.
     * On error it logs a fixed message and forwards the error without printing it.
     */
    public synchronized void getEmailData(String lastModifiedDate) {
        // Logs a filter URL built without the date. The URL actually sent is built a few lines
        // below and includes the date clause.
        LogUtil.e("EmailURL", getFilterURLByUserID("http://api.example/Rest.svc/GetNativeModuleList?ModuleName=emails"));
// Tag used to cancel the request
        String tag_string_req = "string_req";

        if (lastModifiedDate == null || lastModifiedDate.isEmpty()) {
            lastModifiedDate = "";
        }

        // No LastUpdate or quotation text is in this URL, so it comes back unchanged and the date
        // is applied only by the filter on the next line.
        String url = addQueryParam("http://api.example/Rest.svc/GetNativeModuleList?ModuleName=emails", lastModifiedDate);
        url = getFilterURLByUserID(url, lastModifiedDate);

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.e("EmailURL", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveEmailsData(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e("EmailURL", "Erorr Occured");
                error(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }

    /**
     * Downloads deployment-site rows through GetNativeModuleList with
     * ModuleName=DeployementSiteDetail and the user and date filter, then saves them through
     * savesitedetails. The log tag says getContactModuleList.
     */
    public synchronized void getsitemodulelist(String lastModifiedDate) {
// Tag used to cancel the request
        String tag_string_req = "string_req";
        String url = addQueryParam("http://api.example/Rest.svc/GetNativeModuleList?ModuleName=DeployementSiteDetail", lastModifiedDate);
        url = getFilterURLByUserID(url, lastModifiedDate);

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.d("getContactModuleList", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().savesitedetails(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);

    }

    /**
     * Downloads contacts from GetTEAMPCLCONTACTS. The placeholder is sent as LastUpdateddate and
     * no user filter is added. The reply is saved through saveContactModuleList on a background
     * thread.
     */
    public synchronized void getContactModuleList(String lastModifiedDate) {
        Log.e("aa", "aa --contx-last-- " + lastModifiedDate);
        // Tag used to cancel the request
        String tag_string_req = "string_req";

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetTEAMPCLCONTACTS?LastUpdatedDate=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.d("getContactModuleList", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveContactModuleList(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Downloads rows with ModuleName=emd and the user and date filter, and saves them through
     * saveEmd. Like getMeetingDetails, it schedules OnSyncGetDataCompleted 28000 ms after success
     * or failure when a listener is set. If both methods run, the listener is told twice.
     */
    public synchronized void getEMD(String lastModifiedDate) {
// Tag used to cancel the request
        String tag_string_req = "string_req";
        String url = addQueryParam("http://api.example/Rest.svc/GetNativeModuleList?ModuleName=emd", lastModifiedDate);
        url = getFilterURLByUserID(url, lastModifiedDate);

        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.d("getContactModuleList", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveEmd(response, c);
                    }
                }).start();
                // The Handler binds to the delivery thread's Looper. The delay starts when the
                // reply arrives, not when the save thread finishes.
                if (syncListener != null) {
                    Handler sync_handler = new Handler();
                    sync_handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            syncListener.OnSyncGetDataCompleted();
                        }
                    }, 28000);

                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);
                if (syncListener != null) {
                    Handler sync_handler = new Handler();
                    sync_handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            syncListener.OnSyncGetDataCompleted();
                        }
                    }, 28000);

                }


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Uploads one opportunity record to CreateUpdateopportunity. On a reply that carries "d", that
     * value is used as the ID, and the matching row in tableName has its dirty flag cleared on a
     * background thread. Errors are forwarded through error(), and the row stays dirty.
     */
    public synchronized void postJsonStringData(final PCLDatailsModel model, final String tableName, final Context c) throws JSONException {

        LogUtil.d("postJsonStringData", tableName + "localJSONObject " + model.getJsonData());

        // Tag used to cancel the request
        String tag_string_req = "string_req";
        // The JSON text is parsed here, before queueing. Malformed data throws JSONException out
        // of this method, which is why the method declares it, and then no request is sent.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "http://api.example/Rest.svc/CreateUpdateopportunity", new JSONObject(model.getJsonData()), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("postJsonStringData", tableName + response.toString());
                if (response != null) {
                    try {
                        // A missing d throws JSONException, which is caught below, so the row
                        // keeps its dirty flag. The value is matched against the row's ID column.
                        final String ID = response.getString("d");
                        new Thread(new Runnable() {
                            public void run() {
                                DatabaseManager.getInstance(c).uploadDirtyFlag(tableName, ID, "ID");
                            }
                        }).start();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FirebaseCrash.report(e);
                    }

                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);

            }
        }) {

            // Replaces JsonObjectRequest's JSON content type with text/plain. The body is still
            // the JSON text of the payload.
            @Override
            public String getBodyContentType() {
                return "text/plain; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }
        };

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_string_req);
    }

    /**
     * Posts a complete quotation object to CreateUpdateQuotationlist, with text/plain as the
     * declared content type. Any successful reply marks the quotation_summary row with ID qID as
     * clean. This request uses the GETDOCID tag rather than the shared one.
     */
    public synchronized void uploadQuaotationSummary(JSONObject _completjsonobj, final String qID, final Context c) {
        String url = "http://api.example/Rest.svc/CreateUpdateQuotationlist";

        JsonObjectRequest getdocJsonRequest = new JsonObjectRequest(Request.Method.POST,
                url, _completjsonobj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtil.e("senddata_response", response.toString());
                // Runs on the delivery thread with no check of the reply's content. Any response
                // that Volley treats as a success sets dirty_flag to 0 for qID.
                ContentValues cv = new ContentValues();
                cv.put("dirty_flag", 0);
                DatabaseManager.getInstance(c).updateDirtyFlag("quotation_summary", qID, "ID", cv);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);

            }

        }) {

            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }


            @Override
            public String getBodyContentType() {
                return "text/plain";
            }
        };


        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(getdocJsonRequest, "GETDOCID");
    }


    /**
     * Same endpoint and flow as uploadQuaotationSummary, but it clears the flag in the
     * propose_commercial table instead.
     */
    public synchronized void uploadCommercialSummary(JSONObject _completjsonobj, final String qID, final Context c) {
        String url = "http://api.example/Rest.svc/CreateUpdateQuotationlist";

        JsonObjectRequest getdocJsonRequest = new JsonObjectRequest(Request.Method.POST,
                url, _completjsonobj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtil.e("senddata_response", response.toString());
                ContentValues cv = new ContentValues();
                cv.put("dirty_flag", 0);
                DatabaseManager.getInstance(c).updateDirtyFlag("propose_commercial", qID, "ID", cv);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);

            }

        }) {

            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }


            @Override
            public String getBodyContentType() {
                return "text/plain";
            }
        };


        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(getdocJsonRequest, "GETDOCID");
    }


    /**
     * Uploads an opportunity together with its contacts to the same endpoint as
     * postJsonStringData. The local row is matched by the model's own GUID in pcl_guid, not by an
     * ID the server returns. A parse failure in model.getJsonData() throws out of the method
     * before queueing.
     */
    public synchronized void postOpportunityWithContacts(final PCLDatailsModel model, final String tableName, final Context c) throws JSONException {

        // Tag used to cancel the request
        String tag_string_req = "string_req";
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "http://api.example/Rest.svc/CreateUpdateopportunity", new JSONObject(model.getJsonData()), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("postJsonStringData", response.toString());
                if (response != null) {
                    try {
                        // The returned value is thrown away. The call only confirms that d is
                        // present, because a missing d throws and the flag then stays set.
                        response.getString("d");
                        new Thread(new Runnable() {
                            public void run() {
                                // The model is captured as final, so the GUID is read on the
                                // background thread when the update runs, not when the reply
                                // arrives.
                                DatabaseManager.getInstance(c).uploadDirtyFlag(tableName, model.getGuid(), "pcl_guid");
                            }
                        }).start();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FirebaseCrash.report(e);
                    }

                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);

            }
        }) {

            @Override
            public String getBodyContentType() {
                return "text/plain; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }
        };

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_string_req);
    }


    /**
     * Posts deployment-site data to CreateUpdateDeployementSite. When the reply carries d, the
     * site_info row whose ID equals that value has its dirty flag cleared on a background thread.
     */
    public synchronized void uploadsiteinfo(JSONObject payload, final Context c) throws JSONException {
// Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "http://api.example/Rest.svc/CreateUpdateDeployementSite", payload, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (response != null) {
                    try {
                        final String ID = response.getString("d");
                        new Thread(new Runnable() {
                            public void run() {
                                DatabaseManager.getInstance(c).uploadDirtyFlag("site_info", ID, "ID");
                            }
                        }).start();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FirebaseCrash.report(e);
                    }

                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);

            }
        }) {


            @Override
            public String getBodyContentType() {
                return "text/plain; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }

        };

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_string_req);


    }


    /**
     * Posts activity-log data to PostPCLLogDetails and clears the dirty flag of the row in
     * tableName whose pcl_guid equals the returned d. The payload is sent as given, with the
     * content type declared as text/plain.
     */
    public synchronized void postActivityLog(JSONObject payload, final String tableName, final Context c) throws JSONException {

        // Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "http://api.example/Rest.svc/PostPCLLogDetails", payload, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (response != null) {
                    try {

                        // The server's d is compared with the pcl_guid column, not with ID as the
                        // other uploads do.
                        final String ID = response.getString("d");
                        new Thread(new Runnable() {
                            public void run() {
                                DatabaseManager.getInstance(c).uploadDirtyFlag(tableName, ID, "pcl_guid");
                            }
                        }).start();


                    } catch (JSONException e) {
                        e.printStackTrace();
                        FirebaseCrash.report(e);
                    }

                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);

            }
        }) {


            @Override
            public String getBodyContentType() {
                return "text/plain; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }

        };

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_string_req);

    }

    /**
     * Generic upload to the given URL. The reply's d may hold one ID or a JSON array of IDs, and
     * each ID found clears the dirty flag of the matching ID row in tableName. Any exception while
     * reading the reply is caught and reported, and the rows it did not reach stay dirty.
     */
    public synchronized void postData(JSONObject payload, final String tableName, final Context c, String URL) throws JSONException {

        // Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                URL, payload, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("postData onResponse", response.toString());
                if (response != null) {
                    try {

                        // getString returns the value as text whatever its JSON type. For an array
                        // value it returns the array's JSON text, which the next line parses again
                        // to decide the case.
                        final String idStr = response.getString("d");
                        // nextValue reads the first JSON value in the text. Example: d=[11,12]
                        // gives a JSONArray, d=15 gives a number, and d=abc gives the string abc.
                        // An empty d throws JSONException, which the Exception catch below
                        // swallows.
                        Object json = new JSONTokener(idStr).nextValue();
                        // For d=[11,12], one thread starts for 11 and another for 12, and they may
                        // run in either order. Each clears the row whose ID matches its element's
                        // text.
                        if (json instanceof JSONArray) {
                            final JSONArray idJsonArray = response.getJSONArray("d");
                            for (int i = 0; i < idJsonArray.length(); i++) {
                                final String ID = idJsonArray.get(i).toString();
                                new Thread(new Runnable() {
                                    public void run() {
                                        DatabaseManager.getInstance(c).uploadDirtyFlag(tableName, ID, "ID");
                                    }
                                }).start();
                            }
                        } else {
                            // For a non-array d the whole text is used as the ID. Example: d=15
                            // clears the row with ID 15.
                            new Thread(new Runnable() {
                                public void run() {
                                    DatabaseManager.getInstance(c).uploadDirtyFlag(tableName, idStr, "ID");
                                }
                            }).start();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrash.report(e);
                    }

                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);

            }
        }) {


            @Override
            public String getBodyContentType() {
                return "text/plain; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }

        };

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_string_req);

    }


    /**
     * Upload variant that expects d to be a JSON array of IDs. A d that is a single value throws
     * JSONException, which is caught and reported, and then no row is cleared. Each array element
     * starts its own thread to clear one row in tableName by ID.
     */
    public synchronized void postDataCheckins(JSONObject payload, final String tableName, final Context c, String URL) throws JSONException {

        // Tag used to cancel the request
        String tag_string_req = "string_req";

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                URL, payload, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (response != null) {
                    try {
                        // getJSONArray is used directly with no single-value fallback, unlike
                        // postData.
                        JSONArray idJsonArray = response.getJSONArray("d");
                        for (int i = 0; i < idJsonArray.length(); i++) {
                            final String ID = idJsonArray.get(i).toString();

                            new Thread(new Runnable() {
                                public void run() {
                                    DatabaseManager.getInstance(c).uploadDirtyFlag(tableName, ID, "ID");
                                }
                            }).start();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FirebaseCrash.report(e);
                    }

                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);

            }
        }) {


            @Override
            public String getBodyContentType() {
                // Unlike the other uploads, this one declares application/x-www-form-urlencoded.
                // The body bytes are still the JSON text that JsonObjectRequest builds from
                // payload.
                return "application/x-www-form-urlencoded";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }

        };

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_string_req);

    }


    /**
     * Pushes edited profile data to SetNativeUserProfile with text/plain as the content type and
     * the UPDATE_PROFILE tag. This method is not synchronized.
     */
    public void updateUserProfile(final JSONObject jsonRequestObject) {
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "http://api.example/Rest.svc/SetNativeUserProfile", jsonRequestObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // Any successful reply clears LocallyChanged in preferences through the
                // application context.
                SharedPrefsUtils.getInstance().setBooleanPreference(AppController.getAppContext(), "LocallyChanged", false);
            }
        }, new Response.ErrorListener() {

            // Errors are dropped here and not forwarded to error(). LocallyChanged stays true and
            // a SyncListener hears nothing about the failure.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }

            @Override
            public String getBodyContentType() {
                return "text/plain";
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "UPDATE_PROFILE");
    }

    /**
     * Asks the server whether a newer build exists for appverCode, which is concatenated into the
     * URL without encoding. If d.results has an entry, its first entry is handed to
     * checkAPPCodeAndDownlaod. If the list is empty, or the request fails, and a pending nudge
     * exists while baseActivity is still running, a NudgeDialog is shown instead. A reply without
     * d does nothing.
     */
    public synchronized void getUpdatedVersion(final Context context, String appverCode, final AppCompatActivity baseActivity) {
        // Tag used to cancel the request
        String tag_string_req = "string_req";


        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                "http://api.example/Rest.svc/Getupdatedversion?VersionCode=" + appverCode, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    if (response.has("d")) {

                        // Expects d to be an object holding a results array. A differently shaped
                        // d throws JSONException, which the Exception catch reports, and no dialog
                        // appears.
                        JSONArray jsonArray = response.getJSONObject("d").getJSONArray("results");
                        if (jsonArray.length() > 0) {

                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String fileVersion = jsonObject.getString("FILE_VERSION");
                            String name = jsonObject.getString("NAME");
                            String description = jsonObject.getString("description");
                            String file_url = jsonObject.getString("file_url");

                            // context is passed on as given, and the method being called casts it
                            // to MainActivity.
                            checkAPPCodeAndDownlaod(context, fileVersion, name, description, file_url);


                        } else {

                            // The isFinishing check keeps the dialog from being shown over an
                            // Activity that is already closing.
                            if (DatabaseManager.getInstance(context).getNewNudge() != null && !baseActivity.isFinishing()) {
                                NudgeDialog nudgeDialog = new NudgeDialog(context, "SalesMaxx Notification");
                                nudgeDialog.show();
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The nudge is checked before error() runs, so it can appear even when a
                // SyncListener is also handling the failure.
                if (DatabaseManager.getInstance(context).getNewNudge() != null && !baseActivity.isFinishing()) {
                    NudgeDialog nudgeDialog = new NudgeDialog(context, "SalesMaxx Notification");
                    nudgeDialog.show();
                }
                error.printStackTrace();
                error(error);

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Log.e("Header", "Header" + String.valueOf(getHeadersParams()));
                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Shows UpdateAPKDialog when the server's FILE_VERSION is non-empty and differs from the
     * installed versionName. Any difference counts, whether the server's version is higher or
     * lower.
     */
    public void checkAPPCodeAndDownlaod(final Context context, String fileVersion, String name, String description, String file_url) {
        try {
            // versionName comes from the app's own package, read through the application context,
            // so a NameNotFoundException is only reported.
            String app_ver_code = AppController.getAppContext().getPackageManager().getPackageInfo(AppController.getAppContext().getPackageName(), 0).versionName;
            LogUtil.e("MainActivity", "app_ver_code = " + app_ver_code);
            // Compares the versions as plain strings, not by order. Example: installed 2.0 and
            // server 1.9 differ, so the dialog opens. An empty FILE_VERSION never triggers it.
            if (!TextUtils.isEmpty(fileVersion) && !TextUtils.equals(app_ver_code, fileVersion)) {
                // A non-null context must be a MainActivity, or this cast throws
                // ClassCastException, which is not caught here.
                if (context != null && !((MainActivity) context).isFinishing()) {
                    UpdateAPKDialog updateApkDiloag = new UpdateAPKDialog(context, name, description, file_url);
                    updateApkDiloag.show();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrash.report(e);
        }
    }

    /**
     * Sending created/Edited Expenses Details to the server using VOLLEY
     */
    public synchronized void postExpenseData(JSONObject payload, final String tableName, final Context c, String URL) throws JSONException {

        // Posts an expense record to the given URL as text/plain. A reply whose d array holds an
        // ID clears the dirty flag of the matching ID row in tableName on a background thread.
        // Errors go to error() without being printed.
        LogUtil.e("UploadExpense", "PostExpense JSON--> " + payload.toString());
        // Tag used to cancel the request
        String tag_string_req = "string_req";
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                URL, payload, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (response != null) {
                    try {
                        // d must be a JSON array. A single value or a missing d throws
                        // JSONException, which is reported and leaves the row dirty.
                        JSONArray idJsonArray = response.getJSONArray("d");
                        // Only the first element is used, even if d holds more. An empty array
                        // throws JSONException, which the catch below handles.
                        final String ID = idJsonArray.getString(0);
                        new Thread(new Runnable() {
                            public void run() {
                                DatabaseManager.getInstance(c).uploadDirtyFlag(tableName, ID, "ID");
                            }
                        }).start();


                    } catch (JSONException e) {
                        FirebaseCrash.report(e);
                    }

                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error(error);

            }
        }) {


            @Override
            public String getBodyContentType() {
                return "text/plain; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }

        };

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_string_req);

    }


    public synchronized void getServerTime() {

        // Tag used to cancel the request
        String tag_string_req = "string_req";

        String url = "";


        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);

            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                return getHeadersParams();
            }

        };

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_string_req);

    }

    /**
     * Downloads GetServicePortfolioDetail using ?LastUpdateDatetime= and saves the reply through
     * saveBusinessSegment on a background thread. Its log line uses the GetCustomer tag.
     */
    public synchronized void GetBusinessSegment(String lastModifiedDate) {
        String tag_string_req = "string_req";
        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET,
                addQueryParam("http://api.example/Rest.svc/GetServicePortfolioDetail?LastUpdateDatetime=", lastModifiedDate), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                LogUtil.d("GetCustomer", response.toString());

                new Thread(new Runnable() {
                    public void run() {
                        DatabaseUtil.getInstance().saveBusinessSegment(response, c);
                    }
                }).start();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                error(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                return getHeadersParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obreq, tag_string_req);
    }


    /**
     * Forwards a Volley error to the current listener, if one is set. It reads the field at the
     * time of the call, so errors from requests queued earlier reach whichever listener is
     * registered now.
     */
    void error(VolleyError error) {

        if (syncListener != null)
            syncListener.OnSyncError(error);

    }

    /**
     * Builds request headers through Commons using the context stored in this object. Callers such
     * as getQuotationsSummaryByID add entries to the returned map before handing it to Volley.
     */
    private HashMap<String, String> getHeadersParams() {
        return Commons.getInstance().getHeadersParams(c);
    }


    /**
     * Callback interface for sync progress. In this class, OnSyncError is reached through error(),
     * and OnSyncGetDataCompleted is called only after the delays scheduled by getMeetingDetails
     * and getEMD. Both run on the thread that delivers Volley responses.
     */
    public interface SyncListener {

        /**
         * Declared for upload completion, but no method in this class calls it.
         */
        void OnSyncPostDataCompleted();

        /**
         * Fired 28000 ms after a meeting or EMD reply or error, whether or not the matching save
         * thread has finished.
         */
        void OnSyncGetDataCompleted();

        /**
         * Receives the raw VolleyError of a failed request. Several methods also print the error
         * before forwarding it, and updateUserProfile never forwards its errors.
         */
        void OnSyncError(VolleyError error);
    }
}
