/*
 * Gives typed access to the item_main_new views. Each inflate overload inflates the layout without
 * attaching it, adds it to the parent only when asked, and then passes the root to bind. bind
 * looks up the image, text and date views in that order and fails on the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

/**
 * Holds the views of item_main_new. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class ItemMainNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView newDateTextView;

  @NonNull
  public final ImageView newImageView;

  @NonNull
  public final TextView newTextView;

  /**
   * Checks nothing, so a direct caller must pass views that are already found and non-null.
   */
  public ItemMainNewBinding(@NonNull LinearLayout rootView, @NonNull TextView newDateTextView,
      @NonNull ImageView newImageView, @NonNull TextView newTextView) {
    this.rootView = rootView;
    this.newDateTextView = newDateTextView;
    this.newImageView = newImageView;
    this.newTextView = newTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but adding it by hand gives the root the parent's layout params,
    // while the returned view is still the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_main_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the exception names. If newImageView and newDateTextView
      // are both missing, the message names newImageView.
      id = R.id.newImageView;
      ImageView newImageView = ViewBindings.findChildViewById(rootView, id);
      if (newImageView == null) {
        break missingId;
      }

      id = R.id.newTextView;
      TextView newTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTextView == null) {
        break missingId;
      }

      id = R.id.newDateTextView;
      TextView newDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (newDateTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMainNewBinding((LinearLayout) rootView, newDateTextView, newImageView,
          newTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
