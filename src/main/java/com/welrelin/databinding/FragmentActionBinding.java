/*
 * Wraps the fragment_action layout. inflate builds the view tree from R.layout.fragment_action and
 * hands its root to bind. bind finds seventeen child views by id and stores them, with the root,
 * in final fields. It searches in a fixed order and stops at the first view it cannot find,
 * throwing a NullPointerException that names that id. An instance therefore exists only once every
 * lookup has succeeded. Callers then reach the views through the fields and the whole tree through
 * getRoot, with no further lookups.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

/**
 * Holds the views of fragment_action. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class FragmentActionBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a FrameLayout. getRoot returns it, and every other field was
   * searched for underneath it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final TextView filters;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Declared as a plain View, so bind accepts any view class under this id. Callers get only View
   * methods unless they cast it themselves.
   */
  @NonNull
  public final View lock;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final LinearLayout segmentsContainer;

  @NonNull
  public final RecyclerView segmentsList;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView sortType;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each reference as given, with no lookup or null check; bind is the path that verifies
   * every view exists. Parameters after rootView are in alphabetical order, not lookup order. Four
   * are TextViews and four are LinearLayouts, so a swapped argument in a direct call still
   * compiles and silently binds the wrong view to a field.
   */
  public FragmentActionBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView2,
      @NonNull DrawerLayout drawer, @NonNull TextView filters,
      @NonNull LinearLayout filtersContainer, @NonNull ImageView image,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull View lock,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView products,
      @NonNull LinearLayout segmentsContainer, @NonNull RecyclerView segmentsList,
      @NonNull ImageView shareBtn, @NonNull TextView sortType, @NonNull TextView text,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.drawer = drawer;
    this.filters = filters;
    this.filtersContainer = filtersContainer;
    this.image = image;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.lock = lock;
    this.nestedScrollView = nestedScrollView;
    this.products = products;
    this.segmentsContainer = segmentsContainer;
    this.segmentsList = segmentsList;
    this.shareBtn = shareBtn;
    this.sortType = sortType;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps the root detached until the addView below. With a null parent, the root's own
    // layout attributes produce no params.
    View root = inflater.inflate(R.layout.fragment_action, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentActionBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    // Labeled block: every lookup that returns null breaks out to the throw below. The only normal
    // exit is the return at the end of the block.
    missingId: {
      id = R.id.drawer;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to DrawerLayout on assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      // Lookups run in this sequence, so when several views are absent only the earliest is
      // reported. For example, with both toolbar and lock missing, the break happens here and the
      // message names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.segmentsContainer;
      LinearLayout segmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentsContainer == null) {
        break missingId;
      }

      id = R.id.segmentsList;
      RecyclerView segmentsList = ViewBindings.findChildViewById(rootView, id);
      if (segmentsList == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.sortType;
      TextView sortType = ViewBindings.findChildViewById(rootView, id);
      if (sortType == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.lock;
      // Because the target type is View, this lookup can fail only when the id is absent, never on
      // the view's class.
      View lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentActionBinding((FrameLayout) rootView, cardView2, drawer, filters,
          filtersContainer, image, linearLayout3, linearLayout4, lock, nestedScrollView, products,
          segmentsContainer, segmentsList, shareBtn, sortType, text, title, toolbar);
    }
    // Runs only on the failure path. getResourceName turns the numeric id left by the break into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding. For
    // example, a layout lacking shareBtn reaches this point with id equal to R.id.shareBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
