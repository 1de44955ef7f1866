package com.elrelin.ledsms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;

/**
 * Binds an already inflated loading layout; there is no inflate(), so callers supply a FrameLayout
 * root.
 */
public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProgressbar;

  @NonNull
  public final ProgressBar progressbar;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProgressbar, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.flProgressbar = flProgressbar;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Both lookups run in order; the first missing one breaks out with its id.
    missingId: {
      id = R.id.flProgressbar;
      FrameLayout flProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressbar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; flProgressbar is a separate child
      // FrameLayout, not the root.
      return new LayoutLoadingBinding((FrameLayout) rootView, flProgressbar, progressbar);
    }
    // id holds the id of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
