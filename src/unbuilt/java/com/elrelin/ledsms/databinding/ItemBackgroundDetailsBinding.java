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
import com.elrelin.ledsms.feature.view.RoundishImageView;

/**
 * Typed references into item_background_details: a ConstraintLayout root with a container, an
 * image view and a download icon.
 */
public final class ItemBackgroundDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainerItem;

  @NonNull
  public final RoundishImageView imageView;

  @NonNull
  public final ImageView imgDownloadIcon;

  private ItemBackgroundDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainerItem, @NonNull RoundishImageView imageView,
      @NonNull ImageView imgDownloadIcon) {
    this.rootView = rootView;
    this.flContainerItem = flContainerItem;
    this.imageView = imageView;
    this.imgDownloadIcon = imgDownloadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Attaches with addView only when asked; a null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static ItemBackgroundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching is done separately so the root is
    // added once.
    View root = inflater.inflate(R.layout.item_background_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Three required views are checked in order; if several are absent, only the first is named.
    missingId: {
      id = R.id.flContainerItem;
      FrameLayout flContainerItem = ViewBindings.findChildViewById(rootView, id);
      if (flContainerItem == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundishImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgDownloadIcon;
      ImageView imgDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemBackgroundDetailsBinding((ConstraintLayout) rootView, flContainerItem,
          imageView, imgDownloadIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
