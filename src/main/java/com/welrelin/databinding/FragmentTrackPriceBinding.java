/*
 * Wraps the inflated fragment_track_price layout, exposing a ConstraintLayout root, a nested app
 * bar binding, an empty-list LinearLayout and a RecyclerView. inflate builds the tree and passes
 * it to bind, which checks the app bar, the list and the empty view in that order. The app bar
 * view is wrapped by AppBarTitleOnlyBinding.bind before the remaining lookups run. The first
 * absent id becomes a NullPointerException message; otherwise the root is cast and all parts
 * stored.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;

/**
 * Holds the views of fragment_track_price. bind() returns an instance only after every field below
 * is found, so none of them is null.
 */
public final class FragmentTrackPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding object for the included app bar, not a plain View, so its inner views are reached
   * through it.
   */
  @NonNull
  public final AppBarTitleOnlyBinding appBar;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final RecyclerView trackingProducts;

  /**
   * Stores what it receives without checks; only bind ensures each argument is non-null.
   */
  public FragmentTrackPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarTitleOnlyBinding appBar, @NonNull LinearLayout emptyListView,
      @NonNull RecyclerView trackingProducts) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyListView = emptyListView;
    this.trackingProducts = trackingProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, with parent used only for LayoutParams.
    View root = inflater.inflate(R.layout.fragment_track_price, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackPriceBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    // Lookup order is app bar, tracking list, empty view, so the message always names the earliest
    // absent of these.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the list and empty view are searched, so a failure inside the nested bind
      // surfaces first.
      AppBarTitleOnlyBinding binding_appBar = AppBarTitleOnlyBinding.bind(appBar);

      id = R.id.trackingProducts;
      RecyclerView trackingProducts = ViewBindings.findChildViewById(rootView, id);
      if (trackingProducts == null) {
        break missingId;
      }

      // Looked up last even though it precedes the list in the constructor; argument order does
      // not follow lookup order.
      id = R.id.emptyListView;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTrackPriceBinding((ConstraintLayout) rootView, binding_appBar,
          emptyListView, trackingProducts);
    }
    // Converts the remembered id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
