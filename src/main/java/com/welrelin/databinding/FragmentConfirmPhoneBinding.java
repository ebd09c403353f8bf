/*
 * Inflates the fragment_confirm_phone layout and keeps its ConstraintLayout root with eight child
 * views as final fields, among them a SquarePinField and a nested ConstraintLayout. inflate builds
 * the tree and passes its root to bind, which looks up each child by id in declaration order and
 * constructs the binding once all are found. The first id that yields no view aborts the remaining
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;
import com.poovam.pinedittextfield.SquarePinField;

public final class FragmentConfirmPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id inside the tree, not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView codeInfoTextView;

  @NonNull
  public final SquarePinField codeSquarePinField;

  @NonNull
  public final TextView errorVerifyMessageTextView;

  @NonNull
  public final MaterialButton infoMaterialButton;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView resubmitTextView;

  @NonNull
  public final TextView textView57;

  /**
   * Stores the views as given. bind is the path that guarantees none is null.
   */
  public FragmentConfirmPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView codeInfoTextView,
      @NonNull SquarePinField codeSquarePinField, @NonNull TextView errorVerifyMessageTextView,
      @NonNull MaterialButton infoMaterialButton, @NonNull TextView phoneTextView,
      @NonNull TextView resubmitTextView, @NonNull TextView textView57) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.codeInfoTextView = codeInfoTextView;
    this.codeSquarePinField = codeSquarePinField;
    this.errorVerifyMessageTextView = errorVerifyMessageTextView;
    this.infoMaterialButton = infoMaterialButton;
    this.phoneTextView = phoneTextView;
    this.resubmitTextView = resubmitTextView;
    this.textView57 = textView57;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root gets no parent-derived layout params
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. Here parent only supplies layout params
    // and addView below does the attach, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_confirm_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Every null check breaks to the code after
    // it, where id still holds the id of the failed lookup.
    missingId: {
      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.codeInfoTextView;
      TextView codeInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeInfoTextView == null) {
        break missingId;
      }

      id = R.id.codeSquarePinField;
      SquarePinField codeSquarePinField = ViewBindings.findChildViewById(rootView, id);
      if (codeSquarePinField == null) {
        break missingId;
      }

      id = R.id.errorVerifyMessageTextView;
      TextView errorVerifyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorVerifyMessageTextView == null) {
        break missingId;
      }

      id = R.id.infoMaterialButton;
      MaterialButton infoMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (infoMaterialButton == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.resubmitTextView;
      TextView resubmitTextView = ViewBindings.findChildViewById(rootView, id);
      if (resubmitTextView == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. Casting rootView to ConstraintLayout throws
      // ClassCastException if the layout root has another type.
      return new FragmentConfirmPhoneBinding((ConstraintLayout) rootView, centerLayout,
          codeInfoTextView, codeSquarePinField, errorVerifyMessageTextView, infoMaterialButton,
          phoneTextView, resubmitTextView, textView57);
    }
    // Example: with centerLayout present but codeInfoTextView absent, the second check breaks and
    // id equals R.id.codeInfoTextView. The message ends with that resource name, and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
