/*
 * Handles a refreshed Firebase messaging token. It subscribes the device to the "sync_30" topic
 * and then decides where the new token goes. If a token is already saved under
 * SHARED_PARAM_KEY_FCM_TOKEN_ID, the new one is sent with the stored mobile number through
 * updateUserProfile. Otherwise it is saved under the local key and the "LocallyChanged" flag is
 * set.
 */
package com.lanvibex.salesmaxx.myapp.syncdata;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Called when the InstanceID token is created or updated.
     */
    @Override
    public void onTokenRefresh() {

        // The device subscribes again on every refresh, so the subscription is renewed each time
        // the token changes.
        FirebaseMessaging.getInstance().subscribeToTopic("sync_30");

        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        LogUtil.e(TAG, "Refreshed token: " + refreshedToken);

        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Sends the token with the user's mobile number (no passwords or PIN) to the server, or
     * stores it locally when no token has been saved yet.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        JSONObject userJsonObject = new JSONObject();
        try {

            Context context = AppController.getInstance();
            SharedPrefsUtils sharedPrefsUtils = SharedPrefsUtils.getInstance();
            String FCM_TOKEN_ID_Pref = sharedPrefsUtils.getStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_FCM_TOKEN_ID);

            LogUtil.e(TAG, " FCM_TOKEN_ID_Pref = " + FCM_TOKEN_ID_Pref);

            // A saved token that is null or empty counts as no earlier registration, so the new
            // token is kept locally instead of being sent.
            if(!TextUtils.isEmpty(FCM_TOKEN_ID_Pref)){
                // The request body holds only the stored "mobile_number" and the new token.
                userJsonObject.put("USER_PHONE_MOBILE"    , sharedPrefsUtils.getStringPreference(context,"mobile_number"));
                userJsonObject.put("FCM_Token_ID"    , token);
                DashboadApisMethod.getInstance(context).updateUserProfile(userJsonObject);

            }else {
                // The token is written under the LOCALLY key through setStringPreferenceTEMP, so
                // SHARED_PARAM_KEY_FCM_TOKEN_ID is not filled here.
                SharedPrefsUtils.getInstance().setStringPreferenceTEMP(context, SharedPrefsUtils.SHARED_PARAM_KEY_FCM_TOKEN_ID_LOCALLY,token);
                SharedPrefsUtils.getInstance().setBooleanPreference(context,"LocallyChanged",true);
            }

        } catch (JSONException e) {
            // A JSON failure is only logged, and nothing is sent or stored on this path.
            LogUtil.e("sendRegistrationToServer", "sendRegistrationToServer error " + e.toString());
        }

    }
}
