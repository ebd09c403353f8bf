/*
 * Binds the bottom_sheet_dialog_bonuses_support layout: a ConstraintLayout root containing an
 * included layout, bound through LayoutSupportBinding, and a plain view with id view6. bind takes
 * the root by cast, then finds supportLayout and wraps it in its own binding, then finds view6.
 * The first id not found is named in a NullPointerException.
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

public final class BottomSheetDialogBonusesSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetBonusesSupport;

  /**
   * A nested binding, not a view; its views are reached through it, and its root is the view found
   * under id supportLayout.
   */
  @NonNull
  public final LayoutSupportBinding supportLayout;

  @NonNull
  public final View view6;

  public BottomSheetDialogBonusesSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetBonusesSupport,
      @NonNull LayoutSupportBinding supportLayout, @NonNull View view6) {
    this.rootView = rootView;
    this.bottomSheetBonusesSupport = bottomSheetBonusesSupport;
    this.supportLayout = supportLayout;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBonusesSupportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBonusesSupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_bonuses_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBonusesSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout bottomSheetBonusesSupport = (ConstraintLayout) rootView;

      id = R.id.supportLayout;
      View supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }
      // The included layout is bound before view6 is looked up, so anything
      // LayoutSupportBinding.bind throws comes ahead of a missing view6.
      LayoutSupportBinding binding_supportLayout = LayoutSupportBinding.bind(supportLayout);

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new BottomSheetDialogBonusesSupportBinding((ConstraintLayout) rootView,
          bottomSheetBonusesSupport, binding_supportLayout, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
