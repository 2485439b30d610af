/*
 * Runs the app end to end once under Robolectric with native graphics. App.start launches
 * SplashScreen and returns the Dashboard it opens, and the run waits until the Home tab's category
 * list and slider have rows. It then prints the server address, screen, tab, slide count, each
 * visible category name and any open dialog's text, and writes a PNG of the window.
 */
package com.bralebex.raj_adhyayan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralebex.raj_adhyayan.ui.Dashboard;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): launches the app from SplashScreen under Robolectric against the
 * content-server stand-in, prints what Dashboard's Home tab shows and saves it as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        Dashboard dashboard = App.start();
        RecyclerView categories = dashboard.findViewById(R.id.home_recyclerView);
        RecyclerView slides = dashboard.findViewById(R.id.other_viewPager);
        // Both lists fill from separate background replies, so the wait covers both; waitFor fails
        // the run after ten seconds.
        App.waitFor(() -> categories.getChildCount() > 0 && slides.getChildCount() > 0);

        BottomNavigationView bar = dashboard.findViewById(R.id.bottomBar);
        System.out.println("Content server: " + App.server().baseUrl());
        System.out.println("Screen: " + dashboard.getClass().getSimpleName());
        System.out.println("Tab: " + bar.getMenu().findItem(bar.getSelectedItemId()).getTitle());
        // The slide count comes from the adapter, so it includes slides not yet laid out.
        System.out.println("Slides: " + slides.getAdapter().getItemCount());
        // Walks the laid-out children rather than the adapter, so only rows on screen are printed.
        for (int i = 0; i < categories.getChildCount(); i++) {
            TextView name = categories.getChildAt(i).findViewById(R.id.cat_name);
            System.out.println("Category: " + name.getText());
        }
        // A dialog is printed only while it still shows, and its newlines become spaces to keep
        // the output on one line.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text);
            System.out.println("Dialog: " + text.getText().toString().replace('\n', ' '));
        }

        View screen = dashboard.getWindow().getDecorView();
        // Draws the decor view into a bitmap of its own size, which renders real pixels only
        // because of the NATIVE graphics mode; PNG ignores the quality of 100.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/start-screen.png");
    }
}
