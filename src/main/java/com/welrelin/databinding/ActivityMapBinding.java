/*
 * Gives the map screen typed access to fifteen views under a CoordinatorLayout root. inflate
 * builds the layout, attaches it only when asked and passes the root to bind, which looks up every
 * id in a fixed order; the binding exists only when all are found, otherwise bind throws with the
 * first absent id's resource name. The constructor takes the views in alphabetical order, not
 * lookup order, and only stores them.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrelin.R;

/**
 * Holds the views of activity_map. bind() returns an instance only after every field below is
 * found, so none of them is null.
 */
public final class ActivityMapBinding implements ViewBinding {
  /**
   * Declared as CoordinatorLayout, so bind's cast requires the layout's root element to be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closePlacePanel;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final LinearLayout placePanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchPanel;

  @NonNull
  public final MaterialButton selectDeliveryDepartment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * workTimeList and worktimeContainer differ only in the case of one letter; each matches its own
   * id, R.id.workTimeList and R.id.worktimeContainer.
   */
  @NonNull
  public final RecyclerView workTimeList;

  @NonNull
  public final LinearLayout worktimeContainer;

  /**
   * Many parameters share a type: three ImageViews, two TextViews, four LinearLayouts and two
   * RecyclerViews, so passing two of them in swapped positions compiles and wires the wrong view
   * to a field.
   */
  public ActivityMapBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView close,
      @NonNull ImageView closePlacePanel, @NonNull FloatingActionButton fab, @NonNull TextView name,
      @NonNull TextView phone, @NonNull LinearLayout phoneContainer,
      @NonNull LinearLayout placePanel, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText search, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchPanel, @NonNull MaterialButton selectDeliveryDepartment,
      @NonNull Toolbar toolbar, @NonNull RecyclerView workTimeList,
      @NonNull LinearLayout worktimeContainer) {
    this.rootView = rootView;
    this.close = close;
    this.closePlacePanel = closePlacePanel;
    this.fab = fab;
    this.name = name;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.placePanel = placePanel;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchPanel = searchPanel;
    this.selectDeliveryDepartment = selectDeliveryDepartment;
    this.toolbar = toolbar;
    this.workTimeList = workTimeList;
    this.worktimeContainer = worktimeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root element's layout_ attributes go unapplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root its layout parameters without adding
    // it, so adding happens at most once, below.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    // bind also works on a root inflated elsewhere, as long as every id is present beneath it.
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Lookups run toolbar, fab, searchPanel, searchIcon, search, close, recyclerView,
      // placePanel, closePlacePanel, name, phoneContainer, phone, worktimeContainer, workTimeList,
      // selectDeliveryDepartment; a layout lacking both fab and phone reports fab.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fab;
      // findChildViewById casts to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of the missing-view error.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.searchPanel;
      LinearLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // placePanel and closePlacePanel are separate ids; an absent placePanel is reported before
      // closePlacePanel is looked up.
      id = R.id.placePanel;
      LinearLayout placePanel = ViewBindings.findChildViewById(rootView, id);
      if (placePanel == null) {
        break missingId;
      }

      id = R.id.closePlacePanel;
      ImageView closePlacePanel = ViewBindings.findChildViewById(rootView, id);
      if (closePlacePanel == null) {
        break missingId;
      }

      // name and phone are both TextViews; the id, not the type, decides which field each lands
      // in.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.worktimeContainer;
      LinearLayout worktimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (worktimeContainer == null) {
        break missingId;
      }

      id = R.id.workTimeList;
      RecyclerView workTimeList = ViewBindings.findChildViewById(rootView, id);
      if (workTimeList == null) {
        break missingId;
      }

      // Last check; past it every local is non-null, so the constructor call below cannot receive
      // null.
      id = R.id.selectDeliveryDepartment;
      MaterialButton selectDeliveryDepartment = ViewBindings.findChildViewById(rootView, id);
      if (selectDeliveryDepartment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityMapBinding((CoordinatorLayout) rootView, close, closePlacePanel, fab, name,
          phone, phoneContainer, placePanel, recyclerView, search, searchIcon, searchPanel,
          selectDeliveryDepartment, toolbar, workTimeList, worktimeContainer);
    }
    // Reached only by a break; getResourceName turns the id into package:type/entry form for the
    // message, e.g. com.welrelin:id/fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
