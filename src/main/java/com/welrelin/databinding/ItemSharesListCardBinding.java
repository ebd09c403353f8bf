/*
 * Ties the views of the item_shares_list_card layout to typed fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up seven descendants by id in a
 * fixed order, then casts the root to FrameLayout. The first lookup that finds nothing ends the
 * search, and bind throws a NullPointerException naming that id's resource. Otherwise every view
 * goes to the constructor, which only stores it, and the final fields keep pointing at that one
 * tree.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

/**
 * Holds the views of item_shares_list_card. bind() returns an instance only after every field
 * below is found, so none of them is null.
 */
public final class ItemSharesListCardBinding implements ViewBinding {
  /**
   * The same object getRoot returns: the view bind received, cast to FrameLayout, not a copy of
   * it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  /**
   * A card found by id below the root, a separate view from the FrameLayout that wraps it.
   */
  @NonNull
  public final CardView shareCard;

  @NonNull
  public final TextView shareRange;

  @NonNull
  public final TextView shareStatus;

  @NonNull
  public final TextView shareType;

  /**
   * Parameters run in alphabetical field order, not bind's lookup order. Four of them are
   * TextView, so swapping description, shareRange, shareStatus or shareType at a call site still
   * compiles and fills the wrong fields.
   */
  public ItemSharesListCardBinding(@NonNull FrameLayout rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull LinearLayout layout, @NonNull CardView shareCard,
      @NonNull TextView shareRange, @NonNull TextView shareStatus, @NonNull TextView shareType) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.layout = layout;
    this.shareCard = shareCard;
    this.shareRange = shareRange;
    this.shareStatus = shareStatus;
    this.shareType = shareType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharesListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharesListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters for the
    // root from the parent without adding the root, so attaching happens only in the addView
    // below.
    View root = inflater.inflate(R.layout.item_shares_list_card, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharesListCardBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.shareCard;
      // findChildViewById is generic, so this assignment casts to CardView. A view with this id
      // but of another class throws ClassCastException here instead of being reported as missing.
      CardView shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shareStatus;
      TextView shareStatus = ViewBindings.findChildViewById(rootView, id);
      if (shareStatus == null) {
        break missingId;
      }

      id = R.id.shareType;
      TextView shareType = ViewBindings.findChildViewById(rootView, id);
      if (shareType == null) {
        break missingId;
      }

      id = R.id.shareRange;
      TextView shareRange = ViewBindings.findChildViewById(rootView, id);
      if (shareRange == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemSharesListCardBinding((FrameLayout) rootView, description, image, layout,
          shareCard, shareRange, shareStatus, shareType);
    }
    // getResourceName gives the qualified name, such as one ending in id/image when the image
    // lookup failed, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
