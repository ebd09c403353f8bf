/*
 * Gives typed access to the six required child views of the checkout layout and its LinearLayout
 * root. The inflate overloads inflate R.layout.activity_checkout and hand the root to bind, which
 * finds each child by id under that root and builds the binding from them; bind alone serves a
 * root inflated elsewhere. If any child is missing, bind throws NullPointerException naming it
 * instead of returning a partly filled binding.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.MaterialButtonToggle;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final ProgressBar checkoutProgressBar;

  @NonNull
  public final ImageButton closeDialogImageButton;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final MaterialButtonToggle pickupPointMaterialButtonToggleGroup;

  @NonNull
  public final TextView screenTitleTextView;

  public ActivityCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backImageButton, @NonNull ProgressBar checkoutProgressBar,
      @NonNull ImageButton closeDialogImageButton, @NonNull TextView orderNumberTextView,
      @NonNull MaterialButtonToggle pickupPointMaterialButtonToggleGroup,
      @NonNull TextView screenTitleTextView) {
    this.rootView = rootView;
    this.backImageButton = backImageButton;
    this.checkoutProgressBar = checkoutProgressBar;
    this.closeDialogImageButton = closeDialogImageButton;
    this.orderNumberTextView = orderNumberTextView;
    this.pickupPointMaterialButtonToggleGroup = pickupPointMaterialButtonToggleGroup;
    this.screenTitleTextView = screenTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards with addView, because an attached inflate
    // returns the parent and bind would then be given the wrong root; the parent still lends
    // layout params. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found;
    // lookups run in field order, so when several are missing only the first is reported.
    int id;
    missingId: {
      id = R.id.backImageButton;
      ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageButton == null) {
        break missingId;
      }

      id = R.id.checkoutProgressBar;
      // The type is checked where the result is assigned, so a view with this id that isn't a
      // ProgressBar throws ClassCastException rather than breaking out.
      ProgressBar checkoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProgressBar == null) {
        break missingId;
      }

      id = R.id.closeDialogImageButton;
      ImageButton closeDialogImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImageButton == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.pickupPointMaterialButtonToggleGroup;
      MaterialButtonToggle pickupPointMaterialButtonToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointMaterialButtonToggleGroup == null) {
        break missingId;
      }

      id = R.id.screenTitleTextView;
      TextView screenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      return new ActivityCheckoutBinding((LinearLayout) rootView, backImageButton,
          checkoutProgressBar, closeDialogImageButton, orderNumberTextView,
          pickupPointMaterialButtonToggleGroup, screenTitleTextView);
    }
    // The name has the form package:type/entry, e.g. "com.welrelin:id/orderNumberTextView". An id
    // unknown to these resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
