/*
 * Binds the item_city layout, a MaterialCardView root with an ImageView and a TextView, both
 * required. bind finds the two children in order. It either wraps them with the root in a new
 * instance or throws a NullPointerException naming the first missing ID.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView checkItemImageView;

  @NonNull
  public final TextView cityNameTextView;

  public ItemCityBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView checkItemImageView, @NonNull TextView cityNameTextView) {
    this.rootView = rootView;
    this.checkItemImageView = checkItemImageView;
    this.cityNameTextView = cityNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    int id;
    // If checkItemImageView is absent, the block is left before cityNameTextView is tried, so the
    // error names only that first ID.
    missingId: {
      id = R.id.checkItemImageView;
      ImageView checkItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkItemImageView == null) {
        break missingId;
      }

      id = R.id.cityNameTextView;
      TextView cityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView. Any other root type throws
      // ClassCastException, even with both children present.
      return new ItemCityBinding((MaterialCardView) rootView, checkItemImageView, cityNameTextView);
    }
    // id at this point holds whichever of the two lookups returned null, resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
