/*
 * Holds typed references to the views of the favorites screen layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required id under the root in a fixed order, and either returns a fully
 * filled instance or throws naming the first id it could not find. The nested app bar is wrapped
 * in its own AppBarTitleOnlyBinding built from the found view. Every field is final and set once
 * in the constructor.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;
import com.google.android.material.button.MaterialButton;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root view here and to rootView, so both fields
   * refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final MaterialButton catalogBtn;

  @NonNull
  public final TextView emptyFavoriteText1;

  @NonNull
  public final TextView emptyFavoriteText2;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootView;

  public FragmentFavoritesBinding(@NonNull FrameLayout root, @NonNull AppBarTitleOnlyBinding bar,
      @NonNull MaterialButton catalogBtn, @NonNull TextView emptyFavoriteText1,
      @NonNull TextView emptyFavoriteText2, @NonNull ImageView emptyImage,
      @NonNull RelativeLayout emptyView, @NonNull ImageView errorImage,
      @NonNull ConstraintLayout errorLayout, @NonNull TextView errorText,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootView) {
    this.root = root;
    this.bar = bar;
    this.catalogBtn = catalogBtn;
    this.emptyFavoriteText1 = emptyFavoriteText1;
    this.emptyFavoriteText2 = emptyFavoriteText2;
    this.emptyImage = emptyImage;
    this.emptyView = emptyView;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; the add happens next, and only when attachToParent is true, which then needs a
    // non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, so its inner views are reached through bar
      // rather than through the raw View.
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.catalogBtn;
      // The lookup result is cast to the local's declared type at assignment, so a view with this
      // id but another class throws ClassCastException instead of breaking out.
      MaterialButton catalogBtn = ViewBindings.findChildViewById(rootView, id);
      if (catalogBtn == null) {
        break missingId;
      }

      id = R.id.emptyFavoriteText1;
      TextView emptyFavoriteText1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoriteText1 == null) {
        break missingId;
      }

      id = R.id.emptyFavoriteText2;
      TextView emptyFavoriteText2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoriteText2 == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, once for root and once for rootView, so a layout
      // whose root is another class fails here with ClassCastException.
      return new FragmentFavoritesBinding((FrameLayout) rootView, binding_bar, catalogBtn,
          emptyFavoriteText1, emptyFavoriteText2, emptyImage, emptyView, errorImage, errorLayout,
          errorText, recyclerView, (FrameLayout) rootView);
    }
    // Reached only through a break, with id holding the failed lookup: if catalogBtn is absent,
    // the bar check has passed and id equals R.id.catalogBtn, so the message ends with that id's
    // resource name in package:id/catalogBtn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
