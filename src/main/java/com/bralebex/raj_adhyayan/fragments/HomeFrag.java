/*
 * Builds the home screen by starting three separate asynchronous requests, each keyed by the app
 * id stored in AppData: slider items, categories and app details. Slider items fill a horizontal
 * list and categories fill a two-column staggered grid. App details wire the Telegram and WhatsApp
 * buttons and may show an update dialog. Only the category request shows a blocking loader.
 * Replies can land in any order, and every callback returns early once the fragment is no longer
 * added, so no view is touched after it leaves. HTTP errors and failed calls show a snackbar.
 */
package com.bralebex.raj_adhyayan.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.ApiServices.APIInterface;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.AppDetailData;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.CategoryData;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.SliderData;
import com.bralebex.raj_adhyayan.ApiServices.Loader;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.adapters.HomeListAdapter;
import com.bralebex.raj_adhyayan.adapters.OtherSliderListAdapter;
import com.bralebex.raj_adhyayan.adapters.SliderListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFrag extends Fragment {
    /**
     * Set in onCreateView and used afterwards by showSnackBar and by the adapters built in the
     * callbacks.
     */
    Activity mActivity;
    Context mContext;
    View mView;
    RecyclerView other_viewPager;
    RecyclerView home_recyclerView;
    String name;
    LinearLayout dots_layout;
    int currentPosition = 0;
    LinearLayout btn_whatsapp, btn_telegram;
    OtherSliderListAdapter otherSliderListAdapter;

    public HomeFrag() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so every instance starts out the same and all of its content comes from
     * the requests.
     */
    public static HomeFrag newInstance() {
        return new HomeFrag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_home, container, false);
        // The context and activity are cached before the requests start, because the Loader and
        // the callbacks read them. requireActivity and requireContext throw if the fragment is not
        // attached, but onCreateView only runs while it is attached.
        mActivity = requireActivity();
        mContext = requireContext();
        home_recyclerView = mView.findViewById(R.id.home_recyclerView);
        other_viewPager = mView.findViewById(R.id.other_viewPager);
        dots_layout = mView.findViewById(R.id.dots_layout);
        btn_telegram = mView.findViewById(R.id.btn_telegram);
        btn_whatsapp = mView.findViewById(R.id.btn_whatsapp);
        // The three requests are queued one after another without waiting on each other. The views
        // are looked up first because the callbacks write into them.
        sliderData();
        category(name);
        appInfo();
        return mView;

    }

    private void category(String name) {
        // The loader cannot be cancelled by a tap or the back key. It goes away only when a
        // callback dismisses it, and Retrofit calls exactly one of onResponse or onFailure per
        // call.
        Loader mLoader = new Loader(mContext);
        mLoader.setCancelable(false);
        mLoader.setCanceledOnTouchOutside(false);
        mLoader.show();
        APIInterface apiInterface;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The first argument is the name field, and the second is the app id read from stored
        // preferences.
        Call<CategoryData> call1 = apiInterface.category(name, AppData.getString(mContext, AppData.APP_ID));
        call1.enqueue(new Callback<CategoryData>() {
            @Override
            public void onResponse(Call<CategoryData> call, Response<CategoryData> response) {
                // Dismissed before any check so the loader never outlives a reply, whatever its
                // status; a reply after the fragment has left the screen changes nothing else.
                mLoader.dismiss();
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    CategoryData homeListData = response.body();
                    Log.e("Home", String.valueOf(response.body()));
                    Log.e("Response : ", new Gson().toJson(response.body()));
                    // This is the status field inside the body, separate from the HTTP code. A
                    // successful reply with any other status leaves the grid empty and shows no
                    // message.
                    if (homeListData.getStatus() == 200) {
                        HomeListAdapter homeListAdapter = new HomeListAdapter(homeListData.getData(), mContext, mActivity);
                        home_recyclerView.setAdapter(homeListAdapter);
                        // Two spans in vertical orientation, so items flow down in two columns of
                        // uneven height.
                        home_recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        homeListAdapter.notifyDataSetChanged();
                    }
                } else {
                    showSnackBar(getString(R.string.error_msg));
                }
            }

            @Override
            public void onFailure(Call<CategoryData> call, Throwable t) {
                if (mLoader != null)
                    mLoader.dismiss();
                if (!isAdded()) return;
                showSnackBar(getString(R.string.something_went_wrong));
            }
        });
    }


    /**
     * The snackbar is anchored on the activity's content view. Because it needs mActivity, it only
     * works after onCreateView, and each caller checks isAdded before calling it.
     */
    public void showSnackBar(String msg) {
        View rootView = mActivity.findViewById(android.R.id.content);
        Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Runs without a loader, so the screen stays usable while the "app" details are fetched.
     */
    private void appInfo() {

        APIInterface apiInterface;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<AppDetailData> call1 = apiInterface.appDetails("app", AppData.getString(mContext, AppData.APP_ID));
        call1.enqueue(new Callback<AppDetailData>() {
            @Override
            public void onResponse(Call<AppDetailData> call, Response<AppDetailData> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    AppDetailData appDetailData = response.body();
                    Log.e("Home", String.valueOf(response.body()));
                    Log.e("Response : ", new Gson().toJson(response.body()));
                    if (appDetailData.getStatus() == 200) {
                        // The listeners capture this reply's data, so each tap reads these links.
                        // Until a successful reply arrives, no listener is set here and the
                        // buttons do nothing.
                        btn_telegram.setOnClickListener(v -> {
                            // A null link shows a "Link Expired" toast instead of opening
                            // anything.
                            if (appDetailData.getData().getTelegram() != null) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(appDetailData.getData().getTelegram()));
                                startActivity(intent);
                            } else {
                                Toast.makeText(mContext, "Link Expired", Toast.LENGTH_SHORT).show();
                            }

                        });
                        btn_whatsapp.setOnClickListener(v -> {
                            if (appDetailData.getData().getWhatsapp() != null) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(appDetailData.getData().getWhatsapp()));
                                startActivity(intent);
                            } else {
                                Toast.makeText(mContext, "Link Expired", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // A null or empty server version skips the update check entirely.
                        if (appDetailData.getData().getApp_version() != null && !appDetailData.getData().getApp_version().equals("")) {
                            try {
                                // A server version of 0 disables the prompt. Any other value is
                                // compared part by part, so "1.10" counts as higher than "1.9".
                                if (!(compareVersions(appDetailData.getData().getApp_version(), "0") == 0)) {
                                    String version = null;
                                    try {
                                        // Reads the installed package's versionName, which is
                                        // compared part by part with the server version.
                                        PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                                        version = packageInfo.versionName;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        throw new RuntimeException(e);
                                    }
                                    // versionName is compared the same way, so "1.2.3" is read too.
                                    if (compareVersions(appDetailData.getData().getApp_version(), version) > 0) {
                                        // The force_update flag from the reply decides whether the
                                        // dialog can be dismissed.
                                        showAppUpdatePopup(appDetailData.getData().getForce_update());
                                    }
                                }

                            } catch (NumberFormatException nfe) {
                                throw new RuntimeException(nfe);
                            }
                        }

                    } else {
                        // A successful HTTP reply whose body status is not 200 shows a toast
                        // rather than the snackbar.
                        Toast.makeText(requireContext(), "error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    showSnackBar(getString(R.string.error_msg));
                }
            }

            @Override
            public void onFailure(Call<AppDetailData> call, Throwable t) {
                if (!isAdded()) return;
                showSnackBar(getString(R.string.something_went_wrong));
            }
        });


    }

    /**
     * Compares two dotted versions number by number, a missing part counting as 0.
     */
    private static int compareVersions(String a, String b) {
        // The dot is escaped because split takes a regular expression. Java's split drops trailing
        // empty strings, so "1.2." reads as "1.2".
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A side with fewer parts supplies 0. A part that is not a plain integer, such as "2b"
            // or the empty part in "1..2", makes parseInt throw NumberFormatException.
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0,
                    i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            // The first part that differs decides the result, so later parts are never parsed.
            // "3.x" against "2.0" returns positive before "x" is read.
            if (d != 0) return d;
        }
        return 0;
    }

    /**
     * force_update is unboxed in the comparison, so it must not be null. A value of 1 makes the
     * dialog mandatory, and any other value lets the user close it.
     */
    private void showAppUpdatePopup(Integer force_update) {
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_layout);

        ImageView closeButton = dialog.findViewById(R.id.close_dialog);
        TextView dialogText = dialog.findViewById(R.id.dialog_text);
        TextView dismissButton = dialog.findViewById(R.id.dismiss_dialog);

        if (force_update == 1) {
            // With cancel turned off and the close icon hidden, neither the back key, an outside
            // tap nor the icon can close the dialog. The update button does not dismiss it either,
            // so it stays up when the user returns.
            dialog.setCancelable(false);
            closeButton.setVisibility(View.GONE);
        } else {
            dialog.setCancelable(true);
            closeButton.setVisibility(View.VISIBLE);
        }

        dialogText.setText("App Update Alert!!!\n\nNew version of application is now available on play store. Please update the application!");
        dismissButton.setText("Update App");

        dismissButton.setOnClickListener(v -> {
            final String appPackageName = mContext.getPackageName();
            try {
                // The store app's market scheme is tried first. If no activity handles it,
                // ActivityNotFoundException triggers the web store page instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        // Closing only dismisses the dialog; nothing is stored, so the check runs again on the
        // next appInfo reply.
        closeButton.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    // Loads the slider items shown at the top
    private void sliderData() {

        APIInterface apiInterface;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The literal "1" is sent as the first argument, along with the stored app id.
        Call<SliderData> call1 = apiInterface.getSliderData("1", AppData.getString(mContext, AppData.APP_ID));
        call1.enqueue(new Callback<SliderData>() {
            @Override
            public void onResponse(Call<SliderData> call, Response<SliderData> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    SliderData sliderData = response.body();
                    Log.e("Home", String.valueOf(response.body()));
                    Log.e("Response : ", new Gson().toJson(response.body()));
                    // Any other body status leaves the slider empty and shows no message.
                    if (sliderData.getStatus() == 200) {
                        SliderListAdapter sliderListAdapter = new SliderListAdapter(sliderData.getData(), mContext, mActivity);
                        other_viewPager.setAdapter(sliderListAdapter);
                        // A horizontal LinearLayoutManager makes the slider scroll sideways, one
                        // row high.
                        other_viewPager.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                        sliderListAdapter.notifyDataSetChanged();
                    }
                } else {
                    showSnackBar(getString(R.string.error_msg));
                }
            }

            @Override
            public void onFailure(Call<SliderData> call, Throwable t) {
                if (!isAdded()) return;
                showSnackBar(getString(R.string.something_went_wrong));
            }
        });


    }

    /**
     * Rebuilds the indicator row from scratch. The old dots are removed first, so repeated calls
     * do not pile up. With totalItem 0 the row stays empty. Otherwise getCurrentItem must lie
     * between 0 and totalItem - 1, or indexing throws. Example: (2, 4) gives four dots with the
     * third one highlighted.
     */
    private void addBottomDots(int getCurrentItem, int totalItem) {
        TextView[] dots = new TextView[totalItem];
        dots_layout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(mContext);
            // Html.fromHtml turns the entity into a single glyph used as the dot.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(45);
            dots[i].setPadding(30, 0, 30, 0);
            dots[i].setTextColor(Color.parseColor("#757575"));
            dots_layout.addView(dots[i]);
        }
        // Every dot starts in the unselected color; only the current one is recolored afterwards.
        if (dots.length > 0)
            dots[getCurrentItem].setTextColor(Color.parseColor("#e59857"));
    }
}
