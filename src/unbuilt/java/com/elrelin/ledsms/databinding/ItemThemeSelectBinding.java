package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;

public final class ItemThemeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgThemeSelect;

  private ItemThemeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgThemeSelect) {
    this.rootView = rootView;
    this.imgThemeSelect = imgThemeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent by hand; passing a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_theme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Breaks out with id set to the missing view, so the error names it rather than failing later
    // on a null field.
    missingId: {
      id = R.id.imgThemeSelect;
      ImageView imgThemeSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgThemeSelect == null) {
        break missingId;
      }

      // The cast assumes item_theme_style's sibling item_theme_select has a ConstraintLayout root;
      // any other root throws ClassCastException.
      return new ItemThemeSelectBinding((ConstraintLayout) rootView, imgThemeSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
