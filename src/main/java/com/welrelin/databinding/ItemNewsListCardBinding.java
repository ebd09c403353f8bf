/*
 * Holds typed references to the item_news_list_card layout: a CardView root, two TextViews and an
 * ImageView. inflate inflates the layout and passes the root to bind, which looks up the date,
 * then the image, then the title. The first id not found stops the lookups and is named in a
 * thrown NullPointerException. newsCard is filled from the root card itself, not from a child
 * lookup.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemNewsListCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView newImageView;

  /**
   * When built by bind, this is the same object as rootView, since both are filled from the one
   * root view.
   */
  @NonNull
  public final CardView newsCard;

  @NonNull
  public final TextView titleTextView;

  public ItemNewsListCardBinding(@NonNull CardView rootView, @NonNull TextView dateTextView,
      @NonNull ImageView newImageView, @NonNull CardView newsCard,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.newImageView = newImageView;
    this.newsCard = newsCard;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.newImageView;
      ImageView newImageView = ViewBindings.findChildViewById(rootView, id);
      if (newImageView == null) {
        break missingId;
      }

      // The root is cast between the image and title lookups, so a root that is not a CardView
      // throws ClassCastException before titleTextView is checked.
      CardView newsCard = (CardView) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemNewsListCardBinding((CardView) rootView, dateTextView, newImageView, newsCard,
          titleTextView);
    }
    // id is the date, image or title id, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
