/*
 * Holds typed references to the item_menu_category layout: a LinearLayout root with a RecyclerView
 * and a TextView. inflate inflates the layout and passes the root to bind. bind looks up the
 * RecyclerView first, then the TextView, and throws a NullPointerException naming the first one it
 * does not find.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemMenuCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryItemsRecyclerView;

  @NonNull
  public final TextView categoryNameTextView;

  public ItemMenuCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryItemsRecyclerView, @NonNull TextView categoryNameTextView) {
    this.rootView = rootView;
    this.categoryItemsRecyclerView = categoryItemsRecyclerView;
    this.categoryNameTextView = categoryNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, so when both views are missing the message names
    // categoryItemsRecyclerView, because it is checked first.
    missingId: {
      id = R.id.categoryItemsRecyclerView;
      RecyclerView categoryItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryNameTextView;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; another root type
      // throws ClassCastException here.
      return new ItemMenuCategoryBinding((LinearLayout) rootView, categoryItemsRecyclerView,
          categoryNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
