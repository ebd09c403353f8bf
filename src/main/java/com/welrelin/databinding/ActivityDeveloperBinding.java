/*
 * Gives the developer screen typed access to its views. inflate builds the layout without
 * attaching it, adds it to the parent only on request, and hands the root to bind; bind finds each
 * required view by id and either calls the constructor, which just stores the references, or
 * throws naming the first id it could not find.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

/**
 * Holds the views of activity_developer. bind() returns an instance only after every field below
 * is found, so none of them is null.
 */
public final class ActivityDeveloperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView server;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final AppCompatEditText userInterfaceET;

  /**
   * Stores the references as given with no checks, so code calling it directly must supply views
   * that really belong to this layout.
   */
  public ActivityDeveloperBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView server, @NonNull TextView textView60, @NonNull Toolbar toolbar2,
      @NonNull AppCompatEditText userInterfaceET) {
    this.rootView = rootView;
    this.list = list;
    this.server = server;
    this.textView60 = textView60;
    this.toolbar2 = toolbar2;
    this.userInterfaceET = userInterfaceET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to addView below, so it
    // happens at most once.
    View root = inflater.inflate(R.layout.activity_developer, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // Lookups run toolbar2, textView60, server, userInterfaceET, list; with server and list both
      // absent, the error names server.
      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.server;
      TextView server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.userInterfaceET;
      AppCompatEditText userInterfaceET = ViewBindings.findChildViewById(rootView, id);
      if (userInterfaceET == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDeveloperBinding((LinearLayout) rootView, list, server, textView60,
          toolbar2, userInterfaceET);
    }
    // getResourceName yields the full name for the message, for example com.welrelin:id/server.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
