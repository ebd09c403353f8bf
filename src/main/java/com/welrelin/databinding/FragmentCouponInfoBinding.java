/*
 * Gives typed access to the views of R.layout.fragment_coupon_info so callers reach each child
 * without repeated lookups. Either inflate variant builds the view tree and hands its root to
 * bind. bind finds fourteen child views by id, casts the root to RelativeLayout and passes
 * everything to the constructor. If any id is absent, bind stops at that id and throws a
 * NullPointerException naming it, so an instance never exists with a reference unset. The instance
 * keeps no other state, and its fields are final and set once.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCouponInfoBinding implements ViewBinding {
  /**
   * Root of the tree is the very object handed to bind, so getRoot returns exactly what was
   * inflated or bound.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MaterialButton applyCoupon;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final TextView couponDiscount;

  @NonNull
  public final LinearLayout couponDiscountLayout;

  @NonNull
  public final TextView couponNumber;

  @NonNull
  public final TextView couponStatus;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView validFrom;

  @NonNull
  public final TextView validTo;

  /**
   * Stores the references as given and checks nothing itself; bind is the path that ensures every
   * argument was found under one root.
   */
  public FragmentCouponInfoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull MaterialButton applyCoupon, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView close, @NonNull LinearLayout contentLayout,
      @NonNull TextView couponDescription, @NonNull TextView couponDiscount,
      @NonNull LinearLayout couponDiscountLayout, @NonNull TextView couponNumber,
      @NonNull TextView couponStatus, @NonNull TextView couponTitle, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout topLayout, @NonNull TextView validFrom, @NonNull TextView validTo) {
    this.rootLayout = rootLayout;
    this.applyCoupon = applyCoupon;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.contentLayout = contentLayout;
    this.couponDescription = couponDescription;
    this.couponDiscount = couponDiscount;
    this.couponDiscountLayout = couponDiscountLayout;
    this.couponNumber = couponNumber;
    this.couponStatus = couponStatus;
    this.couponTitle = couponTitle;
    this.dialogTitle = dialogTitle;
    this.topLayout = topLayout;
    this.validFrom = validFrom;
    this.validTo = validTo;
  }

  /**
   * Returns the root typed as RelativeLayout instead of View, which the ViewBinding interface
   * permits through a covariant return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root, since
   * there is no container to build layout parameters for.
   */
  @NonNull
  public static FragmentCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout parameters are built for that
   * container. Attaching is done by hand afterwards, so bind always receives the layout's own root
   * and not the parent that inflate returns when it attaches.
   */
  @NonNull
  public static FragmentCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the fragment_coupon_info children. The root must be a
   * RelativeLayout, or the final cast fails with ClassCastException.
   */
  @NonNull
  public static FragmentCouponInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break leaves this labelled
    // block, id names the first view not found. The checks run in the order written: for a tree
    // lacking both close and validTo, the error reports close.
    missingId: {
      id = R.id.applyCoupon;
      // findChildViewById returns a generic type, so a view under this id that is not a
      // MaterialButton fails with ClassCastException at this assignment instead of being reported
      // as missing.
      MaterialButton applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.couponDescription;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.couponDiscount;
      TextView couponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.couponDiscountLayout;
      LinearLayout couponDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountLayout == null) {
        break missingId;
      }

      id = R.id.couponNumber;
      TextView couponNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponNumber == null) {
        break missingId;
      }

      id = R.id.couponStatus;
      TextView couponStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponStatus == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.validFrom;
      TextView validFrom = ViewBindings.findChildViewById(rootView, id);
      if (validFrom == null) {
        break missingId;
      }

      id = R.id.validTo;
      TextView validTo = ViewBindings.findChildViewById(rootView, id);
      if (validTo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself is never searched by id,
      // only cast.
      return new FragmentCouponInfoBinding((RelativeLayout) rootView, applyCoupon, bottomLayout,
          close, contentLayout, couponDescription, couponDiscount, couponDiscountLayout,
          couponNumber, couponStatus, couponTitle, dialogTitle, topLayout, validFrom, validTo);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/close when that view is absent, and it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
