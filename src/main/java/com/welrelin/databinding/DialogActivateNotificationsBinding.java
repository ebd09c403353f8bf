/*
 * Gives typed access to the dialog_activate_notifications layout, a RelativeLayout root whose five
 * required children are all TextViews: a title, a subtitle, and texts named activate, remind and
 * close. Inflate builds the tree and forwards it to bind. Bind fetches each child by id and throws
 * on the first one it cannot find, and only when all five are present does it construct the
 * binding with them.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class DialogActivateNotificationsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView activateText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView remindText;

  /**
   * Stores the views as given without checking them; the non-null guarantee holds for instances
   * built by bind, which resolves every child first.
   */
  public DialogActivateNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activateText, @NonNull TextView closeText,
      @NonNull TextView dialogSubtitle, @NonNull TextView dialogTitle,
      @NonNull TextView remindText) {
    this.rootView = rootView;
    this.activateText = activateText;
    this.closeText = closeText;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.remindText = remindText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added explicitly
    // afterwards, which keeps inflation and attachment as two separate steps.
    View root = inflater.inflate(R.layout.dialog_activate_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The check order is activateText, closeText, dialogSubtitle, dialogTitle, remindText, so with
    // closeText and remindText both absent the exception names closeText.
    missingId: {
      TextView activateText = ViewBindings.findChildViewById(rootView, R.id.activateText);
      if (activateText == null) {
        id = R.id.activateText;
        break missingId;
      }

      TextView closeText = ViewBindings.findChildViewById(rootView, R.id.closeText);
      if (closeText == null) {
        id = R.id.closeText;
        break missingId;
      }

      TextView dialogSubtitle = ViewBindings.findChildViewById(rootView, R.id.dialogSubtitle);
      if (dialogSubtitle == null) {
        id = R.id.dialogSubtitle;
        break missingId;
      }

      TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialogTitle);
      if (dialogTitle == null) {
        id = R.id.dialogTitle;
        break missingId;
      }

      TextView remindText = ViewBindings.findChildViewById(rootView, R.id.remindText);
      if (remindText == null) {
        id = R.id.remindText;
        break missingId;
      }

      // ClassCastException results if the root is any view type other than RelativeLayout.
      return new DialogActivateNotificationsBinding((RelativeLayout) rootView, activateText,
          closeText, dialogSubtitle, dialogTitle, remindText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
