package com.elrelin.ledsms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrelin.led.color.sms.R;

/**
 * Binding for a layout whose only required child is a Lottie animation view under a FrameLayout
 * root.
 */
public final class LayoutLoadingNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnim;

  private LayoutLoadingNewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieAnim) {
    this.rootView = rootView;
    this.lottieAnim = lottieAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with NullPointerException naming the resource when the animation view is absent; the
   * root must be a FrameLayout.
   */
  @NonNull
  public static LayoutLoadingNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      return new LayoutLoadingNewBinding((FrameLayout) rootView, lottieAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
