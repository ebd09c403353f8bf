/*
 * Binds the NPS screen layout, which has the most children here: an app bar binding, three cards,
 * a name field with its input layout, a seek bar, three buttons, an image, four text views and two
 * nested layouts under a RelativeLayout root. The inflate overloads create the view from the
 * layout resource and delegate to bind, which is also usable on a view that already exists. bind
 * resolves all seventeen children in a fixed order, each lookup guarded by a null check that
 * breaks out of the labeled block. The id left in id then becomes the resource name in a
 * NullPointerException. Only a complete set of views reaches the constructor, so every final field
 * is non-null.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.xw.repo.BubbleSeekBar;

public final class FragmentNpsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final CardView bottomCard;

  /**
   * The edit text and its TextInputLayout are looked up separately by their own ids, so each must
   * be present in the layout for bind to succeed.
   */
  @NonNull
  public final AppCompatEditText clientNameET;

  @NonNull
  public final TextInputLayout clientNameTIL;

  @NonNull
  public final TextView comment;

  @NonNull
  public final MaterialButton hotlineBtn;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final CardView markCard;

  @NonNull
  public final MaterialButton playStoreBtn;

  @NonNull
  public final ConstraintLayout quizDoneLayout;

  @NonNull
  public final TextView quizError;

  @NonNull
  public final RelativeLayout quizLayout;

  /**
   * BubbleSeekBar comes from a third-party library, so the layout must declare that exact class
   * for the typed lookup to return it.
   */
  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CardView textMarkCard;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field order. bind must pass its eighteen arguments in this same order,
   * because several share a type (three CardViews, three MaterialButtons, four TextViews) and a
   * swap would compile without error.
   */
  public FragmentNpsBinding(@NonNull RelativeLayout root, @NonNull AppBarTitleOnlyBinding bar,
      @NonNull CardView bottomCard, @NonNull AppCompatEditText clientNameET,
      @NonNull TextInputLayout clientNameTIL, @NonNull TextView comment,
      @NonNull MaterialButton hotlineBtn, @NonNull ImageView imageView19,
      @NonNull CardView markCard, @NonNull MaterialButton playStoreBtn,
      @NonNull ConstraintLayout quizDoneLayout, @NonNull TextView quizError,
      @NonNull RelativeLayout quizLayout, @NonNull BubbleSeekBar seekBar,
      @NonNull MaterialButton send, @NonNull TextView subtitle, @NonNull CardView textMarkCard,
      @NonNull TextView title) {
    this.root = root;
    this.bar = bar;
    this.bottomCard = bottomCard;
    this.clientNameET = clientNameET;
    this.clientNameTIL = clientNameTIL;
    this.comment = comment;
    this.hotlineBtn = hotlineBtn;
    this.imageView19 = imageView19;
    this.markCard = markCard;
    this.playStoreBtn = playStoreBtn;
    this.quizDoneLayout = quizDoneLayout;
    this.quizError = quizError;
    this.quizLayout = quizLayout;
    this.seekBar = seekBar;
    this.send = send;
    this.subtitle = subtitle;
    this.textMarkCard = textMarkCard;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and false, so the result is detached
    // and the root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the inflated view and the caller
    // controls attaching through attachToParent.
    View root = inflater.inflate(R.layout.fragment_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared, and that order decides which id is
    // reported when several views are missing. If both send and title are absent, only send is
    // named, because the block exits at its check.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Wrapping the found view gives nested access to the app bar's own children through bar.
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.bottomCard;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.clientNameET;
      AppCompatEditText clientNameET = ViewBindings.findChildViewById(rootView, id);
      if (clientNameET == null) {
        break missingId;
      }

      id = R.id.clientNameTIL;
      TextInputLayout clientNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTIL == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.hotlineBtn;
      MaterialButton hotlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (hotlineBtn == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.markCard;
      CardView markCard = ViewBindings.findChildViewById(rootView, id);
      if (markCard == null) {
        break missingId;
      }

      id = R.id.playStoreBtn;
      MaterialButton playStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (playStoreBtn == null) {
        break missingId;
      }

      id = R.id.quizDoneLayout;
      ConstraintLayout quizDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizDoneLayout == null) {
        break missingId;
      }

      id = R.id.quizError;
      TextView quizError = ViewBindings.findChildViewById(rootView, id);
      if (quizError == null) {
        break missingId;
      }

      id = R.id.quizLayout;
      RelativeLayout quizLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      BubbleSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textMarkCard;
      CardView textMarkCard = ViewBindings.findChildViewById(rootView, id);
      if (textMarkCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups pass, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view message.
      return new FragmentNpsBinding((RelativeLayout) rootView, binding_bar, bottomCard,
          clientNameET, clientNameTIL, comment, hotlineBtn, imageView19, markCard, playStoreBtn,
          quizDoneLayout, quizError, quizLayout, seekBar, send, subtitle, textMarkCard, title);
    }
    // Resolves the failing id to its resource name; for example, a missing seekBar leaves id as
    // R.id.seekBar, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
