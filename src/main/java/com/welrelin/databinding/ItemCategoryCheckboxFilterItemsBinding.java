/*
 * Binds the item_category_checkbox_filter_items layout, a RelativeLayout root with a single
 * CheckBox, to typed references. inflate builds the view tree and calls bind, and bind can also be
 * used on a root inflated elsewhere.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemCategoryCheckboxFilterItemsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemFilter;

  public ItemCategoryCheckboxFilterItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemFilter) {
    this.rootView = rootView;
    this.itemFilter = itemFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryCheckboxFilterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryCheckboxFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_checkbox_filter_items, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryCheckboxFilterItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemFilter;
      // The result is assigned to a CheckBox, so a view with this id of another type fails with
      // ClassCastException rather than the missing-view error.
      CheckBox itemFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemFilter == null) {
        break missingId;
      }

      // Reached only after itemFilter was found; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemCategoryCheckboxFilterItemsBinding((RelativeLayout) rootView, itemFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
