/*
 * Shows the notification list. onCreateView finds the RecyclerView and starts one request for
 * notifications keyed by the stored app id, under a loader the user cannot cancel. A body status
 * of 200 installs a new adapter in a vertical list, and any other status shows an "error" toast.
 * HTTP errors and failed calls show a snackbar. Once the fragment is detached, a callback only
 * dismisses the loader.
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
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.NotificationData;
import com.bralebex.raj_adhyayan.ApiServices.Loader;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.adapters.NotificationListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFrag extends Fragment {
    Activity mActivity;
    Context mContext;
    View mView;
    String notifications;
    RecyclerView notification_recyclerView;

    public NotificationFrag() {
        // Required empty public constructor
    }
    public static NotificationFrag newInstance() {
        return new NotificationFrag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_notification, container, false);

        // mContext must be set before notification() runs, because the Loader and the stored app
        // id are both read through it.
        mContext =requireContext();
        mActivity = requireActivity();
        notification_recyclerView = mView.findViewById(R.id.notification_recyclerView);
        // The notifications field is passed as the request's first argument.
        notification(notifications);
        return mView;
    }
    private void notification(String notifications) {
        Loader mLoader = new Loader(mContext);
        // The loader cannot be cancelled by the user. Retrofit calls exactly one of onResponse or
        // onFailure per call, so the loader is dismissed exactly once.
        mLoader.setCancelable(false);
        mLoader.setCanceledOnTouchOutside(false);
        mLoader.show();
        APIInterface apiInterface;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<NotificationData> call1 = apiInterface.notification(notifications, AppData.getString(mContext,AppData.APP_ID));
        call1.enqueue(new Callback<NotificationData>() {
            @Override
            public void onResponse(Call<NotificationData> call, Response<NotificationData> response) {
                // The loader is dismissed first on both reply and failure, so it cannot stay on
                // screen; a reply after the fragment has left the screen changes nothing else.
                mLoader.dismiss();
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    NotificationData notification = response.body();
                    Log.e("Home", String.valueOf(response.body()));
                    Log.e("Response : ", new Gson().toJson(response.body()));

                    // This checks the status inside the body, not the HTTP code, which was already
                    // checked above.
                    if (notification.getStatus() == 200) {
                        // requireContext is safe to call here because isAdded was checked above.
                        NotificationListAdapter notificationListAdapter = new NotificationListAdapter(notification.getData(), requireContext());
                        notification_recyclerView.setAdapter(notificationListAdapter);
                        // A new vertical layout manager is set on every successful reply, together
                        // with the new adapter.
                        notification_recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL, false));
                        notificationListAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(requireContext(), "error",Toast.LENGTH_LONG).show();
                    }
                }else {
                    showSnackBar(getString(R.string.error_msg));
                }
            }

            @Override
            public void onFailure(Call<NotificationData> call, Throwable t) {
                // The loader is dismissed before the isAdded check, so it also closes when the
                // fragment is already gone.
                mLoader.dismiss();
                if (!isAdded()) return;
                showSnackBar(getString(R.string.something_went_wrong));
            }
        });

    }
    /**
     * The snackbar is anchored on the activity's content view. It relies on mActivity from
     * onCreateView, and callers check isAdded first.
     */
    public void showSnackBar(String msg){
        View rootView = mActivity.findViewById(android.R.id.content);
        Snackbar.make(rootView,msg, Snackbar.LENGTH_SHORT).show();
    }
}
