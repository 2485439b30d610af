/*
 * Holds typed references to the views of activity_pdf_viewer_all_new: a LinearLayout root, a
 * progress bar inside a loader layout, a back button, a PdfRendererView, a header title and two
 * link texts. inflate builds the layout and passes its root to bind. bind checks all seven
 * children in order and throws on the first one that is missing, so a returned binding never holds
 * a null view.
 */
package com.bralebex.raj_adhyayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralebex.raj_adhyayan.R;
import com.rajat.pdfviewer.PdfRendererView;

@SuppressWarnings("all")
public final class ActivityPdfViewerAllNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar avi;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtLinkAd;

  private ActivityPdfViewerAllNewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar avi,
      @NonNull ImageView goBackBtn, @NonNull LinearLayout loaderLayout,
      @NonNull PdfRendererView pdfView, @NonNull TextView txtHeaderTitle,
      @NonNull TextView txtLink, @NonNull TextView txtLinkAd) {
    this.rootView = rootView;
    this.avi = avi;
    this.goBackBtn = goBackBtn;
    this.loaderLayout = loaderLayout;
    this.pdfView = pdfView;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtLink = txtLink;
    this.txtLinkAd = txtLinkAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerAllNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerAllNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pdf_viewer_all_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerAllNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching and breaks out on a null result. For example, if txt_link
    // is missing, the first five views are found, the sixth lookup fails, and txt_link_ad is never
    // searched. The exception then names txt_link.
    missingId: {
      id = R.id.avi;
      ProgressBar avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      ImageView goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The PdfRendererView type comes from the imported PDF viewer library and is found like the
      // other children.
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txt_link;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txt_link_ad;
      TextView txtLinkAd = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkAd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws if the layout uses another root type.
      return new ActivityPdfViewerAllNewBinding((LinearLayout) rootView, avi, goBackBtn,
          loaderLayout, pdfView, txtHeaderTitle, txtLink, txtLinkAd);
    }
    // Reached only through a break, where id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
