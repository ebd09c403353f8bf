/*
 * Gives typed access to the ten id-bearing views of the coupon_card layout under its CardView
 * root: text views for title, type, description, date and the apply action, two image views, and
 * the layouts around them. Callers either inflate the layout, which routes through bind, or call
 * bind on an existing tree. Bind resolves every child by id before it calls the constructor, so an
 * instance it returns never holds a null view. The fields are final and are set once.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class CouponCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView couponDateInfo;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final ImageView divider;

  public CouponCardBinding(@NonNull CardView rootView, @NonNull TextView applyCoupon,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView couponDateInfo, @NonNull TextView couponDescription,
      @NonNull ImageView couponImage, @NonNull LinearLayout couponLayout,
      @NonNull TextView couponTitle, @NonNull TextView couponType, @NonNull ImageView divider) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.couponDateInfo = couponDateInfo;
    this.couponDescription = couponDescription;
    this.couponImage = couponImage;
    this.couponLayout = couponLayout;
    this.couponTitle = couponTitle;
    this.couponType = couponType;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the root is added only
    // once, by addView below, after the inflater has used parent to build its layout params.
    View root = inflater.inflate(R.layout.coupon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any of the ten views is absent, bind throws NullPointerException naming it, so the
    // failure happens here rather than later when a field is read.
    return bind(root);
  }

  @NonNull
  public static CouponCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked in constructor-argument order. If couponTitle and divider were both
    // absent, the message would name couponTitle, because the break happens at the first failed
    // lookup and later lookups never run.
    missingId: {
      TextView applyCoupon = ViewBindings.findChildViewById(rootView, R.id.applyCoupon);
      if (applyCoupon == null) {
        id = R.id.applyCoupon;
        break missingId;
      }

      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
      if (bottomLayout == null) {
        id = R.id.bottomLayout;
        break missingId;
      }

      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        id = R.id.contentLayout;
        break missingId;
      }

      TextView couponDateInfo = ViewBindings.findChildViewById(rootView, R.id.couponDateInfo);
      if (couponDateInfo == null) {
        id = R.id.couponDateInfo;
        break missingId;
      }

      TextView couponDescription = ViewBindings.findChildViewById(rootView, R.id.couponDescription);
      if (couponDescription == null) {
        id = R.id.couponDescription;
        break missingId;
      }

      ImageView couponImage = ViewBindings.findChildViewById(rootView, R.id.couponImage);
      if (couponImage == null) {
        id = R.id.couponImage;
        break missingId;
      }

      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, R.id.couponLayout);
      if (couponLayout == null) {
        id = R.id.couponLayout;
        break missingId;
      }

      TextView couponTitle = ViewBindings.findChildViewById(rootView, R.id.couponTitle);
      if (couponTitle == null) {
        id = R.id.couponTitle;
        break missingId;
      }

      TextView couponType = ViewBindings.findChildViewById(rootView, R.id.couponType);
      if (couponType == null) {
        id = R.id.couponType;
        break missingId;
      }

      ImageView divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a CardView, even if all ten
      // children were found.
      return new CouponCardBinding((CardView) rootView, applyCoupon, bottomLayout, contentLayout,
          couponDateInfo, couponDescription, couponImage, couponLayout, couponTitle, couponType,
          divider);
    }
    // This point is reached only through a break, so id is definitely assigned; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
