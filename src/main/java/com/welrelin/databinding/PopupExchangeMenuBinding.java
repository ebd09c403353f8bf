/*
 * Binds the popup_exchange_menu tree, a LinearLayout root with two text views held in the change
 * and delete fields. inflate produces the tree and hands it to bind. bind finds both children by
 * ID, change first, and builds the binding only when both exist.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class PopupExchangeMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView delete;

  public PopupExchangeMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView change,
      @NonNull TextView delete) {
    this.rootView = rootView;
    this.change = change;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the view a caller hands to its container.
    return rootView;
  }

  @NonNull
  public static PopupExchangeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExchangeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. The addView below
    // does that when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_exchange_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExchangeMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      return new PopupExchangeMenuBinding((LinearLayout) rootView, change, delete);
    }
    // If both children are missing, change is checked first, so the message names change and
    // delete is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
