/*
 * Holds the views of the item_search_autocomplete layout: a ConstraintLayout root with two images
 * and a title text. inflate creates the root, attaches it if asked, and calls bind. bind looks up
 * the required children in order and throws a NullPointerException naming the first one missing.
 * The layout field is the root itself, so it and rootView are the same object.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemSearchAutocompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSuggest;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  public ItemSearchAutocompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageSuggest, @NonNull ConstraintLayout layout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageSuggest = imageSuggest;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params on the root; attaching is done once
    // by the addView below.
    View root = inflater.inflate(R.layout.item_search_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order image, imageSuggest, title. If image and title are both missing,
      // the error names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageSuggest;
      ImageView imageSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imageSuggest == null) {
        break missingId;
      }

      // layout is taken by casting the root between two lookups, not by searching. id still holds
      // R.id.imageSuggest at this point, but it is overwritten before the next lookup, so the
      // error path is unaffected.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layout.
      return new ItemSearchAutocompleteBinding((ConstraintLayout) rootView, image, imageSuggest,
          layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
