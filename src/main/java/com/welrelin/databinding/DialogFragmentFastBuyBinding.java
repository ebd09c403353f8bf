/*
 * Gives typed access to the nine named child views of the dialog_fragment_fast_buy layout, whose
 * root is a LinearLayout. An inflate overload creates the tree and passes its root to bind. bind
 * finds each child by id in a fixed sequence and builds the instance only if every lookup
 * succeeds; otherwise it throws, naming the first missing id. All fields are final and set once,
 * so the object describes one inflated tree for its whole life.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFragmentFastBuyBinding implements ViewBinding {
  /**
   * getRoot returns this. The inflated layout must have a LinearLayout root, or the cast in bind
   * fails.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelOrderButton;

  @NonNull
  public final ImageView checkIndicator;

  @NonNull
  public final MaterialButton doneMaterialButton;

  @NonNull
  public final TextView messageOrderPopup;

  @NonNull
  public final TextView orderNumberTextView;

  /**
   * A view, not a string. bind requires the view under R.id.phoneNumber to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ImageView productImageImageView;

  @NonNull
  public final MaterialButton showOrderButton;

  @NonNull
  public final MaterialButton yesMaterialButton;

  /**
   * No validation happens here. The non-null promise of each field depends on bind having checked
   * every lookup before calling.
   */
  public DialogFragmentFastBuyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelOrderButton, @NonNull ImageView checkIndicator,
      @NonNull MaterialButton doneMaterialButton, @NonNull TextView messageOrderPopup,
      @NonNull TextView orderNumberTextView, @NonNull TextView phoneNumber,
      @NonNull ImageView productImageImageView, @NonNull MaterialButton showOrderButton,
      @NonNull MaterialButton yesMaterialButton) {
    this.rootView = rootView;
    this.cancelOrderButton = cancelOrderButton;
    this.checkIndicator = checkIndicator;
    this.doneMaterialButton = doneMaterialButton;
    this.messageOrderPopup = messageOrderPopup;
    this.orderNumberTextView = orderNumberTextView;
    this.phoneNumber = phoneNumber;
    this.productImageImageView = productImageImageView;
    this.showOrderButton = showOrderButton;
    this.yesMaterialButton = yesMaterialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static DialogFragmentFastBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFastBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind needs. With
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.dialog_fragment_fast_buy, parent, false);
    // When true, parent must be non-null. The root is added before bind runs, so it stays attached
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run only over rootView's descendants. For instance, if only yesMaterialButton is
   * missing, the first eight lookups pass, id ends as R.id.yesMaterialButton, and that name is
   * reported.
   */
  @NonNull
  public static DialogFragmentFastBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelOrderButton;
      // Assigning the generic result to a MaterialButton checks its class, so a different view
      // class under this id throws ClassCastException here.
      MaterialButton cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.checkIndicator;
      ImageView checkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (checkIndicator == null) {
        break missingId;
      }

      id = R.id.doneMaterialButton;
      MaterialButton doneMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (doneMaterialButton == null) {
        break missingId;
      }

      id = R.id.messageOrderPopup;
      TextView messageOrderPopup = ViewBindings.findChildViewById(rootView, id);
      if (messageOrderPopup == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.productImageImageView;
      ImageView productImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageImageView == null) {
        break missingId;
      }

      id = R.id.showOrderButton;
      MaterialButton showOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (showOrderButton == null) {
        break missingId;
      }

      id = R.id.yesMaterialButton;
      MaterialButton yesMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (yesMaterialButton == null) {
        break missingId;
      }

      // Control gets here only after all nine lookups returned non-null.
      return new DialogFragmentFastBuyBinding((LinearLayout) rootView, cancelOrderButton,
          checkIndicator, doneMaterialButton, messageOrderPopup, orderNumberTextView, phoneNumber,
          productImageImageView, showOrderButton, yesMaterialButton);
    }
    // id still holds the value assigned just before the failed lookup, so the reported name
    // matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
