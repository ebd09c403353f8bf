/*
 * Wraps the fragment_cart layout with a ConstraintLayout root. inflate builds the tree, and bind
 * finds fifteen views by id, from toolbar through toCatalog, storing them in final fields. bind
 * stops at the first id that is absent and throws a NullPointerException naming it, so callers get
 * either a binding with every view present or none at all. The fields cover the cart list, the
 * discountLayout and cashBackLayout containers with their texts, the sum and total texts, four
 * MaterialButtons and the emptyScreen container.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welrelin.R;

/**
 * Holds the views of fragment_cart. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class FragmentCartBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout like constraintLayout2 and constraintLayout6, but those two are
   * children found under this root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final TextView cashBack;

  @NonNull
  public final LinearLayout cashBackLayout;

  @NonNull
  public final MaterialButton checkoutBtn;

  @NonNull
  public final MaterialButton checkoutBtn2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final MaterialButton creditBtn;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final LinearLayout emptyScreen;

  @NonNull
  public final TextView sum;

  @NonNull
  public final MaterialButton toCatalog;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView total;

  /**
   * Arguments are positional and alphabetical after rootView. With four MaterialButtons and four
   * TextViews, swapping checkoutBtn and checkoutBtn2 still compiles and binds each field to the
   * other button.
   */
  public FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView cartList,
      @NonNull TextView cashBack, @NonNull LinearLayout cashBackLayout,
      @NonNull MaterialButton checkoutBtn, @NonNull MaterialButton checkoutBtn2,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout6,
      @NonNull MaterialButton creditBtn, @NonNull TextView discount,
      @NonNull LinearLayout discountLayout, @NonNull LinearLayout emptyScreen,
      @NonNull TextView sum, @NonNull MaterialButton toCatalog, @NonNull Toolbar toolbar,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.cartList = cartList;
    this.cashBack = cashBack;
    this.cashBackLayout = cashBackLayout;
    this.checkoutBtn = checkoutBtn;
    this.checkoutBtn2 = checkoutBtn2;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.creditBtn = creditBtn;
    this.discount = discount;
    this.discountLayout = discountLayout;
    this.emptyScreen = emptyScreen;
    this.sum = sum;
    this.toCatalog = toCatalog;
    this.toolbar = toolbar;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; false leaves attaching to the explicit branch
    // below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Lookups follow this order rather than field order. If both sum and toCatalog are absent,
      // id is R.id.sum at the break and the message names sum.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cartList;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      // findChildViewById skips rootView itself, so constraintLayout6 must be a descendant; an id
      // placed only on the root would count as missing.
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.cashBackLayout;
      LinearLayout cashBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashBackLayout == null) {
        break missingId;
      }

      id = R.id.cashBack;
      TextView cashBack = ViewBindings.findChildViewById(rootView, id);
      if (cashBack == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.creditBtn;
      MaterialButton creditBtn = ViewBindings.findChildViewById(rootView, id);
      if (creditBtn == null) {
        break missingId;
      }

      id = R.id.checkoutBtn;
      // checkoutBtn and checkoutBtn2 are separate ids looked up one after the other. Both must
      // exist, so a layout that drops either one fails bind.
      MaterialButton checkoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.checkoutBtn2;
      MaterialButton checkoutBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn2 == null) {
        break missingId;
      }

      id = R.id.emptyScreen;
      // emptyScreen is required like every other view, even though callers may hide it; its
      // absence breaks out just the same.
      LinearLayout emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.toCatalog;
      MaterialButton toCatalog = ViewBindings.findChildViewById(rootView, id);
      if (toCatalog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCartBinding((ConstraintLayout) rootView, cartList, cashBack,
          cashBackLayout, checkoutBtn, checkoutBtn2, constraintLayout2, constraintLayout6,
          creditBtn, discount, discountLayout, emptyScreen, sum, toCatalog, toolbar, total);
    }
    // Failure path: id holds the first lookup that returned null, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
