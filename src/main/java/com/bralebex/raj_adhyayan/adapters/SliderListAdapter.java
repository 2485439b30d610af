/*
 * Shows slider images in a RecyclerView. Each image is loaded with Glide from a fixed base address
 * plus the item's image name, into a row sized to a 2:1 box that is 80% of the screen width. A tap
 * opens the item's link: a value containing "http" goes to an ACTION_VIEW intent, the value
 * "other_apps" opens Dashboard with type 1, and anything else shows a toast. Both a Context and an
 * Activity are needed, because the width is read from the activity's window display on every bind.
 */
package com.bralebex.raj_adhyayan.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.SliderData;
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.ui.Dashboard;

import java.util.List;

public class SliderListAdapter extends RecyclerView.Adapter<SliderListAdapter.ViewHolder> {

    List<SliderData.Datum> list;
    Context mContext;
    Activity mActivity;

   /**
    * mActivity must be non-null, because every bind reads its window manager to size the row.
    */
   public SliderListAdapter(List<SliderData.Datum> list, Context context, Activity mActivity) {
        super();
        this.list = list;
        this.mContext = context;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
       View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.other_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Open the slide's web link, or the other-apps screen
          holder.im_slider.setOnClickListener(v -> {
              // The link is read again from the list at tap time, using the position captured when
              // the row was bound.
              String path = list.get(position).getLink();
              // Any link containing "http" counts as a web link, which already covers "https"; the
              // link is handed to an ACTION_VIEW intent. A slide without a link gets the toast.
              if(path != null && ((path.contains("http")) || (path.contains("https")))) {
                  Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse(path));
                  mContext.startActivity(intent);
              }
              else if ("other_apps".equals(path))
              {
                  // Dashboard receives the int extra "type" with value 1; FLAG_ACTIVITY_NEW_TASK
                  // allows mContext to be a non-Activity context.
                  mContext.startActivity(new Intent(mContext,
                          Dashboard.class).putExtra("type",1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
              }
              else {
                  Toast.makeText(mContext, "Link Not Found!", Toast.LENGTH_SHORT).show();
              }
          });

        // The image name is appended to the base address. Glide loads it asynchronously into
        // im_slider, replacing whatever the recycled holder showed before.
        Glide.with(mContext)
                .load("https://app-content.example/public/uploads/slider/"+list.get(position).getImage())
                .into(holder.im_slider);

        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics are filled from the activity's default display on each bind, not cached.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // 80% of the screen width
        int width = metrics.widthPixels / 100 * 80;




        // The width is widthPixels / 100 * 80, with integer division first. For example, 1080
        // gives 10, then 800, and 1085 also gives 800. Here the row becomes 800 by 400 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                width, width / 2);

        // The margins are raw pixels: 10 left and right, 20 top and 0 bottom.
        layoutParams.setMargins(10, 20, 10, 0);

        // New params are set on every bind, so any size given in the row XML is overridden.
        holder.row_layout.setLayoutParams(layoutParams);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
       ImageView im_slider;
        LinearLayout row_layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            im_slider = itemView.findViewById(R.id.im_slider);

            row_layout = itemView.findViewById(R.id.row_layout);

           }
    }
}
