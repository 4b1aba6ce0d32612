/*
 * Application subclass that, when the process starts, stores itself and its application context in
 * static fields and opens the shared DatabaseManager. Code elsewhere reaches a single Volley
 * request queue through getInstance(); the queue is created on first use, and requests are tagged
 * so cancelPendingRequests can drop them by tag. addActivityLog writes one row to the
 * "acitivity_log" table: a JSON snapshot that includes the record's stored status, plus column
 * copies of its key fields, with dirty_flag set to 1.
 */
package com.lanvibex.salesmaxx.myapp.app;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.PCLDatailsModel;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AppController extends Application {

    public static final String TAG = AppController.class
            .getSimpleName();

    /**
     * Both static fields stay null until onCreate runs, so getInstance() and getAppContext()
     * return null before the application is created.
     */
    private static AppController mInstance;
    private RequestQueue mRequestQueue;
    private DatabaseManager databaseManager;
    private static Context context;

    public void onCreate() {
        super.onCreate();
        mInstance = this;
        context = getApplicationContext();
        databaseManager = DatabaseManager.getInstance(context);
    }

    public static Context getAppContext() {
        return AppController.context;
    }


    public static synchronized AppController getInstance() {
        return mInstance;
    }


    /**
     * Built on first call from the application context, so the queue is not tied to any activity's
     * lifetime.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // The initial timeout is 150000 ms with one retry. Volley adds timeout × multiplier on
        // each retry, so with 1.0 the retry waits up to 300000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(150000, 1, 1.0f));

        // A null or empty tag falls back to TAG (the class simple name), so
        // cancelPendingRequests(TAG) also drops those requests.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }


    /**
     * Unlike the two-argument form, this keeps the request's own retry policy and always uses TAG
     * as the tag.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // If the queue was never created there is nothing to cancel, and checking the field avoids
        // creating it here.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }



    public void addActivityLog(String PCL_ID, String PCL_NAME,String STREAM_RELATED_ID, String STREAM_RELATED_MODULE, String STREAM_RELATED_NAME)
    {
        try {
            ContentValues activityCV = new ContentValues();
            // One fresh UUID serves as both the row ID and the JSON ID, so the stored row and its
            // JSON can be matched.
            String activityLogGUID = UUID.randomUUID().toString();
            JSONObject activityLogJson = new JSONObject();
            // One timestamp is used for OFFLINE_DATE, STREAM_DATE and modified_date, so the three
            // always agree.
            String modifiedDate = SalesMaxxUtility.getServerFormatDateWithoutMilliSeconds();
            PCLDatailsModel pclDatailsModel=databaseManager.getPCLDetail(PCL_ID);
            activityLogJson.put("ID", activityLogGUID);
            activityLogJson.put("PCLID",PCL_ID);
            activityLogJson.put("PCL_NAME", PCL_NAME);
            activityLogJson.put("OFFLINE_DATE", modifiedDate);
            // SALES_STAGE records the status the stored record has at the moment of logging.
            activityLogJson.put("SALES_STAGE", pclDatailsModel.getStatus());
            activityLogJson.put("STREAM_DATE", modifiedDate);
            activityLogJson.put("STREAM_RELATED_ID", STREAM_RELATED_ID);
            activityLogJson.put("STREAM_RELATED_MODULE", STREAM_RELATED_MODULE);
            activityLogJson.put("STREAM_RELATED_NAME", STREAM_RELATED_NAME);
            activityLogJson.put("MEETING_NAME", "");
            activityLogJson.put("MEETINGDUEDATE","");
            activityLogJson.put("ADDRESS", "");

            activityCV.put("ID", activityLogGUID);
            activityCV.put("pcl_guid", PCL_ID);
            activityCV.put("dirty_flag", 1);
            activityCV.put("modified_date",modifiedDate);
            activityCV.put("stream_related_id",STREAM_RELATED_ID);
            activityCV.put("stream_related_module",STREAM_RELATED_MODULE);
            activityCV.put("stream_related_name",STREAM_RELATED_NAME);
            activityCV.put("activity_json", activityLogJson.toString());

            // This insert runs only after every put has succeeded; a JSONException from any put
            // skips it, so no row is written.
            databaseManager.insert("acitivity_log", activityCV);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
