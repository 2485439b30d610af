/*
 * Holds typed references to the views of activity_pdf_screen: a LinearLayout root, a back-arrow
 * image, a PDF RecyclerView and a title text. inflate builds the layout and passes its root to
 * bind. bind finds the three children in a fixed order and throws on the first one that is absent,
 * so every field of a returned binding is set.
 */
package com.bralebex.raj_adhyayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralebex.raj_adhyayan.R;

@SuppressWarnings("all")
public final class ActivityPdfScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final TextView txtCatTitle;

  private ActivityPdfScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBackArrow,
      @NonNull RecyclerView pdfRecyclerView, @NonNull TextView txtCatTitle) {
    this.rootView = rootView;
    this.imgBackArrow = imgBackArrow;
    this.pdfRecyclerView = pdfRecyclerView;
    this.txtCatTitle = txtCatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent afterwards only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is the back arrow, then the list, then the title. If pdf_recyclerView is
    // absent, the arrow is found, the search stops at the list, and the title is never looked up.
    // The exception then names pdf_recyclerView.
    missingId: {
      id = R.id.img_back_arrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.pdf_recyclerView;
      RecyclerView pdfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_cat_title;
      TextView txtCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCatTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPdfScreenBinding((LinearLayout) rootView, imgBackArrow, pdfRecyclerView,
          txtCatTitle);
    }
    // id holds the view whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
