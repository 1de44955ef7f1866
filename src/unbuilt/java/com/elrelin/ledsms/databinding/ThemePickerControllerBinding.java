package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.PagerTitleView;

/**
 * Holds the views of theme_picker_controller, including the nested HSV picker binding.
 */
public final class ThemePickerControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ThemePickerHsvBinding hsvPicker;

  @NonNull
  public final RecyclerView materialColors;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerTitleView tabs;

  private ThemePickerControllerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ThemePickerHsvBinding hsvPicker,
      @NonNull RecyclerView materialColors, @NonNull ViewPager pager,
      @NonNull PagerTitleView tabs) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.hsvPicker = hsvPicker;
    this.materialColors = materialColors;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePickerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the root; attaching, if asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_picker_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePickerControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentView is the root itself rather than a child, so no lookup or missing-ID check
      // applies; a non-LinearLayout root throws ClassCastException.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.hsvPicker;
      // hsvPicker is an included layout; its child views are checked by
      // ThemePickerHsvBinding.bind, which throws its own missing-view error.
      View hsvPicker = ViewBindings.findChildViewById(rootView, id);
      if (hsvPicker == null) {
        break missingId;
      }
      ThemePickerHsvBinding binding_hsvPicker = ThemePickerHsvBinding.bind(hsvPicker);

      id = R.id.materialColors;
      RecyclerView materialColors = ViewBindings.findChildViewById(rootView, id);
      if (materialColors == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerTitleView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // rootView is passed both as root and as contentView, so both fields hold the same
      // LinearLayout.
      return new ThemePickerControllerBinding(
          (LinearLayout) rootView, contentView, binding_hsvPicker, materialColors, pager, tabs);
    }
    // Reached only after a break; id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
