/*
 * Volley callback pair: a generic response with request ID, sync timestamp and update count, or a
 * VolleyError.
 */
package com.lanvibex.salesmaxx.myapp.interfaces;

import com.android.volley.VolleyError;

public interface ExpResponseListener {
    <T> void onResponse(T response, int requestID, String currentSyncTimeStamp, int updateCount);

    void onError(VolleyError error, int requestID, String streamName);
}
