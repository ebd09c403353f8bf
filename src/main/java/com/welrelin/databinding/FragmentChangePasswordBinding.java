/*
 * Holds typed, non-null references to the views of the fragment_change_password layout, rooted at
 * a RelativeLayout: a button, two AppCompatEditText fields, two TextInputLayouts and a
 * LinearLayout. Construction goes through bind, reached directly or through either inflate method.
 * bind resolves each id in order and throws a NullPointerException naming the first id with no
 * matching view. The binding only collects references; it reads no text and attaches no listeners.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final AppCompatEditText fieldRepeatPassword;

  @NonNull
  public final AppCompatEditText fieldYourPassword;

  @NonNull
  public final TextInputLayout layoutYourPassword;

  @NonNull
  public final TextInputLayout layoutYourRepeatPassword;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * Stores the given views as they are. Nothing here checks that they belong to one tree; bind
   * ensures that by finding all of them under one root.
   */
  public FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changePasswordButton, @NonNull AppCompatEditText fieldRepeatPassword,
      @NonNull AppCompatEditText fieldYourPassword, @NonNull TextInputLayout layoutYourPassword,
      @NonNull TextInputLayout layoutYourRepeatPassword, @NonNull LinearLayout passwordLayout) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.fieldRepeatPassword = fieldRepeatPassword;
    this.fieldYourPassword = fieldYourPassword;
    this.layoutYourPassword = layoutYourPassword;
    this.layoutYourRepeatPassword = layoutYourRepeatPassword;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, and the explicit addView below
    // does it instead. As a result, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave through one error path. Because id is set
    // just before each lookup, it names the absent view when control leaves.
    missingId: {
      id = R.id.changePasswordButton;
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.fieldRepeatPassword;
      // fieldRepeatPassword is looked up before fieldYourPassword, so if both are missing the
      // error names fieldRepeatPassword.
      AppCompatEditText fieldRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (fieldRepeatPassword == null) {
        break missingId;
      }

      id = R.id.fieldYourPassword;
      AppCompatEditText fieldYourPassword = ViewBindings.findChildViewById(rootView, id);
      if (fieldYourPassword == null) {
        break missingId;
      }

      id = R.id.layoutYourPassword;
      TextInputLayout layoutYourPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourPassword == null) {
        break missingId;
      }

      id = R.id.layoutYourRepeatPassword;
      TextInputLayout layoutYourRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourRepeatPassword == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The root is cast here, and a root of another
      // type fails with ClassCastException.
      return new FragmentChangePasswordBinding((RelativeLayout) rootView, changePasswordButton,
          fieldRepeatPassword, fieldYourPassword, layoutYourPassword, layoutYourRepeatPassword,
          passwordLayout);
    }
    // For example, when only passwordLayout is absent, the first five lookups pass, id ends as
    // R.id.passwordLayout, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
