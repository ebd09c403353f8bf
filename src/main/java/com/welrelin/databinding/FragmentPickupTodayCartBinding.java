/*
 * Creates a typed holder for the views of the fragment_pickup_today_cart layout, so callers reach
 * each child view through a final field instead of repeated id lookups. Control runs from the
 * one-argument inflate to the three-argument inflate, which builds the view tree and hands its
 * root to bind, and bind can also be called directly on a tree that already exists. bind resolves
 * every required child by id, stops at the first one that is absent, and throws with that id's
 * resource name. Otherwise it passes all of them to the constructor. Fields are assigned once in
 * the constructor and never change, so a binding stays tied to the tree it was built from.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;

/**
 * The fields keep the views reachable for as long as the binding is, so a caller that holds a
 * binding beyond the life of its view tree also keeps that tree in memory.
 */
public final class FragmentPickupTodayCartBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final TextView cashBack;

  @NonNull
  public final RelativeLayout cashBackLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView discount;

  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final ConstraintLayout emptyScreen;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final MaterialButton nextMaterialButton;

  @NonNull
  public final TextView sum;

  @NonNull
  public final RelativeLayout sumLayout;

  @NonNull
  public final RelativeLayout toPayLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  public FragmentPickupTodayCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cartList, @NonNull TextView cashBack,
      @NonNull RelativeLayout cashBackLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout6, @NonNull TextView discount,
      @NonNull RelativeLayout discountLayout, @NonNull ConstraintLayout emptyScreen,
      @NonNull NestedScrollView nestedScrollView3, @NonNull MaterialButton nextMaterialButton,
      @NonNull TextView sum, @NonNull RelativeLayout sumLayout,
      @NonNull RelativeLayout toPayLayout, @NonNull TextView total, @NonNull View view2,
      @NonNull View view3, @NonNull View view5) {
    this.rootView = rootView;
    this.cartList = cartList;
    this.cashBack = cashBack;
    this.cashBackLayout = cashBackLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.discount = discount;
    this.discountLayout = discountLayout;
    this.emptyScreen = emptyScreen;
    this.nestedScrollView3 = nestedScrollView3;
    this.nextMaterialButton = nextMaterialButton;
    this.sum = sum;
    this.sumLayout = sumLayout;
    this.toPayLayout = toPayLayout;
    this.total = total;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
  }

  /**
   * Returns the narrower ConstraintLayout type as a covariant override of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPickupTodayCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupTodayCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match that container.
    // Attaching is always left to the next step, so inflate returns the layout's own root rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_pickup_today_cart, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it came from inflate or from the
   * caller. The lookups run in a fixed order, so when several views are absent the first in that
   * order is reported: if cartList and total are both absent, the message names cartList.
   */
  @NonNull
  public static FragmentPickupTodayCartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cartList;
      // findChildViewById looks for the id below rootView and returns null when nothing has it,
      // and the null check relies on that.
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.cashBack;
      TextView cashBack = ViewBindings.findChildViewById(rootView, id);
      if (cashBack == null) {
        break missingId;
      }

      id = R.id.cashBackLayout;
      RelativeLayout cashBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashBackLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      RelativeLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.emptyScreen;
      ConstraintLayout emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.nextMaterialButton;
      MaterialButton nextMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMaterialButton == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.sumLayout;
      RelativeLayout sumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumLayout == null) {
        break missingId;
      }

      id = R.id.toPayLayout;
      RelativeLayout toPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (toPayLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentPickupTodayCartBinding((ConstraintLayout) rootView, cartList, cashBack,
          cashBackLayout, constraintLayout2, constraintLayout6, discount, discountLayout,
          emptyScreen, nestedScrollView3, nextMaterialButton, sum, sumLayout, toPayLayout, total,
          view2, view3, view5);
    }
    // Turns the numeric id into its full name, e.g. "com.welrelin:id/cartList", so the error
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last id assigned before the break, which is the absent one, so the message
    // names exactly that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
