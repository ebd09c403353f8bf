/*
 * Binds the checkout payment layout: an included app bar, a bottom card, a payment-type button and
 * a radio group. inflate creates the tree detached and optionally adds it to a parent, then hands
 * it to bind. bind resolves the four children in a fixed order and builds the binding, or throws
 * with the resource name of the first absent id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;
import com.google.android.material.button.MaterialButton;

public final class FragmentCheckoutPaymentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final MaterialButton choosePaymentType;

  @NonNull
  public final RadioGroup paymentRadioGroup;

  /**
   * Assigns the given views without validation; bind is the checked way to get an instance.
   */
  public FragmentCheckoutPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarTitleOnlyBinding bar, @NonNull CardView bottomCard,
      @NonNull MaterialButton choosePaymentType, @NonNull RadioGroup paymentRadioGroup) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottomCard = bottomCard;
    this.choosePaymentType = choosePaymentType;
    this.paymentRadioGroup = paymentRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be inflated; the attach flag is applied
    // separately so the tree is always complete before bind runs.
    View root = inflater.inflate(R.layout.fragment_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The included bar goes through its own bind, which may throw for views missing inside that
      // layout.
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.bottomCard;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.choosePaymentType;
      MaterialButton choosePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentType == null) {
        break missingId;
      }

      id = R.id.paymentRadioGroup;
      RadioGroup paymentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentRadioGroup == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout.
      return new FragmentCheckoutPaymentBinding((RelativeLayout) rootView, binding_bar, bottomCard,
          choosePaymentType, paymentRadioGroup);
    }
    // The failing id becomes a name in package:type/entry form; the exception is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
