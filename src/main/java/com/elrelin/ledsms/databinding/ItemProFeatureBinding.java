package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;

/**
 * Typed references into item_pro_feature: a ConstraintLayout root with a title row, free and
 * premium containers, two check icons and three text views.
 */
public final class ItemProFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout frFeatureTitle;

  @NonNull
  public final FrameLayout frFree;

  @NonNull
  public final FrameLayout frPremium;

  @NonNull
  public final ImageView ivFreeCheck;

  @NonNull
  public final ImageView ivPremiumCheck;

  @NonNull
  public final TextView tvFeatureName;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPremium;

  private ItemProFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout frFeatureTitle, @NonNull FrameLayout frFree,
      @NonNull FrameLayout frPremium, @NonNull ImageView ivFreeCheck,
      @NonNull ImageView ivPremiumCheck, @NonNull TextView tvFeatureName, @NonNull TextView tvFree,
      @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.frFeatureTitle = frFeatureTitle;
    this.frFree = frFree;
    this.frPremium = frPremium;
    this.ivFreeCheck = ivFreeCheck;
    this.ivPremiumCheck = ivPremiumCheck;
    this.tvFeatureName = tvFeatureName;
    this.tvFree = tvFree;
    this.tvPremium = tvPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemProFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching happens separately so the root is added
    // once.
    View root = inflater.inflate(R.layout.item_pro_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProFeatureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Eight required views are looked up in field order. If, say, frPremium and tvFree are both
    // absent, only frPremium is reported, since the block ends at the first miss.
    missingId: {
      id = R.id.frFeatureTitle;
      LinearLayout frFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (frFeatureTitle == null) {
        break missingId;
      }

      id = R.id.frFree;
      FrameLayout frFree = ViewBindings.findChildViewById(rootView, id);
      if (frFree == null) {
        break missingId;
      }

      id = R.id.frPremium;
      FrameLayout frPremium = ViewBindings.findChildViewById(rootView, id);
      if (frPremium == null) {
        break missingId;
      }

      id = R.id.ivFreeCheck;
      ImageView ivFreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCheck == null) {
        break missingId;
      }

      id = R.id.ivPremiumCheck;
      ImageView ivPremiumCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumCheck == null) {
        break missingId;
      }

      id = R.id.tvFeatureName;
      TextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemProFeatureBinding((ConstraintLayout) rootView, frFeatureTitle, frFree,
          frPremium, ivFreeCheck, ivPremiumCheck, tvFeatureName, tvFree, tvPremium);
    }
    // id still holds the failed lookup; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
