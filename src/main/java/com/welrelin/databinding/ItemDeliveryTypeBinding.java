/*
 * Gives typed access to the MaterialCardView root and four child views of the item_delivery_type
 * layout. The two inflate methods build the layout and pass it to bind, and bind can also be
 * called on a view inflated elsewhere. Lookups run in a fixed order, and the holder is only
 * constructed after all of them succeed, so its fields are never null.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.RadioImageButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemDeliveryTypeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Typed as RadioImageButton; a different view class under this id fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final RadioImageButton checkItemImageView;

  @NonNull
  public final TextView deliveryNameTextView;

  @NonNull
  public final TextView deliveryPriceTextView;

  @NonNull
  public final ImageView deliveryTypeImageView;

  public ItemDeliveryTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioImageButton checkItemImageView, @NonNull TextView deliveryNameTextView,
      @NonNull TextView deliveryPriceTextView, @NonNull ImageView deliveryTypeImageView) {
    // Public, so a holder can also be built from views found some other way; the constructor
    // itself performs no null checks.
    this.rootView = rootView;
    this.checkItemImageView = checkItemImageView;
    this.deliveryNameTextView = deliveryNameTextView;
    this.deliveryPriceTextView = deliveryPriceTextView;
    this.deliveryTypeImageView = deliveryTypeImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the card gets layout parameters only once a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the card, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_delivery_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTypeBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      // findChildViewById searches inside the card only, so these ids must belong to descendants
      // of the root.
      id = R.id.checkItemImageView;
      RadioImageButton checkItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkItemImageView == null) {
        break missingId;
      }

      id = R.id.deliveryNameTextView;
      TextView deliveryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNameTextView == null) {
        break missingId;
      }

      id = R.id.deliveryPriceTextView;
      TextView deliveryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTypeImageView;
      ImageView deliveryTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeImageView == null) {
        break missingId;
      }

      // Only here is rootView cast to MaterialCardView; a root of another class throws
      // ClassCastException after all lookups have passed.
      return new ItemDeliveryTypeBinding((MaterialCardView) rootView, checkItemImageView,
          deliveryNameTextView, deliveryPriceTextView, deliveryTypeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming its resource, such as
    // com.welrelin:id/deliveryTypeImageView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
