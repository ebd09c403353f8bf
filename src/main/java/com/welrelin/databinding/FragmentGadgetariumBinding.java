/*
 * Binds the gadgetarium screen layout, whose root is a ConstraintLayout, to typed fields.
 * Inflating runs into bind, which finds the app bar, the error area and the list under the root.
 * The app bar and the error area are each wrapped in their own binding object. The container field
 * needs no lookup because it is the root itself. A missing id makes bind throw with that id's
 * resource name; otherwise every field is set once.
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
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;

public final class FragmentGadgetariumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarTitleOnlyBinding appBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RobotErrorLayoutBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentGadgetariumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarTitleOnlyBinding appBar, @NonNull ConstraintLayout container,
      @NonNull RobotErrorLayoutBinding errorLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGadgetariumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGadgetariumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gadgetarium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGadgetariumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarTitleOnlyBinding binding_appBar = AppBarTitleOnlyBinding.bind(appBar);

      // Taken from the root by cast rather than lookup, so container and rootView are one object
      // and this step can never break out or change id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Callers reach the children of the included error view through this wrapper, not through
      // the raw View found above.
      RobotErrorLayoutBinding binding_errorLayout = RobotErrorLayoutBinding.bind(errorLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentGadgetariumBinding((ConstraintLayout) rootView, binding_appBar, container,
          binding_errorLayout, recyclerView);
    }
    // If errorLayout is missing, the app bar was found and id is R.id.errorLayout, so the message
    // ends with that id's resource name and recyclerView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
