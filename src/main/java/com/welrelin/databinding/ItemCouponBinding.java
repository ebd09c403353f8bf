/*
 * Binds the item_coupon layout, a MaterialCardView with four required children, to final typed
 * fields. The inflate overloads inflate the layout and delegate to bind. bind finds the four
 * children by id and either builds the holder or throws for the first one that is missing. No
 * state is shared between instances, and no view is looked up again after construction.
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
import com.welrelin.ui.customview.RadioImageButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Typed as the app's RadioImageButton, so the view under this id must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RadioImageButton checkItemImageView;

  @NonNull
  public final TextView couponAmountTextView;

  @NonNull
  public final ImageView couponImageView;

  @NonNull
  public final TextView couponNameTextView;

  public ItemCouponBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioImageButton checkItemImageView, @NonNull TextView couponAmountTextView,
      @NonNull ImageView couponImageView, @NonNull TextView couponNameTextView) {
    this.rootView = rootView;
    this.checkItemImageView = checkItemImageView;
    this.couponAmountTextView = couponAmountTextView;
    this.couponImageView = couponImageView;
    this.couponNameTextView = couponNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the card itself and
    // bind can cast it.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the one reported.
    int id;
    missingId: {
      // checkItemImageView is searched first, so if it is missing it is the one reported even when
      // later views are missing too.
      id = R.id.checkItemImageView;
      RadioImageButton checkItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkItemImageView == null) {
        break missingId;
      }

      id = R.id.couponAmountTextView;
      TextView couponAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponAmountTextView == null) {
        break missingId;
      }

      id = R.id.couponImageView;
      ImageView couponImageView = ViewBindings.findChildViewById(rootView, id);
      if (couponImageView == null) {
        break missingId;
      }

      id = R.id.couponNameTextView;
      TextView couponNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTextView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups have succeeded.
      return new ItemCouponBinding((MaterialCardView) rootView, checkItemImageView,
          couponAmountTextView, couponImageView, couponNameTextView);
    }
    // getResourceName turns the numeric id into a full name such as
    // com.welrelin:id/couponNameTextView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
