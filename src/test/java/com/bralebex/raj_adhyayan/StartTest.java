package com.bralebex.raj_adhyayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.fragments.HomeFrag;
import com.bralebex.raj_adhyayan.fragments.NotificationBottomSheetFrag;
import com.bralebex.raj_adhyayan.ui.Dashboard;
import com.bralebex.raj_adhyayan.ui.SplashScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;

/** The start from the launcher, and the notification that it hands on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The property's value when the test starts; system properties are JVM-wide, so without
     * putting it back a test's change would reach every later test in the run.
     */
    private String documents;

    @Before
    public void startServer() throws Exception {
        App.server();
        documents = System.getProperty("firestore.documents");
    }

    @After
    public void restoreDocuments() {
        // System.setProperty throws NullPointerException on a null value, so this expects the
        // property to be set once App.server() has run in the @Before step.
        System.setProperty("firestore.documents", documents);
    }

    @Test
    public void splashReadsTheServerAddressAndOpensTheHomeTab() throws Exception {
        Dashboard dashboard = App.start();

        // The address and app id both come from the document the splash read, and must match the
        // running server.
        assertEquals(App.server().baseUrl(), APIClient.BASE_URL);
        assertEquals(App.server().appId(), AppData.getString(RuntimeEnvironment.getApplication(), AppData.APP_ID));
        App.tab(dashboard, HomeFrag.class);
    }

    @Test
    public void aMissingDocumentFallsBackToTheFixedAddress() throws Exception {
        System.setProperty("firestore.documents", "no-such-file.json");

        App.start();

        assertEquals("https://content.example/", APIClient.BASE_URL);
        // No document supplied an app id, so the stored value is left empty.
        assertEquals("", AppData.getString(RuntimeEnvironment.getApplication(), AppData.APP_ID));
    }

    @Test
    public void aFailedReadIsTriedAgain() throws Exception {
        Path broken = Files.createTempFile("firestore", ".json");
        Files.writeString(broken, "{ not json");
        System.setProperty("firestore.documents", broken.toString());
        Robolectric.buildActivity(SplashScreen.class).setup();

        // The read runs on a real pool thread rather than the main looper, so the test sleeps to
        // give it time to fail before checking.
        Thread.sleep(500);
        App.waitFor(() -> true);
        // After a failed read the splash must not move on to any activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        System.setProperty("firestore.documents", documents);
        // Dashboard opens only after the repeated read succeeds, and the address it leaves is the
        // server's.
        assertEquals(Dashboard.class.getName(), App.started().getComponent().getClassName());
        assertEquals(App.server().baseUrl(), APIClient.BASE_URL);
    }

    @Test
    public void aTappedNotificationOpensInABottomSheet() throws Exception {
        // The extras carry what a tapped notification hands on: a title, a description and an
        // image name.
        Dashboard dashboard = App.start(new Intent().putExtra("title", "New paper added")
                .putExtra("description", "The 2021 paper is up.").putExtra("image", "notice.png"));

        // The sheet is not yet there when setup returns, so the test waits until a fragment with
        // its tag appears.
        App.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("notification") != null);
        NotificationBottomSheetFrag sheet = (NotificationBottomSheetFrag)
                dashboard.getSupportFragmentManager().findFragmentByTag("notification");
        assertTrue(sheet.getDialog().isShowing());
        assertEquals(R.style.CustomBottomSheetDialogTheme, sheet.getTheme());
        assertEquals("New paper added", App.text(sheet.requireView(), R.id.txt_title));
        assertEquals("The 2021 paper is up.", App.text(sheet.requireView(), R.id.txt_message));

        // Turned, the screen is made again with the one sheet that it showed.
        Dashboard turned = Robolectric.buildActivity(Dashboard.class, dashboard.getIntent()).setup().recreate().get();
        App.waitFor(() -> turned.getSupportFragmentManager().findFragmentByTag("notification") != null);
        // The count goes by type rather than by tag, so a second sheet added under any other tag
        // beside the restored one would also fail the check.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationBottomSheetFrag).count());
        sheet = (NotificationBottomSheetFrag) turned.getSupportFragmentManager().findFragmentByTag("notification");
        // The restored sheet still shows the title it had before the recreation.
        assertEquals("New paper added", App.text(sheet.requireView(), R.id.txt_title));
    }
}
