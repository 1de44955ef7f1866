package com.elrelin.ledsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Here the layout root is itself the RecyclerView, so bubbleStyle and the root are the same
 * object.
 */
public final class LayoutBubbleTypeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView bubbleStyle;

  private LayoutBubbleTypeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bubbleStyle) {
    this.rootView = rootView;
    this.bubbleStyle = bubbleStyle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleTypeBinding bind(@NonNull View rootView) {
    // This layout has no child lookups, so a null root is the only failure checked here, reported
    // as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: the root view is cast and exposed as bubbleStyle, so a
    // non-RecyclerView root throws ClassCastException.
    RecyclerView bubbleStyle = (RecyclerView) rootView;

    return new LayoutBubbleTypeBinding((RecyclerView) rootView, bubbleStyle);
  }
}
