/*
 * Gives typed access to the checkout coupons layout: a RelativeLayout root, an included app bar
 * exposed as its own nested binding, and four views looked up by id. inflate inflates
 * R.layout.activity_checkout_coupons and passes the root to bind, which fills the constructor in
 * declaration order. bind throws NullPointerException naming the first id it can't find.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;
import com.google.android.material.button.MaterialButton;

public final class ActivityCheckoutCouponsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the bar view, not the view itself.
   */
  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView couponsRecyclerView;

  @NonNull
  public final MaterialButton selectButton;

  public ActivityCheckoutCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarTitleOnlyBinding bar, @NonNull CardView bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView couponsRecyclerView,
      @NonNull MaterialButton selectButton) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.couponsRecyclerView = couponsRecyclerView;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays unattached here so inflate returns the layout root for bind; addView attaches it
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkout_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      // The bar is fetched as a plain View because it is handed on to AppBarTitleOnlyBinding.bind,
      // which builds the nested binding before the remaining lookups run.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.bottomLayout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.couponsRecyclerView;
      // Only the reference is kept; no adapter or layout manager is set here.
      RecyclerView couponsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectButton;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // A root that isn't a RelativeLayout fails this cast with ClassCastException, and only after
      // every child was found.
      return new ActivityCheckoutCouponsBinding((RelativeLayout) rootView, binding_bar, bottomLayout,
          contentLayout, couponsRecyclerView, selectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
