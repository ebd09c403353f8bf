/*
 * Wraps an inflated activity_onboarding tree in one object that holds its back button, title text
 * and a nested support-block binding. Both inflate overloads end in bind, which looks the views up
 * in a fixed order and either builds the object or throws for the first absent id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

/**
 * Holds the views of activity_onboarding. bind() returns an instance only after every field below
 * is found, so none of them is null.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final TextView screenTitleTextView;

  @NonNull
  public final BottomSheetDialogBonusesSupportBinding supportBlock;

  public ActivityOnboardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backImageButton, @NonNull TextView screenTitleTextView,
      @NonNull BottomSheetDialogBonusesSupportBinding supportBlock) {
    this.rootView = rootView;
    this.backImageButton = backImageButton;
    this.screenTitleTextView = screenTitleTextView;
    this.supportBlock = supportBlock;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so layout attributes on
    // the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here because inflate would otherwise return the parent, while bind
    // needs the inflated root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.backImageButton;
      ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageButton == null) {
        break missingId;
      }

      id = R.id.screenTitleTextView;
      TextView screenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      id = R.id.supportBlock;
      // The block is fetched as a plain View and wrapped by
      // BottomSheetDialogBonusesSupportBinding.bind, so a failure inside that nested layout
      // surfaces from that call, not from the message below.
      View supportBlock = ViewBindings.findChildViewById(rootView, id);
      if (supportBlock == null) {
        break missingId;
      }
      BottomSheetDialogBonusesSupportBinding binding_supportBlock = BottomSheetDialogBonusesSupportBinding.bind(supportBlock);

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityOnboardingBinding((CoordinatorLayout) rootView, backImageButton,
          screenTitleTextView, binding_supportBlock);
    }
    // getResourceName turns the int id into its full resource name, ending in the entry name such
    // as backImageButton, and throws Resources.NotFoundException for an id the resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
