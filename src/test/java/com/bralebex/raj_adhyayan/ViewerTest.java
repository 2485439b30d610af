/*
 * Opens each of the three PDF viewers with the extras that PdfListAdapter passes: an id that is
 * also the PDF's file name under uploads/pdf, a display name, and a test link. BASE_URL is reset
 * to the local content server before every test. The checks cover the test link's visibility, the
 * address that the web viewer's local page is given, and the older viewer's download behind a
 * LoaderNew dialog. That download's success is checked by comparing bytes with the file on disk,
 * and its failure by the toast it shows.
 */
package com.bralebex.raj_adhyayan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.ApiServices.LoaderNew;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.ui.PdfViewer;
import com.bralebex.raj_adhyayan.ui.PdfViewerAllNew;
import com.bralebex.raj_adhyayan.ui.PdfViewerNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;

import contentserver.ContentServer;


/** The three PDF viewers, opened as PdfListAdapter opens the newest one. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    @Before
    public void pointAtTheServer() throws Exception {
        // BASE_URL is a static field that other tests point elsewhere (this class does so in its
        // last test), so each test sets it back first.
        APIClient.BASE_URL = App.server().baseUrl();
    }

    private static Intent paper(String link) {
        // The id is the bare file name. The web viewer's address below is built as base URL plus
        // public/uploads/pdf/ plus this id.
        return new Intent().putExtra("id", "sample.pdf").putExtra("name", "Harappa: 2019 paper").putExtra("link", link);
    }

    @Test
    public void theViewerHidesTheTestLinkWhenTheCategoryHasNone() {
        // With no stored test link and no link extra, neither link view may show.
        AppData.Save(RuntimeEnvironment.getApplication(), AppData.TEST_LINK, "");
        PdfViewerAllNew viewer = Robolectric.buildActivity(PdfViewerAllNew.class, paper(null)).setup().get();

        assertEquals(View.GONE, viewer.findViewById(R.id.txt_link).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.txt_link_ad).getVisibility());
    }

    @Test
    public void theWebViewerLoadsThePageWithThePdfsAddress() throws Exception {
        PdfViewerNew viewer = Robolectric.buildActivity(PdfViewerNew.class, paper("https://test.example/harappa")).setup().get();

        assertEquals("Harappa: 2019 paper", App.text(viewer.getWindow().getDecorView(), R.id.txt_header_title));
        WebView web = viewer.findViewById(R.id.web);
        assertEquals("file:///android_asset/pdfviewer.html?" + App.server().baseUrl() + "public/uploads/pdf/sample.pdf",
                shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // JavaScript stays on for the asset page, while the page is kept from reading other file:
        // URLs.
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
        viewer.findViewById(R.id.txt_link).performClick();
        assertEquals("https://test.example/harappa", App.started().getDataString());

        // The link value "---_---" counts as no link, so the view is hidden rather than shown.
        PdfViewerNew noLink = Robolectric.buildActivity(PdfViewerNew.class, paper("---_---")).setup().get();
        assertEquals(View.GONE, noLink.findViewById(R.id.txt_link).getVisibility());
    }

    @Test
    public void theOlderViewerFetchesThePdfBehindItsLoaderAndShowsIt() throws Exception {
        // The shadow's field is static, so it is cleared first; otherwise a file kept by an
        // earlier test could pass the check.
        ShadowPdfRendererView.drawn = null;
        PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class, paper("a test")).setup().get();
        // Taken right after setup, so the latest dialog is the one shown while the PDF downloads.
        Dialog loader = ShadowDialog.getLatestDialog();

        assertTrue(loader instanceof LoaderNew);
        // The loader is dismissed once the download ends. By then the view has been handed the
        // file, and the shadow has kept it in drawn.
        App.waitFor(() -> !loader.isShowing());
        // The bytes handed to the view must equal the server's copy of the file on disk, so
        // nothing may be lost or altered in the download.
        assertArrayEquals(Files.readAllBytes(ContentServer.HOME.resolve("uploads/pdf/sample.pdf")),
                Files.readAllBytes(ShadowPdfRendererView.drawn.toPath()));
        // The link "a test" is not a usable address, so this viewer shows a toast rather than
        // hiding the view as PdfViewerNew does.
        viewer.findViewById(R.id.txt_link).performClick();
        assertEquals("Link Not Found!", App.toast());
    }

    @Test
    public void theOlderViewerSaysWhyAFetchFailed() throws Exception {
        // The connection is refused, and the viewer shows the exception's message in a toast.
        APIClient.BASE_URL = App.unreachable();
        Robolectric.buildActivity(PdfViewer.class, paper("---_---")).setup();
        Dialog loader = ShadowDialog.getLatestDialog();

        assertTrue(App.toast().contains("Connection refused"));
        // The loader must also close after a failed fetch, not only after a good one.
        App.waitFor(() -> !loader.isShowing());
    }
}
