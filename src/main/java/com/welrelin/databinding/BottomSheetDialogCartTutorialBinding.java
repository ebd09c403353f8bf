/*
 * Binds the bottom_sheet_dialog_cart_tutorial layout: a ConstraintLayout root with a close
 * MaterialButton, two text views and a plain view6. inflate creates the tree and optionally adds
 * it to a parent. bind then checks closeCartTutorialBtn, textView, textView2 and view6 in that
 * order and builds the binding only when all four are present.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogCartTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout bottomSheetTutorialCart;

  @NonNull
  public final MaterialButton closeCartTutorialBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view6;

  /**
   * The constructor trusts its arguments; bind is the route that checks each one was found.
   */
  public BottomSheetDialogCartTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetTutorialCart,
      @NonNull MaterialButton closeCartTutorialBtn, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull View view6) {
    this.rootView = rootView;
    this.bottomSheetTutorialCart = bottomSheetTutorialCart;
    this.closeCartTutorialBtn = closeCartTutorialBtn;
    this.textView = textView;
    this.textView2 = textView2;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogCartTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogCartTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that inflate returns the layout root for bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_cart_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogCartTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by cast before any lookup, so a root of the wrong type throws a ClassCastException
      // before any id is reported missing.
      ConstraintLayout bottomSheetTutorialCart = (ConstraintLayout) rootView;

      id = R.id.closeCartTutorialBtn;
      MaterialButton closeCartTutorialBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeCartTutorialBtn == null) {
        break missingId;
      }

      // If closeCartTutorialBtn was found but textView was not, the exception names textView, and
      // later ids are never checked.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new BottomSheetDialogCartTutorialBinding((ConstraintLayout) rootView,
          bottomSheetTutorialCart, closeCartTutorialBtn, textView, textView2, view6);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
