/*
 * Collects the back, close and action buttons plus the title text of activity_profile into one
 * object. inflate builds the tree and hands its root to bind, which checks the four ids in order
 * and either constructs the object or throws an exception naming the first missing id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welrelin.R;

/**
 * Holds the views of activity_profile. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionMaterialButton;

  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final ImageButton closeDialogImageButton;

  @NonNull
  public final TextView screenTitleTextView;

  /**
   * backImageButton and closeDialogImageButton share the type ImageButton, so swapping their
   * positions here or in the call from bind would still compile and silently bind each field to
   * the other button.
   */
  public ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionMaterialButton, @NonNull ImageButton backImageButton,
      @NonNull ImageButton closeDialogImageButton, @NonNull TextView screenTitleTextView) {
    this.rootView = rootView;
    this.actionMaterialButton = actionMaterialButton;
    this.backImageButton = backImageButton;
    this.closeDialogImageButton = closeDialogImageButton;
    this.screenTitleTextView = screenTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes, while false keeps the
    // returned view the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.backImageButton;
      ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageButton == null) {
        break missingId;
      }

      id = R.id.screenTitleTextView;
      TextView screenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      id = R.id.closeDialogImageButton;
      ImageButton closeDialogImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImageButton == null) {
        break missingId;
      }

      id = R.id.actionMaterialButton;
      // Each lookup's type is enforced only by the implicit cast at its assignment, so an id on a
      // view that is not a MaterialButton throws ClassCastException rather than being reported as
      // missing.
      MaterialButton actionMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (actionMaterialButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, actionMaterialButton,
          backImageButton, closeDialogImageButton, screenTitleTextView);
    }
    // For example, if the title text is absent, id still holds R.id.screenTitleTextView from the
    // second lookup, so the message names that entry even when the close and action buttons are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
