/*
 * Gives typed access to the dialog_base layout under a FrameLayout root: a title TextView, a body
 * TextView, and cancel and done buttons. Instances come from inflate, which forwards the new tree
 * to bind, or from bind called on an existing tree. Bind finds the four children by id, stops at
 * the first one that is absent, and turns its id into a readable name for the NullPointerException
 * it throws.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancelAppCompatButton;

  @NonNull
  public final AppCompatButton doneAppCompatButton;

  @NonNull
  public final TextView textDialogTextView;

  @NonNull
  public final TextView titleDialogTextView;

  public DialogBaseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton cancelAppCompatButton,
      @NonNull AppCompatButton doneAppCompatButton, @NonNull TextView textDialogTextView,
      @NonNull TextView titleDialogTextView) {
    this.rootView = rootView;
    this.cancelAppCompatButton = cancelAppCompatButton;
    this.doneAppCompatButton = doneAppCompatButton;
    this.textDialogTextView = textDialogTextView;
    this.titleDialogTextView = titleDialogTextView;
  }

  /**
   * Returns the FrameLayout type rather than View, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachment, when requested, happens once
    // through addView below.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If cancelAppCompatButton is missing, the report names it even when the other three are also
    // missing, since nothing after the break is looked up.
    missingId: {
      AppCompatButton cancelAppCompatButton = ViewBindings.findChildViewById(rootView, R.id.cancelAppCompatButton);
      if (cancelAppCompatButton == null) {
        id = R.id.cancelAppCompatButton;
        break missingId;
      }

      AppCompatButton doneAppCompatButton = ViewBindings.findChildViewById(rootView, R.id.doneAppCompatButton);
      if (doneAppCompatButton == null) {
        id = R.id.doneAppCompatButton;
        break missingId;
      }

      TextView textDialogTextView = ViewBindings.findChildViewById(rootView, R.id.textDialogTextView);
      if (textDialogTextView == null) {
        id = R.id.textDialogTextView;
        break missingId;
      }

      TextView titleDialogTextView = ViewBindings.findChildViewById(rootView, R.id.titleDialogTextView);
      if (titleDialogTextView == null) {
        id = R.id.titleDialogTextView;
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new DialogBaseBinding((FrameLayout) rootView, cancelAppCompatButton,
          doneAppCompatButton, textDialogTextView, titleDialogTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
