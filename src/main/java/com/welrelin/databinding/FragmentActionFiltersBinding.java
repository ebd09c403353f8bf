/*
 * Wraps the fragment_action_filters layout, whose root must be a LinearLayout. inflate builds the
 * tree and passes its root to bind, which looks up seven child views by id and keeps them in final
 * fields. These include two AppCompatEditText price fields, an ExpandableListView and a
 * MultiSlider from io.apptik.widget. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import io.apptik.widget.MultiSlider;

/**
 * Holds the views of fragment_action_filters. bind() returns an instance only after every field
 * below is found, so none of them is null.
 */
public final class FragmentActionFiltersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout chooseCategory;

  @NonNull
  public final ExpandableListView filters;

  @NonNull
  public final AppCompatEditText maxPrice;

  @NonNull
  public final AppCompatEditText minPrice;

  @NonNull
  public final MultiSlider rangeSeekBar;

  @NonNull
  public final TextView resetFilter;

  /**
   * Takes the views as given, without checks. minPrice and maxPrice share a type, as do category
   * and resetFilter, so swapping either pair in a direct call compiles and binds the wrong view.
   */
  public FragmentActionFiltersBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull LinearLayout chooseCategory, @NonNull ExpandableListView filters,
      @NonNull AppCompatEditText maxPrice, @NonNull AppCompatEditText minPrice,
      @NonNull MultiSlider rangeSeekBar, @NonNull TextView resetFilter) {
    this.rootView = rootView;
    this.category = category;
    this.chooseCategory = chooseCategory;
    this.filters = filters;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.rangeSeekBar = rangeSeekBar;
    this.resetFilter = resetFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching, when requested, happens
    // in the separate addView step below.
    View root = inflater.inflate(R.layout.fragment_action_filters, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionFiltersBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // chooseCategory is looked up before category, and both price fields before rangeSeekBar.
      // When several are absent, the exception names the earliest in this order, for example
      // chooseCategory ahead of filters.
      id = R.id.chooseCategory;
      LinearLayout chooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (chooseCategory == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.minPrice;
      AppCompatEditText minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.maxPrice;
      AppCompatEditText maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      // The found view is cast to MultiSlider on assignment, so a different view class under
      // rangeSeekBar throws ClassCastException instead of reaching the missing-id path.
      MultiSlider rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.filters;
      // Typed ExpandableListView, so a plain ListView under this id fails the cast rather than
      // binding.
      ExpandableListView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.resetFilter;
      TextView resetFilter = ViewBindings.findChildViewById(rootView, id);
      if (resetFilter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentActionFiltersBinding((LinearLayout) rootView, category, chooseCategory,
          filters, maxPrice, minPrice, rangeSeekBar, resetFilter);
    }
    // Reached only through a break, with id still holding the lookup that returned null, for
    // example R.id.resetFilter when that view is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
