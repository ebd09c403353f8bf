/*
 * Holds typed references to the eight child views of a price_bottom_sheet layout under its
 * ConstraintLayout root: two MaterialButtons, two ConstraintLayout sections and four TextViews.
 * inflate creates the tree and hands it to bind. bind resolves each ID in a fixed order and builds
 * the binding only when every one is found. The first ID that resolves to null stops the search,
 * and its resource name goes into a NullPointerException, so the views after it are never looked
 * up.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;

public final class PriceBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chooseCorpPrice;

  @NonNull
  public final MaterialButton choosePrice;

  @NonNull
  public final ConstraintLayout corpPriceLayout;

  @NonNull
  public final TextView corpPriceTextView;

  @NonNull
  public final TextView corpPriceTitleTextView;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView priceTitleTextView;

  public PriceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chooseCorpPrice, @NonNull MaterialButton choosePrice,
      @NonNull ConstraintLayout corpPriceLayout, @NonNull TextView corpPriceTextView,
      @NonNull TextView corpPriceTitleTextView, @NonNull ConstraintLayout priceLayout,
      @NonNull TextView priceTextView, @NonNull TextView priceTitleTextView) {
    this.rootView = rootView;
    this.chooseCorpPrice = chooseCorpPrice;
    this.choosePrice = choosePrice;
    this.corpPriceLayout = corpPriceLayout;
    this.corpPriceTextView = corpPriceTextView;
    this.corpPriceTitleTextView = corpPriceTitleTextView;
    this.priceLayout = priceLayout;
    this.priceTextView = priceTextView;
    this.priceTitleTextView = priceTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the root itself; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.price_bottom_sheet, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // id is reassigned before each lookup, so at any break it holds exactly the ID that failed.
    // For example, if choosePrice is missing, id equals R.id.choosePrice, and corpPriceLayout and
    // the views after it are skipped.
    missingId: {
      id = R.id.chooseCorpPrice;
      // A null result here means no view under rootView carries this ID; the check below turns
      // that into a break.
      MaterialButton chooseCorpPrice = ViewBindings.findChildViewById(rootView, id);
      if (chooseCorpPrice == null) {
        break missingId;
      }

      id = R.id.choosePrice;
      MaterialButton choosePrice = ViewBindings.findChildViewById(rootView, id);
      if (choosePrice == null) {
        break missingId;
      }

      id = R.id.corpPriceLayout;
      ConstraintLayout corpPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (corpPriceLayout == null) {
        break missingId;
      }

      id = R.id.corpPriceTextView;
      TextView corpPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (corpPriceTextView == null) {
        break missingId;
      }

      id = R.id.corpPriceTitleTextView;
      TextView corpPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (corpPriceTitleTextView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.priceTitleTextView;
      TextView priceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Arguments must follow the constructor's
      // parameter order: several share a type, so a swap would still compile but wire the wrong
      // views.
      return new PriceBottomSheetBinding((ConstraintLayout) rootView, chooseCorpPrice, choosePrice,
          corpPriceLayout, corpPriceTextView, corpPriceTitleTextView, priceLayout, priceTextView,
          priceTitleTextView);
    }
    // Reached only through a break. Builds the message from the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
