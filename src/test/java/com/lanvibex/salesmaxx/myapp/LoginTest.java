package com.lanvibex.salesmaxx.myapp;

import static org.junit.Assert.assertEquals;

import com.lanvibex.salesmaxx.myapp.activities.MainActivity;

import org.junit.Test;

public class LoginTest extends AppTestCase {

    @Test
    public void loginStoresProfileAndOpensDashboard() throws Exception {
        MainActivity main = login();
        assertEquals("7d1e6f10-5a2b-4c3d-9e8f-000000000001", pref("LoginUserID"));
        assertEquals("demo", pref("App_user_name"));
    }
}
