/*
 * A ViewPager adapter that turns slider items into image pages. Tapping a page's image opens its
 * link externally, opens Dashboard, or shows a toast. instantiateItem inflates a page, adds it to
 * the container itself and returns that view as the page key. destroyItem removes that same view,
 * and isViewFromObject matches the two by identity, so all three methods depend on the view itself
 * being returned and removed.
 */
package com.bralebex.raj_adhyayan.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.SliderData;
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.ui.Dashboard;

import java.util.List;

public class OtherSliderListAdapter extends PagerAdapter {

    private Activity activity;
    private List<SliderData.Datum> slider_list;
    String path;

    public OtherSliderListAdapter(Activity activity, List<SliderData.Datum> slider_list, String path) {
        this.activity = activity;
        this.slider_list = slider_list;
        this.path = path;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.other_layout, container, false);

        ImageView im_slider = view.findViewById(R.id.im_slider);

        // Links are tried in order. One containing "http" opens in an external viewer, the exact
        // value "other_apps" opens Dashboard with type 1, and anything else, including null, shows
        // a toast.
        im_slider.setOnClickListener(view1 -> {
            String link = slider_list.get(position).getLink();
            if (link != null && (link.contains("http") || link.contains("https"))) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));

                activity.startActivity(intent);  //Opening link in default browser
            } else if ("other_apps".equals(link)) {
                activity.startActivity(
                        new Intent(activity, Dashboard.class)
                                .putExtra("type", 1)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                Toast.makeText(activity, "Link Not Found!", Toast.LENGTH_SHORT).show();
            }
        });

        Glide.with(activity).load("https://content.example/public/uploads/slider/"
                + slider_list.get(position).getImage())
                .into(im_slider);

        // The page has to be attached to the container here; returning it without addView would
        // leave the pager with nothing shown.
        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        return slider_list.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
