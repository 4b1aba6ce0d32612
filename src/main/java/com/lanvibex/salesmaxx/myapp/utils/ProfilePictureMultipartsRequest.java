/*
 * Volley request that POSTs one file as multipart/form-data with the login headers. getBody writes
 * each text part in insertion order, then the file part, then the closing boundary, all into one
 * byte array. The response body is decoded to a String in parseNetworkResponse on a network thread
 * and handed to the listener when Volley delivers it. Subclasses add their text parts to textParts
 * in their constructor, so the parts are in place before Volley calls getBody.
 */
package com.lanvibex.salesmaxx.myapp.utils;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.common.io.ByteStreams;
import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.app.AppController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * multipart/form-data POST of one file (part "file", with the given file name) plus optional text
 * parts, sent with the login headers. A 2xx body is handed to the listener as a String.
 */
public class ProfilePictureMultipartsRequest<T> extends Request<T> {

    private static final String FILE_PART_NAME = "file";
    private static final String LINE_END = "\r\n";

    /**
     * Built from the creation time, for example "SalesMaxx1500000000000". The body stays well
     * formed only while this string does not occur inside any part.
     */
    private final String boundary = "SalesMaxx" + System.currentTimeMillis();
    private final Context context;
    private final ProfilePicUpdateListener listener;
    private final File file;
    private final String fileName;
    /**
     * Insertion order decides the order of the parts in the body. Putting a key a second time
     * replaces its value but keeps its first position.
     */
    final Map<String, String> textParts = new LinkedHashMap<>();

    public interface ProfilePicUpdateListener {
        void onProfilePicUpdateSuccessfully(String response);
    }

    /**
     * The context must itself be the ProfilePicUpdateListener.
     */
    public ProfilePictureMultipartsRequest(Context context, String url, Response.ErrorListener errorListener, File file, String fileName) {
        // When the context does not implement ProfilePicUpdateListener, this cast throws
        // ClassCastException at construction.
        this(context, url, errorListener, (ProfilePicUpdateListener) context, file, fileName);
    }

    public ProfilePictureMultipartsRequest(Context context, String url, Response.ErrorListener errorListener, ProfilePicUpdateListener listener, File file, String fileName) {
        super(Method.POST, url, errorListener);
        this.context = context;
        this.listener = listener;
        this.file = file;
        this.fileName = fileName;
    }

    /**
     * An attachment upload: the document's ID and name go as the text parts "ID" and
     * "DOCUMENT_NAME".
     */
    public ProfilePictureMultipartsRequest(String url, Response.ErrorListener errorListener, File file, String fileName, ProfilePicUpdateListener listener, String id, String documentName) {
        // The application context is used because this constructor has no caller context; it is
        // only needed for the headers.
        this(AppController.getAppContext(), url, errorListener, listener, file, fileName);
        textParts.put("ID", id);
        textParts.put("DOCUMENT_NAME", documentName);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new header map is built on each call, so a login changed after this request was
        // created is still picked up.
        return Commons.getInstance().getHeadersParams(context);
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // A null value is sent as an empty part rather than being left out.
            for (Map.Entry<String, String> part : textParts.entrySet()) {
                bos.write(("--" + boundary + LINE_END
                        + "Content-Disposition: form-data; name=\"" + part.getKey() + "\"" + LINE_END
                        + "Content-Type: text/plain; charset=UTF-8" + LINE_END
                        + LINE_END
                        + (part.getValue() == null ? "" : part.getValue()) + LINE_END).getBytes("UTF-8"));
            }
            // The type is guessed from the extension, for example "photo.jpg" gives image/jpeg.
            // Names with no known extension fall back to application/octet-stream.
            String contentType = URLConnection.guessContentTypeFromName(fileName);
            bos.write(("--" + boundary + LINE_END
                    + "Content-Disposition: form-data; name=\"" + FILE_PART_NAME + "\"; filename=\"" + fileName + "\"" + LINE_END
                    + "Content-Type: " + (contentType == null ? "application/octet-stream" : contentType) + LINE_END
                    + LINE_END).getBytes("UTF-8"));
            try (InputStream in = new FileInputStream(file)) {
                ByteStreams.copy(in, bos);
            }
            // The leading CRLF ends the file bytes, and the trailing "--" marks this boundary as
            // the last one.
            bos.write((LINE_END + "--" + boundary + "--" + LINE_END).getBytes("UTF-8"));
        } catch (IOException e) {
            // The exception is reported and logged but not rethrown, so the bytes written before
            // the failure are still returned and sent.
            FirebaseCrash.report(e);
            LogUtil.e("ProfilePictureMultipartsRequest", "getBody " + e.toString());
        }
        return bos.toByteArray();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Uses the charset named in the response's Content-Type, or Volley's default when none
            // is given.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        // The result is a String whatever T is, so only a String-compatible T avoids a
        // ClassCastException where T is used.
        return (Response<T>) Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(T response) {
        // Runs on Volley's delivery thread for 2xx replies only; failures go to the ErrorListener
        // passed to the constructor.
        listener.onProfilePicUpdateSuccessfully(String.valueOf(response));
    }
}
