/*
 * Binds the fragment_exchange_damage layout, a ConstraintLayout root holding one
 * ExpandableListView. Both inflate methods end in bind, which finds the list by id or throws if it
 * is absent.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class FragmentExchangeDamageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ExpandableListView list;

    public FragmentExchangeDamageBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ExpandableListView list) {
        this.rootLayout = rootLayout;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentExchangeDamageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params; the root is added to it by addView afterwards, and
     * only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static FragmentExchangeDamageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exchange_damage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExchangeDamageBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The list is the one required child, so this is the only id that can appear in the
            // failure message.
            id = R.id.list;
            ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a different top-level type fails with
            // ClassCastException.
            return new FragmentExchangeDamageBinding((ConstraintLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
