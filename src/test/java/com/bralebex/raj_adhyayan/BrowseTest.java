/*
 * Robolectric tests that walk from Home through SubCategory and Category to PdfScreen and
 * PdfViewerAllNew against the server App starts. They check the names and counts each list shows,
 * the ids saved to AppData and the extras each tap sends on. One test binds an adapter directly
 * from Gson-parsed JSON to check that a reused row shows its count again. The last two check the
 * server's own message for an empty list, error_msg for an HTTP error, something_went_wrong for a
 * failed call, and that the progress dialog closes.
 */
package com.bralebex.raj_adhyayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.ChildCategoryData;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.adapters.CategoryListAdapter;
import com.bralebex.raj_adhyayan.ui.Category;
import com.bralebex.raj_adhyayan.ui.PdfScreen;
import com.bralebex.raj_adhyayan.ui.PdfViewerAllNew;
import com.bralebex.raj_adhyayan.ui.SubCategory;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/** From a category down to a PDF, and what the list screens do when a call fails. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * The application context through which AppData's saved ids are read back.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Home, then a tap on the category at that position. */
    private SubCategory subCategories(int category) throws Exception {
        // App.row scrolls to the position and waits until the row is bound, so the click lands on
        // a real view; App.next checks that the started intent names SubCategory and builds the
        // screen with it.
        App.row(App.start(), R.id.home_recyclerView, category).performClick();
        return App.next(SubCategory.class);
    }

    private Category childCategories() throws Exception {
        // One level deeper: the first subcategory of the first category, which the assertions show
        // is Ancient India under History.
        App.row(subCategories(0), R.id.sub_cat_recyclerview, 0).performClick();
        return App.next(Category.class);
    }

    @Test
    public void subcategoriesShowTheirCountsAndOpenTheirChildCategories() throws Exception {
        SubCategory screen = subCategories(0);

        assertEquals("History", App.text(screen.getWindow().getDecorView(), R.id.txt_cat_title));
        assertEquals(2, App.count(screen, R.id.sub_cat_recyclerview));
        View ancient = App.row(screen, R.id.sub_cat_recyclerview, 0);
        assertEquals("Ancient India", App.text(ancient, R.id.sub_cat_name));
        // Ancient India has 2 child categories and 1 file, shown as "2 folder(s)," and "1
        // file(s)".
        assertEquals("2 folder(s),", App.text(ancient, R.id.folder_count));
        assertEquals("1 file(s)", App.text(ancient, R.id.file_count));
        // The second row's folder count is INVISIBLE, keeping its space, not GONE.
        assertEquals(View.INVISIBLE, App.row(screen, R.id.sub_cat_recyclerview, 1).findViewById(R.id.folder_count).getVisibility());
        // The list reply has already dismissed the progress dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The tap saves subcategory id 11 before Category opens, and Category reads it back from
        // AppData for its request.
        ancient.performClick();
        assertEquals("11", AppData.getString(context, AppData.SUB_CAT_ID));
        assertEquals("Ancient India", App.text(App.next(Category.class).getWindow().getDecorView(), R.id.txt_cat_title));
    }

    @Test
    public void childCategoriesAndThePdfsOfTheirLevelOpen() throws Exception {
        Category screen = childCategories();

        assertEquals(2, App.count(screen, R.id.category_recyclerview));
        View harappa = App.row(screen, R.id.category_recyclerview, 0);
        assertEquals("Harappan Civilisation", App.text(harappa, R.id.cat_name));
        assertEquals("2 file(s)", App.text(harappa, R.id.file_count));
        assertEquals(View.INVISIBLE, App.row(screen, R.id.category_recyclerview, 1).findViewById(R.id.file_count).getVisibility());
        assertEquals(1, App.count(screen, R.id.pdf_recyclerView));
        View notes = App.row(screen, R.id.pdf_recyclerView, 0);
        assertEquals("Ancient India notes", App.text(notes, R.id.txt_title));

        // A PDF at this level opens the viewer directly, with the file name in id and the title in
        // name.
        notes.performClick();
        Intent viewer = App.started();
        assertEquals(PdfViewerAllNew.class.getName(), viewer.getComponent().getClassName());
        assertEquals("sample.pdf", viewer.getStringExtra("id"));
        assertEquals("Ancient India notes", viewer.getStringExtra("name"));

        // A child category instead opens a PDF list, passing its id as csid and also saving it as
        // CHILD_CAT_ID.
        harappa.performClick();
        Intent pdfs = App.started();
        assertEquals("111", pdfs.getStringExtra("csid"));
        assertEquals("111", AppData.getString(context, AppData.CHILD_CAT_ID));
    }

    @Test
    public void aRecycledChildCategoryRowShowsItsCountAgain() {
        // Row 0 has total_pdf 0 and row 1 has 2. Binding both into one holder checks that the
        // INVISIBLE set for the first is undone for the second, as when a scrolled row is reused.
        ChildCategoryData data = new Gson().fromJson("{\"data\": [{\"id\": 112, \"total_pdf\": 0},"
                + " {\"id\": 111, \"total_pdf\": 2}]}", ChildCategoryData.class);
        CategoryListAdapter adapter = new CategoryListAdapter(data.getData(), context);
        // Any ViewGroup serves as parent, so a bare FrameLayout avoids building a screen.
        CategoryListAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);

        adapter.onBindViewHolder(row, 0);
        assertEquals(View.INVISIBLE, row.itemView.findViewById(R.id.file_count).getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.file_count).getVisibility());
    }

    @Test
    public void thePdfListOpensTheViewerWhichFetchesThePdf() throws Exception {
        App.row(childCategories(), R.id.category_recyclerview, 0).performClick();
        PdfScreen screen = App.next(PdfScreen.class);

        assertEquals("Harappan Civilisation", App.text(screen.getWindow().getDecorView(), R.id.txt_cat_title));
        assertEquals(2, App.count(screen, R.id.pdf_recyclerView));
        View paper = App.row(screen, R.id.pdf_recyclerView, 1);
        assertEquals("Harappa: 2021 paper", App.text(paper, R.id.txt_title));

        paper.performClick();
        PdfViewerAllNew viewer = App.next(PdfViewerAllNew.class);
        View page = viewer.getWindow().getDecorView();
        assertEquals("Harappa: 2021 paper", App.text(page, R.id.txt_header_title));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.txt_link).getVisibility());
        // The viewer downloads the PDF into its cache directory. The first wait passes once some
        // cached file matches the served sample byte for byte, and the second once the loader is
        // hidden.
        byte[] pdf = Files.readAllBytes(Path.of("stubs/server/uploads/pdf/sample.pdf"));
        App.waitFor(() -> Arrays.stream(viewer.getCacheDir().listFiles()).anyMatch(f -> same(f, pdf)));
        App.waitFor(() -> viewer.findViewById(R.id.loader_layout).getVisibility() == View.GONE);

        // The link button opens the same link that HomeTest sees saved as TEST_LINK when History
        // is tapped.
        viewer.findViewById(R.id.txt_link).performClick();
        assertEquals("https://test.example/history", App.started().getDataString());
    }

    /**
     * A read error, such as a file removed meanwhile, counts as no match, so the wait keeps
     * polling.
     */
    private static boolean same(File file, byte[] bytes) {
        try {
            return file.isFile() && Arrays.equals(Files.readAllBytes(file.toPath()), bytes);
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void listScreensShowTheServersMessageWhenItHoldsNothing() throws Exception {
        // Category 2's subcategory request answers with a status other than 200, and its message
        // becomes the snackbar; the next two lines do the same one and two levels deeper.
        SubCategory polity = subCategories(2);
        assertEquals("No subcategory found", App.snackbar(polity));

        App.row(subCategories(1), R.id.sub_cat_recyclerview, 0).performClick();
        assertEquals("Nothing found in this subcategory", App.snackbar(App.next(Category.class)));

        App.row(childCategories(), R.id.category_recyclerview, 1).performClick();
        assertEquals("No PDF found", App.snackbar(App.next(PdfScreen.class)));
    }

    @Test
    public void listScreensReportAnHttpErrorAndAFailedCall() throws Exception {
        App.start();
        // App.start comes first so AppData and BASE_URL are set. A non-numeric category id draws
        // an HTTP error, and since all three screens read CAT_ID, each one, built without extras,
        // shows error_msg.
        AppData.Save(context, AppData.CAT_ID, "not a number");
        for (Class<? extends Activity> screen : Arrays.asList(SubCategory.class, Category.class, PdfScreen.class)) {
            assertEquals(context.getString(R.string.error_msg), App.snackbar(Robolectric.buildActivity(screen).setup().get()));
        }

        // A port where nothing listens makes every call fail. The next App.start sets BASE_URL
        // again from the Firestore document, through SplashScreen.
        APIClient.BASE_URL = App.unreachable();
        for (Class<? extends Activity> screen : Arrays.asList(SubCategory.class, Category.class, PdfScreen.class)) {
            assertEquals(context.getString(R.string.something_went_wrong), App.snackbar(Robolectric.buildActivity(screen).setup().get()));
            // onFailure has dismissed the loader even though the call never reached a server.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
