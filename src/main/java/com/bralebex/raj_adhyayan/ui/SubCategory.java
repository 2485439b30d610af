/*
 * Lists the subcategories of the category whose id is stored in AppData.CAT_ID. onCreate sets the
 * title from the "name" extra and calls subCategory. subCategory shows a loader that cannot be
 * cancelled and requests the list with the stored category and app ids. It then either fills the
 * RecyclerView with a SubCategoryListAdapter or shows a snackbar. Unlike PdfScreen, nothing from
 * the intent goes into the request, so the category id must be saved in AppData before this screen
 * opens.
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
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.SubCategoryData;
import com.bralebex.raj_adhyayan.ApiServices.Loader;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.adapters.SubCategoryListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategory extends BaseActivity {
    RecyclerView sub_cat_recyclerview;
    TextView txt_cat_title;
    ImageView img_back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        sub_cat_recyclerview = findViewById(R.id.sub_cat_recyclerview);
        img_back_arrow = findViewById(R.id.img_back_arrow);
        txt_cat_title = findViewById(R.id.txt_cat_title);

        txt_cat_title.setText(getIntent().getStringExtra("name"));
        // The request is enqueued before the back listener is set; this order is harmless because
        // the reply always arrives later, on the main thread.
        subCategory();

        img_back_arrow.setOnClickListener(view -> SubCategory.super.onBackPressed());
    }

    private void subCategory() {
        // The user cannot cancel this loader, so both callbacks must dismiss it or the screen
        // stays blocked.
        Loader progressDialog = new Loader(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Arguments go in the order category id, app id, to match the parameters of subCategory in
        // APIInterface.
        Call<SubCategoryData> call = apiInterface.subCategory(AppData.getString(mContext, AppData.CAT_ID), AppData.getString(mContext, AppData.APP_ID));

        call.enqueue(new Callback<SubCategoryData>() {
            @Override
            public void onResponse(Call<SubCategoryData> call, Response<SubCategoryData> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Kept local, unlike PdfScreen, because nothing outside this callback reads
                    // it.
                    SubCategoryData result = response.body();
                    Log.e("Home", String.valueOf(response.body()));
                    Log.e("Response : ", new Gson().toJson(response.body()));

                    // The status field inside the body is checked separately from HTTP success;
                    // any value other than 200 shows the server's message.
                    if (result.getStatus() == 200) {
                        SubCategoryListAdapter subCategoryListAdapter = new SubCategoryListAdapter(result.getData(), getApplicationContext());
                        sub_cat_recyclerview.setAdapter(subCategoryListAdapter);
                        sub_cat_recyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                        subCategoryListAdapter.notifyDataSetChanged();

                    } else {
                        showSnackBar(result.getMessage());
                    }
                } else {
                    // A non-2xx HTTP reply gets the generic error_msg.
                    showSnackBar(getString(R.string.error_msg));
                }
            }

            @Override
            public void onFailure(Call<SubCategoryData> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Network and parsing failures show something_went_wrong after the loader has been
                // dismissed.
                showSnackBar(getString(R.string.something_went_wrong));
            }
        });
    }
}
