/*
 * Binds the password-edit layout: inflate builds the tree from R.layout.fragment_edit_password,
 * and bind looks up its six required children by id. bind returns a binding only when all six are
 * present. Otherwise it throws a NullPointerException naming the first absent id, taken in the
 * order the lookups appear.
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

public final class FragmentEditPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueMaterialButton;

  @NonNull
  public final TitledEditText fieldCurrentPasswordTitledEditText;

  @NonNull
  public final MaterialButton forgotPasswordMaterialButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores arguments without checks. The two MaterialButton and two TextView parameters share
   * types, so swapping them in a direct call would compile and bind the wrong views.
   */
  public FragmentEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueMaterialButton,
      @NonNull TitledEditText fieldCurrentPasswordTitledEditText,
      @NonNull MaterialButton forgotPasswordMaterialButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.continueMaterialButton = continueMaterialButton;
    this.fieldCurrentPasswordTitledEditText = fieldCurrentPasswordTitledEditText;
    this.forgotPasswordMaterialButton = forgotPasswordMaterialButton;
    this.nestedScrollView = nestedScrollView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is called
   * on it.
   */
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout root with parent-aware layout
    // parameters; attaching, when requested, happens on the next step.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the constructor call's cast throws ClassCastException
   * after all lookups succeed. No field here aliases the root, unlike mainContainer in the
   * order-detail binding.
   */
  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id whose view was missing.
    missingId: {
      id = R.id.continueMaterialButton;
      MaterialButton continueMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (continueMaterialButton == null) {
        break missingId;
      }

      id = R.id.fieldCurrentPasswordTitledEditText;
      // The variable's TitledEditText type drives the implicit cast, so a view with this id but of
      // another class throws ClassCastException.
      TitledEditText fieldCurrentPasswordTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (fieldCurrentPasswordTitledEditText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordMaterialButton;
      MaterialButton forgotPasswordMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordMaterialButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      return new FragmentEditPasswordBinding((ConstraintLayout) rootView, continueMaterialButton,
          fieldCurrentPasswordTitledEditText, forgotPasswordMaterialButton, nestedScrollView,
          subtitleTextView, titleTextView);
    }
    // The resource name has the package:type/entry form, for example
    // "com.welrelin:id/titleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the break path reaches here; a successful lookup of all six views always returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
