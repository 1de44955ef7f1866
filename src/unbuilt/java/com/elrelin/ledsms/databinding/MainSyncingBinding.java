package com.elrelin.ledsms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.QkTextView;

/**
 * Binding for the syncing indicator included in the main screen: a label and a progress bar under
 * a LinearLayout root.
 */
public final class MainSyncingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QkTextView label;

  @NonNull
  public final ProgressBar progress;

  private MainSyncingBinding(@NonNull LinearLayout rootView, @NonNull QkTextView label,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.label = label;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Called from MainActivityBinding.bind with the included view; a failure here propagates up
   * through that call.
   */
  @NonNull
  public static MainSyncingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      QkTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new MainSyncingBinding((LinearLayout) rootView, label, progress);
    }
    // Names the missing child from this included layout, not the include's own ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
