/*
 * Binds the timer_alert_snackbar layout, whose FrameLayout root holds a CircularProgressBar, a
 * counter text, a message text, two ConstraintLayouts and the dismissSnackbarImageImageButton
 * view, typed as a TextView. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up all six children by id in field order and either returns a binding holding them or
 * throws a NullPointerException naming the first id it cannot find. All fields are final, so a
 * binding stays tied to the view tree it was built from.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class TimerAlertSnackbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView counterTextView;

  /**
   * Declared as a TextView, and bind looks it up with that type, so the layout element with this
   * id must be a TextView or a subclass. Any other view type fails at the assignment with a
   * ClassCastException rather than with the missing-id exception.
   */
  @NonNull
  public final TextView dismissSnackbarImageImageButton;

  @NonNull
  public final ConstraintLayout infoHolderConstraintLayout;

  @NonNull
  public final TextView snackbarMessageTextView;

  public TimerAlertSnackbarBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressBar circularProgressBar,
      @NonNull ConstraintLayout constraintLayout7, @NonNull TextView counterTextView,
      @NonNull TextView dismissSnackbarImageImageButton,
      @NonNull ConstraintLayout infoHolderConstraintLayout,
      @NonNull TextView snackbarMessageTextView) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.constraintLayout7 = constraintLayout7;
    this.counterTextView = counterTextView;
    this.dismissSnackbarImageImageButton = dismissSnackbarImageImageButton;
    this.infoHolderConstraintLayout = infoHolderConstraintLayout;
    this.snackbarMessageTextView = snackbarMessageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerAlertSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerAlertSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to build layout
    // params for the FrameLayout root. The explicit addView below does the attaching, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.timer_alert_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerAlertSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for all six checks. A null lookup breaks out with id
    // left at the failing id and skips the constructor call.
    missingId: {
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.counterTextView;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.dismissSnackbarImageImageButton;
      TextView dismissSnackbarImageImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissSnackbarImageImageButton == null) {
        break missingId;
      }

      id = R.id.infoHolderConstraintLayout;
      ConstraintLayout infoHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoHolderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.snackbarMessageTextView;
      TextView snackbarMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessageTextView == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a FrameLayout fails here with a
      // ClassCastException even after all six children were found.
      return new TimerAlertSnackbarBinding((FrameLayout) rootView, circularProgressBar,
          constraintLayout7, counterTextView, dismissSnackbarImageImageButton,
          infoHolderConstraintLayout, snackbarMessageTextView);
    }
    // getResourceName gives the "package:type/name" form, for example
    // "com.welrelin:id/counterTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
