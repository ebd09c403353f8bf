/*
 * Holds typed references to every view the fragment_exchange layout needs: buttons, two
 * description texts, two RecyclerViews, a scroll view, a bottom card, a success frame and a nested
 * binding for an included app bar. The two inflate methods inflate the layout and pass its root to
 * bind, which can also be called directly on an inflated view. bind looks up each id in a fixed
 * order and throws at the first one it cannot find. Each instance it returns therefore has all
 * fifteen fields set.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;
import com.welrelin.ui.customview.DoubleTextButton;
import com.welrelin.ui.customview.TitledTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentExchangeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton addExchangeDeviceMaterialButton;

    @NonNull
    public final MaterialButton addPurchaseDeviceMaterialButton;

    /**
     * Holds the binding of the included app bar rather than a View. The included views are reached
     * through that binding's own fields and its getRoot.
     */
    @NonNull
    public final AppBarTitleOnlyBinding bar;

    @NonNull
    public final MaterialCardView bottomLayout;

    @NonNull
    public final ImageButton closeExchangeImageButton;

    @NonNull
    public final DoubleTextButton createRequestDoubleTextButton;

    @NonNull
    public final TitledTextView discountTitledTextView;

    @NonNull
    public final MaterialButton doneAppCompatButton;

    @NonNull
    public final TextView exchangeDescriptionTextView;

    @NonNull
    public final RecyclerView exchangeDevicesRecyclerView;

    @NonNull
    public final TextView purchaseDescriptionTextView;

    @NonNull
    public final RecyclerView purchaseDevicesRecyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout successScreen;

    /**
     * Assigns each argument to its final field with no checks; bind is the path that confirms
     * every view exists before it calls this constructor.
     */
    public FragmentExchangeBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton addExchangeDeviceMaterialButton,
            @NonNull MaterialButton addPurchaseDeviceMaterialButton,
            @NonNull AppBarTitleOnlyBinding bar, @NonNull MaterialCardView bottomLayout,
            @NonNull ImageButton closeExchangeImageButton,
            @NonNull DoubleTextButton createRequestDoubleTextButton,
            @NonNull TitledTextView discountTitledTextView,
            @NonNull MaterialButton doneAppCompatButton,
            @NonNull TextView exchangeDescriptionTextView,
            @NonNull RecyclerView exchangeDevicesRecyclerView,
            @NonNull TextView purchaseDescriptionTextView,
            @NonNull RecyclerView purchaseDevicesRecyclerView,
            @NonNull NestedScrollView scrollView, @NonNull FrameLayout successScreen) {
        this.rootLayout = rootLayout;
        this.addExchangeDeviceMaterialButton = addExchangeDeviceMaterialButton;
        this.addPurchaseDeviceMaterialButton = addPurchaseDeviceMaterialButton;
        this.bar = bar;
        this.bottomLayout = bottomLayout;
        this.closeExchangeImageButton = closeExchangeImageButton;
        this.createRequestDoubleTextButton = createRequestDoubleTextButton;
        this.discountTitledTextView = discountTitledTextView;
        this.doneAppCompatButton = doneAppCompatButton;
        this.exchangeDescriptionTextView = exchangeDescriptionTextView;
        this.exchangeDevicesRecyclerView = exchangeDevicesRecyclerView;
        this.purchaseDescriptionTextView = purchaseDescriptionTextView;
        this.purchaseDevicesRecyclerView = purchaseDevicesRecyclerView;
        this.scrollView = scrollView;
        this.successScreen = successScreen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. Attaching is always deferred to the
        // addView below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a layout that lacks a required id
        // fails here with the exception bind throws.
        return bind(root);
    }

    @NonNull
    public static FragmentExchangeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // id is updated before every lookup, so at a break it names the view that failed. The
            // checks run in this order, and if both scrollView and successScreen are missing, only
            // scrollView is reported.
            id = R.id.addExchangeDeviceMaterialButton;
            MaterialButton addExchangeDeviceMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (addExchangeDeviceMaterialButton == null) {
                break missingId;
            }

            id = R.id.addPurchaseDeviceMaterialButton;
            MaterialButton addPurchaseDeviceMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (addPurchaseDeviceMaterialButton == null) {
                break missingId;
            }

            id = R.id.bar;
            // Looked up as a plain View because it is only handed to AppBarTitleOnlyBinding.bind,
            // which builds the nested binding from it.
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }
            // The nested bind runs here, before the remaining lookups, so it has already happened
            // when a later view turns out to be missing and this method throws.
            AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

            id = R.id.bottomLayout;
            MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.closeExchangeImageButton;
            ImageButton closeExchangeImageButton = ViewBindings.findChildViewById(rootView, id);
            if (closeExchangeImageButton == null) {
                break missingId;
            }

            id = R.id.createRequestDoubleTextButton;
            DoubleTextButton createRequestDoubleTextButton = ViewBindings.findChildViewById(rootView, id);
            if (createRequestDoubleTextButton == null) {
                break missingId;
            }

            id = R.id.discountTitledTextView;
            TitledTextView discountTitledTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountTitledTextView == null) {
                break missingId;
            }

            id = R.id.doneAppCompatButton;
            MaterialButton doneAppCompatButton = ViewBindings.findChildViewById(rootView, id);
            if (doneAppCompatButton == null) {
                break missingId;
            }

            id = R.id.exchangeDescriptionTextView;
            TextView exchangeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (exchangeDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.exchangeDevicesRecyclerView;
            RecyclerView exchangeDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (exchangeDevicesRecyclerView == null) {
                break missingId;
            }

            id = R.id.purchaseDescriptionTextView;
            TextView purchaseDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.purchaseDevicesRecyclerView;
            RecyclerView purchaseDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDevicesRecyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.successScreen;
            FrameLayout successScreen = ViewBindings.findChildViewById(rootView, id);
            if (successScreen == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another top-level type throws
            // ClassCastException after all lookups succeed.
            return new FragmentExchangeBinding((ConstraintLayout) rootView,
                    addExchangeDeviceMaterialButton, addPurchaseDeviceMaterialButton,
                    binding_bar, bottomLayout, closeExchangeImageButton,
                    createRequestDoubleTextButton, discountTitledTextView, doneAppCompatButton,
                    exchangeDescriptionTextView, exchangeDevicesRecyclerView,
                    purchaseDescriptionTextView, purchaseDevicesRecyclerView, scrollView,
                    successScreen);
        }
        // The message ends with the full resource name of the id that failed, in
        // package:type/entry form, and the exception type is NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
