/*
 * Sends a user with a stored user ID straight to the dashboard; otherwise it shows the login form.
 * The login button checks that both fields are filled and stores them. It then asks the server for
 * the user's profile, passing a progress dialog along.
 */
package com.lanvibex.salesmaxx.myapp.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;
import com.lanvibex.salesmaxx.myapp.subactivities.DashboadApisMethod;

/**
 * Launcher: opens the dashboard for a stored login, otherwise shows the login form.
 */
public class SplashMax extends AppCompatActivity {

    private EditText userNameET, passwordET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any non-empty stored user ID counts as logged in; finish removes this screen, so Back
        // from the dashboard doesn't return to it.
        if (!TextUtils.isEmpty(SharedPrefsUtils.getInstance().getStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_USER_LOGIN_USER_ID))) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // Without this return the login layout would be set on an activity that is finishing.
            return;
        }
        setContentView(R.layout.activity_splash);
        userNameET = findViewById(R.id.login_user_name_ET);
        passwordET = findViewById(R.id.login_password_ET);
        Button loginBtn = findViewById(R.id.login_BTN);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    void login() {
        // Only the user name is trimmed. The password is kept exactly as typed, so leading or
        // trailing spaces count.
        String userName = userNameET.getText().toString().trim();
        String password = passwordET.getText().toString();
        // Checks stop at the first empty field, so only one error shows at a time.
        if (userName.isEmpty()) {
            userNameET.setError("enter user name");
            return;
        } else if (password.isEmpty()) {
            passwordET.setError("enter password");
            return;
        }
        // The stored pair signs every later request; the user ID is stored with the profile.
        SharedPrefsUtils.getInstance().setStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_APP_USER_NAME, userName);
        SharedPrefsUtils.getInstance().setStringPreference(this, SharedPrefsUtils.SHARED_PARAM_KEY_APP_USER_PASSWORD, password);
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Logging in...");
        // The same name and password just stored are also passed directly to the profile request.
        new DashboadApisMethod(this).getnativeuserprofile(userName, password, true, this, progressDialog);
    }
}
