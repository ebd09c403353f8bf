/*
 * Wraps the fragment_bonuses_request_result layout under a ConstraintLayout root. bind finds an
 * ImageView, two TextViews and a MaterialButton by id and stores each in a final field. A missing
 * id stops bind at that lookup and throws a NullPointerException with the id's resource name. As a
 * result, no instance is ever built with a null field.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welrelin.R;

/**
 * Holds the views of fragment_bonuses_request_result. bind() returns an instance only after every
 * field below is found, so none of them is null.
 */
public final class FragmentBonusesRequestResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton getBonusesMaterialButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * textTextView and titleTextView are both TextView. The constructor takes them in alphabetical
   * order while bind finds the title first, so swapped arguments compile without error.
   */
  public FragmentBonusesRequestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton getBonusesMaterialButton, @NonNull ImageView imageView,
      @NonNull TextView textTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.getBonusesMaterialButton = getBonusesMaterialButton;
    this.imageView = imageView;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesRequestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater itself; only
    // the attachToParent branch adds it.
    View root = inflater.inflate(R.layout.fragment_bonuses_request_result, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesRequestResultBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Lookups run image, title, text, then button. If only the button is absent, id ends as
      // R.id.getBonusesMaterialButton and that name is reported.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.textTextView;
      TextView textTextView = ViewBindings.findChildViewById(rootView, id);
      if (textTextView == null) {
        break missingId;
      }

      id = R.id.getBonusesMaterialButton;
      // Cast to MaterialButton on assignment, so a plain Button under this id throws
      // ClassCastException rather than breaking to the message below.
      MaterialButton getBonusesMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (getBonusesMaterialButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBonusesRequestResultBinding((ConstraintLayout) rootView,
          getBonusesMaterialButton, imageView, textTextView, titleTextView);
    }
    // Failure path only: the id left by the break is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
