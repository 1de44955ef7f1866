package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanbenix.tormezo.MyBannerView;
import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.QkTextView;

/**
 * Holds the views of the sticker_activity layout, each looked up once by ID so callers need no
 * repeated findViewById calls.
 */
public final class StickerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyBannerView banner;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final LayoutLoadingMessageBinding loading;

  @NonNull
  public final QkTextView tabAll;

  @NonNull
  public final QkTextView tabYourSticker;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPagerSticker;

  private StickerActivityBinding(@NonNull ConstraintLayout rootView, @NonNull MyBannerView banner,
      @NonNull AppCompatImageView imgBackground, @NonNull LayoutLoadingMessageBinding loading,
      @NonNull QkTextView tabAll, @NonNull QkTextView tabYourSticker, @NonNull LinearLayout tabs,
      @NonNull Toolbar toolbar, @NonNull QkTextView toolbarTitle,
      @NonNull ViewPager2 viewPagerSticker) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgBackground = imgBackground;
    this.loading = loading;
    this.tabAll = tabAll;
    this.tabYourSticker = tabYourSticker;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPagerSticker = viewPagerSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root is returned rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.sticker_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break out of this block leaves id naming the first
    // view not found.
    missingId: {
      id = R.id.banner;
      MyBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading child is an included layout, so its own binding is built from the found view
      // and fails the same way if its children are missing.
      LayoutLoadingMessageBinding binding_loading = LayoutLoadingMessageBinding.bind(loading);

      id = R.id.tabAll;
      QkTextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tabYourSticker;
      QkTextView tabYourSticker = ViewBindings.findChildViewById(rootView, id);
      if (tabYourSticker == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      id = R.id.viewPagerSticker;
      ViewPager2 viewPagerSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSticker == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StickerActivityBinding((ConstraintLayout) rootView, banner, imgBackground,
          binding_loading, tabAll, tabYourSticker, tabs, toolbar, toolbarTitle, viewPagerSticker);
    }
    // Reached only through a break; turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
