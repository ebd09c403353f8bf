/*
 * Binds the item_checkout_coupon_card layout, a CardView root holding a coupon image, layout and
 * title, a second image and a radio button, to typed references. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up the five children in order and either returns the
 * populated binding or throws, naming the first absent id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemCheckoutCouponCardBinding implements ViewBinding {
  /**
   * The CardView at the layout root; couponLayout is a separate ConstraintLayout found beneath it,
   * not the root.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final RadioButton radioButton;

  public ItemCheckoutCouponCardBinding(@NonNull CardView rootView, @NonNull ImageView couponImage,
      @NonNull ConstraintLayout couponLayout, @NonNull TextView couponTitle,
      @NonNull ImageView imageView21, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.couponImage = couponImage;
    this.couponLayout = couponLayout;
    this.couponTitle = couponTitle;
    this.imageView21 = imageView21;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutCouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root; when attachToParent
    // is true, the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.item_checkout_coupon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutCouponCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.couponImage;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // imageView21 is resolved like any other required child, and its absence alone is enough to
      // make bind throw.
      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires a CardView.
      return new ItemCheckoutCouponCardBinding((CardView) rootView, couponImage, couponLayout,
          couponTitle, imageView21, radioButton);
    }
    // Example: a layout lacking radioButton passes the first four checks and throws here with a
    // message naming id/radioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
