/*
 * Inflates the item_exchange_product layout and holds its root ConstraintLayout with four child
 * views: an image, two text views and an image button. Both inflate overloads end in bind, which
 * finds each child by id in a fixed order and either builds the instance or throws
 * NullPointerException naming the first id it could not find. Callers read the public final fields
 * directly after creation, and nothing here changes them.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

/**
 * Holds the views of item_exchange_product. bind() returns an instance only after every field
 * below is found, so none of them is null.
 */
public final class ItemExchangeProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteExchangeProductImageButton;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPriceTextView;

  /**
   * The constructor takes the views in a different order from bind's lookups (button, image, name,
   * price), so callers must follow this signature. The constructor itself checks nothing.
   */
  public ItemExchangeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteExchangeProductImageButton, @NonNull ImageView productImageView,
      @NonNull TextView productNameTextView, @NonNull TextView productPriceTextView) {
    this.rootView = rootView;
    this.deleteExchangeProductImageButton = deleteExchangeProductImageButton;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productPriceTextView = productPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes inflate return the
    // item root itself rather than the parent, and bind needs that root for its cast.
    View root = inflater.inflate(R.layout.item_exchange_product, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeProductBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Lookups run image, name, price, button. If name and price are both missing, the break
      // after name ends the search, so only productNameTextView is reported.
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

      id = R.id.deleteExchangeProductImageButton;
      ImageButton deleteExchangeProductImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteExchangeProductImageButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemExchangeProductBinding((ConstraintLayout) rootView,
          deleteExchangeProductImageButton, productImageView, productNameTextView,
          productPriceTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
