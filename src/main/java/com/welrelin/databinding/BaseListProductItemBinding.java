/*
 * Holds typed references to the views of the base_list_product_item layout: a CardView root and
 * twenty-three further fields. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an already inflated view to bind. Both paths end in bind, which looks up each id
 * in a fixed order and passes the found views to the constructor. The fields are final and point
 * at views inside rootView's tree. A layout missing any of these ids cannot produce a binding.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.ImageTextButton;
import com.willy.ratingbar.ScaleRatingBar;

public final class BaseListProductItemBinding implements ViewBinding {
  /**
   * The root of the inflated tree; getRoot returns it, and cardView refers to the same object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageTextButton addToCartImageTextButton;

  @NonNull
  public final Barrier barrier;

  /**
   * Same object as rootView, obtained by casting rather than by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView cartStatusTextView;

  @NonNull
  public final LinearLayout cashbackLayout;

  @NonNull
  public final TextView cashbackTextView;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editingCheckBox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatCheckBox isFavoriteCheckBox;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratingValueTextView;

  /**
   * A ConstraintLayout found by id beneath the CardView; despite its name it is not rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView salePercentTextView;

  @NonNull
  public final FrameLayout selectedLayer;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final LinearLayout stickersLinearLayout;

  /**
   * Stores the views without checking them; bind is the path that ensures each one was found, so a
   * direct caller must supply non-null views from this layout.
   */
  public BaseListProductItemBinding(@NonNull CardView rootView,
      @NonNull ImageTextButton addToCartImageTextButton, @NonNull Barrier barrier,
      @NonNull CardView cardView, @NonNull AppCompatTextView cartStatusTextView,
      @NonNull LinearLayout cashbackLayout, @NonNull TextView cashbackTextView,
      @NonNull LinearLayout discountLayout, @NonNull View divider,
      @NonNull ImageView editingCheckBox, @NonNull ImageView image,
      @NonNull AppCompatCheckBox isFavoriteCheckBox, @NonNull LinearLayout linearLayout7,
      @NonNull TextView oldPriceTextView, @NonNull TextView priceTextView,
      @NonNull TextView productNameTextView, @NonNull ScaleRatingBar ratingBar,
      @NonNull LinearLayout ratingLayout, @NonNull TextView ratingValueTextView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView salePercentTextView,
      @NonNull FrameLayout selectedLayer, @NonNull TextView statusTextView,
      @NonNull LinearLayout stickersLinearLayout) {
    this.rootView = rootView;
    this.addToCartImageTextButton = addToCartImageTextButton;
    this.barrier = barrier;
    this.cardView = cardView;
    this.cartStatusTextView = cartStatusTextView;
    this.cashbackLayout = cashbackLayout;
    this.cashbackTextView = cashbackTextView;
    this.discountLayout = discountLayout;
    this.divider = divider;
    this.editingCheckBox = editingCheckBox;
    this.image = image;
    this.isFavoriteCheckBox = isFavoriteCheckBox;
    this.linearLayout7 = linearLayout7;
    this.oldPriceTextView = oldPriceTextView;
    this.priceTextView = priceTextView;
    this.productNameTextView = productNameTextView;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.ratingValueTextView = ratingValueTextView;
    this.rootLayout = rootLayout;
    this.salePercentTextView = salePercentTextView;
    this.selectedLayer = selectedLayer;
    this.statusTextView = statusTextView;
    this.stickersLinearLayout = stickersLinearLayout;
  }

  /**
   * Returns the CardView itself, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attachment stays
    // false here and is done below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.base_list_product_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a failed lookup carries its id out of the
      // block. Lookups run in this fixed order and stop at the first miss; for example, with both
      // barrier and divider absent, the error names only barrier.
      id = R.id.addToCartImageTextButton;
      // findChildViewById looks among the views below rootView and returns null when none has the
      // id, which triggers the break.
      ImageTextButton addToCartImageTextButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartImageTextButton == null) {
        // Jumps past the return to the exception, with id still holding the id that was not found.
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root needs no lookup and is cast here, after the first two lookups. A root that is not
      // a CardView therefore throws a ClassCastException only once addToCartImageTextButton and
      // barrier have been found; if either is missing, the NullPointerException comes first.
      CardView cardView = (CardView) rootView;

      id = R.id.cartStatusTextView;
      AppCompatTextView cartStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartStatusTextView == null) {
        break missingId;
      }

      id = R.id.cashbackLayout;
      LinearLayout cashbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = R.id.cashbackTextView;
      TextView cashbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTextView == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editingCheckBox;
      ImageView editingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (editingCheckBox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isFavoriteCheckBox;
      AppCompatCheckBox isFavoriteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (isFavoriteCheckBox == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.oldPriceTextView;
      TextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.ratingValueTextView;
      TextView ratingValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingValueTextView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.salePercentTextView;
      TextView salePercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (salePercentTextView == null) {
        break missingId;
      }

      id = R.id.selectedLayer;
      FrameLayout selectedLayer = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayer == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.stickersLinearLayout;
      LinearLayout stickersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickersLinearLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the constructor,
      // giving the same object as cardView.
      return new BaseListProductItemBinding((CardView) rootView, addToCartImageTextButton, barrier,
          cardView, cartStatusTextView, cashbackLayout, cashbackTextView, discountLayout, divider,
          editingCheckBox, image, isFavoriteCheckBox, linearLayout7, oldPriceTextView,
          priceTextView, productNameTextView, ratingBar, ratingLayout, ratingValueTextView,
          rootLayout, salePercentTextView, selectedLayer, statusTextView, stickersLinearLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and the NullPointerException signals that the layout does not match
    // this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
