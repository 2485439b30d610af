/*
 * Displays one PDF from the server inside a WebView by loading the bundled asset page
 * pdfviewer.html with the PDF URL appended as its query string. The link views follow the "link"
 * extra as in PdfViewer, where "---_---" hides them. The WebViewClient hides loader_layout when
 * the page finishes or an error is reported. It keeps http and https navigation inside this
 * WebView and drops every other scheme.
 */
package com.bralebex.raj_adhyayan.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.ApiServices.LoaderNew;
import com.bralebex.raj_adhyayan.R;

public class PdfViewerNew extends BaseActivity {
    TextView txt_link, txt_header_title, txt_link_ad;
    ImageView goBackBtn;
    LoaderNew loader;
    WebView webView;
    LinearLayout loader_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer_new);
        webView = findViewById(R.id.web);
        txt_header_title = findViewById(R.id.txt_header_title);
        txt_link = findViewById(R.id.txt_link);
        goBackBtn =  findViewById(R.id.goBackBtn);
        txt_link_ad =  findViewById(R.id.txt_link_ad);
        loader_layout = findViewById(R.id.loader_layout);

        // The intent must carry a "link" extra; the value "---_---" marks that there is no link.
        if (getIntent().getStringExtra("link").equals("---_---")) {
            txt_link.setVisibility(View.GONE);
            txt_link_ad.setVisibility(View.GONE);
        } else {
            txt_link.setVisibility(View.VISIBLE);
            txt_link_ad.setVisibility(View.VISIBLE);
            txt_link.setOnClickListener(view -> {
                String link = getIntent().getStringExtra("link");
                // Any link containing "http" opens through ACTION_VIEW; others only show the
                // toast.
                if (link.contains("http") || link.contains("https")) {
                    Intent openLink = new Intent(Intent.ACTION_VIEW);
                    openLink.setData(Uri.parse(link));
                    startActivity(openLink);
                } else {
                    Toast.makeText(mContext, "Link Not Found!", Toast.LENGTH_SHORT).show();
                }
            });
        }

        goBackBtn.setOnClickListener(view -> PdfViewerNew.super.onBackPressed());

        txt_header_title.setText(getIntent().getStringExtra("name"));

        // For example, id "a.pdf" gives BASE_URL + "public/uploads/pdf/a.pdf".
        String pdfUrl = APIClient.BASE_URL + "public/uploads/pdf/" + getIntent().getStringExtra("id");
        // Setup the web view and load the local viewer page with the PDF URL.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                toast(description);
                loader_layout.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String scheme = Uri.parse(url).getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loader is hidden at once and then hidden again 1000 ms later by the posted
                // runnable.
                loader_layout.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loader_layout.setVisibility(View.GONE);
                    }
                },1000);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });

        // Pinch zoom is enabled through the built-in controls, while setDisplayZoomControls(false)
        // below hides the on-screen zoom buttons.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl("file:///android_asset/pdfviewer.html?"+pdfUrl);
    }
}
