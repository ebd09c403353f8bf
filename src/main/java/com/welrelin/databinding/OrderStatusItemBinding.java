/*
 * Wraps the order_status_item tree: a ConstraintLayout root with a date text, a title text and an
 * image. inflate creates the tree and passes it to bind, which fetches the three children by ID
 * and either returns a fully filled binding or throws.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class OrderStatusItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView statusDate;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusTitle;

  /**
   * Only assigns the references and does no checking, so a caller building a binding directly must
   * supply all four views itself.
   */
  public OrderStatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusDate,
      @NonNull ImageView statusImage, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.statusDate = statusDate;
    this.statusImage = statusImage;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters, but attach is false. The explicit addView below
    // is the only place the view is attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.order_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.statusDate;
      TextView statusDate = ViewBindings.findChildViewById(rootView, id);
      if (statusDate == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // All three lookups have passed by this point. The root cast comes last, so a root that is
      // not a ConstraintLayout fails with ClassCastException rather than a missing-ID error.
      return new OrderStatusItemBinding((ConstraintLayout) rootView, statusDate, statusImage,
          statusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
