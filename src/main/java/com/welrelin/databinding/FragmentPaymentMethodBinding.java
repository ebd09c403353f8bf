/*
 * Binds the fragment_payment_method layout, keeping its root ConstraintLayout, a bottom card, a
 * button and a RecyclerView in final fields. The inflate methods create the tree and call bind,
 * which looks up the three IDs in order and throws a NullPointerException naming the first absent
 * one.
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

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final MaterialButton nextApplicationMaterialButton;

  @NonNull
  public final RecyclerView paymentMethodsRecyclerView;

  /**
   * Stores the references without checking them; bind is the path that guarantees all are
   * non-null.
   */
  public FragmentPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomLayout,
      @NonNull MaterialButton nextApplicationMaterialButton,
      @NonNull RecyclerView paymentMethodsRecyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.nextApplicationMaterialButton = nextApplicationMaterialButton;
    this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only so the inflater can build LayoutParams, and attaches with addView when
   * requested. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it still names the failed lookup after a break.
    int id;
    missingId: {
      // The order of checks decides which ID is reported: if both bottomLayout and
      // paymentMethodsRecyclerView are absent, the message names bottomLayout.
      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.nextApplicationMaterialButton;
      MaterialButton nextApplicationMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (nextApplicationMaterialButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRecyclerView;
      RecyclerView paymentMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, bottomLayout,
          nextApplicationMaterialButton, paymentMethodsRecyclerView);
    }
    // getResourceName gives the full resource name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
