/*
 * Binds the item_damages_group layout, whose root is a LinearLayout, to a holder with a recycler
 * view, a text view and the root. Two children are looked up by id. The third field shares its
 * object with the root, so downloadsLinearLayout and rootView always refer to the same view. Both
 * inflate overloads finish in bind, which throws for the first child it cannot find.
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

public final class ItemDamagesGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView damagesRecyclerView;

  /**
   * Same object as rootView after bind; changes made through either field affect the one layout.
   */
  @NonNull
  public final LinearLayout downloadsLinearLayout;

  @NonNull
  public final TextView groupNameTextView;

  public ItemDamagesGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView damagesRecyclerView, @NonNull LinearLayout downloadsLinearLayout,
      @NonNull TextView groupNameTextView) {
    this.rootView = rootView;
    this.damagesRecyclerView = damagesRecyclerView;
    this.downloadsLinearLayout = downloadsLinearLayout;
    this.groupNameTextView = groupNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDamagesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDamagesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the LinearLayout itself, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_damages_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDamagesGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler view is checked first; if it and groupNameTextView are both missing, the
      // error names damagesRecyclerView.
      id = R.id.damagesRecyclerView;
      RecyclerView damagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (damagesRecyclerView == null) {
        break missingId;
      }

      // The root layout itself serves as the downloads layout.
      LinearLayout downloadsLinearLayout = (LinearLayout) rootView;

      // No id is set for the root alias above, since taking the root cannot come back null; id
      // still holds the recycler view's id until this line.
      id = R.id.groupNameTextView;
      TextView groupNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTextView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, here and for the alias, and both casts yield the
      // same object.
      return new ItemDamagesGroupBinding((LinearLayout) rootView, damagesRecyclerView,
          downloadsLinearLayout, groupNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
