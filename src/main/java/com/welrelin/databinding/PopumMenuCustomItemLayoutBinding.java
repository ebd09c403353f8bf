/*
 * Binds the popum_menu_custom_item_layout tree, a FrameLayout root around one RecyclerView.
 * inflate creates the tree and calls bind, which finds the RecyclerView by ID and returns the
 * binding or throws if it is absent.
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

public final class PopumMenuCustomItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView selectableItemsRecyclerView;

  public PopumMenuCustomItemLayoutBinding(@NonNull FrameLayout rootView,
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
  public static PopumMenuCustomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopumMenuCustomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popum_menu_custom_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopumMenuCustomItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.selectableItemsRecyclerView;
      RecyclerView selectableItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectableItemsRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast follows the lookup, so a root of another type throws
      // ClassCastException even though the list was found.
      return new PopumMenuCustomItemLayoutBinding((FrameLayout) rootView,
          selectableItemsRecyclerView);
    }
    // Only one ID is searched, so the message can only name selectableItemsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
