/*
 * Gives typed access to the fragment_send_review layout: a ConstraintLayout root and fourteen
 * required views. Among them are a rating bar, a switch, four TextInputLayout fields and four
 * AppCompatEditText fields. inflate builds the tree from the layout resource and passes its root
 * to bind. bind fetches every view by its own id in a fixed order and constructs the binding only
 * when none is missing. Because the TextInputLayout and AppCompatEditText fields are looked up
 * separately, each of them needs its own id in the layout.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSendReviewBinding implements ViewBinding {
    /**
     * The object passed to bind, narrowed to ConstraintLayout. getRoot hands back this same
     * object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatRatingBar appCompatRatingBar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextInputLayout experience;

    /**
     * field, minusField, plusField and reviewField are each found by their own id, independently
     * of the TextInputLayout fields declared beside them.
     */
    @NonNull
    public final AppCompatEditText field;

    @NonNull
    public final SwitchCompat isNotify;

    @NonNull
    public final TextInputLayout minus;

    @NonNull
    public final AppCompatEditText minusField;

    @NonNull
    public final TextInputLayout plus;

    @NonNull
    public final AppCompatEditText plusField;

    @NonNull
    public final RelativeLayout relativeLayout7;

    @NonNull
    public final TextInputLayout review;

    @NonNull
    public final AppCompatEditText reviewField;

    @NonNull
    public final AppCompatButton send;

    @NonNull
    public final TextView textView64;

    /**
     * Assigns all fifteen references unchecked. Only bind guarantees the fourteen views are
     * non-null before calling this.
     */
    public FragmentSendReviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatRatingBar appCompatRatingBar, @NonNull ImageView back,
            @NonNull TextInputLayout experience, @NonNull AppCompatEditText field,
            @NonNull SwitchCompat isNotify, @NonNull TextInputLayout minus,
            @NonNull AppCompatEditText minusField, @NonNull TextInputLayout plus,
            @NonNull AppCompatEditText plusField, @NonNull RelativeLayout relativeLayout7,
            @NonNull TextInputLayout review, @NonNull AppCompatEditText reviewField,
            @NonNull AppCompatButton send, @NonNull TextView textView64) {
        this.rootView = rootView;
        this.appCompatRatingBar = appCompatRatingBar;
        this.back = back;
        this.experience = experience;
        this.field = field;
        this.isNotify = isNotify;
        this.minus = minus;
        this.minusField = minusField;
        this.plus = plus;
        this.plusField = plusField;
        this.relativeLayout7 = relativeLayout7;
        this.review = review;
        this.reviewField = reviewField;
        this.send = send;
        this.textView64 = textView64;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no container layout params and is returned detached.
     */
    @NonNull
    public static FragmentSendReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false for the inflater, so bind receives the layout root and not the
     * parent. A non-null parent still lends layout params, and addView runs only when
     * attachToParent is true, which makes a non-null parent necessary in that case.
     */
    @NonNull
    public static FragmentSendReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_send_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the fourteen ids in declaration order and stops at the first null. For example, if
     * isNotify and reviewField are both absent, the exception names isNotify, the fifth id
     * checked, and reviewField is never looked up. rootView must be a ConstraintLayout for the
     * cast in the constructor call.
     */
    @NonNull
    public static FragmentSendReviewBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the first missing view id.
        int id;
        missingId: {
            // id is reassigned before each lookup, so a break leaves it holding exactly the id
            // that failed.
            id = R.id.appCompatRatingBar;
            AppCompatRatingBar appCompatRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (appCompatRatingBar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.experience;
            TextInputLayout experience = ViewBindings.findChildViewById(rootView, id);
            if (experience == null) {
                break missingId;
            }

            id = R.id.field;
            AppCompatEditText field = ViewBindings.findChildViewById(rootView, id);
            if (field == null) {
                break missingId;
            }

            // isNotify has to be a SwitchCompat under rootView. A null result here means no view
            // with that id exists in the tree.
            id = R.id.isNotify;
            SwitchCompat isNotify = ViewBindings.findChildViewById(rootView, id);
            if (isNotify == null) {
                break missingId;
            }

            id = R.id.minus;
            TextInputLayout minus = ViewBindings.findChildViewById(rootView, id);
            if (minus == null) {
                break missingId;
            }

            id = R.id.minusField;
            AppCompatEditText minusField = ViewBindings.findChildViewById(rootView, id);
            if (minusField == null) {
                break missingId;
            }

            id = R.id.plus;
            TextInputLayout plus = ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
                break missingId;
            }

            id = R.id.plusField;
            AppCompatEditText plusField = ViewBindings.findChildViewById(rootView, id);
            if (plusField == null) {
                break missingId;
            }

            id = R.id.relativeLayout7;
            RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout7 == null) {
                break missingId;
            }

            id = R.id.review;
            TextInputLayout review = ViewBindings.findChildViewById(rootView, id);
            if (review == null) {
                break missingId;
            }

            id = R.id.reviewField;
            AppCompatEditText reviewField = ViewBindings.findChildViewById(rootView, id);
            if (reviewField == null) {
                break missingId;
            }

            id = R.id.send;
            AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.textView64;
            TextView textView64 = ViewBindings.findChildViewById(rootView, id);
            if (textView64 == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null views.
            return new FragmentSendReviewBinding((ConstraintLayout) rootView, appCompatRatingBar,
                    back, experience, field, isNotify, minus, minusField, plus, plusField,
                    relativeLayout7, review, reviewField, send, textView64);
        }
        // getResourceName turns the failed numeric id into its package:type/entry name, so the
        // message points to a view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing makes a missing view fail here, when the binding is created, rather than later
        // through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
