/*
 * Downloads one URL to a file over HttpURLConnection, sending the headers from Commons. It runs
 * synchronously on the calling thread and reports the outcome only through the returned code.
 */
package com.lanvibex.salesmaxx.myapp.downloader;

import android.content.Context;

import com.google.common.io.ByteStreams;
import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.utils.Commons;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Blocking HTTP download; call it off the main thread.
 */
public class FileDownloader {

    /**
     * GETs the url with the login headers and, on HTTP 200, writes the body to destination,
     * creating its folders. Returns the HTTP response code, or -1 when no response was had.
     */
    public static int downloadFile(String fileUrl, File destination, Context context) {
        // Stays -1 when opening or requesting throws before a status arrives. Once a status is
        // read, it is returned even if the later copy fails.
        int responseCode = -1;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            connection.setRequestMethod("GET");
            // Each entry from getHeadersParams becomes a request property sent with the GET.
            for (Map.Entry<String, String> header : Commons.getInstance().getHeadersParams(context).entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            responseCode = connection.getResponseCode();
            // Any other status leaves destination untouched and just returns that code.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                File parent = destination.getParentFile();
                // mkdirs creates every missing parent folder. Its result isn't checked, so a
                // failure shows up as an IOException from FileOutputStream.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(destination);
                // Copies the whole body with Guava's ByteStreams; FileOutputStream overwrites any
                // existing file at destination.
                ByteStreams.copy(in, out);
                out.close();
                in.close();
            }
        } catch (IOException e) {
            // IO errors are reported and logged, not thrown, so the caller tells failure apart by
            // the returned code.
            FirebaseCrash.report(e);
            LogUtil.e("FileDownloader", "downloadFile " + e.toString());
        } finally {
            if (connection != null) {
                // Runs on success and failure alike, to release the connection.
                connection.disconnect();
            }
        }
        return responseCode;
    }
}
