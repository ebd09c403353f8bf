/*
 * Binds the item_basket layout, whose root is a CardView, to one object that holds the root and
 * eight child views found by id, so callers use fields instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up each child in a fixed order. It either builds the binding
 * or throws an exception naming the first id it could not find. Every field is final and set once
 * in the constructor, so a binding keeps pointing at the one view tree it was built from.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemBasketBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView decreaseQuamtity;

  @NonNull
  public final ImageView dots;

  @NonNull
  public final ImageView increaseQuantity;

  @NonNull
  public final TextView productBasePrice;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView totalPrice;

  /**
   * Stores the views it is given without checking them; bind is the path that null-checks each one
   * before calling this.
   */
  public ItemBasketBinding(@NonNull CardView rootView, @NonNull ImageView decreaseQuamtity,
      @NonNull ImageView dots, @NonNull ImageView increaseQuantity,
      @NonNull TextView productBasePrice, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView quantity, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.decreaseQuamtity = decreaseQuamtity;
    this.dots = dots;
    this.increaseQuantity = increaseQuantity;
    this.productBasePrice = productBasePrice;
    this.productImage = productImage;
    this.productName = productName;
    this.quantity = quantity;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params to the new root, and
    // attaching happens only through the addView below; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the missing view. Because
    // the order is fixed, if both dots and quantity are absent, the message names dots.
    missingId: {
      id = R.id.decreaseQuamtity;
      ImageView decreaseQuamtity = ViewBindings.findChildViewById(rootView, id);
      if (decreaseQuamtity == null) {
        break missingId;
      }

      id = R.id.dots;
      ImageView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.increaseQuantity;
      ImageView increaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (increaseQuantity == null) {
        break missingId;
      }

      id = R.id.productBasePrice;
      TextView productBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (productBasePrice == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a CardView.
      return new ItemBasketBinding((CardView) rootView, decreaseQuamtity, dots, increaseQuantity,
          productBasePrice, productImage, productName, quantity, totalPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
