/*
 * Inflates the fragment_confirm_add_phone layout and holds its root plus five child views looked
 * up by id. Both inflate overloads end in bind, which finds every required child before calling
 * the constructor, so a binding returned by bind holds no null view. If any id is absent, bind
 * throws a NullPointerException naming the first missing one.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.textfield.TextInputLayout;
import com.poovam.pinedittextfield.LinePinField;

public final class FragmentConfirmAddPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView addPhoneTextView;

  @NonNull
  public final LinePinField codeEditText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextInputLayout layoutConfirmAddPhone;

  /**
   * Found by the id rootView inside the layout; it is not the view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  public FragmentConfirmAddPhoneBinding(@NonNull RelativeLayout root,
      @NonNull TextView addPhoneTextView, @NonNull LinePinField codeEditText,
      @NonNull TextView errorTextView, @NonNull TextInputLayout layoutConfirmAddPhone,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.addPhoneTextView = addPhoneTextView;
    this.codeEditText = codeEditText;
    this.errorTextView = errorTextView;
    this.layoutConfirmAddPhone = layoutConfirmAddPhone;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, not the rootView field.
    return root;
  }

  @NonNull
  public static FragmentConfirmAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only to build layout params. When
    // attachToParent is true, addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_add_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAddPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view just missed. Lookups
    // run in field order and stop at the first gap.
    missingId: {
      id = R.id.addPhoneTextView;
      TextView addPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneTextView == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      LinePinField codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.layoutConfirmAddPhone;
      TextInputLayout layoutConfirmAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmAddPhone == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLinearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the passed view is a RelativeLayout.
      return new FragmentConfirmAddPhoneBinding((RelativeLayout) rootView, addPhoneTextView,
          codeEditText, errorTextView, layoutConfirmAddPhone, rootLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
