/*
 * Gives typed access to the share detail layout: an included app bar, many TextViews, an
 * ImageView, a Guideline, two RecyclerViews with their LinearLayout containers, and a
 * ConstraintLayout named timer. inflate creates the tree and hands it to bind. bind looks up
 * twenty-five children by id in a fixed order, stops at the first one absent and throws with its
 * resource name. The root FrameLayout is stored in two fields, rootLayout and rootView, and
 * getRoot returns rootLayout.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;

public final class FragmentSharesDetailBinding implements ViewBinding {
  /**
   * Holds the inflated root; when the binding comes from bind it is the same instance as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Nested binding for the included bar; views inside the include are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final AppBarTitleOnlyBinding appBar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView days;

  /**
   * A Guideline is a layout helper, yet bind requires it like any other child, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerShares;

  @NonNull
  public final TextView hours;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final RecyclerView otherShares;

  @NonNull
  public final LinearLayout otherSharesContainer;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final LinearLayout productsContainer;

  /**
   * Holds the root again, not a child; bind fills it with the same cast object as rootLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView takePartText;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final ConstraintLayout timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeTxt;

  /**
   * Takes the root twice, as the first and the seventeenth argument; bind passes one FrameLayout
   * in both places, and direct callers should do the same so rootLayout and rootView agree.
   */
  public FragmentSharesDetailBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout actionLayout, @NonNull AppBarTitleOnlyBinding appBar,
      @NonNull TextView content, @NonNull TextView date, @NonNull TextView days,
      @NonNull Guideline guideline2, @NonNull TextView header, @NonNull TextView headerShares,
      @NonNull TextView hours, @NonNull ImageView image, @NonNull TextView minutes,
      @NonNull RecyclerView otherShares, @NonNull LinearLayout otherSharesContainer,
      @NonNull RecyclerView products, @NonNull LinearLayout productsContainer,
      @NonNull FrameLayout rootView, @NonNull TextView seconds, @NonNull TextView shareText,
      @NonNull TextView status, @NonNull TextView takePartText, @NonNull TextView textView28,
      @NonNull TextView textView30, @NonNull TextView textView32, @NonNull ConstraintLayout timer,
      @NonNull TextView title, @NonNull TextView typeTxt) {
    this.rootLayout = rootLayout;
    this.actionLayout = actionLayout;
    this.appBar = appBar;
    this.content = content;
    this.date = date;
    this.days = days;
    this.guideline2 = guideline2;
    this.header = header;
    this.headerShares = headerShares;
    this.hours = hours;
    this.image = image;
    this.minutes = minutes;
    this.otherShares = otherShares;
    this.otherSharesContainer = otherSharesContainer;
    this.products = products;
    this.productsContainer = productsContainer;
    this.rootView = rootView;
    this.seconds = seconds;
    this.shareText = shareText;
    this.status = status;
    this.takePartText = takePartText;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.timer = timer;
    this.title = title;
    this.typeTxt = typeTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns rootLayout; because bind stores the same object in rootView, either field gives the
    // inflated root.
    return rootLayout;
  }

  @NonNull
  public static FragmentSharesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attach is always false, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shares_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharesDetailBinding bind(@NonNull View rootView) {
    // Holds the last id tried; if the sixth lookup (guideline2) fails, id stays R.id.guideline2
    // and the nineteen later lookups are skipped.
    int id;
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      // The include is found as a plain View through the id on its root, then wrapped right away,
      // before the remaining lookups.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarTitleOnlyBinding binding_appBar = AppBarTitleOnlyBinding.bind(appBar);

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The resource id is header_shares while the field is headerShares, so search the layout by
      // the underscored id.
      id = R.id.header_shares;
      TextView headerShares = ViewBindings.findChildViewById(rootView, id);
      if (headerShares == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.otherShares;
      RecyclerView otherShares = ViewBindings.findChildViewById(rootView, id);
      if (otherShares == null) {
        break missingId;
      }

      id = R.id.otherSharesContainer;
      LinearLayout otherSharesContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherSharesContainer == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.productsContainer;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      // The cast sits between the productsContainer and seconds lookups and, unlike them, neither
      // sets id nor breaks; a root that is not a FrameLayout throws ClassCastException here,
      // before seconds and the later views are checked.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.takePartText;
      TextView takePartText = ViewBindings.findChildViewById(rootView, id);
      if (takePartText == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.timer;
      ConstraintLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // As with header_shares, the id type_txt maps to the field typeTxt.
      id = R.id.type_txt;
      TextView typeTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTxt == null) {
        break missingId;
      }

      // rootFrameLayout fills both rootLayout and rootView, which keeps the two fields the same
      // object.
      return new FragmentSharesDetailBinding(rootFrameLayout, actionLayout,
          binding_appBar, content, date, days, guideline2, header, headerShares, hours, image,
          minutes, otherShares, otherSharesContainer, products, productsContainer, rootFrameLayout,
          seconds, shareText, status, takePartText, textView28, textView30, textView32, timer,
          title, typeTxt);
    }
    // Reached only through a break; getResourceName turns the integer id left from the failed
    // lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
