/*
 * Binds the pickup point item layout. inflate builds R.layout.item_pickup_point, and bind finds
 * checkItemImageView and departmentAddressTextView under a MaterialCardView root and hands them to
 * the constructor. A missing id stops bind at that lookup with a NullPointerException carrying the
 * id's resource name.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPickupPointBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Declared as a plain ImageView, unlike the RadioImageButton bound under the same id name in
   * ItemPaymentTypeBinding, so any ImageView subclass in this layout satisfies it.
   */
  @NonNull
  public final ImageView checkItemImageView;

  @NonNull
  public final TextView departmentAddressTextView;

  public ItemPickupPointBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView checkItemImageView, @NonNull TextView departmentAddressTextView) {
    this.rootView = rootView;
    this.checkItemImageView = checkItemImageView;
    this.departmentAddressTextView = departmentAddressTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view to parent only when attachToParent is
    // true, so bind always sees the card root itself.
    View root = inflater.inflate(R.layout.item_pickup_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupPointBinding bind(@NonNull View rootView) {
    // Breaks out to the throw below with the id of the first missing view.
    int id;
    // The two lookups run in order; if both views are absent, only checkItemImageView is reported,
    // because the first break skips the second lookup.
    missingId: {
      id = R.id.checkItemImageView;
      ImageView checkItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkItemImageView == null) {
        break missingId;
      }

      id = R.id.departmentAddressTextView;
      TextView departmentAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (departmentAddressTextView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after both children are found; any other root
      // type throws ClassCastException.
      return new ItemPickupPointBinding((MaterialCardView) rootView, checkItemImageView,
          departmentAddressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
