/*
 * Lists other apps. onCreateView finds the RecyclerView and starts one request of type "apps"
 * keyed by the stored app id, under a loader the user cannot cancel. Each reply first dismisses
 * the loader and then stops if the fragment is detached. A body status of 200 shows the data as a
 * vertical list, any other status shows an "Error" toast, and HTTP errors and failed calls show a
 * snackbar.
 */
package com.bralebex.raj_adhyayan.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.ApiServices.APIInterface;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.OtherAppData;
import com.bralebex.raj_adhyayan.ApiServices.Loader;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.adapters.OtherAppsListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherFrag extends Fragment {
    Activity mActivity;
    Context mContext;
    View mView;
    RecyclerView other_apps_recyclerView;
    public OtherFrag() {
        // Required empty public constructor
    }
    public static OtherFrag newInstance() {
        return new OtherFrag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_other, container, false);
        mContext = requireContext();
        mActivity = requireActivity();
        other_apps_recyclerView = mView.findViewById(R.id.other_apps_recyclerView);
        // The context and the RecyclerView are set above first, because the request's Loader and
        // callback use both.
        otherAppDetails();
 return mView;
    }
    private void otherAppDetails() {
        Loader mLoader = new Loader(mContext);
        // The user cannot cancel the loader; only the callbacks below dismiss it, one of which
        // runs per call.
        mLoader.setCancelable(false);
        mLoader.setCanceledOnTouchOutside(false);
        mLoader.show();
        APIInterface apiInterface;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The literal "apps" picks the kind of details requested, and the stored app id comes from
        // preferences.
        Call<OtherAppData> call1 = apiInterface.otherAppDetails("apps", AppData.getString(mContext,AppData.APP_ID));
        call1.enqueue(new Callback<OtherAppData>() {
            @Override
            public void onResponse(Call<OtherAppData> call, Response<OtherAppData> response) {
                mLoader.dismiss();
                // A reply that arrives after the fragment leaves stops here, after the loader is
                // gone but before any view is touched.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    OtherAppData otherAppData = response.body();
                    Log.e("Home", String.valueOf(response.body()));
                    Log.e("Response : ", new Gson().toJson(response.body()));
                    // Only a body status of 200 fills the list; an empty list still counts as
                    // success.
                    if (otherAppData.getStatus() == 200) {
                        OtherAppsListAdapter otherListAdapter = new OtherAppsListAdapter(otherAppData.getData(), requireContext());
                        other_apps_recyclerView.setAdapter(otherListAdapter);
                        // The vertical layout manager is set after the adapter; both are replaced
                        // on each successful reply.
                        other_apps_recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL, false));
                        otherListAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(requireContext(), "Error",Toast.LENGTH_LONG).show();
                    }
                }else {
                    // A non-2xx HTTP code shows the generic error string.
                    showSnackBar(getString(R.string.error_msg));
                }
            }

            @Override
            public void onFailure(Call<OtherAppData> call, Throwable t) {
                mLoader.dismiss();
                if (!isAdded()) return;
                showSnackBar(getString(R.string.something_went_wrong));
            }
        });

    }
    /**
     * Anchors on the activity's content view and needs mActivity, so it only works after
     * onCreateView.
     */
    public void showSnackBar(String msg){
        View rootView = mActivity.findViewById(android.R.id.content);
        Snackbar.make(rootView,msg, Snackbar.LENGTH_SHORT).show();
    }
}
