/*
 * Binds the item_filter_group layout: inflate() creates the views and hands the root to bind(),
 * which finds the title text, the filter RecyclerView and the expand button by id and stores them
 * with the root. bind() can also take a root inflated elsewhere, and it either returns a fully
 * filled object or throws, never a partial one.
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

/**
 * Holds the views of item_filter_group. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class ItemFilterGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView expandButton;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView titleTextView;

  /**
   * expandButton and titleTextView are both TextView, so only the argument order at the call in
   * bind() keeps them apart.
   */
  public ItemFilterGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView expandButton,
      @NonNull RecyclerView filterList, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.filterList = filterList;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGroupBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // This is checked first, so when the title and the expand button are both absent, the
      // message names titleTextView rather than expandButton.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.expandButton;
      TextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFilterGroupBinding((LinearLayout) rootView, expandButton, filterList,
          titleTextView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
