/*
 * Binds a product_list_loading_item layout: a LinearLayout root with one required ProgressBar
 * child. Both inflate overloads hand the new tree to bind. bind looks up the progress ID and
 * either returns a binding holding the root and the bar or throws with that ID's resource name.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ProductListLoadingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  public ProductListLoadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here means a non-null parent only supplies layout params, and
    // attachment is left to the branch below.
    View root = inflater.inflate(R.layout.product_list_loading_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListLoadingItemBinding bind(@NonNull View rootView) {
    // id holds the required view that was not found, for the error message.
    int id;
    // With one lookup, id can only hold R.id.progress when the block is left by break.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ProductListLoadingItemBinding((LinearLayout) rootView, progress);
    }
    // Builds the error message from the missing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
