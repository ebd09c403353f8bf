/*
 * Wraps the fragment_delivery_selection layout for a screen with a radio group of two radio
 * buttons, a list, three text input layouts with their edit fields (one of them autocompleting),
 * titles, a button and an included app bar. Both inflate methods end in bind, which looks up each
 * child by ID in field order and reports the first one missing. The included bar is the one entry
 * that is not kept as a view: bind finds its root and wraps it in that layout's own binding. All
 * fields are final and set once by the constructor, so the same view objects live as long as the
 * binding.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDeliverySelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressView;

  @NonNull
  public final AppCompatEditText apartmentField;

  @NonNull
  public final TextInputLayout apartmentInputLayout;

  /**
   * Holds the included layout's binding rather than a View, so the bar's children are reached
   * through bar's own fields, and bar.getRoot() is the included view.
   */
  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final MaterialButton chooseDelivery;

  @NonNull
  public final RadioButton courierRB;

  @NonNull
  public final TextView deliveryAddressTitle;

  @NonNull
  public final RadioGroup deliveryTypeGroup;

  @NonNull
  public final RecyclerView deliveryTypesRV;

  /**
   * A Guideline only positions other children and draws nothing, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final AppCompatEditText houseField;

  @NonNull
  public final TextInputLayout houseInputLayout;

  @NonNull
  public final RadioButton pickupRB;

  @NonNull
  public final LinearLayout selectDeliveryLayout;

  @NonNull
  public final TextView selectDeliveryTitle;

  @NonNull
  public final AppCompatAutoCompleteTextView streetField;

  @NonNull
  public final TextInputLayout streetInputLayout;

  /**
   * The parameter order must match the call in bind. Several parameters share a type (three
   * TextInputLayouts, two RadioButtons, two TextViews, two AppCompatEditTexts), so a swapped pair
   * would still compile but wire the wrong view.
   */
  public FragmentDeliverySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressView, @NonNull AppCompatEditText apartmentField,
      @NonNull TextInputLayout apartmentInputLayout, @NonNull AppBarTitleOnlyBinding bar,
      @NonNull MaterialButton chooseDelivery, @NonNull RadioButton courierRB,
      @NonNull TextView deliveryAddressTitle, @NonNull RadioGroup deliveryTypeGroup,
      @NonNull RecyclerView deliveryTypesRV, @NonNull Guideline guideline11,
      @NonNull AppCompatEditText houseField, @NonNull TextInputLayout houseInputLayout,
      @NonNull RadioButton pickupRB, @NonNull LinearLayout selectDeliveryLayout,
      @NonNull TextView selectDeliveryTitle, @NonNull AppCompatAutoCompleteTextView streetField,
      @NonNull TextInputLayout streetInputLayout) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.apartmentField = apartmentField;
    this.apartmentInputLayout = apartmentInputLayout;
    this.bar = bar;
    this.chooseDelivery = chooseDelivery;
    this.courierRB = courierRB;
    this.deliveryAddressTitle = deliveryAddressTitle;
    this.deliveryTypeGroup = deliveryTypeGroup;
    this.deliveryTypesRV = deliveryTypesRV;
    this.guideline11 = guideline11;
    this.houseField = houseField;
    this.houseInputLayout = houseInputLayout;
    this.pickupRB = pickupRB;
    this.selectDeliveryLayout = selectDeliveryLayout;
    this.selectDeliveryTitle = selectDeliveryTitle;
    this.streetField = streetField;
    this.streetInputLayout = streetInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params, and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root and not the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_delivery_selection, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverySelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on break it holds the first ID whose view was not found.
    // Later lookups are skipped, so only one missing view is reported per call.
    missingId: {
      id = R.id.addressView;
      // The found view is cast to the local's declared type. If the view with this ID has a
      // different class, this line throws ClassCastException instead of taking the missing-ID
      // path.
      ConstraintLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.apartmentField;
      AppCompatEditText apartmentField = ViewBindings.findChildViewById(rootView, id);
      if (apartmentField == null) {
        break missingId;
      }

      id = R.id.apartmentInputLayout;
      TextInputLayout apartmentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (apartmentInputLayout == null) {
        break missingId;
      }

      id = R.id.bar;
      // Only the included layout's root is needed at this level, so it is fetched as a plain View
      // with no cast.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Lookups inside the included bar are done by AppBarTitleOnlyBinding.bind, not by the
      // missing-ID checks in this block.
      AppBarTitleOnlyBinding barBinding = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.chooseDelivery;
      MaterialButton chooseDelivery = ViewBindings.findChildViewById(rootView, id);
      if (chooseDelivery == null) {
        break missingId;
      }

      id = R.id.courierRB;
      RadioButton courierRB = ViewBindings.findChildViewById(rootView, id);
      if (courierRB == null) {
        break missingId;
      }

      id = R.id.deliveryAddressTitle;
      TextView deliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.deliveryTypeGroup;
      RadioGroup deliveryTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeGroup == null) {
        break missingId;
      }

      id = R.id.deliveryTypesRV;
      RecyclerView deliveryTypesRV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypesRV == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.houseField;
      AppCompatEditText houseField = ViewBindings.findChildViewById(rootView, id);
      if (houseField == null) {
        break missingId;
      }

      id = R.id.houseInputLayout;
      TextInputLayout houseInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseInputLayout == null) {
        break missingId;
      }

      id = R.id.pickupRB;
      RadioButton pickupRB = ViewBindings.findChildViewById(rootView, id);
      if (pickupRB == null) {
        break missingId;
      }

      id = R.id.selectDeliveryLayout;
      LinearLayout selectDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.selectDeliveryTitle;
      TextView selectDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.streetField;
      AppCompatAutoCompleteTextView streetField = ViewBindings.findChildViewById(rootView, id);
      if (streetField == null) {
        break missingId;
      }

      id = R.id.streetInputLayout;
      TextInputLayout streetInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetInputLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. barBinding, not the raw bar
      // view, is what gets stored.
      return new FragmentDeliverySelectionBinding((ConstraintLayout) rootView, addressView,
          apartmentField, apartmentInputLayout, barBinding, chooseDelivery, courierRB,
          deliveryAddressTitle, deliveryTypeGroup, deliveryTypesRV, guideline11, houseField,
          houseInputLayout, pickupRB, selectDeliveryLayout, selectDeliveryTitle, streetField,
          streetInputLayout);
    }
    // For example, if houseField were absent, id would still hold R.id.houseField. The exception
    // would read "Missing required view with ID: <package>:id/houseField", and the later lookups
    // would never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
