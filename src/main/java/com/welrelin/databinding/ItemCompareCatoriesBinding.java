/*
 * Holds typed references to the views of the item_compare_catories layout, whose root is a
 * CardView. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up eight child views
 * by id in a fixed order and constructs the holder only when all of them are found. The first one
 * that is absent aborts the whole bind with an exception naming its id. Every field is final and
 * is set once in the constructor, so nothing is looked up again later.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class ItemCompareCatoriesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView popup;

  @NonNull
  public final LinearLayout productsLayout;

  @NonNull
  public final TextView qtyTxt;

  @NonNull
  public final TextView quantity;

  /**
   * Despite its name this is a child found under the CardView root, not the root itself; getRoot
   * returns the CardView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final TextView title;

  public ItemCompareCatoriesBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView popup, @NonNull LinearLayout productsLayout, @NonNull TextView qtyTxt,
      @NonNull TextView quantity, @NonNull ConstraintLayout rootLayout,
      @NonNull HorizontalScrollView scroll, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.popup = popup;
    this.productsLayout = productsLayout;
    this.qtyTxt = qtyTxt;
    this.quantity = quantity;
    this.rootLayout = rootLayout;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareCatoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes take effect only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareCatoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs. parent is still passed so that layout parameters suited to
    // it are built, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_compare_catories, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareCatoriesBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break it names the first view
    // that was not found.
    int id;
    // Breaking out of this block skips the return and falls through to the error path. The views
    // are checked in declaration order, so with divider and title both absent the error names
    // divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.popup;
      ImageView popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.productsLayout;
      LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.qtyTxt;
      TextView qtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtyTxt == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast comes only after all lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemCompareCatoriesBinding((CardView) rootView, divider, popup, productsLayout,
          qtyTxt, quantity, rootLayout, scroll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the full resource name, for
    // example com.welrelin:id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
