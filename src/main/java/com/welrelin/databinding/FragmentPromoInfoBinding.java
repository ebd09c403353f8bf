/*
 * Binds the views of the promo info layout to typed final fields so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up twelve
 * child views by id under a ConstraintLayout root. It either returns a binding holding all of them
 * or throws, naming the first id it could not find. Once built, the binding holds no other state
 * and its fields never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPromoInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView successTxt;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views as they are, without checking them; only the bind path guarantees that
   * each one was actually found in the layout.
   */
  public FragmentPromoInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull TextView endDate, @NonNull Guideline guideline9, @NonNull ImageView image,
      @NonNull TextView number, @NonNull RelativeLayout relativeLayout6,
      @NonNull MaterialButton shareBtn, @NonNull ImageView successImg,
      @NonNull TextView successTxt, @NonNull TextView text, @NonNull TextView textView62,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.endDate = endDate;
    this.guideline9 = guideline9;
    this.image = image;
    this.number = number;
    this.relativeLayout6 = relativeLayout6;
    this.shareBtn = shareBtn;
    this.successImg = successImg;
    this.successTxt = successTxt;
    this.text = text;
    this.textView62 = textView62;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself and
    // attaching is done by hand below; when attachToParent is true, parent must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.fragment_promo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a layout missing any required id fails here, at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static FragmentPromoInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Views are checked in a fixed order and id is set before each lookup, so the first failing
    // lookup decides the reported id: if both endDate and title are missing, the message names
    // endDate only.
    missingId: {
      id = R.id.close;
      // The lookup searches the children of rootView rather than rootView itself, and yields null
      // instead of throwing when nothing matches.
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.guideline9;
      // The Guideline is required like any other view, so removing it from the layout also makes
      // bind throw.
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.successImg;
      ImageView successImg = ViewBindings.findChildViewById(rootView, id);
      if (successImg == null) {
        break missingId;
      }

      id = R.id.successTxt;
      TextView successTxt = ViewBindings.findChildViewById(rootView, id);
      if (successTxt == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, and that case does not go through the missing-id message.
      return new FragmentPromoInfoBinding((ConstraintLayout) rootView, close, endDate, guideline9,
          image, number, relativeLayout6, shareBtn, successImg, successTxt, text, textView62,
          title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name; no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
