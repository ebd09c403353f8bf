/*
 * Wraps the pickup point check timing title layout, whose only bound view is its MaterialCardView
 * root. bind looks up no children, so it cannot fail on a missing id, only on a null or wrongly
 * typed root.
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

public final class ItemPickupPointCheckTimingTitleBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemPickupPointCheckTimingTitleBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupPointCheckTimingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupPointCheckTimingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the card root even when a parent
    // is given; attaching follows through addView.
    View root = inflater.inflate(R.layout.item_pickup_point_check_timing_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupPointCheckTimingTitleBinding bind(@NonNull View rootView) {
    // The parameter is annotated @NonNull, but this runtime check still turns a null argument into
    // a NullPointerException named rootView, instead of producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a MaterialCardView.
    return new ItemPickupPointCheckTimingTitleBinding((MaterialCardView) rootView);
  }
}
