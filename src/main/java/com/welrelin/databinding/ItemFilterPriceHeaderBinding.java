/*
 * Binds the item_filter_price_header layout, whose views are two price text fields and a
 * MultiSlider from the io.apptik widget library. inflate() creates the view tree and calls bind(),
 * which looks up minPrice, maxPrice and rangeSeekBar under the root and keeps them in final
 * fields. Callers read or set the price bounds through these fields, because this class holds no
 * values of its own.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import io.apptik.widget.MultiSlider;

/**
 * Holds the views of item_filter_price_header. bind() returns an instance only after every field
 * below is found, so none of them is null.
 */
public final class ItemFilterPriceHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText maxPrice;

  @NonNull
  public final AppCompatEditText minPrice;

  @NonNull
  public final MultiSlider rangeSeekBar;

  /**
   * maxPrice and minPrice are both AppCompatEditText, so passing them in the wrong order compiles
   * and silently swaps the bounds.
   */
  public ItemFilterPriceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText maxPrice, @NonNull AppCompatEditText minPrice,
      @NonNull MultiSlider rangeSeekBar) {
    this.rootView = rootView;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.rangeSeekBar = rangeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPriceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by hand
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_filter_price_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPriceHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Example: a layout lacking both minPrice and rangeSeekBar breaks out here, so the message
      // reports minPrice.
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
      // The variable's type is the library's MultiSlider, so a view with this id of any other type
      // fails with ClassCastException on assignment instead of returning null.
      MultiSlider rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFilterPriceHeaderBinding((LinearLayout) rootView, maxPrice, minPrice,
          rangeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
