package com.bralebex.raj_adhyayan;

import static org.junit.Assert.assertEquals;

import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.ui.Dashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashReadsTheServerAddressAndOpensDashboard() throws Exception {
        Dashboard dashboard = App.start();

        assertEquals(App.server().baseUrl(), APIClient.BASE_URL);
        assertEquals(App.server().appId(), AppData.getString(RuntimeEnvironment.getApplication(), "APP_ID"));
    }
}
