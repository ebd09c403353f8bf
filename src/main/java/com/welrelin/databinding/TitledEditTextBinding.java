/*
 * Binds the titled_edit_text layout: a LinearLayout holding an error TextView, a title TextView, a
 * TextInputLayout and a MaterialAutoCompleteTextView. This is the titled drop-down set of views
 * plus the error view. inflate delegates to bind, which looks up each child by id and either
 * returns a binding with all four set or throws a NullPointerException naming the first missing
 * id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class TitledEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Non-null like every field here: bind refuses to build a binding without a view with this id,
   * so the layout must contain one for binding to succeed at all.
   */
  @NonNull
  public final TextView error;

  @NonNull
  public final MaterialAutoCompleteTextView materialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleTextView;

  public TitledEditTextBinding(@NonNull LinearLayout rootView, @NonNull TextView error,
      @NonNull MaterialAutoCompleteTextView materialAutoCompleteTextView,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.error = error;
    this.materialAutoCompleteTextView = materialAutoCompleteTextView;
    this.textInputLayout = textInputLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only takes layout params from the parent.
    // addView below attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.titled_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitledEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // error is checked first, so a layout that lacks several of these ids reports error before
      // any of the others.
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.materialAutoCompleteTextView;
      MaterialAutoCompleteTextView materialAutoCompleteTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (materialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root type fails with a
      // ClassCastException, not the missing-id message.
      return new TitledEditTextBinding((LinearLayout) rootView, error, materialAutoCompleteTextView,
          textInputLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
