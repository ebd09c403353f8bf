/*
 * Binds the item_choose_payment layout, exposing an ImageView, a RadioButton and the
 * ConstraintLayout root, the last under two names. bind checks the two child IDs in order and
 * fails on the first absent one; the root needs no lookup.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemChoosePaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RadioButton deliveryName;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemChoosePaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull RadioButton deliveryName, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.deliveryName = deliveryName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens below and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_choose_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePaymentBinding bind(@NonNull View rootView) {
    int id;
    // A missing arrow stops the lookups before deliveryName is tried, so the thrown message names
    // R.id.arrow even if both are absent.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.deliveryName;
      RadioButton deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so rootView and rootLayout are the same object and
      // this field cannot be missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemChoosePaymentBinding((ConstraintLayout) rootView, arrow, deliveryName,
          rootLayout);
    }
    // Resolves the failing numeric ID to its resource name so the message is readable. An
    // unresolvable ID throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
