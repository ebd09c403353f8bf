/*
 * Binds a product_action_snackbar layout: a FrameLayout root holding a TextView named
 * actionButton, an ImageView, a ConstraintLayout and two more TextViews. Callers either inflate a
 * fresh tree or pass an existing one to bind; both paths end in bind. bind checks the five IDs one
 * after another and throws on the first that is absent. The binding keeps no state beyond these
 * final references, set once in the constructor.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ProductActionSnackbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout infoHolderConstraintLayout;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView titleTextView;

  public ProductActionSnackbarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionButton, @NonNull ImageView iconImageView,
      @NonNull ConstraintLayout infoHolderConstraintLayout,
      @NonNull TextView productNameTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImageView = iconImageView;
    this.infoHolderConstraintLayout = infoHolderConstraintLayout;
    this.productNameTextView = productNameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductActionSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductActionSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only informs layout params and attachment happens
    // below when asked.
    View root = inflater.inflate(R.layout.product_action_snackbar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductActionSnackbarBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // On any break, id holds the ID of the first missing view, which the code after this block
    // turns into an error message.
    missingId: {
      id = R.id.actionButton;
      // actionButton is looked up as a TextView, so any view with this ID that extends TextView
      // satisfies the check.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.infoHolderConstraintLayout;
      ConstraintLayout infoHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoHolderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. The five found views are passed in constructor
      // order.
      return new ProductActionSnackbarBinding((FrameLayout) rootView, actionButton, iconImageView,
          infoHolderConstraintLayout, productNameTextView, titleTextView);
    }
    // Only reached after a break. The resource name makes the exception name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
