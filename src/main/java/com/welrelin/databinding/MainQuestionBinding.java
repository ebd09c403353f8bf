/*
 * Ties the main_question layout to typed fields: a ConstraintLayout root and twelve descendants of
 * text, image, checked-text, layout and plain View types, one of them an ExpandableTextView.
 * inflate builds the tree and passes the root to bind, which finds each descendant by id in a
 * fixed order. bind throws a NullPointerException naming the first id not found; otherwise it
 * casts the root and calls the constructor. The constructor only stores the views, and nothing
 * here reads or changes their content.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.util.ui.ExpandableTextView;

/**
 * Holds the views of main_question. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class MainQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView date;

  /**
   * CheckedTextView carries a checked state of its own, unlike the plain TextView fields.
   */
  @NonNull
  public final CheckedTextView dislike;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CheckedTextView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ExpandableTextView text;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView warning;

  /**
   * Thirteen parameters, with four TextViews, three ImageViews and two CheckedTextViews among
   * them. like and dislike, or any two same-typed views, can be swapped at a call site and still
   * compile.
   */
  public MainQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerTitle,
      @NonNull LinearLayout bottomButtons, @NonNull TextView comments, @NonNull TextView date,
      @NonNull CheckedTextView dislike, @NonNull View divider, @NonNull CheckedTextView like,
      @NonNull TextView name, @NonNull ImageView share, @NonNull ExpandableTextView text,
      @NonNull ImageView userImage, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.answerTitle = answerTitle;
    this.bottomButtons = bottomButtons;
    this.comments = comments;
    this.date = date;
    this.dislike = dislike;
    this.divider = divider;
    this.like = like;
    this.name = name;
    this.share = share;
    this.text = text;
    this.userImage = userImage;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here. Inflating with false keeps the
    // addView below as the single place where attachment happens.
    View root = inflater.inflate(R.layout.main_question, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainQuestionBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom as written. If userImage and divider were both absent, the error
      // would name userImage, because the block is left at the first failure.
      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.answerTitle;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.text;
      // The generic result is cast to ExpandableTextView on assignment, so a view of another class
      // under id text throws ClassCastException here, before any later lookup runs.
      ExpandableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.like;
      CheckedTextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.dislike;
      CheckedTextView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.divider;
      // Last lookup; reaching the return below means all twelve descendants were found.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MainQuestionBinding((ConstraintLayout) rootView, answerTitle, bottomButtons,
          comments, date, dislike, divider, like, name, share, text, userImage, warning);
    }
    // getResourceName gives a qualified name such as package:id/divider, so the message tells
    // which of the twelve ids the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
