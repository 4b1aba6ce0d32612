package com.lanvibex.salesmaxx.myapp.utils;

import com.android.volley.Response;

import java.io.File;

/**
 * multipart/form-data POST of one document (part "file", with the given file name) and its
 * Documents row fields as the text parts ID, DOCUMENT_NAME, PARENT_ID, DOCUMENT_TYPE and
 * DOCUMENT_PATH, sent with the login headers. A 2xx body is handed to the listener as a String.
 */
public class DocumentUploadMultipart<T> extends ProfilePictureMultipartsRequest<T> {

    public interface DocumentUpdateListener {
        void onDocumentUpdateSuccessfully(String response);
    }

    public DocumentUploadMultipart(String url, Response.ErrorListener errorListener, File file, String fileName, final DocumentUpdateListener listener,
                                   String id, String documentName, String parentId, String documentType, String documentPath) {
        // Wraps the document listener so the parent's deliverResponse hands it the same response
        // String.
        super(url, errorListener, file, fileName, new ProfilePicUpdateListener() {
            @Override
            public void onProfilePicUpdateSuccessfully(String response) {
                listener.onDocumentUpdateSuccessfully(response);
            }
        }, id, documentName);
        // These are added after super has put ID and DOCUMENT_NAME. The map keeps insertion order,
        // so the body carries ID, DOCUMENT_NAME, PARENT_ID, DOCUMENT_TYPE, DOCUMENT_PATH in that
        // order.
        textParts.put("PARENT_ID", parentId);
        textParts.put("DOCUMENT_TYPE", documentType);
        textParts.put("DOCUMENT_PATH", documentPath);
    }
}
