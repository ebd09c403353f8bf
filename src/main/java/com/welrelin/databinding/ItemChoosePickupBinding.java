/*
 * Binds the item_choose_pickup layout: a ConstraintLayout root with two ImageViews, two TextViews,
 * a LinearLayout and a RadioButton, all required. Callers get an instance from inflate, which
 * creates the views and delegates to bind, or from bind on an existing root. bind resolves the six
 * children in the order the fields are declared and either builds the binding or throws on the
 * first absent ID.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemChoosePickupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deliveryLogo;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView deliveryType;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RadioButton radioBTN;

  public ItemChoosePickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deliveryLogo, @NonNull TextView deliveryTitle,
      @NonNull TextView deliveryType, @NonNull ImageView imageView20,
      @NonNull LinearLayout linearLayout5, @NonNull RadioButton radioBTN) {
    this.rootView = rootView;
    this.deliveryLogo = deliveryLogo;
    this.deliveryTitle = deliveryTitle;
    this.deliveryType = deliveryType;
    this.imageView20 = imageView20;
    this.linearLayout5 = linearLayout5;
    this.radioBTN = radioBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. The parent, if any, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_choose_pickup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePickupBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one id variable, and each assigns it before searching so that a break
    // leaves the failing ID in it. With deliveryLogo through imageView20 present but linearLayout5
    // absent, the error names R.id.linearLayout5 and radioBTN is never looked up.
    missingId: {
      id = R.id.deliveryLogo;
      ImageView deliveryLogo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLogo == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.deliveryType;
      TextView deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.radioBTN;
      RadioButton radioBTN = ViewBindings.findChildViewById(rootView, id);
      if (radioBTN == null) {
        break missingId;
      }

      // Reached only after all six children were found. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ItemChoosePickupBinding((ConstraintLayout) rootView, deliveryLogo, deliveryTitle,
          deliveryType, imageView20, linearLayout5, radioBTN);
    }
    // Turns the numeric ID into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
