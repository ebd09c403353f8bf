/*
 * Binds a promo_copy_layout whose root is itself a TextView, so the binding holds just that one
 * view and bind needs no child lookups.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrelin.R;

public final class PromoCopyLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public PromoCopyLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCopyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a given parent only shapes layout params until the optional addView
    // below.
    View root = inflater.inflate(R.layout.promo_copy_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCopyLayoutBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException with the parameter name, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view must be a TextView, or ClassCastException is thrown.
    return new PromoCopyLayoutBinding((TextView) rootView);
  }
}
