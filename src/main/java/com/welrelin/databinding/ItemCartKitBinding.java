/*
 * Holds typed references to the views of the item_cart_kit layout, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called on a
 * root that was inflated elsewhere. bind resolves each required child by id in a fixed order. It
 * either returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemCartKitBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; foregroundContainer refers to this
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView basePrice;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView delete;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and rootView are one
   * view.
   */
  @NonNull
  public final ConstraintLayout foregroundContainer;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Only stores the references and checks nothing, so bind is the path that ensures every field
   * matches the layout.
   */
  public ItemCartKitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView basePrice,
      @NonNull ImageView checkBox, @NonNull ImageView delete,
      @NonNull ConstraintLayout foregroundContainer, @NonNull ImageView linkImage,
      @NonNull TextView price, @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView quantity, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.basePrice = basePrice;
    this.checkBox = checkBox;
    this.delete = delete;
    this.foregroundContainer = foregroundContainer;
    this.linkImage = linkImage;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
    this.quantity = quantity;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemCartKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns this layout's root rather than the parent, while
    // parent still supplies layout params; attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_cart_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartKitBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, the break leaves it on that id, so the
    // error names the exact view. Example: if basePrice, checkBox and delete are found but
    // linkImage is not, id is R.id.linkImage when the block exits.
    int id;
    missingId: {
      id = R.id.basePrice;
      TextView basePrice = ViewBindings.findChildViewById(rootView, id);
      if (basePrice == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // any later ids are checked.
      ConstraintLayout foregroundContainer = (ConstraintLayout) rootView;

      id = R.id.linkImage;
      ImageView linkImage = ViewBindings.findChildViewById(rootView, id);
      if (linkImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      return new ItemCartKitBinding((ConstraintLayout) rootView, basePrice, checkBox, delete,
          foregroundContainer, linkImage, price, productImage, productName, quantity,
          relativeLayout2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
