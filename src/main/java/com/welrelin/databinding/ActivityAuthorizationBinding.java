/*
 * Gives typed access to the views of the authorization layout. Both inflate overloads inflate
 * R.layout.activity_authorization and pass its root to bind, which looks up each required child by
 * id and passes them to the constructor; bind also works on a root inflated elsewhere. A missing
 * child makes bind throw NullPointerException, so an instance returned by bind has every field
 * set.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.MaterialButtonToggle;

public final class ActivityAuthorizationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final ImageButton closeDialogImageButton;

  @NonNull
  public final MaterialButtonToggle loginTypeMaterialButtonToggleGroup;

  @NonNull
  public final TextView screenTitleTextView;

  public ActivityAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backImageButton, @NonNull ImageButton closeDialogImageButton,
      @NonNull MaterialButtonToggle loginTypeMaterialButtonToggleGroup,
      @NonNull TextView screenTitleTextView) {
    this.rootView = rootView;
    this.backImageButton = backImageButton;
    this.closeDialogImageButton = closeDialogImageButton;
    this.loginTypeMaterialButtonToggleGroup = loginTypeMaterialButtonToggleGroup;
    this.screenTitleTextView = screenTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater can't build layout params, so the root's layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, because an attached inflate returns the parent and
    // bind would then search from it; the parent still supplies layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the first view that was
    // not found.
    missingId: {
      id = R.id.backImageButton;
      ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageButton == null) {
        break missingId;
      }

      id = R.id.closeDialogImageButton;
      ImageButton closeDialogImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImageButton == null) {
        break missingId;
      }

      id = R.id.loginTypeMaterialButtonToggleGroup;
      MaterialButtonToggle loginTypeMaterialButtonToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeMaterialButtonToggleGroup == null) {
        break missingId;
      }

      id = R.id.screenTitleTextView;
      TextView screenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a LinearLayout.
      return new ActivityAuthorizationBinding((LinearLayout) rootView, backImageButton,
          closeDialogImageButton, loginTypeMaterialButtonToggleGroup, screenTitleTextView);
    }
    // Labels and locals live in separate namespaces, so this missingId doesn't clash with the
    // label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
