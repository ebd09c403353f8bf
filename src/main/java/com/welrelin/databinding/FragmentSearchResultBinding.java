/*
 * Wraps the inflated fragment_search_result layout in an object whose fields point straight at its
 * root and nine named descendant views, so callers skip repeated lookups. Both inflate overloads
 * end in bind(). bind() searches the root's descendants for each id in a fixed order, wraps the
 * error container in its own RobotErrorLayoutBinding, and only then calls the constructor. A
 * missing view stops the search and is reported by its resource name. Nothing is cached or kept in
 * static state, so each call produces a new binding over the views it was given.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

/**
 * Holds the views of fragment_search_result. bind() returns an instance only after every field
 * below is found, so none of them is null.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * Top view of the layout; the drawer is one of its descendants, not the root itself.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout emptyScreen;

  /**
   * Nested binding built from the view with id error, giving access to that included layout's own
   * children.
   */
  @NonNull
  public final RobotErrorLayoutBinding error;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final TextView selectedFilter;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final Toolbar toolbar;

  public FragmentSearchResultBinding(@NonNull FrameLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout emptyScreen, @NonNull RobotErrorLayoutBinding error,
      @NonNull LinearLayout filter, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText searchEditText, @NonNull TextView selectedFilter,
      @NonNull ImageView shareBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.emptyScreen = emptyScreen;
    this.error = error;
    this.filter = filter;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.selectedFilter = selectedFilter;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so bind() always receives the layout's own root view and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, not the constructor's parameter order, so if both drawer and
      // toolbar are absent the message names drawer.
      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.selectedFilter;
      TextView selectedFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyScreen;
      LinearLayout emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.error;
      // Fetched as a plain View because only its id is needed here; the typed children come from
      // the nested binding on the next line.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Runs only after every other lookup has passed, so the nested binding is built only when
      // all its siblings are present.
      RobotErrorLayoutBinding binding_error = RobotErrorLayoutBinding.bind(error);

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentSearchResultBinding((FrameLayout) rootView, drawer, emptyScreen,
          binding_error, filter, recyclerView, searchEditText, selectedFilter, shareBtn, toolbar);
    }
    // Reached only through a break. For example, if every view through recyclerView is found but
    // emptyScreen is not, id still holds R.id.emptyScreen and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
