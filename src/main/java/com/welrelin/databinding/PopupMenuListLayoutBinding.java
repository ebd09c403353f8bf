/*
 * Wraps an inflated popup_menu_list_layout tree so callers can reach its FrameLayout root and its
 * RecyclerView through typed fields instead of repeated lookups. Both inflate overloads lead into
 * bind. bind looks up the child by ID and either builds the binding or throws with the name of the
 * ID it could not find.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class PopupMenuListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView selectableItemsRecyclerView;

  public PopupMenuListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView selectableItemsRecyclerView) {
    this.rootView = rootView;
    this.selectableItemsRecyclerView = selectableItemsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the root. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.popup_menu_list_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuListLayoutBinding bind(@NonNull View rootView) {
    // id holds the required view that was not found, for the error message.
    int id;
    // The labelled block lets a failed lookup break past the return, so the one error path below
    // reports whichever ID was assigned last.
    missingId: {
      id = R.id.selectableItemsRecyclerView;
      RecyclerView selectableItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectableItemsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new PopupMenuListLayoutBinding((FrameLayout) rootView, selectableItemsRecyclerView);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
