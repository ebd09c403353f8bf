/*
 * Holds the views of the inflated item_product_simple layout: a CardView root containing a
 * checkbox, product image, name, price, base-price and discount texts. Callers reach each view
 * through a final field instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up each required child in a fixed order and builds the holder only when every one is
 * found. A missing child ends bind with a NullPointerException naming that child's resource. No
 * state is shared between instances.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemProductSimpleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView discountPercent;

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

  @NonNull
  public final CardView simpleProductCard;

  public ItemProductSimpleBinding(@NonNull CardView rootView, @NonNull AppCompatCheckBox checkbox,
      @NonNull TextView discountPercent, @NonNull TextView productBasePrice,
      @NonNull ImageView productImage, @NonNull ConstraintLayout productInfoLayout,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull CardView simpleProductCard) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.discountPercent = discountPercent;
    this.productBasePrice = productBasePrice;
    this.productImage = productImage;
    this.productInfoLayout = productInfoLayout;
    this.productName = productName;
    this.productPrice = productPrice;
    this.simpleProductCard = simpleProductCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets the inflater size the root with parent's
    // layout params without attaching it. Attaching, when asked, happens in the next step, so the
    // root is added only once.
    View root = inflater.inflate(R.layout.item_product_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSimpleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure path. Each lookup stores its id before searching, so
    // a break leaves id holding the first child that was not found, and the code after the block
    // reports that one.
    missingId: {
      id = R.id.checkbox;
      // Example: if productImage is absent, id equals R.id.productImage when the break fires. The
      // lookups for productInfoLayout, productName and productPrice never run, and the message
      // names productImage.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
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

      // No lookup is done here: simpleProductCard is the root itself, so it and rootView refer to
      // the same CardView. A root that is not a CardView fails with ClassCastException, not with
      // the missing-view error.
      CardView simpleProductCard = (CardView) rootView;

      return new ItemProductSimpleBinding((CardView) rootView, checkbox, discountPercent,
          productBasePrice, productImage, productInfoLayout, productName, productPrice,
          simpleProductCard);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
