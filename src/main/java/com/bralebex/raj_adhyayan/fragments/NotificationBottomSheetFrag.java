package com.bralebex.raj_adhyayan.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bralebex.raj_adhyayan.R;

/**
 * Bottom sheet showing one notification. Its title, description and image are kept as arguments,
 * so that a sheet that the system makes again shows them too.
 */
public class NotificationBottomSheetFrag extends BottomSheetDialogFragment {
    String title,description,image;
    Activity mActivity;
    Context mContext;
    View mView;
    TextView txt_message,txt_title;
    ImageView notification_img;

    public NotificationBottomSheetFrag() {
    }

    // Constructor to accept the title, description and image
    public NotificationBottomSheetFrag(String title, String description, String img) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putString("image", img);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title = requireArguments().getString("title");
        this.description = requireArguments().getString("description");
        this.image = requireArguments().getString("image");
        // Set the style for the bottom sheet
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for the fragment
        mView = inflater.inflate(R.layout.fragment_notification_bottom_sheet, container, false);

        mContext = requireContext();
        mActivity = requireActivity();
        notification_img = mView.findViewById(R.id.notification_img);
        txt_message = mView.findViewById(R.id.txt_message);
        txt_title = mView.findViewById(R.id.txt_title);

        // Set the title and description to the respective TextViews
        txt_title.setText(title);
        txt_message.setText(description);
        // image is a file name appended to the category upload path. The placeholder shows while
        // it loads and also if the load fails.
        Glide.with(mContext).load("https://media.example/public/uploads/category/" + image)
                .placeholder(R.drawable.notifications_icon).into(notification_img);

        return mView;
    }
}
