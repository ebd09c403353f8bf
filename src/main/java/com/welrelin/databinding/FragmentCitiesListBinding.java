/*
 * Binds the cities list screen: an app bar with a toolbar, a coordinator layout, a searchable text
 * input, a list of available cities, a "nothing found" text view and a bottom card with a button.
 * Callers get an instance from inflate, which creates the tree, or from bind on an existing view.
 * bind looks up all nine children in a fixed order, builds the binding once every one is found,
 * and otherwise throws with the name of the first one missing. getRoot then returns the
 * ConstraintLayout root that holds all of these views.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds no included layouts; every field is a plain view found directly under the root.
 */
public final class FragmentCitiesListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView availableCitiesRecyclerView;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton nextApplicationMaterialButton;

  @NonNull
  public final TextView nothingFoundTextView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Keeps references exactly as passed; calling the constructor directly skips the existence
   * checks that bind performs.
   */
  public FragmentCitiesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView availableCitiesRecyclerView,
      @NonNull MaterialCardView bottomLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialButton nextApplicationMaterialButton, @NonNull TextView nothingFoundTextView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.availableCitiesRecyclerView = availableCitiesRecyclerView;
    this.bottomLayout = bottomLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.nextApplicationMaterialButton = nextApplicationMaterialButton;
    this.nothingFoundTextView = nothingFoundTextView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result has default layout params until it is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the parent only supplies
    // layout params, and attaching follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_cities_list, parent, false);
    // addView on a null parent would fail, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitiesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any lookup jump to the shared error path below while id still names
    // the view just searched for.
    missingId: {
      // Lookups run in this order, and the order decides which id is reported when several are
      // missing; if toolbar and textInputLayout were both absent, the error would name
      // textInputLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.availableCitiesRecyclerView;
      RecyclerView availableCitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (availableCitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.nextApplicationMaterialButton;
      MaterialButton nextApplicationMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (nextApplicationMaterialButton == null) {
        break missingId;
      }

      id = R.id.nothingFoundTextView;
      TextView nothingFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundTextView == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentCitiesListBinding((ConstraintLayout) rootView, appBarLayout,
          availableCitiesRecyclerView, bottomLayout, coordinatorLayout,
          nextApplicationMaterialButton, nothingFoundTextView, textInputEditText, textInputLayout,
          toolbar);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
