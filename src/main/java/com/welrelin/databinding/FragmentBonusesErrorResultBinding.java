/*
 * Wraps the inflated fragment_bonuses_error_result layout, exposing its ConstraintLayout root and
 * two material buttons as typed fields. inflate produces the view tree and hands it to bind, which
 * finds both buttons by id in a fixed order. A lookup returning null stops the search and turns
 * the current id into a NullPointerException message; otherwise the root is cast and the binding
 * built.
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

import com.google.android.material.button.MaterialButton;
import com.welrelin.R;

/**
 * Holds the views of fragment_bonuses_error_result. bind() returns an instance only after every
 * field below is found, so none of them is null.
 */
public final class FragmentBonusesErrorResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton getBonusesMaterialButton;

  @NonNull
  public final MaterialButton supportMaterialButton;

  /**
   * Assigns without checks; only bind and inflate guarantee the fields are non-null.
   */
  public FragmentBonusesErrorResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton getBonusesMaterialButton,
      @NonNull MaterialButton supportMaterialButton) {
    this.rootView = rootView;
    this.getBonusesMaterialButton = getBonusesMaterialButton;
    this.supportMaterialButton = supportMaterialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesErrorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no LayoutParams taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesErrorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_bonuses_error_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesErrorResultBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    // The get-bonuses button is looked up first, so if both buttons are absent the message names
    // getBonusesMaterialButton.
    missingId: {
      id = R.id.getBonusesMaterialButton;
      MaterialButton getBonusesMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (getBonusesMaterialButton == null) {
        break missingId;
      }

      id = R.id.supportMaterialButton;
      MaterialButton supportMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (supportMaterialButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBonusesErrorResultBinding((ConstraintLayout) rootView,
          getBonusesMaterialButton, supportMaterialButton);
    }
    // Resolves the int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
