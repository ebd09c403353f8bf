/*
 * Holds typed references to the views of the item_main_product_simple layout: four TextViews, an
 * ImageView, an AppCompatCheckBox and a ConstraintLayout under a MaterialCardView root. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up all seven
 * children by id, in order, and builds the binding once every one is found. On the first id not
 * found it stops and throws a NullPointerException carrying that id's resource name. Callers then
 * read the public fields, or call getRoot to get the card the layout was inflated into.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMainProductSimpleBinding implements ViewBinding {
  /**
   * The layout's root card, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final AppCompatCheckBox isFavoriteCheckBox;

  @NonNull
  public final TextView productBasePrice;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ConstraintLayout productInfoLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Stores each reference as given, with no checks; bind is the path that proves every view exists
   * before calling this.
   */
  public ItemMainProductSimpleBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView discountPercent, @NonNull AppCompatCheckBox isFavoriteCheckBox,
      @NonNull TextView productBasePrice, @NonNull ImageView productImage,
      @NonNull ConstraintLayout productInfoLayout, @NonNull TextView productName,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.discountPercent = discountPercent;
    this.isFavoriteCheckBox = isFavoriteCheckBox;
    this.productBasePrice = productBasePrice;
    this.productImage = productImage;
    this.productInfoLayout = productInfoLayout;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainProductSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainProductSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only for layout params.
    // addView below does the attaching, and with attachToParent true a null parent makes it throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_main_product_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainProductSimpleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first view not found. When
    // all are found, the block returns and the code after it is skipped.
    missingId: {
      id = R.id.discountPercent;
      TextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.isFavoriteCheckBox;
      AppCompatCheckBox isFavoriteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (isFavoriteCheckBox == null) {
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

      id = R.id.productInfoLayout;
      ConstraintLayout productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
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

      // This cast throws ClassCastException if rootView is not a MaterialCardView; it runs only
      // after all seven children were found.
      return new ItemMainProductSimpleBinding((MaterialCardView) rootView, discountPercent,
          isFavoriteCheckBox, productBasePrice, productImage, productInfoLayout, productName,
          productPrice);
    }
    // The id becomes a readable name for the message, for example "com.welrelin:id/productName"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
