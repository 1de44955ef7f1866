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
 * Same view set and IDs as the loading-message binding, but bound to its own layout; both expect a
 * ConstraintLayout root.
 */
public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final QkTextView tvMessageApply;

  private LayoutProgressBarBinding(@NonNull ConstraintLayout rootView,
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
   * Returns a binding only when all three children exist; otherwise throws naming the first
   * missing ID.
   */
  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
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

      return new LayoutProgressBarBinding((ConstraintLayout) rootView, llProgressbar, progressbar,
          tvMessageApply);
    }
    // Reached only through break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
