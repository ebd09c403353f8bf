/*
 * Gives typed access to the checkout-done layout: a ConstraintLayout root, an included app bar
 * exposed as a nested binding, and 29 further views fetched by id. The inflate overloads inflate
 * R.layout.activity_checkout_done and hand the root to bind, which runs one lookup per field in
 * declaration order and passes the results positionally to the 31-parameter constructor. If any
 * lookup finds nothing, bind stops at that view and throws NullPointerException naming its id; a
 * view of the wrong type throws ClassCastException instead. The class only holds references and
 * sets no text, listeners or adapters.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;
import com.google.android.material.button.MaterialButton;

public final class ActivityCheckoutDoneBinding implements ViewBinding {
  /**
   * The ConstraintLayout the layout inflates to; getRoot returns it, and it is the view bind
   * searched.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included bar, built in bind from the view with id bar.
   */
  @NonNull
  public final AppBarTitleOnlyBinding bar;

  /**
   * Declared as plain View, so any view class with this id passes bind.
   */
  @NonNull
  public final View bonusDivider;

  @NonNull
  public final TextView bonuses;

  @NonNull
  public final TextView bonusesDiscount;

  @NonNull
  public final TextView bonusesDiscountTXT;

  @NonNull
  public final TextView bonusesTXT;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView couponsDiscount;

  @NonNull
  public final TextView couponsDiscountTXT;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView deliveryPriceTXT;

  /**
   * A MaterialButton, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final MaterialButton googlePlayButton;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView informatonText;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView ordersArrow;

  @NonNull
  public final ImageView ordersIcon;

  @NonNull
  public final TextView ordersLabel;

  @NonNull
  public final ConstraintLayout ordersLayout;

  @NonNull
  public final View productsDivider;

  @NonNull
  public final View productsDivider2;

  /**
   * Only the reference is held; adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ImageView sharesArrow;

  @NonNull
  public final ImageView sharesIcon;

  @NonNull
  public final ConstraintLayout sharesLayout;

  @NonNull
  public final TextView sharesText;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView toPayment;

  @NonNull
  public final TextView toPaymentTXT;

  /**
   * Typed as Button, so a MaterialButton or any other Button subclass with this id passes the
   * cast.
   */
  @NonNull
  public final Button trackButton;

  /**
   * Arguments are positional and many share the TextView type, so swapping two in bind would
   * compile yet attach fields to the wrong views; keep bind's argument list in this order. Nothing
   * here checks for null despite the annotations.
   */
  public ActivityCheckoutDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarTitleOnlyBinding bar, @NonNull View bonusDivider, @NonNull TextView bonuses,
      @NonNull TextView bonusesDiscount, @NonNull TextView bonusesDiscountTXT,
      @NonNull TextView bonusesTXT, @NonNull CardView bottomLayout,
      @NonNull TextView couponsDiscount, @NonNull TextView couponsDiscountTXT,
      @NonNull TextView deliveryPrice, @NonNull TextView deliveryPriceTXT,
      @NonNull MaterialButton googlePlayButton, @NonNull ImageView imageView8,
      @NonNull TextView informatonText, @NonNull TextView orderNumber,
      @NonNull ImageView ordersArrow, @NonNull ImageView ordersIcon, @NonNull TextView ordersLabel,
      @NonNull ConstraintLayout ordersLayout, @NonNull View productsDivider,
      @NonNull View productsDivider2, @NonNull RecyclerView productsRecyclerView,
      @NonNull ImageView sharesArrow, @NonNull ImageView sharesIcon,
      @NonNull ConstraintLayout sharesLayout, @NonNull TextView sharesText,
      @NonNull TextView textView34, @NonNull TextView toPayment, @NonNull TextView toPaymentTXT,
      @NonNull Button trackButton) {
    this.rootView = rootView;
    this.bar = bar;
    this.bonusDivider = bonusDivider;
    this.bonuses = bonuses;
    this.bonusesDiscount = bonusesDiscount;
    this.bonusesDiscountTXT = bonusesDiscountTXT;
    this.bonusesTXT = bonusesTXT;
    this.bottomLayout = bottomLayout;
    this.couponsDiscount = couponsDiscount;
    this.couponsDiscountTXT = couponsDiscountTXT;
    this.deliveryPrice = deliveryPrice;
    this.deliveryPriceTXT = deliveryPriceTXT;
    this.googlePlayButton = googlePlayButton;
    this.imageView8 = imageView8;
    this.informatonText = informatonText;
    this.orderNumber = orderNumber;
    this.ordersArrow = ordersArrow;
    this.ordersIcon = ordersIcon;
    this.ordersLabel = ordersLabel;
    this.ordersLayout = ordersLayout;
    this.productsDivider = productsDivider;
    this.productsDivider2 = productsDivider2;
    this.productsRecyclerView = productsRecyclerView;
    this.sharesArrow = sharesArrow;
    this.sharesIcon = sharesIcon;
    this.sharesLayout = sharesLayout;
    this.sharesText = sharesText;
    this.textView34 = textView34;
    this.toPayment = toPayment;
    this.toPaymentTXT = toPaymentTXT;
    this.trackButton = trackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root for bind, since an attached
    // inflate returns the parent; attaching is then done by addView, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_checkout_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutDoneBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left by break it holds the id that failed,
    // which the message after the block reports.
    int id;
    missingId: {
      id = R.id.bar;
      // Fetched as plain View because it is passed to AppBarTitleOnlyBinding.bind; the nested
      // binding is built before any later lookup runs.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      // Lookups follow field declaration order, which here sorts the ids by character code
      // (bonusDivider before bonuses since 'D' sorts before 'e'), so with several views missing
      // the message names the earliest in that order.
      id = R.id.bonusDivider;
      View bonusDivider = ViewBindings.findChildViewById(rootView, id);
      if (bonusDivider == null) {
        break missingId;
      }

      id = R.id.bonuses;
      // The type is checked where the result is assigned, so a view with this id that isn't a
      // TextView throws ClassCastException at this line instead of breaking out.
      TextView bonuses = ViewBindings.findChildViewById(rootView, id);
      if (bonuses == null) {
        break missingId;
      }

      id = R.id.bonusesDiscount;
      TextView bonusesDiscount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesDiscount == null) {
        break missingId;
      }

      id = R.id.bonusesDiscountTXT;
      TextView bonusesDiscountTXT = ViewBindings.findChildViewById(rootView, id);
      if (bonusesDiscountTXT == null) {
        break missingId;
      }

      id = R.id.bonusesTXT;
      TextView bonusesTXT = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTXT == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.couponsDiscount;
      TextView couponsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (couponsDiscount == null) {
        break missingId;
      }

      id = R.id.couponsDiscountTXT;
      TextView couponsDiscountTXT = ViewBindings.findChildViewById(rootView, id);
      if (couponsDiscountTXT == null) {
        break missingId;
      }

      id = R.id.deliveryPrice;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.deliveryPriceTXT;
      TextView deliveryPriceTXT = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTXT == null) {
        break missingId;
      }

      id = R.id.googlePlayButton;
      // Same rule: a view here that isn't a MaterialButton fails with ClassCastException rather
      // than the missing-view message.
      MaterialButton googlePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePlayButton == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.informatonText;
      TextView informatonText = ViewBindings.findChildViewById(rootView, id);
      if (informatonText == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.ordersArrow;
      ImageView ordersArrow = ViewBindings.findChildViewById(rootView, id);
      if (ordersArrow == null) {
        break missingId;
      }

      id = R.id.ordersIcon;
      ImageView ordersIcon = ViewBindings.findChildViewById(rootView, id);
      if (ordersIcon == null) {
        break missingId;
      }

      id = R.id.ordersLabel;
      TextView ordersLabel = ViewBindings.findChildViewById(rootView, id);
      if (ordersLabel == null) {
        break missingId;
      }

      id = R.id.ordersLayout;
      // Found by searching from rootView downward, so it also matches when nested inside other
      // containers, not only as a direct child of the root.
      ConstraintLayout ordersLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersLayout == null) {
        break missingId;
      }

      id = R.id.productsDivider;
      View productsDivider = ViewBindings.findChildViewById(rootView, id);
      if (productsDivider == null) {
        break missingId;
      }

      id = R.id.productsDivider2;
      // The search returns the first match for an id, so this lookup and productsDivider yield
      // distinct views only while their ids differ.
      View productsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (productsDivider2 == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sharesArrow;
      ImageView sharesArrow = ViewBindings.findChildViewById(rootView, id);
      if (sharesArrow == null) {
        break missingId;
      }

      id = R.id.sharesIcon;
      ImageView sharesIcon = ViewBindings.findChildViewById(rootView, id);
      if (sharesIcon == null) {
        break missingId;
      }

      id = R.id.sharesLayout;
      ConstraintLayout sharesLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharesLayout == null) {
        break missingId;
      }

      id = R.id.sharesText;
      TextView sharesText = ViewBindings.findChildViewById(rootView, id);
      if (sharesText == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.toPayment;
      TextView toPayment = ViewBindings.findChildViewById(rootView, id);
      if (toPayment == null) {
        break missingId;
      }

      id = R.id.toPaymentTXT;
      TextView toPaymentTXT = ViewBindings.findChildViewById(rootView, id);
      if (toPaymentTXT == null) {
        break missingId;
      }

      id = R.id.trackButton;
      // Last lookup; reaching the return means all 30 children were found.
      Button trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; it runs only
      // after every child lookup has succeeded.
      return new ActivityCheckoutDoneBinding((ConstraintLayout) rootView, binding_bar, bonusDivider,
          bonuses, bonusesDiscount, bonusesDiscountTXT, bonusesTXT, bottomLayout, couponsDiscount,
          couponsDiscountTXT, deliveryPrice, deliveryPriceTXT, googlePlayButton, imageView8,
          informatonText, orderNumber, ordersArrow, ordersIcon, ordersLabel, ordersLayout,
          productsDivider, productsDivider2, productsRecyclerView, sharesArrow, sharesIcon,
          sharesLayout, sharesText, textView34, toPayment, toPaymentTXT, trackButton);
    }
    // Builds a message such as "Missing required view with ID: com.welrelin:id/trackButton". An
    // id unknown to these resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
