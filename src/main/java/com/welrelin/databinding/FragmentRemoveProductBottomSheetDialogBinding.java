/*
 * Binds the two views of the dialog layout for removing a product, whose root is a FrameLayout.
 * inflate creates the layout and passes its root to bind. bind looks up the approve button and
 * then the message text. It returns a binding only when both exist and otherwise throws with the
 * missing id's resource name.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRemoveProductBottomSheetDialogBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, which is narrower than the View type the ViewBinding
   * interface declares.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton approveRemovingMaterialButton;

  @NonNull
  public final TextView dialogMessageTextView;

  public FragmentRemoveProductBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton approveRemovingMaterialButton,
      @NonNull TextView dialogMessageTextView) {
    this.rootView = rootView;
    this.approveRemovingMaterialButton = approveRemovingMaterialButton;
    this.dialogMessageTextView = dialogMessageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveProductBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveProductBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for addView
    // to take the root.
    View root = inflater.inflate(R.layout.fragment_remove_product_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveProductBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If both views are missing, only approveRemovingMaterialButton is named, because it is
    // checked first.
    missingId: {
      id = R.id.approveRemovingMaterialButton;
      MaterialButton approveRemovingMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (approveRemovingMaterialButton == null) {
        break missingId;
      }

      id = R.id.dialogMessageTextView;
      TextView dialogMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTextView == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout root has another type.
      return new FragmentRemoveProductBottomSheetDialogBinding((FrameLayout) rootView,
          approveRemovingMaterialButton, dialogMessageTextView);
    }
    // Resolves the failing numeric id to its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
