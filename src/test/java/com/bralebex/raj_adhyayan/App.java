package com.bralebex.raj_adhyayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralebex.raj_adhyayan.ui.Dashboard;
import com.bralebex.raj_adhyayan.ui.SplashScreen;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/**
 * Test helper: the content-server stand-in, the Firestore document that points the app at it,
 * and the app's own path from its launcher.
 */
public final class App {
    private static ContentServer server;

    /**
     * Starts the stand-in once and writes the document app_urls/3 with its address. The VM is
     * named as Android's, as Retrofit answers on the main looper only there.
     */
    public static ContentServer server() throws IOException {
        // Created once per JVM. Later calls reuse the same server and document file.
        if (server == null) {
            // Must be set before any Retrofit client is built, since that is when the name is
            // read.
            System.setProperty("java.vm.name", "Dalvik");
            server = new ContentServer();
            Path documents = Files.createTempFile("firestore", ".json");
            // Joined as text, not escaped, so the address and app id must contain no quote or
            // backslash.
            Files.writeString(documents, "{\"app_urls\": {\"3\": {\"base_url\": \"" + server.baseUrl()
                    + "\", \"app_id\": \"" + server.appId() + "\"}}}");
            System.setProperty("firestore.documents", documents.toString());
        }
        return server;
    }

    /** Runs the main looper, where background replies land, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (true) {
            // Runs the tasks due within the next 50 ms of looper time, then checks. Replies from
            // background threads arrive between rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition met on the last round still passes.
            if (System.nanoTime() > end) {
                fail("Timed out waiting for the app");
            }
            // A real sleep lets the background threads run and post their replies.
            Thread.sleep(10);
        }
    }

    /** The next screen that the app started, created with the intent it was started with. */
    public static <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        Intent intent = started();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the requests made in the screen's onCreate are
        // sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The launcher's path. Android makes the manifest's FirebaseInitProvider at process start,
     * which Robolectric leaves to the caller; then SplashScreen reads its document and opens
     * Dashboard.
     */
    public static Dashboard start(Intent launch) throws Exception {
        server();
        // Must run before SplashScreen, which needs Firebase initialised by this provider.
        Robolectric.buildContentProvider(FirebaseInitProvider.class)
                .create("com.bralebex.raj_adhyayan.firebaseinitprovider");
        Robolectric.buildActivity(SplashScreen.class, launch).setup();
        return next(Dashboard.class);
    }

    public static Dashboard start() throws Exception {
        return start(new Intent());
    }

    /** A list of a screen, once the app has filled it. */
    private static RecyclerView list(Activity screen, int id) throws InterruptedException {
        // The view may not exist yet, since a fragment inflates it later, and the adapter is set
        // only once the reply arrives.
        waitFor(() -> screen.findViewById(id) != null && ((RecyclerView) screen.findViewById(id)).getAdapter() != null);
        return screen.findViewById(id);
    }

    /** Waits until the Dashboard shows that tab in its frame. */
    public static void tab(Dashboard dashboard, Class<? extends Fragment> expected) throws InterruptedException {
        waitFor(() -> expected.isInstance(dashboard.getSupportFragmentManager().findFragmentById(R.id.frameLayout)));
    }

    /** An address on this machine where nothing listens, for a call that fails. */
    public static String unreachable() throws IOException {
        // Port 0 picks a free port. Closing the socket leaves nothing listening there, so a call
        // to it is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            return "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
    }

    /** The row at a position of a list, once the app has laid it out. */
    public static View row(Activity screen, int id, int position) throws InterruptedException {
        RecyclerView list = list(screen, id);
        // Scrolling makes RecyclerView lay out the row, since off-screen positions have no view
        // holder.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int count(Activity screen, int id) throws InterruptedException {
        return list(screen, id).getAdapter().getItemCount();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The message of the snackbar that a screen shows. */
    public static String snackbar(Activity screen) throws InterruptedException {
        int id = com.google.android.material.R.id.snackbar_text;
        waitFor(() -> screen.findViewById(id) != null);
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String toast() throws InterruptedException {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next intent that the app started, without opening its screen. */
    public static Intent started() throws InterruptedException {
        // peek waits without consuming the intent; getNext then removes it, so the next call sees
        // the following one.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
