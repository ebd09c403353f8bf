/*
 * Binds the item_cart layout, whose root is a SwipeLayout, to an object that exposes that root
 * plus twenty-one named child views. Among them are price and quantity text fields, delete and
 * favorite containers, a nested RecyclerView of kits, and the swipe container itself. Both inflate
 * overloads hand the inflated root to bind. bind looks up twenty children by id in a fixed order
 * and takes swipeContainer directly from the root. It throws an exception naming the first missing
 * id, or builds the binding once every view is present.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.util.ui.SwipeLayout;

public final class ItemCartBinding implements ViewBinding {
  /**
   * This is the same object as swipeContainer, because bind fills both from the root view.
   */
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final TextView basePrice;

  @NonNull
  public final FrameLayout button1;

  @NonNull
  public final FrameLayout button2;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView decreaseQuantity;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout deleteContainer;

  @NonNull
  public final LinearLayout favoriteContainer;

  @NonNull
  public final TextView favoritesBtn;

  @NonNull
  public final ConstraintLayout foregroundContainer;

  @NonNull
  public final ImageView increaseQuantity;

  @NonNull
  public final LinearLayout incrementLayout;

  @NonNull
  public final RecyclerView kits;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final RelativeLayout subPricePanel;

  @NonNull
  public final TextView subQuantity;

  /**
   * Not a descendant lookup: it holds the root itself cast to SwipeLayout, so it equals rootView.
   */
  @NonNull
  public final SwipeLayout swipeContainer;

  @NonNull
  public final TextView totalPrice;

  /**
   * Takes twenty-two views and stores them unchecked; passing the same SwipeLayout for rootView
   * and swipeContainer matches what bind does.
   */
  public ItemCartBinding(@NonNull SwipeLayout rootView, @NonNull TextView basePrice,
      @NonNull FrameLayout button1, @NonNull FrameLayout button2, @NonNull ImageView checkBox,
      @NonNull ImageView decreaseQuantity, @NonNull ImageView delete,
      @NonNull LinearLayout deleteContainer, @NonNull LinearLayout favoriteContainer,
      @NonNull TextView favoritesBtn, @NonNull ConstraintLayout foregroundContainer,
      @NonNull ImageView increaseQuantity, @NonNull LinearLayout incrementLayout,
      @NonNull RecyclerView kits, @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView quantity, @NonNull TextView subPrice, @NonNull RelativeLayout subPricePanel,
      @NonNull TextView subQuantity, @NonNull SwipeLayout swipeContainer,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.basePrice = basePrice;
    this.button1 = button1;
    this.button2 = button2;
    this.checkBox = checkBox;
    this.decreaseQuantity = decreaseQuantity;
    this.delete = delete;
    this.deleteContainer = deleteContainer;
    this.favoriteContainer = favoriteContainer;
    this.favoritesBtn = favoritesBtn;
    this.foregroundContainer = foregroundContainer;
    this.increaseQuantity = increaseQuantity;
    this.incrementLayout = incrementLayout;
    this.kits = kits;
    this.productImage = productImage;
    this.productName = productName;
    this.quantity = quantity;
    this.subPrice = subPrice;
    this.subPricePanel = subPricePanel;
    this.subQuantity = subQuantity;
    this.swipeContainer = swipeContainer;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; when attachToParent is
    // true, the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Twenty lookups set id before each search. With, say, kits and subPrice both absent, the
    // first twelve succeed, the break happens at kits, and the exception names kits.
    missingId: {
      id = R.id.basePrice;
      TextView basePrice = ViewBindings.findChildViewById(rootView, id);
      if (basePrice == null) {
        break missingId;
      }

      id = R.id.button1;
      FrameLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      FrameLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.decreaseQuantity;
      ImageView decreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (decreaseQuantity == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteContainer;
      LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      LinearLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favoritesBtn;
      TextView favoritesBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoritesBtn == null) {
        break missingId;
      }

      id = R.id.foregroundContainer;
      ConstraintLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.increaseQuantity;
      ImageView increaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (increaseQuantity == null) {
        break missingId;
      }

      id = R.id.incrementLayout;
      LinearLayout incrementLayout = ViewBindings.findChildViewById(rootView, id);
      if (incrementLayout == null) {
        break missingId;
      }

      id = R.id.kits;
      // A nested list inside each cart row; the binding only locates it, and filling it is left to
      // the caller.
      RecyclerView kits = ViewBindings.findChildViewById(rootView, id);
      if (kits == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.subPrice;
      TextView subPrice = ViewBindings.findChildViewById(rootView, id);
      if (subPrice == null) {
        break missingId;
      }

      id = R.id.subPricePanel;
      RelativeLayout subPricePanel = ViewBindings.findChildViewById(rootView, id);
      if (subPricePanel == null) {
        break missingId;
      }

      id = R.id.subQuantity;
      TextView subQuantity = ViewBindings.findChildViewById(rootView, id);
      if (subQuantity == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, so there is no null check for it. Because this
      // cast runs before the totalPrice lookup, a root that is not a SwipeLayout and also lacks
      // totalPrice fails with ClassCastException rather than the missing-view message.
      SwipeLayout swipeContainer = (SwipeLayout) rootView;

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only after all twenty lookups and the cast succeed; rootView and swipeContainer
      // receive the same instance.
      return new ItemCartBinding((SwipeLayout) rootView, basePrice, button1, button2, checkBox,
          decreaseQuantity, delete, deleteContainer, favoriteContainer, favoritesBtn,
          foregroundContainer, increaseQuantity, incrementLayout, kits, productImage, productName,
          quantity, subPrice, subPricePanel, subQuantity, swipeContainer, totalPrice);
    }
    // id holds the one lookup that came back null, so the message names exactly that view by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
