package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.QkTextView;

public final class LanguageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QkTextView btnCancel;

  @NonNull
  public final QkTextView btnOk;

  @NonNull
  public final LinearLayout lyBtn;

  @NonNull
  public final RecyclerView rcLanguage;

  @NonNull
  public final QkTextView tvTitle;

  @NonNull
  public final RelativeLayout viewExit;

  private LanguageDialogBinding(@NonNull FrameLayout rootView, @NonNull QkTextView btnCancel,
      @NonNull QkTextView btnOk, @NonNull LinearLayout lyBtn, @NonNull RecyclerView rcLanguage,
      @NonNull QkTextView tvTitle, @NonNull RelativeLayout viewExit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.lyBtn = lyBtn;
    this.rcLanguage = rcLanguage;
    this.tvTitle = tvTitle;
    this.viewExit = viewExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; this suits a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets the layout root; attaching happens after, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Six lookups run in order; the first missing view breaks out with its id kept for the error
    // message.
    missingId: {
      id = R.id.btnCancel;
      QkTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      QkTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Layout ids here mix underscore names such as ly_btn and tv_title with camelCase fields;
      // the lookup must use the R.id name as written.
      id = R.id.ly_btn;
      LinearLayout lyBtn = ViewBindings.findChildViewById(rootView, id);
      if (lyBtn == null) {
        break missingId;
      }

      id = R.id.rc_language;
      RecyclerView rcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcLanguage == null) {
        break missingId;
      }

      // R.id.tv_title is a different id from R.id.tvTitle used by other layouts, so the two cannot
      // be swapped.
      id = R.id.tv_title;
      QkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_exit;
      RelativeLayout viewExit = ViewBindings.findChildViewById(rootView, id);
      if (viewExit == null) {
        break missingId;
      }

      // The cast requires language_dialog's root to be a FrameLayout.
      return new LanguageDialogBinding((FrameLayout) rootView, btnCancel, btnOk, lyBtn, rcLanguage,
          tvTitle, viewExit);
    }
    // Reached only via a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
