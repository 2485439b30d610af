/*
 * A RecyclerView adapter that lists other apps with a title, description and image; a row's button
 * opens that app's link. The button checks the link at tap time. A non-null link containing "http"
 * opens through ACTION_VIEW, and anything else, including null, shows a "Link Not Found!" toast.
 * Images come from a fixed app-upload folder through Glide, with the notification icon as the
 * placeholder.
 */
package com.bralebex.raj_adhyayan.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.OtherAppData;
import com.bralebex.raj_adhyayan.R;

import java.util.List;

public class OtherAppsListAdapter extends RecyclerView.Adapter<OtherAppsListAdapter.ViewHolder> {

    List<OtherAppData.Datum> list;
    Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder{
        AppCompatButton btn_check;
        TextView txt_title, txt_message;
        ImageView notification_img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btn_check = itemView.findViewById(R.id.btn_check);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_message = itemView.findViewById(R.id.txt_message);
            notification_img = itemView.findViewById(R.id.notification_img);
        }
    }

    /**
     * A Context is the only dependency: it starts activities, shows toasts and scopes the Glide
     * loads.
     */
    public OtherAppsListAdapter(List<OtherAppData.Datum> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_apps_row_layout,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String link = list.get(position).getLinks();

                // The null check comes first, so contains is never called on null. The toast
                // covers both a missing link and a link without "http".
                if (link != null && (link.contains("http") || link.contains("https"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    mContext.startActivity(intent);
                }else{
                    Toast.makeText(mContext, "Link Not Found!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        holder.txt_title.setText(list.get(position).getTitle());

        holder.txt_message.setText(list.get(position).getDescription());

        // The image name is added to the folder path; for example, "app1.png" loads from the
        // uploads/app folder.
        Glide.with(mContext).load("https://content.example/public/uploads/app/"
                + list.get(position).getImage())
                .placeholder(R.drawable.notifications_icon)
                .into(holder.notification_img);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
