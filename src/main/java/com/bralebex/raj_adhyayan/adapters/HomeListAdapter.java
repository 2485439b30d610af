/*
 * A RecyclerView adapter for top-level categories. Each row shows a name, an optional icon and a
 * card tinted with the category's colour, and a tap opens the SubCategory screen. Before starting
 * that screen, the tap writes the category id to CAT_ID and the category's other link to TEST_LINK
 * in AppData. When there is no link it writes an empty string, so a link from an earlier tap never
 * remains. Icons load from a fixed upload folder: .svg files go through a vector loader bound to
 * the Activity, and all others through Glide.
 */
package com.bralebex.raj_adhyayan.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.CategoryData;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.ui.SubCategory;

import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.ViewHolder> {

    Context mContext;
    List<CategoryData.Datum> list;
    Activity mActivity;

    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout linearLayout_root;
        ImageView cat_img;
        TextView cat_name;
        CardView card_bg_color;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayout_root = itemView.findViewById(R.id.linearLayout_root);
            cat_name = itemView.findViewById(R.id.cat_name);
            cat_img = itemView.findViewById(R.id.cat_img);
            card_bg_color = itemView.findViewById(R.id.card_bg_color);
        }
    }

    /**
     * The Activity is kept apart from the Context because the SVG loader takes an Activity.
     */
    public HomeListAdapter(List<CategoryData.Datum> list, Context context, Activity activity) {
        this.list = list;
        this.mContext = context;
        this.mActivity = activity;

    }

    @NonNull
    @Override
    public HomeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_row_layout, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeListAdapter.ViewHolder holder, int position) {

        CategoryData.Datum data = list.get(position);

        holder.linearLayout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               AppData.Save(mContext,AppData.CAT_ID,data.getId().toString());

               if(data.getOtherlink() != null){
                   AppData.Save(mContext,AppData.TEST_LINK,list.get(position).getOtherlink());
               }else{
                   AppData.Save(mContext,AppData.TEST_LINK,"");
               }

               // The id goes both into preferences and into the cat_id extra. The new-task flag is
               // needed because startActivity is called on a plain Context.
               mContext.startActivity(new Intent(mContext.getApplicationContext(), SubCategory.class)
               .putExtra("cat_id",data.getId().toString())
                       .putExtra("name", data.getCategoryName())
               .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        holder.cat_name.setText(data.getCategoryName());

        // A null icon hides the image with GONE, so the name can use the freed space. Any non-null
        // value is loaded, even one that does not look like an image name.
        if(data.getCategoryIcon() != null){
            holder.cat_img.setVisibility(View.VISIBLE);
            // This is a substring match anywhere in the name, so "a.svg" and "a.svgz" both take
            // the vector path.
            if(data.getCategoryIcon().contains(".svg")){
                GlideToVectorYou.justLoadImage(mActivity,
                        Uri.parse("https://content.example/public/uploads/category/"
                                + data.getCategoryIcon()), holder.cat_img);
            }else{
                Glide.with(mContext).load("https://content.example/public/uploads/category/"
                        + data.getCategoryIcon())
                        .into(holder.cat_img);
            }
        }else{
            // The other branch makes a recycled row's image visible again.
            holder.cat_img.setVisibility(View.GONE);
        }

        // parseColor takes a form such as "#RRGGBB" or "#AARRGGBB"; for example, "#FF5722" gives
        // an opaque orange card. The colour is set on every bind, so a recycled card never keeps
        // the previous row's tint.
        holder.card_bg_color.setCardBackgroundColor(Color.parseColor(data.getBgColor()));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
