/*
 * Gives typed access to the fragment_main_catalog layout: a ConstraintLayout root, an included app
 * bar bound through AppBarSearchBinding, and a RecyclerView. Both inflate overloads end in bind,
 * which returns an instance only when both children are found and otherwise throws with the name
 * of the missing id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class FragmentMainCatalogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppBarSearchBinding appBar;
    @NonNull
    public final RecyclerView list;

    /**
     * Stores the views without checking them; bind is the path that guarantees they are non-null.
     */
    public FragmentMainCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarSearchBinding appBar,
                                       @NonNull RecyclerView list) {
        this.rootLayout = rootView;
        this.appBar = appBar;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMainCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root and not the parent. The
        // parent only supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainCatalogBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.appBar;
        View appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            AppBarSearchBinding binding_appBar = AppBarSearchBinding.bind(appBar);
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {

                return new FragmentMainCatalogBinding((ConstraintLayout) rootView, binding_appBar, list);
            }
        }
        // id still holds R.id.appBar if the app bar was missing, or R.id.list if only the list
        // was, so the message names the first lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
