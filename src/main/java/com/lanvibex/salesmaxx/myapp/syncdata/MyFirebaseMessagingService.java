package com.lanvibex.salesmaxx.myapp.syncdata;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvibex.salesmaxx.myapp.services.DocUploadFCM;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;

/**
 * Receives the pushes of topic "sync_30": each one runs the light refresh and the document upload.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Runs for every message whatever its payload; the data of remoteMessage is not read.
        GetDataFromServer.getInstance().getData30min(DashboadApisMethod.getInstance(this), this, null, false);
        // The document upload runs in its own service, apart from the refresh above.
        startService(new Intent(this, DocUploadFCM.class));
    }
}
