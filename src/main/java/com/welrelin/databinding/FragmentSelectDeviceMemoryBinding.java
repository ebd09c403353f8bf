/*
 * Binds the fragment_select_device_memory layout to a root and three typed view fields. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind requires
 * availableMemoriesRecyclerView, bottomLayout and nextScreenMaterialButton under that root,
 * checked in that order, before it constructs the immutable binding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSelectDeviceMemoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView availableMemoriesRecyclerView;

    @NonNull
    public final MaterialCardView bottomLayout;

    @NonNull
    public final MaterialButton nextScreenMaterialButton;

    /**
     * Assigns the views without checking them. Only instances made by bind are sure to hold
     * non-null views.
     */
    public FragmentSelectDeviceMemoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView availableMemoriesRecyclerView,
            @NonNull MaterialCardView bottomLayout,
            @NonNull MaterialButton nextScreenMaterialButton) {
        this.rootView = rootView;
        this.availableMemoriesRecyclerView = availableMemoriesRecyclerView;
        this.bottomLayout = bottomLayout;
        this.nextScreenMaterialButton = nextScreenMaterialButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is unattached and gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentSelectDeviceMemoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view, so bind always receives the layout's top view. parent
     * only supplies layout params unless attachToParent asks for addView, which then needs a
     * non-null parent.
     */
    @NonNull
    public static FragmentSelectDeviceMemoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_device_memory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first missing id of the three. If bottomLayout and the button are both absent,
     * the message names bottomLayout. rootView must also be a ConstraintLayout for the cast in the
     * constructor call to succeed.
     */
    @NonNull
    public static FragmentSelectDeviceMemoryBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the first missing view id.
        int id;
        missingId: {
            // id always holds the id being looked up, so a break leaves the failing id in it for
            // the error message.
            id = R.id.availableMemoriesRecyclerView;
            RecyclerView availableMemoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (availableMemoriesRecyclerView == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.nextScreenMaterialButton;
            MaterialButton nextScreenMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (nextScreenMaterialButton == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point, so all three arguments are non-null.
            return new FragmentSelectDeviceMemoryBinding((ConstraintLayout) rootView,
                    availableMemoriesRecyclerView, bottomLayout, nextScreenMaterialButton);
        }
        // The failed id is turned into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
