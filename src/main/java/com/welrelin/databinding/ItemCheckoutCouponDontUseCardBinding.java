/*
 * Binds the item_checkout_coupon_dont_use_card layout, a CardView root with a content layout, a
 * label and a radio button, to typed references. Inflation ends in bind, which checks
 * contentLayout, label and radio in that order and throws at the first one it cannot find.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemCheckoutCouponDontUseCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final RadioButton radio;

  public ItemCheckoutCouponDontUseCardBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView label, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.label = label;
    this.radio = radio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutCouponDontUseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutCouponDontUseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root rather than the parent; attaching with a null parent would throw
    // at addView.
    View root = inflater.inflate(R.layout.item_checkout_coupon_dont_use_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutCouponDontUseCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.radio;
      // A view with this id that is not a RadioButton fails with ClassCastException, not with the
      // missing-view message.
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all three children were found.
      return new ItemCheckoutCouponDontUseCardBinding((CardView) rootView, contentLayout, label,
          radio);
    }
    // id still holds the failed lookup, e.g. R.id.label when contentLayout exists but label does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
