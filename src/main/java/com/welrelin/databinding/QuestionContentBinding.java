/*
 * Binds a question_content layout: a LinearLayout root with a RecyclerView, a divider View and an
 * included section that is exposed as its own MainQuestionBinding. inflate builds the tree and
 * passes it to bind. bind resolves the three IDs in order and throws with the name of the first
 * that is missing. When all three are found, bind hands the included view to
 * MainQuestionBinding.bind and stores the result.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class QuestionContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final View dividerView;

  /**
   * Holds the binding of the included view, not the raw View, so its children are reached through
   * this field's own fields.
   */
  @NonNull
  public final MainQuestionBinding mainQuestion;

  public QuestionContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentsList, @NonNull View dividerView,
      @NonNull MainQuestionBinding mainQuestion) {
    this.rootView = rootView;
    this.commentsList = commentsList;
    this.dividerView = dividerView;
    this.mainQuestion = mainQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; parent, when given, only provides layout params until the addView
    // below.
    View root = inflater.inflate(R.layout.question_content, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionContentBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // On a break, id holds the first ID that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.commentsList;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Looked up as a plain View, so any view type carrying this ID passes the check.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.mainQuestion;
      // Looked up as a plain View because it is wrapped in its own binding below rather than
      // stored directly.
      View mainQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mainQuestion == null) {
        break missingId;
      }
      // Runs only after the mainQuestion view is found. Its children are then bound from the
      // included view itself, not from this root.
      MainQuestionBinding binding_mainQuestion = MainQuestionBinding.bind(mainQuestion);

      // The cast requires a LinearLayout root. The nested binding is passed in place of the raw
      // mainQuestion view.
      return new QuestionContentBinding((LinearLayout) rootView, commentsList, dividerView,
          binding_mainQuestion);
    }
    // Reached only by a break. Names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
