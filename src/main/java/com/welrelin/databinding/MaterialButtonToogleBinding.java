/*
 * Wraps the views of the material_button_toogle layout in one object: a root ConstraintLayout, a
 * MaterialButtonToggleGroup and two MaterialButtons, all held in public final fields. Both inflate
 * overloads end in bind. bind finds each child by ID and calls the constructor only when all are
 * present, so a binding it returns never holds a null reference.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class MaterialButtonToogleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstMaterialButtonToggle;

  @NonNull
  public final MaterialButtonToggleGroup materialButtonToggleGroup;

  /**
   * This field is set from the same cast of the root view as rootView, so root and rootView refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton secondMaterialButtonToggle;

  public MaterialButtonToogleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstMaterialButtonToggle,
      @NonNull MaterialButtonToggleGroup materialButtonToggleGroup,
      @NonNull ConstraintLayout root, @NonNull MaterialButton secondMaterialButtonToggle) {
    this.rootView = rootView;
    this.firstMaterialButtonToggle = firstMaterialButtonToggle;
    this.materialButtonToggleGroup = materialButtonToggleGroup;
    this.root = root;
    this.secondMaterialButtonToggle = secondMaterialButtonToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view that was inflated or passed to bind; this is the view a caller places
    // in a window or a parent.
    return rootView;
  }

  @NonNull
  public static MaterialButtonToogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialButtonToogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters, but attach is forced to
    // false. The addView below attaches the view, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.material_button_toogle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialButtonToogleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.firstMaterialButtonToggle;
      MaterialButton firstMaterialButtonToggle = ViewBindings.findChildViewById(rootView, id);
      if (firstMaterialButtonToggle == null) {
        break missingId;
      }

      id = R.id.materialButtonToggleGroup;
      MaterialButtonToggleGroup materialButtonToggleGroup =
          ViewBindings.findChildViewById(rootView, id);
      if (materialButtonToggleGroup == null) {
        break missingId;
      }

      // The root is cast only after the button and group lookups succeed. A missing child is
      // therefore reported before a non-ConstraintLayout root fails with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.secondMaterialButtonToggle;
      MaterialButton secondMaterialButtonToggle = ViewBindings.findChildViewById(rootView, id);
      if (secondMaterialButtonToggle == null) {
        break missingId;
      }

      return new MaterialButtonToogleBinding((ConstraintLayout) rootView,
          firstMaterialButtonToggle, materialButtonToggleGroup, root, secondMaterialButtonToggle);
    }
    // id still holds the last ID tried, which is the one that came back null. For example, if
    // firstMaterialButtonToggle is absent, the other two are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
