package com.elrelin.ledsms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.QkTextView;

/**
 * Holds typed references to the views of a loading-message layout whose root is a
 * ConstraintLayout; every field is resolved once in bind and never changes.
 */
public final class LayoutLoadingMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final QkTextView tvMessageApply;

  private LayoutLoadingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProgressbar, @NonNull ProgressBar progressbar,
      @NonNull QkTextView tvMessageApply) {
    this.rootView = rootView;
    this.llProgressbar = llProgressbar;
    this.progressbar = progressbar;
    this.tvMessageApply = tvMessageApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child by ID in order and fails on the first one absent, so the error
   * names exactly one missing ID.
   */
  @NonNull
  public static LayoutLoadingMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llProgressbar;
      LinearLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvMessageApply;
      QkTextView tvMessageApply = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageApply == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutLoadingMessageBinding((ConstraintLayout) rootView, llProgressbar,
          progressbar, tvMessageApply);
    }
    // id still holds the ID of the lookup that failed, because it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
