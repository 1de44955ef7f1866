package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.QkTextView;

/**
 * Typed references into item_background_gallery: a ConstraintLayout root, a CardView container and
 * a text view.
 */
public final class ItemBackgroundGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView flContainerItem;

  @NonNull
  public final QkTextView textView;

  private ItemBackgroundGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView flContainerItem, @NonNull QkTextView textView) {
    this.rootView = rootView;
    this.flContainerItem = flContainerItem;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; addView is called on it otherwise.
   */
  @NonNull
  public static ItemBackgroundGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root is added once, by addView below, rather than twice.
    View root = inflater.inflate(R.layout.item_background_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundGalleryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The first view not found ends the block with id still set to it.
    missingId: {
      id = R.id.flContainerItem;
      CardView flContainerItem = ViewBindings.findChildViewById(rootView, id);
      if (flContainerItem == null) {
        break missingId;
      }

      id = R.id.textView;
      QkTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemBackgroundGalleryBinding((ConstraintLayout) rootView, flContainerItem,
          textView);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
