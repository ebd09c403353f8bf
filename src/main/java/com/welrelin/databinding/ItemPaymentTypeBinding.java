/*
 * Binds the payment type item layout. inflate builds R.layout.item_payment_type and passes its
 * root to bind, which looks up a RadioImageButton and a TextView by id and wraps them with the
 * MaterialCardView root. Lookups run in field order, and the first id not found ends bind with a
 * NullPointerException naming that id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.RadioImageButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Typed as RadioImageButton, so the view under this id must be that class; findChildViewById's
   * generic result is cast to it on assignment in bind.
   */
  @NonNull
  public final RadioImageButton checkItemImageView;

  @NonNull
  public final TextView paymentTypeTextView;

  public ItemPaymentTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioImageButton checkItemImageView, @NonNull TextView paymentTypeTextView) {
    this.rootView = rootView;
    this.checkItemImageView = checkItemImageView;
    this.paymentTypeTextView = paymentTypeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens afterwards through addView, and
    // only when requested.
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
    // Breaks out to the throw below with the id of the first missing view.
    int id;
    // If checkItemImageView is missing, id still holds R.id.checkItemImageView at the break, and
    // paymentTypeTextView is not looked up.
    missingId: {
      id = R.id.checkItemImageView;
      RadioImageButton checkItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkItemImageView == null) {
        break missingId;
      }

      id = R.id.paymentTypeTextView;
      TextView paymentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a MaterialCardView, or the cast
      // throws ClassCastException.
      return new ItemPaymentTypeBinding((MaterialCardView) rootView, checkItemImageView,
          paymentTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
