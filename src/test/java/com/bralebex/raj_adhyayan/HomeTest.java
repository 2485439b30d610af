/*
 * Robolectric tests of Dashboard's bottom bar and Home tab, run against the server App starts.
 * They cover tab swaps, the three kinds of slide tap, category rows and the ids they save,
 * adapters bound straight from Gson-parsed JSON, and the update dialog driven by the server's app
 * details. shown and update find that dialog by its dialog_text view and by the Dashboard it
 * belongs to, because each App.start adds another Dashboard and earlier dialogs stay listed. The
 * last test edits the server's appDetails in place and restores force_update and app_version in
 * finally, so later tests see the defaults.
 */
package com.bralebex.raj_adhyayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.bralebex.raj_adhyayan.ApiServices.ApiModel.CategoryData;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.OtherAppData;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.SliderData;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.adapters.HomeListAdapter;
import com.bralebex.raj_adhyayan.adapters.OtherAppsListAdapter;
import com.bralebex.raj_adhyayan.adapters.OtherSliderListAdapter;
import com.bralebex.raj_adhyayan.adapters.SliderListAdapter;
import com.bralebex.raj_adhyayan.fragments.HomeFrag;
import com.bralebex.raj_adhyayan.fragments.NotificationFrag;
import com.bralebex.raj_adhyayan.fragments.OtherFrag;
import com.bralebex.raj_adhyayan.fragments.ShareFrag;
import com.bralebex.raj_adhyayan.ui.Dashboard;
import com.bralebex.raj_adhyayan.ui.SubCategory;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Dashboard's tabs and the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void theBottomBarSwapsTheTabsHomeFirst() throws Exception {
        // App.start returns a Dashboard with Home selected, since its intent carries no type of 1.
        Dashboard dashboard = App.start();
        BottomNavigationView bar = dashboard.findViewById(R.id.bottomBar);

        // Each check waits until the fragment in frameLayout is of that class, because the replace
        // transaction is committed asynchronously.
        App.tab(dashboard, HomeFrag.class);
        bar.setSelectedItemId(R.id.btm_notification);
        App.tab(dashboard, NotificationFrag.class);
        bar.setSelectedItemId(R.id.btm_other);
        App.tab(dashboard, OtherFrag.class);
        bar.setSelectedItemId(R.id.btm_share);
        App.tab(dashboard, ShareFrag.class);
        bar.setSelectedItemId(R.id.btm_home);
        App.tab(dashboard, HomeFrag.class);
    }

    @Test
    public void aSlideOpensItsLinkTheOtherAppsTabOrSaysItHasNone() throws Exception {
        Dashboard dashboard = App.start();
        // Three slides: the first carries a web link, the second the Other-apps link and the third
        // no link, as the taps below show.
        assertEquals(3, App.count(dashboard, R.id.other_viewPager));

        // The click goes to the im_slider image, not the row, because the image is the view that
        // holds the listener.
        App.row(dashboard, R.id.other_viewPager, 0).findViewById(R.id.im_slider).performClick();
        Intent web = App.started();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://exam.example/calendar", web.getDataString());

        App.row(dashboard, R.id.other_viewPager, 2).findViewById(R.id.im_slider).performClick();
        // A slide without a link starts nothing and toasts instead.
        assertEquals("Link Not Found!", App.toast());

        App.row(dashboard, R.id.other_viewPager, 1).findViewById(R.id.im_slider).performClick();
        // The Other-apps slide starts a new Dashboard whose intent carries type 1, so that screen
        // opens with btm_other selected.
        Dashboard otherApps = App.next(Dashboard.class);
        App.tab(otherApps, OtherFrag.class);
        assertEquals(R.id.btm_other, ((BottomNavigationView) otherApps.findViewById(R.id.bottomBar)).getSelectedItemId());
    }

    @Test
    public void aCategoryTapSavesItsIdAndTestLinkAndOpensItsSubcategories() throws Exception {
        Dashboard dashboard = App.start();
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(3, App.count(dashboard, R.id.home_recyclerView));
        View history = App.row(dashboard, R.id.home_recyclerView, 0);
        assertEquals("History", App.text(history, R.id.cat_name));
        // The card's background is the category's bg_color, compared as the ARGB int
        // Color.parseColor gives.
        assertEquals(Color.parseColor("#FFE0B2"), ((CardView) history.findViewById(R.id.card_bg_color)).getCardBackgroundColor().getDefaultColor());
        // The third row's icon view is GONE, so it takes no space.
        assertEquals(View.GONE, App.row(dashboard, R.id.home_recyclerView, 2).findViewById(R.id.cat_img).getVisibility());

        // The linkless category is tapped before History, so the saved values go from id 2 and an
        // empty link to id 1 and History's link, showing that each tap overwrites both.
        App.row(dashboard, R.id.home_recyclerView, 1).performClick();
        assertEquals("2", AppData.getString(context, AppData.CAT_ID));
        assertEquals("", AppData.getString(context, AppData.TEST_LINK));
        // Takes the intent of the first tap off the queue, so that App.next below sees the one
        // History started.
        App.started();
        App.row(dashboard, R.id.home_recyclerView, 0).performClick();
        assertEquals("1", AppData.getString(context, AppData.CAT_ID));
        assertEquals("https://test.example/history", AppData.getString(context, AppData.TEST_LINK));
        assertEquals("History", App.text(App.next(SubCategory.class).getWindow().getDecorView(), R.id.txt_cat_title));
    }

    @Test
    public void aRecycledCategoryRowShowsItsIconAgain() {
        Context context = RuntimeEnvironment.getApplication();
        // Row 0 has no category_icon and row 1 has one. Binding both into one holder checks that
        // the GONE set for the first is undone for the second.
        CategoryData data = new Gson().fromJson("{\"data\": [{\"id\": 3, \"bg_color\": \"#BBDEFB\"},"
                + " {\"id\": 2, \"category_icon\": \"geography.png\", \"bg_color\": \"#C8E6C9\"}]}", CategoryData.class);
        // The rows are inflated with the app's theme set on this context.
        context.setTheme(R.style.Theme_RajasthanAdhyayan);
        HomeListAdapter adapter = new HomeListAdapter(data.getData(), context, null);
        HomeListAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);

        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.cat_img).getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.cat_img).getVisibility());
    }

    @Test
    public void aSlideOrAnAppWithoutALinkSaysItHasNone() throws Exception {
        // A bare Activity hosts the adapters, so no server call is involved; the one slide and the
        // one app in the JSON have no link.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.Theme_RajasthanAdhyayan);
        SliderData slides = new Gson().fromJson("{\"data\": [{\"image\": \"slide.png\"}]}", SliderData.class);
        SliderListAdapter slider = new SliderListAdapter(slides.getData(), screen, screen);
        SliderListAdapter.ViewHolder slide = slider.onCreateViewHolder(new FrameLayout(screen), 0);
        slider.onBindViewHolder(slide, 0);
        slide.itemView.findViewById(R.id.im_slider).performClick();
        assertEquals("Link Not Found!", App.toast());

        // Clears the last toast so that App.toast waits for the next one instead of returning the
        // old text.
        ShadowToast.reset();
        // A pager adapter: instantiateItem builds the page for position 0 inside the given
        // container and returns it.
        View page = (View) new OtherSliderListAdapter(screen, slides.getData(), null).instantiateItem(new FrameLayout(screen), 0);
        page.findViewById(R.id.im_slider).performClick();
        assertEquals("Link Not Found!", App.toast());

        ShadowToast.reset();
        OtherAppData apps = new Gson().fromJson("{\"data\": [{\"title\": \"Old Papers\"}]}", OtherAppData.class);
        OtherAppsListAdapter list = new OtherAppsListAdapter(apps.getData(), screen);
        OtherAppsListAdapter.ViewHolder app = list.onCreateViewHolder(new FrameLayout(screen), 0);
        list.onBindViewHolder(app, 0);
        app.itemView.findViewById(R.id.btn_check).performClick();
        assertEquals("Link Not Found!", App.toast());
    }

    /** The update dialog that the Home tab of that screen shows, if any. */
    private static Dialog shown(Dashboard dashboard) {
        // Filters on the dialog_text view and on the dialog's base context being this Dashboard,
        // because a dialog's own context wraps its activity and ShadowDialog keeps dialogs from
        // earlier starts.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.dialog_text) != null
                && ((ContextWrapper) d.getContext()).getBaseContext() == dashboard).findFirst().orElse(null);
    }

    /** The update dialog, once the Home tab of that screen has shown it. */
    private static Dialog update(Dashboard dashboard) throws InterruptedException {
        // Polls because the dialog appears only after the app-details reply arrives.
        App.waitFor(() -> shown(dashboard) != null);
        return shown(dashboard);
    }

    @Test
    public void appInfoWiresTheButtonsAndOffersTheUpdate() throws Exception {
        Dashboard dashboard = App.start();
        Dialog update = update(dashboard);
        assertTrue(update.isShowing());
        // With force_update at 0 the dialog can be cancelled and shows its close button.
        assertTrue(shadowOf(update).isCancelable());
        assertEquals(View.VISIBLE, update.findViewById(R.id.close_dialog).getVisibility());

        // The dismiss_dialog view opens the market: details page for this package.
        update.findViewById(R.id.dismiss_dialog).performClick();
        assertEquals("market://details?id=com.bralebex.raj_adhyayan", App.started().getDataString());

        // The first chat button opens its link from the app details; the second one toasts "Link
        // Expired" instead of starting anything.
        dashboard.findViewById(R.id.btn_whatsapp).performClick();
        assertEquals("https://chat.whatsapp.example/raj-adhyayan", App.started().getDataString());
        dashboard.findViewById(R.id.btn_telegram).performClick();
        assertEquals("Link Expired", App.toast());
    }

    @Test
    public void theUpdateFollowsTheServersVersionAndForceUpdate() throws Exception {
        // data is the JSON the server answers from, and the assertions below rely on edits to it
        // showing in later replies.
        JsonObject app = App.server().data.getAsJsonObject("appDetails");
        try {
            app.addProperty("force_update", 1);
            Dialog update = update(App.start());
            // With force_update at 1 the dialog cannot be cancelled and its close button is GONE.
            assertFalse(shadowOf(update).isCancelable());
            assertEquals(View.GONE, update.findViewById(R.id.close_dialog).getVisibility());

            // A server version of 1.0 is not newer than the installed one, so no dialog appears.
            // Waiting for the chat button's listener first makes sure the reply has been handled
            // before the dialog is found absent.
            app.addProperty("app_version", "1.0");
            Dashboard dashboard = App.start();
            App.waitFor(() -> dashboard.findViewById(R.id.btn_whatsapp).hasOnClickListeners());
            assertNull(shown(dashboard));

            // Versions go number by number: 1.10 is after 1.9, and a third part is read too.
            Context context = RuntimeEnvironment.getApplication();
            // Sets the versionName that Robolectric reports for the installed package, so the
            // comparisons below start from 1.9.
            shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.9";
            // As strings "1.10" would sort before "1.9", but compared part by part 10 > 9. For
            // 1.9.1 the first two parts tie and the extra 1 decides.
            for (String newer : new String[] {"1.10", "1.9.1"}) {
                app.addProperty("app_version", newer);
                assertTrue(update(App.start()).isShowing());
            }
        } finally {
            // Restores what other tests expect: no forced update and version 1.1.
            app.addProperty("force_update", 0);
            app.addProperty("app_version", "1.1");
        }
    }
}
