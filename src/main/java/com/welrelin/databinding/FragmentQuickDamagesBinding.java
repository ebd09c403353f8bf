/*
 * Binds the three views of the quick damages layout: a RecyclerView, a card and a button. inflate
 * creates the layout and hands its root to bind. bind looks up each view by id in turn and returns
 * a binding only when all three are found under a ConstraintLayout root; otherwise it throws,
 * naming the first missing id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentQuickDamagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only exposes the list; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView availableQuickDamagesRecyclerView;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final MaterialButton nextScreenMaterialButton;

  public FragmentQuickDamagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView availableQuickDamagesRecyclerView,
      @NonNull MaterialCardView bottomLayout,
      @NonNull MaterialButton nextScreenMaterialButton) {
    this.rootView = rootView;
    this.availableQuickDamagesRecyclerView = availableQuickDamagesRecyclerView;
    this.bottomLayout = bottomLayout;
    this.nextScreenMaterialButton = nextScreenMaterialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickDamagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickDamagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; when attachToParent is true, the parent, which must then be
    // non-null, receives the root through addView instead.
    View root = inflater.inflate(R.layout.fragment_quick_damages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickDamagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order decides which id is reported: with both bottomLayout and
    // nextScreenMaterialButton absent, the message names bottomLayout.
    missingId: {
      id = R.id.availableQuickDamagesRecyclerView;
      RecyclerView availableQuickDamagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (availableQuickDamagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.nextScreenMaterialButton;
      MaterialButton nextScreenMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (nextScreenMaterialButton == null) {
        break missingId;
      }

      // The cast happens last, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      return new FragmentQuickDamagesBinding((ConstraintLayout) rootView,
          availableQuickDamagesRecyclerView, bottomLayout, nextScreenMaterialButton);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
