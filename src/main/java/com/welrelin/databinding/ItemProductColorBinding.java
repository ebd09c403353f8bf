/*
 * Binds the product color item layout. bind finds the colorPreview ImageView by id and binds the
 * FrameLayout root both as rootView and as colorVariationLayout. inflate builds
 * R.layout.item_product_color and feeds its root to bind, and a missing colorPreview ends bind
 * with a NullPointerException naming that id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemProductColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView colorPreview;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout colorVariationLayout;

  public ItemProductColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView colorPreview,
      @NonNull FrameLayout colorVariationLayout) {
    this.rootView = rootView;
    this.colorPreview = colorPreview;
    this.colorVariationLayout = colorVariationLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the FrameLayout root rather than parent; the view is
    // added to parent afterwards only when requested.
    View root = inflater.inflate(R.layout.item_product_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductColorBinding bind(@NonNull View rootView) {
    // Breaks out to the throw below with the id of the first missing view.
    int id;
    // colorPreview is the only lookup, so any break here reports R.id.colorPreview.
    missingId: {
      id = R.id.colorPreview;
      ImageView colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before the constructor
      // runs.
      FrameLayout colorVariationLayout = (FrameLayout) rootView;

      return new ItemProductColorBinding((FrameLayout) rootView, colorPreview,
          colorVariationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
