/*
 * Holds typed references to the views of the fragment_exchange_categories layout: an app bar with
 * a toolbar, a coordinator container, a categories RecyclerView, a text input with its layout, and
 * a bottom card with a next button. Both inflate methods inflate the layout and pass the root to
 * bind, which can also be called on a view inflated elsewhere. bind resolves each id from the root
 * and throws at the first missing one, so every instance it returns has all fields set.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentExchangeCategoriesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView availableCategoriesRecyclerView;

    @NonNull
    public final MaterialCardView bottomLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialButton nextScreenMaterialButton;

    @NonNull
    public final TextInputEditText textCategoryInputEditText;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Keeps the nine references exactly as passed; only bind checks that each one was actually
     * found.
     */
    public FragmentExchangeCategoriesBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppBarLayout appBarLayout,
            @NonNull RecyclerView availableCategoriesRecyclerView,
            @NonNull MaterialCardView bottomLayout,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull MaterialButton nextScreenMaterialButton,
            @NonNull TextInputEditText textCategoryInputEditText,
            @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.availableCategoriesRecyclerView = availableCategoriesRecyclerView;
        this.bottomLayout = bottomLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.nextScreenMaterialButton = nextScreenMaterialButton;
        this.textCategoryInputEditText = textCategoryInputEditText;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentExchangeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExchangeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only supplies layout params. The addView below does
        // the attaching, which is why attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_exchange_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExchangeCategoriesBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Every lookup starts from rootView, not from coordinatorLayout or appBarLayout, so
            // each field is resolved on its own whatever the nesting in the layout. id is set
            // first so that a break leaves it naming the failed view.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.availableCategoriesRecyclerView;
            RecyclerView availableCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (availableCategoriesRecyclerView == null) {
                break missingId;
            }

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

            // The edit text and its TextInputLayout are looked up separately by their own ids, and
            // neither is taken from the other.
            id = R.id.textCategoryInputEditText;
            TextInputEditText textCategoryInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textCategoryInputEditText == null) {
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

            // The cast requires the layout's top-level view to be a ConstraintLayout; if it is
            // another type, ClassCastException is thrown here even when all eight children were
            // found.
            return new FragmentExchangeCategoriesBinding((ConstraintLayout) rootView, appBarLayout,
                    availableCategoriesRecyclerView, bottomLayout, coordinatorLayout,
                    nextScreenMaterialButton, textCategoryInputEditText, textInputLayout, toolbar);
        }
        // If, say, toolbar is the only missing view, id still holds R.id.toolbar, and the message
        // ends with that id's resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
