/*
 * Binds the vertical_titled_text_view layout: a LinearLayout root holding title and value
 * TextViews. inflate builds the view tree and calls bind. bind resolves titleTextView, then
 * valueTextView, by id and returns a binding with both set, or throws a NullPointerException
 * naming the first one missing.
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

public final class VerticalTitledTextViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  public VerticalTitledTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalTitledTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalTitledTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching, when asked for, happens
    // through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.vertical_titled_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalTitledTextViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at that lookup, so if titleTextView is missing,
    // valueTextView is never checked.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new VerticalTitledTextViewBinding((LinearLayout) rootView, titleTextView,
          valueTextView);
    }
    // The message joins the fixed prefix with the resource name in package:type/name form, for
    // example "Missing required view with ID: com.welrelin:id/valueTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
