package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.PreferenceView;
import com.elrelin.ledsms.common.widget.QkTextView;

/**
 * Typed view references for the backup controller layout; every field is guaranteed non-null
 * because bind throws when any id is absent.
 */
public final class BackupControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreferenceView backup;

  @NonNull
  public final LinearLayout fab;

  @NonNull
  public final ImageView fabIcon;

  @NonNull
  public final QkTextView fabLabel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressCancel;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final QkTextView progressSummary;

  @NonNull
  public final QkTextView progressTitle;

  @NonNull
  public final PreferenceView restore;

  private BackupControllerBinding(@NonNull LinearLayout rootView, @NonNull PreferenceView backup,
      @NonNull LinearLayout fab, @NonNull ImageView fabIcon, @NonNull QkTextView fabLabel,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout progress,
      @NonNull ProgressBar progressBar, @NonNull ImageView progressCancel,
      @NonNull ImageView progressIcon, @NonNull QkTextView progressSummary,
      @NonNull QkTextView progressTitle, @NonNull PreferenceView restore) {
    this.rootView = rootView;
    this.backup = backup;
    this.fab = fab;
    this.fabIcon = fabIcon;
    this.fabLabel = fabLabel;
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressCancel = progressCancel;
    this.progressIcon = progressIcon;
    this.progressSummary = progressSummary;
    this.progressTitle = progressTitle;
    this.restore = restore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only on request, so the binding's root is always
    // the inflated layout; passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.backup_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, on a break, it names the first missing view in
    // the order checked here.
    missingId: {
      id = R.id.backup;
      PreferenceView backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.fab;
      LinearLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabIcon;
      ImageView fabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fabIcon == null) {
        break missingId;
      }

      id = R.id.fabLabel;
      QkTextView fabLabel = ViewBindings.findChildViewById(rootView, id);
      if (fabLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressCancel;
      ImageView progressCancel = ViewBindings.findChildViewById(rootView, id);
      if (progressCancel == null) {
        break missingId;
      }

      id = R.id.progressIcon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progressSummary;
      QkTextView progressSummary = ViewBindings.findChildViewById(rootView, id);
      if (progressSummary == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      QkTextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.restore;
      PreferenceView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      // The root is cast without checking, so binding a view whose top element is not a
      // LinearLayout throws ClassCastException.
      return new BackupControllerBinding((LinearLayout) rootView, backup, fab, fabIcon, fabLabel,
          linearLayout, progress, progressBar, progressCancel, progressIcon, progressSummary,
          progressTitle, restore);
    }
    // Only reached when a lookup returned null; the id is turned into its resource name to build
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
