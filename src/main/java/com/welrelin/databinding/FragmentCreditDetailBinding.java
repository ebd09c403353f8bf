/*
 * Gives typed access to the views of R.layout.fragment_credit_detail. inflate builds the tree and
 * forwards the root to bind. bind searches for twelve children by id: six text views, an image, an
 * auto-complete text field, a TextInputLayout, a linear layout, a card and a button. When all are
 * found it casts the root to ConstraintLayout and builds the instance. If any is absent, it throws
 * a NullPointerException naming the first missing id. No state exists beyond the final references,
 * so one instance stays tied to one view tree.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreditDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final ImageView creditBankLogoImageView;

  @NonNull
  public final TextView everyMonthPaymentTextView;

  @NonNull
  public final TextView everyMonthValuePaymentTextView;

  /**
   * Typed as AppCompatAutoCompleteTextView, so callers can set a suggestion adapter on it directly
   * without casting.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView field;

  @NonNull
  public final LinearLayout formHolderLinearLayout;

  @NonNull
  public final MaterialButton nextApplicationMaterialButton;

  @NonNull
  public final TextView overPaymentTextView;

  @NonNull
  public final TextView overPaymentValuePaymentTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView termsTextView;

  /**
   * Looked up on its own, apart from field. bind does not check how these two views are nested,
   * only that both ids exist under the root.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Stores the references as given and checks nothing; passing views from different trees here
   * would go unnoticed, whereas bind draws them all from one root.
   */
  public FragmentCreditDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView bottomLayout, @NonNull ImageView creditBankLogoImageView,
      @NonNull TextView everyMonthPaymentTextView,
      @NonNull TextView everyMonthValuePaymentTextView,
      @NonNull AppCompatAutoCompleteTextView field, @NonNull LinearLayout formHolderLinearLayout,
      @NonNull MaterialButton nextApplicationMaterialButton,
      @NonNull TextView overPaymentTextView, @NonNull TextView overPaymentValuePaymentTextView,
      @NonNull TextView periodTextView, @NonNull TextView termsTextView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.creditBankLogoImageView = creditBankLogoImageView;
    this.everyMonthPaymentTextView = everyMonthPaymentTextView;
    this.everyMonthValuePaymentTextView = everyMonthValuePaymentTextView;
    this.field = field;
    this.formHolderLinearLayout = formHolderLinearLayout;
    this.nextApplicationMaterialButton = nextApplicationMaterialButton;
    this.overPaymentTextView = overPaymentTextView;
    this.overPaymentValuePaymentTextView = overPaymentValuePaymentTextView;
    this.periodTextView = periodTextView;
    this.termsTextView = termsTextView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attaching is done separately, so
   * bind gets the layout's own root, and a null parent with attachToParent true throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root. The twelve lookups run before that cast, so a tree with a
   * missing id reports the id even if the root type is also wrong.
   */
  @NonNull
  public static FragmentCreditDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first absent view.
    // For a tree missing periodTextView and textInputLayout, the message names periodTextView,
    // because it is checked earlier.
    missingId: {
      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.creditBankLogoImageView;
      ImageView creditBankLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (creditBankLogoImageView == null) {
        break missingId;
      }

      id = R.id.everyMonthPaymentTextView;
      TextView everyMonthPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (everyMonthPaymentTextView == null) {
        break missingId;
      }

      id = R.id.everyMonthValuePaymentTextView;
      TextView everyMonthValuePaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (everyMonthValuePaymentTextView == null) {
        break missingId;
      }

      id = R.id.field;
      // The lookup's generic return is not type-checked inside findChildViewById. A view under
      // this id of another class fails with ClassCastException at this assignment, not with the
      // missing-view error.
      AppCompatAutoCompleteTextView field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.formHolderLinearLayout;
      LinearLayout formHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (formHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.nextApplicationMaterialButton;
      MaterialButton nextApplicationMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (nextApplicationMaterialButton == null) {
        break missingId;
      }

      id = R.id.overPaymentTextView;
      TextView overPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (overPaymentTextView == null) {
        break missingId;
      }

      id = R.id.overPaymentValuePaymentTextView;
      TextView overPaymentValuePaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (overPaymentValuePaymentTextView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Argument order must match the constructor's
      // parameter order: several neighbouring parameters share the TextView type, so a swap would
      // still compile but bind the wrong views.
      return new FragmentCreditDetailBinding((ConstraintLayout) rootView, bottomLayout,
          creditBankLogoImageView, everyMonthPaymentTextView, everyMonthValuePaymentTextView, field,
          formHolderLinearLayout, nextApplicationMaterialButton, overPaymentTextView,
          overPaymentValuePaymentTextView, periodTextView, termsTextView, textInputLayout);
    }
    // getResourceName expands the failed id into package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
