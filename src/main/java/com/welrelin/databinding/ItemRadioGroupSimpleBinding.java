/*
 * Holds the views of the item_radio_group_simple layout: a MaterialCardView root with a
 * category-name text and a RadioImageButton. bind looks up the two children in order and throws a
 * NullPointerException naming the first one missing. Both inflate overloads end in bind.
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

public final class ItemRadioGroupSimpleBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final RadioImageButton checkItemImageView;

  public ItemRadioGroupSimpleBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView categoryNameTextView, @NonNull RadioImageButton checkItemImageView) {
    this.rootView = rootView;
    this.categoryNameTextView = categoryNameTextView;
    this.checkItemImageView = checkItemImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioGroupSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioGroupSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the root is attached by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_radio_group_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioGroupSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The category name is searched first, so if both children are absent the error names
      // categoryNameTextView.
      id = R.id.categoryNameTextView;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      // This id is also used by the quick-damage item layout's RadioImageButton. Each binding
      // searches only its own root, so the two do not interfere.
      id = R.id.checkItemImageView;
      RadioImageButton checkItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkItemImageView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a MaterialCardView
      // therefore fails here with ClassCastException.
      return new ItemRadioGroupSimpleBinding((MaterialCardView) rootView, categoryNameTextView,
          checkItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
