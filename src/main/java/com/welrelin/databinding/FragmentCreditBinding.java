/*
 * Gives typed access to the views of R.layout.fragment_credit: a ConstraintLayout root, a card, a
 * RecyclerView and a button. inflate builds the tree and forwards the root to bind. bind finds the
 * three children by id in a fixed order and builds the instance only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCreditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final RecyclerView creditRecyclerView;

  @NonNull
  public final MaterialButton nextApplicationMaterialButton;

  /**
   * Stores the references as given without checks; bind is the route that ensures all of them came
   * from one tree.
   */
  public FragmentCreditBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView bottomLayout, @NonNull RecyclerView creditRecyclerView,
      @NonNull MaterialButton nextApplicationMaterialButton) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.creditRecyclerView = creditRecyclerView;
    this.nextApplicationMaterialButton = nextApplicationMaterialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout parameters only. Attachment happens afterwards and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; it is cast only after all three lookups succeed, so a
   * missing id is reported before a wrong root type.
   */
  @NonNull
  public static FragmentCreditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.creditRecyclerView;
      RecyclerView creditRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditRecyclerView == null) {
        break missingId;
      }

      id = R.id.nextApplicationMaterialButton;
      MaterialButton nextApplicationMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (nextApplicationMaterialButton == null) {
        break missingId;
      }

      return new FragmentCreditBinding((ConstraintLayout) rootView, bottomLayout, creditRecyclerView,
          nextApplicationMaterialButton);
    }
    // id still holds the id of the failed lookup, for example R.id.creditRecyclerView when only
    // that view is absent, and getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
