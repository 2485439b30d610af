/*
 * Displays one PDF from the server by letting PdfRendererView fetch it straight from its URL. The
 * optional external link comes from AppData.TEST_LINK rather than an intent extra, and an empty
 * stored value hides both link views. A loader layout is shown at start and hidden by a fixed 2
 * second timer that does not depend on the download finishing.
 */
package com.bralebex.raj_adhyayan.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.ApiServices.LoaderNew;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.R;
import com.rajat.pdfviewer.HeaderData;
import com.rajat.pdfviewer.PdfRendererView;

public class PdfViewerAllNew extends BaseActivity {
    TextView txt_link, txt_header_title, txt_link_ad;
    ImageView goBackBtn;
    PdfRendererView pdfView;
    Lifecycle lifecycle;
    LifecycleCoroutineScope lifecycleCoroutineScope;
    LoaderNew loader;
    LinearLayout loader_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer_all_new);
        pdfView = findViewById(R.id.pdfView);
        txt_header_title = findViewById(R.id.txt_header_title);
        txt_link = findViewById(R.id.txt_link);
        goBackBtn =  findViewById(R.id.goBackBtn);
        txt_link_ad =  findViewById(R.id.txt_link_ad);
        loader_layout = findViewById(R.id.loader_layout);
        // Shown before initWithUrl starts the fetch; only the timer at the end hides it again.
        loader_layout.setVisibility(View.VISIBLE);

        lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Reports this activity's real lifecycle state, but addObserver and removeObserver do
        // nothing, so any observer the viewer registers through this object is never attached.
        lifecycle = new Lifecycle() {
            @Override
            public State getCurrentState() {
                return PdfViewerAllNew.this.getLifecycle().getCurrentState();
            }

            @Override
            public void addObserver(LifecycleObserver observer) {}

            @Override
            public void removeObserver(LifecycleObserver observer) {}
        };

        // An empty stored value means there is no link; the same key is read again at click time,
        // so a value saved later is picked up by the click handler but not by this visibility
        // check.
        if (AppData.getString(mContext, AppData.TEST_LINK).equals("")) {
            txt_link.setVisibility(View.GONE);
            txt_link_ad.setVisibility(View.GONE);
        } else {
            txt_link.setVisibility(View.VISIBLE);
            txt_link_ad.setVisibility(View.VISIBLE);
            txt_link.setOnClickListener(view -> {
                String link = AppData.getString(mContext, AppData.TEST_LINK);
                // Any link containing "http" opens in an external app; anything else only shows
                // the toast.
                if (link.contains("http") || link.contains("https")) {
                    Intent openLink = new Intent(Intent.ACTION_VIEW);
                    openLink.setData(Uri.parse(link));
                    startActivity(openLink);
                } else {
                    Toast.makeText(mContext, "Link Not Found!", Toast.LENGTH_SHORT).show();
                }
            });
        }

        goBackBtn.setOnClickListener(view -> PdfViewerAllNew.super.onBackPressed());

        txt_header_title.setText(getIntent().getStringExtra("name"));

        // Same URL scheme as the other viewers: BASE_URL + "public/uploads/pdf/" + id.
        String link = APIClient.BASE_URL + "public/uploads/pdf/" + getIntent().getStringExtra("id");

        // The fetch runs in the activity's lifecycle coroutine scope, so it is tied to this
        // activity rather than to the application.
        pdfView.initWithUrl(
                link,
                new HeaderData(),
                lifecycleCoroutineScope,
                lifecycle
        );

        // After 2000 ms the loader hides whether or not the PDF has arrived; a slower download
        // leaves the viewer empty until it finishes. Handler() uses the main looper here because
        // onCreate runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loader_layout.setVisibility(View.GONE);
            }
        },2000);
    }
}
