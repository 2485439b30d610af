/*
 * Untitled progress dialog on the dialog_custom_progress_new layout; the title feature has to be
 * requested before the content view is set.
 */
package com.bralebex.raj_adhyayan.ApiServices;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.bralebex.raj_adhyayan.R;

/**
 * Progress dialog of the PDF viewers.
 */
public class LoaderNew extends Dialog {

    public LoaderNew(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_progress_new);
    }
}
