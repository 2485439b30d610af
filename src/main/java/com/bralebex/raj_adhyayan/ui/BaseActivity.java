package com.bralebex.raj_adhyayan.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Base of the screens: mContext is the activity itself, and the two ways a screen shows a message.
 */
public class BaseActivity extends AppCompatActivity {
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, so mContext is null until a subclass has called super.onCreate.
        mContext = this;
    }

    public void showSnackBar(String msg) {
        // android.R.id.content is the frame that holds the screen's layout; the snackbar anchors
        // on it.
        View rootView = findViewById(android.R.id.content);
        Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Safe to call from a background thread: the toast is shown on the UI thread.
     */
    public void toast(String msg) {
        runOnUiThread(() -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show());
    }
}
