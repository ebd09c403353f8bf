/*
 * Provides direct references to the card root and four child views of the item_damage layout. A
 * holder is created either through inflate, which always ends in bind, or by calling bind on a
 * view inflated elsewhere. bind resolves the children one at a time in a fixed order. It throws a
 * NullPointerException naming the first id that is absent, so a returned holder never has a null
 * field.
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

public final class ItemDamageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Declared as the app's RadioImageButton; the view under this id has to be that class or a
   * subclass.
   */
  @NonNull
  public final RadioImageButton checkItemImageView;

  @NonNull
  public final TextView damageDescriptionTextView;

  @NonNull
  public final TextView damageNameTextView;

  @NonNull
  public final TextView damagePercentTextView;

  public ItemDamageBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioImageButton checkItemImageView, @NonNull TextView damageDescriptionTextView,
      @NonNull TextView damageNameTextView, @NonNull TextView damagePercentTextView) {
    this.rootView = rootView;
    this.checkItemImageView = checkItemImageView;
    this.damageDescriptionTextView = damageDescriptionTextView;
    this.damageNameTextView = damageNameTextView;
    this.damagePercentTextView = damagePercentTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDamageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no layout parameters from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build parameters for that parent
    // type while still returning the card itself.
    View root = inflater.inflate(R.layout.item_damage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDamageBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so that the error path can name it.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, so all four
      // ids must sit inside the card.
      id = R.id.checkItemImageView;
      RadioImageButton checkItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkItemImageView == null) {
        break missingId;
      }

      id = R.id.damageDescriptionTextView;
      TextView damageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (damageDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.damageNameTextView;
      TextView damageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (damageNameTextView == null) {
        break missingId;
      }

      id = R.id.damagePercentTextView;
      TextView damagePercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (damagePercentTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root is cast to MaterialCardView
      // here.
      return new ItemDamageBinding((MaterialCardView) rootView, checkItemImageView,
          damageDescriptionTextView, damageNameTextView, damagePercentTextView);
    }
    // Resolves the numeric id to its resource name, for instance
    // com.welrelin:id/damageNameTextView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
