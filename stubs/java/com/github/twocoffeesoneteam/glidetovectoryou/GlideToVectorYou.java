/*
 * Stand-in for GlideToVectorYou, which no registry here serves. It holds only what the app calls:
 * justLoadImage fetches the SVG at the address on a background thread, parses it with androidsvg
 * and draws it into the ImageView on the UI thread. A failed fetch leaves the view as it was.
 */
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.app.Activity;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.net.URL;

public class GlideToVectorYou {

    public static void justLoadImage(Activity activity, Uri uri, ImageView imageView) {
        new Thread(() -> {
            try (InputStream in = new URL(uri.toString()).openStream()) {
                PictureDrawable drawable = new PictureDrawable(SVG.getFromInputStream(in).renderToPicture());
                activity.runOnUiThread(() -> {
                    imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    imageView.setImageDrawable(drawable);
                });
            } catch (Exception e) {
                Log.e("GlideToVectorYou", "Could not load " + uri, e);
            }
        }).start();
    }
}
