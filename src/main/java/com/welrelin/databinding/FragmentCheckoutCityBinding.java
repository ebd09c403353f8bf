/*
 * Gives callers typed access to the checkout city screen: a search field, a list, two buttons, a
 * card, a content container and an included app bar. Both inflate overloads end in bind. bind
 * looks up each required child by id and binds the included bar through that bar's own binding. It
 * then either builds the instance or throws, naming the first id it could not find. All fields are
 * final and point into the single view tree that getRoot returns.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;
import com.google.android.material.button.MaterialButton;

public final class FragmentCheckoutCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton allCities;

  /**
   * This is a nested binding, not a raw view, so the bar's children are reached through this
   * object.
   */
  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final MaterialButton chooseCity;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the arguments as given and checks nothing; only bind verifies that the views exist.
   */
  public FragmentCheckoutCityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton allCities, @NonNull AppBarTitleOnlyBinding bar,
      @NonNull CardView bottomCard, @NonNull MaterialButton chooseCity,
      @NonNull LinearLayout contentLayout, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.allCities = allCities;
    this.bar = bar;
    this.bottomCard = bottomCard;
    this.chooseCity = chooseCity;
    this.contentLayout = contentLayout;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and uses parent only for layout params, so bind sees the same root
    // whether or not it is attached below.
    View root = inflater.inflate(R.layout.fragment_checkout_city, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allCities;
      MaterialButton allCities = ViewBindings.findChildViewById(rootView, id);
      if (allCities == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // If the included bar lacks one of its own views, that binding's bind throws before this
      // class is built.
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.bottomCard;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.chooseCity;
      MaterialButton chooseCity = ViewBindings.findChildViewById(rootView, id);
      if (chooseCity == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type fails at this cast with a
      // ClassCastException, not with the missing-view message.
      return new FragmentCheckoutCityBinding((RelativeLayout) rootView, allCities, binding_bar,
          bottomCard, chooseCity, contentLayout, etSearch, recyclerView);
    }
    // Only a break reaches this line, so id still holds the lookup that failed; if both etSearch
    // and recyclerView were absent, the message would name etSearch, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
