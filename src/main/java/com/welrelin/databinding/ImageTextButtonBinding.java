/*
 * Maps the image_text_button layout onto a holder with direct references to its background
 * container, image, label and Rive animation view, rooted at a ConstraintLayout. inflate() creates
 * the views and always ends in bind(). bind() finds each child by id in a fixed order and, if one
 * is absent, throws with its name before any instance exists.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.rive.runtime.kotlin.RiveAnimationView;
import com.welrelin.R;

/**
 * Holds the views of image_text_button. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class ImageTextButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Animation view from the Rive runtime library; bind() looks it up last even though it comes
   * first in the constructor.
   */
  @NonNull
  public final RiveAnimationView addToCartAnimation;

  @NonNull
  public final LinearLayout backgroundButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ImageTextButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RiveAnimationView addToCartAnimation, @NonNull LinearLayout backgroundButton,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.addToCartAnimation = addToCartAnimation;
    this.backgroundButton = backgroundButton;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so bind() gets this layout's root; a true attachToParent then
    // adds the root to parent as a separate step.
    View root = inflater.inflate(R.layout.image_text_button, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextButtonBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Checks run background, image, text, then animation; that order decides which id is named
      // when several are missing.
      id = R.id.backgroundButton;
      LinearLayout backgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.addToCartAnimation;
      RiveAnimationView addToCartAnimation = ViewBindings.findChildViewById(rootView, id);
      if (addToCartAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ImageTextButtonBinding((ConstraintLayout) rootView, addToCartAnimation,
          backgroundButton, imageView, textView);
    }
    // For example, with backgroundButton and imageView present but textView absent, the break
    // leaves id at R.id.textView, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
