/*
 * Uploads each document row returned by getAllDocuments to a remote endpoint, one multipart
 * request per row, on every run of the service. For each model a DocumentUploadMultipart request
 * is built from its file path, name, ID, parent ID and type, then queued on the app-wide Volley
 * queue, so results arrive asynchronously after onHandleIntent returns. On success the row's
 * dirty_flag is cleared and the server response is stored as server_response_id. On error only a
 * log line is written, so the row is left unchanged.
 */
package com.lanvibex.salesmaxx.myapp.services;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.QuotationDocModel;
import com.lanvibex.salesmaxx.myapp.utils.DocumentUploadMultipart;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * DocUploadFCM is intent service is class for uploading doc file
 */

public class DocUploadFCM extends IntentService {
    /**
     * The class name is passed to IntentService, which uses it to name its worker thread.
     */
    public DocUploadFCM() {
        super(DocUploadFCM.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // The rows are read once at the start of each run; an empty list means no request is
        // queued.
        ArrayList<QuotationDocModel> quotationDocModels = DatabaseManager.getInstance(AppController.getAppContext()).getAllDocuments();

        for (final QuotationDocModel model : quotationDocModels) {
            LogUtil.e("getDocumentPath() ", "" + model.getDocumentPath());
            LogUtil.e("getDocument_name() ", "" + model.getDocumentName());


            DocumentUploadMultipart imageUploadReq = new DocumentUploadMultipart(
                    "https://api.example/Rest.svc/UploadDocumentToDatabase", new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtil.e("Service", "ResponseResult ID " + error);
                }
            }, new File(model.getDocumentPath()), model.getDocumentName(), new DocumentUploadMultipart.DocumentUpdateListener() {
                @Override
                public void onDocumentUpdateSuccessfully(String response) {
                    LogUtil.e("Service", "ResponseResult ID " + response);
                    // Two separate updates keyed on the ID column: first dirty_flag is set to 0,
                    // then the raw response string is saved as server_response_id.
                    ContentValues cv = new ContentValues();
                    cv.put("dirty_flag", 0);
                    DatabaseManager.getInstance(AppController.getAppContext()).updateDirtyFlag("Documents", model.getID(), "ID", cv);
                    ContentValues cv2 = new ContentValues();
                    cv2.put("server_response_id", response);
                    DatabaseManager.getInstance(AppController.getAppContext()).updateDirtyFlag("Documents", model.getID(), "ID", cv2);

                }
            }, model.getID(), model.getDocumentName(), model.getParent_ID(), model.getDocumentType(), model.getDocumentPath());
            // Queuing hands the request to Volley's own threads, so the loop goes on to the next
            // row without waiting for this upload to finish.
            synchronized (imageUploadReq) {
                AppController.getInstance().addToRequestQueue(imageUploadReq);
            }
        }
    }
}
