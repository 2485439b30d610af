/*
 * Opens Dashboard through the launcher and switches its bottom bar, as a tap would, to the
 * Notifications, Other-apps and Share tabs. Each test then checks the rows or text the tab fills
 * from the content server, and the intents its clicks start. Two tests steer the server side. One
 * points BASE_URL at a socket that never answers and moves through the tabs while their calls are
 * pending. The other saves an app id that the test expects the server to reject, and expects each
 * tab to report the error.
 */
package com.bralebex.raj_adhyayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.ApiServices.Loader;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.ui.Dashboard;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/** The Notifications, Other-apps and Share tabs. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * Setting the selected item runs the bottom bar's listener just as a tap does, so the tab's
     * fragment loads and makes its call.
     */
    private static Dashboard open(int tab) throws Exception {
        Dashboard dashboard = App.start();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomBar)).setSelectedItemId(tab);
        return dashboard;
    }

    @Test
    public void notificationsShowTheirTimeAndOpenTheirLink() throws Exception {
        Dashboard dashboard = open(R.id.btm_notification);

        assertEquals(2, App.count(dashboard, R.id.notification_recyclerView));
        View added = App.row(dashboard, R.id.notification_recyclerView, 0);
        assertEquals("New paper added", App.text(added, R.id.txt_title));
        assertEquals("The 2021 Harappa paper is up.", App.text(added, R.id.txt_message));
        // Only the presence of the time is checked, not its wording or format.
        assertFalse(App.text(added, R.id.txt_time).isEmpty());

        added.performClick();
        assertEquals("https://exam.example/notice", App.started().getDataString());
        // The second notification has no usable link, so clicking it shows a toast instead of
        // starting an intent.
        App.row(dashboard, R.id.notification_recyclerView, 1).performClick();
        assertEquals("Link Not Found!", App.toast());
    }

    @Test
    public void otherAppsOpenTheirLink() throws Exception {
        Dashboard dashboard = open(R.id.btm_other);

        assertEquals(1, App.count(dashboard, R.id.other_apps_recyclerView));
        View app = App.row(dashboard, R.id.other_apps_recyclerView, 0);
        assertEquals("Old Papers", App.text(app, R.id.txt_title));
        assertEquals("Solved papers of past years.", App.text(app, R.id.txt_message));

        // The click goes to the row's btn_check button, which opens the app's store page with
        // ACTION_VIEW.
        app.findViewById(R.id.btn_check).performClick();
        Intent store = App.started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/old-papers", store.getDataString());
    }

    @Test
    public void shareShowsTheAppAndSendsItsName() throws Exception {
        Dashboard dashboard = open(R.id.btm_share);

        // The description is filled in only when the server's reply arrives, after the tab is
        // shown, so the test waits until it is non-empty.
        App.waitFor(() -> App.text(dashboard.getWindow().getDecorView(), R.id.txt_desc).length() > 0);
        assertEquals("Old question papers and notes for Rajasthan's competitive exams.",
                App.text(dashboard.getWindow().getDecorView(), R.id.txt_desc));
        dashboard.findViewById(R.id.share_btn).performClick();
        Intent share = App.started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is only required to contain the app's name, not to match it exactly.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Rajasthan Adhyayan"));
    }

    @Test
    public void aReplyThatComesAfterItsTabIsGoneChangesNothing() throws Exception {
        App.server();
        Dashboard dashboard;
        // Port 0 binds a free port. Connections to it are accepted by the system but nothing ever
        // reads or answers them, so every call stays pending until the socket closes at the end of
        // this block.
        try (ServerSocket silent = new ServerSocket(0)) {
            APIClient.BASE_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            // Dashboard is built directly instead of through App.start, because the launcher path
            // seen in StartTest sets BASE_URL from the document and would replace the silent
            // address.
            dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
            // Every tab starts its call and is then left behind; Home comes last so that it is the
            // one on screen when the calls fail.
            for (int tab : new int[] {R.id.btm_notification, R.id.btm_other, R.id.btm_share, R.id.btm_home}) {
                ((BottomNavigationView) dashboard.findViewById(R.id.bottomBar)).setSelectedItemId(tab);
                App.waitFor(() -> true);
            }
        }
        // The calls fail once the server is gone; only the Home tab shown last says so.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.something_went_wrong), App.snackbar(dashboard));
        // Each tab's call has come back once its loader is gone; none of them may fail the app.
        App.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof Loader && d.isShowing()));
    }

    @Test
    public void tabsSayWhenTheServerDoesNotKnowTheApp() throws Exception {
        // Each tab gets a fresh Dashboard, so an earlier tab's toast or state cannot affect the
        // next.
        for (int tab : new int[] {R.id.btm_notification, R.id.btm_other, R.id.btm_share}) {
            Dashboard dashboard = App.start();
            // The bad id is saved after start-up, so only the tab's own request carries it. The
            // shown server answers a mismatched app_id with a failure reply and a message.
            AppData.Save(RuntimeEnvironment.getApplication(), AppData.APP_ID, "9");
            // Clears the toasts recorded so far, so the toast read next comes from this tab.
            ShadowToast.reset();
            ((BottomNavigationView) dashboard.findViewById(R.id.bottomBar)).setSelectedItemId(tab);
            // The text is lowercased before comparing, so "Error" passes as well as "error".
            assertEquals("error", App.toast().toLowerCase());
        }
    }
}
