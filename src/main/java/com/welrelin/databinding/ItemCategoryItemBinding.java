/*
 * Binds the item_category_item layout, rooted at a MaterialCardView, to typed references for its
 * holder frame, two images and three text views. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the six children in a fixed order, starting with
 * additionalInfoHolderFrameLayout and ending with valueTextView. It stops at the first one that is
 * absent and throws, naming it.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCategoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view that bind found beneath it.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final FrameLayout additionalInfoHolderFrameLayout;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final ImageView itemIconImageView;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final TextView notificationCountTextView;

  @NonNull
  public final TextView valueTextView;

  public ItemCategoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout additionalInfoHolderFrameLayout, @NonNull ImageView chevronImageView,
      @NonNull ImageView itemIconImageView, @NonNull TextView itemTitleTextView,
      @NonNull TextView notificationCountTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.additionalInfoHolderFrameLayout = additionalInfoHolderFrameLayout;
    this.chevronImageView = chevronImageView;
    this.itemIconImageView = itemIconImageView;
    this.itemTitleTextView = itemTitleTextView;
    this.notificationCountTextView = notificationCountTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always this layout's root; attaching
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additionalInfoHolderFrameLayout;
      // Each lookup sets id before searching, so when any check breaks out, id names the view that
      // was missing.
      FrameLayout additionalInfoHolderFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoHolderFrameLayout == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.itemIconImageView;
      ImageView itemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemIconImageView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      // Example: with the first four views present and this one missing, the block exits here and
      // valueTextView is never looked up.
      id = R.id.notificationCountTextView;
      TextView notificationCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // MaterialCardView fails with ClassCastException rather than the missing-view message.
      return new ItemCategoryItemBinding((MaterialCardView) rootView,
          additionalInfoHolderFrameLayout, chevronImageView, itemIconImageView, itemTitleTextView,
          notificationCountTextView, valueTextView);
    }
    // getResourceName converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
