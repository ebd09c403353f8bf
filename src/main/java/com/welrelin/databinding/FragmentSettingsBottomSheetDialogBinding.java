/*
 * Holds direct references to the views of the settings bottom-sheet layout so callers skip
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each of seven required children by resource id and builds the binding only when
 * all are found; otherwise it throws with the resource name of the first missing view. The fields
 * are final, so the binding never changes after construction, and getRoot returns the LinearLayout
 * that must be the layout's root.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.TitledSpinner;

public final class FragmentSettingsBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton closeDialogImageButton;

  @NonNull
  public final TitledSpinner languageTitledSpinner;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final ImageView privacyArrow;

  @NonNull
  public final ConstraintLayout privacyPolicyContainer;

  @NonNull
  public final ImageView termsArrow;

  @NonNull
  public final ConstraintLayout termsOfUseContainer;

  public FragmentSettingsBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeDialogImageButton, @NonNull TitledSpinner languageTitledSpinner,
      @NonNull TextView orderNumberTextView, @NonNull ImageView privacyArrow,
      @NonNull ConstraintLayout privacyPolicyContainer, @NonNull ImageView termsArrow,
      @NonNull ConstraintLayout termsOfUseContainer) {
    this.rootView = rootView;
    this.closeDialogImageButton = closeDialogImageButton;
    this.languageTitledSpinner = languageTitledSpinner;
    this.orderNumberTextView = orderNumberTextView;
    this.privacyArrow = privacyArrow;
    this.privacyPolicyContainer = privacyPolicyContainer;
    this.termsArrow = termsArrow;
    this.termsOfUseContainer = termsOfUseContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params can be generated from it, but attach is always
    // false; attaching happens through addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_settings_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a break leaves the block, id still names the view that
    // was not found.
    int id;
    // The labeled block ends at the first missing view and skips the later lookups, so the error
    // reports only the first absent id in this order.
    missingId: {
      id = R.id.closeDialogImageButton;
      ImageButton closeDialogImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImageButton == null) {
        break missingId;
      }

      id = R.id.languageTitledSpinner;
      TitledSpinner languageTitledSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageTitledSpinner == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.privacyArrow;
      ImageView privacyArrow = ViewBindings.findChildViewById(rootView, id);
      if (privacyArrow == null) {
        break missingId;
      }

      id = R.id.privacyPolicyContainer;
      ConstraintLayout privacyPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyContainer == null) {
        break missingId;
      }

      id = R.id.termsArrow;
      ImageView termsArrow = ViewBindings.findChildViewById(rootView, id);
      if (termsArrow == null) {
        break missingId;
      }

      id = R.id.termsOfUseContainer;
      ConstraintLayout termsOfUseContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast then requires a LinearLayout root,
      // and any other root type throws ClassCastException instead of the missing-view error.
      return new FragmentSettingsBottomSheetDialogBinding((LinearLayout) rootView,
          closeDialogImageButton, languageTitledSpinner, orderNumberTextView, privacyArrow,
          privacyPolicyContainer, termsArrow, termsOfUseContainer);
    }
    // Reached only through a break; getResourceName turns the integer id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
