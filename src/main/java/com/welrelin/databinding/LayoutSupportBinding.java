/*
 * Ties layout_support's root and four LinearLayout descendants to typed fields. inflate builds the
 * tree and passes its root to bind, which looks the four up by id in a fixed order. On the first
 * one absent, bind throws a NullPointerException naming that id. Otherwise it casts the root to
 * LinearLayout and hands everything to the constructor.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

/**
 * Holds the views of layout_support. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class LayoutSupportBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot can return it with that type and
   * callers need no cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout callPhoneLayout;

  @NonNull
  public final LinearLayout messengerLayout;

  @NonNull
  public final LinearLayout telegramLayout;

  @NonNull
  public final LinearLayout viberLayout;

  /**
   * All five parameters are LinearLayout, so the compiler cannot catch arguments given in the
   * wrong order. bind passes them in alphabetical name order, which differs from its lookup order.
   */
  public LayoutSupportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout callPhoneLayout,
      @NonNull LinearLayout messengerLayout, @NonNull LinearLayout telegramLayout,
      @NonNull LinearLayout viberLayout) {
    this.rootView = rootView;
    this.callPhoneLayout = callPhoneLayout;
    this.messengerLayout = messengerLayout;
    this.telegramLayout = telegramLayout;
    this.viberLayout = viberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_support, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    // The binding wraps the very root that was inflated, so getRoot returns that view whether or
    // not it was attached above.
    return bind(root);
  }

  @NonNull
  public static LayoutSupportBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several are missing. With both
      // telegramLayout and viberLayout absent, the message names telegramLayout, since the block
      // is left at the first failure.
      id = R.id.telegramLayout;
      LinearLayout telegramLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramLayout == null) {
        break missingId;
      }

      id = R.id.messengerLayout;
      LinearLayout messengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengerLayout == null) {
        break missingId;
      }

      id = R.id.viberLayout;
      LinearLayout viberLayout = ViewBindings.findChildViewById(rootView, id);
      if (viberLayout == null) {
        break missingId;
      }

      id = R.id.callPhoneLayout;
      LinearLayout callPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSupportBinding((LinearLayout) rootView, callPhoneLayout, messengerLayout,
          telegramLayout, viberLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
