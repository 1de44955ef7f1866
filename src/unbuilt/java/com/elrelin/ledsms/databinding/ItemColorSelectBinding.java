package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;

/**
 * Typed references into item_color_select: a ConstraintLayout root with a container, a selection
 * image and a color image.
 */
public final class ItemColorSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerItemSelect;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView vColor;

  private ItemColorSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerItemSelect, @NonNull ImageView imgSelect,
      @NonNull ImageView vColor) {
    this.rootView = rootView;
    this.containerItemSelect = containerItemSelect;
    this.imgSelect = imgSelect;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ItemColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately so the root is added
    // once.
    View root = inflater.inflate(R.layout.item_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Three required views are checked in field order; the first one missing ends the block, and
    // only it is reported.
    missingId: {
      id = R.id.containerItemSelect;
      FrameLayout containerItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (containerItemSelect == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.vColor;
      ImageView vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemColorSelectBinding((ConstraintLayout) rootView, containerItemSelect, imgSelect,
          vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
