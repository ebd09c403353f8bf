/*
 * Gives typed access to the dialog_fragment_application_update layout, a LinearLayout root with
 * one required AppCompatButton. Inflate creates the tree and passes it to bind. Bind looks the
 * button up by id and throws NullPointerException with the id's resource name if it is absent;
 * otherwise it wraps the root and button in a binding whose fields never change.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class DialogFragmentApplicationUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton updateApplicationMaterialButton;

  public DialogFragmentApplicationUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton updateApplicationMaterialButton) {
    this.rootView = rootView;
    this.updateApplicationMaterialButton = updateApplicationMaterialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentApplicationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentApplicationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; addView below
    // attaches once when asked.
    View root = inflater.inflate(R.layout.dialog_fragment_application_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentApplicationUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      AppCompatButton updateApplicationMaterialButton = ViewBindings.findChildViewById(rootView, R.id.updateApplicationMaterialButton);
      if (updateApplicationMaterialButton == null) {
        id = R.id.updateApplicationMaterialButton;
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even after the
      // button was found.
      return new DialogFragmentApplicationUpdateBinding((LinearLayout) rootView,
          updateApplicationMaterialButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
