/*
 * Holds the item_segment layout, whose root is a single Chip with no children, as two fields that
 * refer to the same Chip. inflate builds the Chip, optionally attaches it to parent, and calls
 * bind. bind only checks for null and casts, so there is no missing-child error path.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrelin.R;
import com.google.android.material.chip.Chip;

public final class ItemSegmentBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip text;

  public ItemSegmentBinding(@NonNull Chip rootView, @NonNull Chip text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView". No resource
    // name is involved because no child id is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root itself, so setting its text changes the Chip that getRoot returns. A root
    // that is not a Chip throws ClassCastException.
    Chip text = (Chip) rootView;
    return new ItemSegmentBinding((Chip) rootView, text);
  }
}
