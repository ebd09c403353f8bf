/*
 * Binds the dialog_fragment_preorder layout, keeping final references to its ConstraintLayout root
 * and eight named descendants, among them a ProgressBar and a LinearLayout container. inflate
 * produces the tree and delegates to bind. bind resolves each descendant by id in order and
 * constructs the binding only after all are found. A missing one ends in a NullPointerException
 * that carries its resource name.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFragmentPreorderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A container looked up by id like the leaf views. bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialButton doneMaterialButton;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final ImageView productImageImageView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Takes the views as given. Only bind checks that each one is present.
   */
  public DialogFragmentPreorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull MaterialButton doneMaterialButton,
      @NonNull ImageView imageView13, @NonNull TextView message,
      @NonNull TextView orderNumberTextView, @NonNull ImageView productImageImageView,
      @NonNull ProgressBar progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.doneMaterialButton = doneMaterialButton;
    this.imageView13 = imageView13;
    this.message = message;
    this.orderNumberTextView = orderNumberTextView;
    this.productImageImageView = productImageImageView;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false. parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.dialog_fragment_preorder, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout that has content and doneMaterialButton but no imageView13 stops at the
   * third check and reports the resource name of imageView13.
   */
  @NonNull
  public static DialogFragmentPreorderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.doneMaterialButton;
      MaterialButton doneMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (doneMaterialButton == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.productImageImageView;
      ImageView productImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageImageView == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view with this id that is not a ProgressBar fails the typed assignment with
      // ClassCastException.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all child checks have
      // passed.
      return new DialogFragmentPreorderBinding((ConstraintLayout) rootView, content,
          doneMaterialButton, imageView13, message, orderNumberTextView, productImageImageView,
          progress, title);
    }
    // Names whichever id was assigned last. If these resources do not know that id,
    // getResourceName throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
