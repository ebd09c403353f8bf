/*
 * Binds the item_category_filter_items layout, a RelativeLayout root holding one RadioButton, to
 * typed references. Inflating goes through bind, which looks up the single itemFilter child and
 * throws if it is absent.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemCategoryFilterItemsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioButton itemFilter;

  public ItemCategoryFilterItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton itemFilter) {
    this.rootView = rootView;
    this.itemFilter = itemFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryFilterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent contribute layout params while the method still
    // returns this layout's root.
    View root = inflater.inflate(R.layout.item_category_filter_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryFilterItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemFilter;
      // The assignment types this view as a RadioButton; a view with this id of another type
      // raises ClassCastException.
      RadioButton itemFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemFilter == null) {
        break missingId;
      }

      return new ItemCategoryFilterItemsBinding((RelativeLayout) rootView, itemFilter);
    }
    // itemFilter is the only id checked, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
