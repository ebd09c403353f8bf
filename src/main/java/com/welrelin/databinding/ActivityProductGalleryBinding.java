/*
 * Gathers the close button, button toggle group and HaulerView of activity_product_gallery into
 * one object. inflate creates the tree and passes its root to bind, which resolves the three ids
 * in turn and either returns the filled object or throws naming the first id it could not find.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.futured.hauler.HaulerView;
import com.welrelin.R;
import com.welrelin.ui.customview.MaterialButtonToggle;

/**
 * Holds the views of activity_product_gallery. bind() returns an instance only after every field
 * below is found, so none of them is null.
 */
public final class ActivityProductGalleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton closeDialogImageButton;

  @NonNull
  public final HaulerView haulerView;

  @NonNull
  public final MaterialButtonToggle resourceMaterialButtonToggleGroup;

  public ActivityProductGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeDialogImageButton, @NonNull HaulerView haulerView,
      @NonNull MaterialButtonToggle resourceMaterialButtonToggleGroup) {
    this.rootView = rootView;
    this.closeDialogImageButton = closeDialogImageButton;
    this.haulerView = haulerView;
    this.resourceMaterialButtonToggleGroup = resourceMaterialButtonToggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false keeps the return value as the inflated root, which bind
    // requires; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_product_gallery, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductGalleryBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Lookups run close button, toggle group, then HaulerView, so when several are absent the
      // error names the earliest in that order; the constructor takes the same views in a
      // different order.
      id = R.id.closeDialogImageButton;
      ImageButton closeDialogImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImageButton == null) {
        break missingId;
      }

      id = R.id.resourceMaterialButtonToggleGroup;
      // findChildViewById is generic, so the real type is checked only by the cast at this
      // assignment: a view with this id that is not a MaterialButtonToggle throws
      // ClassCastException here.
      MaterialButtonToggle resourceMaterialButtonToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (resourceMaterialButtonToggleGroup == null) {
        break missingId;
      }

      id = R.id.haulerView;
      HaulerView haulerView = ViewBindings.findChildViewById(rootView, id);
      if (haulerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityProductGalleryBinding((LinearLayout) rootView, closeDialogImageButton,
          haulerView, resourceMaterialButtonToggleGroup);
    }
    // Reaching this line means a break fired; throwing instead of returning null means callers of
    // bind or inflate never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
