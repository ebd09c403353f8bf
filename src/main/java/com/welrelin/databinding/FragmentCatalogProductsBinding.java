/*
 * Binds the fragment_catalog_products layout, whose root is a FrameLayout, to an object holding a
 * typed, non-null reference for each of twelve views found by id, plus the root. The static
 * inflate methods create the tree and pass its root to bind. bind looks up each id in turn and
 * calls the constructor only if all are found; otherwise it throws, naming the first missing id.
 * Two fields, rootView and productsRootLayout, receive the same root object, so code can use
 * either to reach it, and no reference is reassigned after construction.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentCatalogProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same object as productsRootLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton backToCatalogMaterialButton;

  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final LinearLayout emptyScreen;

  @NonNull
  public final TextView filterCatalog;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final ConstraintLayout filtersContainer;

  @NonNull
  public final RecyclerView productsRecyclerView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView refer
   * to one object whenever the binding comes from bind.
   */
  @NonNull
  public final FrameLayout productsRootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView sortCatalog;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final View sortPopupHook;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments as given, without checks. bind is the path that collects every argument
   * from under one root.
   */
  public FragmentCatalogProductsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton backToCatalogMaterialButton, @NonNull AppBarLayout bar,
      @NonNull LinearLayout emptyScreen, @NonNull TextView filterCatalog,
      @NonNull ImageView filterImage, @NonNull ConstraintLayout filtersContainer,
      @NonNull RecyclerView productsRecyclerView, @NonNull FrameLayout productsRootLayout,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView sortCatalog,
      @NonNull ImageView sortIcon, @NonNull View sortPopupHook, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backToCatalogMaterialButton = backToCatalogMaterialButton;
    this.bar = bar;
    this.emptyScreen = emptyScreen;
    this.filterCatalog = filterCatalog;
    this.filterImage = filterImage;
    this.filtersContainer = filtersContainer;
    this.productsRecyclerView = productsRecyclerView;
    this.productsRootLayout = productsRootLayout;
    this.shimmer = shimmer;
    this.sortCatalog = sortCatalog;
    this.sortIcon = sortIcon;
    this.sortPopupHook = sortPopupHook;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container. Use
    // the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards by hand, so the parent still
    // supplies layout params while attaching stays under this method's control. Calling it with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_catalog_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogProductsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it holds the id whose view was
    // absent. The lookups stop at the first miss.
    missingId: {
      id = R.id.backToCatalogMaterialButton;
      MaterialButton backToCatalogMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (backToCatalogMaterialButton == null) {
        break missingId;
      }

      id = R.id.bar;
      AppBarLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.emptyScreen;
      LinearLayout emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.filterCatalog;
      TextView filterCatalog = ViewBindings.findChildViewById(rootView, id);
      if (filterCatalog == null) {
        break missingId;
      }

      id = R.id.filterImage;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      ConstraintLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      // The root cannot be missing, so this step has no null check and leaves id unchanged. A root
      // that is not a FrameLayout raises ClassCastException here, before the shimmer lookup,
      // rather than the missing-view error.
      FrameLayout productsRootLayout = (FrameLayout) rootView;

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.sortCatalog;
      TextView sortCatalog = ViewBindings.findChildViewById(rootView, id);
      if (sortCatalog == null) {
        break missingId;
      }

      id = R.id.sortIcon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.sortPopupHook;
      View sortPopupHook = ViewBindings.findChildViewById(rootView, id);
      if (sortPopupHook == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the same root a second time, which succeeds whenever the cast above did.
      return new FragmentCatalogProductsBinding((FrameLayout) rootView,
          backToCatalogMaterialButton, bar, emptyScreen, filterCatalog, filterImage,
          filtersContainer, productsRecyclerView, productsRootLayout, shimmer, sortCatalog,
          sortIcon, sortPopupHook, toolbar);
    }
    // For example, if the layout lacked sortIcon, the lookups from backToCatalogMaterialButton
    // through sortCatalog pass, id is set to R.id.sortIcon, and the null check breaks out. This
    // line then resolves that id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
