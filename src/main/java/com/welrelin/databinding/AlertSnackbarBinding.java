/*
 * Binds the alert_snackbar layout: a FrameLayout root holding an info container, an icon, a
 * message text and a dismiss button. inflate builds the tree and passes its root to bind, which
 * resolves the four ids from the container inward and either returns a fully populated object or
 * throws for the first one absent.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

/**
 * Holds the views of alert_snackbar. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class AlertSnackbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton dismissSnackbarImageImageButton;

  @NonNull
  public final ConstraintLayout infoHolderConstraintLayout;

  @NonNull
  public final ImageView snackbarIconImageView;

  @NonNull
  public final TextView snackbarMessageTextView;

  /**
   * ImageButton is a subclass of ImageView, so the dismiss button would still compile if passed in
   * the snackbarIconImageView slot; keep each argument matched to its parameter.
   */
  public AlertSnackbarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton dismissSnackbarImageImageButton,
      @NonNull ConstraintLayout infoHolderConstraintLayout,
      @NonNull ImageView snackbarIconImageView, @NonNull TextView snackbarMessageTextView) {
    this.rootView = rootView;
    this.dismissSnackbarImageImageButton = dismissSnackbarImageImageButton;
    this.infoHolderConstraintLayout = infoHolderConstraintLayout;
    this.snackbarIconImageView = snackbarIconImageView;
    this.snackbarMessageTextView = snackbarMessageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so inflate returns the inflated root for bind; addView attaches it
    // afterwards when asked.
    View root = inflater.inflate(R.layout.alert_snackbar, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSnackbarBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Every lookup starts from rootView rather than from the container found here, so the other
      // three views are found wherever they sit beneath the root.
      id = R.id.infoHolderConstraintLayout;
      ConstraintLayout infoHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoHolderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.snackbarIconImageView;
      ImageView snackbarIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIconImageView == null) {
        break missingId;
      }

      id = R.id.snackbarMessageTextView;
      TextView snackbarMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessageTextView == null) {
        break missingId;
      }

      id = R.id.dismissSnackbarImageImageButton;
      // Being last in the order, this button is named in the error only when the other three were
      // all found.
      ImageButton dismissSnackbarImageImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissSnackbarImageImageButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new AlertSnackbarBinding((FrameLayout) rootView, dismissSnackbarImageImageButton,
          infoHolderConstraintLayout, snackbarIconImageView, snackbarMessageTextView);
    }
    // getResourceName gives the full name of the id, such as one ending in
    // id/snackbarIconImageView, and throws Resources.NotFoundException for an id not in the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
