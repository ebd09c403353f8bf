/*
 * Gives typed access to the views of R.layout.fragment_damages: a ConstraintLayout root, a card, a
 * RecyclerView and a button. The inflate variants build the tree and pass the root to bind. bind
 * finds the three children by id in order and then casts the root. A missing child stops bind with
 * a NullPointerException that names the first absent id, so every constructed instance has all
 * four references set.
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

public final class FragmentDamagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final RecyclerView damagesGroupsRecyclerView;

  @NonNull
  public final MaterialButton nextScreenMaterialButton;

  /**
   * Stores the references as given with no checks of its own; bind is the path that ensures they
   * all come from one tree.
   */
  public FragmentDamagesBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView bottomLayout, @NonNull RecyclerView damagesGroupsRecyclerView,
      @NonNull MaterialButton nextScreenMaterialButton) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.damagesGroupsRecyclerView = damagesGroupsRecyclerView;
    this.nextScreenMaterialButton = nextScreenMaterialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDamagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout parameters. Attaching is done afterwards and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentDamagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_damages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast after the three lookups fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentDamagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.damagesGroupsRecyclerView;
      RecyclerView damagesGroupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (damagesGroupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nextScreenMaterialButton;
      MaterialButton nextScreenMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (nextScreenMaterialButton == null) {
        break missingId;
      }

      return new FragmentDamagesBinding((ConstraintLayout) rootView, bottomLayout,
          damagesGroupsRecyclerView, nextScreenMaterialButton);
    }
    // id still holds the failed lookup's id; for example, when only nextScreenMaterialButton is
    // absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
