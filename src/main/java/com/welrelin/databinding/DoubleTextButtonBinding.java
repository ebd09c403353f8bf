/*
 * Binds the double_text_button layout: a ConstraintLayout root holding a Rive animation view and
 * two text views. inflate creates the tree, and bind resolves the three children by id. bind then
 * stores the root a second time in the field named root, so getRoot(), rootView and root all refer
 * to one object.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.welrelin.R;

public final class DoubleTextButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Rive runtime view. bind requires the view under this id to be a RiveAnimationView.
   */
  @NonNull
  public final RiveAnimationView addToCartAnimation;

  @NonNull
  public final TextView buttonTitleTextView;

  @NonNull
  public final TextView buttonValueTextView;

  /**
   * Same object as rootView. bind sets it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  public DoubleTextButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RiveAnimationView addToCartAnimation, @NonNull TextView buttonTitleTextView,
      @NonNull TextView buttonValueTextView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.addToCartAnimation = addToCartAnimation;
    this.buttonTitleTextView = buttonTitleTextView;
    this.buttonValueTextView = buttonValueTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the button's own root, not parent.
    View root = inflater.inflate(R.layout.double_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups run in order, and the first absent one decides the reported id. For example, a
   * missing buttonValueTextView leaves id at R.id.buttonValueTextView.
   */
  @NonNull
  public static DoubleTextButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addToCartAnimation;
      RiveAnimationView addToCartAnimation = ViewBindings.findChildViewById(rootView, id);
      if (addToCartAnimation == null) {
        break missingId;
      }

      id = R.id.buttonTitleTextView;
      TextView buttonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitleTextView == null) {
        break missingId;
      }

      id = R.id.buttonValueTextView;
      TextView buttonValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonValueTextView == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById never matches the view it is given. The cast
      // throws ClassCastException for a root of another class.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DoubleTextButtonBinding((ConstraintLayout) rootView, addToCartAnimation,
          buttonTitleTextView, buttonValueTextView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
