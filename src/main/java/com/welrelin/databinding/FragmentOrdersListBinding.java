/*
 * Binds the fragment_orders_list layout, keeping its root ConstraintLayout, five child views and
 * the binding of an included app bar in final fields. inflate creates the tree and calls bind.
 * bind looks up each ID in a fixed order and throws a NullPointerException naming the first absent
 * one.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;

public final class FragmentOrdersListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the app bar, not the View itself; its own fields reach the app
   * bar's children.
   */
  @NonNull
  public final AppBarTitleOnlyBinding appBar;

  @NonNull
  public final LinearLayout emptyCategoryView;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final RecyclerView ordersListRecyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Assigns the references without validation; bind is what ensures none of them is null.
   */
  public FragmentOrdersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarTitleOnlyBinding appBar, @NonNull LinearLayout emptyCategoryView,
      @NonNull RecyclerView filtersRecyclerView, @NonNull RecyclerView ordersListRecyclerView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyCategoryView = emptyCategoryView;
    this.filtersRecyclerView = filtersRecyclerView;
    this.ordersListRecyclerView = ordersListRecyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies LayoutParams, then attaches with
   * addView when asked. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersListBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so it keeps the ID of the failed lookup after a break.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the app bar is found, before the later lookups, so any
      // exception it raises leaves this method before emptyCategoryView and the others are
      // checked.
      AppBarTitleOnlyBinding binding_appBar = AppBarTitleOnlyBinding.bind(appBar);

      id = R.id.emptyCategoryView;
      LinearLayout emptyCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryView == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.ordersListRecyclerView;
      RecyclerView ordersListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersListRecyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after every
      // lookup has passed.
      return new FragmentOrdersListBinding((ConstraintLayout) rootView, binding_appBar,
          emptyCategoryView, filtersRecyclerView, ordersListRecyclerView, subtitle, title);
    }
    // Resolves the failing numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
