/*
 * Gives typed, final references to the views of the notification details layout: an app bar
 * binding, an image, three text views and the root itself. The view is built either by inflate,
 * which creates it and then delegates, or by calling bind directly on an existing view. bind
 * checks the children in a fixed order and throws at the first one that is missing. It returns a
 * fully populated instance only when all five lookups succeed, so no field is ever null.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;

public final class FragmentNotificationDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppBarTitleOnlyBinding appBar;

  @NonNull
  public final ImageView notificationImage;

  /**
   * Refers to the same LinearLayout as root; bind fills both from one cast of the root view.
   */
  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView receivingTime;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public FragmentNotificationDetailsBinding(@NonNull LinearLayout root,
      @NonNull AppBarTitleOnlyBinding appBar, @NonNull ImageView notificationImage,
      @NonNull LinearLayout notificationLayout, @NonNull TextView receivingTime,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.root = root;
    this.appBar = appBar;
    this.notificationImage = notificationImage;
    this.notificationLayout = notificationLayout;
    this.receivingTime = receivingTime;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the view is added to parent after inflation, and the binding is
   * returned either way.
   */
  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is found as a plain View and then wrapped in its own binding, so its inner
      // views are reached through appBar rather than through this class.
      AppBarTitleOnlyBinding binding_appBar = AppBarTitleOnlyBinding.bind(appBar);

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      // The cast comes after the appBar and notificationImage checks, so if either is missing the
      // NullPointerException is thrown before a wrong root type can show up as ClassCastException.
      LinearLayout notificationLayout = (LinearLayout) rootView;

      id = R.id.receivingTime;
      TextView receivingTime = ViewBindings.findChildViewById(rootView, id);
      if (receivingTime == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentNotificationDetailsBinding((LinearLayout) rootView, binding_appBar,
          notificationImage, notificationLayout, receivingTime, subtitle, title);
    }
    // id holds whichever id was assigned just before the failed check. If only title is absent,
    // the first four lookups pass, and the message carries the resource name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
