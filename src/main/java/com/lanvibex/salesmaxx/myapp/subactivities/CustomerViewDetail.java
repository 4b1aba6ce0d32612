/*
 * Shows one customer record, loaded from the local database by the "GUID" intent extra, as
 * read-only text, and lets it be edited, validated, saved back or flagged as deleted. onCreate
 * parses the record's stored JSON once into pclDataJsonObject, and the display, the edit form and
 * the save step all read from that object. getResourceIds must run before the display code,
 * because it fills noofsiteList, which that code indexes. The edit button calls setValues, which
 * installs the spinner adapters and seeds stateCode, districtCode and cityCode from the JSON. The
 * cascading state, district and city listeners then update those codes, and saveEditedData writes
 * them into a new JSON object and row columns.
 */
package com.lanvibex.salesmaxx.myapp.subactivities;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.activities.BaseActivity;
import com.lanvibex.salesmaxx.myapp.activities.CustomerListActivity;
import com.lanvibex.salesmaxx.myapp.adapters.SpinnerCustomAdapter;
import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.models.CityMasterModel;
import com.lanvibex.salesmaxx.myapp.models.DistrictMasterModel;
import com.lanvibex.salesmaxx.myapp.models.PCLDatailsModel;
import com.lanvibex.salesmaxx.myapp.models.StateMasterModel;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerViewDetail extends BaseActivity {

    /**
     * Header icons. onCreate hides edit, save and close at first. Back and cancel both just finish
     * the activity.
     */
    ImageView back, edit, save,close;
    /**
     * detail_part holds the read-only views and edit_part the form. editForm swaps which one is
     * visible.
     */
    LinearLayout detail_part, edit_part;

    EditText company_name_et, website_et, phone_et, std_et,landline_et, email_et, company_address_et,
            pin_et, remark_et;

    /**
     * Location spinners. Each list has "Select" at position 0, so spinner position p maps to index
     * p-1 of the matching master model list.
     */
    Spinner state_et, district_et, city_et;

    Spinner business_segment_sp, company_type_sp;

    /**
     * Master rows kept in the same order as their name lists. The listeners read codes from them
     * by position - 1.
     */
    List<StateMasterModel> stateMasterModelList;
    List<DistrictMasterModel> districtMasterModelList;
    List<CityMasterModel> cityMasterModelList;
    private SpinnerCustomAdapter stateCustomAdapter, districtCustomAdapter, cityCustomAdapter;
    /**
     * districtNames and cityNames are created once in onCreate and then cleared and refilled in
     * place, so each rebuild reuses the same list object under a fresh adapter.
     */
    List<String> stateNames, districtNames, cityNames;

    DatabaseManager databaseManager;

    /**
     * The codes are the values saved to the JSON. The *Selected names track the displayed choice,
     * and citySelected and districtSelected are reset to "" when a parent spinner changes.
     */
    private String citySelected, districtSelected, stateSelected, stateCode, districtCode, cityCode;
    /**
     * saveEditedData writes opportunitySize and pcl_entry_name as OPPORTUNITY_SIZE and
     * PCL_ENTRY_BASEDON.
     */
    private String pcl_entry_name,opportunitySize, isMantech = "0";
    LinearLayout pcl_detail_ll,man_tech_prospect_ll;

    /**
     * Database row for guid. Its JSON text feeds the display and the delete step, and its status
     * is copied unchanged into the saved row.
     */
    PCLDatailsModel pclDatailsModel;
    /**
     * Key used to read, update and delete the record, and to tag the activity log entry.
     */
    private String guid="";
    /**
     * Filled from the opportunity_size string array in getResourceIds.
     */
    private ArrayList<String> oppSize;
    /**
     * Filled in getResourceIds, which runs before onCreate reads NO_OF_SITES from the JSON.
     */
    private ArrayList<String> noofsiteList;

    /**
     * Parsed once in onCreate. saveEditedData copies SALES_STAGE and the Contacts, Documents and
     * Quotations arrays from it into the new object.
     */
    JSONObject pclDataJsonObject;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_view_detail_layout);

        // Binds the views and loads the resource arrays. Everything below depends on both.
        getResourceIds();

        guid=getIntent().getStringExtra("GUID");
        databaseManager = new DatabaseManager(this);
        // Loads the record by the GUID extra. Its getJsonData text is parsed just below.
        pclDatailsModel=databaseManager.getPCLDetail(guid);
        stateNames = new ArrayList<>();
        districtNames = new ArrayList<>();
        cityNames = new ArrayList<>();

        // A parse failure is only printed, and the field keeps its previous value.
        try {
            pclDataJsonObject = new JSONObject(pclDatailsModel.getJsonData());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // org.json getString and getInt throw JSONException when a key is absent, so one missing
        // key jumps to the catch and leaves every later view unset. The address line reads
        // "SITEADDRESS, city, district, state-PIN", with the names looked up from the stored
        // codes. The security agency falls back to CURRENT_SECURITY_AGENCY_2 only when
        // CURRENT_SECURITY_AGENCY is exactly "".
        try {
            ((TextView) findViewById(R.id.company_name_txt)).setText(pclDataJsonObject.getString("COMPANY_NAME"));
            ((TextView) findViewById(R.id.customer_business_segment_txt)).setText(pclDataJsonObject.getString("CUSTOMER_BUSINESS_SEGMENT"));
            ((TextView) findViewById(R.id.company_type_txt)).setText(pclDataJsonObject.getString("COMPANY_TYPE"));
            ((TextView) findViewById(R.id.website_txt)).setText(pclDataJsonObject.getString("WEBSITE"));
            ((TextView) findViewById(R.id.phone_tv)).setText(pclDataJsonObject.getString("PHONE"));
            ((TextView) findViewById(R.id.email_tv)).setText(pclDataJsonObject.getString("EMAIL"));
            ((TextView) findViewById(R.id.company_address_tv)).setText(

                    pclDataJsonObject.getString("SITEADDRESS") + ", " +
                            databaseManager.getCityName(pclDataJsonObject.getString("SITE_ADDRESS_CITY")) + ", " +
                    databaseManager.getDistrictName(pclDataJsonObject.getString("SITE_ADDRESS_DISTRICT")) + ", " +
                    databaseManager.getStateName(pclDataJsonObject.getString("SITE_ADDRESS_STATE")) + "-" +
                                pclDataJsonObject.getString("SITE_ADDRESS_PIN"));

            ((TextView) findViewById(R.id.business_segment_tv)).setText(pclDataJsonObject.getString("BUSINESS_SEGMENT"));
            ((TextView) findViewById(R.id.current_security_agency_tv)).setText((pclDataJsonObject.getString("CURRENT_SECURITY_AGENCY").equals("")?pclDataJsonObject.getString("CURRENT_SECURITY_AGENCY_2"):pclDataJsonObject.getString("CURRENT_SECURITY_AGENCY")));
            ((TextView) findViewById(R.id.current_manpower_strength_tv)).setText(pclDataJsonObject.getString("CURRENT_MANPOWER_STRENGTH"));

            // NO_OF_SITES is stored as an index into the no_of_sites array
            int noOfSites=pclDataJsonObject.getInt("NO_OF_SITES");
            ((TextView) findViewById(R.id.no_of_sites)).setText(noofsiteList.get(noOfSites));

            // LANDLINE_NO is stored as std + "_" + number and is split at the first underscore:
            // "022_2345678" gives std "022" and landline "2345678". Without an underscore, neither
            // field is set.
            String stdLandlineNo=pclDataJsonObject.getString("LANDLINE_NO");

            if(!TextUtils.isEmpty(stdLandlineNo)&&stdLandlineNo.contains("_")){
                ((TextView) findViewById(R.id.std_et)).setText(stdLandlineNo.substring(0,stdLandlineNo.indexOf("_")));
                ((TextView) findViewById(R.id.landline_et)).setText(stdLandlineNo.substring(stdLandlineNo.indexOf("_")+1,stdLandlineNo.length()));
            }

            ((TextView) findViewById(R.id.state_tv)).setText(
                    databaseManager.getStateName(pclDataJsonObject.getString("SITE_ADDRESS_STATE")));
            ((TextView) findViewById(R.id.district_tv)).setText(
                    databaseManager.getDistrictName(pclDataJsonObject.getString("SITE_ADDRESS_DISTRICT")));
            ((TextView) findViewById(R.id.city_tv)).setText(
                    databaseManager.getCityName(pclDataJsonObject.getString("SITE_ADDRESS_CITY")));
            ((TextView) findViewById(R.id.pincode_tv)).setText(pclDataJsonObject.getString("SITE_ADDRESS_PIN"));

            ((TextView) findViewById(R.id.size_of_opportunity_tv)).setText(pclDataJsonObject.getString("OPPORTUNITY_SIZE"));
            ((TextView) findViewById(R.id.pcl_entry_based_on_tv)).setText(pclDataJsonObject.getString("PCL_ENTRY_BASEDON"));

            ((TextView) findViewById(R.id.electronic_tv)).setText(pclDataJsonObject.getString("ELECTRONIC_SECURITY_REQUIRED"));

        } catch (JSONException e) {
            // Views after the failing key keep their layout defaults.
            e.printStackTrace();
        }

        // Only the detail part and the delete button remain active at first. edit, close and save
        // stay hidden until shown elsewhere.
        edit.setVisibility(View.GONE);
        close.setVisibility(View.GONE);
        save.setVisibility(View.GONE);
        edit_part.setVisibility(View.GONE);

        // One listener serves all header icons and the delete button, dispatching on view id.
        back.setOnClickListener(onClickListener);
        close.setOnClickListener(onClickListener);
        edit.setOnClickListener(onClickListener);
        save.setOnClickListener(onClickListener);
        findViewById(R.id.deletePCLButton).setOnClickListener(onClickListener);

    }

    /**
     * Binds the form views and header icons, sets the title, and loads the opportunity-size and
     * number-of-sites arrays from resources.
     */
    private void getResourceIds() {

        detail_part = (LinearLayout) findViewById(R.id.detail_part);
        edit_part = (LinearLayout) findViewById(R.id.edit_part);

        // Form fields use ids ending in 2. The plain std_et and landline_et ids are the read-only
        // TextViews filled in onCreate.
        landline_et = (EditText) findViewById(R.id.landline_et2);

        std_et = (EditText) findViewById(R.id.std_et2);

        company_name_et = (EditText) findViewById(R.id.company_name_et2);
        company_type_sp = (Spinner) findViewById(R.id.company_type_sp2);
        website_et = (EditText) findViewById(R.id.website_et2);
        phone_et = (EditText) findViewById(R.id.phone_et2);
        email_et = (EditText) findViewById(R.id.email_et2);
        company_address_et = (EditText) findViewById(R.id.company_address_et2);
        state_et = (Spinner) findViewById(R.id.state_et2);
        district_et = (Spinner) findViewById(R.id.district_et2);
        city_et = (Spinner) findViewById(R.id.city_et2);
        pin_et = (EditText) findViewById(R.id.pin_et2);

        remark_et = (EditText) findViewById(R.id.remark_et2);
        business_segment_sp = (Spinner) findViewById(R.id.business_segment_sp2);

        ((TextView) findViewById(R.id.title)).setText("Customer Detail");
        back = (ImageView) findViewById(R.id.back);
        edit = (ImageView) findViewById(R.id.edit);
        close = (ImageView) findViewById(R.id.cancel);
        save = (ImageView) findViewById(R.id.save);
        pcl_detail_ll = (LinearLayout) findViewById(R.id.pcl_detail_ll);

        // Resource order is kept, so list indexes match array indexes.
        oppSize = new ArrayList<>();
        Collections.addAll(oppSize, getResources().getStringArray(R.array.opportunity_size));

        // NO_OF_SITES values from the JSON are positions in this list.
        noofsiteList = new ArrayList<>();
        Collections.addAll(noofsiteList, getResources().getStringArray(R.array.no_of_sites));

    }

    /**
     * Routes clicks by view id. Unhandled ids fall through and do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.back:
                    finish();
                    break;
                // Cancel closes the screen without saving, the same as back.
                case R.id.cancel:
                    finish();
                    break;
                // setValues installs the spinner adapters and seeds the location codes, so save
                // reads spinner items only after this branch has run once.
                case R.id.edit:
                    editForm();
                    setValues();

                    break;
                // Saving happens only when every check passes. On success saveEditedData opens the
                // list screen and finishes this one.
                case R.id.save:
                    if (validateFields()) {
                        saveEditedData(guid);
                    }
                    break;
                // Deletion always goes through a confirmation dialog first.
                case R.id.deletePCLButton:
                    deletePCLDialogBox();
                    break;
            }
        }
    };

    /**
     * Builds a new JSON object rather than changing the loaded one. Only the keys put here, plus
     * SALES_STAGE and the three copied arrays, end up in the stored JSON.
     */
    private void saveEditedData(String guid) {
        JSONObject pclData=new JSONObject();
        try {

            // One timestamp feeds DATE_MODIFIED, modified_date and sync_date, so all three match.
            String currentDateTime = SalesMaxxUtility.getServerFormatDateWithoutMilliSeconds();
            String companyName = company_name_et.getText().toString().trim();

            // isNull is true both for an absent key and for JSON null. Either case stores this
            // empty array in its place.
            JSONArray emptyArray=new JSONArray();

            pclData.put("DATE_MODIFIED", currentDateTime);
            // ID is the record guid, and NAME mirrors COMPANY_NAME from the trimmed input.
            pclData.put("ID",guid);
            pclData.put("NAME",companyName);
            pclData.put("SALES_STAGE", pclDataJsonObject.getString("SALES_STAGE"));
            // The assigned user and sales person come from the stored login preferences, not from
            // the loaded record.
            pclData.put("ASSIGNED_USER_ID", SharedPrefsUtils.getInstance().getStringPreference(CustomerViewDetail.this, "LoginUserID"));
            pclData.put("Contacts",pclDataJsonObject.isNull("Contacts")?emptyArray:pclDataJsonObject.getJSONArray("Contacts"));
            pclData.put("Documents",pclDataJsonObject.isNull("Documents")?emptyArray:pclDataJsonObject.getJSONArray("Documents"));
            pclData.put("Quotations",pclDataJsonObject.isNull("Quotations")?emptyArray:pclDataJsonObject.getJSONArray("Quotations"));
            pclData.put("SALES_PERSON", SharedPrefsUtils.getInstance().getStringPreference(CustomerViewDetail.this, "App_user_name"));
            pclData.put("COMPANY_NAME", companyName);
            pclData.put("COMPANY_TYPE", company_type_sp.getSelectedItem().toString());
            pclData.put("WEBSITE", website_et.getText().toString());
            pclData.put("PHONE", phone_et.getText().toString());
            // The parts are always joined with "_": "022" and "2345678" give "022_2345678", and
            // two empty fields give "_", which onCreate later splits into two empty strings.
            pclData.put("LANDLINE_NO",std_et.getText().toString()+"_"+landline_et.getText().toString());
            pclData.put("EMAIL", email_et.getText().toString());
            pclData.put("SITEADDRESS", company_address_et.getText().toString());
            // These codes come from setValues or from the last spinner selection, not from the
            // spinner text.
            pclData.put("SITE_ADDRESS_STATE", stateCode);
            pclData.put("SITE_ADDRESS_DISTRICT", districtCode);
            pclData.put("SITE_ADDRESS_CITY", cityCode);
            pclData.put("SITE_ADDRESS_PIN", pin_et.getText().toString());
            pclData.put("BUSINESS_SEGMENT", business_segment_sp.getSelectedItem().toString());
            // CURRENT_SECURITY_AGENCY_2 and REQUIREMENTS are written as empty strings on every
            // save.
            pclData.put("CURRENT_SECURITY_AGENCY_2", "");

            pclData.put("REQUIREMENTS", "");

            pclData.put("OPPORTUNITY_SIZE", opportunitySize);
            pclData.put("PCL_ENTRY_BASEDON", pcl_entry_name);

            pclData.put("REMARK", remark_et.getText().toString());

            // Row columns updated alongside the JSON. status is carried over from the loaded
            // model.
            ContentValues contentValues = new ContentValues();

            contentValues.put("opportunity_name", companyName);
            contentValues.put("status", pclDatailsModel.getStatus());
            // location and city store the displayed city name, while the JSON stores the city
            // code.
            contentValues.put("location", city_et.getSelectedItem().toString());
            // dirty_flag is set to 1 on every edit.
            contentValues.put("dirty_flag", 1);
            contentValues.put("modified_date", currentDateTime);
            contentValues.put("sync_date", currentDateTime);
            contentValues.put("opportunity_json", pclData.toString());
            contentValues.put("city", city_et.getSelectedItem().toString());
            // updatePCL targets the "opportunity" table row for guid.
            databaseManager.updatePCL("opportunity", contentValues, guid);

            //adding pcl updated activity log

            AppController.getInstance().addActivityLog(guid,companyName,guid,"PCL UPDATED",companyName);

            // Returns to the list screen with IS_COMING_FROM_VIEW_DETAIL set to true. finish
            // removes this screen from the back stack.
            Intent editDetailIntent = new Intent(this, CustomerListActivity.class).putExtra("IS_COMING_FROM_VIEW_DETAIL", true);
            startActivity(editDetailIntent);
            finish();

        } catch (JSONException e) {
            // Every JSON call comes before the database update, so on failure nothing is written
            // and the screen stays open.
            e.printStackTrace();
        }
    }


    /**
     * Swaps the read-only part for the form and the edit icon for save. The close icon stays
     * hidden.
     */
    private void editForm() {

        detail_part.setVisibility(View.GONE);
        edit_part.setVisibility(View.VISIBLE);
        edit.setVisibility(View.GONE);
        save.setVisibility(View.VISIBLE);
    }

    /**
     * Prefills the form from pclDataJsonObject and wires the cascading location spinners. A
     * missing key throws and skips every assignment after it, down to the landline fields.
     */
    private void setValues() {

        try {

            company_name_et.setText(pclDataJsonObject.getString("COMPANY_NAME"));

            //Company Type
            ArrayList<String> companyList = DatabaseManager.getInstance(this).getAllCompanyTypes();
            // "Select" at index 0 is the empty choice that validateFields rejects.
            companyList.add(0, "Select");
            SpinnerCustomAdapter companyTypeAdapter = new SpinnerCustomAdapter(this, companyList);
            company_type_sp.setAdapter(companyTypeAdapter);
            // The empty listener means the company type is read only at save time, through
            // getSelectedItem.
            company_type_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // An empty stored type selects "Select". Otherwise the stored text is matched by exact
            // indexOf in the list.
            String ctype = pclDataJsonObject.getString("COMPANY_TYPE");
            if (TextUtils.isEmpty(ctype)) {
                company_type_sp.setSelection(0);
            } else {
                company_type_sp.setSelection(companyList.indexOf(ctype));
            }

            website_et.setText(pclDataJsonObject.getString("WEBSITE"));
            phone_et.setText(pclDataJsonObject.getString("PHONE"));

            email_et.setText(pclDataJsonObject.getString("EMAIL"));
            company_address_et.setText(pclDataJsonObject.getString("SITEADDRESS"));

            //State
            stateMasterModelList = databaseManager.getAllState();
            // stateNames gets a fresh list here, unlike districtNames and cityNames, which are
            // reused.
            stateNames = new ArrayList<>();
            stateNames.clear();
            stateNames.add("Select");

            for (int i = 0; i < stateMasterModelList.size(); i++) {
                stateNames.add(stateMasterModelList.get(i).getStateName());
            }

            stateCustomAdapter = new SpinnerCustomAdapter(this, stateNames);
            state_et.setAdapter(stateCustomAdapter);

            // Seeding the codes from the stored record means unchanged spinners save the original
            // codes.
            stateCode = pclDataJsonObject.getString("SITE_ADDRESS_STATE");
            districtCode = pclDataJsonObject.getString("SITE_ADDRESS_DISTRICT");
            cityCode = pclDataJsonObject.getString("SITE_ADDRESS_CITY");

            stateSelected = databaseManager.getStateName(stateCode);
            // The stored state code is turned into its name, and the name is matched in the list.
            // Passing false turns off the selection animation.
            state_et.setSelection(stateNames.indexOf(stateSelected), false);

            // Picking state position 3 uses stateMasterModelList.get(2) for stateCode, reloads
            // that state's districts, and resets district and city to "Select".
            state_et.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    stateSelected = parent.getItemAtPosition(position).toString();

                    // Position 0 ("Select") leaves the district list and stateCode as they were,
                    // but the reset below still runs.
                    if (position > 0) {
                        stateCode = stateMasterModelList.get(position - 1).getStateCode();

                        districtMasterModelList = databaseManager.getAllDistrict(stateCode);
                        districtNames.clear();
                        districtNames.add("Select");

                        for (int i = 0; i < districtMasterModelList.size(); i++) {
                            districtNames.add(districtMasterModelList.get(i).getDistrictName());
                            districtCode = districtMasterModelList.get(i).getDistrictCode();
                        }

                        // A new adapter is built over the same districtNames list, which has just
                        // been refilled.
                        districtCustomAdapter = new SpinnerCustomAdapter(getApplicationContext(), districtNames);
                        district_et.setAdapter(districtCustomAdapter);
                        districtCustomAdapter.notifyDataSetChanged();
                    }

                    // Forcing the children back to "Select" makes validateFields demand a new
                    // district and city after any state change.
                    district_et.setSelection(0, false);
                    city_et.setSelection(0, false);

                    citySelected = "";
                    districtSelected = "";
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            //district
            districtMasterModelList = databaseManager.getAllDistrict(pclDataJsonObject.getString("SITE_ADDRESS_STATE"));
            // The initial district list comes from the stored state code, not from the state
            // spinner.
            districtNames.clear();
            districtNames.add("Select");

            for (int i = 0; i < districtMasterModelList.size(); i++) {
                districtNames.add(districtMasterModelList.get(i).getDistrictName());
            }
            districtCustomAdapter = new SpinnerCustomAdapter(this, districtNames);
            district_et.setAdapter(districtCustomAdapter);

            // The stored district is preselected by name. Its code is already in districtCode.
            districtSelected = databaseManager.getDistrictName(pclDataJsonObject.getString("SITE_ADDRESS_DISTRICT"));
            district_et.setSelection(districtNames.indexOf(districtSelected), false);

            // Picking district position p takes its code from districtMasterModelList.get(p - 1),
            // rebuilds the city list from getAllCity with the current stateCode, and resets the
            // city to "Select".
            district_et.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    districtSelected = adapterView.getItemAtPosition(position).toString();
                    if (position > 0) {
                        districtCode = districtMasterModelList.get(position - 1).getDistrictCode();

                        cityMasterModelList = databaseManager.getAllCity(stateCode);
                        cityNames.clear();
                        cityNames.add("Select");

                        for (int i = 0; i < cityMasterModelList.size(); i++) {
                            cityNames.add(cityMasterModelList.get(i).getCityName());
                        }

                        cityCustomAdapter = new SpinnerCustomAdapter(getApplicationContext(), cityNames);
                        city_et.setAdapter(cityCustomAdapter);
                        cityCustomAdapter.notifyDataSetChanged();
                    }
                    city_et.setSelection(0, false);
                    citySelected = "";
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            //city
            cityMasterModelList = databaseManager.getAllCity(pclDataJsonObject.getString("SITE_ADDRESS_STATE"));
            // The initial city list uses the same getAllCity query as the district listener, keyed
            // by the stored state code.
            cityNames.clear();
            cityNames.add("Select");

            for (int i = 0; i < cityMasterModelList.size(); i++) {
                cityNames.add(cityMasterModelList.get(i).getCityName());
            }

            cityCustomAdapter = new SpinnerCustomAdapter(this, cityNames);
            city_et.setAdapter(cityCustomAdapter);
            // The stored city is preselected by name looked up from its code.
            citySelected = databaseManager.getCityName(pclDataJsonObject.getString("SITE_ADDRESS_CITY"));
            city_et.setSelection(cityNames.indexOf(citySelected), false);

            // Position 0 leaves cityCode at its previous value. validateFields rejects a "Select"
            // city before any save.
            city_et.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (position > 0) {
                        citySelected = cityMasterModelList.get(position - 1).getCityName();
                        cityCode = cityMasterModelList.get(position - 1).getCityCode();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            pin_et.setText(pclDataJsonObject.getString("SITE_ADDRESS_PIN"));

            // REMARK is read here but is not shown in the read-only view.
            remark_et.setText(pclDataJsonObject.getString("REMARK"));

            //business segment
            ArrayList<String> businessSegmentList = new ArrayList<>();
            // The business segment list is used as the resource defines it, with no "Select" entry
            // added.
            Collections.addAll(businessSegmentList, getResources().getStringArray(R.array.business_segment));

            SpinnerCustomAdapter businessSegmentCustomAdapter = new SpinnerCustomAdapter(this, businessSegmentList);
            business_segment_sp.setAdapter(businessSegmentCustomAdapter);


            // The stored segment is matched by exact text.
            int selectedBS = businessSegmentList.indexOf(pclDataJsonObject.getString("BUSINESS_SEGMENT"));
            business_segment_sp.setSelection(selectedBS);


            SpinnerCustomAdapter noofsitesAdapter = new SpinnerCustomAdapter(this, noofsiteList);
            ArrayList<String> aclentrylist = new ArrayList<>();
            Collections.addAll(aclentrylist, getResources().getStringArray(R.array.pcl_entry_based_on));

            // Same underscore split as in onCreate, but it fills the editable std and landline
            // fields.
            String stdLandlineNo=pclDataJsonObject.getString("LANDLINE_NO");

            if(!TextUtils.isEmpty(stdLandlineNo)&&stdLandlineNo.contains("_")){
                std_et.setText(stdLandlineNo.substring(0,stdLandlineNo.indexOf("_")));
                landline_et.setText(stdLandlineNo.substring(stdLandlineNo.indexOf("_")+1,stdLandlineNo.length()));
            }

        }
        catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, which gets focus plus an
     * error mark or toast. Only one problem is reported per save attempt.
     */
    private boolean validateFields() {

        boolean valid = false;
        // A whitespace-only name fails after trim, and the field is cleared before the error is
        // shown.
        if (company_name_et.getText().toString().trim().length() < 1) {
            company_name_et.setText("");
            company_name_et.requestFocus();
            company_name_et.setError("Field Required.");
        } else if (company_type_sp.getSelectedItem().toString().trim().trim().equalsIgnoreCase("Select")) {
            company_type_sp.requestFocus();
            SpinnerCustomAdapter adapter = (SpinnerCustomAdapter) company_type_sp.getAdapter();
            View v = company_type_sp.getSelectedView();
            adapter.setError(v, "Select");
            Toast.makeText(this, "Select Company Type", Toast.LENGTH_SHORT).show();
        } else {
            // Phone is optional. When given it must be exactly 10 characters and match
            // ^[789]\d{9}$: "9876543210" passes, "6876543210" fails the pattern, and "98765" fails
            // the length.
            if (phone_et.getText().length() >= 1) {
                if (phone_et.getText().length() != 10) {
                    phone_et.requestFocus();
                    phone_et.setError("Must have 10 digits");
                    // These returns exit early with false, skipping every later check.
                    return valid;
                }
                if (!Pattern.compile("^[789]\\d{9}$").matcher(phone_et.getText().toString()).matches()) {
                    phone_et.requestFocus();
                    phone_et.setError("Invalid Mobile Number!");
                    return valid;
                }
            }

            // An STD code without a landline number fails. A landline number without an STD code
            // passes.
            if (std_et.getText().length() >= 1 && landline_et.getText().length() < 1) {
                landline_et.requestFocus();
                landline_et.setError("Please Enter LandLine Number");
            } else if ((email_et.getText().length() > 0) && !Patterns.EMAIL_ADDRESS.matcher(email_et.getText()).matches()) {
                // Email is optional, but a non-empty value must match Patterns.EMAIL_ADDRESS.
                email_et.requestFocus();
                email_et.setError("Not a valid email");
            } else if (company_address_et.getText().length() < 1) {
                // The address check uses the raw length, so a value of only spaces passes.
                company_address_et.requestFocus();
                company_address_et.setError("Company address required");
            } else if (state_et.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
                // Spinner failures mark the selected row view through
                // SpinnerCustomAdapter.setError and show a toast naming the field.
                state_et.requestFocus();
                SpinnerCustomAdapter adapter = (SpinnerCustomAdapter) state_et.getAdapter();
                View v = state_et.getSelectedView();
                adapter.setError(v, "Select");
                Toast.makeText(this, "Select State Name", Toast.LENGTH_SHORT).show();
            } else if (district_et.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
                district_et.requestFocus();
                SpinnerCustomAdapter adapter = (SpinnerCustomAdapter) district_et.getAdapter();
                View v = district_et.getSelectedView();
                adapter.setError(v, "Select");
                Toast.makeText(this, "Select District Name", Toast.LENGTH_SHORT).show();
            } else if (city_et.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
                city_et.requestFocus();
                SpinnerCustomAdapter adapter = (SpinnerCustomAdapter) city_et.getAdapter();
                View v = city_et.getSelectedView();
                adapter.setError(v, "Select");
                Toast.makeText(this, "Select City Name", Toast.LENGTH_SHORT).show();
            } else if (pin_et.getText().length() != 6) {
                // The PIN must be exactly 6 characters: "56001" fails and "560001" passes.
                pin_et.requestFocus();
                pin_et.setError("Provide Valid PIN");
            } else if (business_segment_sp.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
                business_segment_sp.requestFocus();
                SpinnerCustomAdapter adapter = (SpinnerCustomAdapter) business_segment_sp.getAdapter();
                View v = business_segment_sp.getSelectedView();
                adapter.setError(v, "Select");
                Toast.makeText(this, "Select Target Business Segment", Toast.LENGTH_SHORT).show();
            } else {
                // valid turns true only when every earlier branch has passed.
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Shows a confirmation that back or an outside tap cannot dismiss. "Yes" marks the record
     * deleted, and "No" only closes the dialog.
     */
    void deletePCLDialogBox()
    {
        AlertDialog.Builder alertBuilder=new AlertDialog.Builder(this);

        alertBuilder.setMessage("Are you sure you want to delete this PCL");


// set dialog message
        alertBuilder
                .setCancelable(false)
                .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        String currentDateTime = SalesMaxxUtility.getServerFormatDateWithoutMilliSeconds();
                        try {
                            // Re-parses the stored JSON text instead of using pclDataJsonObject,
                            // so a deleted record keeps its last saved content. DELETED is stored
                            // as the string "1".
                            JSONObject pclData=new JSONObject(pclDatailsModel.getJsonData());
                            pclData.put("DELETED", "1");
                            pclData.put("DATE_MODIFIED", currentDateTime);
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("deleted", 1);
                            contentValues.put("modified_date", currentDateTime);
                            contentValues.put("opportunity_json", pclData.toString());
                            // The row is matched on its ID column equal to guid, and the deleted
                            // column is set to 1.
                            databaseManager.update("opportunity", contentValues, "ID = ?", new String[]{guid});

                        }
                        catch (JSONException jsonExc)
                        {
                            // On a JSON failure the error is reported to Firebase Crash Reporting
                            // and no row is written.
                            FirebaseCrash.report(jsonExc);
                        }
                        // The dialog closes in both outcomes. The activity itself stays open.
                        dialog.cancel();
                    }
                })

                .setNegativeButton("No",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

// create alert dialog
        AlertDialog alertDialog = alertBuilder.create();

// show it
        alertDialog.show();
    }

    /**
     * The system back key closes the screen without saving, the same as the back icon.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
