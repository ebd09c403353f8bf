/*
 * Holds typed references to the fragment_promo_codes layout: a ConstraintLayout root with a nested
 * app-bar binding and a few child views. inflate builds the tree, optionally adds it to a parent,
 * and calls bind. bind checks each id in turn and throws, naming the first absent one; otherwise
 * it constructs the holder.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;

public final class FragmentPromoCodesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included app bar. Its views are reached through its own fields, and
   * bar.getRoot() gives the included root.
   */
  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final LinearLayout emptyScreen;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView listContainer;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  public FragmentPromoCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarTitleOnlyBinding bar, @NonNull LinearLayout emptyScreen,
      @NonNull RecyclerView list, @NonNull NestedScrollView listContainer,
      @NonNull TextView textView60, @NonNull TextView textView61) {
    this.rootView = rootView;
    this.bar = bar;
    this.emptyScreen = emptyScreen;
    this.list = list;
    this.listContainer = listContainer;
    this.textView60 = textView60;
    this.textView61 = textView61;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, so the returned view is always the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promo_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCodesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Only the included root is checked here; the included layout's own children are left to
      // AppBarTitleOnlyBinding.bind.
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.emptyScreen;
      LinearLayout emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listContainer;
      NestedScrollView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentPromoCodesBinding((ConstraintLayout) rootView, binding_bar, emptyScreen,
          list, listContainer, textView60, textView61);
    }
    // id holds the last id tried before the break: if list is absent, the message names list, not
    // emptyScreen, which was found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
