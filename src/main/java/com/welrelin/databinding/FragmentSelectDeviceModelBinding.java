/*
 * Gives typed access to the fragment_select_device_model layout: a ConstraintLayout root and nine
 * required views. It has the same shape as the brand binding and differs only in the layout
 * resource and in availableModelsRecyclerView. inflate builds the tree and defers to bind. bind
 * checks the ids one by one, so the binding exists only if all nine views are present. The fields
 * are final, so a binding keeps pointing at the views it was built from.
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

/**
 * Instances come from the public constructor or from bind. Only bind checks that the views exist.
 */
public final class FragmentSelectDeviceModelBinding implements ViewBinding {
    /**
     * The tree's top view, cast from the View passed to bind. getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView availableModelsRecyclerView;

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

    /**
     * Copies each argument into its final field as given. No null or type check happens here,
     * because bind does those checks before calling.
     */
    public FragmentSelectDeviceModelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView availableModelsRecyclerView,
            @NonNull MaterialCardView bottomLayout, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull MaterialButton nextScreenMaterialButton,
            @NonNull TextView nothingFoundTextView, @NonNull TextInputEditText textInputEditText,
            @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.availableModelsRecyclerView = availableModelsRecyclerView;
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
     * With a null parent, the root is left unattached and gets no layout params from a container.
     */
    @NonNull
    public static FragmentSelectDeviceModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout's root and never the parent.
     * That keeps the argument to bind the same whether or not attachToParent is set.
     */
    @NonNull
    public static FragmentSelectDeviceModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_device_model, parent, false);
        // addView is called on parent unguarded, so passing true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs nine lookups in a fixed order, and the first null ends the block through the break. For
     * example, if only textInputLayout and toolbar are missing, the first seven lookups pass and
     * the exception names textInputLayout.
     */
    @NonNull
    public static FragmentSelectDeviceModelBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the first missing view id.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.availableModelsRecyclerView;
            RecyclerView availableModelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (availableModelsRecyclerView == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The R.id constants are shared with the brand binding. Since the search starts at
            // this rootView, views of another inflated layout are not matched.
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

            // A non-ConstraintLayout rootView fails here with ClassCastException, even after every
            // child view was found.
            return new FragmentSelectDeviceModelBinding((ConstraintLayout) rootView, appBarLayout,
                    availableModelsRecyclerView, bottomLayout, coordinatorLayout,
                    nextScreenMaterialButton, nothingFoundTextView, textInputEditText, textInputLayout,
                    toolbar);
        }
        // The view lookups fail with null, not an exception, so this line is where the failure
        // becomes visible. getResourceName gives the readable package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
