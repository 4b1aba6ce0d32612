/*
 * Records a check-in for a PCL contact. It shows a map, gets the device position from the fused
 * location provider and turns that position into a street address with the geocoding web service.
 * The user picks a contact from locally stored records and, if that contact has stored meetings,
 * one of them. On the check-in button the fields are checked, the driving distance from the first
 * stored point to the current one is fetched, and a confirmation dialog fragment appears. Its
 * submit callback saves the check-in through a background task, marks the chosen meeting finished
 * and returns to the main activity. Fields such as latLong, systemAddress, totalDistance and
 * meetingID are written by these asynchronous callbacks and read when the check-in is saved.
 */
package com.lanvibex.salesmaxx.myapp.subactivities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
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
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.activities.MainActivity;
import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.dialogs.CheckInDialogFragment;
import com.lanvibex.salesmaxx.myapp.models.BasicModel;
import com.lanvibex.salesmaxx.myapp.models.Meetings;
import com.lanvibex.salesmaxx.myapp.models.PCLDatailsModel;
import com.lanvibex.salesmaxx.myapp.syncdata.GetDataFromServer;
import com.lanvibex.salesmaxx.myapp.utils.Commons;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map readiness, API client connection, location fixes, settings results, dialog submit and sync
 * callbacks all arrive on this one instance, so they share its fields rather than passing values
 * between them.
 */
public class CreateNewCheckIn extends AppCompatActivity
        implements GetDataFromServer.OnGetDataCompleted,
        GoogleApiClient.ConnectionCallbacks,
        LocationListener,
        OnMapReadyCallback,
        CheckInDialogFragment.onSubmitCheckInListner,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<LocationSettingsResult> {


    /**
     * Created just before a directions request starts, and dismissed by that request's success or
     * error listener once the confirmation dialog is due.
     */
    ProgressDialog getDistanceProgress;
    private Context context;
    /**
     * Holds the full contact records. allPCLs is built from their company names in the same order,
     * so an index found in allPCLs picks the matching record in the save task.
     */
    private List<PCLDatailsModel> pclDetailsModelList = Collections.emptyList();
    Button btnCheckIn;
    /**
     * Stays null when no contacts are stored, because it is only built inside the non-empty branch
     * of onCreate.
     */
    private List<String> allPCLs;
    private TextView title;
    /**
     * Filled by the save task from the typed contact name. It keeps its previous value, initially
     * an empty string, when that lookup fails.
     */
    private String pclGUId = "";
    /**
     * Position as "latitude:longitude", set only after a geocode response with at least one
     * result. For example 12.5 and 77.25 give "12.5:77.25". While empty, no current point is added
     * to the distance list and the saved row gets "0.00" coordinates.
     */
    private String latLong = "";
    /**
     * Formatted address from the geocoder, saved next to the address the user may have edited.
     */
    private String systemAddress;
    private GoogleMap googleMap;
    protected GoogleApiClient mGoogleApiClient;
    private DatabaseManager databaseManager;

    /**
     * Request code for the coarse location permission prompt, matched in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSION_ACCESS_COURSE_LOCATION = 11;
    protected LocationRequest locationRequest;
    /**
     * Request code for the location settings resolution dialog, matched in onActivityResult.
     */
    int REQUEST_CHECK_SETTINGS = 100;
    /**
     * Set when no last known fix exists. The next onLocationChanged clears it and sends that one
     * fix to updateLocationOnMap, so later fixes do not re-centre the map or geocode again.
     */
    private boolean needToUpdateLocation = false;
    private ImageView cancel;
    private ImageView save;
    SupportMapFragment mapFragment;
    private EditText userAddressET;
    LinearLayout choose_meeting_LL;

    /**
     * Counters for the multi-request distance path. totalRequestForDistance is the number of
     * directions requests issued, requestDistanceCounted counts replies of either kind, and the
     * dialog opens when the count reaches the total. totalDistance is in metres and is divided by
     * 1000 for display and storage.
     */
    int requestDistanceCounted = 0;
    int totalRequestForDistance = 0;
    double totalDistance = 0;
    /**
     * Every stored meeting, loaded once in onCreate.
     */
    private ArrayList<Meetings> allMeetingsArrayList = new ArrayList<>();
    /**
     * Meetings of the currently picked contact. allMeetings holds their names in the same order,
     * so a spinner position indexes this list directly.
     */
    private ArrayList<Meetings> filterMeetingsArrayList = new ArrayList<>();
    /**
     * One map per parseable meeting, holding its MEETING_ID and the PARENT_ID read from its JSON
     * under the key PCL_ID.
     */
    private ArrayList<HashMap<String, String>> allMeetingsByPCLArrayList = new ArrayList<>();
    private ArrayList<String> allMeetings = new ArrayList<>();
    AppCompatSpinner meeting_sp;
    EditText meeting_et;
    private String meetingTxt;
    private String locationTxt;
    private String dateTimeTxt;
    private String eventTypeTxt;
    private String distanceTxt;

    ImageView imgAddPcl;

    LinearLayout check_in_date_time_ll;
    TextView check_in_date_time_tv;

    /**
     * Extras of the launching intent, or null when there are none. CHECK_IN_JSON opens a stored
     * check-in read-only, while GUID together with ID preselects a contact and a meeting.
     */
    Bundle intentBundle = null;
    private AutoCompleteTextView meetingAutoTV;

    /**
     * Coordinates parsed from a stored check-in's JSON in read-only mode.
     */
    double intent_lat = 0;
    double intent_long = 0;


    /**
     * Autocomplete adapter over BasicModel items. A clicked item is cast back to BasicModel so its
     * ID can be compared with each meeting's PCL_ID.
     */
    private ArrayAdapter<BasicModel> pclContactNameAdapter = null;
    private List<BasicModel> pclNameDataList = Collections.emptyList();

    /**
     * Intent extras "GUID" and "ID"; each is null when absent. meetingID is replaced by the
     * spinner choice at submit time when the spinner is showing.
     */
    String receivedGUID = "";
    String meetingID = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Keeps the keyboard closed on launch even though the screen contains text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.create_new_checkin);
        intentBundle = getIntent().getExtras();
        // Creates databaseManager and binds every view. Everything below uses both, so this call
        // must come first.
        settingResourceIds();

        receivedGUID = getIntent().getStringExtra("GUID");
        meetingID = getIntent().getStringExtra("ID");

        // Two different queries serve two roles. The full contact records back the name-to-GUID
        // lookup at save time, and the basic info list backs the autocomplete suggestions.
        pclDetailsModelList = databaseManager.getAllContacts();
        pclNameDataList = DatabaseManager.getInstance(CreateNewCheckIn.this).getPCLBasicInfo();

        // With no stored contacts, the adapter, allPCLs and the meeting index are all skipped, so
        // picking a contact and choosing a meeting are unavailable.
        if (pclDetailsModelList.size() > 0) {
            allPCLs = new ArrayList<>();

            for (int i = 0; i < pclDetailsModelList.size(); i++) {
                allPCLs.add(pclDetailsModelList.get(i).getCompanyName());
            }

            // The adapter is created only once, even if this code runs again.
            if (pclContactNameAdapter == null) {
                pclContactNameAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, pclNameDataList);
            }
            meetingAutoTV.setAdapter(pclContactNameAdapter);

            // Threshold for how many characters must be typed before it
            // displays a dropdown
            meetingAutoTV.setThreshold(1);

            // A contact passed in by the intent is shown and made non-focusable, so the user
            // cannot type a different one.
            if (receivedGUID != null) {
                meetingAutoTV.setText(databaseManager.getPCLDetail(receivedGUID).getCompanyName());
                meetingAutoTV.setFocusable(false);
            }

            // An empty filter loads every meeting. PARENT_ID in each meeting's JSON names its
            // owning contact. A missing PARENT_ID becomes an empty string through optString and so
            // never matches a contact. A meeting whose JSON fails to parse is left out of the
            // index.
            allMeetingsArrayList = (ArrayList) databaseManager.getAllMeetings("");
            for (Meetings meeting : allMeetingsArrayList) {
                HashMap<String, String> meetingMap = new HashMap<>();
                try {
                    meetingMap.put("MEETING_ID", meeting.getID());
                    meetingMap.put("PCL_ID", new JSONObject(meeting.getJson_string()).optString("PARENT_ID"));
                    allMeetingsByPCLArrayList.add(meetingMap);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs after the autocomplete setup so that read-only mode can overwrite the text just set
        // and disable the field.
        receiveValuesFromBundle();

        meetingAutoTV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Both lists are cleared on every pick, so the spinner only ever shows meetings of
                // the latest contact.
                filterMeetingsArrayList.clear();
                allMeetings.clear();
                if (pclDetailsModelList != null && pclDetailsModelList.size() > 0) {
                    Object item = parent.getItemAtPosition(pos);
                    if (item instanceof BasicModel) {
                        BasicModel basicModel = (BasicModel) item;
                        String pcl_id = basicModel.getID();

                        if (allMeetingsByPCLArrayList != null && allMeetingsByPCLArrayList.size() > 0) {
                            for (int i = 0; i < allMeetingsByPCLArrayList.size(); i++) {
                                // Linear scan over the index. For example, if three meetings are
                                // stored and two have PCL_ID equal to the picked ID, two meetings
                                // are loaded and the spinner lists their two names.
                                if (pcl_id.equals(allMeetingsByPCLArrayList.get(i).get("PCL_ID"))) {
                                    filterMeetingsArrayList.add(databaseManager.getAllMeetingsByID(allMeetingsByPCLArrayList.get(i).get("MEETING_ID")));
                                }
                            }

                            // The meeting section is shown only when at least one meeting matched.
                            // Hiding it also turns off the spinner branch in onSubmitCheckIn.
                            if (filterMeetingsArrayList != null && filterMeetingsArrayList.size() > 0) {
                                choose_meeting_LL.setVisibility(View.VISIBLE);
                                for (int j = 0; j < filterMeetingsArrayList.size(); j++) {
                                    allMeetings.add(filterMeetingsArrayList.get(j).getNAME());
                                }
                                meeting_sp.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, allMeetings));
                            } else {
                                choose_meeting_LL.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * CHECK_IN_JSON is tested first, so it wins when both kinds of extras are present. In that
     * mode the button's listener is replaced, so it closes the screen instead of validating.
     */
    private void receiveValuesFromBundle() {
        if (intentBundle != null) {
            if (intentBundle.containsKey("CHECK_IN_JSON")) {
                meetingAutoTV.setEnabled(false);
                userAddressET.setEnabled(false);
                btnCheckIn.setText("Close");
                btnCheckIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                title.setText("Check-In Details");
                imgAddPcl.setVisibility(View.GONE);
                check_in_date_time_ll.setVisibility(View.VISIBLE);

                try {
                    // Fills the read-only screen from the stored record's PCL_NAME, ADDRESS,
                    // LATITUDE, LONGITUDE and DATE_ENTERED keys. If any key is missing, a
                    // JSONException skips the remaining fields.
                    JSONObject jsonObject = new JSONObject(intentBundle.getString("CHECK_IN_JSON"));
                    meetingAutoTV.setText(jsonObject.getString("PCL_NAME"));
                    userAddressET.setText(jsonObject.getString("ADDRESS"));
                    intent_lat = Double.parseDouble(jsonObject.getString("LATITUDE"));
                    intent_long = Double.parseDouble(jsonObject.getString("LONGITUDE"));

                    // Reorders a stored year-first timestamp to day-first with the same time part.
                    // On a parse failure the helper returns an empty string, so the date row shows
                    // blank.
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

                    String date = changeDateFormatFromAnother(jsonObject.getString("DATE_ENTERED"),
                            inputFormat, outputFormat);

                    check_in_date_time_tv.setText(date);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (intentBundle.containsKey("GUID") && intentBundle.containsKey("ID")) {

                if (intentBundle.getString("GUID") != null) {
                    meetingAutoTV.setText(databaseManager.getPCLDetail(intentBundle.getString("GUID")).getCompanyName());
                    meetingAutoTV.setFocusable(false);
                }

                // With a meeting fixed by the intent, its name goes into a plain text field and
                // the spinner is hidden. The spinner branch in onSubmitCheckIn is then skipped and
                // the intent's meetingID is kept.
                meeting_et.setVisibility(View.VISIBLE);
                meeting_sp.setVisibility(View.GONE);
                Meetings meetings = databaseManager.getAllMeetingsByID(intentBundle.getString("ID"));
                meeting_et.setText(meetings.getNAME());
            }
        }
    }

    private void settingResourceIds() {
        databaseManager = new DatabaseManager(context);
        cancel = ((ImageView) findViewById(R.id.cancel));
        save = ((ImageView) findViewById(R.id.save));
        title = ((TextView) findViewById(R.id.title));
        cancel.setVisibility(View.GONE);
        save.setVisibility(View.GONE);
        title.setText("New Check-In");
        // getMapAsync later calls onMapReady on this activity, which starts the whole location
        // sequence.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        meetingAutoTV = ((AutoCompleteTextView) findViewById(R.id.edtMeetingWith));
        userAddressET = ((EditText) findViewById(R.id.edtAddress));
        meeting_et = ((EditText) findViewById(R.id.meeting_et));
        btnCheckIn = (Button) findViewById(R.id.btnCheckIn);
        imgAddPcl = (ImageView) findViewById(R.id.imgAddPcl);
        check_in_date_time_ll = (LinearLayout) findViewById(R.id.check_in_date_time_ll);
        check_in_date_time_tv = (TextView) findViewById(R.id.check_in_date_time_tv);
        meeting_sp = (AppCompatSpinner) findViewById(R.id.meeting_sp);
        choose_meeting_LL = (LinearLayout) findViewById(R.id.choose_meeting_LL);

        // The three controls share one listener that switches on the view ID. The add-contact case
        // does nothing.
        findViewById(R.id.imgAddPcl).setOnClickListener(clickListener);
        findViewById(R.id.btnCheckIn).setOnClickListener(clickListener);
        findViewById(R.id.back).setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgAddPcl:
                    break;
                case R.id.btnCheckIn:
                    validateCheckInFields();
                    break;
                case R.id.back:
                    onBackPressed();
                    break;
            }
        }
    };


    @Override
    public void onMapReady(GoogleMap map) {
        // Entry point of the location sequence: the map is stored for later marker and camera
        // calls, then the API client is built.
        googleMap = map;
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // The permission request is asynchronous. The map setup below runs before the user
            // answers, so the my-location layer, which needs the permission, waits for the grant.
            ActivityCompat.requestPermissions(CreateNewCheckIn.this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    MY_PERMISSION_ACCESS_COURSE_LOCATION);
        } else {
            googleMap.setMyLocationEnabled(true);
        }
        // The client is built whatever the permission state, because onConnected checks the
        // permissions itself before asking for any location.
        initializeSettingApi();
        // Returning true consumes marker taps, so the map's default tap response, such as opening
        // the info window, does not happen.
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The my-location layer that onMapReady left off comes on once the permission is granted.
        if (requestCode == MY_PERMISSION_ACCESS_COURSE_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    private void initializeSettingApi() {
        // connect is asynchronous. Its outcome arrives later through onConnected or
        // onConnectionFailed, both registered here on this activity.
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
    }

    /**
     * Reverse-geocodes a position. The first result's formatted address fills the address field
     * and systemAddress, and the position is stored in latLong. Location updates then stop and the
     * client disconnects, so the check-in keeps this position.
     */
    public void getLocationInfo(final double lat, final double longi) {

        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        String tag_json_obj = "json_obj_req";

        // The position is sent as "lat,longi" using Java's default double-to-string form.
        String url = "https://maps.google.com/maps/api/geocode/json?key=YOUR_API_KEY&latlng=" + lat + "," + longi + "&sensor=true";

        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage("Loading...");
        pDialog.setCanceledOnTouchOutside(false);
        // The dialog is not shown on an activity that is already closing.
        if (!isFinishing()) {
            pDialog.show();
        }

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                requestDistanceCounted++;
                try {
                    JSONArray results = response.getJSONArray("results");
                    // When the result list is empty, latLong stays unset and the client stays
                    // connected.
                    if (results.length() > 0) {
                        String completeAddress = results.getJSONObject(0).optString("formatted_address");
                        // A stored check-in shown read-only keeps its own address.
                        if (intentBundle == null || !intentBundle.containsKey("CHECK_IN_JSON")) {
                            userAddressET.setText(completeAddress);
                        }
                        systemAddress = completeAddress;
                        // Colon-separated so that toLatLong and the save task can split it back
                        // into two parts.
                        latLong = lat + ":" + longi;

                        // Removing updates before disconnecting stops further fixes arriving at
                        // onLocationChanged.
                        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                            try {
                                LocationServices.FusedLocationApi.removeLocationUpdates(
                                        mGoogleApiClient, CreateNewCheckIn.this);
                                mGoogleApiClient.disconnect();
                            } catch (Exception exp) {
                                FirebaseCrash.report(exp);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                }
                try {
                    // Dismissal is guarded so a response that arrives after the activity closes
                    // does not touch its window.
                    if (pDialog != null && pDialog.isShowing() && !isFinishing()) {
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                requestDistanceCounted++;
                try {
                    if (pDialog != null && pDialog.isShowing() && !isFinishing()) {
                        pDialog.dismiss();
                    }
                    Toast.makeText(context, "Internet not working. Auto address will not going to work", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                }

            }
        }
        );

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj);
    }

    /**
     * Both fields must be non-blank after trimming. The distance is then measured from the first
     * stored point to the last point, which is the current position when latLong is known. For
     * example, stored "a:b" and "c:d" plus current "e:f" give origin a:b and destination e:f, and
     * the middle point is ignored.
     */
    private void validateCheckInFields() {
        try {
            if (meetingAutoTV.getText().toString().isEmpty() || meetingAutoTV.getText().toString().trim().equals("")) {
                meetingAutoTV.requestFocus();
                meetingAutoTV.setError("Enter valid Customer name");
            } else if (userAddressET.getText().toString().isEmpty() ||
                    userAddressET.getText().toString().trim().equals("")) {
                userAddressET.requestFocus();
                userAddressET.setError("Enter valid address");
            } else {
                // Each entry is later parsed by toLatLong, so it must be a "lat:lng" string. A
                // malformed entry throws and ends up in this method's catch.
                ArrayList<String> latLongStrings = databaseManager.getPointsBetweenEvents();
                if (latLong != null && !latLong.isEmpty()) {
                    latLongStrings.add(latLong);
                }

                // With fewer than two points there is no distance to measure. The dialog opens at
                // once with totalDistance unchanged, which is 0 unless an earlier request set it.
                if (latLongStrings.size() > 1) {
                    ArrayList<LatLng> filteredLatLongList = new ArrayList<>();
                    filteredLatLongList.add(toLatLong(latLongStrings.get(0)));
                    filteredLatLongList.add(toLatLong(latLongStrings.get(latLongStrings.size() - 1)));

                    getDistanceProgress = new ProgressDialog(CreateNewCheckIn.this);
                    getDistanceProgress.setMessage("Calculating distance...");
                    getDistanceProgress.show();
                    getDistance(filteredLatLongList);

                } else {
                    showCheckInDetailsDialogBox();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrash.report(e);
        }
    }

    /**
     * Builds the HTML-tagged summary lines and shows the confirmation fragment. Adding it to the
     * back stack lets the back button dismiss the dialog before it leaves the screen.
     */
    private void showCheckInDetailsDialogBox() {

        try {
            if (!isFinishing()) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.addToBackStack(null);

                locationTxt = "<b>Location :</b> " + userAddressET.getText().toString();
                meetingTxt = "<b>Meeting with :</b> " + meetingAutoTV.getText().toString();
                eventTypeTxt = "<b>Event Type :</b> Meeting";

                // Converts metres to kilometres before rounding to two places. For example 12345
                // metres becomes 12.345, which is passed to round with 2.
                distanceTxt = "<b>Distance :</b> "
                        + Commons.getInstance().round((totalDistance / 1000), 2) + " kms (from last checking location)";

                // Uses the current device time in 12-hour form with AM/PM marker, the full day
                // name, day, short month name and year.
                dateTimeTxt = "<b>Time/Date :</b> " + new SimpleDateFormat("hh:mm aa, EEEE, dd MMM yyyy").format(new Date());
                CheckInDialogFragment.newInstace(locationTxt, meetingTxt, eventTypeTxt, distanceTxt, dateTimeTxt).show(fragmentTransaction, "fragmentTAG");
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            FirebaseCrash.report(exp);
        }
    }


    /**
     * On Yes, the place picker is started with request code 402. Any exception from building or
     * starting its intent is swallowed.
     */
    void showDutyEnableAlertDialog() {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setMessage("You need to ON your duty status in order to proceed for check in");
        alertBuilder.setCancelable(false);

        alertBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                try {
                    PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
                    startActivityForResult(builder.build(CreateNewCheckIn.this),

                            402);
                } catch (Exception e) {

                }

            }
        });
        alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();

    }


    /**
     * Writes a check-in that is not linked to a contact or meeting. The given address is stored as
     * both the user and the system address, and the distance is "0". The JSON and the table row
     * share one new UUID.
     */
    private void saveDutyStatusDataToLocalDB(String address, LatLng latLong, String receivedDutyStatus) {

        JSONObject checkInJson = new JSONObject();
        DatabaseManager databaseManager = new DatabaseManager(this);

        try {
            String currentModifiedDate = SalesMaxxUtility.getServerFormatDateWithoutMilliSeconds();

            String checkInGuid = UUID.randomUUID().toString();
            checkInJson.put("ID", checkInGuid);
            checkInJson.put("MEETING_ID", "");
            checkInJson.put("PCL_ID", "00000000-0000-0000-0000-000000000000");
            checkInJson.put("PCL_NAME", "");
            checkInJson.put("dirty_flag", "1");
            checkInJson.put("ADDRESS", address);
            checkInJson.put("SYSTEM_ADDRESS", address);

            // Coordinates are wrapped in their own try so a failure there leaves the rest of the
            // JSON intact.
            try {
                checkInJson.put("LATITUDE", "" + latLong.latitude);
                checkInJson.put("LONGITUDE", "" + latLong.longitude);
            } catch (Exception e) {

            }
            checkInJson.put("TYPE", "Meeting");
            checkInJson.put("CHECKIN_TYPE", receivedDutyStatus);
            checkInJson.put("CONTACT_ID", "");
            checkInJson.put("DISTANCE", "0");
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
            contentValues.put("geolocation", "" + latLong.latitude + ":"
                    + latLong.longitude);

            contentValues.put("checkin_type", receivedDutyStatus);
            contentValues.put("modified_date", currentModifiedDate);
            contentValues.put("meeting_id", "");
            contentValues.put("pcl_name", "");
            contentValues.put("checkin_json", checkInJson.toString());
            databaseManager.insert("user_checkin", contentValues);
            // The duty flag is set only after the insert line has been reached without a
            // JSONException.
            SharedPrefsUtils.getInstance().setBooleanPreference(this, "DUTY_STATUS", true);
        } catch (JSONException e) {
            FirebaseCrash.report(e);
            e.printStackTrace();
        }

    }

    @Override
    public void onSubmitCheckIn(String checkInType) {
        // A meeting picked in the spinner is the one this check-in is for.
        if (choose_meeting_LL.getVisibility() == View.VISIBLE && meeting_sp.getVisibility() == View.VISIBLE && meeting_sp.getSelectedItemPosition() >= 0) {
            meetingID = filterMeetingsArrayList.get(meeting_sp.getSelectedItemPosition()).getID();
        }
        // The save runs in the background and reads latLong, systemAddress, meetingID and
        // totalDistance from this activity when it runs. The next two steps do not wait for it to
        // finish.
        SavingCheckInDataAsync savingCheckInData = new SavingCheckInDataAsync(meetingAutoTV.getText().toString(),
                userAddressET.getText().toString(), checkInType);
        savingCheckInData.execute();

        // meetingID comes from the launching intent or the spinner. If it does not match a stored
        // meeting, the exception is caught and nothing is updated.
        markMeetingAsDone(meetingID);

        // CLEAR_TOP returns to an existing main activity instance and closes the activities above
        // it in that task.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Any failure, such as a null ID, a missing row or unparseable JSON, is caught and leaves the
     * meeting unchanged.
     */
    private void markMeetingAsDone(String meetingID) {
        try {
            Meetings meetings = databaseManager.getAllMeetingsByID(meetingID);
            JSONObject object = new JSONObject(meetings.getJson_string());

            // FINISHED is set in the stored meeting JSON. The row is rewritten by ID and waits for upload.
            object.put("FINISHED", "1");

            ContentValues contentValues = new ContentValues();
            contentValues.put("ID", meetingID);
            contentValues.put("json_string", object.toString());
            // Setting the dirty flag marks the row as changed locally, so the sync code can pick
            // it up.
            contentValues.put("dirty_flag", 1);
            databaseManager.updateData(
                    "meetings",
                    meetingID,
                    "ID",
                    contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {
            // Requests high-accuracy fixes about once per second. These continue until
            // getLocationInfo removes them after a successful geocode.
            locationRequest = LocationRequest.create();
            locationRequest
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(1000L);
            locationRequest.setFastestInterval(1000L);
            // Either permission is enough. With neither granted, this method stops here and no
            // location work starts.
            if ((ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
                    ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient, locationRequest, this);

                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // Only the GPS provider is checked, so a device with just network location counts
                // as off and goes through the settings check.
                boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

                if (gps_enabled) {
                    Log.e("GPS", "GPS enables");
                    if ((ActivityCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
                            ActivityCompat.checkSelfPermission(this,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (mGoogleApiClient != null) {
                            Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                            if (mLastLocation != null) {
                                updateLocationOnMap(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                            } else {
                                // No cached fix is available, so the flag makes the first fix from
                                // the update stream drive the map and the geocoding.
                                needToUpdateLocation = true;
                                Toast.makeText(getApplicationContext(), "Updating your location, please wait...", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    Log.e("GPS", "GPS Disabled");
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest);
                    // Requests the settings prompt for this location request. The result is
                    // delivered to onResult.
                    builder.setAlwaysShow(true);
                    PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
                            .checkLocationSettings(mGoogleApiClient, builder.build());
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
    public void onResult(@NonNull LocationSettingsResult result) {
        // The SUCCESS branch repeats onConnected's GPS-on branch. The resolution branch hands off
        // to onActivityResult with REQUEST_CHECK_SETTINGS.
        final Status status = result.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                // All location settings are satisfied.
                // You can initialize location requests here.
                if ((ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) ||
                        ActivityCompat.checkSelfPermission(this,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {

                    if (mGoogleApiClient != null) {
                        Location mLastLocation = LocationServices.FusedLocationApi
                                .getLastLocation(mGoogleApiClient);
                        if (mLastLocation != null) {
                            updateLocationOnMap(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                        } else {
                            needToUpdateLocation = true;
                            Toast.makeText(getApplicationContext(), "Updating your location, please wait...", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are not satisfied. But could be fixed by showing the user
                // a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    status.startResolutionForResult(this, REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                // Location settings are not satisfied. However, we have no way
                // to fix the settings so we won't show the dialog.

                break;
        }
    }

    /**
     * Adds a marker at the position, moves the camera there and then starts reverse geocoding.
     * Each call adds another marker without removing earlier ones.
     */
    private void updateLocationOnMap(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();

        // Setting the position for the marker
        markerOptions.position(latLng);

        // Setting the title for the marker.
        // This will be displayed on taping the marker
        markerOptions.title("Current Position");

        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA));
        // Placing a marker at the current position
        googleMap.addMarker(markerOptions);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 13));

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(latitude, longitude))      // Sets the center of the map
                .zoom(15)                   // Sets the zoom
                .bearing(90)                // Sets the orientation of the camera to east
                .tilt(0)                   // Sets the tilt of the camera to 0 degrees
                .build();                   // Creates a CameraPosition from the builder
        // This later two-second animation takes over from the zoom-13 animation started just
        // above, so the camera settles at zoom 15 facing east.
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 2000, null);
        // Geocoding is what finally sets latLong and systemAddress, so a check-in has a real
        // position only after this request succeeds.
        getLocationInfo(latitude, longitude);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            // After the user accepts the settings prompt, updates are requested again with the
            // flag set, so the first new fix centres the map and geocodes. If the user refuses,
            // only a toast appears and the position stays unresolved.
            if (resultCode == RESULT_OK) {
                if ((ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) ||
                        ActivityCompat.checkSelfPermission(this,
                                Manifest.permission.ACCESS_COARSE_LOCATION) ==
                                PackageManager.PERMISSION_GRANTED) {
                    needToUpdateLocation = true;
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                            mGoogleApiClient, locationRequest, this);
                    Toast.makeText(getApplicationContext(), "Updating your location, please wait...", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "GPS is not enabled, please enable GPS", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the first fix after the flag was set reaches updateLocationOnMap.
        if (needToUpdateLocation) {
            needToUpdateLocation = false;
            updateLocationOnMap(location.getLatitude(), location.getLongitude());
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        // Setting the position for the marker
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA));
    }

    @Override
    public void onCancelCheckIn() {

    }

    @Override
    public void OnCompleted() {
    }

    @Override
    public void OnError() {

    }

    @Override
    protected void onDestroy() {
        // The client may already have been disconnected by getLocationInfo, hence the isConnected
        // check.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Scratch list reused by getDirectionsUrl for each group of points, and rebuilt by
     * calculateDistanceAllPoints.
     */
    ArrayList<LatLng> markerPoints;

    /**
     * The contact name, address and type are fixed when the task is created. latLong,
     * systemAddress, meetingID and totalDistance are read from the activity when the task runs. It
     * returns false only on a JSONException, which leads to an error toast instead of closing.
     */
    private class SavingCheckInDataAsync extends AsyncTask<Void, Void, Boolean> {
        String checkInType = "";
        String pclName = "";
        String userAddress = "";

        public SavingCheckInDataAsync(String pclName, String userAddress, String checkInType) {
            this.checkInType = checkInType;
            this.pclName = pclName;
            this.userAddress = userAddress;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Matches the typed text against company names. For example, if allPCLs is ["A",
                // "B"] and the name is "B", index 1 gives the second record's GUID. An unknown
                // name gives index -1, so get throws. That exception, and a null allPCLs, are
                // caught here and pclGUId keeps its previous value.
                int index = allPCLs.indexOf(pclName);
                pclGUId = pclDetailsModelList.get(index).getGuid();
            } catch (Exception pclGUIdExp) {
                FirebaseCrash.report(pclGUIdExp);
            }
            try {
                JSONObject checkInJson = new JSONObject();

                String currentModifiedDate = SalesMaxxUtility.getServerFormatDateWithoutMilliSeconds();

                String checkInGuid = UUID.randomUUID().toString();
                checkInJson.put("ID", checkInGuid);
                checkInJson.put("MEETING_ID", meetingID);
                checkInJson.put("PCL_ID", pclGUId);
                checkInJson.put("PCL_NAME", pclName);
                checkInJson.put("dirty_flag", "1");
                checkInJson.put("ADDRESS", userAddress);
                checkInJson.put("SYSTEM_ADDRESS", systemAddress);

                try {
                    // Splits "12.5:77.25" into LATITUDE "12.5" and LONGITUDE "77.25". An empty
                    // latLong stores "0.00" for both.
                    if (latLong != null && !latLong.isEmpty()) {
                        checkInJson.put("LATITUDE", latLong.split(":")[0]);
                        checkInJson.put("LONGITUDE", latLong.split(":")[1]);
                    } else {
                        checkInJson.put("LATITUDE", "0.00");
                        checkInJson.put("LONGITUDE", "0.00");
                    }
                } catch (Exception e) {
                    FirebaseCrash.report(e);
                }
                checkInJson.put("TYPE", "Meeting");
                checkInJson.put("CHECKIN_TYPE", checkInType);
                checkInJson.put("CONTACT_ID", "");
                // Stores the distance in kilometres, computed the same way as the dialog's figure,
                // so the two agree.
                checkInJson.put("DISTANCE", String.valueOf(Commons.getInstance().round((totalDistance / 1000), 2)));
                checkInJson.put("USER_ID", SharedPrefsUtils.getInstance().getStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_USER_ID));
                checkInJson.put("DATE_ENTERED", currentModifiedDate);
                checkInJson.put("DATE_MODIFIED", currentModifiedDate);

                ContentValues contentValues = new ContentValues();
                contentValues.put("ID", checkInGuid);
                contentValues.put("pclguid", pclGUId);
                contentValues.put("current_date_time", currentModifiedDate);
                contentValues.put("dirty_flag", 1);
                contentValues.put("user_address", userAddress);
                contentValues.put("system_address", systemAddress);
                // The raw colon-separated string is stored, including when it is empty.
                contentValues.put("geolocation", latLong);
                contentValues.put("checkin_type", checkInType);
                contentValues.put("modified_date", currentModifiedDate);
                contentValues.put("meeting_id", meetingID);
                contentValues.put("pcl_name", pclName);
                contentValues.put("checkin_json", checkInJson.toString());
                databaseManager.insert("user_checkin", contentValues);

            } catch (JSONException e) {
                e.printStackTrace();
                FirebaseCrash.report(e);
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean savingStatus) {
            // On success the activity closes. onSubmitCheckIn has already started the main
            // activity.
            if (savingStatus) {
                finish();
            } else {
                Toast.makeText(context, "Unable to submit your CheckIn details, please try later", Toast.LENGTH_LONG).show();
            }

        }

        /**
         * Sets SALES_STAGE to Approach and DATE_MODIFIED in the opportunity JSON, then updates the
         * opportunity row with the given ID and marks it dirty. It also records a STAGES entry
         * through the app's activity log.
         */
        public void toApproach(PCLDatailsModel pclDatailsModel, String currentDateTime, String pclGUId) {
            JSONObject pclData = null;

            try {
                pclData = new JSONObject(pclDatailsModel.getJsonData());
                pclData.put("SALES_STAGE", "Approach");
                pclData.put("DATE_MODIFIED", currentDateTime);
            } catch (JSONException e) {
                e.printStackTrace();
                FirebaseCrash.report(e);
            }

            ContentValues contentValues = new ContentValues();
            contentValues.put("status", "Approach");
            contentValues.put("dirty_flag", 1);
            contentValues.put("modified_date", currentDateTime);
            contentValues.put("opportunity_json", pclData.toString());
            databaseManager.update("opportunity", contentValues, "ID = ?", new String[]{pclGUId});
            AppController.getInstance().addActivityLog(pclGUId, pclName, pclGUId, "STAGES", "to Approach Stage");
        }
    }

    /**
     * Multi-point version of the distance step, one request per group of up to nine legs. For
     * example 20 points give (19 / 9) + 1 = 3 requests. The counters and the total are reset
     * before getDirectionsUrl sends the requests.
     */
    private void calculateDistanceAllPoints(ArrayList<LatLng> latLongs) {
        try {
            if (latLongs.size() > 1) {
                markerPoints = new ArrayList<LatLng>();
                markerPoints.clear();
                totalRequestForDistance = ((latLongs.size() - 1) / 9) + 1;
                requestDistanceCounted = 0;
                totalDistance = 0.0d;
                getDistanceProgress = new ProgressDialog(CreateNewCheckIn.this);
                getDistanceProgress.setMessage("Calculating distance...");
                getDistanceProgress.show();
                getDirectionsUrl(latLongs);

            } else {
                showCheckInDetailsDialogBox();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrash.report(e);
        }
    }

    /**
     * Returns an empty string when the input does not match the input format.
     */
    private String changeDateFormatFromAnother(String inputDate, DateFormat inputDateFormat,
                                               DateFormat outPutFormat) {
        java.util.Date date = null;
        String resultDate = "";
        try {
            date = inputDateFormat.parse(inputDate);
            resultDate = outPutFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultDate;
    }

    /**
     * For example "12.5:77.25" becomes LatLng(12.5, 77.25). A string without a colon or with
     * non-numeric parts throws.
     */
    private LatLng toLatLong(String latLong) {
        String[] latLng = latLong.split(":");

        double latitude = Double.parseDouble(latLng[0]);
        double longitude = Double.parseDouble(latLng[1]);

        return new LatLng(latitude, longitude);
    }

    /**
     * Great-circle distance in metres using the haversine formula with a 6371 km Earth radius. For
     * example, from (0,0) to (0,1): a is about 7.615e-5 and c about 0.017453, giving about 111.19
     * km, which is returned as about 111195. The DecimalFormat values only feed the log line. Any
     * exception returns 0.
     */
    public double CalculationByDistance(LatLng StartP, LatLng EndP) {
        int Radius = 6371;// radius of earth in Km
        double d;
        try {
            double lat1 = StartP.latitude;
            double lat2 = EndP.latitude;
            double lon1 = StartP.longitude;
            double lon2 = EndP.longitude;
            double dLat = Math.toRadians(lat2 - lat1);
            double dLon = Math.toRadians(lon2 - lon1);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                    * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            double c = 2 * Math.asin(Math.sqrt(a));
            double valueResult = Radius * c;
            double km = valueResult / 1;
            DecimalFormat newFormat = new DecimalFormat("####");
            int kmInDec = Integer.valueOf(newFormat.format(km));
            double meter = valueResult % 1000;
            int meterInDec = Integer.valueOf(newFormat.format(meter));
            Log.i("Radius Value", "" + valueResult + "   KM  " + kmInDec
                    + " Meter   " + meterInDec);

            d = Radius * c * 1000;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrash.report(e);
            d = 0.0;
        }
        return d;
    }

    /**
     * Asks the directions service for a driving route between the first and second list entries.
     * totalDistance is replaced, not added to, by the first leg's distance value. Whether the
     * reply parses, fails to parse or errors, the progress dialog is dismissed and the
     * confirmation dialog still opens.
     */
    private void getDistance(ArrayList<LatLng> filteredLatLongList) {
        String url = "https://maps.googleapis.com/maps/api/directions/json?origin="
                + filteredLatLongList.get(0).latitude + "," +
                filteredLatLongList.get(0).longitude + "&destination=" +
                filteredLatLongList.get(1).latitude + "," +
                filteredLatLongList.get(1).longitude + "&sensor=false&mode=driving&key=YOUR_API_KEY";

        String tag_json_obj_dist = "json_obj_req_dist";

        Response.Listener<JSONObject> onSuccessListener = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject distance = response.getJSONArray("routes")
                            .getJSONObject(0)
                            .getJSONArray("legs")
                            .getJSONObject(0).getJSONObject("distance");

                    // Strips every character except digits and dots before parsing the value, for
                    // example "1234" stays "1234". A reply with no routes throws and lands in the
                    // catch below.
                    totalDistance = Double.parseDouble(distance.getString("value").replaceAll("[^\\.0123456789]", ""));

                    if (getDistanceProgress != null) {
                        getDistanceProgress.dismiss();
                    }
                    showCheckInDetailsDialogBox();

                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                    if (getDistanceProgress != null) {
                        getDistanceProgress.dismiss();
                    }
                    showCheckInDetailsDialogBox();
                }
            }
        };

        Response.ErrorListener onErrorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (getDistanceProgress != null) {
                    getDistanceProgress.dismiss();
                }
                showCheckInDetailsDialogBox();
                Toast.makeText(context, "Internet not working. Auto address will not going to work", Toast.LENGTH_LONG).show();
            }
        };

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, null, onSuccessListener, onErrorListener
        );

        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj_dist);
    }

    private void getDistanceInfo(String url) {
        String tag_json_obj_dist = "json_obj_req_dist";
        Response.Listener<JSONObject> onSuccessListener = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // Counted before parsing, so a reply that fails to parse still counts towards the
                // total.
                requestDistanceCounted++;
                try {

                    JSONArray legs = response.getJSONArray("routes").getJSONObject(0).getJSONArray("legs");

                    // A multi-waypoint route has one leg per consecutive pair of points, so
                    // summing every leg gives that group's full distance.
                    for (int i = 0; i < legs.length(); i++) {

                        JSONObject distance = legs.getJSONObject(i).getJSONObject("distance");
                        Log.i("Distance", distance.toString());
                        double dist = Double.parseDouble(distance.getString("value").replaceAll("[^\\.0123456789]", ""));

                        totalDistance = totalDistance + dist;
                    }

                    // Only the reply that brings the count up to the total opens the dialog. For
                    // example, with 3 requests where the second fails, the third reply makes the
                    // count 3 and opens it.
                    if (requestDistanceCounted >= totalRequestForDistance) {
                        showCheckInDetailsDialogBox();
                        if (getDistanceProgress != null) {
                            getDistanceProgress.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                }

            }
        };

        Response.ErrorListener onErrorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // Errors count too, so a failed group does not stop the dialog from appearing.
                    // Its distance is simply missing from the total.
                    requestDistanceCounted++;
                    if (requestDistanceCounted >= totalRequestForDistance) {
                        showCheckInDetailsDialogBox();
                        if (getDistanceProgress != null) {
                            getDistanceProgress.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                }
                Toast.makeText(context, "Internet not working. Auto address will not going to work", Toast.LENGTH_LONG).show();
            }
        };

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, null, onSuccessListener, onErrorListener
        );

        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj_dist);
    }

    // Distance calculation
    private void getDirectionsUrl(ArrayList<LatLng> latLngs) {
        try {
            // Group j covers points j*9 through (j+1)*9 inclusive, up to ten points. Neighbouring
            // groups share their boundary point, so the legs join up. For example 20 points give
            // groups 0–9, 9–18 and 18–19.
            int chunks = ((latLngs.size() - 1) / 9) + 1;
            for (int j = 0; j < chunks; j++) {
                // Origin of route
                String str_origin = "origin=" + latLngs.get(j * 9).latitude + ","
                        + latLngs.get(j * 9).longitude;

                // Sensor parameter
                String sensor = "sensor=false";

                // The shared list is emptied before each group so only that group's points are
                // used.
                markerPoints.clear();

                for (int k = j * 9; k <= ((j + 1) * 9); k++) {
                    if (k < latLngs.size()) {
                        markerPoints.add(latLngs.get(k));
                    }
                }

                String str_dest = "destination=" + markerPoints.get(markerPoints.size() - 1).latitude
                        + "," + markerPoints.get(markerPoints.size() - 1).longitude;

                // Waypoints
                String waypoints = "";
                // Inner points become pipe-separated waypoints, keeping a trailing pipe. With only
                // two points the waypoints string stays empty and the parameters end in a bare
                // "&".
                for (int i = 1; i < markerPoints.size() - 1; i++) {
                    LatLng point = markerPoints.get(i);
                    if (i == 1)
                        waypoints = "waypoints=";
                    waypoints += point.latitude + "," + point.longitude + "|";
                }

                // Building the parameters to the web service
                String parameters = str_origin + "&" + str_dest + "&" + sensor + "&" + waypoints;

                // Output format
                String output = "json";

                // Building the url to the web service
                String url = null;
                try {
                    // The key is read from the application's manifest meta-data. If the package
                    // lookup fails, url stays null and that null is still passed on.
                    url = "https://maps.googleapis.com/maps/api/directions/" + output
                            + "?" + parameters + "&mode=driving&key="
                            + getPackageManager().getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA).metaData.getString("com.google.android.geo.API_KEY");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                }

                getDistanceInfo(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrash.report(e);
        }
    }

}
