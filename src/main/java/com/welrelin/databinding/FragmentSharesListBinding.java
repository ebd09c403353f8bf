/*
 * Binds the shares list layout: a RelativeLayout root holding an included layout wrapped as
 * RobotErrorLayoutBinding, an ImageView, a ConstraintLayout, a RecyclerView and a TextView.
 * inflate creates the tree and passes it to bind. bind checks the five children in order and
 * throws with the resource name of the first one missing, so a binding exists only when all are
 * present.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class FragmentSharesListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included layout; its inner views are reached through error rather than
   * through fields here.
   */
  @NonNull
  public final RobotErrorLayoutBinding error;

  @NonNull
  public final ImageView noSharesImage;

  @NonNull
  public final ConstraintLayout noSharesLayout;

  @NonNull
  public final RecyclerView sharesListRecyclerView;

  @NonNull
  public final TextView waitForNewShares;

  /**
   * Stores the given views with no checks; bind is the path that first confirms each one exists.
   */
  public FragmentSharesListBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotErrorLayoutBinding error, @NonNull ImageView noSharesImage,
      @NonNull ConstraintLayout noSharesLayout, @NonNull RecyclerView sharesListRecyclerView,
      @NonNull TextView waitForNewShares) {
    this.rootView = rootView;
    this.error = error;
    this.noSharesImage = noSharesImage;
    this.noSharesLayout = noSharesLayout;
    this.sharesListRecyclerView = sharesListRecyclerView;
    this.waitForNewShares = waitForNewShares;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in inflate itself; when attachToParent is true, addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shares_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error;
      // The include is found as a plain View through the id on its root, then wrapped before the
      // other lookups run.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      RobotErrorLayoutBinding binding_error = RobotErrorLayoutBinding.bind(error);

      id = R.id.noSharesImage;
      ImageView noSharesImage = ViewBindings.findChildViewById(rootView, id);
      if (noSharesImage == null) {
        break missingId;
      }

      id = R.id.noSharesLayout;
      ConstraintLayout noSharesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSharesLayout == null) {
        break missingId;
      }

      id = R.id.sharesListRecyclerView;
      RecyclerView sharesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sharesListRecyclerView == null) {
        break missingId;
      }

      // The id wait_for_new_shares maps to the field waitForNewShares, so search the layout by the
      // underscored name.
      id = R.id.wait_for_new_shares;
      TextView waitForNewShares = ViewBindings.findChildViewById(rootView, id);
      if (waitForNewShares == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentSharesListBinding((RelativeLayout) rootView, binding_error, noSharesImage,
          noSharesLayout, sharesListRecyclerView, waitForNewShares);
    }
    // id still holds the value set before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
