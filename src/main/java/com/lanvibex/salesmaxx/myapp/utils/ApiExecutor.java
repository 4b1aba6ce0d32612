/*
 * Sends each of a fixed set of server endpoints as a Volley JSON POST request, and every send
 * method follows the same pattern. It logs the payload and builds a JsonObjectRequest whose
 * success and error callbacks close the optional progress dialog and then notify the stored
 * listener. It also attaches headers from Commons and enqueues the request on the AppController
 * queue under a tag. The constructors decide whether a blocking progress dialog appears and which
 * listener gets results. One instance holds one dialog and one listener, so all its requests
 * report to the same listener and dismiss the same dialog.
 */
package com.lanvibex.salesmaxx.myapp.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lanvibex.salesmaxx.myapp.app.AppController;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends JSON POST requests to the server and reports the outcome to a listener.
 */
public class ApiExecutor {

    /**
     * Stays null when the constructor without a progress message is used, which is why every
     * callback checks it before dismissing.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Gets one callback per request, either success or error, after the dialog has been dismissed.
     */
    private ApiExecutorResponseListener apiResponseListener = null;
    /**
     * Used by the header overrides and by the toast in the email error path, so it must stay valid
     * until the response arrives.
     */
    private Context context = null;

    /**
     * Success carries no payload, because the parsed response body is not passed on. Errors get
     * the VolleyError's toString text.
     */
    public interface ApiExecutorResponseListener {
        void onSuccessResponse();
        void onErrorResponse(String errorMsg);
    }

    /**
     * Shows no progress dialog, so progressDialog stays null for this instance.
     */
    public ApiExecutor(Context context, ApiExecutorResponseListener responseListener) {
        this.context = context;
        this.apiResponseListener = responseListener;
    }



    /**
     * The context itself must implement ApiExecutorResponseListener, or the cast throws
     * ClassCastException. The dialog cannot be cancelled and is shown at once, so it blocks the
     * screen until a request callback dismisses it.
     */
    public ApiExecutor(Context context, String progressMessage)
    {
        this.context=context;
        apiResponseListener= (ApiExecutorResponseListener)context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(progressMessage);
        if(context != null) {
            progressDialog.show();
        }

    }

    /**
     * Works like the previous constructor but takes a separate listener, so the context need not
     * implement the interface.
     */
    public ApiExecutor(Context context,String progressMessage,ApiExecutorResponseListener responseListener)
    {
        this.context=context;
        this.apiResponseListener= responseListener;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(progressMessage);
        if(context != null) {
            progressDialog.show();
        }

    }

    /**
     * Posts the profile JSON. The response object is ignored, and only success or failure is
     * reported.
     */
    public void updateUserProfile(JSONObject jsonRequestObject)
    {
        LogUtil.e("VolleyResponse","json data "+jsonRequestObject.toString());
        JsonObjectRequest userProfileJsonRequest = new JsonObjectRequest(Request.Method.POST,"http://api.example/Rest.svc/SetNativeUserProfile", jsonRequestObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // Checking isShowing avoids dismissing a dialog that is already closed.
                if(progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();  }
                // Runs after dismissal, so the listener acts with the dialog already gone.
                apiResponseListener.onSuccessResponse();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if(progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                apiResponseListener.onErrorResponse(error.toString());
            }
        }) {
            /**
             * Passing some request headers
             * */

            @Override
            public Map<String, String> getHeaders() {

                // Headers are fetched when Volley prepares the request for sending, not when the
                // request object is built.
                return Commons.getInstance().getHeadersParams(context);
            }
            // Replaces the JSON content type JsonObjectRequest would declare, so the JSON body is
            // sent labelled text/plain.
            public String getBodyContentType() {
                return "text/plain";


            }
        };

        // Both profile methods queue their requests under this same tag.
        AppController.getInstance().addToRequestQueue(userProfileJsonRequest,"UPDATE_PROFILE");

    }

    /**
     * Uses the same flow as updateUserProfile; only the endpoint and the log text differ.
     */
    public void updateUserProfileEmailPassword(JSONObject jsonRequestObject)
    {
        LogUtil.e("VolleyResponse","updating email and password");
        JsonObjectRequest userProfileJsonRequest = new JsonObjectRequest(Request.Method.POST,"http://api.example/Rest.svc/SetNativeUserEmailPassword", jsonRequestObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if(progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                apiResponseListener.onSuccessResponse();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if(progressDialog != null && progressDialog.isShowing()) {

                    progressDialog.dismiss();
                }
                apiResponseListener.onErrorResponse(error.toString());
            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() {

               return Commons.getInstance().getHeadersParams(context);
            }
            public String getBodyContentType() {
                return "text/plain";


            }
        };

        AppController.getInstance().addToRequestQueue(userProfileJsonRequest,"UPDATE_PROFILE");

    }

    /**
     * showDialog controls only dismissal. When it is false, a dialog shown by the constructor
     * stays open after the response.
     */
    public void sendEmailWithoutAttachment(JSONObject jsonRequestObject, final boolean showDialog)
    {
        LogUtil.e("Email","Received Formed Json in APIexecutor"+" "+jsonRequestObject.toString());
        JsonObjectRequest emailJsonRequest = new JsonObjectRequest(Request.Method.POST,"http://api.example/Rest.svc/SendMail", jsonRequestObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if(showDialog && progressDialog != null && progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
                apiResponseListener.onSuccessResponse();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // networkResponse is null when no HTTP response arrived, as with a timeout or no
                // connection, so the server body is read only when present.
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null && networkResponse.data != null) {
                    // Decoded with the platform default charset.
                    String body = new String(networkResponse.data);
                    // A body such as {"Message":"Invalid user"} yields "Invalid user", which is
                    // shown as a short toast before the listener is told.
                    String errorMessage = trimMessage(body, "Message");
                    // the body may not be JSON with a "Message" field
                    if (errorMessage != null) {
                        LogUtil.e("errormessage", errorMessage);
                        Toast.makeText(context,errorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
                if(showDialog && progressDialog != null && progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
                // The listener is notified whether or not a server message was found and toasted.
                apiResponseListener.onErrorResponse(error.toString());
            }
        })
        {
            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() {

                return Commons.getInstance().getHeadersParams(context);
            }

            public String getBodyContentType() {
                return "text/plain";


            }
        };

        AppController.getInstance().addToRequestQueue(emailJsonRequest,"SEND_EMAIL");



    }



    /**
     * requestFrom is matched case-insensitively against "Expenses" and "Conveyance", and each
     * match sets both the endpoint and the queue tag together.
     */
    public void updateExpensesOrClaimDetailsToServer(JSONObject jsonRequestObject,String requestFrom)
    {

        String SMTURL ="";
        String TAG ="";
        if (requestFrom != null && !requestFrom.isEmpty()){
            if (requestFrom.equalsIgnoreCase("Expenses")){
                SMTURL = "http://api.example/Rest.svc/CreateUpdateUserExpenses";
                TAG = "UPDATE_CREATE_EXPENSE";
            }else if (requestFrom.equalsIgnoreCase("Conveyance")){
                SMTURL = "http://api.example/Rest.svc/CreateUpdateUserConveyance";
                TAG = "UPDATE_CREATE_CONVEYANCE";
            }
        }
        LogUtil.e("VolleyResponse", "ExpenseConveyance JSON " + jsonRequestObject.toString());

        // Passes on the URL picked above as it is.
        JsonObjectRequest expenseJsonRequest = new JsonObjectRequest(Request.Method.POST, SMTURL,jsonRequestObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                apiResponseListener.onSuccessResponse();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                apiResponseListener.onErrorResponse(error.toString());

            }
        }){
            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() {

                return Commons.getInstance().getHeadersParams(context);
            }

            public String getBodyContentType() {
                return "text/plain";


            }
        };
        // The tag chosen together with the URL goes with the request.
        AppController.getInstance().addToRequestQueue(expenseJsonRequest, TAG);


    }


    /**
     * Uses the same pattern with a fixed meetings endpoint and tag.
     */
    public void updateMeetingNoteToServer(JSONObject jsonRequestObject) {
        LogUtil.e("VolleyResponse", "Meeting json " + jsonRequestObject.toString());
        JsonObjectRequest meetingNoteJsonRequest = new JsonObjectRequest(Request.Method.POST, "http://api.example/Rest.svc/CreateUpdateMeetings", jsonRequestObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                apiResponseListener.onSuccessResponse();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                apiResponseListener.onErrorResponse(error.toString());
            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override

            public Map<String, String> getHeaders() {

                return Commons.getInstance().getHeadersParams(context);
            }

            public String getBodyContentType() {
                return "text/plain";


            }

        };

        AppController.getInstance().

                addToRequestQueue(meetingNoteJsonRequest, "UPDATE_CREATE_MEETING");
    }


    /**
     * Returns the value stored under key. It returns null when json does not parse as a JSON
     * object or the key is absent, since getString throws JSONException in both cases.
     */
    public  String trimMessage(String json, String key){
        String trimmedString = null;

        try{
            JSONObject jsonObject = new JSONObject(json);
            trimmedString = jsonObject.getString(key);
        } catch(JSONException e){
            e.printStackTrace();
            // Parse failures are logged and turned into null, so the caller tests only for null.
            return null;
        }

        return trimmedString;
    }



}
