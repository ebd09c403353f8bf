/*
 * Inflates the item_kit_product layout and holds its root ConstraintLayout with a check box, an
 * image and three text views. Both inflate overloads end in bind, which finds the five children by
 * id in a fixed order and either builds the instance or throws NullPointerException naming the
 * first missing id. The one-argument inflate leaves the new view unattached, for the caller to
 * place.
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

/**
 * Holds the views of item_kit_product. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class ItemKitProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView basePrice;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  /**
   * Parameters after rootView run alphabetically (basePrice, check, preview, price, productName),
   * not in bind's lookup order. basePrice and price are both TextView, so swapping them still
   * compiles.
   */
  public ItemKitProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView basePrice,
      @NonNull AppCompatCheckBox check, @NonNull ImageView preview, @NonNull TextView price,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.basePrice = basePrice;
    this.check = check;
    this.preview = preview;
    this.price = price;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKitProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate take layout params from it, while false keeps the return value
    // as the item root for bind to cast.
    View root = inflater.inflate(R.layout.item_kit_product, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitProductBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // The check box is looked up first. With check and price both missing, the message names
      // only check, and preview, productName, basePrice and price are never looked up.
      id = R.id.check;
      AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.basePrice;
      TextView basePrice = ViewBindings.findChildViewById(rootView, id);
      if (basePrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemKitProductBinding((ConstraintLayout) rootView, basePrice, check, preview,
          price, productName);
    }
    // The id left in id at the break decides the reported name; for example, a missing basePrice
    // puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
