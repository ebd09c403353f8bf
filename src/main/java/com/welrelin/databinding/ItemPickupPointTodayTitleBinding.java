/*
 * Wraps the pickup point today title layout, which binds only its MaterialCardView root. inflate
 * builds R.layout.item_pickup_point_today_title, and bind checks for null and casts, with no child
 * lookups.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrelin.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPickupPointTodayTitleBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemPickupPointTodayTitleBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupPointTodayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupPointTodayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException; with
    // false, parent may be null.
    View root = inflater.inflate(R.layout.item_pickup_point_today_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupPointTodayTitleBinding bind(@NonNull View rootView) {
    // Guards the cast below: casting null would succeed silently and leave getRoot returning null,
    // so null is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new ItemPickupPointTodayTitleBinding((MaterialCardView) rootView);
  }
}
