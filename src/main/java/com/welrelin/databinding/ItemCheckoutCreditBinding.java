/*
 * Binds the views of the item_checkout_credit layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up the nine required child views in a fixed order and stops at the first one that is
 * absent, reporting it by resource name. Otherwise it builds an instance whose root is the card
 * itself.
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
import com.welrelin.ui.customview.RadioImageButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances only hold references. The constructor does no lookup or checking of its own; all
 * checks live in bind.
 */
public final class ItemCheckoutCreditBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RadioImageButton checkItemImageView;

  @NonNull
  public final TextView everyMonthPaymentTextView;

  @NonNull
  public final TextView everyMonthValuePaymentTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView overPaymentTextView;

  @NonNull
  public final TextView overPaymentValuePaymentTextView;

  @NonNull
  public final AppCompatAutoCompleteTextView paymentCountAppCompatAutoCompleteTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  public ItemCheckoutCreditBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioImageButton checkItemImageView, @NonNull TextView everyMonthPaymentTextView,
      @NonNull TextView everyMonthValuePaymentTextView, @NonNull ImageView image,
      @NonNull TextView overPaymentTextView, @NonNull TextView overPaymentValuePaymentTextView,
      @NonNull AppCompatAutoCompleteTextView paymentCountAppCompatAutoCompleteTextView,
      @NonNull TextView periodTextView, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.checkItemImageView = checkItemImageView;
    this.everyMonthPaymentTextView = everyMonthPaymentTextView;
    this.everyMonthValuePaymentTextView = everyMonthValuePaymentTextView;
    this.image = image;
    this.overPaymentTextView = overPaymentTextView;
    this.overPaymentValuePaymentTextView = overPaymentValuePaymentTextView;
    this.paymentCountAppCompatAutoCompleteTextView = paymentCountAppCompatAutoCompleteTextView;
    this.periodTextView = periodTextView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same object that was passed to bind, already cast to MaterialCardView.
    return rootView;
  }

  @NonNull
  public static ItemCheckoutCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. The
    // parent is still passed so the root's layout params are generated from it, and the attaching
    // is done by addView below instead.
    View root = inflater.inflate(R.layout.item_checkout_credit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException. The new root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutCreditBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that, after a break, it still holds the ID whose lookup
    // just failed.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null. Because lookups run
    // in this order, only the first missing view is reported: if image and periodTextView are both
    // absent, the error names image.
    missingId: {
      id = R.id.checkItemImageView;
      // The lookup returns whatever view carries the ID. A view of another type makes this
      // assignment throw ClassCastException rather than take the missing-ID path.
      RadioImageButton checkItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkItemImageView == null) {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.paymentCountAppCompatAutoCompleteTextView;
      AppCompatAutoCompleteTextView paymentCountAppCompatAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCountAppCompatAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root to be a
      // MaterialCardView; any other root type throws ClassCastException here.
      return new ItemCheckoutCreditBinding((MaterialCardView) rootView, checkItemImageView,
          everyMonthPaymentTextView, everyMonthValuePaymentTextView, image, overPaymentTextView,
          overPaymentValuePaymentTextView, paymentCountAppCompatAutoCompleteTextView, periodTextView,
          textInputLayout);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the message. If
    // the ID cannot be resolved, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
