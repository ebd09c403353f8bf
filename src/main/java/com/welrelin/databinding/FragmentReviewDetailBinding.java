/*
 * Wraps the fragment_review_detail layout under a LinearLayout root. bind finds bar and
 * reviewContent and turns each into a nested binding. It then finds the commentsList RecyclerView,
 * the userComment AppCompatEditText and the sendBtn ImageView. Any missing id stops bind at that
 * lookup with a NullPointerException naming it. Failures inside the two nested binds propagate
 * from those binds directly.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;

/**
 * Holds the views of fragment_review_detail. bind() returns an instance only after every field
 * below is found, so none of them is null.
 */
public final class FragmentReviewDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final RecyclerView commentsList;

  /**
   * Nested binding built by ReviewContentBinding.bind from the view under R.id.reviewContent; its
   * views are reached through that binding's fields.
   */
  @NonNull
  public final ReviewContentBinding reviewContent;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final AppCompatEditText userComment;

  /**
   * Takes the nested bindings themselves, not their root views, so a direct caller must bind bar
   * and reviewContent first. No argument is checked for null.
   */
  public FragmentReviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarTitleOnlyBinding bar, @NonNull RecyclerView commentsList,
      @NonNull ReviewContentBinding reviewContent, @NonNull ImageView sendBtn,
      @NonNull AppCompatEditText userComment) {
    this.rootView = rootView;
    this.bar = bar;
    this.commentsList = commentsList;
    this.reviewContent = reviewContent;
    this.sendBtn = sendBtn;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_detail, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewDetailBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // This nested bind runs right after bar is found and before reviewContent is looked up, so
      // an exception from it preempts every later check.
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.reviewContent;
      View reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }
      // Same pattern as bar: the raw View is kept only long enough to build the nested binding,
      // and only the binding is stored.
      ReviewContentBinding binding_reviewContent = ReviewContentBinding.bind(reviewContent);

      id = R.id.commentsList;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.userComment;
      AppCompatEditText userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      // sendBtn is looked up last. If both it and userComment are absent, the break at userComment
      // means the message names userComment.
      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentReviewDetailBinding((LinearLayout) rootView, binding_bar, commentsList,
          binding_reviewContent, sendBtn, userComment);
    }
    // Failure path: the id left by the break is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
