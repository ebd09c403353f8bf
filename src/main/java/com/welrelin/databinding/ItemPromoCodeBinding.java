/*
 * Holds the views of the item_promo_code layout: a CardView root with end-date and title texts, a
 * number text, two images and a share button. inflate creates the view, optionally attaches it to
 * parent, and passes it to bind. bind checks each required child in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The card field and rootView are the
 * same object, because the card is taken from the root rather than searched for.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemPromoCodeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView title;

  public ItemPromoCodeBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView endDate, @NonNull ImageView image, @NonNull ImageView imageView24,
      @NonNull AppCompatTextView number, @NonNull ImageView shareBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.endDate = endDate;
    this.image = image;
    this.imageView24 = imageView24;
    this.number = number;
    this.shareBtn = shareBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment is the separate
    // addView step, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is the root cast to CardView, so it needs no null check. A non-CardView root throws
      // ClassCastException before any child is searched.
      CardView card = (CardView) rootView;

      // From here, each id is stored before its lookup. A break therefore leaves id on the first
      // absent child, for example R.id.number when endDate, image and imageView24 exist but number
      // does not.
      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both card and rootView end up as the
      // same CardView.
      return new ItemPromoCodeBinding((CardView) rootView, card, endDate, image, imageView24,
          number, shareBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id that triggered the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
