/*
 * Gives the main screen typed access to its swipe refresh, bottom navigation, gift button and an
 * embedded cart tutorial sheet. The three plain views are found by id, then the sheet's view is
 * wrapped in its own binding class, so the main binding holds a nested binding instead of a raw
 * view; any id not found stops creation with an exception naming it.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrelin.R;

/**
 * Holds the views of activity_main. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Built by BottomSheetDialogCartTutorialBinding.bind from the view found under R.id.bottomSheet.
   */
  @NonNull
  public final BottomSheetDialogCartTutorialBinding bottomSheet;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores references only; the nested binding is taken as already built.
   */
  public ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull BottomSheetDialogCartTutorialBinding bottomSheet, @NonNull ImageView giftButton,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.bottomSheet = bottomSheet;
    this.giftButton = giftButton;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout parameters; attaching waits for the flag
    // check below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Order is swipeRefresh, bottomNavigationView, giftButton, bottomSheet; the first null in
      // that order is the id reported.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.giftButton;
      ImageView giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      // Fetched as a plain View; the nested binding is built from it only after it is found.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, since only break
      // statements lead to the missing-id lines below.
      BottomSheetDialogCartTutorialBinding binding_bottomSheet = BottomSheetDialogCartTutorialBinding.bind(bottomSheet);

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigationView,
          binding_bottomSheet, giftButton, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
