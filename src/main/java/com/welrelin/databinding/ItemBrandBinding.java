/*
 * Binds the item_brand layout, a MaterialCardView root holding a brand name TextView and a
 * RadioImageButton, into one object. Both inflate overloads inflate the layout and hand the root
 * to bind. bind resolves the two children by id and throws, naming the id, when either one is
 * absent.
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

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView brandNameTextView;

  @NonNull
  public final RadioImageButton checkItemImageView;

  public ItemBrandBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView brandNameTextView, @NonNull RadioImageButton checkItemImageView) {
    this.rootView = rootView;
    this.brandNameTextView = brandNameTextView;
    this.checkItemImageView = checkItemImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null if attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.brandNameTextView;
      TextView brandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextView == null) {
        break missingId;
      }

      id = R.id.checkItemImageView;
      // The result is assigned as a RadioImageButton, so a view with this id of another class
      // would fail with a cast error rather than the missing-view message.
      RadioImageButton checkItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkItemImageView == null) {
        break missingId;
      }

      // The root itself is cast, so bind accepts only a MaterialCardView root.
      return new ItemBrandBinding((MaterialCardView) rootView, brandNameTextView,
          checkItemImageView);
    }
    // id still holds whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
