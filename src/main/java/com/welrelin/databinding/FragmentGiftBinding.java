/*
 * Exposes the views of the gift layout as twenty-one final fields under a RelativeLayout root:
 * titles, images, buttons, a Lottie animation view and several nested containers. Both inflate
 * overloads end in bind, which looks up each child id under the root in the order the fields are
 * declared, and builds the binding only when all are present. One field, giftMainFragmentLayout,
 * is the root itself and takes no lookup, so it and rootView are one object. When a lookup fails,
 * bind throws naming only the first missing id, so adding one missing view back may expose the
 * next.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welrelin.R;

public final class FragmentGiftBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores the same view in giftMainFragmentLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView achiveTitle;

  @NonNull
  public final ConstraintLayout animationGiftContainer;

  @NonNull
  public final ConstraintLayout boxContainer;

  @NonNull
  public final LinearLayoutCompat brakeLayout;

  @NonNull
  public final AppCompatImageView brokenLineImageView;

  @NonNull
  public final ImageButton closeDialogImageButton;

  @NonNull
  public final ImageView descriptionImageView;

  @NonNull
  public final AppCompatButton getGiftAppCompatButton;

  @NonNull
  public final ConstraintLayout giftContainer;

  @NonNull
  public final TextView giftFragmentTitle;

  @NonNull
  public final ImageView giftImageView;

  /**
   * Not looked up: bind casts the root into this field, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout giftMainFragmentLayout;

  @NonNull
  public final ImageView giftResultImageView;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView greatDescriptionText;

  @NonNull
  public final TextView greatTitleText;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * The binding only stores this view; nothing here starts, stops or configures an animation.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout resultGiftContainer;

  /**
   * Takes every view ready-made and checks none of them; bind is the path that ensures no argument
   * is null, so direct callers must keep to the NonNull contract themselves.
   */
  public FragmentGiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView achiveTitle,
      @NonNull ConstraintLayout animationGiftContainer, @NonNull ConstraintLayout boxContainer,
      @NonNull LinearLayoutCompat brakeLayout, @NonNull AppCompatImageView brokenLineImageView,
      @NonNull ImageButton closeDialogImageButton, @NonNull ImageView descriptionImageView,
      @NonNull AppCompatButton getGiftAppCompatButton, @NonNull ConstraintLayout giftContainer,
      @NonNull TextView giftFragmentTitle, @NonNull ImageView giftImageView,
      @NonNull RelativeLayout giftMainFragmentLayout, @NonNull ImageView giftResultImageView,
      @NonNull TextView giftTitle, @NonNull TextView greatDescriptionText,
      @NonNull TextView greatTitleText, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout headerContainer, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ConstraintLayout resultGiftContainer) {
    this.rootView = rootView;
    this.achiveTitle = achiveTitle;
    this.animationGiftContainer = animationGiftContainer;
    this.boxContainer = boxContainer;
    this.brakeLayout = brakeLayout;
    this.brokenLineImageView = brokenLineImageView;
    this.closeDialogImageButton = closeDialogImageButton;
    this.descriptionImageView = descriptionImageView;
    this.getGiftAppCompatButton = getGiftAppCompatButton;
    this.giftContainer = giftContainer;
    this.giftFragmentTitle = giftFragmentTitle;
    this.giftImageView = giftImageView;
    this.giftMainFragmentLayout = giftMainFragmentLayout;
    this.giftResultImageView = giftResultImageView;
    this.giftTitle = giftTitle;
    this.greatDescriptionText = greatDescriptionText;
    this.greatTitleText = greatTitleText;
    this.header = header;
    this.headerContainer = headerContainer;
    this.lottieAnimationView = lottieAnimationView;
    this.resultGiftContainer = resultGiftContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add happens next when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the exception names when several views are missing.
      id = R.id.achiveTitle;
      TextView achiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (achiveTitle == null) {
        break missingId;
      }

      id = R.id.animationGiftContainer;
      ConstraintLayout animationGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationGiftContainer == null) {
        break missingId;
      }

      id = R.id.boxContainer;
      ConstraintLayout boxContainer = ViewBindings.findChildViewById(rootView, id);
      if (boxContainer == null) {
        break missingId;
      }

      id = R.id.brakeLayout;
      LinearLayoutCompat brakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (brakeLayout == null) {
        break missingId;
      }

      id = R.id.brokenLineImageView;
      AppCompatImageView brokenLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (brokenLineImageView == null) {
        break missingId;
      }

      id = R.id.closeDialogImageButton;
      ImageButton closeDialogImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImageButton == null) {
        break missingId;
      }

      id = R.id.descriptionImageView;
      ImageView descriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImageView == null) {
        break missingId;
      }

      id = R.id.getGiftAppCompatButton;
      AppCompatButton getGiftAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (getGiftAppCompatButton == null) {
        break missingId;
      }

      id = R.id.giftContainer;
      ConstraintLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.giftFragmentTitle;
      TextView giftFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftFragmentTitle == null) {
        break missingId;
      }

      id = R.id.giftImageView;
      ImageView giftImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftImageView == null) {
        break missingId;
      }

      // Placed between two lookups but cannot break out, so it never changes id; a root other than
      // a RelativeLayout throws ClassCastException here, before the lookups after it run.
      RelativeLayout giftMainFragmentLayout = (RelativeLayout) rootView;

      id = R.id.giftResultImageView;
      ImageView giftResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftResultImageView == null) {
        break missingId;
      }

      id = R.id.giftTitle;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.greatDescriptionText;
      TextView greatDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (greatDescriptionText == null) {
        break missingId;
      }

      id = R.id.greatTitleText;
      TextView greatTitleText = ViewBindings.findChildViewById(rootView, id);
      if (greatTitleText == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.resultGiftContainer;
      ConstraintLayout resultGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultGiftContainer == null) {
        break missingId;
      }

      // rootView and giftMainFragmentLayout get the same root view; argument order must match the
      // constructor exactly, since several neighbouring parameters share a type, such as the
      // ConstraintLayout containers, and a swap would still compile.
      return new FragmentGiftBinding((RelativeLayout) rootView, achiveTitle, animationGiftContainer,
          boxContainer, brakeLayout, brokenLineImageView, closeDialogImageButton,
          descriptionImageView, getGiftAppCompatButton, giftContainer, giftFragmentTitle,
          giftImageView, giftMainFragmentLayout, giftResultImageView, giftTitle,
          greatDescriptionText, greatTitleText, header, headerContainer, lottieAnimationView,
          resultGiftContainer);
    }
    // Example: if giftImageView and header are both missing, the lookups pass through
    // giftContainer and giftFragmentTitle, then break at giftImageView with id set to
    // R.id.giftImageView; header is never checked, so only giftImageView is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
