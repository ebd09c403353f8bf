/*
 * Binds the item_categories_brand layout, a CardView root holding one image, to typed references.
 * The inflate overloads inflate the layout and hand the root to bind, which fails at once if the
 * image child is absent.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemCategoriesBrandBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  public ItemCategoriesBrandBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categories_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView is the root cast to CardView, so cardView and rootView are the same view.
      CardView cardView = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemCategoriesBrandBinding((CardView) rootView, cardView, image);
    }
    // image is the only lookup, so any break reaches here with id equal to R.id.image, and the
    // exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
