/*
 * Binds the views of the question detail layout, one of which is an included layout with its own
 * binding class. Inflation goes through inflate into bind, which finds five plain views and one
 * included view under a ConstraintLayout root. The QuestionContentBinding for the included view is
 * built in the middle of the lookups. Either every lookup succeeds and a binding is returned, or
 * bind throws naming the first missing id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class FragmentQuestionDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Binding for the included layout; its root is the view found under the id include.
   */
  @NonNull
  public final QuestionContentBinding include;

  @NonNull
  public final ImageView myImage;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final AppCompatEditText userComment;

  public FragmentQuestionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull QuestionContentBinding include, @NonNull ImageView myImage,
      @NonNull RelativeLayout relativeLayout7, @NonNull AppCompatButton send,
      @NonNull AppCompatEditText userComment) {
    this.rootView = rootView;
    this.back = back;
    this.include = include;
    this.myImage = myImage;
    this.relativeLayout7 = relativeLayout7;
    this.send = send;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so that the returned view is the layout root; the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The id variable always holds the id being looked up, so breaking out at any point leaves the
    // missing one in it: if back is absent, the message names back even if later views are absent
    // too.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.include;
      // The included view is found as a plain View, and only its presence is checked here.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built right after the include check and before myImage, send and
      // userComment are looked up, so whatever QuestionContentBinding.bind does with the included
      // view happens ahead of those checks.
      QuestionContentBinding binding_include = QuestionContentBinding.bind(include);

      id = R.id.myImage;
      ImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.userComment;
      AppCompatEditText userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; binding_include, not the raw included
      // view, is what the include field receives.
      return new FragmentQuestionDetailBinding((ConstraintLayout) rootView, back, binding_include,
          myImage, relativeLayout7, send, userComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
