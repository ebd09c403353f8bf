/*
 * Wraps the inflated zoom_image_layout tree: a RelativeLayout root holding a ProgressBar and a
 * PhotoView named zoomImageView. Both inflate overloads build the view and pass its root to bind.
 * bind finds progressBar first and then zoomImageView, and either returns the binding or throws
 * NullPointerException naming the first id not found.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * A view binding class for the layout R.layout.zoom_image_layout.
 */
public final class ZoomImageLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PhotoView zoomImageView;

  public ZoomImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull PhotoView zoomImageView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters yet keeps the inflated root as
    // the returned view; a null parent is accepted here.
    View root = inflater.inflate(R.layout.zoom_image_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which then needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomImageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.zoomImageView;
      PhotoView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ZoomImageLayoutBinding((RelativeLayout) rootView, progressBar, zoomImageView);
    }
    // id still holds the failing lookup: if progressBar is absent, the message names progressBar
    // even when zoomImageView is also absent, since the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
