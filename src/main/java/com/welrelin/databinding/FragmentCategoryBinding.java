/*
 * Binds the fragment_category layout to an object with typed references to its views. One of
 * these, bar, is not a plain view but a nested AppBarTitleOnlyBinding built from the view found
 * under that id. Both inflate methods lead into bind, which looks up the ids in a fixed order and
 * wraps the bar view as soon as it is found. It then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. The root ConstraintLayout is stored
 * twice, in root and in rootView, and getRoot returns the root field.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object for this field and for rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested binding rather than a view, so callers reach the bar's own children through its
   * fields instead of looking them up here.
   */
  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final RecyclerView brandsRecyclerView;

  @NonNull
  public final TextView brandsTitle;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final TextView categoriesTitle;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout productsContainer;

  /**
   * Despite the name, this field is not the bind parameter. bind sets it to the same
   * ConstraintLayout as root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rubricsRecyclerView;

  public FragmentCategoryBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarTitleOnlyBinding bar,
      @NonNull RecyclerView brandsRecyclerView, @NonNull TextView brandsTitle,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull TextView categoriesTitle,
      @NonNull ConstraintLayout constraintLayout2, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout productsContainer, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rubricsRecyclerView) {
    this.root = root;
    this.bar = bar;
    this.brandsRecyclerView = brandsRecyclerView;
    this.brandsTitle = brandsTitle;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesTitle = categoriesTitle;
    this.constraintLayout2 = constraintLayout2;
    this.nestedScrollView = nestedScrollView;
    this.productsContainer = productsContainer;
    this.rootView = rootView;
    this.rubricsRecyclerView = rubricsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens in
    // the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out leaves id pointing at the
    // missing view for the message below.
    missingId: {
      id = R.id.bar;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if binding the bar throws, that exception propagates
      // before any later view is checked.
      AppBarTitleOnlyBinding bindingBar = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.brandsRecyclerView;
      RecyclerView brandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.brandsTitle;
      TextView brandsTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandsTitle == null) {
        break missingId;
      }

      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoriesTitle;
      TextView categoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.productsContainer;
      ConstraintLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      // The cast sits between lookups and does not change id. A root that is not a
      // ConstraintLayout throws ClassCastException here, after productsContainer was found but
      // before rubricsRecyclerView is checked.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.rubricsRecyclerView;
      RecyclerView rubricsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rubricsRecyclerView == null) {
        break missingId;
      }

      // The one root object is passed twice, first as root and again as rootView.
      return new FragmentCategoryBinding(rootConstraintLayout, bindingBar,
          brandsRecyclerView, brandsTitle, categoriesRecyclerView, categoriesTitle,
          constraintLayout2, nestedScrollView, productsContainer, rootConstraintLayout,
          rubricsRecyclerView);
    }
    // For example, with every view present except rubricsRecyclerView, id was last set to
    // R.id.rubricsRecyclerView, so that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
