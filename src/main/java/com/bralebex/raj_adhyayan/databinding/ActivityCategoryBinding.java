/*
 * Holds typed references to the views of activity_category: a LinearLayout root, two
 * RecyclerViews, a back-arrow image and a title text. inflate builds the layout and passes its
 * root to bind. bind finds each required child by id and throws as soon as one is missing, so a
 * returned binding has every field set.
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
public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerview;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final TextView txtCatTitle;

  private ActivityCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerview, @NonNull ImageView imgBackArrow,
      @NonNull RecyclerView pdfRecyclerView, @NonNull TextView txtCatTitle) {
    this.rootView = rootView;
    this.categoryRecyclerview = categoryRecyclerview;
    this.imgBackArrow = imgBackArrow;
    this.pdfRecyclerView = pdfRecyclerView;
    this.txtCatTitle = txtCatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always gets the layout's own root. When
    // attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each search, id is set to the view being looked for. A null result breaks out of this
    // block, and the code below uses that id to name the missing view. For example, if
    // img_back_arrow is absent, the first RecyclerView is found, id is set to img_back_arrow, and
    // the exception names that id.
    missingId: {
      id = R.id.category_recyclerview;
      RecyclerView categoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerview == null) {
        break missingId;
      }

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

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCategoryBinding((LinearLayout) rootView, categoryRecyclerview,
          imgBackArrow, pdfRecyclerView, txtCatTitle);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
