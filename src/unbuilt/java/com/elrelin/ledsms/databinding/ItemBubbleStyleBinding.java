package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrelin.led.color.sms.R;

/**
 * The layout's root is itself its only view, so rootView and imgBubbleItem are the same ImageView.
 */
public final class ItemBubbleStyleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgBubbleItem;

  private ItemBubbleStyleBinding(@NonNull ImageView rootView, @NonNull ImageView imgBubbleItem) {
    this.rootView = rootView;
    this.imgBubbleItem = imgBubbleItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ItemBubbleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bubble_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBubbleStyleBinding bind(@NonNull View rootView) {
    // There is no child lookup, so a null root is the only case reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView imgBubbleItem = (ImageView) rootView;

    return new ItemBubbleStyleBinding((ImageView) rootView, imgBubbleItem);
  }
}
