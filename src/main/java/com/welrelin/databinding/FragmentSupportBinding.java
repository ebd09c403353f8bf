/*
 * Binds the support screen layout, whose ConstraintLayout root has one required child: an included
 * app bar exposed as AppBarTitleOnlyBinding. inflate builds the tree and passes it to bind, which
 * throws with the bar's resource name if the bar is absent.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarTitleOnlyBinding bar;

  public FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarTitleOnlyBinding bar) {
    this.rootView = rootView;
    this.bar = bar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      // With one lookup, this runs whenever the bar exists; the cast then requires a
      // ConstraintLayout root.
      return new FragmentSupportBinding((ConstraintLayout) rootView, binding_bar);
    }
    // Only the bar can be missing, so the message always names R.id.bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
