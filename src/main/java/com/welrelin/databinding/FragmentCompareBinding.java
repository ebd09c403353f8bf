/*
 * Binds the product comparison screen. Its views cover the main product's image, name and popup
 * icon, an add-product area, a switch, an empty-state view, a pager with a circle indicator, a
 * toolbar in an app bar, and an included compare view layout. inflate creates the tree detached,
 * optionally adds it to a parent, and passes it to bind. bind resolves seventeen children in
 * declaration order and binds the included layout through its own binding. It builds the instance
 * only when every lookup succeeds; otherwise it throws, naming the first absent id. All of the
 * resulting fields reference the tree returned by getRoot.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welrelin.R;
import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator;

/**
 * The root is a LinearLayout, and getRoot returns it with that type.
 */
public final class FragmentCompareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addProduct;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView baseTxt;

  @NonNull
  public final CardView card;

  @NonNull
  public final CircleIndicator circeIndicator;

  /**
   * This is a nested binding for the included compare view layout, so the views inside it are
   * reached through this object rather than found again.
   */
  @NonNull
  public final CompareViewLayoutBinding compareView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SwitchCompat differentSwitch;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * The guideline is required like the other views, so removing it from the layout makes bind
   * fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final ImageView mainProductImage;

  @NonNull
  public final TextView mainProductName;

  @NonNull
  public final ImageView popup;

  @NonNull
  public final ImageView popupMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores all eighteen references without checks; an instance from bind has every one of them
   * confirmed present.
   */
  public FragmentCompareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addProduct, @NonNull AppBarLayout appBar, @NonNull TextView baseTxt,
      @NonNull CardView card, @NonNull CircleIndicator circeIndicator,
      @NonNull CompareViewLayoutBinding compareView, @NonNull ConstraintLayout constraintLayout,
      @NonNull SwitchCompat differentSwitch, @NonNull LinearLayout emptyView,
      @NonNull Guideline guideline, @NonNull ImageView iconAdd, @NonNull ImageView mainProductImage,
      @NonNull TextView mainProductName, @NonNull ImageView popup, @NonNull ImageView popupMain,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.appBar = appBar;
    this.baseTxt = baseTxt;
    this.card = card;
    this.circeIndicator = circeIndicator;
    this.compareView = compareView;
    this.constraintLayout = constraintLayout;
    this.differentSwitch = differentSwitch;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.iconAdd = iconAdd;
    this.mainProductImage = mainProductImage;
    this.mainProductName = mainProductName;
    this.popup = popup;
    this.popupMain = popupMain;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created without a parent, so it gets no parent layout params and must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always starts detached, and the parent only supplies layout params; attaching
    // happens in the next step, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_compare, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block, so the code after it runs only on failure, with
    // id set to the view that was not found.
    missingId: {
      id = R.id.addProduct;
      ConstraintLayout addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.baseTxt;
      TextView baseTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseTxt == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.circeIndicator;
      CircleIndicator circeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circeIndicator == null) {
        break missingId;
      }

      id = R.id.compareView;
      // The included layout is first found as a plain View by its include id and then bound below.
      View compareView = ViewBindings.findChildViewById(rootView, id);
      if (compareView == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, its bind throws before any later lookup
      // here runs.
      CompareViewLayoutBinding binding_compareView = CompareViewLayoutBinding.bind(compareView);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.differentSwitch;
      SwitchCompat differentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (differentSwitch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iconAdd;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.mainProductImage;
      ImageView mainProductImage = ViewBindings.findChildViewById(rootView, id);
      if (mainProductImage == null) {
        break missingId;
      }

      id = R.id.mainProductName;
      TextView mainProductName = ViewBindings.findChildViewById(rootView, id);
      if (mainProductName == null) {
        break missingId;
      }

      id = R.id.popup;
      ImageView popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.popupMain;
      ImageView popupMain = ViewBindings.findChildViewById(rootView, id);
      if (popupMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws a
      // ClassCastException here.
      return new FragmentCompareBinding((LinearLayout) rootView, addProduct, appBar, baseTxt, card,
          circeIndicator, binding_compareView, constraintLayout, differentSwitch, emptyView,
          guideline, iconAdd, mainProductImage, mainProductName, popup, popupMain, toolbar,
          viewPager);
    }
    // Because the checks run in order, the name reported belongs to the earliest missing view;
    // with popup and viewPager both absent, the message would name popup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
