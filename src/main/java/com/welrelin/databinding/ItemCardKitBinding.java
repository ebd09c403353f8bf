/*
 * Binds the item_card_kit layout, a CardView root with quantity controls, two text fields and a
 * nested RecyclerView, into one object of six child fields plus the root. Calls flow from either
 * inflate overload into bind. bind looks up each child in declaration order and either constructs
 * the binding or throws an exception naming the first missing id. The nested RecyclerView is only
 * exposed here; its adapter and contents must be set up by the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemCardKitBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView decreaseQuamtity;

  @NonNull
  public final ImageView dots;

  @NonNull
  public final ImageView increaseQuantity;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView totalPrice;

  /**
   * Accepts pre-resolved views unchecked; only bind verifies they are present.
   */
  public ItemCardKitBinding(@NonNull CardView rootView, @NonNull ImageView decreaseQuamtity,
      @NonNull ImageView dots, @NonNull ImageView increaseQuantity, @NonNull TextView quantity,
      @NonNull RecyclerView recyclerView2, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.decreaseQuamtity = decreaseQuamtity;
    this.dots = dots;
    this.increaseQuantity = increaseQuantity;
    this.quantity = quantity;
    this.recyclerView2 = recyclerView2;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent size the root without adding it; when
    // attachToParent is true, the parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.item_card_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardKitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Six lookups share one id variable. For example, if only recyclerView2 is absent, the first
    // four succeed, id is left at R.id.recyclerView2, and that name appears in the exception.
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

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemCardKitBinding((CardView) rootView, decreaseQuamtity, dots, increaseQuantity,
          quantity, recyclerView2, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
