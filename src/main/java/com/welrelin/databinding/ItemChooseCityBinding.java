/*
 * Binds the item_choose_city layout, whose one required child is a RadioButton. Its LinearLayout
 * root is exposed twice, as rootView and as rootLayout. bind looks up that button and throws with
 * its resource name if it is absent.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemChooseCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton city;

  @NonNull
  public final LinearLayout rootLayout;

  public ItemChooseCityBinding(@NonNull LinearLayout rootView, @NonNull RadioButton city,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.city = city;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city;
      RadioButton city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // rootLayout is not looked up by ID but taken from the root itself. It therefore can never
      // be missing and is always the same object as rootView.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemChooseCityBinding((LinearLayout) rootView, city, rootLayout);
    }
    // This line is reachable only after the city lookup fails, so id here is always R.id.city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
