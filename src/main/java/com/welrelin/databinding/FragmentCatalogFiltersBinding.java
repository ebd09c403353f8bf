/*
 * Wraps the views of the fragment_catalog_filters layout in one object that has a typed, non-null
 * field for each required view, so callers never look views up by id themselves. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing root to bind. Both
 * routes end in bind, which resolves every id in a fixed order and then either builds the object
 * through the constructor or throws. The fields are final and set once, so a binding stays tied to
 * the view tree it was built from.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCatalogFiltersBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the view it receives to this type only after all
   * lookups succeed, so a root of another class fails there with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final ImageButton closeDialogImageButton;

  @NonNull
  public final RecyclerView expandableList;

  @NonNull
  public final MaterialButton filterMaterialButton;

  @NonNull
  public final MaterialButton resetFilter;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View view20;

  /**
   * Only stores references and checks nothing. Callers using it directly must pass views from one
   * tree themselves, whereas bind collects every argument under the given root.
   */
  public FragmentCatalogFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomLayout, @NonNull ImageButton closeDialogImageButton,
      @NonNull RecyclerView expandableList, @NonNull MaterialButton filterMaterialButton,
      @NonNull MaterialButton resetFilter, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout toolbar, @NonNull View view20) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.closeDialogImageButton = closeDialogImageButton;
    this.expandableList = expandableList;
    this.filterMaterialButton = filterMaterialButton;
    this.resetFilter = resetFilter;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params for the
    // root from the parent while leaving the root detached. Attaching is then done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_catalog_filters, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. The single-argument inflate passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching, so a break out of this block leaves id
    // naming exactly the view that was not found. Only the first missing view in this order is
    // reported, and later ones are not checked.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById returns null when no view with this id exists under rootView, which
      // sends control to the error path.
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeDialogImageButton;
      ImageButton closeDialogImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImageButton == null) {
        break missingId;
      }

      id = R.id.expandableList;
      RecyclerView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.filterMaterialButton;
      MaterialButton filterMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (filterMaterialButton == null) {
        break missingId;
      }

      id = R.id.resetFilter;
      MaterialButton resetFilter = ViewBindings.findChildViewById(rootView, id);
      if (resetFilter == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentCatalogFiltersBinding((ConstraintLayout) rootView, bottomLayout,
          closeDialogImageButton, expandableList, filterMaterialButton, resetFilter, titleTextView,
          toolbar, view20);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message. For
    // example, a layout without the resetFilter view arrives here with id set to R.id.resetFilter,
    // after the first four lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
