/*
 * Shows, creates and edits a contact attached to a PCL record, and stores it as a JSON string in
 * the local "contact" table. onCreate loads the PCL record's site address and, when a contact_guid
 * extra is present, the contact's own address. It then fills cascading state, district and city
 * spinners and picks one of two modes: create mode (form shown, Save inserts) or view mode
 * (read-only fields, the edit button opens the form, Save updates). The _dataChange flag mutes the
 * spinner cascade while code fills the spinners; the edit button or unchecking the
 * same-as-office-address box clears it 500 ms later. Saving validates the form, writes the row
 * with dirty_flag 1, logs an activity and opens CustomerDetailPage, while the scan_card button and
 * a date-picker dialog feed values back into the form.
 */
package com.lanvibex.salesmaxx.myapp.subactivities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.activities.BaseActivity;
import com.lanvibex.salesmaxx.myapp.adapters.SpinnerCustomAdapter;
import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.models.CityMasterModel;
import com.lanvibex.salesmaxx.myapp.models.ContactModel;
import com.lanvibex.salesmaxx.myapp.models.DistrictMasterModel;
import com.lanvibex.salesmaxx.myapp.models.PCLDatailsModel;
import com.lanvibex.salesmaxx.myapp.models.StateMasterModel;
import com.lanvibex.salesmaxx.myapp.utils.SalesMaxxUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One layout holds both modes: contact_linear_layout has the read-only views and
 * contact_edit_linear_layout has the form, and once onCreate finishes exactly one of them is
 * visible.
 */
public class ContactViewDetailEdit extends BaseActivity {

    /**
     * Read-only text views, filled by viewContact in view mode.
     */
    private TextView title, contact_company_name_tv, contact_address_contact_tv, contact_hierarchy_tv,
            contact_person_name_tv, contact_person_designation_tv, contact_person_email_tv, contact_person_mobile_tv, linked_in_profile_tv,
            date_of_birth_tv, anniversary_date_tv;
    /**
     * Form inputs read by validate, saveData and updateData, and filled by setValuesOnEditing or
     * by a CreateContact result; contact_landline_et and std_et are only filled from that result.
     */
    private EditText date_of_birth_et, anniversary_date_et, contact_person_name_et, contact_person_email_et, contact_person_mobile_et,
            office_extension_et, linked_in_profile_et, contact_address_contact_et, contact_landline_et, std_et, contact_pin_et,
            contactFirstNameET, contactLastNameET;
    private AutoCompleteTextView contactPersonDesignationACTV;
    private TextView company_name_edit_contact_et;
    private Context context;
    private ImageView contact_save, contact_edit, scan_card;
    private Spinner contact_hierarchy_sp, contactStateSpinner, contactDistrictSpinner, contactCitySpinner, contactTitleSpinner;
    /**
     * State, district and city name lists for the PCL site address, each filled with the "Select"
     * placeholder followed by the names in master-list order.
     */
    private List<String> stateNamesPCL, districtNamesPCL, contactHierarchy;
    private List<String> cityNamesPCL;
    /**
     * Master codes, not names, of the PCL site address as read from the PCL JSON; pinPCL and
     * pinContact are the postal codes written back when the address checkbox toggles.
     */
    private String stateCodePCL, districtCodePCL, cityCodePCL, pinPCL, pinContact;
    /**
     * Display names currently chosen at each level; spinners are positioned by indexOf on these,
     * so a name absent from its list yields -1.
     */
    private String stateSelectedPCL, districtSelectedPCL, citySelectedPCL, citySelectedContact, districtSelectedContact, stateSelectedContact;
    /**
     * Master rows loaded from databaseManager. The contact spinner listeners map position p to
     * element p - 1 because the name lists carry the extra "Select" entry at 0; for example,
     * picking position 3 in the state spinner reads stateMasterModelList.get(2).
     */
    private List<StateMasterModel> stateMasterModelList;
    private List<DistrictMasterModel> districtMasterModelList;
    private List<CityMasterModel> cityMasterModelList;
    private SpinnerCustomAdapter stateCustomAdapterPCL, districtCustomAdapterPCL, cityCustomAdapterPCL, contactHierarchyAdapter;
    private CheckBox is_same_as_office_address_ck;
    /**
     * Name lists for the contact's own address, rebuilt by the spinner listeners as the user picks
     * a state or district.
     */
    private List<String> stateNamesContact;
    private List<String> districtNamesContact;
    private List<String> cityNamesContact;
    private SpinnerCustomAdapter stateCustomAdapterContact, districtCustomAdapterContact, cityCustomAdapterContact;
    /**
     * Codes written as PRIMARY_ADDRESS_STATE, _DISTRICT and _CITY when saving; an empty string
     * means no place was chosen.
     */
    private String stateCodeContact, districtCodeContact, cityCodeContact;
    /**
     * Street text of the PCL site address and of the stored contact, written back into the address
     * field when the checkbox toggles.
     */
    private String companyAddressPCL, companyAddressContact;
    private JSONObject contactJson, pclDataJsonObject;
    /**
     * guid identifies the PCL record (intent extra GUID) and becomes pcl_guid in the saved row;
     * contact_guid is null when a new contact is being created.
     */
    private String guid, contact_guid, synchedOn = "";
    /**
     * Request code for the CreateContact result handled in onActivityResult.
     */
    private static final int GET_DATA_OF_CONTACT = 99;
    private LinearLayout contact_linear_layout, contact_edit_linear_layout;
    /**
     * When _dataChange is true, spinner selections are treated as coming from code and the cascade
     * listeners ignore them; when _saveData is true, Save inserts a new row instead of updating
     * one.
     */
    private boolean _dataChange, _saveData;
    private ContactModel contactModel;
    private PCLDatailsModel pclDatailsModel;
    private DatabaseManager databaseManager;

    /**
     * One listener handles every click wired in settingResourceIDs and dispatches on the view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.contact_cancel:
                    finish();
                    break;
                case R.id.contact_save:
                    // _saveData is fixed in onCreate and is true only when no contact_guid was
                    // passed.
                    if (_saveData)
                        saveData();
                    else
                        updateData();
                    break;
                case R.id.scan_card:
                    // The PCL guid travels under the extra name contact_guid and the shown company
                    // name under pcl_name; the filled-in fields come back through
                    // onActivityResult.
                    startActivityForResult(new Intent(ContactViewDetailEdit.this, CreateContact.class).putExtra("contact_guid", guid).putExtra("pcl_name", company_name_edit_contact_et.getText().toString()), GET_DATA_OF_CONTACT);

                    break;
                case R.id.contact_edit:
                    contact_edit_linear_layout.setVisibility(View.VISIBLE);
                    contact_linear_layout.setVisibility(View.GONE);
                    contact_edit.setVisibility(View.GONE);
                    contact_save.setVisibility(View.VISIBLE);
                    scan_card.setVisibility(View.VISIBLE);
                    // setValuesOnEditing sets adapters and selections while _dataChange is still
                    // true, so the selection callbacks they trigger skip the cascade that would
                    // otherwise reset the restored district and city.
                    setValuesOnEditing();
                    // The flag is cleared 500 ms later; after that, user picks in the state and
                    // district spinners reload the lower levels.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            _dataChange = false;
                        }
                    }, 500);
                    break;
                // Both date fields open the same dialog class; the DATE_TYPE argument tells it
                // which field to fill and also becomes the dialog title.
                case R.id.date_of_birth_et:
                    DatePickerDialogClass birthDatePicker = new DatePickerDialogClass();
                    Bundle birthDateArgs = new Bundle();
                    birthDateArgs.putString("DATE_TYPE", "Birth Date");
                    birthDatePicker.setArguments(birthDateArgs);
                    birthDatePicker.show(getSupportFragmentManager(), "BirthDate");
                    break;
                case R.id.anniversary_date_et:
                    DatePickerDialogClass anniversaryDatePicker = new DatePickerDialogClass();
                    Bundle anniversaryDateArgs = new Bundle();
                    anniversaryDateArgs.putString("DATE_TYPE", "Anniversary Date");
                    anniversaryDatePicker.setArguments(anniversaryDateArgs);
                    anniversaryDatePicker.show(getSupportFragmentManager(), "AnniversaryDate");
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_view_details_layout);
        // Binds the views and creates databaseManager, so it must run before the getPCLDetail call
        // below.
        settingResourceIDs();
        context = ContactViewDetailEdit.this;

        // Starts true so the spinner callbacks caused by the setup below are ignored.
        _dataChange = true;
        guid = getIntent().getStringExtra("GUID");
        contact_guid = getIntent().getStringExtra("contact_guid");

        // The PCL record supplies the company name and the site address that the checkbox can
        // copy.
        pclDatailsModel = databaseManager.getPCLDetail(guid);

        // Creates the lists that the block below clears and fills.
        initialiseFieldsArrayList();
        initialiseDesignationACTV();

        // A missing key in the PCL or contact JSON makes getString throw and skips the rest of
        // this block, including registration of the checkbox and spinner listeners.
        try {
            pclDataJsonObject = new JSONObject(pclDatailsModel.getJsonData());
            stateCodePCL = pclDataJsonObject.getString("SITE_ADDRESS_STATE");
            districtCodePCL = pclDataJsonObject.getString("SITE_ADDRESS_DISTRICT");
            cityCodePCL = pclDataJsonObject.getString("SITE_ADDRESS_CITY");

            stateMasterModelList.clear();

            stateMasterModelList = databaseManager.getAllState();
            stateNamesPCL.clear();
            stateNamesPCL.add("Select");

            for (int i = 0; i < stateMasterModelList.size(); i++) {
                stateNamesPCL.add(stateMasterModelList.get(i).getStateName());
            }

            stateCustomAdapterPCL = new SpinnerCustomAdapter(this, stateNamesPCL);
            // The stored code is turned into a display name so the spinner can later be positioned
            // with indexOf on the name list.
            stateSelectedPCL = databaseManager.getStateName(stateCodePCL);

            contactStateSpinner.setAdapter(stateCustomAdapterPCL);

            districtMasterModelList.clear();
            // Districts are loaded for the site state; the list was created moments ago, so only
            // the placeholder has to be added.
            districtMasterModelList = databaseManager.getAllDistrict(stateCodePCL);
            districtNamesPCL.add("Select");

            for (int i = 0; i < districtMasterModelList.size(); i++) {
                districtNamesPCL.add(districtMasterModelList.get(i).getDistrictName());
            }

            districtCustomAdapterPCL = new SpinnerCustomAdapter(this, districtNamesPCL);
            districtSelectedPCL = databaseManager.getDistrictName(districtCodePCL);
            contactDistrictSpinner.setAdapter(districtCustomAdapterPCL);
            cityMasterModelList.clear();
            // Cities are requested by state code, so this list covers the whole site state.
            cityMasterModelList = databaseManager.getAllCity(stateCodePCL);

            cityNamesPCL.clear();
            cityNamesPCL.add("Select");

            for (int i = 0; i < cityMasterModelList.size(); i++) {
                cityNamesPCL.add(cityMasterModelList.get(i).getCityName());
            }

            cityCustomAdapterPCL = new SpinnerCustomAdapter(this, cityNamesPCL);
            citySelectedPCL = databaseManager.getCityName(cityCodePCL);
            contactCitySpinner.setAdapter(cityCustomAdapterPCL);

            // Existing contact: its own address is loaded into the separate *Contact lists and
            // adapters, which replace the PCL adapters on the three spinners.
            if (contact_guid != null) {
                contactModel = databaseManager.getContact(contact_guid);
                contactJson = new JSONObject(contactModel.getContactJson());

                stateCodeContact = contactJson.getString("PRIMARY_ADDRESS_STATE");
                districtCodeContact = contactJson.getString("PRIMARY_ADDRESS_DISTRICT");
                cityCodeContact = contactJson.getString("PRIMARY_ADDRESS_CITY");
                companyAddressContact = contactJson.getString("PRIMARY_ADDRESS_STREET");
                pinContact = contactJson.getString("PRIMARY_ADDRESS_POSTALCODE");

                // optString returns an empty string when DATE_MODIFIED is absent, whereas
                // getString above throws.
                synchedOn = contactJson.optString("DATE_MODIFIED");

                stateMasterModelList.clear();

                stateMasterModelList = databaseManager.getAllState();
                stateNamesContact.clear();
                stateNamesContact.add("Select");

                for (int i = 0; i < stateMasterModelList.size(); i++) {
                    stateNamesContact.add(stateMasterModelList.get(i).getStateName());
                }

                stateCustomAdapterContact = new SpinnerCustomAdapter(this, stateNamesContact);
                stateSelectedContact = databaseManager.getStateName(stateCodeContact);

                contactStateSpinner.setAdapter(stateCustomAdapterContact);

                districtMasterModelList.clear();
                districtMasterModelList = databaseManager.getAllDistrict(stateCodeContact);
                districtNamesContact.clear();
                districtNamesContact.add("Select");

                for (int i = 0; i < districtMasterModelList.size(); i++) {
                    districtNamesContact.add(districtMasterModelList.get(i).getDistrictName());
                }

                districtCustomAdapterContact = new SpinnerCustomAdapter(this, districtNamesContact);
                districtSelectedContact = databaseManager.getDistrictName(districtCodeContact);

                contactDistrictSpinner.setAdapter(districtCustomAdapterContact);
                cityMasterModelList.clear();
                cityMasterModelList = databaseManager.getAllCity(stateCodeContact);
                cityNamesContact.clear();
                cityNamesContact.add("Select");

                for (int i = 0; i < cityMasterModelList.size(); i++) {
                    cityNamesContact.add(cityMasterModelList.get(i).getCityName());
                }

                cityCustomAdapterContact = new SpinnerCustomAdapter(this, cityNamesContact);
                citySelectedContact = databaseManager.getCityName(cityCodeContact);

                contactCitySpinner.setAdapter(cityCustomAdapterContact);
            }

            // Kept for the checkbox listener, which copies these into the contact address field
            // and the pin field.
            companyAddressPCL = pclDataJsonObject.getString("SITEADDRESS");
            pinPCL = pclDataJsonObject.getString("SITE_ADDRESS_PIN");

            company_name_edit_contact_et.setText(pclDatailsModel.getCompanyName());
            // Stored CONTACT_HIERARCHY values are matched back to these two entries by indexOf in
            // setValuesOnEditing.
            contactHierarchy.add("Primary");
            contactHierarchy.add("Secondary");

            contactHierarchyAdapter = new SpinnerCustomAdapter(this, contactHierarchy);
            contact_hierarchy_sp.setAdapter(contactHierarchyAdapter);
            // Checked: the contact address mirrors the PCL site address and its inputs are locked.
            // Unchecked: the stored contact address, or a blank one for a new contact, is put back
            // and unlocked.
            is_same_as_office_address_ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {

                        // Keeps the cascade muted so that pointing the spinners at the PCL lists
                        // does not reset district and city.
                        _dataChange = true;

                        contact_address_contact_et.setText(companyAddressPCL);

                        // Fresh adapters over the PCL lists replace whatever the contact cascade
                        // had loaded.
                        stateCustomAdapterPCL = new SpinnerCustomAdapter(getApplicationContext(), stateNamesPCL);

                        contactStateSpinner.setAdapter(stateCustomAdapterPCL);

                        stateCustomAdapterPCL.notifyDataSetChanged();

                        districtCustomAdapterPCL = new SpinnerCustomAdapter(getApplicationContext(), districtNamesPCL);

                        contactDistrictSpinner.setAdapter(districtCustomAdapterPCL);

                        districtCustomAdapterPCL.notifyDataSetChanged();

                        cityCustomAdapterPCL = new SpinnerCustomAdapter(getApplicationContext(), cityNamesPCL);

                        contactCitySpinner.setAdapter(cityCustomAdapterPCL);

                        cityCustomAdapterPCL.notifyDataSetChanged();

                        // Positions come from names captured in onCreate; passing false to
                        // setSelection turns off the animation.
                        contactStateSpinner.setSelection(stateNamesPCL.indexOf(stateSelectedPCL), false);
                        contactDistrictSpinner.setSelection(districtNamesPCL.indexOf(districtSelectedPCL), false);
                        contactCitySpinner.setSelection(cityNamesPCL.indexOf(citySelectedPCL), false);

                        contact_pin_et.setText(pinPCL);

                        // The codes are copied as well, because saveData and updateData write
                        // these fields and not the spinner text.
                        stateCodeContact = stateCodePCL;
                        districtCodeContact = districtCodePCL;
                        cityCodeContact = cityCodePCL;

                        contact_address_contact_et.setEnabled(false);
                        contactStateSpinner.setEnabled(false);
                        contactDistrictSpinner.setEnabled(false);
                        contactCitySpinner.setEnabled(false);
                        contact_pin_et.setEnabled(false);

                    } else {
                        // Clears the mute 500 ms later, so the adapter and selection changes below
                        // still happen while the cascade is muted.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {

                                _dataChange = false;
                            }
                        }, 500);

                        // Existing contact: the codes, street and pin return to the values read
                        // from its JSON in onCreate.
                        if (contact_guid != null) {

                            try {
                                stateCodeContact = contactJson.getString("PRIMARY_ADDRESS_STATE");
                                districtCodeContact = contactJson.getString("PRIMARY_ADDRESS_DISTRICT");
                                cityCodeContact = contactJson.getString("PRIMARY_ADDRESS_CITY");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            contact_address_contact_et.setText(companyAddressContact);

                            // The adapter is built over stateNamesPCL while the position is looked
                            // up in stateNamesContact; onCreate fills both from getAllState().
                            stateCustomAdapterContact = new SpinnerCustomAdapter(getApplicationContext(), stateNamesPCL);

                            contactStateSpinner.setAdapter(stateCustomAdapterContact);

                            stateCustomAdapterContact.notifyDataSetChanged();

                            districtCustomAdapterContact = new SpinnerCustomAdapter(getApplicationContext(), districtNamesContact);

                            contactDistrictSpinner.setAdapter(districtCustomAdapterContact);

                            districtCustomAdapterContact.notifyDataSetChanged();

                            cityCustomAdapterContact = new SpinnerCustomAdapter(getApplicationContext(), cityNamesContact);

                            contactCitySpinner.setAdapter(cityCustomAdapterContact);

                            cityCustomAdapterContact.notifyDataSetChanged();

                            contactStateSpinner.setSelection(stateNamesContact.indexOf(stateSelectedContact), false);
                            contactDistrictSpinner.setSelection(districtNamesContact.indexOf(districtSelectedContact), false);
                            contactCitySpinner.setSelection(cityNamesContact.indexOf(citySelectedContact), false);

                            contact_pin_et.setText(pinContact);
                        } else {
                            // New contact: the district and city lists are emptied, without even
                            // the placeholder, so those spinners stay empty until a state is
                            // picked and the state listener refills the districts.
                            contact_address_contact_et.setText("");
                            stateCustomAdapterContact = new SpinnerCustomAdapter(getApplicationContext(), stateNamesPCL);

                            contactStateSpinner.setAdapter(stateCustomAdapterContact);
                            stateCustomAdapterContact.notifyDataSetChanged();


                            districtNamesContact.clear();

                            districtCustomAdapterContact = new SpinnerCustomAdapter(getApplicationContext(), districtNamesContact);

                            contactDistrictSpinner.setAdapter(districtCustomAdapterContact);
                            districtCustomAdapterContact.notifyDataSetChanged();

                            cityNamesContact.clear();
                            cityCustomAdapterContact = new SpinnerCustomAdapter(getApplicationContext(), cityNamesContact);

                            contactCitySpinner.setAdapter(cityCustomAdapterContact);
                            cityCustomAdapterContact.notifyDataSetChanged();

                            // With empty codes, a save made without picking a place stores empty
                            // strings.
                            stateCodeContact = "";
                            districtCodeContact = "";
                            cityCodeContact = "";

                            contact_address_contact_et.setText("");
                            contactStateSpinner.setSelection(0, false);
                            contactDistrictSpinner.setSelection(0, false);
                            contactCitySpinner.setSelection(0, false);
                            contact_pin_et.setText("");

                        }

                        // Both unchecked paths end with the address inputs editable again.
                        contact_address_contact_et.setEnabled(true);
                        contactStateSpinner.setEnabled(true);
                        contactDistrictSpinner.setEnabled(true);
                        contactCitySpinner.setEnabled(true);
                        contact_pin_et.setEnabled(true);
                    }
                }
            });

            // Registered after the adapters are in place; while _dataChange is true, callbacks
            // from that setup are ignored.
            initialiseFieldsSpinner();

            // Every mode starts with the PCL site pin in the pin field; the checkbox listener and
            // setValuesOnEditing can overwrite it later.
            contact_pin_et.setText(pclDataJsonObject.getString("SITE_ADDRESS_PIN"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Create mode: the form shows at once, Save inserts, and the address defaults to the PCL
        // site address.
        if (contact_guid == null) {
            contact_edit.setVisibility(View.GONE);
            contact_save.setVisibility(View.VISIBLE);
            scan_card.setVisibility(View.VISIBLE);
            contact_edit_linear_layout.setVisibility(View.VISIBLE);
            contact_linear_layout.setVisibility(View.GONE);

            _saveData = true;

            // The checkbox listener runs only if this call changes the box's state, because it is
            // notified on changes only.
            is_same_as_office_address_ck.setChecked(true);
        } else {
            // View mode: the read-only fields show, and the edit button reveals the form.
            contact_edit.setVisibility(View.VISIBLE);
            contact_edit_linear_layout.setVisibility(View.GONE);
            contact_linear_layout.setVisibility(View.VISIBLE);
            viewContact();

            _saveData = false;
        }

        initialiseEditTextFocusListener();

    }

    /**
     * Designation suggestions come from a string-array resource and appear after one typed
     * character; validate accepts any non-empty text.
     */
    private void initialiseDesignationACTV() {
        String[] designationList = getResources().getStringArray(R.array.pcl_contact_designation);
        ArrayAdapter<String> designationAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, designationList);

        contactPersonDesignationACTV.setAdapter(designationAdapter);
        contactPersonDesignationACTV.setThreshold(1);
    }


    /**
     * Wires the contact-address cascade: a state pick reloads districts, a district pick reloads
     * cities, and a city pick stores its code. Each listener does nothing while _dataChange is
     * true.
     */
    private void initialiseFieldsSpinner() {
        contactStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!_dataChange) {
                    stateSelectedContact = parent.getItemAtPosition(position).toString();
                    if (position > 0) {
                        // position - 1 skips the Select entry, so position 1 maps to the first
                        // master row.
                        stateCodeContact = stateMasterModelList.get(position - 1).getStateCode();
                        // Replaces the shared districtMasterModelList, which the district listener
                        // indexes next.
                        districtMasterModelList = databaseManager.getAllDistrict(stateCodeContact);

                        districtNamesContact.clear();
                        districtNamesContact.add("Select");

                        for (int i = 0; i < districtMasterModelList.size(); i++) {
                            districtNamesContact.add(districtMasterModelList.get(i).getDistrictName());

                        }

                        districtCustomAdapterContact = new SpinnerCustomAdapter(getApplicationContext(), districtNamesContact);

                        contactDistrictSpinner.setAdapter(districtCustomAdapterContact);

                        districtCustomAdapterContact.notifyDataSetChanged();
                    }

                    // Any state change, including a return to "Select", resets district and city
                    // to their placeholders and clears their codes. A stale district or city from
                    // another state is therefore neither left showing nor saved.
                    contactDistrictSpinner.setSelection(0, false);
                    contactCitySpinner.setSelection(0, false);
                    districtCodeContact = "";
                    cityCodeContact = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        contactDistrictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!_dataChange) {
                    districtSelectedContact = parent.getItemAtPosition(position).toString();
                    // Picking Select (position 0) leaves districtCodeContact unchanged; only the
                    // city is reset below.
                    if (position > 0) {
                        districtCodeContact = districtMasterModelList.get(position - 1).getDistrictCode();

                        // Cities are fetched by the state code, not by the chosen district.
                        cityMasterModelList = databaseManager.getAllCity(stateCodeContact);

                        cityNamesContact.clear();
                        cityNamesContact.add("Select");

                        for (int i = 0; i < cityMasterModelList.size(); i++) {
                            cityNamesContact.add(cityMasterModelList.get(i).getCityName());
                        }

                        cityCustomAdapterContact = new SpinnerCustomAdapter(getApplicationContext(), cityNamesContact);

                        contactCitySpinner.setAdapter(cityCustomAdapterContact);

                        cityCustomAdapterContact.notifyDataSetChanged();
                    }
                    // Any district pick returns the city spinner to its first entry and clears the
                    // city code.
                    contactCitySpinner.setSelection(0, false);
                    cityCodeContact = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        contactCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!_dataChange) {
                    // Picking Select here leaves cityCodeContact unchanged.
                    if (position > 0) {
                        // The name is read from the master row rather than from the adapter, using
                        // the same minus-one offset.
                        citySelectedContact = cityMasterModelList.get(position - 1).getCityName();
                        cityCodeContact = cityMasterModelList.get(position - 1).getCityCode();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Creates every list the spinners bind to and sets the contact codes to empty strings, the
     * value saved when no place is chosen.
     */
    private void initialiseFieldsArrayList() {
        stateMasterModelList = new ArrayList<>();
        districtMasterModelList = new ArrayList<>();
        cityMasterModelList = new ArrayList<>();

        stateNamesPCL = new ArrayList<>();
        districtNamesPCL = new ArrayList<>();
        cityNamesPCL = new ArrayList<>();

        stateNamesContact = new ArrayList<>();
        districtNamesContact = new ArrayList<>();
        cityNamesContact = new ArrayList<>();
        contactHierarchy = new ArrayList<>();

        stateNamesContact = new ArrayList<>();
        districtNamesContact = new ArrayList<>();
        cityNamesContact = new ArrayList<>();

        stateCodeContact = "";
        districtCodeContact = "";
        cityCodeContact = "";
    }

    /**
     * Keeps contact_person_name_et equal to "title first last". Example: title T, first F and last
     * L give "T F L"; an empty first name gives "T  L" with two spaces.
     */
    private void initialiseEditTextFocusListener() {
        contactTitleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The title listener rebuilds only when an entry after the first is picked.
                if (position > 0) {
                    contact_person_name_et.setText(contactTitleSpinner.getSelectedItem().toString() + " " + contactFirstNameET.getText().toString() + " " + contactLastNameET.getText().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        contactFirstNameET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus listeners rebuild with whatever title is selected, position 0
                // included; validate rejects a "Select" title.
                if (!hasFocus) {
                    contact_person_name_et.setText(contactTitleSpinner.getSelectedItem().toString() + " " + contactFirstNameET.getText().toString() + " " + contactLastNameET.getText().toString());
                }
            }
        });
        contactLastNameET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    contact_person_name_et.setText(contactTitleSpinner.getSelectedItem().toString() + " " + contactFirstNameET.getText().toString() + " " + contactLastNameET.getText().toString());
                }
            }
        });

    }

    /**
     * Binds views and listeners. The save, edit and scan buttons start hidden; onCreate and the edit
     * button decide which to reveal.
     */
    private void settingResourceIDs() {

        databaseManager = new DatabaseManager(this);
        title =  findViewById(R.id.title);
        contact_save =  findViewById(R.id.contact_save);
        contact_edit =  findViewById(R.id.contact_edit);
        scan_card =  findViewById(R.id.scan_card);
        title.setText("Contact Details");

        contact_company_name_tv =  findViewById(R.id.contact_company_name_tv);

        contact_hierarchy_tv =  findViewById(R.id.contact_hierarchy_tv);
        contact_person_name_tv =  findViewById(R.id.contact_person_name_tv);
        contact_person_designation_tv =  findViewById(R.id.contact_person_designation_tv);
        date_of_birth_tv =  findViewById(R.id.date_of_birth_tv);
        anniversary_date_tv =  findViewById(R.id.anniversary_date_tv);
        contact_person_email_tv =  findViewById(R.id.contact_person_email_tv);
        contact_person_mobile_tv =  findViewById(R.id.contact_person_mobile_tv);
        linked_in_profile_tv =  findViewById(R.id.linked_in_profile_tv);
        contact_address_contact_tv =  findViewById(R.id.contact_address_contact_tv);

        company_name_edit_contact_et =  findViewById(R.id.company_name_edit_contact_et);
        contact_person_name_et =  findViewById(R.id.contact_person_name_et);
        // Removing the key listener stops typing into the full-name field, so only the listeners
        // and code set it.
        contact_person_name_et.setKeyListener(null);
        contactPersonDesignationACTV =  findViewById(R.id.contact_person_designation_et);
        date_of_birth_et =  findViewById(R.id.date_of_birth_et);
        anniversary_date_et =  findViewById(R.id.anniversary_date_et);
        contact_person_email_et =  findViewById(R.id.contact_person_email_et);
        contact_person_mobile_et =  findViewById(R.id.contact_person_mobile_et);
        office_extension_et =  findViewById(R.id.office_extension_et);
        linked_in_profile_et =  findViewById(R.id.linked_in_profile_et);
        contact_address_contact_et =  findViewById(R.id.contact_address_contact_et);
        contact_pin_et =  findViewById(R.id.contact_pin_et);
        contact_landline_et =  findViewById(R.id.contact_landline_et);
        std_et =  findViewById(R.id.std_et);

        contact_hierarchy_sp =  findViewById(R.id.contact_hierarchy_sp);

        contactStateSpinner =  findViewById(R.id.contact_state_et);
        contactDistrictSpinner =  findViewById(R.id.contact_district_et);
        contactCitySpinner =  findViewById(R.id.contact_city_et);

        is_same_as_office_address_ck =  findViewById(R.id.is_same_as_office_address_ck);

        contact_linear_layout =  findViewById(R.id.contact_linear_layout);
        contact_edit_linear_layout =  findViewById(R.id.contact_edit_linear_layout);

        contactTitleSpinner =  findViewById(R.id.contact_title_spinner);
        contactFirstNameET =  findViewById(R.id.contact_person_first_name_et);
        contactLastNameET =  findViewById(R.id.contact_person_last_name_et);

        findViewById(R.id.back).setOnClickListener(clickListener);
        findViewById(R.id.contact_cancel).setOnClickListener(clickListener);
        contact_save.setOnClickListener(clickListener);
        scan_card.setOnClickListener(clickListener);
        contact_edit.setOnClickListener(clickListener);
        date_of_birth_et.setOnClickListener(clickListener);
        anniversary_date_et.setOnClickListener(clickListener);

        scan_card.setVisibility(View.GONE);

        contact_edit.setVisibility(View.GONE);

        contact_save.setVisibility(View.GONE);

    }

    /**
     * Fills the read-only views from a fresh database read of the contact; the company name comes
     * from the PCL JSON, not from the contact.
     */
    private void viewContact() {

        contactModel = databaseManager.getContact(contact_guid);

        try {
            contactJson = new JSONObject(contactModel.getContactJson());

            contact_company_name_tv.setText(pclDataJsonObject.getString("COMPANY_NAME"));
            contact_hierarchy_tv.setText(contactJson.getString("CONTACT_HIERARCHY"));
            contact_person_name_tv.setText(contactJson.getString("NAME"));
            contact_person_designation_tv.setText(contactJson.getString("DESIGNATION"));

            // The dates sit in their own try, so a conversion failure skips only the dates; an
            // empty stored date leaves the view's text as it was.
            try {

                if (!contactJson.getString("BIRTHDATE").equals("")) {
                    date_of_birth_tv.setText(SalesMaxxUtility.getConvertedServerToNormalDate(contactJson.getString("BIRTHDATE")));
                }
                if (!contactJson.getString("ANNIVERSARYDATE").equals("")) {
                    anniversary_date_tv.setText(SalesMaxxUtility.getConvertedServerToNormalDate(contactJson.getString("ANNIVERSARYDATE")));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            contact_person_email_tv.setText(contactJson.getString("EMAIL1"));
            contact_person_mobile_tv.setText(contactJson.getString("MOBILENO"));
            linked_in_profile_tv.setText(contactJson.getString("LINKEDINPROFILE"));
            contact_address_contact_tv.setText(contactJson.getString("PRIMARY_ADDRESS_STREET"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the stored contact into the form; it is reached only from the edit button, which is
     * shown only when contact_guid is set.
     */
    private void setValuesOnEditing() {

        contactModel = databaseManager.getContact(contact_guid);

        try {
            contactJson = new JSONObject(contactModel.getContactJson());

            company_name_edit_contact_et.setText(pclDataJsonObject.getString("COMPANY_NAME"));
            contact_person_name_et.setText(contactJson.getString("NAME"));
            contactFirstNameET.setText(contactJson.getString("FIRST_NAME"));
            contactLastNameET.setText(contactJson.getString("LAST_NAME"));
            // saveData and updateData store the title position as a string, and it is parsed back
            // here; records without the key keep the spinner's current title.
            if (contactJson.has("TITLE_SPINNER_POSITION"))
                contactTitleSpinner.setSelection(Integer.parseInt(contactJson.getString("TITLE_SPINNER_POSITION")));
            contactPersonDesignationACTV.setText(contactJson.getString("DESIGNATION"));

            try {

                if (!contactJson.getString("BIRTHDATE").equals("")) {
                    date_of_birth_et.setText(SalesMaxxUtility.getConvertedServerToNormalDate(contactJson.getString("BIRTHDATE")));
                }
                if (!contactJson.getString("ANNIVERSARYDATE").equals("")) {
                    anniversary_date_et.setText(SalesMaxxUtility.getConvertedServerToNormalDate(contactJson.getString("ANNIVERSARYDATE")));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            contact_person_email_et.setText(contactJson.getString("EMAIL1"));
            contact_person_mobile_et.setText(contactJson.getString("MOBILENO"));
            office_extension_et.setText(contactJson.getString("OFFICEXTENSION"));
            linked_in_profile_et.setText(contactJson.getString("LINKEDINPROFILE"));
            contact_address_contact_et.setText(contactJson.getString("PRIMARY_ADDRESS_STREET"));
            contact_pin_et.setText(contactJson.getString("PRIMARY_ADDRESS_POSTALCODE"));


            // indexOf matches the saved hierarchy text against Primary and Secondary; any other
            // text gives -1.
            contact_hierarchy_sp.setSelection(contactHierarchy.indexOf(contactJson.getString("CONTACT_HIERARCHY")));

            // The street and pin are written again from values captured in onCreate under the same
            // keys, and the spinners are pointed at the contact lists, positioned on the names
            // chosen then.
            contact_address_contact_et.setText(companyAddressContact);

            stateCustomAdapterContact = new SpinnerCustomAdapter(getApplicationContext(), stateNamesPCL);

            contactStateSpinner.setAdapter(stateCustomAdapterContact);
            stateCustomAdapterContact.notifyDataSetChanged();

            districtCustomAdapterContact = new SpinnerCustomAdapter(getApplicationContext(), districtNamesContact);

            contactDistrictSpinner.setAdapter(districtCustomAdapterContact);
            districtCustomAdapterContact.notifyDataSetChanged();

            cityCustomAdapterContact = new SpinnerCustomAdapter(getApplicationContext(), cityNamesContact);

            contactCitySpinner.setAdapter(cityCustomAdapterContact);
            cityCustomAdapterContact.notifyDataSetChanged();

            contactStateSpinner.setSelection(stateNamesContact.indexOf(stateSelectedContact), false);
            contactDistrictSpinner.setSelection(districtNamesContact.indexOf(districtSelectedContact), false);
            contactCitySpinner.setSelection(cityNamesContact.indexOf(citySelectedContact), false);

            contact_pin_et.setText(pinContact);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, flagging that field (with
     * a Toast for the title) and returning false; it returns true only when every check passes.
     */
    private boolean validate() {

        boolean saveContact = false;

        if (contactTitleSpinner.getSelectedItem().toString().equals("Select")) {
            Toast.makeText(context, "Please select contact title", Toast.LENGTH_LONG).show();
        } else if (!contactFirstNameET.getText().toString().isEmpty() && !contactFirstNameET.getText().toString().trim().equals("")) {
            if (!contactLastNameET.getText().toString().isEmpty() && !contactLastNameET.getText().toString().trim().equals("")) {
                if (contactPersonDesignationACTV.getText().toString().equals("")) {
                    contactPersonDesignationACTV.setError("Empty field");
                    contactPersonDesignationACTV.requestFocus();
                } else if (contact_person_email_et.getText().toString().trim().equals("")) {
                    contact_person_email_et.setError("Email required");
                    contact_person_email_et.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(contact_person_email_et.getText()).matches()) {
                    contact_person_email_et.setError("Invalid email address");
                    contact_person_email_et.requestFocus();
                } else if (contact_person_mobile_et.getText().toString().trim().equals("")) {
                    contact_person_mobile_et.setError("Field required");
                    contact_person_mobile_et.requestFocus();
                } else if (contact_person_mobile_et.getText().length() != 10) {
                    contact_person_mobile_et.setError("Must have 10 digits");
                    contact_person_mobile_et.requestFocus();
                } else {
                    saveContact = true;
                }

            } else {
                contactLastNameET.requestFocus();
                contactLastNameET.setError("Enter a valid last name");
            }
        } else {
            contactFirstNameET.requestFocus();
            contactFirstNameET.setError("Enter a valid first name");
        }

        return saveContact;
    }

    /**
     * Inserts a new contact under a random UUID, used both as the row ID and as the JSON ID, then
     * logs CONTACT CREATED and opens CustomerDetailPage.
     */
    private void saveData() {

        if (validate()) {

            ContentValues contentValues;
            JSONObject contactData = new JSONObject();

            try {
                String contactID = UUID.randomUUID().toString();

                contactData.put("ID", contactID);
                contactData.put("CONTACT_HIERARCHY", contact_hierarchy_sp.getSelectedItem().toString());
                contactData.put("NAME", contact_person_name_et.getText().toString());
                contactData.put("TITLE", contactTitleSpinner.getSelectedItem().toString());
                // Stored as a string and parsed back by setValuesOnEditing to restore the title
                // spinner.
                contactData.put("TITLE_SPINNER_POSITION", contactTitleSpinner.getSelectedItemPosition() + "");
                contactData.put("FIRST_NAME", contactFirstNameET.getText().toString());
                contactData.put("LAST_NAME", contactLastNameET.getText().toString());
                contactData.put("DESIGNATION", contactPersonDesignationACTV.getText().toString());

                // The form dates are in the picker's dd MMM yyyy display form and are converted to
                // the server form; an empty field stores an empty string. If the birth-date
                // conversion throws, neither date key is written and the save continues.
                try {
                    if (date_of_birth_et.getText().toString().equals("")) {
                        contactData.put("BIRTHDATE", "");
                    } else {
                        contactData.put("BIRTHDATE", SalesMaxxUtility.getConvertedNormalToServerDate(date_of_birth_et.getText().toString()));
                    }

                    if (anniversary_date_et.getText().toString().equals("")) {
                        contactData.put("ANNIVERSARYDATE", "");
                    } else {
                        contactData.put("ANNIVERSARYDATE", SalesMaxxUtility.getConvertedNormalToServerDate(anniversary_date_et.getText().toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String modifiedDate = SalesMaxxUtility.getServerFormatDateWithoutMilliSeconds();

                contactData.put("EMAIL1", contact_person_email_et.getText().toString());
                contactData.put("MOBILENO", contact_person_mobile_et.getText().toString());
                contactData.put("OFFICEXTENSION", office_extension_et.getText().toString());
                contactData.put("LINKEDINPROFILE", linked_in_profile_et.getText().toString());
                contactData.put("PRIMARY_ADDRESS_STREET", contact_address_contact_et.getText().toString());
                // The codes come from the fields kept up to date by the spinner listeners and the
                // checkbox, not from the spinner text.
                contactData.put("PRIMARY_ADDRESS_STATE", stateCodeContact);
                contactData.put("PRIMARY_ADDRESS_DISTRICT", districtCodeContact);
                contactData.put("PRIMARY_ADDRESS_CITY", cityCodeContact);
                contactData.put("PRIMARY_ADDRESS_POSTALCODE", contact_pin_et.getText().toString());

                contentValues = new ContentValues();

                contentValues.put("ID", contactID);
                contentValues.put("pcl_guid", guid);
                contentValues.put("contact_json", contactData.toString());
                // dirty_flag is set to 1 by both saveData and updateData; the CONTACT_* columns
                // repeat values that are also inside the JSON.
                contentValues.put("dirty_flag", 1);
                contentValues.put("CONTACT_EMAIL", contact_person_email_et.getText().toString());
                contentValues.put("CONTACT_MOBILE", contact_person_mobile_et.getText().toString());
                contentValues.put("CONTACT_NAME", contact_person_name_et.getText().toString());
                contentValues.put("CONTACT_TITLE", contactTitleSpinner.getSelectedItem().toString());
                contentValues.put("modified_date", modifiedDate);

                databaseManager.insert("contact", contentValues);
                // add activity log for contact created
                AppController.getInstance().addActivityLog(guid, company_name_edit_contact_et.getText().toString(), contactID, "CONTACT CREATED", contact_person_name_et.getText().toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This runs even if building the JSON threw, because it sits after the catch; finish
            // removes this screen from the back stack.
            Intent intent = new Intent(ContactViewDetailEdit.this, CustomerDetailPage.class).putExtra("IS_COMING_FROM_CREATE_CONTACT", true);
            intent.putExtra("GUID", guid);
            startActivity(intent);
            finish();

        }

    }

    /**
     * Works like saveData but keeps contact_guid as the ID, updates the existing row found by ID
     * and logs CONTACT UPDATED.
     */
    private void updateData() {

        if (validate()) {

            ContentValues contentValues;
            JSONObject contactData = new JSONObject();

            try {
                contactData.put("ID", contact_guid);
                contactData.put("CONTACT_HIERARCHY", contact_hierarchy_sp.getSelectedItem().toString());
                contactData.put("NAME", contact_person_name_et.getText().toString());
                contactData.put("TITLE", contactTitleSpinner.getSelectedItem().toString());
                contactData.put("TITLE_SPINNER_POSITION", contactTitleSpinner.getSelectedItemPosition() + "");
                contactData.put("FIRST_NAME", contactFirstNameET.getText().toString());
                contactData.put("LAST_NAME", contactLastNameET.getText().toString());
                contactData.put("DESIGNATION", contactPersonDesignationACTV.getText().toString());

                try {

                    if (date_of_birth_et.getText().toString().equals("")) {
                        contactData.put("BIRTHDATE", "");
                    } else {
                        contactData.put("BIRTHDATE", SalesMaxxUtility.getConvertedNormalToServerDate(date_of_birth_et.getText().toString()));
                    }

                    if (anniversary_date_et.getText().toString().equals("")) {
                        contactData.put("ANNIVERSARYDATE", "");
                    } else {
                        contactData.put("ANNIVERSARYDATE", SalesMaxxUtility.getConvertedNormalToServerDate(anniversary_date_et.getText().toString()));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                String modifiedDate = SalesMaxxUtility.getServerFormatDateWithoutMilliSeconds();

                contactData.put("EMAIL1", contact_person_email_et.getText().toString());
                contactData.put("MOBILENO", contact_person_mobile_et.getText().toString());
                contactData.put("OFFICEXTENSION", office_extension_et.getText().toString());
                contactData.put("LINKEDINPROFILE", linked_in_profile_et.getText().toString());
                contactData.put("PRIMARY_ADDRESS_STREET", contact_address_contact_et.getText().toString());
                contactData.put("PRIMARY_ADDRESS_STATE", stateCodeContact);
                contactData.put("PRIMARY_ADDRESS_DISTRICT", districtCodeContact);
                contactData.put("PRIMARY_ADDRESS_CITY", cityCodeContact);
                contactData.put("PRIMARY_ADDRESS_POSTALCODE", contact_pin_et.getText().toString());

                contentValues = new ContentValues();

                // ID is not written; the row is located by the ID = ? clause with contact_guid.
                contentValues.put("pcl_guid", guid);
                contentValues.put("contact_json", contactData.toString());
                contentValues.put("dirty_flag", 1);
                contentValues.put("CONTACT_EMAIL", contact_person_email_et.getText().toString());
                contentValues.put("CONTACT_MOBILE", contact_person_mobile_et.getText().toString());
                contentValues.put("CONTACT_NAME", contact_person_name_et.getText().toString());
                contentValues.put("CONTACT_TITLE", contactTitleSpinner.getSelectedItem().toString());
                contentValues.put("modified_date", modifiedDate);

                databaseManager.update("contact", contentValues, "ID = ?", new String[]{contact_guid});
                // add activity log for contact updated
                AppController.getInstance().addActivityLog(guid, company_name_edit_contact_et.getText().toString(), contact_guid, "CONTACT UPDATED", contact_person_name_et.getText().toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(ContactViewDetailEdit.this, CustomerDetailPage.class).putExtra("IS_COMING_FROM_CREATE_CONTACT", true);
            intent.putExtra("GUID", guid);
            startActivity(intent);
            finish();

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Fills the form from the CreateContact result; other request codes or a cancelled result
        // change nothing.
        if (requestCode == GET_DATA_OF_CONTACT && resultCode == Activity.RESULT_OK) {
            String firstName = data.getStringExtra("fname");
            String lastName = data.getStringExtra("lname");
            String email = data.getStringExtra("email");
            String mobile = data.getStringExtra("mobile");
            String officeextension = data.getStringExtra("officeextension");
            String address = data.getStringExtra("address");

            String designation = data.getStringExtra("designation");
            String landline = data.getStringExtra("contact_landline_et");
            String std = data.getStringExtra("std_et");

            // When the box was checked, unchecking runs the checkbox listener, which unlocks the
            // address fields and clears or restores them; the scanned address written below then
            // replaces that text.
            is_same_as_office_address_ck.setChecked(false);

            contactFirstNameET.setText(firstName);
            contactLastNameET.setText(lastName);
            // The full name is built here without the title, unlike the name listeners.
            contact_person_name_et.setText(firstName + " " + lastName);
            contact_person_email_et.setText(email);
            contact_person_mobile_et.setText(mobile);
            office_extension_et.setText(officeextension);
            contactPersonDesignationACTV.setText(designation);
            contact_address_contact_et.setText(address);
            contact_landline_et.setText(landline);
            std_et.setText(std);

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Static, so the framework can recreate the fragment on its own; it reaches the target fields
     * by id through the host activity.
     */
    public static class DatePickerDialogClass extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        String dateType = "";

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            Bundle receivedBundle = getArguments();

            // Without arguments, dateType stays empty and onDateSet writes neither field.
            if (receivedBundle != null) {
                dateType = receivedBundle.getString("DATE_TYPE");
            }


            // The dialog opens on the current date from the default Calendar instance.
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datepickerdialog = new DatePickerDialog(getActivity(), this, year, month, day);
            datepickerdialog.setTitle(dateType);

            return datepickerdialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            TextView anniversary_date_et = getActivity().findViewById(R.id.anniversary_date_et);
            TextView date_of_birth_et = getActivity().findViewById(R.id.date_of_birth_et);

            // SimpleDateFormat uses the default locale for the month abbreviation; saveData and
            // updateData convert this text back through SalesMaxxUtility.
            DateFormat showFormat = new SimpleDateFormat("dd MMM yyyy");

            if (dateType.equals("Anniversary Date")) {
                // DatePicker and GregorianCalendar both count months from zero, so month passes
                // through unchanged.
                GregorianCalendar anniversary_date = new GregorianCalendar(year, month, day);
                anniversary_date_et.setText(showFormat.format(anniversary_date.getTime()));
            }
            if (dateType.equals("Birth Date")) {
                GregorianCalendar birth_date = new GregorianCalendar(year, month, day);
                date_of_birth_et.setText(showFormat.format(birth_date.getTime()));
            }

        }
    }
}
