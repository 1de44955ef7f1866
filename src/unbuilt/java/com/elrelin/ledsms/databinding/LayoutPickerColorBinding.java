package com.elrelin.ledsms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Typed access to the color picker layout: the picker, its brightness slider, two preview tiles
 * and the color code text.
 */
public final class LayoutPickerColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrightnessSlideBar brightnessSlide;

  @NonNull
  public final AlphaTileView colorPanelNew;

  @NonNull
  public final AlphaTileView colorPanelOld;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final TextView tvColorCode;

  private LayoutPickerColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightnessSlideBar brightnessSlide, @NonNull AlphaTileView colorPanelNew,
      @NonNull AlphaTileView colorPanelOld, @NonNull ColorPickerView colorPickerView,
      @NonNull TextView tvColorCode) {
    this.rootView = rootView;
    this.brightnessSlide = brightnessSlide;
    this.colorPanelNew = colorPanelNew;
    this.colorPanelOld = colorPanelOld;
    this.colorPickerView = colorPickerView;
    this.tvColorCode = tvColorCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the five children in declaration order; the first missing one stops the search and is
   * the one reported.
   */
  @NonNull
  public static LayoutPickerColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brightnessSlide;
      BrightnessSlideBar brightnessSlide = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlide == null) {
        break missingId;
      }

      // colorPanelNew and colorPanelOld share the AlphaTileView type, so only their IDs tell them
      // apart; swapping IDs would swap the previews silently.
      id = R.id.colorPanelNew;
      AlphaTileView colorPanelNew = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelNew == null) {
        break missingId;
      }

      id = R.id.colorPanelOld;
      AlphaTileView colorPanelOld = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelOld == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.tvColorCode;
      TextView tvColorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvColorCode == null) {
        break missingId;
      }

      return new LayoutPickerColorBinding((ConstraintLayout) rootView, brightnessSlide,
          colorPanelNew, colorPanelOld, colorPickerView, tvColorCode);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
