/*
 * Binds the double_text_material_switch layout, a ConstraintLayout root with a Material switch and
 * a title text view, so callers get both as fields. inflate builds the tree, and bind checks both
 * children before constructing. Either missing view produces a NullPointerException naming its id.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class DoubleTextMaterialSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind requires a SwitchMaterial or a subclass of it under this id.
   */
  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final TextView titleTextView;

  public DoubleTextMaterialSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchMaterial, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.switchMaterial = switchMaterial;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleTextMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleTextMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the result even when a parent is given.
    View root = inflater.inflate(R.layout.double_text_material_switch, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleTextMaterialSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only the switch missing, the first check breaks out with id set to R.id.switchMaterial,
    // so the title is never looked up.
    missingId: {
      id = R.id.switchMaterial;
      SwitchMaterial switchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DoubleTextMaterialSwitchBinding((ConstraintLayout) rootView, switchMaterial,
          titleTextView);
    }
    // Reports the last id tried, which is the first one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
