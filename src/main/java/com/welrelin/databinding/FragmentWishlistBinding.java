/*
 * Gives the wishlist layout typed, non-null handles to its app bar, create and done buttons, name
 * field, empty-state text, list and create container. inflate() turns the layout resource into
 * views and hands the root to bind(). bind() looks each id up beneath that root, wraps the bar
 * view in an AppBarTitleOnlyBinding as soon as it is found, and checks the rest in sequence before
 * building the instance. The first absent id ends the search and becomes the exception message.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;

/**
 * Holds the views of fragment_wishlist. bind() returns an instance only after every field below
 * is found, so none of them is null.
 */
public final class FragmentWishlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the included layout with id bar, not the bar view itself.
   */
  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentWishlistBinding(@NonNull LinearLayout rootView, @NonNull AppBarTitleOnlyBinding bar,
      @NonNull MaterialButton createButton, @NonNull LinearLayout createLayout,
      @NonNull MaterialButton doneButton, @NonNull TextView emptyView,
      @NonNull EditText nameEditText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bar = bar;
    this.createButton = createButton;
    this.createLayout = createLayout;
    this.doneButton = doneButton;
    this.emptyView = emptyView;
    this.nameEditText = nameEditText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is this layout's root; when
    // attaching is wanted, the root is added to parent by hand on the next step.
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Built right away, before the other ids are checked, so whatever the bar's own bind() does
      // happens even when a later view turns out to be missing.
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.createButton;
      // The found view takes the type of the variable it is assigned to, so an id placed on a view
      // of another class fails at this assignment.
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.createLayout;
      LinearLayout createLayout = ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentWishlistBinding((LinearLayout) rootView, binding_bar, createButton,
          createLayout, doneButton, emptyView, nameEditText, recyclerView);
    }
    // If bar and createButton exist but createLayout does not, id was last set to
    // R.id.createLayout, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
