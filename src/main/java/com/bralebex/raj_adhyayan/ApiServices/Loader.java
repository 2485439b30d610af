package com.bralebex.raj_adhyayan.ApiServices;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.bralebex.raj_adhyayan.R;

/**
 * Progress dialog shown while a list request is waiting for the server.
 */
public class Loader extends Dialog {

    public Loader(Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_progress);
    }
}
