/*
 * Binds the notifications screen layout: a button, an app bar binding, an empty-state layout, a
 * list, two text views and the root, which is held twice. inflate creates the view from the layout
 * resource, attaches it only on request, and hands it to bind. bind finds each child by id in
 * declaration order, exits the labeled block on the first null, and turns that id into a
 * NullPointerException naming the resource. When every lookup succeeds, the constructor receives
 * the views in the same order as its parameters, so adding a view means changing the field, the
 * constructor and bind together.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;
import com.google.android.material.button.MaterialButton;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialButton activateNotificationsButton;

  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final ConstraintLayout noNotificationsLayout;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  /**
   * Same FrameLayout object as root, because bind passes the root view cast once per argument.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public FragmentNotificationsBinding(@NonNull FrameLayout root,
      @NonNull MaterialButton activateNotificationsButton, @NonNull AppBarTitleOnlyBinding bar,
      @NonNull ConstraintLayout noNotificationsLayout,
      @NonNull RecyclerView notificationsRecyclerView, @NonNull FrameLayout rootView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.root = root;
    this.activateNotificationsButton = activateNotificationsButton;
    this.bar = bar;
    this.noNotificationsLayout = noNotificationsLayout;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which gives a detached view whose root
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // Added by hand rather than through the inflater, so the inflater's return value is always the
    // new view and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activateNotificationsButton;
      MaterialButton activateNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (activateNotificationsButton == null) {
        break missingId;
      }

      id = R.id.bar;
      // Found as a plain View because it is immediately wrapped by AppBarTitleOnlyBinding.bind,
      // which takes a View.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.noNotificationsLayout;
      ConstraintLayout noNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      // The trailing underscore keeps this local from clashing with the parameter rootView. Like
      // the later cast, it fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout rootView_ = (FrameLayout) rootView;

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

      return new FragmentNotificationsBinding((FrameLayout) rootView, activateNotificationsButton,
          binding_bar, noNotificationsLayout, notificationsRecyclerView, rootView_, subtitle,
          title);
    }
    // Only a break reaches this point. For example, if noNotificationsLayout is absent, id was
    // last set to R.id.noNotificationsLayout, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
