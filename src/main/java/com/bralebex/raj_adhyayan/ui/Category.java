/*
 * Lists a subcategory's child categories and the PDFs at that level. onCreate shows the name
 * passed in the intent and starts a single request, whose category, subcategory and app ids come
 * from AppData, where earlier screens saved them. A modal progress dialog covers the screen while
 * the call runs, and every outcome dismisses it first. A 200 status fills both lists, another
 * status shows the server's message, and an HTTP error and a failed call each show their own
 * string resource.
 */
package com.bralebex.raj_adhyayan.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.ApiServices.APIInterface;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.ChildCategoryData;
import com.bralebex.raj_adhyayan.ApiServices.Loader;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.adapters.CategoryListAdapter;
import com.bralebex.raj_adhyayan.adapters.PdfListAdapterNew;
import com.bralebex.raj_adhyayan.databinding.ActivityCategoryBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Child categories of the chosen subcategory, and the PDFs that sit at that level.
 */
public class Category extends BaseActivity {
    ActivityCategoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.txtCatTitle.setText(getIntent().getStringExtra("name"));
        childCategory();

        binding.imgBackArrow.setOnClickListener(view -> Category.super.onBackPressed());
    }

    private void childCategory() {
        // Neither back nor a touch outside closes the dialog, so only the two callbacks below end
        // it.
        Loader progressDialog = new Loader(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ChildCategoryData> call = apiInterface.childCategory(AppData.getString(mContext, AppData.CAT_ID), AppData.getString(mContext, AppData.SUB_CAT_ID), AppData.getString(mContext, AppData.APP_ID));

        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so they may touch views.
        call.enqueue(new Callback<ChildCategoryData>() {
            @Override
            public void onResponse(Call<ChildCategoryData> call, Response<ChildCategoryData> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    ChildCategoryData result = response.body();
                    Log.e("Response : ", new Gson().toJson(response.body()));

                    // Example: BrowseTest's empty subcategory answers with another status and the
                    // message "Nothing found in this subcategory", which becomes the snackbar.
                    if (result.getStatus() == 200) {
                        binding.categoryRecyclerview.setAdapter(new CategoryListAdapter(result.getData(), getApplicationContext()));
                        binding.categoryRecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                        // The PDFs at this level come from the reply's separate pdf list, not from
                        // data.
                        binding.pdfRecyclerView.setAdapter(new PdfListAdapterNew(result.getPdf(), getApplicationContext()));
                        binding.pdfRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                    } else {
                        showSnackBar(result.getMessage());
                    }
                } else {
                    // Reached for a non-2xx code, as BrowseTest causes by saving a non-numeric
                    // CAT_ID.
                    showSnackBar(getString(R.string.error_msg));
                }
            }

            @Override
            public void onFailure(Call<ChildCategoryData> call, Throwable t) {
                progressDialog.dismiss();
                showSnackBar(getString(R.string.something_went_wrong));
            }
        });
    }
}
