/*
 * Wraps the thakyou_product layout: a ConstraintLayout root holding the productCount text and the
 * productPreview image. Callers either inflate the layout through the inflate overloads, which end
 * in bind, or pass an already inflated view straight to bind. bind resolves both children by id
 * and throws a NullPointerException naming the first id it cannot find, so a caller gets either a
 * binding with every field set or no binding.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ThakyouProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ImageView productPreview;

  public ThakyouProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productCount, @NonNull ImageView productPreview) {
    this.rootView = rootView;
    this.productCount = productCount;
    this.productPreview = productPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThakyouProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThakyouProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so the parent only supplies layout
    // params. Attaching happens below through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.thakyou_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThakyouProductBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after it reports exactly that view. Lookups run in field order, so with both views
    // absent the message names productCount.
    missingId: {
      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.productPreview;
      ImageView productPreview = ViewBindings.findChildViewById(rootView, id);
      if (productPreview == null) {
        break missingId;
      }

      return new ThakyouProductBinding((ConstraintLayout) rootView, productCount, productPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
