/*
 * Records a duty on or off check-in by taking one device location, turning it into an address
 * through the Google geocoding web API, and inserting the result into the local user_checkin
 * table. The flow is asynchronous. onHandleIntent stores the DUTY_STATUS extra and connects a
 * GoogleApiClient. onConnected requests high-accuracy updates, and also checks location settings
 * when GPS is off. The first non-null fix in onLocationChanged calls getLocationInfo, and its
 * Volley response feeds saveDutyStatusDataToLocalDB. A saved row or a reported failure ends in
 * broadcastNotifierCallBack, which sends a local broadcast and tears down the location client.
 * receivedDutyStatus, waitingForFirstFix and mGoogleApiClient carry state between these callbacks.
 */
package com.lanvibex.salesmaxx.myapp.services;

import android.Manifest;
import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to get and set location and check geolocation
 */

public class GeoLocationService extends IntentService implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<LocationSettingsResult>, LocationListener {

    private boolean gps_enabled = false;
    /**
     * Duty status taken from the starting intent and written both as CHECKIN_TYPE in the JSON and
     * as checkin_type in the row; it becomes null if the intent lacks the extra.
     */
    private String receivedDutyStatus = "";
    protected LocationRequest locationRequest;
    protected GoogleApiClient mGoogleApiClient;

    int REQUEST_CHECK_SETTINGS = 10;
    /**
     * Set to false on the first non-null fix and not reset anywhere in this class, so only one
     * geocoding request and one saved check-in follow per instance.
     */
    private boolean waitingForFirstFix = true;


    /**
     * Constructor for intent service
     */
    public GeoLocationService() {
        super(GeoLocationService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // A null intent keeps the previous receivedDutyStatus, but the location flow still starts.
        if(intent != null){
            this.receivedDutyStatus = intent.getStringExtra("DUTY_STATUS");
        }

        // This only starts the connection; all further work happens in the client callbacks after
        // onHandleIntent has returned.
        initializeSettingApi();

    }

    /**
     * Check Location Settings API
     */
    private void initializeSettingApi() {
        // The service is both the connection callback and the failure listener; onConnectionFailed
        // is empty, so a failed connection sends no broadcast.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
    }


    /**
     * Get Location using coordinate
     */
    public void getLocationInfo(final double currentLatitude, final double currentLongitude) {
        // Coordinates are appended in Java's default double-to-string form; for example 18.52 and
        // 73.85 give latlng=18.52,73.85.
        String url = "https://maps.google.com/maps/api/geocode/json?key=YOUR_API_KEY&latlng=" + currentLatitude + "," + currentLongitude + "&sensor=true";


        // creating GET request.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(com.android.volley.Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Only the first result's formatted address is used; an empty results
                            // array throws, is caught, and reports the failure.
                            String completeAddress = response.getJSONArray("results").getJSONObject(0).getString("formatted_address");
                            LogUtil.e("Toggle", "BroadCast Area...onSuccessFully APi Hit ");
                            // Latitude and longitude are joined with a colon, for example
                            // 18.52:73.85; the saver splits this back apart for the JSON and
                            // stores it whole as geolocation.
                            saveDutyStatusDataToLocalDB(completeAddress, currentLatitude + ":" + currentLongitude);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A response that cannot be parsed is reported with an empty error
                            // type, while network failures below use NET_ERROR.
                            broadcastNotifierCallBack(false, "");
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e("Toggle", "BroadCast Area...onERRRORRR after APi Hit ");
                broadcastNotifierCallBack(false, "NET_ERROR");
            }
        });

        // add the request object to the queue to be executed
        AppController.getInstance().addToRequestQueue(jsonObjReq, "LocationObject");
    }

    /**
     * Save Toggle data to local database when turn on and off Duty
     */
    private void saveDutyStatusDataToLocalDB(String address, String latLong) {
        // The check-in is stored twice: as columns of the row and as a JSON copy in checkin_json,
        // with both sharing one GUID and one timestamp.
        JSONObject checkInJson = new JSONObject();

        DatabaseManager databaseManager = new DatabaseManager(this);

        try {

            // One timestamp fills DATE_ENTERED, DATE_MODIFIED, current_date_time and
            // modified_date, so all four match exactly.
            String currentModifiedDate = SalesMaxxUtility.getServerFormatDateWithoutMilliSeconds();
            String checkInGuid = UUID.randomUUID().toString();
            checkInJson.put("ID", checkInGuid);
            checkInJson.put("MEETING_ID", "");
            checkInJson.put("PCL_ID", "00000000-0000-0000-0000-000000000000");
            checkInJson.put("PCL_NAME", "");
            checkInJson.put("dirty_flag", "1");
            checkInJson.put("ADDRESS", address);
            checkInJson.put("SYSTEM_ADDRESS", address);

            // If latLong has no colon, index 1 throws and the exception is swallowed. LATITUDE is
            // kept, LONGITUDE is left out, and the rest of the check-in is still saved.
            try {
                checkInJson.put("LATITUDE", latLong.split(":")[0]);
                checkInJson.put("LONGITUDE", latLong.split(":")[1]);
            } catch (Exception e) {
            }


            checkInJson.put("TYPE", "Meeting");
            checkInJson.put("CHECKIN_TYPE", this.receivedDutyStatus);
            checkInJson.put("CONTACT_ID", "");
            checkInJson.put("DISTANCE", "0");
            // The user ID is read from shared preferences at save time, not taken from the intent.
            checkInJson.put("USER_ID", SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_USER_ID));
            checkInJson.put("DATE_ENTERED", currentModifiedDate);
            checkInJson.put("DATE_MODIFIED", currentModifiedDate);

            ContentValues contentValues = new ContentValues();
            contentValues.put("ID", checkInGuid);
            contentValues.put("pclguid", "00000000-0000-0000-0000-000000000000");
            contentValues.put("current_date_time", currentModifiedDate);
            contentValues.put("dirty_flag", "1");
            contentValues.put("user_address", address);
            contentValues.put("system_address", address);
            contentValues.put("geolocation", latLong);
            contentValues.put("checkin_type", this.receivedDutyStatus);
            contentValues.put("modified_date", currentModifiedDate);
            contentValues.put("meeting_id", "");
            contentValues.put("pcl_name", "");
            contentValues.put("checkin_json", checkInJson.toString());

            // The success broadcast is sent after the insert call returns, without looking at its
            // result.
            databaseManager.insert("user_checkin", contentValues);

            broadcastNotifierCallBack(true, "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * BroadCasting the On Off status of Receiver
     *
     * @param isSuccess is boolean for checking success and failure
     * @param errorType is String for checking error type message
     */
    private void broadcastNotifierCallBack(boolean isSuccess, String errorType) {

        // Called with success true after a save, or false with an error type of empty, NET_ERROR
        // or GPS_IS_DISABLED.
        LogUtil.e("Toggle", "BroadCast call backer " + isSuccess + " error type " + errorType);
        LogUtil.e("DutyOff", "BroadCast call backer " + isSuccess + " error type " + errorType);
        // LocalBroadcastManager delivers only within this process; receivers for this action read
        // STATUS_NOTIFIER and ERROR_TYPE.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
                new Intent("com.ar.switch.duty")
                        .putExtra("STATUS_NOTIFIER", isSuccess)
                        .putExtra("ERROR_TYPE", errorType));
        // Teardown runs after every broadcast and is guarded by isConnected because the fused API
        // calls require a connected client. Updates are removed before disconnecting, and any
        // exception goes to FirebaseCrash instead of propagating.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                try {
                    LogUtil.e("Toggle", "BroadCast trying to kill Location Changed ");
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                    mGoogleApiClient.disconnect();
                } catch (Exception exp) {
                    FirebaseCrash.report(exp);

                }
            }
        }
    }


    /**
     * Location Relate Callback
     */

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {
            // The LocationManager is used only to ask whether the GPS provider is enabled.
            final LocationManager manager = (LocationManager) this.getSystemService(this.LOCATION_SERVICE);
            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Zero intervals ask for fixes as fast as possible; waitingForFirstFix stops
            // duplicates past the first.
            locationRequest.setInterval(0);
            locationRequest.setFastestInterval(0);

            // If neither fine nor coarse permission is granted, nothing is requested and no
            // broadcast is sent, so the flow stops here.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            } else {
                // Updates are requested before the GPS check, so a fix may still reach
                // onLocationChanged while the settings check below is pending.
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Log.e("GPS", "GPS enables in GeoService");

                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    } else if (mGoogleApiClient != null) {
                        LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                    }

                } else {
                    Log.e("GPS", "GPS Disabled in GEO service");

                    // With GPS off, the Settings API is asked whether this high-accuracy request
                    // can be met; setAlwaysShow is set and the answer arrives in onResult.
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest);
                    builder.setAlwaysShow(true);

                    PendingResult<LocationSettingsResult> result =
                            LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
                    result.setResultCallback(this);
                }
            }
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
        LogUtil.e("Toggle","BroadCast Area onResult AREA");
        final Status status = locationSettingsResult.getStatus();

        // Only SUCCESS keeps the flow alive to wait for a fix. Every other code, including
        // RESOLUTION_REQUIRED, falls through to a GPS_IS_DISABLED broadcast, which also removes
        // updates and disconnects.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                // All location settings are satisfied.
                LogUtil.e("Toggle","BroadCast Area onResult AREA -------");
                break;
            // The resolution is not started; the caller is only told that GPS is off, as it is
            // when the settings cannot be changed.
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
            default:
                // Location settings are not satisfied; report GPS as disabled.
                this.broadcastNotifierCallBack(false, "GPS_IS_DISABLED");
                break;
        }

    }

    @Override
    public void onLocationChanged(Location location) {
        LogUtil.e("Toggle","BroadCast Area...onLocationChanged() ");
        // Null fixes and any fix after the first are ignored. The flag is cleared before geocoding
        // starts, so fixes arriving while the request is in flight cannot start a second one.
        if (location != null && waitingForFirstFix) {
            LogUtil.e("Toggle","BroadCast Area...Location Found "+location.getLatitude()+" : "+location.getLongitude());
            waitingForFirstFix = false;
            this.getLocationInfo(location.getLatitude(), location.getLongitude());
        }
    }
}
