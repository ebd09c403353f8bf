/*
 * Wraps the item_credit_list layout, rooted in a CardView, in a holder with ten final view
 * references: the root plus nine children found by id. inflate with only an inflater delegates to
 * the three-argument overload. That overload inflates without attaching, optionally adds the
 * result to the parent and hands it to bind. bind checks the nine ids in a fixed order and either
 * constructs the holder or throws with the name of the first id it could not find. Code that fills
 * in the item then works on these fields after that single lookup.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemCreditListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as AppCompatAutoCompleteTextView; a view of another class under this id makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView field;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView overpayment;

  @NonNull
  public final TextView payment;

  @NonNull
  public final MaterialButton selectProgram;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Typed only as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View view11;

  public ItemCreditListBinding(@NonNull CardView rootView,
      @NonNull AppCompatAutoCompleteTextView field, @NonNull ImageView image,
      @NonNull ImageView imageView15, @NonNull TextView name, @NonNull TextView overpayment,
      @NonNull TextView payment, @NonNull MaterialButton selectProgram,
      @NonNull TextInputLayout textInputLayout, @NonNull View view11) {
    this.rootView = rootView;
    this.field = field;
    this.image = image;
    this.imageView15 = imageView15;
    this.name = name;
    this.overpayment = overpayment;
    this.payment = payment;
    this.selectProgram = selectProgram;
    this.textInputLayout = textInputLayout;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, nothing is attached, and
    // the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent so that inflate returns the card
    // root itself. With true it would return parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.item_credit_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block; only the full success path returns from inside
    // it.
    missingId: {
      // Lookups run in declaration order, field first and view11 last, which decides which id is
      // named when several are missing.
      id = R.id.field;
      AppCompatAutoCompleteTextView field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.selectProgram;
      MaterialButton selectProgram = ViewBindings.findChildViewById(rootView, id);
      if (selectProgram == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Each argument here has already passed its null check, matching the @NonNull contract of
      // the constructor.
      return new ItemCreditListBinding((CardView) rootView, field, image, imageView15, name,
          overpayment, payment, selectProgram, textInputLayout, view11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException with the resource name, for example
    // com.welrelin:id/view11.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
