package com.elrelin.ledsms.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.QkEditText;
import com.elrelin.ledsms.common.widget.QkTextView;
import com.elrelin.ledsms.feature.themepicker.HSVPickerView;

/**
 * Holds the HSV picker, hex entry and apply controls of an included layout; it offers only bind
 * because the layout is reached through its parent's binding.
 */
public final class ThemePickerHsvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QkTextView apply;

  @NonNull
  public final View applyDivider;

  @NonNull
  public final Group applyGroup;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final QkEditText hex;

  @NonNull
  public final QkTextView hexLabel;

  @NonNull
  public final View hexSeparator;

  @NonNull
  public final QkTextView hexSign;

  @NonNull
  public final HSVPickerView picker;

  private ThemePickerHsvBinding(@NonNull ConstraintLayout rootView, @NonNull QkTextView apply,
      @NonNull View applyDivider, @NonNull Group applyGroup, @NonNull ImageView clear,
      @NonNull QkEditText hex, @NonNull QkTextView hexLabel, @NonNull View hexSeparator,
      @NonNull QkTextView hexSign, @NonNull HSVPickerView picker) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyDivider = applyDivider;
    this.applyGroup = applyGroup;
    this.clear = clear;
    this.hex = hex;
    this.hexLabel = hexLabel;
    this.hexSeparator = hexSeparator;
    this.hexSign = hexSign;
    this.picker = picker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePickerHsvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply;
      QkTextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applyDivider;
      View applyDivider = ViewBindings.findChildViewById(rootView, id);
      if (applyDivider == null) {
        break missingId;
      }

      id = R.id.applyGroup;
      // applyGroup is a ConstraintLayout Group, which controls the visibility of the views it
      // references and still needs its own ID.
      Group applyGroup = ViewBindings.findChildViewById(rootView, id);
      if (applyGroup == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.hex;
      QkEditText hex = ViewBindings.findChildViewById(rootView, id);
      if (hex == null) {
        break missingId;
      }

      id = R.id.hexLabel;
      QkTextView hexLabel = ViewBindings.findChildViewById(rootView, id);
      if (hexLabel == null) {
        break missingId;
      }

      id = R.id.hexSeparator;
      View hexSeparator = ViewBindings.findChildViewById(rootView, id);
      if (hexSeparator == null) {
        break missingId;
      }

      id = R.id.hexSign;
      QkTextView hexSign = ViewBindings.findChildViewById(rootView, id);
      if (hexSign == null) {
        break missingId;
      }

      id = R.id.picker;
      HSVPickerView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // Assumes the included root is a ConstraintLayout; another type throws ClassCastException.
      return new ThemePickerHsvBinding((ConstraintLayout) rootView, apply, applyDivider, applyGroup,
          clear, hex, hexLabel, hexSeparator, hexSign, picker);
    }
    // Only reached after a failed lookup; names the missing view ID in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
