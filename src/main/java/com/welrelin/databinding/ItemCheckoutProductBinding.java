/*
 * Gives typed access to the six required child views of the item_checkout_product layout, among
 * them a nested RecyclerView and a LinearLayout panel. inflate creates the layout and hands its
 * root to bind. bind checks the children in declaration order and either returns a complete
 * instance or throws, naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemCheckoutProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView kits;

  @NonNull
  public final TextView productCountTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final LinearLayout subPricePanel;

  public ItemCheckoutProductBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView kits,
      @NonNull TextView productCountTextView, @NonNull ImageView productImageView,
      @NonNull TextView productNameTextView, @NonNull TextView productPriceTextView,
      @NonNull LinearLayout subPricePanel) {
    this.rootView = rootView;
    this.kits = kits;
    this.productCountTextView = productCountTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productPriceTextView = productPriceTextView;
    this.subPricePanel = subPricePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented inflation: the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only supplies layout params here.
    // The optional addView below does the attaching, and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.item_checkout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutProductBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error with id still set
    // to the last attempted lookup. For example, it holds R.id.subPricePanel when that is the only
    // view missing.
    missingId: {
      id = R.id.kits;
      // The RecyclerView is only bound here. Nothing in this class sets its adapter or layout
      // manager, so the caller has to configure it before it shows any items.
      RecyclerView kits = ViewBindings.findChildViewById(rootView, id);
      if (kits == null) {
        break missingId;
      }

      id = R.id.productCountTextView;
      TextView productCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (productCountTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.subPricePanel;
      LinearLayout subPricePanel = ViewBindings.findChildViewById(rootView, id);
      if (subPricePanel == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException, even though every child was found.
      return new ItemCheckoutProductBinding((LinearLayout) rootView, kits, productCountTextView,
          productImageView, productNameTextView, productPriceTextView, subPricePanel);
    }
    // Only the first missing ID reaches the message, so adding one missing view can reveal the
    // next missing one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
