/*
 * Gives the exchange settings screen typed access to its back and close buttons, title and
 * diagnostic toggle. Views are found by id under the inflated root; creation succeeds with all
 * four found or fails with an exception naming the first absent id, and the constructor only keeps
 * the references it receives.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.MaterialButtonToggle;

/**
 * Holds the views of activity_exchange_settings. bind() returns an instance only after every field
 * below is found, so none of them is null.
 */
public final class ActivityExchangeSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final ImageButton closeDialogImageButton;

  @NonNull
  public final MaterialButtonToggle diagnosticMaterialButtonToggleGroup;

  @NonNull
  public final TextView screenTitleTextView;

  /**
   * Argument order differs from lookup order in bind; the two ImageButton parameters are adjacent
   * and share a type, so swapping them would still compile and wire the wrong button.
   */
  public ActivityExchangeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backImageButton, @NonNull ImageButton closeDialogImageButton,
      @NonNull MaterialButtonToggle diagnosticMaterialButtonToggleGroup,
      @NonNull TextView screenTitleTextView) {
    this.rootView = rootView;
    this.backImageButton = backImageButton;
    this.closeDialogImageButton = closeDialogImageButton;
    this.diagnosticMaterialButtonToggleGroup = diagnosticMaterialButtonToggleGroup;
    this.screenTitleTextView = screenTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root pick up the parent's layout
    // parameters, while attaching stays under the attachToParent check.
    View root = inflater.inflate(R.layout.activity_exchange_settings, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a layout inflated elsewhere, as long as the four ids are present beneath
   * rootView.
   */
  @NonNull
  public static ActivityExchangeSettingsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Checked in the order backImageButton, screenTitleTextView, closeDialogImageButton,
      // diagnosticMaterialButtonToggleGroup, so the first absent one in this order is the one
      // reported.
      id = R.id.backImageButton;
      ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageButton == null) {
        break missingId;
      }

      id = R.id.screenTitleTextView;
      TextView screenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      id = R.id.closeDialogImageButton;
      ImageButton closeDialogImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImageButton == null) {
        break missingId;
      }

      id = R.id.diagnosticMaterialButtonToggleGroup;
      // findChildViewById is generic, so a view under this id that is not a MaterialButtonToggle
      // fails with ClassCastException at this assignment rather than with the missing-view error.
      MaterialButtonToggle diagnosticMaterialButtonToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticMaterialButtonToggleGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityExchangeSettingsBinding((LinearLayout) rootView, backImageButton,
          closeDialogImageButton, diagnosticMaterialButtonToggleGroup, screenTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers learn of an absent view only at run
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
