package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.QkEditText;

/**
 * Binds field_dialog, whose whole content is a single QkEditText used as both the root and field.
 */
public final class FieldDialogBinding implements ViewBinding {
  @NonNull
  private final QkEditText rootView;

  @NonNull
  public final QkEditText field;

  private FieldDialogBinding(@NonNull QkEditText rootView, @NonNull QkEditText field) {
    this.rootView = rootView;
    this.field = field;
  }

  @Override
  @NonNull
  public QkEditText getRoot() {
    return rootView;
  }

  /**
   * Inflate a new FieldDialogBinding binding instance
   */
  @NonNull
  public static FieldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the edit text has no container layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout, optionally attach it to the parent, and bind it.
   */
  @NonNull
  public static FieldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view to a new FieldDialogBinding instance
   */
  @NonNull
  public static FieldDialogBinding bind(@NonNull View rootView) {
    // This explicit check fails fast with the message "rootView" instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the field; a root of another type throws
    // ClassCastException.
    QkEditText field = (QkEditText) rootView;

    // rootView and field are the same object.
    return new FieldDialogBinding((QkEditText) rootView, field);
  }
}
