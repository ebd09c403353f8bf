/*
 * Gives typed access to the five id-bearing views of the custom_review_alert_layout resource under
 * a ConstraintLayout root: an icon, a title text, a message text and two buttons. The inflate
 * overloads create the tree and pass it to bind, and bind can also wrap a tree inflated by other
 * code. Because bind resolves all five children before calling the constructor, an instance it
 * returns has every field set to a found view.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class CustomReviewAlertLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final AppCompatButton dialogDismissButton;

  @NonNull
  public final AppCompatButton dialogOkButton;

  public CustomReviewAlertLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alertIcon, @NonNull TextView alertText,
      @NonNull TextView alertTitle, @NonNull AppCompatButton dialogDismissButton,
      @NonNull AppCompatButton dialogOkButton) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.dialogDismissButton = dialogDismissButton;
    this.dialogOkButton = dialogOkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReviewAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReviewAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the root is added to parent
    // at most once.
    View root = inflater.inflate(R.layout.custom_review_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReviewAlertLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in constructor order, alertIcon first. A layout missing both buttons is reported
    // as missing dialogDismissButton, because the break happens before dialogOkButton is looked
    // up.
    missingId: {
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, R.id.alertIcon);
      if (alertIcon == null) {
        id = R.id.alertIcon;
        break missingId;
      }

      TextView alertText = ViewBindings.findChildViewById(rootView, R.id.alertText);
      if (alertText == null) {
        id = R.id.alertText;
        break missingId;
      }

      TextView alertTitle = ViewBindings.findChildViewById(rootView, R.id.alertTitle);
      if (alertTitle == null) {
        id = R.id.alertTitle;
        break missingId;
      }

      AppCompatButton dialogDismissButton = ViewBindings.findChildViewById(rootView, R.id.dialogDismissButton);
      if (dialogDismissButton == null) {
        id = R.id.dialogDismissButton;
        break missingId;
      }

      AppCompatButton dialogOkButton = ViewBindings.findChildViewById(rootView, R.id.dialogOkButton);
      if (dialogOkButton == null) {
        id = R.id.dialogOkButton;
        break missingId;
      }

      return new CustomReviewAlertLayoutBinding((ConstraintLayout) rootView, alertIcon, alertText,
          alertTitle, dialogDismissButton, dialogOkButton);
    }
    // The message carries the resolved resource name rather than the raw int. For example, a
    // missing alertText gives the fixed prefix followed by the name of R.id.alertText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
