/*
 * Connects the review_content layout to typed fields. inflate() builds the view tree and passes
 * its root to bind(), which looks up seventeen child views by id in a fixed order. bind() stores
 * those views and the root in one immutable instance. A caller may skip inflate() and call bind()
 * on a tree it inflated itself. Either way, the first absent id ends in an exception, so a partly
 * filled binding is never returned. The fields are public and final, so holders read the views
 * directly and cannot reassign them.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.util.ui.ExpandableTextView;

/**
 * Holds the views of review_content. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class ReviewContentBinding implements ViewBinding {
  /**
   * The tree's top view, cast from the View given to bind(). getRoot() returns it, and it is the
   * view a caller adds to a parent or shows as content.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView date;

  /**
   * like and dislike are CheckedTextView, so each keeps a checked state alongside its text.
   */
  @NonNull
  public final CheckedTextView dislike;

  @NonNull
  public final TextView experience;

  @NonNull
  public final CheckedTextView like;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plus;

  @NonNull
  public final LinearLayout plusMinusContainer;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final TextView review;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ExpandableTextView text;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView warning;

  /**
   * Stores the views as given without checking any of them. Only bind() guarantees they are
   * present, so code that builds an instance directly takes on that duty itself.
   */
  public ReviewContentBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTitle,
      @NonNull LinearLayout bottomContainer, @NonNull TextView comments, @NonNull TextView date,
      @NonNull CheckedTextView dislike, @NonNull TextView experience, @NonNull CheckedTextView like,
      @NonNull TextView minus, @NonNull TextView name, @NonNull TextView plus,
      @NonNull LinearLayout plusMinusContainer, @NonNull AppCompatRatingBar rating,
      @NonNull TextView review, @NonNull ImageView share, @NonNull ExpandableTextView text,
      @NonNull ImageView userImage, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.answerTitle = answerTitle;
    this.bottomContainer = bottomContainer;
    this.comments = comments;
    this.date = date;
    this.dislike = dislike;
    this.experience = experience;
    this.like = like;
    this.minus = minus;
    this.name = name;
    this.plus = plus;
    this.plusMinusContainer = plusMinusContainer;
    this.rating = rating;
    this.review = review;
    this.share = share;
    this.text = text;
    this.userImage = userImage;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attaching is requested. inflate() then returns the
    // layout's own root rather than the parent, and that root is what bind() must receive. The
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.review_content, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewContentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    // Labelled block: each missing view breaks out to the throw that follows it. Finding all
    // seventeen returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.userImage;
      // findChildViewById searches below rootView and returns null when nothing has the id. The
      // result is cast to the declared type on assignment, so a view of the wrong class fails with
      // ClassCastException rather than yielding null.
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
      ExpandableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.plusMinusContainer;
      LinearLayout plusMinusContainer = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusContainer == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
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

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ReviewContentBinding((LinearLayout) rootView, answerTitle, bottomContainer,
          comments, date, dislike, experience, like, minus, name, plus, plusMinusContainer, rating,
          review, share, text, userImage, warning);
    }
    // getResourceName turns the int id into its full resource name, in the form package:id/entry,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout has the first five views but no warning view, id was last set to
    // R.id.warning, and the message ends with that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
