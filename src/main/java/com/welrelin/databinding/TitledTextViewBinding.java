/*
 * Binds the titled_text_view layout: a ConstraintLayout root with an end-icon ImageView and title
 * and value TextViews. inflate creates the view tree and passes it to bind. bind resolves the
 * three children by id in field order and returns a binding holding them, or throws a
 * NullPointerException naming the first id it could not find.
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

import com.welrelin.R;

public final class TitledTextViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView endIconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  public TitledTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endIconImageView, @NonNull TextView titleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.endIconImageView = endIconImageView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent's layout params apply. addView follows
    // only when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.titled_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitledTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup exits this block with id set to the failing id. For example, a layout
    // missing only valueTextView passes the first two checks and reports valueTextView.
    missingId: {
      id = R.id.endIconImageView;
      ImageView endIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (endIconImageView == null) {
        break missingId;
      }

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

      // The cast assumes the root view is a ConstraintLayout and is not checked beforehand.
      return new TitledTextViewBinding((ConstraintLayout) rootView, endIconImageView, titleTextView,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
