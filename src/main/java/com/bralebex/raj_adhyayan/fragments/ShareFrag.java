/*
 * Shows the app's description and image and offers a share action. onCreateView finds the views,
 * starts one app-details request keyed by the app field and the stored app id, and wires the share
 * button. The share button works whether or not the request succeeds, because its text does not
 * depend on the reply. A body status of 200 fills the description and loads the image; other
 * outcomes show a toast or a snackbar.
 */
package com.bralebex.raj_adhyayan.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.ApiServices.APIInterface;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.AppDetailData;
import com.bralebex.raj_adhyayan.ApiServices.Loader;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareFrag extends Fragment {
AppCompatButton share_btn;
ImageView app_img;
TextView txt_desc;
    Activity mActivity;
    Context mContext;
    /**
     * Passed as the details request's first argument.
     */
    String app;
    View mView;
    public ShareFrag() {
        // Required empty public constructor
    }
    public static ShareFrag newInstance() {
        return new ShareFrag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_share, container, false);
        mContext = requireContext();
        mActivity = requireActivity();
        share_btn = mView.findViewById(R.id.share_btn);
        txt_desc = mView.findViewById(R.id.txt_desc);
        app_img = mView.findViewById(R.id.app_img);

        // The request is started before the share listener is set. The listener does not wait for
        // the reply, so sharing works even while the loader is up.
        appDetails(app);
        share_btn.setOnClickListener(v -> {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The text is built from the app_name string resource and a fixed store link, never
            // from the server reply.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out "+getString(R.string.app_name)+" Old Paper app at: https://play.google.com/store/apps/details?id=com.example.oldpapers");
            shareIntent.setType("text/plain");
            // A plain ACTION_SEND with type text/plain lets the system offer any app that accepts
            // shared text.
            startActivity(shareIntent);
        });
 return mView;
    }

    private void appDetails(String app) {
        // The loader cannot be cancelled by the user; one of the two callbacks dismisses it.
        Loader mLoader = new Loader(mContext);
        mLoader.setCancelable(false);
        mLoader.setCanceledOnTouchOutside(false);
        mLoader.show();
        APIInterface apiInterface;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<AppDetailData> call1 = apiInterface.appDetails(app, AppData.getString(mContext,AppData.APP_ID));
        call1.enqueue(new Callback<AppDetailData>() {
            @Override
            public void onResponse(Call<AppDetailData> call, Response<AppDetailData> response) {
                mLoader.dismiss();
                // When the fragment is detached, the callback stops after dismissing the loader,
                // so txt_desc and app_img are never touched.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    AppDetailData appDetailData = response.body();
                    Log.e("Home", String.valueOf(response.body()));
                    Log.e("Response : ", new Gson().toJson(response.body()));
                    // This is the body's own status. Only 200 fills the views; any other value
                    // shows an "error" toast and leaves them as inflated.
                    if (appDetailData.getStatus() == 200) {
                        txt_desc.setText(appDetailData.getData().getDescription());
                        // The image file name from the reply is appended to a fixed upload path.
                        // There is no placeholder, so the view stays as inflated until the load
                        // finishes.
                        Glide.with(mContext).load("https://media.example/public/uploads/app/"+appDetailData.getData().getImage())
                               .into(app_img);
                    }else {
                        Toast.makeText(requireContext(), "error",Toast.LENGTH_LONG).show();
                    }
                }else {
                    showSnackBar(getString(R.string.error_msg));
                }
            }

            @Override
            public void onFailure(Call<AppDetailData> call, Throwable t) {
                mLoader.dismiss();
                if (!isAdded()) return;
                showSnackBar(getString(R.string.something_went_wrong));
            }
        });

    }
    /**
     * The snackbar is anchored on the activity's content view. It needs mActivity from
     * onCreateView, and callers check isAdded first.
     */
    public void showSnackBar(String msg){
        View rootView = mActivity.findViewById(android.R.id.content);
        Snackbar.make(rootView,msg, Snackbar.LENGTH_SHORT).show();
    }
}
