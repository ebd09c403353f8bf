/*
 * Binds the registration layout: a card, a button and four TitledEditText fields under a
 * ConstraintLayout root. inflate produces the root and passes it to bind, which looks up each
 * child by id, stops at the first missing one and throws with its resource name. Unlike its
 * sibling bindings, the class has two root fields, root and rootView. bind fills both with the
 * same ConstraintLayout object.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.TitledEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as rootView whenever the binding comes from
   * bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final MaterialButton registrationMaterialButton;

  /**
   * Second reference to the layout root; because the constructor takes it as a separate argument,
   * only bind guarantees it equals root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitledEditText userEmailTitledEditText;

  @NonNull
  public final TitledEditText userNameTitledEditText;

  @NonNull
  public final TitledEditText userPasswordTitledEditText;

  @NonNull
  public final TitledEditText userPhoneTitledEditText;

  /**
   * Stores the arguments without comparing root and rootView; a direct caller could pass two
   * different layouts, and getRoot would then return root.
   */
  public FragmentRegistrationBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView bottomLayout,
      @NonNull MaterialButton registrationMaterialButton, @NonNull ConstraintLayout rootView,
      @NonNull TitledEditText userEmailTitledEditText,
      @NonNull TitledEditText userNameTitledEditText,
      @NonNull TitledEditText userPasswordTitledEditText,
      @NonNull TitledEditText userPhoneTitledEditText) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.registrationMaterialButton = registrationMaterialButton;
    this.rootView = rootView;
    this.userEmailTitledEditText = userEmailTitledEditText;
    this.userNameTitledEditText = userNameTitledEditText;
    this.userPasswordTitledEditText = userPasswordTitledEditText;
    this.userPhoneTitledEditText = userPhoneTitledEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot reads root, not rootView, so code that swaps the two fields changes what callers
    // attach to the screen.
    return root;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own top view; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.registrationMaterialButton;
      MaterialButton registrationMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationMaterialButton == null) {
        break missingId;
      }

      // The cast happens before the four text-field lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when a later view is also missing; views
      // checked earlier are still reported by id.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // The generic lookup result is cast to TitledEditText at this assignment, so a view with
      // this id but another type throws ClassCastException instead of producing the missing-id
      // message.
      id = R.id.userEmailTitledEditText;
      TitledEditText userEmailTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTitledEditText == null) {
        break missingId;
      }

      id = R.id.userNameTitledEditText;
      TitledEditText userNameTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitledEditText == null) {
        break missingId;
      }

      id = R.id.userPasswordTitledEditText;
      TitledEditText userPasswordTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordTitledEditText == null) {
        break missingId;
      }

      id = R.id.userPhoneTitledEditText;
      TitledEditText userPhoneTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTitledEditText == null) {
        break missingId;
      }

      // rootView2 is passed for both root and rootView, which is what makes the two fields
      // identical.
      return new FragmentRegistrationBinding(rootView2, bottomLayout,
          registrationMaterialButton, rootView2, userEmailTitledEditText, userNameTitledEditText,
          userPasswordTitledEditText, userPhoneTitledEditText);
    }
    // Only reached through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
