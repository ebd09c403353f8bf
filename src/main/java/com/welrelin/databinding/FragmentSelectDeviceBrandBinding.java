/*
 * Holds typed references to the views of the fragment_select_device_brand layout, so callers can
 * use the fields instead of looking views up themselves. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up nine required child ids
 * in a fixed order and creates the binding only when every one is found. All fields are final and
 * set once in the constructor. A caller that already has an inflated tree can call bind directly,
 * and getRoot returns the view the binding was built from.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSelectDeviceBrandBinding implements ViewBinding {
    /**
     * Top view of the layout: the object given to bind, cast to ConstraintLayout, and the value
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView availableBrandsRecyclerView;

    @NonNull
    public final MaterialCardView bottomLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialButton nextScreenMaterialButton;

    @NonNull
    public final TextView nothingFoundTextView;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentSelectDeviceBrandBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView availableBrandsRecyclerView,
            @NonNull MaterialCardView bottomLayout, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull MaterialButton nextScreenMaterialButton,
            @NonNull TextView nothingFoundTextView, @NonNull TextInputEditText textInputEditText,
            @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.availableBrandsRecyclerView = availableBrandsRecyclerView;
        this.bottomLayout = bottomLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.nextScreenMaterialButton = nextScreenMaterialButton;
        this.nothingFoundTextView = nothingFoundTextView;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build the root's layout params from. The
     * root also comes back unattached, so the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentSelectDeviceBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, so it returns the layout's own root
     * and never the parent. A non-null parent still supplies layout params, and attaching is then
     * done by hand.
     */
    @NonNull
    public static FragmentSelectDeviceBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_device_brand, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the nine views under rootView in declaration order and stops at the first one that is
     * missing. For example, if toolbar and appBarLayout are both absent, the exception names
     * appBarLayout, because it is checked first. rootView must be a ConstraintLayout, or the cast
     * in the constructor call throws ClassCastException.
     */
    @NonNull
    public static FragmentSelectDeviceBrandBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the first missing view id.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it still holds the id that
            // failed.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.availableBrandsRecyclerView;
            RecyclerView availableBrandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (availableBrandsRecyclerView == null) {
                break missingId;
            }

            // The memory and model bindings use the same R.id.bottomLayout and
            // R.id.nextScreenMaterialButton constants. Each lookup is scoped to this rootView, so
            // only views inside this tree can match.
            id = R.id.bottomLayout;
            MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.nextScreenMaterialButton;
            MaterialButton nextScreenMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (nextScreenMaterialButton == null) {
                break missingId;
            }

            id = R.id.nothingFoundTextView;
            TextView nothingFoundTextView = ViewBindings.findChildViewById(rootView, id);
            if (nothingFoundTextView == null) {
                break missingId;
            }

            id = R.id.textInputEditText;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This point is reached only after all nine lookups succeed, so every argument is
            // non-null.
            return new FragmentSelectDeviceBrandBinding((ConstraintLayout) rootView, appBarLayout,
                    availableBrandsRecyclerView, bottomLayout, coordinatorLayout,
                    nextScreenMaterialButton, nothingFoundTextView, textInputEditText, textInputLayout,
                    toolbar);
        }
        // Turns the numeric id into its resource name, in the form package:type/entry, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, makes a layout that lacks any required view
        // fail at bind time rather than later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
