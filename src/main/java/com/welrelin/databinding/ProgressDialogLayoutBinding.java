/*
 * Gives typed access to a progress_dialog_layout whose only bound view is its FrameLayout root, so
 * bind does no child lookups and cannot fail on a missing ID.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrelin.R;

public final class ProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ProgressDialogLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the branch below adds the root to parent only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLayoutBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with a NullPointerException that names the parameter,
    // before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new ProgressDialogLayoutBinding((FrameLayout) rootView);
  }
}
