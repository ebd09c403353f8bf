/*
 * Binds a question_list_item layout whose root is a MaterialCardView, the only view this binding
 * holds, so bind does no lookup by ID and cannot fail on a missing one.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrelin.R;
import com.google.android.material.card.MaterialCardView;

public final class QuestionListItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public QuestionListItemBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies layout params unless
    // attachToParent adds the root below.
    View root = inflater.inflate(R.layout.question_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter, before the cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MaterialCardView, or the cast throws ClassCastException.
    return new QuestionListItemBinding((MaterialCardView) rootView);
  }
}
