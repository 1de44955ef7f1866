package com.elrelin.ledsms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.feature.view.NestedScrollableHost;

/**
 * Binding for the sticker list page; the root is a NestedScrollableHost, which is cast directly
 * rather than looked up.
 */
public final class LayoutYourStickersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView rcSticker;

  @NonNull
  public final TextView tvEmpty;

  private LayoutYourStickersBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView rcSticker, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rcSticker = rcSticker;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  /**
   * Requires both the sticker list and the empty-state text; the list is checked first, so it is
   * named when both are missing.
   */
  @NonNull
  public static LayoutYourStickersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcSticker;
      RecyclerView rcSticker = ViewBindings.findChildViewById(rootView, id);
      if (rcSticker == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutYourStickersBinding((NestedScrollableHost) rootView, rcSticker, tvEmpty);
    }
    // id is the ID of whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
