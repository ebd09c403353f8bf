/*
 * Inflates the fragment_confirm_email layout and exposes its ConstraintLayout root and six
 * descendant views as final fields. Callers get an instance from inflate or bind; inflate creates
 * the view tree and hands it to bind, which resolves the children in a fixed order and only then
 * builds the object. Any missing id ends binding with a NullPointerException whose message carries
 * that id's resource name, so the layout must declare every id this class looks up.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.TitledEditText;
import com.google.android.material.button.MaterialButton;

public final class FragmentConfirmEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitledEditText fieldPasswordTitledEditText;

  @NonNull
  public final MaterialButton loginMaterialButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton repeatPasswordMaterialButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  public FragmentConfirmEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitledEditText fieldPasswordTitledEditText,
      @NonNull MaterialButton loginMaterialButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialButton repeatPasswordMaterialButton, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.fieldPasswordTitledEditText = fieldPasswordTitledEditText;
    this.loginMaterialButton = loginMaterialButton;
    this.nestedScrollView = nestedScrollView;
    this.repeatPasswordMaterialButton = repeatPasswordMaterialButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attachToParent is true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, after a break, it still holds the id that came
    // back null.
    missingId: {
      id = R.id.fieldPasswordTitledEditText;
      TitledEditText fieldPasswordTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (fieldPasswordTitledEditText == null) {
        break missingId;
      }

      id = R.id.loginMaterialButton;
      MaterialButton loginMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (loginMaterialButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.repeatPasswordMaterialButton;
      MaterialButton repeatPasswordMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordMaterialButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentConfirmEmailBinding((ConstraintLayout) rootView,
          fieldPasswordTitledEditText, loginMaterialButton, nestedScrollView,
          repeatPasswordMaterialButton, subtitleTextView, titleTextView);
    }
    // For example, a layout lacking loginMaterialButton stops at the second lookup and reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
