/*
 * Holds the image gallery layout's pager and its circle page indicator under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up the indicator and then the pager, and
 * builds the binding only when both are found. The binding itself only stores the two views and
 * does not connect the indicator to the pager.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welrelin.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentGalleryImagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 circeIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentGalleryImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 circeIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.circeIndicator = circeIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.circeIndicator;
      CircleIndicator3 circeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circeIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root reaches the constructor by cast, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentGalleryImagesBinding((ConstraintLayout) rootView, circeIndicator,
          viewPager);
    }
    // With circeIndicator present but viewPager absent, id still holds R.id.viewPager, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
