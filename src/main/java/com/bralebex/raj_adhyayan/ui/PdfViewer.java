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

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfViewer extends BaseActivity {
    TextView txt_link, txt_header_title, txt_link_ad;
    ImageView goBackBtn;
    LoaderNew loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        txt_link = findViewById(R.id.txt_link);
        txt_header_title = findViewById(R.id.txt_header_title);
        goBackBtn =  findViewById(R.id.goBackBtn);
        txt_link_ad =  findViewById(R.id.txt_link_ad);

        goBackBtn.setOnClickListener(view -> PdfViewer.super.onBackPressed());

        txt_header_title.setText(getIntent().getStringExtra("name"));
        loader = new LoaderNew(mContext);
        loader.show();

        if (getIntent().getStringExtra("link").equals("---_---")) {
            txt_link.setVisibility(View.GONE);
            txt_link_ad.setVisibility(View.GONE);
        } else {
            txt_link.setVisibility(View.VISIBLE);
            txt_link_ad.setVisibility(View.VISIBLE);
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

        String pdfUrl = APIClient.BASE_URL + "public/uploads/pdf/" + getIntent().getStringExtra("id");
        Log.e("PATH", pdfUrl);
        new RetrievePDFfromUrl().execute(pdfUrl);
    }

    class RetrievePDFfromUrl extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                if (urlConnection.getResponseCode() == 200) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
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
            loader.dismiss();
        }
    }
}
