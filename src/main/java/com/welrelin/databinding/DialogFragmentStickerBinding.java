/*
 * Binds the dialog_fragment_sticker layout, exposing its ConstraintLayout root and four
 * descendants: a dismiss image, a sticker image and two text views. bind finds the descendants by
 * id. Unlike them, stickerBottomSheet is taken straight from the root, so rootView and
 * stickerBottomSheet are the same object.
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

public final class DialogFragmentStickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismiss;

  /**
   * Always the same instance as rootView when built by bind; it is never searched for by id.
   */
  @NonNull
  public final ConstraintLayout stickerBottomSheet;

  @NonNull
  public final ImageView stickerImg;

  @NonNull
  public final TextView stickerText;

  @NonNull
  public final TextView stickerTitle;

  public DialogFragmentStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismiss, @NonNull ConstraintLayout stickerBottomSheet,
      @NonNull ImageView stickerImg, @NonNull TextView stickerText,
      @NonNull TextView stickerTitle) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.stickerBottomSheet = stickerBottomSheet;
    this.stickerImg = stickerImg;
    this.stickerText = stickerText;
    this.stickerTitle = stickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_fragment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If stickerImg is missing, dismiss passes, the root cast runs, and id is left at
   * R.id.stickerImg for the message.
   */
  @NonNull
  public static DialogFragmentStickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only descendants and would
      // not return rootView itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout stickerBottomSheet = (ConstraintLayout) rootView;

      id = R.id.stickerImg;
      ImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      id = R.id.stickerText;
      TextView stickerText = ViewBindings.findChildViewById(rootView, id);
      if (stickerText == null) {
        break missingId;
      }

      id = R.id.stickerTitle;
      TextView stickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickerTitle == null) {
        break missingId;
      }

      return new DialogFragmentStickerBinding((ConstraintLayout) rootView, dismiss,
          stickerBottomSheet, stickerImg, stickerText, stickerTitle);
    }
    // id never holds the sheet's id, since that step does not assign it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
