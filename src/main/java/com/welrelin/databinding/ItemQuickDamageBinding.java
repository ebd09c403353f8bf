/*
 * Holds the views of the item_quick_damage layout: a MaterialCardView root with a RadioImageButton
 * and name and description texts. inflate builds the root, optionally attaches it to parent, and
 * passes it to bind. bind looks up the three required children in a fixed order. If one is
 * missing, bind throws a NullPointerException naming the first absent id, and no holder is
 * created.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.RadioImageButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemQuickDamageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RadioImageButton checkItemImageView;

  @NonNull
  public final TextView quickDamageDescriptionTextView;

  @NonNull
  public final TextView quickDamageNameTextView;

  public ItemQuickDamageBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioImageButton checkItemImageView,
      @NonNull TextView quickDamageDescriptionTextView,
      @NonNull TextView quickDamageNameTextView) {
    this.rootView = rootView;
    this.checkItemImageView = checkItemImageView;
    this.quickDamageDescriptionTextView = quickDamageDescriptionTextView;
    this.quickDamageNameTextView = quickDamageNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent as the source of layout params without attaching. addView below
    // attaches only on request.
    View root = inflater.inflate(R.layout.item_quick_damage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickDamageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup result is assigned straight to RadioImageButton. A view with this id of a
      // different type fails with ClassCastException, not the missing-view error.
      id = R.id.checkItemImageView;
      RadioImageButton checkItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkItemImageView == null) {
        break missingId;
      }

      // The description is checked before the name. Because id is overwritten before each lookup,
      // the error always reports the child that actually failed.
      id = R.id.quickDamageDescriptionTextView;
      TextView quickDamageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickDamageDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.quickDamageNameTextView;
      TextView quickDamageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickDamageNameTextView == null) {
        break missingId;
      }

      // The root is cast last, after all children are found, so a missing child is reported even
      // when the root has the wrong type.
      return new ItemQuickDamageBinding((MaterialCardView) rootView, checkItemImageView,
          quickDamageDescriptionTextView, quickDamageNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
