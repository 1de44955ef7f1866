package com.elrelin.ledsms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.PreferenceViewBubble;
import com.elrelin.ledsms.common.widget.QkTextView;

/**
 * Binds fourteen child views of an already inflated layout; there is no inflate(), so callers pass
 * in the root.
 */
public final class LayoutBubbleColorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llColorReceived;

  @NonNull
  public final LinearLayout llColorSent;

  @NonNull
  public final LinearLayout llTextColorReceived;

  @NonNull
  public final LinearLayout llTextColorSent;

  @NonNull
  public final PreferenceViewBubble prefBubbleReceived;

  @NonNull
  public final PreferenceViewBubble prefBubbleSent;

  @NonNull
  public final PreferenceViewBubble prefTextReceived;

  @NonNull
  public final PreferenceViewBubble prefTextSent;

  @NonNull
  public final QkTextView tvTitleColor;

  @NonNull
  public final QkTextView tvTitleTextColor;

  @NonNull
  public final View vReceivedBubbleColor;

  @NonNull
  public final View vReceivedTextColor;

  @NonNull
  public final View vSentBubbleColor;

  @NonNull
  public final View vSentTextColor;

  private LayoutBubbleColorBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llColorReceived, @NonNull LinearLayout llColorSent,
      @NonNull LinearLayout llTextColorReceived, @NonNull LinearLayout llTextColorSent,
      @NonNull PreferenceViewBubble prefBubbleReceived,
      @NonNull PreferenceViewBubble prefBubbleSent,
      @NonNull PreferenceViewBubble prefTextReceived, @NonNull PreferenceViewBubble prefTextSent,
      @NonNull QkTextView tvTitleColor, @NonNull QkTextView tvTitleTextColor,
      @NonNull View vReceivedBubbleColor, @NonNull View vReceivedTextColor,
      @NonNull View vSentBubbleColor, @NonNull View vSentTextColor) {
    this.rootView = rootView;
    this.llColorReceived = llColorReceived;
    this.llColorSent = llColorSent;
    this.llTextColorReceived = llTextColorReceived;
    this.llTextColorSent = llTextColorSent;
    this.prefBubbleReceived = prefBubbleReceived;
    this.prefBubbleSent = prefBubbleSent;
    this.prefTextReceived = prefTextReceived;
    this.prefTextSent = prefTextSent;
    this.tvTitleColor = tvTitleColor;
    this.tvTitleTextColor = tvTitleTextColor;
    this.vReceivedBubbleColor = vReceivedBubbleColor;
    this.vReceivedTextColor = vReceivedTextColor;
    this.vSentBubbleColor = vSentBubbleColor;
    this.vSentTextColor = vSentTextColor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order; only the first missing view is reported, and later ones are
    // never searched.
    missingId: {
      id = R.id.llColorReceived;
      LinearLayout llColorReceived = ViewBindings.findChildViewById(rootView, id);
      if (llColorReceived == null) {
        break missingId;
      }

      id = R.id.llColorSent;
      LinearLayout llColorSent = ViewBindings.findChildViewById(rootView, id);
      if (llColorSent == null) {
        break missingId;
      }

      id = R.id.llTextColorReceived;
      LinearLayout llTextColorReceived = ViewBindings.findChildViewById(rootView, id);
      if (llTextColorReceived == null) {
        break missingId;
      }

      id = R.id.llTextColorSent;
      LinearLayout llTextColorSent = ViewBindings.findChildViewById(rootView, id);
      if (llTextColorSent == null) {
        break missingId;
      }

      // The pref views must be PreferenceViewBubble instances; a different view type under these
      // ids throws ClassCastException.
      id = R.id.prefBubbleReceived;
      PreferenceViewBubble prefBubbleReceived = ViewBindings.findChildViewById(rootView, id);
      if (prefBubbleReceived == null) {
        break missingId;
      }

      id = R.id.prefBubbleSent;
      PreferenceViewBubble prefBubbleSent = ViewBindings.findChildViewById(rootView, id);
      if (prefBubbleSent == null) {
        break missingId;
      }

      id = R.id.prefTextReceived;
      PreferenceViewBubble prefTextReceived = ViewBindings.findChildViewById(rootView, id);
      if (prefTextReceived == null) {
        break missingId;
      }

      id = R.id.prefTextSent;
      PreferenceViewBubble prefTextSent = ViewBindings.findChildViewById(rootView, id);
      if (prefTextSent == null) {
        break missingId;
      }

      id = R.id.tvTitleColor;
      QkTextView tvTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleColor == null) {
        break missingId;
      }

      id = R.id.tvTitleTextColor;
      QkTextView tvTitleTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextColor == null) {
        break missingId;
      }

      // These four are typed as plain View, so any view type under these ids is accepted.
      id = R.id.vReceivedBubbleColor;
      View vReceivedBubbleColor = ViewBindings.findChildViewById(rootView, id);
      if (vReceivedBubbleColor == null) {
        break missingId;
      }

      id = R.id.vReceivedTextColor;
      View vReceivedTextColor = ViewBindings.findChildViewById(rootView, id);
      if (vReceivedTextColor == null) {
        break missingId;
      }

      id = R.id.vSentBubbleColor;
      View vSentBubbleColor = ViewBindings.findChildViewById(rootView, id);
      if (vSentBubbleColor == null) {
        break missingId;
      }

      id = R.id.vSentTextColor;
      View vSentTextColor = ViewBindings.findChildViewById(rootView, id);
      if (vSentTextColor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new LayoutBubbleColorBinding((NestedScrollView) rootView, llColorReceived, llColorSent,
          llTextColorReceived, llTextColorSent, prefBubbleReceived, prefBubbleSent, prefTextReceived,
          prefTextSent, tvTitleColor, tvTitleTextColor, vReceivedBubbleColor, vReceivedTextColor,
          vSentBubbleColor, vSentTextColor);
    }
    // id still holds the id of the lookup that returned null, because it is assigned before each
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
