/*
 * Holds the views of the item_product_sticker layout, a ConstraintLayout root with a single image
 * child, as final fields. inflate builds the view, adds it to the parent only when asked, then
 * hands it to bind. bind finds the one required child or throws a NullPointerException naming its
 * resource.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemProductStickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView stickerAppCompatImageView;

  public ItemProductStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stickerAppCompatImageView) {
    this.rootView = rootView;
    this.stickerAppCompatImageView = stickerAppCompatImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below, so the root
    // is not added twice.
    View root = inflater.inflate(R.layout.item_product_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so the block breaks at most once, with id still set to the
      // sticker image's id for the error message.
      id = R.id.stickerAppCompatImageView;
      AppCompatImageView stickerAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickerAppCompatImageView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new ItemProductStickerBinding((ConstraintLayout) rootView,
          stickerAppCompatImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
