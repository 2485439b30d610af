/*
 * A RecyclerView adapter that renders notifications with a relative timestamp, title, description
 * and image, and opens a row's link in an external viewer when tapped. Each bind parses the
 * server's creation time as a UTC ISO-8601 string and turns it into text such as "5 minutes ago",
 * measured against the device clock. A tap acts only when the link is non-null: a link containing
 * "http" opens, any other link shows a toast, and a null link does nothing.
 */
package com.bralebex.raj_adhyayan.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.NotificationData;
import com.bralebex.raj_adhyayan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    List<NotificationData.Datum> list;
    Context mContext;

    Activity mActivity;
    FragmentManager fragmentManager;

    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout linearLayout;
        TextView txt_time, txt_title, txt_message;
        ImageView notification_img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_message = itemView.findViewById(R.id.txt_message);
            notification_img = itemView.findViewById(R.id.notification_img);
        }
    }

    public NotificationListAdapter(List<NotificationData.Datum> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notifications_row_layout,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationData.Datum data = list.get(position);

        // A new formatter is built on every bind. The 'Z' is matched as literal text, so the GMT
        // zone has to be set explicitly, or the time would be read in the device's zone. For
        // example, a value ending in T10:30:00.000Z is read as 10:30 UTC.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {

            // MINUTE_IN_MILLIS is the smallest unit reported, so anything less than a minute old
            // reads in minutes rather than seconds.
            CharSequence ago =
                    DateUtils.getRelativeTimeSpanString(Objects.requireNonNull(inputFormat.parse(data.getCreatedAt())).getTime(),
                            System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);

            holder.txt_time.setText(ago);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.linearLayout.setOnClickListener(view -> {

            if(list.get(position).getOtherlink() != null){

                String link = list.get(position).getOtherlink();

                // This is a substring test anywhere in the link, so a link with no "http" in it,
                // such as a bare host name, reaches the toast.
                if (link.contains("http") || link.contains("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    // ACTION_VIEW hands the URI to whichever app the system resolves for it.
                    mContext.startActivity(intent);
                }else{
                    Toast.makeText(mContext, "Link Not Found!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.txt_title.setText(data.getTitle());

        holder.txt_message.setText(data.getDescription());

        // The placeholder shows until Glide finishes loading. Glide clears any earlier request on
        // the same view, so a recycled row does not show the old image once the new load starts.
        Glide.with(mContext).load("https://content.example/public/uploads/category/"
                + data.getImage())
                .placeholder(R.drawable.notifications_icon)
                .into(holder.notification_img);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
