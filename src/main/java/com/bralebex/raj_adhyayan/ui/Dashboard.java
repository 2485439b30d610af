package com.bralebex.raj_adhyayan.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.databinding.ActivityDashboardBinding;
import com.bralebex.raj_adhyayan.fragments.HomeFrag;
import com.bralebex.raj_adhyayan.fragments.NotificationBottomSheetFrag;
import com.bralebex.raj_adhyayan.fragments.NotificationFrag;
import com.bralebex.raj_adhyayan.fragments.OtherFrag;
import com.bralebex.raj_adhyayan.fragments.ShareFrag;

/**
 * The bottom bar swaps the four tabs into frameLayout. Home comes first; the extra type = 1 (sent
 * by the slider for "other_apps") opens the Other-apps tab. A notification's title, description
 * and image extras, handed on by SplashScreen, open it in a bottom sheet, once.
 */
public class Dashboard extends BaseActivity {
    ActivityDashboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set before any item is selected, so the first selection already loads its tab.
        binding.bottomBar.setOnItemSelectedListener(this::loadFragment);
        // Any other type, or none (0 by default), opens Home.
        if (getIntent().getIntExtra("type", 0) == 1) {
            binding.bottomBar.setSelectedItemId(R.id.btm_other);
        } else {
            binding.bottomBar.setSelectedItemId(R.id.btm_home);
        }

        String title = getIntent().getStringExtra("title");
        // A null savedInstanceState stops a recreated screen, e.g. after rotation, from showing
        // the sheet a second time.
        if (title != null && savedInstanceState == null) {
            new NotificationBottomSheetFrag(title, getIntent().getStringExtra("description"),
                    getIntent().getStringExtra("image"))
                    .show(getSupportFragmentManager(), "notification");
        }
    }

    // R.id values are not constants here, so the tabs are told apart with if, not switch.
    private boolean loadFragment(MenuItem item) {
        Fragment fragment;
        if (item.getItemId() == R.id.btm_notification) {
            fragment = NotificationFrag.newInstance();
        } else if (item.getItemId() == R.id.btm_other) {
            fragment = OtherFrag.newInstance();
        } else if (item.getItemId() == R.id.btm_share) {
            fragment = ShareFrag.newInstance();
        } else {
            fragment = HomeFrag.newInstance();
        }
        // replace, not add, so only one tab fragment sits in frameLayout at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
        // Returning true marks the item as selected in the bar.
        return true;
    }
}
