/*
 * Fetches an APK on a background thread, then on the main thread offers it to the package
 * installer through a FileProvider content Uri. When the download's result is not HTTP 200, it
 * only logs the code.
 */
package com.lanvibex.salesmaxx.myapp.syncdata;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.content.FileProvider;

import com.lanvibex.salesmaxx.myapp.downloader.FileDownloader;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

import java.io.File;
import java.net.HttpURLConnection;

/**
 * Downloads the new APK into the app's external files folder and hands it to the package
 * installer.
 */
public class DownloadAPKAndAutoInstall extends AsyncTask<Void, Void, Integer> {

    private Context context;
    private String apkUrl;
    private File apkFile;

    public DownloadAPKAndAutoInstall(Context context, String apkUrl) {
        this.context = context;
        this.apkUrl = apkUrl;
        // The file name is fixed, so each download overwrites the file left by the previous one.
        this.apkFile = new File(context.getExternalFilesDir(null), "SalesMaxxUpdate.apk");
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // FileDownloader's Integer result is passed unchanged to onPostExecute, which compares it
        // with HTTP 200.
        return FileDownloader.downloadFile(apkUrl, apkFile, context);
    }

    @Override
    protected void onPostExecute(Integer responseCode) {
        if (responseCode == HttpURLConnection.HTTP_OK) {
            // The authority must match a FileProvider declared for this app; otherwise
            // getUriForFile throws IllegalArgumentException.
            Uri apkUri = FileProvider.getUriForFile(context, "com.lanvibex.salesmaxx.branchhead.provider", apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // READ_URI_PERMISSION lets the installer open the content Uri. NEW_TASK is needed when
            // the context is not an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            LogUtil.e("DownloadAPKAndAutoInstall", "APK download failed, response code " + responseCode);
        }
    }
}
