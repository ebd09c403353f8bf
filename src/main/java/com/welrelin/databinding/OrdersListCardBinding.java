/*
 * Binds the orders_list_card tree: a CardView root holding an image, two buttons, four text views
 * and a RecyclerView for the order's products. Either inflate overload produces the tree and calls
 * bind. bind looks up the eight children one by one and stops at the first that is absent, so only
 * a complete set reaches the constructor. Callers read and update the card through the public
 * final fields and attach the view returned by getRoot.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class OrdersListCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView dots;

  @NonNull
  public final Button orderActionButton;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final Button orderPayButton;

  /**
   * A nested list inside the card. This binding only holds the reference; it sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView orderProductsRV;

  @NonNull
  public final TextView orderStatus;

  public OrdersListCardBinding(@NonNull CardView rootView, @NonNull ImageView dots,
      @NonNull Button orderActionButton, @NonNull TextView orderAmount,
      @NonNull TextView orderDate, @NonNull TextView orderNumber, @NonNull Button orderPayButton,
      @NonNull RecyclerView orderProductsRV, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.dots = dots;
    this.orderActionButton = orderActionButton;
    this.orderAmount = orderAmount;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderPayButton = orderPayButton;
    this.orderProductsRV = orderProductsRV;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the card is created detached, with no parent
    // to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater. This
    // way the inflater returns the card itself and not the parent, and bind needs the card as its
    // root.
    View root = inflater.inflate(R.layout.orders_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersListCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in field order, dots first and orderStatus last. When several views are
      // missing, the earliest in this sequence is the one reported.
      id = R.id.dots;
      ImageView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.orderActionButton;
      Button orderActionButton = ViewBindings.findChildViewById(rootView, id);
      if (orderActionButton == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderPayButton;
      Button orderPayButton = ViewBindings.findChildViewById(rootView, id);
      if (orderPayButton == null) {
        break missingId;
      }

      id = R.id.orderProductsRV;
      RecyclerView orderProductsRV = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsRV == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      return new OrdersListCardBinding((CardView) rootView, dots, orderActionButton, orderAmount,
          orderDate, orderNumber, orderPayButton, orderProductsRV, orderStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
