/*
 * Binds the orders_list_card_preorder tree: a CardView root with two MaterialButtons, two images
 * and five text views for a single pre-ordered product. inflate creates the card and passes it to
 * bind, which checks the nine children in a fixed order. bind either returns a binding with every
 * field set or throws a NullPointerException naming the first ID it could not find. The fields are
 * public and final, so the set of views is fixed once bind succeeds.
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
import com.google.android.material.button.MaterialButton;

public final class OrdersListCardPreorderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton buy;

  @NonNull
  public final ImageView dotsPreOrder;

  @NonNull
  public final MaterialButton orderActionButtonPreOrder;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView preorderStatus;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Takes the views in field order and stores them without checks, so bind is the path that
   * guarantees none of them is null.
   */
  public OrdersListCardPreorderBinding(@NonNull CardView rootView, @NonNull MaterialButton buy,
      @NonNull ImageView dotsPreOrder, @NonNull MaterialButton orderActionButtonPreOrder,
      @NonNull TextView orderDate, @NonNull TextView orderId, @NonNull TextView preorderStatus,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.buy = buy;
    this.dotsPreOrder = dotsPreOrder;
    this.orderActionButtonPreOrder = orderActionButtonPreOrder;
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.preorderStatus = preorderStatus;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersListCardPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the card comes back detached, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersListCardPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the card itself, so bind still
    // receives the card. Adding it to the parent afterwards, when asked, gives the same end
    // result. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.orders_list_card_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersListCardPreorderBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The id local is reassigned before each lookup, so when a break leaves the block it still
      // names the view that was missing.
      id = R.id.buy;
      MaterialButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.dotsPreOrder;
      ImageView dotsPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (dotsPreOrder == null) {
        break missingId;
      }

      id = R.id.orderActionButtonPreOrder;
      MaterialButton orderActionButtonPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderActionButtonPreOrder == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.preorderStatus;
      TextView preorderStatus = ViewBindings.findChildViewById(rootView, id);
      if (preorderStatus == null) {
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

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The CardView cast runs only once all nine lookups succeed; a root of another type fails
      // here with ClassCastException.
      return new OrdersListCardPreorderBinding((CardView) rootView, buy, dotsPreOrder,
          orderActionButtonPreOrder, orderDate, orderId, preorderStatus, productImage, productName,
          productPrice);
    }
    // For example, with orderId and productName both absent, orderId comes first in the sequence,
    // so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
