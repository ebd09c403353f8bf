/*
 * Binds the fragment_order_registration layout: it looks up sixteen required child views by ID and
 * keeps them in final typed fields next to the root ConstraintLayout. Either inflate overload
 * creates the tree from the layout and then calls bind. bind checks the views in a fixed sequence,
 * throws a NullPointerException naming the first absent ID, and builds the instance only when
 * every lookup has succeeded. Several fields use the app's own view classes from the customview
 * package; this class only stores them and calls nothing on them.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.DoubleTextButton;
import com.welrelin.ui.customview.DoubleTextMaterialSwitch;
import com.welrelin.ui.customview.TitledEditText;
import com.welrelin.ui.customview.TitledSpinner;
import com.welrelin.ui.customview.TitledTextView;
import com.welrelin.ui.customview.VerticalTitledTextView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentOrderRegistrationBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; getRoot hands back this exact instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this ID passes the lookup in bind.
   */
  @NonNull
  public final View benefitsDividerView;

  @NonNull
  public final TextView benefitsTitleTextView;

  @NonNull
  public final TitledTextView bonusesTitledTextView;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final VerticalTitledTextView contactInfoVerticalTitledTextView;

  @NonNull
  public final TitledSpinner couponsAndPromoTitledSpinner;

  /**
   * This field and createOrderGooglePayButton share the type DoubleTextButton but are separate
   * views with separate IDs.
   */
  @NonNull
  public final DoubleTextButton createOrderDoubleTextButton;

  @NonNull
  public final DoubleTextButton createOrderGooglePayButton;

  @NonNull
  public final VerticalTitledTextView deliveryMethodVerticalTitledTextView;

  @NonNull
  public final TitledTextView deliveryTypeTitledTextView;

  @NonNull
  public final TitledTextView discountTitledTextView;

  @NonNull
  public final TitledTextView orderSummaryTitledTextView;

  @NonNull
  public final RecyclerView ordersListRecyclerView;

  @NonNull
  public final VerticalTitledTextView paymentMethodVerticalTitledTextView;

  @NonNull
  public final DoubleTextMaterialSwitch useBonusesDoubleTextMaterialSwitch;

  @NonNull
  public final TitledEditText userCommentTitledEditText;

  /**
   * Only assigns the seventeen references without checking them; the guarantee that none is null
   * comes from bind, not from this constructor.
   */
  public FragmentOrderRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View benefitsDividerView, @NonNull TextView benefitsTitleTextView,
      @NonNull TitledTextView bonusesTitledTextView, @NonNull MaterialCardView bottomLayout,
      @NonNull VerticalTitledTextView contactInfoVerticalTitledTextView,
      @NonNull TitledSpinner couponsAndPromoTitledSpinner,
      @NonNull DoubleTextButton createOrderDoubleTextButton,
      @NonNull DoubleTextButton createOrderGooglePayButton,
      @NonNull VerticalTitledTextView deliveryMethodVerticalTitledTextView,
      @NonNull TitledTextView deliveryTypeTitledTextView,
      @NonNull TitledTextView discountTitledTextView,
      @NonNull TitledTextView orderSummaryTitledTextView,
      @NonNull RecyclerView ordersListRecyclerView,
      @NonNull VerticalTitledTextView paymentMethodVerticalTitledTextView,
      @NonNull DoubleTextMaterialSwitch useBonusesDoubleTextMaterialSwitch,
      @NonNull TitledEditText userCommentTitledEditText) {
    this.rootView = rootView;
    this.benefitsDividerView = benefitsDividerView;
    this.benefitsTitleTextView = benefitsTitleTextView;
    this.bonusesTitledTextView = bonusesTitledTextView;
    this.bottomLayout = bottomLayout;
    this.contactInfoVerticalTitledTextView = contactInfoVerticalTitledTextView;
    this.couponsAndPromoTitledSpinner = couponsAndPromoTitledSpinner;
    this.createOrderDoubleTextButton = createOrderDoubleTextButton;
    this.createOrderGooglePayButton = createOrderGooglePayButton;
    this.deliveryMethodVerticalTitledTextView = deliveryMethodVerticalTitledTextView;
    this.deliveryTypeTitledTextView = deliveryTypeTitledTextView;
    this.discountTitledTextView = discountTitledTextView;
    this.orderSummaryTitledTextView = orderSummaryTitledTextView;
    this.ordersListRecyclerView = ordersListRecyclerView;
    this.paymentMethodVerticalTitledTextView = paymentMethodVerticalTitledTextView;
    this.useBonusesDoubleTextMaterialSwitch = useBonusesDoubleTextMaterialSwitch;
    this.userCommentTitledEditText = userCommentTitledEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from its XML layout_* attributes
   * until it is added to some container.
   */
  @NonNull
  public static FragmentOrderRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so the inflater can still create LayoutParams for
   * the root; attaching happens separately through addView. attachToParent true with a null parent
   * ends in a NullPointerException from that addView call.
   */
  @NonNull
  public static FragmentOrderRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation failures from the layout itself surface here, before any binding lookup runs.
    View root = inflater.inflate(R.layout.fragment_order_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from fragment_order_registration whose root is a ConstraintLayout; any
   * other root type makes the cast in the final constructor call throw ClassCastException.
   */
  @NonNull
  public static FragmentOrderRegistrationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that it still holds the failing lookup's ID once a break
    // leaves the block.
    int id;
    // Each null result breaks to the error report after the block; a full success returns from
    // inside, so the code after the block runs only after a break.
    missingId: {
      // id is updated before each lookup and the lookups run in field order. For example, if both
      // benefitsDividerView and userCommentTitledEditText are absent, the exception names
      // benefitsDividerView.
      id = R.id.benefitsDividerView;
      // findChildViewById returns null when no descendant of rootView has this ID. Its result is
      // cast to the receiving variable's type, so a view of the wrong class here throws
      // ClassCastException instead of breaking.
      View benefitsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsDividerView == null) {
        break missingId;
      }

      id = R.id.benefitsTitleTextView;
      TextView benefitsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitleTextView == null) {
        break missingId;
      }

      id = R.id.bonusesTitledTextView;
      TitledTextView bonusesTitledTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTitledTextView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contactInfoVerticalTitledTextView;
      VerticalTitledTextView contactInfoVerticalTitledTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoVerticalTitledTextView == null) {
        break missingId;
      }

      id = R.id.couponsAndPromoTitledSpinner;
      TitledSpinner couponsAndPromoTitledSpinner = ViewBindings.findChildViewById(rootView, id);
      if (couponsAndPromoTitledSpinner == null) {
        break missingId;
      }

      id = R.id.createOrderDoubleTextButton;
      DoubleTextButton createOrderDoubleTextButton = ViewBindings.findChildViewById(rootView, id);
      if (createOrderDoubleTextButton == null) {
        break missingId;
      }

      id = R.id.createOrderGooglePayButton;
      DoubleTextButton createOrderGooglePayButton = ViewBindings.findChildViewById(rootView, id);
      if (createOrderGooglePayButton == null) {
        break missingId;
      }

      id = R.id.deliveryMethodVerticalTitledTextView;
      VerticalTitledTextView deliveryMethodVerticalTitledTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodVerticalTitledTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTypeTitledTextView;
      TitledTextView deliveryTypeTitledTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeTitledTextView == null) {
        break missingId;
      }

      id = R.id.discountTitledTextView;
      TitledTextView discountTitledTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTitledTextView == null) {
        break missingId;
      }

      id = R.id.orderSummaryTitledTextView;
      TitledTextView orderSummaryTitledTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTitledTextView == null) {
        break missingId;
      }

      id = R.id.ordersListRecyclerView;
      RecyclerView ordersListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersListRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentMethodVerticalTitledTextView;
      VerticalTitledTextView paymentMethodVerticalTitledTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodVerticalTitledTextView == null) {
        break missingId;
      }

      id = R.id.useBonusesDoubleTextMaterialSwitch;
      DoubleTextMaterialSwitch useBonusesDoubleTextMaterialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useBonusesDoubleTextMaterialSwitch == null) {
        break missingId;
      }

      id = R.id.userCommentTitledEditText;
      TitledEditText userCommentTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (userCommentTitledEditText == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups have found their views.
      return new FragmentOrderRegistrationBinding((ConstraintLayout) rootView, benefitsDividerView,
          benefitsTitleTextView, bonusesTitledTextView, bottomLayout,
          contactInfoVerticalTitledTextView, couponsAndPromoTitledSpinner,
          createOrderDoubleTextButton, createOrderGooglePayButton,
          deliveryMethodVerticalTitledTextView, deliveryTypeTitledTextView,
          discountTitledTextView, orderSummaryTitledTextView, ordersListRecyclerView,
          paymentMethodVerticalTitledTextView, useBonusesDoubleTextMaterialSwitch,
          userCommentTitledEditText);
    }
    // Converts the failing numeric ID into its full resource name for the message; an ID these
    // resources do not define makes this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never get an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
