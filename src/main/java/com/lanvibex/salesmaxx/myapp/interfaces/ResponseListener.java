/*
 * Volley callback pair: a generic response with request ID and sync timestamp, or a VolleyError.
 */
package com.lanvibex.salesmaxx.myapp.interfaces;

import com.android.volley.VolleyError;

public interface ResponseListener {
    <T> void onResponse(T response, int requestID, String currentSyncTimeStamp);
    void onError(VolleyError error, int requestID, String streamName);
}
