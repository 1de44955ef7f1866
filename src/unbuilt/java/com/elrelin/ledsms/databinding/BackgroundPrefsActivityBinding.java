package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.QkTextView;
import com.elrelin.ledsms.common.widget.TightTextView;

/**
 * Holds typed references to every view of the background preferences screen so callers skip
 * repeated lookups; instances come only from bind, which fails unless every listed view exists.
 */
public final class BackgroundPrefsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QkTextView btnApply;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerBg;

  @NonNull
  public final ConstraintLayout containerMessage;

  /**
   * This field is the root view itself, not a looked-up child, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerBg;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final ImageView imgPreviewBackground;

  @NonNull
  public final FrameLayout itemColorSelect;

  @NonNull
  public final FrameLayout itemGradientSelect;

  @NonNull
  public final FrameLayout itemPictureSelect;

  /**
   * A nested binding for an included layout, built by that layout's own bind from the view found
   * under this id.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LayoutProgressBarBinding layoutProgressBar;

  @NonNull
  public final LinearLayout llContainerAdjust;

  @NonNull
  public final RecyclerView rcColor;

  @NonNull
  public final RecyclerView rcGradient;

  @NonNull
  public final SeekBar seekBarBlur;

  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarTitle;

  @NonNull
  public final QkTextView tvColor;

  @NonNull
  public final QkTextView tvGradient;

  @NonNull
  public final TightTextView tvMessageOne;

  @NonNull
  public final TightTextView tvMessageThree;

  @NonNull
  public final TightTextView tvMessageTwo;

  @NonNull
  public final QkTextView tvPicture;

  @NonNull
  public final View viewShadow;

  private BackgroundPrefsActivityBinding(@NonNull FrameLayout rootView, @NonNull QkTextView btnApply,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContainerBg,
      @NonNull ConstraintLayout containerMessage, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flContainerBg, @NonNull AppCompatImageView imgBackground,
      @NonNull ImageView imgPreviewBackground, @NonNull FrameLayout itemColorSelect,
      @NonNull FrameLayout itemGradientSelect, @NonNull FrameLayout itemPictureSelect,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull LayoutProgressBarBinding layoutProgressBar,
      @NonNull LinearLayout llContainerAdjust, @NonNull RecyclerView rcColor,
      @NonNull RecyclerView rcGradient, @NonNull SeekBar seekBarBlur,
      @NonNull SeekBar seekBarBrightness, @NonNull Toolbar toolbar, @NonNull QkTextView toolbarTitle,
      @NonNull QkTextView tvColor, @NonNull QkTextView tvGradient, @NonNull TightTextView tvMessageOne,
      @NonNull TightTextView tvMessageThree, @NonNull TightTextView tvMessageTwo,
      @NonNull QkTextView tvPicture, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clContainer = clContainer;
    this.clContainerBg = clContainerBg;
    this.containerMessage = containerMessage;
    this.flContainer = flContainer;
    this.flContainerBg = flContainerBg;
    this.imgBackground = imgBackground;
    this.imgPreviewBackground = imgPreviewBackground;
    this.itemColorSelect = itemColorSelect;
    this.itemGradientSelect = itemGradientSelect;
    this.itemPictureSelect = itemPictureSelect;
    this.layoutLoading = layoutLoading;
    this.layoutProgressBar = layoutProgressBar;
    this.llContainerAdjust = llContainerAdjust;
    this.rcColor = rcColor;
    this.rcGradient = rcGradient;
    this.seekBarBlur = seekBarBlur;
    this.seekBarBrightness = seekBarBrightness;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvColor = tvColor;
    this.tvGradient = tvGradient;
    this.tvMessageOne = tvMessageOne;
    this.tvMessageThree = tvMessageThree;
    this.tvMessageTwo = tvMessageTwo;
    this.tvPicture = tvPicture;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundPrefsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundPrefsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so the returned root is
    // the inflated layout and not the parent; attachToParent true with a null parent throws when
    // addView is called.
    View root = inflater.inflate(R.layout.background_prefs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundPrefsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so if a view is missing, the break leaves id holding
    // the first absent one and the error after the block names it.
    missingId: {
      id = R.id.btnApply;
      QkTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clContainerBg;
      ConstraintLayout clContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (clContainerBg == null) {
        break missingId;
      }

      id = R.id.containerMessage;
      ConstraintLayout containerMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerMessage == null) {
        break missingId;
      }

      // The root is used directly because the layout's outer FrameLayout carries this id; bind
      // throws ClassCastException if given a root that is not a FrameLayout.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.flContainerBg;
      FrameLayout flContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (flContainerBg == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgPreviewBackground;
      ImageView imgPreviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewBackground == null) {
        break missingId;
      }

      id = R.id.itemColorSelect;
      FrameLayout itemColorSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemColorSelect == null) {
        break missingId;
      }

      id = R.id.itemGradientSelect;
      FrameLayout itemGradientSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemGradientSelect == null) {
        break missingId;
      }

      id = R.id.itemPictureSelect;
      FrameLayout itemPictureSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemPictureSelect == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // A missing included layout fails here with this screen's id; problems inside the included
      // layout are reported by its own bind.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.layoutProgressBar;
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgressBar = LayoutProgressBarBinding.bind(layoutProgressBar);

      id = R.id.llContainerAdjust;
      LinearLayout llContainerAdjust = ViewBindings.findChildViewById(rootView, id);
      if (llContainerAdjust == null) {
        break missingId;
      }

      id = R.id.rcColor;
      RecyclerView rcColor = ViewBindings.findChildViewById(rootView, id);
      if (rcColor == null) {
        break missingId;
      }

      id = R.id.rcGradient;
      RecyclerView rcGradient = ViewBindings.findChildViewById(rootView, id);
      if (rcGradient == null) {
        break missingId;
      }

      id = R.id.seekBarBlur;
      SeekBar seekBarBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBlur == null) {
        break missingId;
      }

      id = R.id.seekBarBrightness;
      SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      QkTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvColor;
      QkTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvGradient;
      QkTextView tvGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvGradient == null) {
        break missingId;
      }

      id = R.id.tvMessageOne;
      TightTextView tvMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOne == null) {
        break missingId;
      }

      id = R.id.tvMessageThree;
      TightTextView tvMessageThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageThree == null) {
        break missingId;
      }

      id = R.id.tvMessageTwo;
      TightTextView tvMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTwo == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      QkTextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new BackgroundPrefsActivityBinding((FrameLayout) rootView, btnApply, clContainer,
          clContainerBg, containerMessage, flContainer, flContainerBg, imgBackground,
          imgPreviewBackground, itemColorSelect, itemGradientSelect, itemPictureSelect,
          binding_layoutLoading, binding_layoutProgressBar, llContainerAdjust, rcColor, rcGradient,
          seekBarBlur, seekBarBrightness, toolbar, toolbarTitle, tvColor, tvGradient, tvMessageOne,
          tvMessageThree, tvMessageTwo, tvPicture, viewShadow);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view absent from the layout is reported as a NullPointerException rather than a
    // null field, so every public field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
