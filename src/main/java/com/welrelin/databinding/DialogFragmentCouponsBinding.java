/*
 * Holds direct references to eleven named child views of the dialog_fragment_coupons layout, so
 * callers read fields instead of looking views up. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds each child by id and constructs the instance only when
 * all are present; otherwise it throws. Every field is final and set once in the constructor, and
 * getRoot returns the ConstraintLayout that heads the tree.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFragmentCouponsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to this type, so a layout whose
   * root is another class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyPromoMaterialButton;

  @NonNull
  public final RecyclerView availableCouponsRecyclerView;

  @NonNull
  public final MaterialCardView bottomMaterialCardView;

  @NonNull
  public final ImageButton closeDialogImageButton;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class under this id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageButton doneImageButton;

  /**
   * Bound as a FrameLayout. The typed assignment in bind fails with ClassCastException if the view
   * under this id is another class.
   */
  @NonNull
  public final FrameLayout emptyCouponListLinearLayout;

  @NonNull
  public final TextInputEditText promoCodeTextInputEditText;

  @NonNull
  public final TextInputLayout promoCodeTextInputLayout;

  @NonNull
  public final FrameLayout snackBarHolderFrameLayout;

  @NonNull
  public final TextView titleTextView;

  public DialogFragmentCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyPromoMaterialButton,
      @NonNull RecyclerView availableCouponsRecyclerView,
      @NonNull MaterialCardView bottomMaterialCardView, @NonNull ImageButton closeDialogImageButton,
      @NonNull View dividerView, @NonNull ImageButton doneImageButton,
      @NonNull FrameLayout emptyCouponListLinearLayout,
      @NonNull TextInputEditText promoCodeTextInputEditText,
      @NonNull TextInputLayout promoCodeTextInputLayout,
      @NonNull FrameLayout snackBarHolderFrameLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.applyPromoMaterialButton = applyPromoMaterialButton;
    this.availableCouponsRecyclerView = availableCouponsRecyclerView;
    this.bottomMaterialCardView = bottomMaterialCardView;
    this.closeDialogImageButton = closeDialogImageButton;
    this.dividerView = dividerView;
    this.doneImageButton = doneImageButton;
    this.emptyCouponListLinearLayout = emptyCouponListLinearLayout;
    this.promoCodeTextInputEditText = promoCodeTextInputEditText;
    this.promoCodeTextInputLayout = promoCodeTextInputLayout;
    this.snackBarHolderFrameLayout = snackBarHolderFrameLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static DialogFragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the call would return parent
    // rather than the layout root that bind needs. parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_coupons, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so if bind throws the root stays added to parent.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order with findChildViewById, which searches below rootView
   * and does not match rootView itself. For example, if the layout lacks dividerView, the first
   * four lookups succeed and id is left at R.id.dividerView. The exception message then ends with
   * a resource name of the form package:id/dividerView.
   */
  @NonNull
  public static DialogFragmentCouponsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.applyPromoMaterialButton;
      // The generic lookup result is assigned to a typed local. A view of the wrong class under
      // this id therefore raises ClassCastException here rather than a missing-view error.
      MaterialButton applyPromoMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoMaterialButton == null) {
        break missingId;
      }

      id = R.id.availableCouponsRecyclerView;
      RecyclerView availableCouponsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (availableCouponsRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomMaterialCardView;
      MaterialCardView bottomMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMaterialCardView == null) {
        break missingId;
      }

      id = R.id.closeDialogImageButton;
      ImageButton closeDialogImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImageButton == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.doneImageButton;
      ImageButton doneImageButton = ViewBindings.findChildViewById(rootView, id);
      if (doneImageButton == null) {
        break missingId;
      }

      id = R.id.emptyCouponListLinearLayout;
      FrameLayout emptyCouponListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCouponListLinearLayout == null) {
        break missingId;
      }

      id = R.id.promoCodeTextInputEditText;
      TextInputEditText promoCodeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.promoCodeTextInputLayout;
      TextInputLayout promoCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.snackBarHolderFrameLayout;
      FrameLayout snackBarHolderFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackBarHolderFrameLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast of rootView is the only check
      // on the root's own type.
      return new DialogFragmentCouponsBinding((ConstraintLayout) rootView, applyPromoMaterialButton,
          availableCouponsRecyclerView, bottomMaterialCardView, closeDialogImageButton, dividerView,
          doneImageButton, emptyCouponListLinearLayout, promoCodeTextInputEditText,
          promoCodeTextInputLayout, snackBarHolderFrameLayout, titleTextView);
    }
    // Turns the numeric id from the last assignment into its resource name for a readable message.
    // getResourceName throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
