/*
 * Binds the item_choose_courier layout: a ConstraintLayout root holding two TextViews and a
 * RadioButton. The inflate overloads create the views and pass the root to bind. bind finds the
 * three children in order and throws a NullPointerException naming the first one missing;
 * otherwise it wraps them in a new instance.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemChooseCourierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView deliveryType;

  @NonNull
  public final RadioButton radio;

  public ItemChooseCourierBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryPrice, @NonNull TextView deliveryType, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.deliveryPrice = deliveryPrice;
    this.deliveryType = deliveryType;
    this.radio = radio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCourierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation. The separate addView below does the attaching, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCourierBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If deliveryPrice is found but deliveryType is not, the
    // break leaves id equal to R.id.deliveryType and radio is never searched.
    missingId: {
      id = R.id.deliveryPrice;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.deliveryType;
      TextView deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of another type throws
      // ClassCastException here, after all children were already found.
      return new ItemChooseCourierBinding((ConstraintLayout) rootView, deliveryPrice, deliveryType,
          radio);
    }
    // Resolves the failing ID to its resource name so the NullPointerException message identifies
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
