/*
 * Binds the order_products_list_item tree to a ConstraintLayout root and four product views: a
 * count, a name, a price and a preview image. bind casts the root, looks up the four children in a
 * fixed order, and builds the binding only if all of them are found. inflate is a thin wrapper
 * that creates the tree and calls bind.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class OrderProductsListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken from the single cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView productPreview;

  @NonNull
  public final TextView productPrice;

  public OrderProductsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView productCount,
      @NonNull TextView productName, @NonNull ImageView productPreview,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.layout = layout;
    this.productCount = productCount;
    this.productName = productName;
    this.productPreview = productPreview;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProductsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: there is no parent, so the inflater has no parent to
    // derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_products_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductsListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type throws ClassCastException at once,
      // ahead of any missing-ID report.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPreview;
      ImageView productPreview = ViewBindings.findChildViewById(rootView, id);
      if (productPreview == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      return new OrderProductsListItemBinding((ConstraintLayout) rootView, layout, productCount,
          productName, productPreview, productPrice);
    }
    // The lookup order decides which ID is reported. If both productName and productPrice are
    // absent, bind stops at productName and names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
