/*
 * Binds the titled_drop_down layout: a LinearLayout with a title TextView, a TextInputLayout and a
 * MaterialAutoCompleteTextView. The inflate overloads create the view tree and delegate to bind.
 * bind resolves the three children by id and returns a binding whose final fields stay fixed for
 * its lifetime, or throws a NullPointerException naming the first id it cannot resolve.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class TitledDropDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView materialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleTextView;

  public TitledDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView materialAutoCompleteTextView,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.materialAutoCompleteTextView = materialAutoCompleteTextView;
    this.textInputLayout = textInputLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; the parent, if given, only supplies layout params, and
    // attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.titled_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitledDropDownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order materialAutoCompleteTextView, textInputLayout, titleTextView, and
    // each null breaks to the throw below. So the reported id is the earliest missing one in this
    // order, not in the order the views appear in the layout.
    missingId: {
      id = R.id.materialAutoCompleteTextView;
      MaterialAutoCompleteTextView materialAutoCompleteTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (materialAutoCompleteTextView == null) {
        break missingId;
      }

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

      return new TitledDropDownBinding((LinearLayout) rootView, materialAutoCompleteTextView,
          textInputLayout, titleTextView);
    }
    // getResourceName turns the int id back into its resource name for the message. It throws
    // Resources.NotFoundException itself if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
