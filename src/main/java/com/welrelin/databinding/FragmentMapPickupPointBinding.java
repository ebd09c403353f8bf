/*
 * Holds typed references to eight child views of the fragment_map_pickup_point layout, under a
 * ConstraintLayout root; they include Material card and buttons, a RecyclerView, and plain text
 * and layout views. The inflate overloads inflate the layout and hand it to bind. bind finds each
 * child by id in a fixed order and builds the instance only after all eight are found; otherwise
 * it throws with the resource name of the first missing id. There are no included sub-layouts, so
 * every field is a plain view rather than a nested binding.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * All fields are final and assigned once, so the binding keeps pointing at the tree it was built
 * from.
 */
public final class FragmentMapPickupPointBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView bottomLayout;
    @NonNull
    public final LinearLayout deliveryDepartmentInfoLinearLayout;
    @NonNull
    public final AppCompatTextView deliveryDepartmentNameAppCompatTextView;
    @NonNull
    public final FloatingActionButton locationFloatingActionButton;
    @NonNull
    public final MaterialButton nextApplicationMaterialButton;
    @NonNull
    public final TextView pickUpTextView;
    @NonNull
    public final LinearLayout workTimeHolderLinearLayout;
    @NonNull
    public final RecyclerView workTimeListRecyclerView;

    /**
     * The parameter order must match bind's argument list. The two LinearLayout parameters are
     * separated here, and swapping them would still compile.
     */
    public FragmentMapPickupPointBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull MaterialCardView bottomLayout,
                                          @NonNull LinearLayout deliveryDepartmentInfoLinearLayout,
                                          @NonNull AppCompatTextView deliveryDepartmentNameAppCompatTextView,
                                          @NonNull FloatingActionButton locationFloatingActionButton,
                                          @NonNull MaterialButton nextApplicationMaterialButton,
                                          @NonNull TextView pickUpTextView,
                                          @NonNull LinearLayout workTimeHolderLinearLayout,
                                          @NonNull RecyclerView workTimeListRecyclerView) {
        this.rootLayout = rootView;
        this.bottomLayout = bottomLayout;
        this.deliveryDepartmentInfoLinearLayout = deliveryDepartmentInfoLinearLayout;
        this.deliveryDepartmentNameAppCompatTextView = deliveryDepartmentNameAppCompatTextView;
        this.locationFloatingActionButton = locationFloatingActionButton;
        this.nextApplicationMaterialButton = nextApplicationMaterialButton;
        this.pickUpTextView = pickUpTextView;
        this.workTimeHolderLinearLayout = workTimeHolderLinearLayout;
        this.workTimeListRecyclerView = workTimeListRecyclerView;
    }

    /**
     * Returns the root as a ConstraintLayout, so callers need no cast from View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMapPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapPickupPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root itself even when a parent
        // is given. The parent only shapes the layout params; addView below does the attaching and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_map_pickup_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapPickupPointBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup so the throw after the ifs can name the first missing
        // view. For example, if bottomLayout and deliveryDepartmentInfoLinearLayout are found but
        // the name text view is absent, id ends as R.id.deliveryDepartmentNameAppCompatTextView.
        int id;
        id = R.id.bottomLayout;
        // Returns null when no descendant carries the id. The inferred cast to MaterialCardView
        // throws ClassCastException if a view of an unrelated class sits under it.
        MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout != null) {
            id = R.id.deliveryDepartmentInfoLinearLayout;
            LinearLayout deliveryDepartmentInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDepartmentInfoLinearLayout != null) {
                id = R.id.deliveryDepartmentNameAppCompatTextView;
                AppCompatTextView deliveryDepartmentNameAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
                if (deliveryDepartmentNameAppCompatTextView != null) {
                    id = R.id.locationFloatingActionButton;
                    FloatingActionButton locationFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
                    if (locationFloatingActionButton != null) {
                        id = R.id.nextApplicationMaterialButton;
                        MaterialButton nextApplicationMaterialButton = ViewBindings.findChildViewById(rootView, id);
                        if (nextApplicationMaterialButton != null) {
                            id = R.id.pickUpTextView;
                            TextView pickUpTextView = ViewBindings.findChildViewById(rootView, id);
                            if (pickUpTextView != null) {
                                id = R.id.workTimeHolderLinearLayout;
                                LinearLayout workTimeHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
                                if (workTimeHolderLinearLayout != null) {
                                    id = R.id.workTimeListRecyclerView;
                                    RecyclerView workTimeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                    if (workTimeListRecyclerView != null) {
                                        // Reached only when all eight lookups succeeded. The root
                                        // cast throws ClassCastException if the layout root is not
                                        // a ConstraintLayout.
                                        return new FragmentMapPickupPointBinding((ConstraintLayout) rootView,
                                                bottomLayout, deliveryDepartmentInfoLinearLayout,
                                                deliveryDepartmentNameAppCompatTextView,
                                                locationFloatingActionButton, nextApplicationMaterialButton,
                                                pickUpTextView, workTimeHolderLinearLayout, workTimeListRecyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the int id into its resource name, so the error identifies the
        // view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
