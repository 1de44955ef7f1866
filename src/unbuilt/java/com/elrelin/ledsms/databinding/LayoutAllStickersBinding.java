package com.elrelin.ledsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.feature.view.NestedScrollableHost;

/**
 * Offers only bind(), so the view must already be inflated elsewhere with a NestedScrollableHost
 * root.
 */
public final class LayoutAllStickersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView rcSticker;

  private LayoutAllStickersBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView rcSticker) {
    this.rootView = rootView;
    this.rcSticker = rcSticker;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllStickersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A single lookup; if rcSticker is absent, id keeps its value for the message.
    missingId: {
      id = R.id.rcSticker;
      RecyclerView rcSticker = ViewBindings.findChildViewById(rootView, id);
      if (rcSticker == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollableHost; another root type throws
      // ClassCastException.
      return new LayoutAllStickersBinding((NestedScrollableHost) rootView, rcSticker);
    }
    // getResourceName converts the numeric id to a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
