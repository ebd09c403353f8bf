/*
 * Holds the views of the item_delivery_department layout, a ConstraintLayout root with three
 * required children found by id. deliveryLayout is not searched for but taken from the root, so it
 * and rootView are one object. inflate always delegates to bind. bind stops at the first missing
 * child and throws with that id's resource name.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemDeliveryDepartmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Alias of rootView; bind never looks this id up among the children.
   */
  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picture;

  public ItemDeliveryDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ConstraintLayout deliveryLayout, @NonNull TextView name,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.address = address;
    this.deliveryLayout = deliveryLayout;
    this.name = name;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the ConstraintLayout as the returned view, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_delivery_department, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDepartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go address, name, then picture; the first one that comes back null decides the
      // reported id.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The root layout itself serves as the delivery layout.
      ConstraintLayout deliveryLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The rootView and deliveryLayout arguments are the same ConstraintLayout.
      return new ItemDeliveryDepartmentBinding((ConstraintLayout) rootView, address, deliveryLayout,
          name, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
