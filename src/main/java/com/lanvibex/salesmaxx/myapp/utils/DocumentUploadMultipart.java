package com.lanvibex.salesmaxx.myapp.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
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
 * multipart/form-data POST of one document (part "file", with the given file name) and its
 * Documents row fields as the text parts ID, DOCUMENT_NAME, PARENT_ID, DOCUMENT_TYPE and
 * DOCUMENT_PATH, sent with the login headers. A 2xx body is handed to the listener as a String.
 */
public class DocumentUploadMultipart<T> extends Request<T> {

    private static final String FILE_PART_NAME = "file";
    private static final String LINE_END = "\r\n";

    private final String boundary = "SalesMaxx" + System.currentTimeMillis();
    private final DocumentUpdateListener listener;
    private final File file;
    private final String fileName;
    private final Map<String, String> textParts = new LinkedHashMap<>();

    public interface DocumentUpdateListener {
        void onDocumentUpdateSuccessfully(String response);
    }

    public DocumentUploadMultipart(String url, Response.ErrorListener errorListener, File file, String fileName, DocumentUpdateListener listener,
                                   String id, String documentName, String parentId, String documentType, String documentPath) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
        this.file = file;
        this.fileName = fileName;
        textParts.put("ID", id);
        textParts.put("DOCUMENT_NAME", documentName);
        textParts.put("PARENT_ID", parentId);
        textParts.put("DOCUMENT_TYPE", documentType);
        textParts.put("DOCUMENT_PATH", documentPath);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return Commons.getInstance().getHeadersParams(AppController.getAppContext());
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            for (Map.Entry<String, String> part : textParts.entrySet()) {
                bos.write(("--" + boundary + LINE_END
                        + "Content-Disposition: form-data; name=\"" + part.getKey() + "\"" + LINE_END
                        + "Content-Type: text/plain; charset=UTF-8" + LINE_END
                        + LINE_END
                        + (part.getValue() == null ? "" : part.getValue()) + LINE_END).getBytes("UTF-8"));
            }
            String contentType = URLConnection.guessContentTypeFromName(fileName);
            bos.write(("--" + boundary + LINE_END
                    + "Content-Disposition: form-data; name=\"" + FILE_PART_NAME + "\"; filename=\"" + fileName + "\"" + LINE_END
                    + "Content-Type: " + (contentType == null ? "application/octet-stream" : contentType) + LINE_END
                    + LINE_END).getBytes("UTF-8"));
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bos.write(buffer, 0, read);
            }
            in.close();
            bos.write((LINE_END + "--" + boundary + "--" + LINE_END).getBytes("UTF-8"));
        } catch (IOException e) {
            FirebaseCrash.report(e);
            LogUtil.e("DocumentUploadMultipart", "getBody " + e.toString());
        }
        return bos.toByteArray();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return (Response<T>) Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onDocumentUpdateSuccessfully(String.valueOf(response));
    }
}
