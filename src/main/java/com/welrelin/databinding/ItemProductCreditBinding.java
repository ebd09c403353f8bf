/*
 * Binds the product credit item layout. inflate builds R.layout.item_product_credit and passes its
 * root to bind, which finds five child views by id under a MaterialCardView root, in field order,
 * and passes them to the constructor. The first id not found stops bind and throws a
 * NullPointerException carrying that id's resource name. A successful binding therefore holds
 * every view non-null.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.DoubleTextButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemProductCreditBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final DoubleTextButton buyToCreditMaterialButton;

  @NonNull
  public final TextView everyMonthValuePaymentTextView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as AppCompatAutoCompleteTextView, so the view under this id must be that class or a
   * subclass; the generic lookup result is cast to it on assignment.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView paymentCountAppCompatAutoCompleteTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Assigns the views unchecked; only bind verifies that each one was found before calling here.
   */
  public ItemProductCreditBinding(@NonNull MaterialCardView rootView,
      @NonNull DoubleTextButton buyToCreditMaterialButton,
      @NonNull TextView everyMonthValuePaymentTextView, @NonNull ImageView image,
      @NonNull AppCompatAutoCompleteTextView paymentCountAppCompatAutoCompleteTextView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.buyToCreditMaterialButton = buyToCreditMaterialButton;
    this.everyMonthValuePaymentTextView = everyMonthValuePaymentTextView;
    this.image = image;
    this.paymentCountAppCompatAutoCompleteTextView = paymentCountAppCompatAutoCompleteTextView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the card root and not parent, and parent only
    // supplies layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCreditBinding bind(@NonNull View rootView) {
    // Breaks out to the throw below with the id of the first missing view.
    int id;
    // Lookups follow field order. For example, if both image and textInputLayout are missing, only
    // image is reported, because bind stops at the first break.
    missingId: {
      id = R.id.buyToCreditMaterialButton;
      DoubleTextButton buyToCreditMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (buyToCreditMaterialButton == null) {
        break missingId;
      }

      id = R.id.everyMonthValuePaymentTextView;
      TextView everyMonthValuePaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (everyMonthValuePaymentTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.paymentCountAppCompatAutoCompleteTextView;
      // If a view exists under this id but is not an AppCompatAutoCompleteTextView, the cast on
      // assignment throws ClassCastException rather than taking the missing-view path.
      AppCompatAutoCompleteTextView paymentCountAppCompatAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCountAppCompatAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must be a MaterialCardView,
      // or the cast throws ClassCastException.
      return new ItemProductCreditBinding((MaterialCardView) rootView, buyToCreditMaterialButton,
          everyMonthValuePaymentTextView, image, paymentCountAppCompatAutoCompleteTextView,
          textInputLayout);
    }
    // id still holds the last id assigned before the break, so getResourceName resolves exactly
    // the view that was not found, for example a name ending in id/textInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
