/*
 * Activity that shows the signed-in user's profile from shared preferences and lets the user
 * change their mobile number, passcode (MPIN), login password, email (SMTP) password and profile
 * picture. Each editable item has a view row and an edit panel, and editLayoutsWatcher keeps at
 * most one panel open. A validator checks the panel's fields, sets apiHitPosition and calls
 * createProfileJsonAndExecuteAPI, which builds the whole profile JSON from the open panel plus
 * stored values. ApiExecutor then reports to onSuccessResponse or onErrorResponse, and only a
 * success writes the new value to preferences. A new email password is first tried as a live SMTP
 * login in a background task. Pictures are compressed, uploaded as multipart, and stored as Base64
 * once the upload callback arrives.
 */
package com.lanvibex.salesmaxx.myapp.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.FileProvider;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.PopupMenu;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.utils.ApiExecutor;
import com.lanvibex.salesmaxx.myapp.utils.FilesAttachmentUtility;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;
import com.lanvibex.salesmaxx.myapp.utils.ProfilePictureMultipartsRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Properties;

import javax.mail.AuthenticationFailedException;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both listener interfaces so ApiExecutor and the multipart picture request can call
 * back into this same instance, which is passed to them as this.
 */
public class UserProfile extends BaseActivity implements ApiExecutor.ApiExecutorResponseListener, ProfilePictureMultipartsRequest.ProfilePicUpdateListener {

  private TextView phoneNumberTV, emailPasswordTV;//to empty and set texts
  private TextView securityLoginPasswordTV, securityPassCodeTV;
  private RelativeLayout viewSMTPServerLayout, viewSMTPPortLayout;
  private LinearLayout editSMTPServerLayout, editSMTPPortLayout;
  private CircleImageView userProfileCIV;
  private RelativeLayout viewMobileNumberLayout, editMobileNumberLayout;
  /**
   * Request codes given to startActivityForResult and matched in onActivityResult to tell a
   * gallery pick from a camera capture.
   */
  private static final int PICK_PROFILE_PIC = 11;
  private static final int PHOTO_CAPTURED_CODE = 12;
  private RelativeLayout viewSecurityPassCodeLayout;
  private LinearLayout editSecurityPassCodeLayout;
  private RelativeLayout viewSecurityLoginPasswordLayout;
  private LinearLayout editSecurityLoginPasswordLayout;
  private Button testSettingBtn;
  private TextInputEditText securityConfirmSMTPPortET, securityNewSMTPPortET, securityOldSMTPPortET;
  private TextInputEditText securityConfirmSMTPServerET, securityNewSMTPServerET, securityOldSMTPServerET;
  private TextInputEditText securityConfirmPassCodeET, securityNewPassCodeET, securityOldPassCodeET;
  private TextInputEditText OldEmailPasswordET, NewEmailPasswordET, ConfirmEmailPasswordET;

  private CheckBox useSSL_TLS_CB, authenticationRequiredCB;

  private TextInputEditText securityConfirmLoginPasswordET, securityNewLoginPasswordET, securityOldLoginPasswordET;

  /**
   * Fixed masks shown in view mode in place of the real secrets: four dots for the passcode and
   * seven for either password, whatever the stored length.
   */
  private String passCodeDotString = "\u2022 \u2022 \u2022 \u2022";
  private String passwordDotString = "\u2022 \u2022 \u2022 \u2022 \u2022 \u2022 \u2022";
  /**
   * Written by each validator just before a request. createProfileJsonAndExecuteAPI reads it to
   * choose the endpoint, and onSuccessResponse reads it to decide which preference to update.
   */
  private int apiHitPosition = 0;//0-default(doing nothing),1-phone number,2-Email password,3-security passcode,4-security login password
  /**
   * Set in executeProfilePictureUploading and read later in onProfilePicUpdateSuccessfully, so the
   * callback shows whichever file the most recent upload produced.
   */
  private File compressedProfilePicFile = null;
  /**
   * Kept in a field because onActivityResult reads the camera's target from here, not from the
   * result intent.
   */
  private Uri cameraCapturedImageURI = null;
  private EditText editMobileNumberET;
  /**
   * Track whether each email-password field currently shows plain text so that the eye icon
   * toggles; closeAndClearEmailPasswordFields resets all three to false.
   */
  private boolean isOldEmailPwdVisible = false;
  private boolean isNewEmailPwdVisible = false;
  private boolean isConfirmEmailPwdVisible = false;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // settingResourceIds must run after setContentView because it looks views up in the inflated
    // layout, and before the picture block below because that block uses userProfileCIV.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile);
    settingResourceIds();

    //setting user profile image if exist already
    String userProfilePicFromLocalDb = SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_USER_IMAGE);
    // The stored picture is a Base64 JPEG written by onProfilePicUpdateSuccessfully. Deleting the
    // picture stores an empty string, which this check treats like no picture, so the layout's
    // default image stays.
    if (userProfilePicFromLocalDb != null && !userProfilePicFromLocalDb.equals("")) {
      byte[] imageBytes = Base64.decode(userProfilePicFromLocalDb, Base64.DEFAULT);
      Bitmap profileBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
      userProfileCIV.setImageBitmap(profileBitmap);
    }
  }

  private void settingResourceIds() {
    // Hides the shared header's cancel and save buttons; each section on this screen is saved
    // through its own edit image instead.
    findViewById(R.id.cancel).setVisibility(View.GONE);
    findViewById(R.id.save).setVisibility(View.GONE);
    ((TextView) findViewById(R.id.title)).setText("Profile");

    TextView fullNameTV = (TextView) findViewById(R.id.full_name_txt);
    TextView employeeCodeTV = (TextView) findViewById(R.id.employee_code_txt);
    TextView designationTV = (TextView) findViewById(R.id.designaion_txt);
    phoneNumberTV = (TextView) findViewById(R.id.phone_txt);
    TextView addressTV = (TextView) findViewById(R.id.address_txt);
    TextView emailIdTV = (TextView) findViewById(R.id.email_txt);
    emailPasswordTV = (TextView) findViewById(R.id.email_password_txt);
    securityPassCodeTV = (TextView) findViewById(R.id.passcode_txt);
    securityLoginPasswordTV = (TextView) findViewById(R.id.login_password_txt);

    userProfileCIV = (CircleImageView) findViewById(R.id.profile_img);

    //setting user details
    fullNameTV.setText(SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_FULL_NAME));
    employeeCodeTV.setText(SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_REG_NO));
    designationTV.setText(SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_USER_DESIGNATION));
    phoneNumberTV.setText(SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_MOBILE_NUMBER));
    addressTV.setText(SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_USER_ADDRESS));
    emailIdTV.setText(SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_EMAIL));
    // Secrets are never read from preferences for display; only the dot masks are shown.
    emailPasswordTV.setText(passwordDotString);
    securityPassCodeTV.setText(passCodeDotString);
    securityLoginPasswordTV.setText(passwordDotString);


    // Each editable item pairs a view row with an edit panel. Click handlers swap their
    // visibility, and isShown on a panel's fields later tells createProfileJsonAndExecuteAPI which
    // item is being edited.
    viewMobileNumberLayout = (RelativeLayout) findViewById(R.id.beforePhoneEditRelay);
    editMobileNumberLayout = (RelativeLayout) findViewById(R.id.OnPhoneEditRelay);
    editMobileNumberET = (EditText) findViewById(R.id.edit_phone_no);
    viewNewEmailPasswordLayout = (LinearLayout) findViewById(R.id.view_email_password_LL);
    editNewEmailPasswordLayout = (LinearLayout) findViewById(R.id.change_email_password_LL);

    viewSecurityPassCodeLayout = (RelativeLayout) findViewById(R.id.edit_Passcode_relative);
    editSecurityPassCodeLayout = (LinearLayout) findViewById(R.id.passcode_layout);
    securityOldPassCodeET = (TextInputEditText) findViewById(R.id.old_passcode_editTxt);
    securityNewPassCodeET = (TextInputEditText) findViewById(R.id.new_passcode_editTxt);
    securityConfirmPassCodeET = (TextInputEditText) findViewById(R.id.confirm_passcode_editTxt);

    //login password
    viewSecurityLoginPasswordLayout = (RelativeLayout) findViewById(R.id.login_passcode_relative);
    editSecurityLoginPasswordLayout = (LinearLayout) findViewById(R.id.login_passcode_layout);
    securityOldLoginPasswordET = (TextInputEditText) findViewById(R.id.old_login_passcode_editTxt);
    securityNewLoginPasswordET = (TextInputEditText) findViewById(R.id.new_login_passcode_editTxt);
    securityConfirmLoginPasswordET = (TextInputEditText) findViewById(R.id.confirm_login_passcode_editTxt);

    //SMTP Server
    viewSMTPServerLayout = (RelativeLayout) findViewById(R.id.edit_smtp_server_relative);
    editSMTPServerLayout = (LinearLayout) findViewById(R.id.smtp_server_layout);
    securityOldSMTPServerET = (TextInputEditText) findViewById(R.id.old_smtp_server_editTxt);
    securityNewSMTPServerET = (TextInputEditText) findViewById(R.id.new_smtp_server_editTxt);
    securityConfirmSMTPServerET = (TextInputEditText) findViewById(R.id.confirm_smtp_server_editTxt);


    //Email PassWord
    OldEmailPasswordET = (TextInputEditText) findViewById(R.id.old_email_password_editTxt);
    NewEmailPasswordET = (TextInputEditText) findViewById(R.id.new_email_password_editTxt);
    ConfirmEmailPasswordET = (TextInputEditText) findViewById(R.id.confirm_email_password_editTxt);

    //SMTP Port
    viewSMTPPortLayout = (RelativeLayout) findViewById(R.id.smtp_port_relative);
    editSMTPPortLayout = (LinearLayout) findViewById(R.id.smtp_port_layout);
    securityOldSMTPPortET = (TextInputEditText) findViewById(R.id.old_smtp_port_editTxt);
    securityNewSMTPPortET = (TextInputEditText) findViewById(R.id.new_smtp_port_editTxt);
    securityConfirmSMTPPortET = (TextInputEditText) findViewById(R.id.confirm_smtp_port_editTxt);

    //SSl TLS and Authentication checkboxes
    useSSL_TLS_CB = (CheckBox) findViewById(R.id.use_ssl_tls_cb);
    authenticationRequiredCB = (CheckBox) findViewById(R.id.authentication_required_cb);

    //set on click listener
    findViewById(R.id.back).setOnClickListener(clickListener);
    findViewById(R.id.change_profile_txt).setOnClickListener(clickListener);
    findViewById(R.id.phone_txt_change).setOnClickListener(clickListener);
    findViewById(R.id.close_edit_phone_img).setOnClickListener(clickListener);
    findViewById(R.id.edit_phone_img).setOnClickListener(clickListener);
    findViewById(R.id.passcode__edit_txt).setOnClickListener(clickListener);
    findViewById(R.id.close_edit_passcode_img).setOnClickListener(clickListener);
    findViewById(R.id.edit_passcode_img).setOnClickListener(clickListener);
    findViewById(R.id.loginpasscode__edit_txt).setOnClickListener(clickListener);
    findViewById(R.id.close_edit_login_passcode_img).setOnClickListener(clickListener);
    findViewById(R.id.edit_login_passcode_img).setOnClickListener(clickListener);
    findViewById(R.id.smtp_server_edit_txt).setOnClickListener(clickListener);
    findViewById(R.id.edit_smtp_server_img).setOnClickListener(clickListener);
    findViewById(R.id.close_edit_smtp_server_img).setOnClickListener(clickListener);
    findViewById(R.id.smtp_port_edit_txt).setOnClickListener(clickListener);
    findViewById(R.id.edit_smtp_port_img).setOnClickListener(clickListener);
    findViewById(R.id.close_edit_smtp_port_img).setOnClickListener(clickListener);
    findViewById(R.id.email_password_txt_change).setOnClickListener(clickListener);
    findViewById(R.id.edit_email_password_img).setOnClickListener(clickListener);
    findViewById(R.id.close_edit_email_password_img).setOnClickListener(clickListener);

    // Toggles the typed old password between hidden and shown when a tap lifts over the end
    // compound drawable. An ACTION_UP counts as an icon tap when its raw x lies within the
    // drawable's width of the field's right edge; for example, with right at 1000 and a 60-pixel
    // drawable, any x of 940 or more toggles. Returning true consumes that event, and any other
    // touch returns false so normal editing goes on.
    OldEmailPasswordET.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          // getCompoundDrawables()[2] is the right-hand drawable and is dereferenced directly, so
          // the layout must give this field one.
          if (event.getRawX() >= (OldEmailPasswordET.getRight() - OldEmailPasswordET.getCompoundDrawables()[2].getBounds().width())) {
            // Hiding needs both the password input type and PasswordTransformationMethod to mask
            // the text again; showing only switches the input type to the visible-password
            // variation.
            if (isOldEmailPwdVisible) {
              OldEmailPasswordET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.eye, 0);
              //For hiding
              OldEmailPasswordET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
              OldEmailPasswordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
              OldEmailPasswordET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.hide, 0);
              //For showing
              OldEmailPasswordET.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            isOldEmailPwdVisible = !isOldEmailPwdVisible;
            return true;
          }
        }
        return false;
      }
    });


    // Same eye toggle as on the old-password field, driven by isNewEmailPwdVisible.
    NewEmailPasswordET.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          if (event.getRawX() >= (NewEmailPasswordET.getRight() - NewEmailPasswordET.getCompoundDrawables()[2].getBounds().width())) {
            if (isNewEmailPwdVisible) {
              NewEmailPasswordET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.eye, 0);
              //For hiding
              NewEmailPasswordET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
              NewEmailPasswordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
              NewEmailPasswordET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.hide, 0);
              //For showing
              NewEmailPasswordET.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            isNewEmailPwdVisible = !isNewEmailPwdVisible;
            return true;
          }
        }
        return false;
      }
    });


    // Same toggle for the confirm field, except that it also clears any error previously set on
    // the field, such as the mismatch error from validateEditedEmailPassword.
    ConfirmEmailPasswordET.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          if (event.getRawX() >= (ConfirmEmailPasswordET.getRight() - ConfirmEmailPasswordET.getCompoundDrawables()[2].getBounds().width())) {
            ConfirmEmailPasswordET.setError(null);
            if (isConfirmEmailPwdVisible) {
              ConfirmEmailPasswordET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.eye, 0);
              //For hiding
              ConfirmEmailPasswordET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
              ConfirmEmailPasswordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
              ConfirmEmailPasswordET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.hide, 0);
              //For showing
              ConfirmEmailPasswordET.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            isConfirmEmailPwdVisible = !isConfirmEmailPwdVisible;
            return true;
          }
        }
        return false;
      }
    });

    //test connection btn
    findViewById(R.id.test_settings_btn).setOnClickListener(clickListener);
  }


  /**
   * Routes every registered click by view id. An edit text hides its view row, shows its edit
   * panel and then calls editLayoutsWatcher to close any other open panel. Each close image goes
   * to the matching closeAndClear method and each edit image to the matching validator.
   */
  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      int id = v.getId();
      if (id == R.id.back) {
        finish();

      } else if (id == R.id.change_profile_txt) {
        // The popup is built only to inflate the menu. Its menu is cast to MenuBuilder and shown
        // through MenuPopupHelper with icons forced visible, and popUpListener handles the chosen
        // item.
        PopupMenu popup = new PopupMenu(UserProfile.this, v);
        popup.setOnMenuItemClickListener(popUpListener);
        popup.inflate(R.menu.user_profile_change_image_options);

        MenuPopupHelper menuHelper = new MenuPopupHelper(UserProfile.this, (MenuBuilder) popup.getMenu(), v);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();

      } else if (id == R.id.phone_txt_change) {
        viewMobileNumberLayout.setVisibility(View.GONE);
        editMobileNumberLayout.setVisibility(View.VISIBLE);
        editLayoutsWatcher("MobileNumber");

      } else if (id == R.id.close_edit_phone_img) {
        closeAndClearPhoneNumberFields();

      } else if (id == R.id.edit_phone_img) {
        validateEditedMobileNumber();

      } else if (id == R.id.email_password_txt_change) {
        viewNewEmailPasswordLayout.setVisibility(View.GONE);
        editNewEmailPasswordLayout.setVisibility(View.VISIBLE);
        editLayoutsWatcher("EmailPassword");

      } else if (id == R.id.close_edit_email_password_img) {
        closeAndClearEmailPasswordFields();

      } else if (id == R.id.edit_email_password_img) {
        validateEditedEmailPassword();

      } else if (id == R.id.passcode__edit_txt) {

        viewSecurityPassCodeLayout.setVisibility(View.GONE);
        editSecurityPassCodeLayout.setVisibility(View.VISIBLE);
        editLayoutsWatcher("SecurityPassCode");

      } else if (id == R.id.close_edit_passcode_img) {
        closeAndClearSecurityPassCodeFields();

      } else if (id == R.id.edit_passcode_img) {
        validateSecurityPassCode();

      } else if (id == R.id.loginpasscode__edit_txt) {
        viewSecurityLoginPasswordLayout.setVisibility(View.GONE);
        editSecurityLoginPasswordLayout.setVisibility(View.VISIBLE);
        editLayoutsWatcher("SecurityLoginPassword");

      } else if (id == R.id.close_edit_login_passcode_img) {
        closeAndClearSecurityLoginPasswordFields();

      } else if (id == R.id.edit_login_passcode_img) {
        validateSecurityLoginPassword();

      } else if (id == R.id.edit_smtp_server_img) {
        validateSMTPServer();

      } else if (id == R.id.smtp_server_edit_txt) {
        viewSMTPServerLayout.setVisibility(View.GONE);
        editSMTPServerLayout.setVisibility(View.VISIBLE);
        editLayoutsWatcher("SMTPServer");

      } else if (id == R.id.close_edit_smtp_server_img) {
        closeAndClearSMTPServerFields();

      } else if (id == R.id.edit_smtp_port_img) {
         validateSMTPPort();

      } else if (id == R.id.smtp_port_edit_txt) {
        viewSMTPPortLayout.setVisibility(View.GONE);
        editSMTPPortLayout.setVisibility(View.VISIBLE);
        editLayoutsWatcher("SMTPPort");

      } else if (id == R.id.close_edit_smtp_port_img) {
        closeAndClearSMTPPortFields();

      }
    }
  };

  /**
   * Handles the picture menu. The gallery and camera items start an activity whose result comes
   * back in onActivityResult, while the delete item acts at once; true marks the item as handled.
   */
  private PopupMenu.OnMenuItemClickListener popUpListener = new PopupMenu.OnMenuItemClickListener() {
    @Override public boolean onMenuItemClick(MenuItem item) {
      switch (item.getItemId()) {
        case R.id.userProfileGallery:
          startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PROFILE_PIC);
          return true;

        case R.id.userProfileCamera:
          // The target URI is created and stored before the camera starts, because the camera
          // writes the photo to it and onActivityResult uploads from that same URI.
          cameraCapturedImageURI = getCapturedPictureUri();
          Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraCapturedImageURI);
          startActivityForResult(intent, PHOTO_CAPTURED_CODE);
          return true;

        case R.id.userProfileDelete:
          // Removing the picture is local only. The view falls back to the default drawable and
          // the stored Base64 is emptied, which onCreate skips; no request is sent.
          userProfileCIV.setImageDrawable(getResources().getDrawable(R.drawable.profile_pic));
          SharedPrefsUtils.getInstance().setStringPreference(UserProfile.this, SharedPrefsUtils.SHARED_PARAM_KEY_USER_IMAGE, "");
          return true;

        default:
          return false;
      }
    }
  };

  private LinearLayout viewNewEmailPasswordLayout;
  private LinearLayout editNewEmailPasswordLayout;


  /**
   * Builds a content URI for one fixed file under external storage, so each capture overwrites the
   * previous photo. A failed mkdirs goes unchecked, and an IOException from createNewFile is only
   * logged and reported, yet the URI is returned either way.
   */
  private Uri getCapturedPictureUri() {
    File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "SalesMaxxMyApp/ProfilePicture");
    if (!mediaStorageDir.exists()) {
      mediaStorageDir.mkdirs();
    }
    //creating actualAttachedFile
    File actualAttachedFile = new File(mediaStorageDir, "ProfilePicture" + ".jpg");
    try {
      actualAttachedFile.createNewFile();
    } catch (IOException e) {
      e.printStackTrace();
      FirebaseCrash.report(e);
    }
    // FileProvider.getUriForFile throws IllegalArgumentException if the file lies outside the
    // paths configured for this authority.
    return FileProvider.getUriForFile(this, "com.lanvibex.salesmaxx.branchhead.provider", actualAttachedFile);
  }

  /**
   * Requires at least 10 characters. For example, "98765" (length 5) gets an error and focus,
   * while "9876543210" passes and is sent as USER_PHONE_MOBILE because its edit panel is still
   * shown.
   */
  private void validateEditedMobileNumber() {
    //validation
    if (editMobileNumberET.getText().toString().isEmpty() || editMobileNumberET.getText().toString().length() < 10) {
      editMobileNumberET.requestFocus();
      editMobileNumberET.setError("enter valid phone number");

    } else {
      //move ahead to create json for update and hit api
      apiHitPosition = 1;
      // The panel stays open here so that createProfileJsonAndExecuteAPI still sees the field as
      // shown; it is closed only in onSuccessResponse.
      keyboardHideAndClose(editMobileNumberET);
      createProfileJsonAndExecuteAPI("updating mobile number");
    }
  }

  /**
   * Unlike the other items, a passing email password is not sent straight away. It is first tried
   * as an SMTP login in SMTPPasswordValidationAsync, and the profile request follows only if that
   * login works.
   */
  private void validateEditedEmailPassword() {

    //validation
    if (OldEmailPasswordET.getText().toString().isEmpty() && OldEmailPasswordET.getText().toString().length() < 4) {
      OldEmailPasswordET.requestFocus();
      OldEmailPasswordET.setError("enter valid email password");

    } else if (NewEmailPasswordET.getText().toString().isEmpty() && NewEmailPasswordET.getText().toString().length() < 4) {
      NewEmailPasswordET.requestFocus();
      NewEmailPasswordET.setError("enter valid new email password");

    } else if (ConfirmEmailPasswordET.getText().toString().isEmpty() && ConfirmEmailPasswordET.getText().toString().length() < 4) {
      ConfirmEmailPasswordET.requestFocus();
      ConfirmEmailPasswordET.setError("enter valid confirm email password");


    } else if (!NewEmailPasswordET.getText().toString().equals(ConfirmEmailPasswordET.getText().toString())) {
      ConfirmEmailPasswordET.requestFocus();
      ConfirmEmailPasswordET.setError("confirm email password mismatched with new email password");

    } else {
      // The edit panel and its text stay open until the update succeeds, because the JSON built
      // after the SMTP test reads ConfirmEmailPasswordET only while OldEmailPasswordET is shown.
      isOldEmailPwdVisible = false;
      isNewEmailPwdVisible = false;
      isConfirmEmailPwdVisible = false;
      apiHitPosition = 2;
      keyboardHideAndClose(ConfirmEmailPasswordET);
      // The confirm value is the one tested, and after the check above it equals the new password.
      new SMTPPasswordValidationAsync(ConfirmEmailPasswordET.getText().toString()).execute();
    }

  }

  /**
   * Each of the three passcode fields needs at least 4 characters, and the fields are checked in
   * order so only the first failing one is marked. For example, old "1234", new "5678" and confirm
   * "5679" pass the length checks and fail on the mismatch.
   */
  private void validateSecurityPassCode() {

    //validation
    if (securityOldPassCodeET.getText().toString().isEmpty() || securityOldPassCodeET.getText().toString().length() < 4) {
      securityOldPassCodeET.requestFocus();
      securityOldPassCodeET.setError("enter valid passcode");

    } else if (securityNewPassCodeET.getText().toString().isEmpty() || securityNewPassCodeET.getText().toString().length() < 4) {
      securityNewPassCodeET.requestFocus();
      securityNewPassCodeET.setError("enter valid new passcode");


    } else if (securityConfirmPassCodeET.getText().toString().isEmpty() || securityConfirmPassCodeET.getText().toString().length() < 4) {
      securityConfirmPassCodeET.requestFocus();
      securityConfirmPassCodeET.setError("enter valid confirm passcode");


    } else if (!securityNewPassCodeET.getText().toString().equals(securityConfirmPassCodeET.getText().toString())) {
      securityConfirmPassCodeET.requestFocus();
      securityConfirmPassCodeET.setError("confirm passcode mismatched with new passcode");


    } else {
      // Code 3 makes onSuccessResponse store the confirm value as the MPIN.
      apiHitPosition = 3;
      keyboardHideAndClose(securityConfirmPassCodeET);
      createProfileJsonAndExecuteAPI("updating security passcode");
    }


  }

  /**
   * Login password fields need only be non-empty, with no minimum length, and the new and confirm
   * values must match exactly.
   */
  private void validateSecurityLoginPassword() {

    //validation
    if (securityOldLoginPasswordET.getText().toString().isEmpty()) {
      securityOldLoginPasswordET.requestFocus();
      securityOldLoginPasswordET.setError("enter valid login password");

    } else if (securityNewLoginPasswordET.getText().toString().isEmpty()) {
      securityNewLoginPasswordET.requestFocus();
      securityNewLoginPasswordET.setError("enter valid new login password");


    } else if (securityConfirmLoginPasswordET.getText().toString().isEmpty()) {
      securityConfirmLoginPasswordET.requestFocus();
      securityConfirmLoginPasswordET.setError("enter valid confirm login password");


    } else if (!securityNewLoginPasswordET.getText().toString().equals(securityConfirmLoginPasswordET.getText().toString())) {
      securityConfirmLoginPasswordET.requestFocus();
      securityConfirmLoginPasswordET.setError("confirm login password mismatched with new login password");


    } else {
      // Code 4 makes onSuccessResponse save the new value under both the user-password and
      // app-user-password keys.
      apiHitPosition = 4;
      keyboardHideAndClose(securityConfirmLoginPasswordET);
      createProfileJsonAndExecuteAPI("updating login password");
    }


  }

  /**
   * Checks the new and confirm SMTP server entries. The first failing check gets focus and an
   * error, and a mismatch is judged with String.equals, so a difference in case counts.
   */
  private void validateSMTPServer() {
    if (securityNewSMTPServerET.getText().toString().isEmpty() && securityNewSMTPServerET.getText().toString().length() < 4) {
      securityNewSMTPServerET.requestFocus();
      securityNewSMTPServerET.setError("enter valid new SMTP server");


    } else if (securityConfirmSMTPServerET.getText().toString().isEmpty() && securityConfirmSMTPServerET.getText().toString().length() < 4) {
      securityConfirmSMTPServerET.requestFocus();
      securityConfirmSMTPServerET.setError("enter valid confirm SMTP server");


    } else if (!securityNewSMTPServerET.getText().toString().equals(securityConfirmSMTPServerET.getText().toString())) {
      securityConfirmSMTPServerET.requestFocus();
      securityConfirmSMTPServerET.setError("confirm SMTP server mismatched with new SMTP server");


    }
  }


  /**
   * Same checks for the port entries, which are compared as text: "587" and "0587" count as
   * different.
   */
  private void validateSMTPPort() {
    if (securityNewSMTPPortET.getText().toString().isEmpty() && securityNewSMTPPortET.getText().toString().length() < 4) {
      securityNewSMTPPortET.requestFocus();
      securityNewSMTPPortET.setError("enter valid new SMTP port");


    } else if (securityConfirmSMTPPortET.getText().toString().isEmpty() && securityConfirmSMTPPortET.getText().toString().length() < 4) {
      securityConfirmSMTPPortET.requestFocus();
      securityConfirmSMTPPortET.setError("enter valid confirm SMTP port");


    } else if (!securityNewSMTPPortET.getText().toString().equals(securityConfirmSMTPPortET.getText().toString())) {
      securityConfirmSMTPPortET.requestFocus();
      securityConfirmSMTPPortET.setError("confirm SMTP port mismatched with new SMTP port");


    }

  }

  /**
   * Returns the number section to view mode and empties the edit field. Because the field is then
   * no longer shown, a later createProfileJsonAndExecuteAPI falls back to the stored number.
   */
  private void closeAndClearPhoneNumberFields() {
    viewMobileNumberLayout.setVisibility(View.VISIBLE);
    editMobileNumberLayout.setVisibility(View.GONE);
    editMobileNumberET.setText("");
  }

  /**
   * Besides clearing text and swapping panels, this restores the eye icon on all three fields and
   * resets the three toggle flags.
   */
  private void closeAndClearEmailPasswordFields() {
    OldEmailPasswordET.setText("");
    NewEmailPasswordET.setText("");
    ConfirmEmailPasswordET.setText("");
    viewNewEmailPasswordLayout.setVisibility(View.VISIBLE);
    editNewEmailPasswordLayout.setVisibility(View.GONE);
    OldEmailPasswordET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.eye, 0);
    NewEmailPasswordET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.eye, 0);
    ConfirmEmailPasswordET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.eye, 0);

    isOldEmailPwdVisible = false;
    isNewEmailPwdVisible = false;
    isConfirmEmailPwdVisible = false;
  }

  /**
   * As with the other closeAndClear methods, the typed values are lost once this runs, so
   * onSuccessResponse saves them to preferences before calling it.
   */
  private void closeAndClearSecurityPassCodeFields() {
    viewSecurityPassCodeLayout.setVisibility(View.VISIBLE);
    editSecurityPassCodeLayout.setVisibility(View.GONE);

    securityOldPassCodeET.setText("");
    securityNewPassCodeET.setText("");
    securityConfirmPassCodeET.setText("");
  }

  private void closeAndClearSecurityLoginPasswordFields() {
    viewSecurityLoginPasswordLayout.setVisibility(View.VISIBLE);
    editSecurityLoginPasswordLayout.setVisibility(View.GONE);

    securityOldLoginPasswordET.setText("");
    securityNewLoginPasswordET.setText("");
    securityConfirmLoginPasswordET.setText("");
  }

  private void closeAndClearSMTPServerFields() {
    viewSMTPServerLayout.setVisibility(View.VISIBLE);
    editSMTPServerLayout.setVisibility(View.GONE);

    securityOldSMTPServerET.setText("");
    securityNewSMTPServerET.setText("");
    securityConfirmSMTPServerET.setText("");
  }


  private void closeAndClearSMTPPortFields() {
    viewSMTPPortLayout.setVisibility(View.VISIBLE);
    editSMTPPortLayout.setVisibility(View.GONE);

    securityOldSMTPPortET.setText("");
    securityNewSMTPPortET.setText("");
    securityConfirmSMTPPortET.setText("");
  }

  /**
   * Keeps at most one edit panel open by closing each other section whose field is currently
   * shown. isShown is true only when the field and every ancestor are visible, so sections already
   * in view mode are skipped. The flag must be one of the literals clickListener passes; any other
   * string changes nothing. The one-panel rule matters because createProfileJsonAndExecuteAPI
   * takes a typed value for every field that is shown.
   */
  private void editLayoutsWatcher(String layoutEditFlag) {
    if (layoutEditFlag.equals("MobileNumber")) {
      if (OldEmailPasswordET.isShown()) {
        closeAndClearEmailPasswordFields();
      }
      if (securityOldPassCodeET.isShown()) {
        closeAndClearSecurityPassCodeFields();
      }
      if (securityOldLoginPasswordET.isShown()) {
        closeAndClearSecurityLoginPasswordFields();
      }
      if (securityNewSMTPServerET.isShown()) {
        closeAndClearSMTPServerFields();
      }
      if (securityNewSMTPPortET.isShown()) {
        closeAndClearSMTPPortFields();
      }

    } else if (layoutEditFlag.equals("EmailPassword")) {
      if (editMobileNumberET.isShown()) {
        closeAndClearPhoneNumberFields();
      }
      if (securityOldPassCodeET.isShown()) {
        closeAndClearSecurityPassCodeFields();
      }
      if (securityOldLoginPasswordET.isShown()) {
        closeAndClearSecurityLoginPasswordFields();
      }
      if (securityNewSMTPServerET.isShown()) {
        closeAndClearSMTPServerFields();
      }
      if (securityNewSMTPPortET.isShown()) {
        closeAndClearSMTPPortFields();
      }


    } else if (layoutEditFlag.equals("SecurityPassCode")) {
      if (editMobileNumberET.isShown()) {
        closeAndClearPhoneNumberFields();
      }
      if (OldEmailPasswordET.isShown()) {
        closeAndClearEmailPasswordFields();
      }
      if (securityOldLoginPasswordET.isShown()) {
        closeAndClearSecurityLoginPasswordFields();
      }
      if (securityNewSMTPServerET.isShown()) {
        closeAndClearSMTPServerFields();
      }
      if (securityNewSMTPPortET.isShown()) {
        closeAndClearSMTPPortFields();
      }

    } else if (layoutEditFlag.equals("SecurityLoginPassword")) {
      if (editMobileNumberET.isShown()) {
        closeAndClearPhoneNumberFields();
      }
      if (OldEmailPasswordET.isShown()) {
        closeAndClearEmailPasswordFields();
      }

      if (securityOldPassCodeET.isShown()) {
        closeAndClearSecurityPassCodeFields();
      }
      if (securityNewSMTPServerET.isShown()) {
        closeAndClearSMTPServerFields();
      }
      if (securityNewSMTPPortET.isShown()) {
        closeAndClearSMTPPortFields();
      }

    } else if (layoutEditFlag.equals("SMTPServer")) {
      if (editMobileNumberET.isShown()) {
        closeAndClearPhoneNumberFields();
      }
      if (OldEmailPasswordET.isShown()) {
        closeAndClearEmailPasswordFields();
      }
      if (securityOldPassCodeET.isShown()) {
        closeAndClearSecurityPassCodeFields();
      }
      if (securityOldLoginPasswordET.isShown()) {
        closeAndClearSecurityLoginPasswordFields();
      }

      if (securityNewSMTPPortET.isShown()) {
        closeAndClearSMTPPortFields();
      }

    } else if (layoutEditFlag.equals("SMTPPort")) {
      if (editMobileNumberET.isShown()) {
        closeAndClearPhoneNumberFields();
      }
      if (OldEmailPasswordET.isShown()) {
        closeAndClearEmailPasswordFields();
      }
      if (securityOldPassCodeET.isShown()) {
        closeAndClearSecurityPassCodeFields();
      }
      if (securityOldLoginPasswordET.isShown()) {
        closeAndClearSecurityLoginPasswordFields();
      }

      if (securityNewSMTPServerET.isShown()) {
        closeAndClearSMTPServerFields();
      }

    }
  }


  /**
   * Every request carries all five keys. Each secret or number comes from its edit field if that
   * field is shown and otherwise from its stored preference, so the open section supplies the one
   * changed value and the rest repeat what is saved. The ApiExecutor created here shows the
   * loading message and reports back through onSuccessResponse or onErrorResponse.
   */
  private void createProfileJsonAndExecuteAPI(String loadingMessage) {
    JSONObject userJsonObject = new JSONObject();

    try {
      userJsonObject.put("SMTP_USERPASSWORD", OldEmailPasswordET.isShown() ? ConfirmEmailPasswordET.getText().toString() : SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_SMTP_PASSWORD));

      // The login password is read from the new field and the email password from the confirm
      // field; validation has already made each equal to its partner.
      userJsonObject.put("USER_PASSWORD", securityNewLoginPasswordET.isShown() ? securityNewLoginPasswordET.getText().toString() : SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_USER_PASSWORD));

      userJsonObject.put("MPIN", securityConfirmPassCodeET.isShown() ? securityConfirmPassCodeET.getText().toString() : SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_MPIN));
      userJsonObject.put("USER_PHONE_MOBILE", editMobileNumberET.isShown() ? editMobileNumberET.getText().toString() : SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_MOBILE_NUMBER));

      String FCM_TOKEN_ID_Pref = SharedPrefsUtils.getInstance().getStringPreference(AppController.getAppContext(), SharedPrefsUtils.SHARED_PARAM_KEY_FCM_TOKEN_ID);
      String tempID = SharedPrefsUtils.getInstance().getStringPreferenceTEMP(AppController.getAppContext(), SharedPrefsUtils.SHARED_PARAM_KEY_FCM_TOKEN_ID_LOCALLY);

      // Picks the FCM token to send. With no locally kept token, the preference value is sent;
      // with both present, the local one wins when they differ; with only the local one, that one
      // is sent. For example, preference "A" with local "B" sends "B", and preference "A" with an
      // empty local value sends "A".
      if (TextUtils.isEmpty(tempID)) {
        userJsonObject.put("FCM_Token_ID", FCM_TOKEN_ID_Pref); //SharedPreferences

      } else if (!TextUtils.isEmpty(FCM_TOKEN_ID_Pref)) {
        if (tempID.equals(FCM_TOKEN_ID_Pref)) {
          userJsonObject.put("FCM_Token_ID", FCM_TOKEN_ID_Pref); //if both are same send SharedPrefs
        } else {
          userJsonObject.put("FCM_Token_ID", tempID); //if both are not same send local variable
        }

      } else {
        userJsonObject.put("FCM_Token_ID", tempID);
      }

      ApiExecutor apiExecutor = new ApiExecutor(this, loadingMessage);
      // Code 2 goes to the email-password endpoint; every other code, including the number,
      // passcode and login-password updates, uses the general profile update.
      if (apiHitPosition == 2) {
        apiExecutor.updateUserProfileEmailPassword(userJsonObject);//Email Password Update
      } else {
        apiExecutor.updateUserProfile(userJsonObject);
      }

    } catch (JSONException e) {
      // A JSONException ends the call before any request is made, so no callback, toast or panel
      // change follows.
      FirebaseCrash.report(e);
    }
  }


  //For getting Image From Gallery,Camera
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Gallery pick: the path uploaded comes from the MediaStore DATA column of the returned URI,
    // while the size check measures the path resolved by FilesAttachmentUtility.
    if (requestCode == UserProfile.PICK_PROFILE_PIC && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        Uri uri = data.getData();
        //call method to get actual imagePath
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        cursor.moveToFirst();

        String actualImagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
        cursor.close();

        try {
          File actualImageFile = new File(FilesAttachmentUtility.getAbsolutePathOfFile(this, uri));

          // Bytes are divided by 1024 twice to give megabytes. 7,340,032 bytes becomes 7168 KB and
          // then 7.0 MB and is refused, while 5,242,880 bytes becomes 5.0 MB and goes on to
          // upload.
          float fileSize = actualImageFile.length() / 1024f;//float division keeps the decimal part
          fileSize = fileSize / 1024f;//total files size in MB

          Log.e("FILESIZE", "" + fileSize);
          if (fileSize < 6.0f) {
            //hit service for uploading image
            executeProfilePictureUploading(actualImagePath);

          } else {
            Toast.makeText(this, "File too large to attach", Toast.LENGTH_LONG).show();
          }

        } catch (Exception e) {
          // Any exception while resolving, measuring or starting the upload ends here with a crash
          // report and a toast instead of an upload.
          FirebaseCrash.report(e);
          Toast.makeText(this, "error in attaching file", Toast.LENGTH_LONG).show();
        }

      }
    } else if (requestCode == UserProfile.PHOTO_CAPTURED_CODE && resultCode == Activity.RESULT_OK) {

      // The camera result intent is not read. The photo went to the URI saved before launch, and a
      // null URI skips the upload.
      if (cameraCapturedImageURI != null) {
        //call method to get actual imagePath
        String actualImagePath = FilesAttachmentUtility.getAbsolutePathOfFile(this, cameraCapturedImageURI);
        //hit service for uploading image
        executeProfilePictureUploading(actualImagePath);
      }
    }

    //Resetting MPIN Activity need To PIN Verification
    SharedPrefsUtils.getInstance().setBooleanPreference(getApplicationContext(), SharedPrefsUtils.PIN_ACTIVITY_RUNNING_OR_NOT, false);
  }


  /**
   * Compresses the chosen image into a new file using Compressor's defaults and keeps that file in
   * compressedProfilePicFile for the success callback. It then queues a multipart upload on the
   * app's shared Volley queue. This activity is passed to the request as its listener, and an
   * upload error only shows a toast, leaving the displayed picture unchanged. Everything here runs
   * on the main thread, including the compression and the 300 ms sleep.
   */
  private void executeProfilePictureUploading(String actualImagePath) {
    File actualProfilePicFile = new File(actualImagePath);

    compressedProfilePicFile = Compressor.getDefault(this).compressToFile(actualProfilePicFile);
    Log.e("UserProfile", "Files Size On Server " + compressedProfilePicFile.length() / 1024 + " KB");

    try {
      Thread.sleep(300);
      ProfilePictureMultipartsRequest imageUploadReq = new ProfilePictureMultipartsRequest<String>(this, "http://api.example/Rest.svc/SetNativeUserProfileImage", new Response.ErrorListener() {
        @Override public void onErrorResponse(VolleyError error) {
          Toast.makeText(UserProfile.this, "error in uploading profile picture", Toast.LENGTH_LONG).show();
        }
      }, compressedProfilePicFile, compressedProfilePicFile.getName());

      AppController.getInstance().addToRequestQueue(imageUploadReq);

    } catch (Exception e) {
      FirebaseCrash.report(e);
    }
  }


  //closing keyboard and releasing focus
  private void keyboardHideAndClose(View view) {
    // Hides the soft keyboard using the view's window token. Focus stays where it is, and a null
    // view does nothing.
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Every failed profile request lands here whatever its cause and gets the same connectivity
   * toast. The edit panel stays open with its text, so the user can save again.
   */
  @Override
  public void onErrorResponse(String errorResponse) {
    LogUtil.e("UserProfile", "Error Received " + errorResponse.toString());
    Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_LONG).show();

  }

  /**
   * Stores the changed value named by apiHitPosition, reading it from the edit field before the
   * closeAndClear call empties that field. Reversing that order would save an empty string.
   */
  @Override
  public void onSuccessResponse() {
    if (apiHitPosition == 1) {
      // The preference is written first, and the label is then filled from it.
      SharedPrefsUtils.getInstance().setStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_MOBILE_NUMBER, editMobileNumberET.getText().toString());
      phoneNumberTV.setText(SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_MOBILE_NUMBER));

      closeAndClearPhoneNumberFields();
      Toast.makeText(this, "Mobile number updated successfully", Toast.LENGTH_LONG).show();

    } else if (apiHitPosition == 2) {

      // Saved from the confirm field, which the validator required to equal the new password and
      // which the SMTP login test accepted.
      SharedPrefsUtils.getInstance().setStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_SMTP_PASSWORD, ConfirmEmailPasswordET.getText().toString());

      closeAndClearEmailPasswordFields();
      Toast.makeText(this, "Email Password updated successfully", Toast.LENGTH_LONG).show();

    } else if (apiHitPosition == 3) {

      SharedPrefsUtils.getInstance().setStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_MPIN, securityConfirmPassCodeET.getText().toString());
      closeAndClearSecurityPassCodeFields();
      Toast.makeText(this, "Security Passcode updated successfully", Toast.LENGTH_LONG).show();
    } else if (apiHitPosition == 4) {
      // The new login password is saved under two keys.
      SharedPrefsUtils.getInstance().setStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_USER_PASSWORD, securityNewLoginPasswordET.getText().toString());
      SharedPrefsUtils.getInstance().setStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_APP_USER_PASSWORD, securityNewLoginPasswordET.getText().toString());

      closeAndClearSecurityLoginPasswordFields();
      Toast.makeText(this, "Security Login Password updated successfully", Toast.LENGTH_LONG).show();
    }

  }

  /**
   * Decodes the uploaded compressed file into a bitmap, shows it, and stores it as Base64 of a
   * quality-100 JPEG, the form onCreate decodes on the next start. Nothing happens unless an
   * upload has set compressedProfilePicFile, and any decode or encode failure is only reported.
   */
  @Override
  public void onProfilePicUpdateSuccessfully(String response) {
    try {
      if (compressedProfilePicFile != null) {
        Bitmap profileBitmap = Compressor.getDefault(this).compressToBitmap(compressedProfilePicFile);
        //set user profile image in UI
        userProfileCIV.setImageBitmap(profileBitmap);
        //save this profile image in local shared preference
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        profileBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] profilePicBytes = baos.toByteArray();
        Log.e("UserProfile", "Files Size on Local " + profilePicBytes.length / 1024 + " KB");
        SharedPrefsUtils.getInstance().setStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_USER_IMAGE, Base64.encodeToString(profilePicBytes, Base64.DEFAULT));

      }
    } catch (Exception e) {
      e.printStackTrace();
      FirebaseCrash.report(e);
    }
  }

  /*===========================================================================================================================SMTP Password validation Testing========================================================================================================================*/

  //Async To check password is correct or Not
  private class SMTPPasswordValidationAsync extends AsyncTask<Void, Void, Boolean> {
    /**
     * The dialog is created in onPreExecute and dismissed in onPostExecute, both on the main
     * thread. smtpPW holds the password typed in the confirm field.
     */
    private ProgressDialog progressDialog = null;
    String smtpPW = "";

    public SMTPPasswordValidationAsync(String smtpPW) {
      this.smtpPW = smtpPW;
    }

    /**
     * Shows a dialog that neither the back key nor outside taps can dismiss, blocking other input
     * until onPostExecute closes it.
     */
    @Override protected void onPreExecute() {
      progressDialog = new ProgressDialog(UserProfile.this);
      progressDialog.setCancelable(false);
      progressDialog.setCanceledOnTouchOutside(false);
      progressDialog.setMessage("Authorising password, please wait...");
      if (progressDialog != null) {
        progressDialog.show();
      }
    }

    /**
     * Runs off the main thread, since Android forbids network access on it. It opens an SMTP
     * connection to a fixed host on port 587 with STARTTLS and authentication on, logs in as the
     * stored email with the typed password, then closes the connection. Any MessagingException
     * returns false, whether from wrong credentials or a network failure, so both end in the same
     * wrong-password toast.
     */
    @Override protected Boolean doInBackground(Void... params) {
      String host = "smtp.office365.com";
      int port = 587;

      String smtpUserEmail = SharedPrefsUtils.getInstance().getStringPreference(UserProfile.this, SharedPrefsUtils.SHARED_PARAM_KEY_EMAIL);
      LogUtil.e("SMTP", "Credentials Mail: " + smtpUserEmail);

      try {
        Properties props = new Properties();
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.enable", "false");

        Session session = Session.getInstance(props, null);
        Transport transport = session.getTransport("smtp");
        transport.connect(host, port, smtpUserEmail, smtpPW);
        transport.close();
      } catch (AuthenticationFailedException e) {
        e.printStackTrace();
        return false;
      } catch (MessagingException e) {
        e.printStackTrace();
        return false;
      }

      return true;
    }

    /**
     * Back on the main thread. A successful login goes on to the profile request under code 2,
     * while a failure leaves the edit panel and its text in place for another try.
     */
    @Override protected void onPostExecute(Boolean isAuthorised) {
      if (progressDialog != null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }

      if (isAuthorised) {
        //all good to proceed

        apiHitPosition = 2;
        createProfileJsonAndExecuteAPI("updating email password");

      } else {
        Toast.makeText(UserProfile.this, "Wrong Email password. Please enter correct password then save.", Toast.LENGTH_LONG).show();
      }
    }

  }

/*=============================================================================================End Of SMTP Password Testing============================================================================================================================*/

}
