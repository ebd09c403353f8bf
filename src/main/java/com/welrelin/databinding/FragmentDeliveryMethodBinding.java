/*
 * Wraps the fragment_delivery_method layout so callers reach its card, two buttons, list and
 * empty-state holder through typed final fields instead of repeated lookups. Both inflate methods
 * end in bind, and bind can also be given a root that is already inflated. bind resolves every
 * child by ID before the constructor runs, and the constructor only stores what it is given. So an
 * instance exists only when all five children were found and the root is a ConstraintLayout.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDeliveryMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final MaterialButton deliveryMethodsInfoAppCompatButton;

  @NonNull
  public final RecyclerView deliveryMethodsRecyclerView;

  @NonNull
  public final LinearLayout emptyDeliveryMethodsListHolderLinearLayout;

  @NonNull
  public final MaterialButton nextApplicationMaterialButton;

  public FragmentDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomLayout,
      @NonNull MaterialButton deliveryMethodsInfoAppCompatButton,
      @NonNull RecyclerView deliveryMethodsRecyclerView,
      @NonNull LinearLayout emptyDeliveryMethodsListHolderLinearLayout,
      @NonNull MaterialButton nextApplicationMaterialButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.deliveryMethodsInfoAppCompatButton = deliveryMethodsInfoAppCompatButton;
    this.deliveryMethodsRecyclerView = deliveryMethodsRecyclerView;
    this.emptyDeliveryMethodsListHolderLinearLayout = emptyDeliveryMethodsListHolderLinearLayout;
    this.nextApplicationMaterialButton = nextApplicationMaterialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Passing false keeps it
    // from attaching, because an attaching inflate returns the parent, and bind must receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_delivery_method, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and the break
    // leaves the block, id still names the missing view. Checks run in field order and stop at the
    // first gap.
    missingId: {
      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.deliveryMethodsInfoAppCompatButton;
      MaterialButton deliveryMethodsInfoAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodsInfoAppCompatButton == null) {
        break missingId;
      }

      id = R.id.deliveryMethodsRecyclerView;
      RecyclerView deliveryMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyDeliveryMethodsListHolderLinearLayout;
      LinearLayout emptyDeliveryMethodsListHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDeliveryMethodsListHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.nextApplicationMaterialButton;
      MaterialButton nextApplicationMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (nextApplicationMaterialButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDeliveryMethodBinding((ConstraintLayout) rootView, bottomLayout,
          deliveryMethodsInfoAppCompatButton, deliveryMethodsRecyclerView,
          emptyDeliveryMethodsListHolderLinearLayout, nextApplicationMaterialButton);
    }
    // getResourceName gives the full package:type/entry name. If the list were absent, the message
    // would read "Missing required view with ID: <package>:id/deliveryMethodsRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
