/*
 * Holds typed, non-null references to the views of the fragment_category_filter layout, whose root
 * is a CoordinatorLayout. The inflate methods create the layout and pass its root to bind. bind
 * finds the five child views by id in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCategoryFilterBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the arguments without checks. The views passed here come from one tree only when they
   * are collected by bind.
   */
  public FragmentCategoryFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton applyBtn, @NonNull RelativeLayout bottomLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView27, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.textView27 = textView27;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params. Attaching, when
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports the view that failed.
    // Views after the first missing one are not checked.
    missingId: {
      id = R.id.applyBtn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups passed. A root of another type fails at
      // this point with ClassCastException.
      return new FragmentCategoryFilterBinding((CoordinatorLayout) rootView, applyBtn, bottomLayout,
          recyclerView, textView27, toolbar);
    }
    // For example, a layout without textView27 breaks out after applyBtn, bottomLayout and
    // recyclerView were found, leaving id equal to R.id.textView27 for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
