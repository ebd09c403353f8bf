/*
 * Holds typed references to the item_memory layout: a MaterialCardView root, a RadioImageButton
 * and a TextView. inflate builds the layout and hands it to bind. bind finds the RadioImageButton
 * and then the TextView under the root, and throws a NullPointerException with the resource name
 * of the first one missing.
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

public final class ItemMemoryBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Looked up by id as the custom RadioImageButton type; the view at that id must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadioImageButton checkItemImageView;

  @NonNull
  public final TextView memoryNameTextView;

  public ItemMemoryBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioImageButton checkItemImageView, @NonNull TextView memoryNameTextView) {
    this.rootView = rootView;
    this.checkItemImageView = checkItemImageView;
    this.memoryNameTextView = memoryNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added to parent afterwards, so
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkItemImageView;
      RadioImageButton checkItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkItemImageView == null) {
        break missingId;
      }

      id = R.id.memoryNameTextView;
      TextView memoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (memoryNameTextView == null) {
        break missingId;
      }

      return new ItemMemoryBinding((MaterialCardView) rootView, checkItemImageView,
          memoryNameTextView);
    }
    // Reached only by a break, when id is the checkItemImageView or memoryNameTextView id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
