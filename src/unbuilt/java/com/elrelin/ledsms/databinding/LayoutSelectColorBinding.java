package com.elrelin.ledsms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;

/**
 * Binding for the color selection row: a rainbow option, its selection image, a list of colors and
 * a preview view, under a LinearLayout root.
 */
public final class LayoutSelectColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRainbow;

  @NonNull
  public final ImageView imgSelectRainbow;

  @NonNull
  public final RecyclerView recyclerViewColorSelect;

  @NonNull
  public final View vReceivedTextColor;

  private LayoutSelectColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRainbow, @NonNull ImageView imgSelectRainbow,
      @NonNull RecyclerView recyclerViewColorSelect, @NonNull View vReceivedTextColor) {
    this.rootView = rootView;
    this.containerRainbow = containerRainbow;
    this.imgSelectRainbow = imgSelectRainbow;
    this.recyclerViewColorSelect = recyclerViewColorSelect;
    this.vReceivedTextColor = vReceivedTextColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches beneath rootView; the four children are checked in field order and the
   * first absent one is reported.
   */
  @NonNull
  public static LayoutSelectColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerRainbow;
      LinearLayout containerRainbow = ViewBindings.findChildViewById(rootView, id);
      if (containerRainbow == null) {
        break missingId;
      }

      id = R.id.imgSelectRainbow;
      ImageView imgSelectRainbow = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectRainbow == null) {
        break missingId;
      }

      id = R.id.recyclerViewColorSelect;
      RecyclerView recyclerViewColorSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColorSelect == null) {
        break missingId;
      }

      // Declared as plain View, so any view type with this ID satisfies the lookup.
      id = R.id.vReceivedTextColor;
      View vReceivedTextColor = ViewBindings.findChildViewById(rootView, id);
      if (vReceivedTextColor == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutSelectColorBinding((LinearLayout) rootView, containerRainbow,
          imgSelectRainbow, recyclerViewColorSelect, vReceivedTextColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
