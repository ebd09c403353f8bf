/*
 * Holds the views of the item_property_group layout: a LinearLayout root with a group-name text
 * and a RecyclerView of properties. Both inflate overloads delegate to bind. bind checks the two
 * required children in order and throws a NullPointerException naming the first one missing.
 * downloadsLinearLayout is the root itself, so that field and rootView always point to the same
 * LinearLayout.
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

public final class ItemPropertyGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadsLinearLayout;

  @NonNull
  public final TextView groupNameTextView;

  @NonNull
  public final RecyclerView propertiesRecyclerView;

  public ItemPropertyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadsLinearLayout, @NonNull TextView groupNameTextView,
      @NonNull RecyclerView propertiesRecyclerView) {
    this.rootView = rootView;
    this.downloadsLinearLayout = downloadsLinearLayout;
    this.groupNameTextView = groupNameTextView;
    this.propertiesRecyclerView = propertiesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies parent's layout params; the root is attached only
    // by the addView that follows.
    View root = inflater.inflate(R.layout.item_property_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is not searched for: it is the root cast to LinearLayout, so a different root
      // type throws ClassCastException here.
      LinearLayout downloadsLinearLayout = (LinearLayout) rootView;

      // The group name is checked before the RecyclerView. If both are absent, the error names
      // groupNameTextView.
      id = R.id.groupNameTextView;
      TextView groupNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTextView == null) {
        break missingId;
      }

      id = R.id.propertiesRecyclerView;
      RecyclerView propertiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesRecyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as downloadsLinearLayout.
      return new ItemPropertyGroupBinding((LinearLayout) rootView, downloadsLinearLayout,
          groupNameTextView, propertiesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
