/*
 * Shows the list of PDFs for one category, subcategory and the "csid" passed in the launching
 * intent. onCreate binds the views, sets the title from the "name" extra, stores csid and then
 * calls pdfList. pdfList shows a loader that cannot be cancelled, sends a Retrofit request built
 * from ids stored in AppData plus csid, and on the reply dismisses the loader. It then either
 * fills the RecyclerView with a PdfListAdapter or shows a snackbar.
 */
package com.bralebex.raj_adhyayan.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.ApiServices.APIInterface;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.PdfListData;
import com.bralebex.raj_adhyayan.ApiServices.Loader;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.adapters.PdfListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PdfScreen extends BaseActivity {
    RecyclerView pdf_recyclerView;
    TextView txt_cat_title;
    /**
     * Holds the body of the last successful HTTP reply; it is set in onResponse and only read
     * there.
     */
    PdfListData result;
    ImageView img_back_arrow;
    String csid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_screen);
        pdf_recyclerView = findViewById(R.id.pdf_recyclerView);
        img_back_arrow = findViewById(R.id.img_back_arrow);
        txt_cat_title = findViewById(R.id.txt_cat_title);

        // Read before pdfList runs because the request needs it; if the extra is absent, null is
        // sent.
        csid = getIntent().getStringExtra("csid");
        txt_cat_title.setText(getIntent().getStringExtra("name"));

        img_back_arrow.setOnClickListener(view -> PdfScreen.super.onBackPressed());
        pdfList();
    }

    private void pdfList() {
        // The user cannot cancel the loader, so every callback path below has to dismiss it or the
        // screen stays blocked.
        Loader progressDialog = new Loader(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Arguments go in the order category id, subcategory id, csid, app id, which must match
        // the parameter order of pdfList in APIInterface.
        Call<PdfListData> call = apiInterface.pdfList(AppData.getString(mContext, AppData.CAT_ID),AppData.getString(mContext, AppData.SUB_CAT_ID),csid,AppData.getString(mContext, AppData.APP_ID));

        // enqueue returns at once; Retrofit on Android runs these callbacks on the main thread, so
        // they can touch views directly.
        call.enqueue(new Callback<PdfListData>() {
            @Override
            public void onResponse(Call<PdfListData> call, Response<PdfListData> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    result = response.body();
                    Log.e("Home", String.valueOf(response.body()));
                    Log.e("Response : ", new Gson().toJson(response.body()));

                    // This checks the status field inside the body, not the HTTP code: an HTTP 2xx
                    // reply whose status is not 200 shows the server's own message instead of a
                    // list.
                    if (result.getStatus() == 200) {
                        PdfListAdapter pdfAdapter = new PdfListAdapter(result.getData(), getApplicationContext());
                        pdf_recyclerView.setAdapter(pdfAdapter);
                        pdf_recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                        pdfAdapter.notifyDataSetChanged();

                    } else {
                        showSnackBar(result.getMessage());
                    }
                } else {
                    // A non-2xx HTTP reply gets the generic error_msg; network and parsing
                    // failures go to onFailure instead.
                    showSnackBar(getString(R.string.error_msg));
                }
            }

            @Override
            public void onFailure(Call<PdfListData> call, Throwable t) {
                progressDialog.dismiss();
                showSnackBar(getString(R.string.something_went_wrong));
            }
        });

    }
}
