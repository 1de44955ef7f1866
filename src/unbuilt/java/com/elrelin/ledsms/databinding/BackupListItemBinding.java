package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.QkTextView;

/**
 * Binding for one backup list row with message count, size and title texts.
 */
public final class BackupListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QkTextView messages;

  @NonNull
  public final QkTextView size;

  @NonNull
  public final QkTextView title;

  private BackupListItemBinding(@NonNull ConstraintLayout rootView, @NonNull QkTextView messages,
      @NonNull QkTextView size, @NonNull QkTextView title) {
    this.rootView = rootView;
    this.messages = messages;
    this.size = size;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item's own layout parameters are kept; attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.backup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.messages;
      QkTextView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.size;
      QkTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The title id comes from the uCrop library's R class, so the row's title view must carry an
      // id that resolves to that same value.
      id = com.yalantis.ucrop.R.id.title;
      QkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts without checking; a root that is not a ConstraintLayout throws ClassCastException.
      return new BackupListItemBinding((ConstraintLayout) rootView, messages, size, title);
    }
    // id here is the first lookup that returned null, reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
