/*
 * Builds a typed holder for the fragment_product_preferenses layout, whose root is a LinearLayout.
 * As in the other bindings here, inflate builds the tree and calls bind, bind looks up each
 * required child by id and throws on the first absent one, and the constructor only stores what
 * bind found. Two fields differ from plain view references. appBar is itself a binding for an
 * included layout, built by calling that binding's own bind. rootLinearLayout is the root view
 * itself, so it and rootView point to one object.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;
import com.google.android.material.card.MaterialCardView;

public final class FragmentProductPreferensesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view. Reach the included layout's views through its
   * fields, and its root through appBar.getRoot().
   */
  @NonNull
  public final AppBarTitleOnlyBinding appBar;

  @NonNull
  public final LinearLayout downloadsLinearLayout;

  @NonNull
  public final RecyclerView downloadsRecyclerView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final MaterialCardView productInfoCard;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final RecyclerView propertiesRecyclerView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  public FragmentProductPreferensesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarTitleOnlyBinding appBar, @NonNull LinearLayout downloadsLinearLayout,
      @NonNull RecyclerView downloadsRecyclerView, @NonNull ImageView productImageView,
      @NonNull MaterialCardView productInfoCard, @NonNull TextView productNameTextView,
      @NonNull TextView productPriceTextView, @NonNull RecyclerView propertiesRecyclerView,
      @NonNull LinearLayout rootLinearLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.downloadsLinearLayout = downloadsLinearLayout;
    this.downloadsRecyclerView = downloadsRecyclerView;
    this.productImageView = productImageView;
    this.productInfoCard = productInfoCard;
    this.productNameTextView = productNameTextView;
    this.productPriceTextView = productPriceTextView;
    this.propertiesRecyclerView = propertiesRecyclerView;
    this.rootLinearLayout = rootLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPreferensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPreferensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step even when requested, so inflate returns the layout root,
    // not parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_preferenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPreferensesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      // Found as a plain View, because the included layout's inner types are handled by its own
      // binding.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included root is bound right after it is found, and the constructor receives the
      // nested binding rather than the raw view.
      AppBarTitleOnlyBinding binding_appBar = AppBarTitleOnlyBinding.bind(appBar);

      id = R.id.downloadsLinearLayout;
      LinearLayout downloadsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadsLinearLayout == null) {
        break missingId;
      }

      id = R.id.downloadsRecyclerView;
      RecyclerView downloadsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downloadsRecyclerView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productInfoCard;
      MaterialCardView productInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (productInfoCard == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.propertiesRecyclerView;
      RecyclerView propertiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesRecyclerView == null) {
        break missingId;
      }

      // No lookup and no null check here. The root is cast instead, which throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      return new FragmentProductPreferensesBinding((LinearLayout) rootView, binding_appBar,
          downloadsLinearLayout, downloadsRecyclerView, productImageView, productInfoCard,
          productNameTextView, productPriceTextView, propertiesRecyclerView, rootLinearLayout);
    }
    // id is the last one assigned before the break, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
