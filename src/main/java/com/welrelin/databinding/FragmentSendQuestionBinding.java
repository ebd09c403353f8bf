/*
 * Gives typed access to the fragment_send_question layout: the back, relativeLayout7, send and
 * userQuestion views under a ConstraintLayout root. inflate creates the tree from the layout
 * resource and defers to bind. bind checks each view in turn and throws if any is absent. The four
 * view fields and the root are final once constructed.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class FragmentSendQuestionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout relativeLayout7;

    @NonNull
    public final AppCompatButton send;

    @NonNull
    public final AppCompatEditText userQuestion;

    /**
     * Stores the views unchecked. Instances made by bind are the ones sure to hold all four views.
     */
    public FragmentSendQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull RelativeLayout relativeLayout7, @NonNull AppCompatButton send,
            @NonNull AppCompatEditText userQuestion) {
        this.rootView = rootView;
        this.back = back;
        this.relativeLayout7 = relativeLayout7;
        this.send = send;
        this.userQuestion = userQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root gets no container layout params and stays detached until the
     * caller adds it.
     */
    @NonNull
    public static FragmentSendQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always returns the layout's own root, because attachToRoot is passed as false.
     * Attaching happens afterwards through addView, which requires parent to be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static FragmentSendQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_send_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks back, relativeLayout7, send and userQuestion in that order. If send and userQuestion
     * are both missing, the exception names send.
     */
    @NonNull
    public static FragmentSendQuestionBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the first missing view id.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.relativeLayout7;
            RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout7 == null) {
                break missingId;
            }

            id = R.id.send;
            AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.userQuestion;
            AppCompatEditText userQuestion = ViewBindings.findChildViewById(rootView, id);
            if (userQuestion == null) {
                break missingId;
            }

            // Only reached when all four views were found. The cast needs rootView to be a
            // ConstraintLayout.
            return new FragmentSendQuestionBinding((ConstraintLayout) rootView, back, relativeLayout7,
                    send, userQuestion);
        }
        // id still holds the last id tried, which is the missing one, and it is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
