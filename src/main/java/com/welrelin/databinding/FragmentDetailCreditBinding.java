/*
 * Wraps the fragment_detail_credit layout: a scroll view, a linear container, an image, an
 * autocomplete field inside a text input layout, several text views, a button and a plain view.
 * Both inflate methods end in bind, which checks all eleven children by ID and then builds the
 * binding with a cast root. Any missing child stops bind with a NullPointerException that names
 * its resource. The fields are final, so a binding always points at the views found when it was
 * built.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDetailCreditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView field;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView overpayment;

  @NonNull
  public final TextView payment;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView9;

  /**
   * view14 is typed only as View, so any view class satisfies its lookup, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View view14;

  /**
   * The five TextView-typed parameters sit next to one another with other types between them, so
   * the order in bind's call decides which view each field gets. A swap would compile unnoticed.
   */
  public FragmentDetailCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView field, @NonNull LinearLayout fieldsContainer,
      @NonNull ImageView image, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView overpayment, @NonNull TextView payment, @NonNull Button saveBtn,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textView63,
      @NonNull TextView textView9, @NonNull View view14) {
    this.rootView = rootView;
    this.field = field;
    this.fieldsContainer = fieldsContainer;
    this.image = image;
    this.nestedScrollView = nestedScrollView;
    this.overpayment = overpayment;
    this.payment = payment;
    this.saveBtn = saveBtn;
    this.textInputLayout = textInputLayout;
    this.textView63 = textView63;
    this.textView9 = textView9;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning the parent, so bind is always handed the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_detail_credit, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCreditBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup leaves it naming the first missing view when the break jumps
    // past the return.
    missingId: {
      id = R.id.field;
      AppCompatAutoCompleteTextView field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.fieldsContainer;
      LinearLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // If the view with this ID is not a NestedScrollView, the typed assignment throws
      // ClassCastException rather than reaching the null check.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.overpayment;
      TextView overpayment = ViewBindings.findChildViewById(rootView, id);
      if (overpayment == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // child lookups have passed.
      return new FragmentDetailCreditBinding((ConstraintLayout) rootView, field, fieldsContainer,
          image, nestedScrollView, overpayment, payment, saveBtn, textInputLayout, textView63,
          textView9, view14);
    }
    // The message uses the full resource name, for example "Missing required view with ID:
    // <package>:id/saveBtn" when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
