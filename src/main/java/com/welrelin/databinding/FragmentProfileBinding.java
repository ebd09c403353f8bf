/*
 * Gives typed access to the views of the fragment_profile layout, whose root is a LinearLayout and
 * which includes views of the app's TitledEditText, TitledTextView and TitledDropDown types. The
 * one-argument inflate passes no parent and no attachment to the three-argument inflate, which
 * builds the tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order. It either throws, naming the first absent id, or passes all found views to the
 * constructor, which stores them in final fields. The holder keeps no other state, and each call
 * to bind returns a new holder for the given tree.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.TitledEditText;
import com.welrelin.ui.customview.TitledTextView;
import com.welrelin.ui.customview.titled_drop_down.TitledDropDown;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The root view itself; bind fills it by casting what it is given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TitledEditText bDayTitledEditText;

  @NonNull
  public final TitledTextView changePasswordTitledTextView;

  @NonNull
  public final TitledDropDown childrenTitledDropDown;

  @NonNull
  public final TitledEditText cityTitledEditText;

  @NonNull
  public final TextView contactsTextView;

  @NonNull
  public final TitledTextView emailTitledTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TitledEditText nameTitledEditText;

  @NonNull
  public final TitledTextView phoneTitledTextView;

  @NonNull
  public final TextView securityTextView;

  @NonNull
  public final TitledDropDown sexTitledDropDown;

  public FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TitledEditText bDayTitledEditText,
      @NonNull TitledTextView changePasswordTitledTextView,
      @NonNull TitledDropDown childrenTitledDropDown, @NonNull TitledEditText cityTitledEditText,
      @NonNull TextView contactsTextView, @NonNull TitledTextView emailTitledTextView,
      @NonNull FrameLayout frameLayout, @NonNull TitledEditText nameTitledEditText,
      @NonNull TitledTextView phoneTitledTextView, @NonNull TextView securityTextView,
      @NonNull TitledDropDown sexTitledDropDown) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bDayTitledEditText = bDayTitledEditText;
    this.changePasswordTitledTextView = changePasswordTitledTextView;
    this.childrenTitledDropDown = childrenTitledDropDown;
    this.cityTitledEditText = cityTitledEditText;
    this.contactsTextView = contactsTextView;
    this.emailTitledTextView = emailTitledTextView;
    this.frameLayout = frameLayout;
    this.nameTitledEditText = nameTitledEditText;
    this.phoneTitledTextView = phoneTitledTextView;
    this.securityTextView = securityTextView;
    this.sexTitledDropDown = sexTitledDropDown;
  }

  /**
   * Covariant override that returns LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container and the view is
    // not attached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is done below by addView, so a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is finished before the next id is tried. If both cityTitledEditText and
   * sexTitledDropDown were absent, the exception would name cityTitledEditText, because it comes
   * first.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bDayTitledEditText;
      // The lookup's result is cast to the declared local type, so a view of another class under
      // this id fails here with ClassCastException rather than with the missing-view error.
      TitledEditText bDayTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (bDayTitledEditText == null) {
        break missingId;
      }

      id = R.id.changePasswordTitledTextView;
      TitledTextView changePasswordTitledTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTitledTextView == null) {
        break missingId;
      }

      id = R.id.childrenTitledDropDown;
      TitledDropDown childrenTitledDropDown = ViewBindings.findChildViewById(rootView, id);
      if (childrenTitledDropDown == null) {
        break missingId;
      }

      id = R.id.cityTitledEditText;
      TitledEditText cityTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityTitledEditText == null) {
        break missingId;
      }

      id = R.id.contactsTextView;
      TextView contactsTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactsTextView == null) {
        break missingId;
      }

      id = R.id.emailTitledTextView;
      TitledTextView emailTitledTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTitledTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nameTitledEditText;
      TitledEditText nameTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameTitledEditText == null) {
        break missingId;
      }

      id = R.id.phoneTitledTextView;
      TitledTextView phoneTitledTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitledTextView == null) {
        break missingId;
      }

      id = R.id.securityTextView;
      TextView securityTextView = ViewBindings.findChildViewById(rootView, id);
      if (securityTextView == null) {
        break missingId;
      }

      id = R.id.sexTitledDropDown;
      TitledDropDown sexTitledDropDown = ViewBindings.findChildViewById(rootView, id);
      if (sexTitledDropDown == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast to LinearLayout throws if the
      // layout's root is of another type.
      return new FragmentProfileBinding((LinearLayout) rootView, avatarImageView, bDayTitledEditText,
          changePasswordTitledTextView, childrenTitledDropDown, cityTitledEditText, contactsTextView,
          emailTitledTextView, frameLayout, nameTitledEditText, phoneTitledTextView, securityTextView,
          sexTitledDropDown);
    }
    // id still holds the absent view's id, because each step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
