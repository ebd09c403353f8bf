/*
 * Binds the titled_spinner layout, whose ConstraintLayout root holds an
 * AppCompatAutoCompleteTextView field, a TextInputLayout and a title TextView. The inflate
 * overloads hand the inflated root to bind. bind finds the three children by id, reuses the root
 * itself as rootConstraintLayout, and either returns a binding or throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.textfield.TextInputLayout;

public final class TitledSpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView field;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both. Any change made
   * to the view through one reference shows through the other.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleTextView;

  public TitledSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView field,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.field = field;
    this.rootConstraintLayout = rootConstraintLayout;
    this.textInputLayout = textInputLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.titled_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitledSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // field is looked up before the root is cast, so a missing field reports its id even when
      // the root is not a ConstraintLayout. Otherwise the cast in the next step throws a
      // ClassCastException before textInputLayout is checked.
      id = R.id.field;
      AppCompatAutoCompleteTextView field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      // The root layout itself is bound as rootConstraintLayout
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new TitledSpinnerBinding((ConstraintLayout) rootView, field, rootConstraintLayout,
          textInputLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
