package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;

/**
 * Binds custom_tab_style, whose root view also serves as lyItem.
 */
public final class CustomTabStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lyItem;

  @NonNull
  public final TextView tvNameTab;

  private CustomTabStyleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lyItem,
      @NonNull TextView tvNameTab) {
    this.rootView = rootView;
    this.lyItem = lyItem;
    this.tvNameTab = tvNameTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_style, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only tvNameTab is looked up; if it is missing, id holds its ID for the message below.
    missingId: {
      // lyItem is the root itself, not a child, so it needs no lookup and can never be missing.
      FrameLayout ly_item = (FrameLayout) rootView;

      id = R.id.tv_name_tab;
      TextView tvNameTab = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTab == null) {
        break missingId;
      }

      // rootView and lyItem refer to the same FrameLayout object.
      return new CustomTabStyleBinding((FrameLayout) rootView, ly_item, tvNameTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
