/*
 * Holds typed references to the item_more layout: a ConstraintLayout root, that same root again as
 * layout, and a TextView named more. inflate inflates the layout and passes it to bind. bind finds
 * the TextView by id and throws a NullPointerException with its resource name if it is missing.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this is the same object as rootView, because bind casts the root itself
   * into it rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView more;

  public ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView more) {
    this.rootView = rootView;
    this.layout = layout;
    this.more = more;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if the more view exists.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new ItemMoreBinding((ConstraintLayout) rootView, layout, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
