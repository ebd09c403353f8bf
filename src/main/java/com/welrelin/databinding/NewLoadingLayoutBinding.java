/*
 * Binds the new_loading_layout tree, a RelativeLayout root holding one LottieAnimationView, to
 * typed fields. inflate builds the tree and hands it to bind, which either returns a complete
 * binding or throws.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welrelin.R;

public final class NewLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  public NewLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added afterwards, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.new_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLoadingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup succeeds, so a root of any other type throws
      // ClassCastException even though the animation view was found.
      return new NewLoadingLayoutBinding((RelativeLayout) rootView, animationView);
    }
    // With a single lookup, id can only be R.id.animationView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
