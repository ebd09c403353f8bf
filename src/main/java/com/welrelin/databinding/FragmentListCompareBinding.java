/*
 * Wraps the fragment_list_compare layout with a ConstraintLayout root, holding a RecyclerView, an
 * emptyListLayout container and two nested bindings. For bar and error, bind finds the child view
 * by id and hands it to the matching binding's own bind. It stores the returned object instead of
 * the raw view. As with the plain views, a missing id breaks to a NullPointerException that names
 * it.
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
 * Holds the views of fragment_list_compare. bind() returns an instance only after every field
 * below is found, so none of them is null.
 */
public final class FragmentListCompareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding made from the view found under R.id.bar; its inner views are reached through
   * AppBarTitleOnlyBinding's own fields.
   */
  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final LinearLayout emptyListLayout;

  /**
   * Nested binding built by RobotErrorLayoutBinding.bind from the view under R.id.error, not the
   * raw view itself.
   */
  @NonNull
  public final RobotErrorLayoutBinding error;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentListCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarTitleOnlyBinding bar, @NonNull LinearLayout emptyListLayout,
      @NonNull RobotErrorLayoutBinding error, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bar = bar;
    this.emptyListLayout = emptyListLayout;
    this.error = error;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_compare, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListCompareBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      // Taken as a plain View because only its presence is checked here; its type is left to the
      // nested bind.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Called before the later lookups, so any exception from AppBarTitleOnlyBinding.bind
      // propagates unchanged and recyclerView, emptyListLayout and error are never checked.
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyListLayout;
      LinearLayout emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The error view is wrapped the same way. A failure inside this nested bind skips the break,
      // so it surfaces as that bind's own exception, not the message below.
      RobotErrorLayoutBinding binding_error = RobotErrorLayoutBinding.bind(error);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentListCompareBinding((ConstraintLayout) rootView, binding_bar,
          emptyListLayout, binding_error, recyclerView);
    }
    // Reached only by a break, with id naming the first absent lookup, for example
    // R.id.emptyListLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
