/*
 * Holds direct references to the views of the fragment_edit_profile layout: a ConstraintLayout
 * root, a scroll container, two password fields, a save button and two text views. Both inflate
 * methods end in bind, and bind can also be called on an already inflated root. bind looks up each
 * child by id and throws at the first one that is absent, so an instance it returns has every
 * field set.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.TitledEditText;
import com.google.android.material.button.MaterialButton;

public final class FragmentEditProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TitledEditText newPasswordTitledEditText;

    @NonNull
    public final TitledEditText repeatNewPasswordTitledEditText;

    @NonNull
    public final MaterialButton saveMaterialButton;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Stores the references as given, with no lookup or null check; bind is the path that first
     * confirms each view exists.
     */
    public FragmentEditProfileBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull TitledEditText newPasswordTitledEditText,
            @NonNull TitledEditText repeatNewPasswordTitledEditText,
            @NonNull MaterialButton saveMaterialButton, @NonNull TextView subtitleTextView,
            @NonNull TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.nestedScrollView = nestedScrollView;
        this.newPasswordTitledEditText = newPasswordTitledEditText;
        this.repeatNewPasswordTitledEditText = repeatNewPasswordTitledEditText;
        this.saveMaterialButton = saveMaterialButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no container to create layout params for the root,
        // and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root;
        // attaching is always left off here and is done by addView below when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still names the view that
            // was not found; only the first missing view in this order is reported.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.newPasswordTitledEditText;
            TitledEditText newPasswordTitledEditText = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordTitledEditText == null) {
                break missingId;
            }

            id = R.id.repeatNewPasswordTitledEditText;
            TitledEditText repeatNewPasswordTitledEditText = ViewBindings.findChildViewById(rootView, id);
            if (repeatNewPasswordTitledEditText == null) {
                break missingId;
            }

            id = R.id.saveMaterialButton;
            MaterialButton saveMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (saveMaterialButton == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with a different top-level type
            // fails with ClassCastException even when every child is present.
            return new FragmentEditProfileBinding((ConstraintLayout) rootView, nestedScrollView,
                    newPasswordTitledEditText, repeatNewPasswordTitledEditText, saveMaterialButton,
                    subtitleTextView, titleTextView);
        }
        // If saveMaterialButton is absent, for example, id still holds R.id.saveMaterialButton,
        // and the message ends with that id's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
