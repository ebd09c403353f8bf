/*
 * Holds typed references to the item_main_share layout, a MaterialCardView root with an ImageView
 * and a TextView. inflate inflates the layout and passes the root to bind, which looks up the
 * image and then the text. The first one not found stops the lookups, and its resource name goes
 * into the thrown NullPointerException.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMainShareBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final TextView shareTextView;

  public ItemMainShareBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView shareImageView, @NonNull TextView shareTextView) {
    this.rootView = rootView;
    this.shareImageView = shareImageView;
    this.shareTextView = shareTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainShareBinding bind(@NonNull View rootView) {
    int id;
    // If the image is missing, id still holds its id when the block breaks. The text is then never
    // looked up, and the message names the image.
    missingId: {
      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      // Casting to MaterialCardView throws ClassCastException if the inflated root is some other
      // view type.
      return new ItemMainShareBinding((MaterialCardView) rootView, shareImageView, shareTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
