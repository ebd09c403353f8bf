/*
 * Binds the notification card layout to typed fields. Either inflate builds
 * R.layout.item_notification_card and passes its root to bind, or a caller hands bind an already
 * inflated root. bind looks up eleven child views by id and passes them, with the root, to the
 * constructor. The SwipeLayout root is stored twice, as rootView and as swipeContainer. If any
 * child id is not found, bind stops at the first gap and throws with that id's resource name, so a
 * caller gets either a binding with every field filled or no binding at all.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.util.ui.SwipeLayout;

public final class ItemNotificationCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns; it is the same object as swipeContainer.
   */
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final FrameLayout button1;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout checkContainer;

  @NonNull
  public final LinearLayout deleteContainer;

  @NonNull
  public final ConstraintLayout foregroundContainer;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ConstraintLayout notificationDataContainer;

  @NonNull
  public final ImageView notificationImageView;

  @NonNull
  public final TextView notificationReceivingTimeTextView;

  @NonNull
  public final TextView notificationSubtitleTextView;

  @NonNull
  public final TextView notificationTitleTextView;

  @NonNull
  public final SwipeLayout swipeContainer;

  /**
   * Stores the given views as they are and checks nothing itself; bind is the path that confirms
   * each view exists before calling here.
   */
  public ItemNotificationCardBinding(@NonNull SwipeLayout rootView,
      @NonNull FrameLayout button1, @NonNull AppCompatCheckBox checkBox,
      @NonNull FrameLayout checkContainer, @NonNull LinearLayout deleteContainer,
      @NonNull ConstraintLayout foregroundContainer, @NonNull CardView imageContainer,
      @NonNull ConstraintLayout notificationDataContainer,
      @NonNull ImageView notificationImageView,
      @NonNull TextView notificationReceivingTimeTextView,
      @NonNull TextView notificationSubtitleTextView, @NonNull TextView notificationTitleTextView,
      @NonNull SwipeLayout swipeContainer) {
    this.rootView = rootView;
    this.button1 = button1;
    this.checkBox = checkBox;
    this.checkContainer = checkContainer;
    this.deleteContainer = deleteContainer;
    this.foregroundContainer = foregroundContainer;
    this.imageContainer = imageContainer;
    this.notificationDataContainer = notificationDataContainer;
    this.notificationImageView = notificationImageView;
    this.notificationReceivingTimeTextView = notificationReceivingTimeTextView;
    this.notificationSubtitleTextView = notificationSubtitleTextView;
    this.notificationTitleTextView = notificationTitleTextView;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Narrows the ViewBinding return type to SwipeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout params for
   * the root, and nothing is attached.
   */
  @NonNull
  public static ItemNotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. This way bind
    // receives the layout's own root rather than the parent it was added to, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_notification_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCardBinding bind(@NonNull View rootView) {
    // Breaks out to the throw below with the id of the first missing view.
    int id;
    // Each lookup sets id first, so on any break id names the view that was not found. For
    // example, if checkBox is absent, id holds R.id.checkBox, the throw reports it, and the views
    // after it are never searched.
    missingId: {
      id = R.id.button1;
      FrameLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkContainer;
      FrameLayout checkContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkContainer == null) {
        break missingId;
      }

      id = R.id.deleteContainer;
      LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.foregroundContainer;
      ConstraintLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.notificationDataContainer;
      ConstraintLayout notificationDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationDataContainer == null) {
        break missingId;
      }

      id = R.id.notificationImageView;
      ImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.notificationReceivingTimeTextView;
      TextView notificationReceivingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationReceivingTimeTextView == null) {
        break missingId;
      }

      id = R.id.notificationSubtitleTextView;
      TextView notificationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.notificationTitleTextView;
      TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      // swipeContainer is the root itself, so it is taken by cast instead of by lookup; a root
      // that is not a SwipeLayout fails here with ClassCastException.
      SwipeLayout swipeContainer = (SwipeLayout) rootView;

      return new ItemNotificationCardBinding((SwipeLayout) rootView, button1, checkBox,
          checkContainer, deleteContainer, foregroundContainer, imageContainer,
          notificationDataContainer, notificationImageView, notificationReceivingTimeTextView,
          notificationSubtitleTextView, notificationTitleTextView, swipeContainer);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // ends in the missing view's name, such as id/checkBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
