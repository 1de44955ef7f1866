package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.QkTextView;

/**
 * Holds the six child views of item_theme_style; bind() fails unless all of them are present.
 */
public final class ItemThemeStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgThemeStyle;

  @NonNull
  public final QkTextView tvTitle;

  private ItemThemeStyleBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgCover, @NonNull ImageView imgLock, @NonNull ImageView imgSelect,
      @NonNull ImageView imgThemeStyle, @NonNull QkTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCover = imgCover;
    this.imgLock = imgLock;
    this.imgSelect = imgSelect;
    this.imgThemeStyle = imgThemeStyle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() sees the layout root itself; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_theme_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order; on the first miss id keeps that view's id and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.imgThemeStyle;
      ImageView imgThemeStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgThemeStyle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The view with id tvTitle must be a QkTextView; a plain TextView under that id would fail
      // the assignment with ClassCastException.
      QkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemThemeStyleBinding((ConstraintLayout) rootView, cardView, imgCover, imgLock,
          imgSelect, imgThemeStyle, tvTitle);
    }
    // Reached only through a break, when id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
