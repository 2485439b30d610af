/*
 * Displays one PDF from the server by downloading it to the cache and rendering that file.
 * onCreate sets the title from "name", shows a LoaderNew and decides from the "link" extra whether
 * the external link views appear. It then builds the PDF URL from APIClient.BASE_URL and the "id"
 * extra and starts RetrievePDFfromUrl. That task copies the HTTP body to a cache file on a
 * background thread. Its onPostExecute dismisses the loader and passes the file to the
 * PdfRendererView.
 */
package com.bralebex.raj_adhyayan.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.ApiServices.LoaderNew;
import com.bralebex.raj_adhyayan.R;
import com.rajat.pdfviewer.PdfRendererView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfViewer extends BaseActivity {
    TextView txt_link, txt_header_title, txt_link_ad;
    ImageView goBackBtn;
    LoaderNew loader;
    PdfRendererView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        txt_link = findViewById(R.id.txt_link);
        txt_header_title = findViewById(R.id.txt_header_title);
        goBackBtn =  findViewById(R.id.goBackBtn);
        txt_link_ad =  findViewById(R.id.txt_link_ad);
        pdfView = findViewById(R.id.pdfView);

        goBackBtn.setOnClickListener(view -> PdfViewer.super.onBackPressed());

        txt_header_title.setText(getIntent().getStringExtra("name"));
        loader = new LoaderNew(mContext);
        loader.show();

        // The launching intent must carry a "link" extra; the value "---_---" marks that there is
        // no link and hides both link views.
        if (getIntent().getStringExtra("link").equals("---_---")) {
            txt_link.setVisibility(View.GONE);
            txt_link_ad.setVisibility(View.GONE);
        } else {
            txt_link.setVisibility(View.VISIBLE);
            txt_link_ad.setVisibility(View.VISIBLE);
            // The link is read from the intent again at click time rather than captured here.
            txt_link.setOnClickListener(view -> {
                String link = getIntent().getStringExtra("link");
                if (link.contains("http") || link.contains("https")) {
                    Intent openLink = new Intent(Intent.ACTION_VIEW);
                    openLink.setData(Uri.parse(link));
                    startActivity(openLink);
                } else {
                    Toast.makeText(mContext, "Link Not Found!", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // For example, id "a.pdf" gives BASE_URL + "public/uploads/pdf/a.pdf", so BASE_URL has to
        // end with "/".
        String pdfUrl = APIClient.BASE_URL + "public/uploads/pdf/" + getIntent().getStringExtra("id");
        Log.e("PATH", pdfUrl);
        new RetrievePDFfromUrl().execute(pdfUrl);
    }

    /**
     * Downloads the PDF into the cache, where the renderer reads it from. The stream that
     * onPostExecute gets is closed by then: it only tells that the download went through.
     */
    class RetrievePDFfromUrl extends AsyncTask<String, Void, InputStream> {
        /**
         * The name is fixed, so each download overwrites the file left by the previous one.
         */
        File pdfFile = new File(getCacheDir(), "paper.pdf");

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // On any code other than 200 nothing is written and inputStream stays null, so
                // onPostExecute dismisses the loader but renders nothing.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                    // Copies in 8192-byte chunks until read returns -1; try-with-resources closes
                    // the file even if a write throws.
                    try (OutputStream out = new FileOutputStream(pdfFile)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = inputStream.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    inputStream.close();
                }
                urlConnection.disconnect();
            } catch (IOException e) {
                toast(e.getMessage());
                loader.dismiss();
                e.printStackTrace();
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // Runs on the main thread whatever the outcome, so the loader always goes away.
            loader.dismiss();
            if (inputStream != null) {
                // Renders from the cached file; the returned stream is never read.
                pdfView.initWithFile(pdfFile);
            }
        }
    }
}
