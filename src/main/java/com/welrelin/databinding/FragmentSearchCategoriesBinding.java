/*
 * Wraps the inflated fragment_search_categories layout, exposing a LinearLayout root, a
 * RecyclerView and a MaterialButton as typed fields. Both inflate overloads lead to bind, which
 * searches the tree for the list and then the button. If either is absent, the id last assigned
 * names it in a thrown NullPointerException; if both exist, the root is cast and the binding
 * returned.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welrelin.R;

/**
 * Holds the views of fragment_search_categories. bind() returns an instance only after every field
 * below is found, so none of them is null.
 */
public final class FragmentSearchCategoriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final MaterialButton doneCategoriesFilter;

  /**
   * Assigns the references as given; the non-null guarantee comes only from going through bind.
   */
  public FragmentSearchCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull MaterialButton doneCategoriesFilter) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.doneCategoriesFilter = doneCategoriesFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the root view itself, not the parent, comes back
    // and reaches bind.
    View root = inflater.inflate(R.layout.fragment_search_categories, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException
      // results.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCategoriesBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    // The list is checked before the button; with the list present and the button absent, id is
    // left at R.id.doneCategoriesFilter.
    missingId: {
      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.doneCategoriesFilter;
      // If a view with this id exists but is not a MaterialButton, a ClassCastException is thrown
      // here instead of the missing-view error.
      MaterialButton doneCategoriesFilter = ViewBindings.findChildViewById(rootView, id);
      if (doneCategoriesFilter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSearchCategoriesBinding((LinearLayout) rootView, categoriesRecyclerView,
          doneCategoriesFilter);
    }
    // getResourceName gives package:type/entry text such as one ending in id/doneCategoriesFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
