/*
 * Holds typed references to the views of the news list layout, so callers can reach them without
 * repeated lookups. Both inflate methods end in bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each required child by id and stops at the first one that is
 * missing. Otherwise it passes the found views to the constructor, whose fields are final and set
 * once.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarTitleOnlyBinding include6;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as root, because bind casts the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentNewsListBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarTitleOnlyBinding include6, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.include6 = include6;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root view, so the
    // root's layout attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value while still using parent to build
    // its layout params; it is added to parent only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      AppBarTitleOnlyBinding binding_include6 = AppBarTitleOnlyBinding.bind(include6);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentNewsListBinding((ConstraintLayout) rootView, binding_include6,
          recyclerView, rootLayout);
    }
    // Reached only through a break, so id still holds the last id assigned. For example, if
    // include6 is found but recyclerView is not, the message names R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
