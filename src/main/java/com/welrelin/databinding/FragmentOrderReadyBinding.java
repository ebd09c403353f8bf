/*
 * Holds typed references to the views of the fragment_order_ready layout so callers can reach them
 * without repeated ID lookups. The inflate methods build the view tree from that layout and pass
 * its root to bind. bind finds each required child by ID, throws at the first one that is absent,
 * and otherwise hands every view to the constructor. The object keeps nothing but these final
 * references, and getRoot returns the top ConstraintLayout that a fragment would use as its
 * content view.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.VerticalTitledTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentOrderReadyBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final VerticalTitledTextView contactInfoVerticalTitledTextView;

  @NonNull
  public final VerticalTitledTextView deliveryMethodVerticalTitledTextView;

  @NonNull
  public final MaterialButton doneAppCompatButton;

  @NonNull
  public final AppCompatButton getGiftButton;

  @NonNull
  public final AppCompatButton getReferralButton;

  @NonNull
  public final ConstraintLayout giftButtonContainer;

  @NonNull
  public final TextView giftContainerDescription;

  /**
   * Only the RecyclerView itself is held here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView ordersListRecyclerView;

  @NonNull
  public final VerticalTitledTextView paymentMethodVerticalTitledTextView;

  @NonNull
  public final TextView referalContainerDescription;

  @NonNull
  public final TextView referalContainerTitle;

  @NonNull
  public final ConstraintLayout referralButtonContainer;

  @NonNull
  public final MaterialButton trackOrderMaterialButton;

  /**
   * Stores each argument as given, with no checks of its own; bind is the path that guarantees
   * every reference is non-null, so a direct caller has to ensure that itself.
   */
  public FragmentOrderReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomLayout,
      @NonNull VerticalTitledTextView contactInfoVerticalTitledTextView,
      @NonNull VerticalTitledTextView deliveryMethodVerticalTitledTextView,
      @NonNull MaterialButton doneAppCompatButton, @NonNull AppCompatButton getGiftButton,
      @NonNull AppCompatButton getReferralButton,
      @NonNull ConstraintLayout giftButtonContainer, @NonNull TextView giftContainerDescription,
      @NonNull RecyclerView ordersListRecyclerView,
      @NonNull VerticalTitledTextView paymentMethodVerticalTitledTextView,
      @NonNull TextView referalContainerDescription, @NonNull TextView referalContainerTitle,
      @NonNull ConstraintLayout referralButtonContainer,
      @NonNull MaterialButton trackOrderMaterialButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contactInfoVerticalTitledTextView = contactInfoVerticalTitledTextView;
    this.deliveryMethodVerticalTitledTextView = deliveryMethodVerticalTitledTextView;
    this.doneAppCompatButton = doneAppCompatButton;
    this.getGiftButton = getGiftButton;
    this.getReferralButton = getReferralButton;
    this.giftButtonContainer = giftButtonContainer;
    this.giftContainerDescription = giftContainerDescription;
    this.ordersListRecyclerView = ordersListRecyclerView;
    this.paymentMethodVerticalTitledTextView = paymentMethodVerticalTitledTextView;
    this.referalContainerDescription = referalContainerDescription;
    this.referalContainerTitle = referalContainerTitle;
    this.referralButtonContainer = referralButtonContainer;
    this.trackOrderMaterialButton = trackOrderMaterialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent, the inflater does not turn the root's XML layout_*
   * attributes into LayoutParams.
   */
  @NonNull
  public static FragmentOrderReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false even when attaching lets the inflater use parent to build
   * LayoutParams for the root, and addView then attaches it explicitly. Passing attachToParent
   * true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentOrderReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, such as a view a fragment received.
   * rootView must be a ConstraintLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static FragmentOrderReadyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Every failed lookup breaks to the error report below; the success path returns from inside
    // the block, so control falls out of it only through a break.
    missingId: {
      // Each step sets id before its lookup, and the checks run in a fixed order: if both
      // bottomLayout and trackOrderMaterialButton are absent, the message names bottomLayout.
      id = R.id.bottomLayout;
      // findChildViewById searches the descendants of rootView and returns null when the ID is
      // absent. The result is cast to the local variable's type, so a view of a different class
      // with this ID fails here with ClassCastException.
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contactInfoVerticalTitledTextView;
      VerticalTitledTextView contactInfoVerticalTitledTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoVerticalTitledTextView == null) {
        break missingId;
      }

      id = R.id.deliveryMethodVerticalTitledTextView;
      VerticalTitledTextView deliveryMethodVerticalTitledTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodVerticalTitledTextView == null) {
        break missingId;
      }

      id = R.id.doneAppCompatButton;
      MaterialButton doneAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (doneAppCompatButton == null) {
        break missingId;
      }

      id = R.id.getGiftButton;
      AppCompatButton getGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (getGiftButton == null) {
        break missingId;
      }

      id = R.id.getReferralButton;
      AppCompatButton getReferralButton = ViewBindings.findChildViewById(rootView, id);
      if (getReferralButton == null) {
        break missingId;
      }

      id = R.id.giftButtonContainer;
      ConstraintLayout giftButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftButtonContainer == null) {
        break missingId;
      }

      id = R.id.giftContainerDescription;
      TextView giftContainerDescription = ViewBindings.findChildViewById(rootView, id);
      if (giftContainerDescription == null) {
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

      id = R.id.referalContainerDescription;
      TextView referalContainerDescription = ViewBindings.findChildViewById(rootView, id);
      if (referalContainerDescription == null) {
        break missingId;
      }

      id = R.id.referalContainerTitle;
      TextView referalContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (referalContainerTitle == null) {
        break missingId;
      }

      id = R.id.referralButtonContainer;
      ConstraintLayout referralButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralButtonContainer == null) {
        break missingId;
      }

      id = R.id.trackOrderMaterialButton;
      MaterialButton trackOrderMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderMaterialButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every constructor argument is
      // non-null.
      return new FragmentOrderReadyBinding((ConstraintLayout) rootView, bottomLayout,
          contactInfoVerticalTitledTextView, deliveryMethodVerticalTitledTextView,
          doneAppCompatButton, getGiftButton, getReferralButton, giftButtonContainer,
          giftContainerDescription, ordersListRecyclerView, paymentMethodVerticalTitledTextView,
          referalContainerDescription, referalContainerTitle, referralButtonContainer,
          trackOrderMaterialButton);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the missing view as an exception means no caller ever receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
