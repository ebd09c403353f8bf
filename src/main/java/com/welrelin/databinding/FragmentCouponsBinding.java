/*
 * Gives typed access to the views of R.layout.fragment_coupons. The inflate variants build the
 * tree and pass its root to bind. bind looks up eight children by id and wraps the app bar child
 * in its own AppBarTitleOnlyBinding. It also reuses the root view as both rootLayout and
 * container. A missing id stops bind and raises a NullPointerException naming that id, so
 * instances only exist with every reference filled.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Holds a nested binding for the bar view, not the raw view, so the bar's own children are
   * reached through this object.
   */
  @NonNull
  public final AppBarTitleOnlyBinding bar;

  /**
   * Refers to the same RelativeLayout object as rootLayout, because bind passes the root for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout couponsLayout;

  @NonNull
  public final RecyclerView couponsRecyclerView;

  @NonNull
  public final RelativeLayout emptyListLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView noCoupons;

  @NonNull
  public final LinearLayout selectFilterLayout;

  @NonNull
  public final TextView selectedFilter;

  public FragmentCouponsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppBarTitleOnlyBinding bar, @NonNull RelativeLayout container,
      @NonNull RelativeLayout couponsLayout, @NonNull RecyclerView couponsRecyclerView,
      @NonNull RelativeLayout emptyListLayout, @NonNull LinearLayout filterLayout,
      @NonNull TextView noCoupons, @NonNull LinearLayout selectFilterLayout,
      @NonNull TextView selectedFilter) {
    this.rootLayout = rootLayout;
    this.bar = bar;
    this.container = container;
    this.couponsLayout = couponsLayout;
    this.couponsRecyclerView = couponsRecyclerView;
    this.emptyListLayout = emptyListLayout;
    this.filterLayout = filterLayout;
    this.noCoupons = noCoupons;
    this.selectFilterLayout = selectFilterLayout;
    this.selectedFilter = selectedFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters, and attaching is manual so bind sees this
    // layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because it is cast for container right after the bar step.
   * Any other type fails with ClassCastException before the remaining ids are checked.
   */
  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being sought, so after a break it names the first absent view. The
    // container step sets no id because it involves no lookup.
    missingId: {
      id = R.id.bar;
      // Kept as a plain View because its concrete type is handled by the nested binding's bind
      // call. The null check must come first, since that call receives the view directly.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown by the nested bind surfaces
      // before couponsLayout or any later id is checked.
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      // The root view itself is the container
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.couponsLayout;
      RelativeLayout couponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsLayout == null) {
        break missingId;
      }

      id = R.id.couponsRecyclerView;
      RecyclerView couponsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyListLayout;
      RelativeLayout emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.noCoupons;
      TextView noCoupons = ViewBindings.findChildViewById(rootView, id);
      if (noCoupons == null) {
        break missingId;
      }

      id = R.id.selectFilterLayout;
      LinearLayout selectFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectFilterLayout == null) {
        break missingId;
      }

      id = R.id.selectedFilter;
      TextView selectedFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilter == null) {
        break missingId;
      }

      return new FragmentCouponsBinding((RelativeLayout) rootView, binding_bar, container,
          couponsLayout, couponsRecyclerView, emptyListLayout, filterLayout, noCoupons,
          selectFilterLayout, selectedFilter);
    }
    // Turns the failed id into its full resource name for the message, for example one ending in
    // id/noCoupons when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
