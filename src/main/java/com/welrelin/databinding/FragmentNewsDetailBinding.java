/*
 * Holds typed references to seven child views of the fragment_news_detail layout, among them
 * image, text, scroll and button views, under a ConstraintLayout root. The inflate overloads
 * create the layout and pass it to bind. bind resolves each view by id and returns an instance
 * only if all seven are present; otherwise it throws with the missing view's resource name. Every
 * field is a plain view, and no included layouts are bound.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton closeDialogImageButton;
    @NonNull
    public final TextView newsDateTextView;
    @NonNull
    public final ImageView newsImageView;
    @NonNull
    public final TextView newsTextTextView;
    @NonNull
    public final TextView newsTitleTextView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatButton shareNewsAppCompatButton;

    /**
     * Three TextView parameters sit close together, so a mismatch with the argument order in bind
     * would still compile; the order here must match that list.
     */
    public FragmentNewsDetailBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageButton closeDialogImageButton,
                                      @NonNull TextView newsDateTextView,
                                      @NonNull ImageView newsImageView,
                                      @NonNull TextView newsTextTextView,
                                      @NonNull TextView newsTitleTextView,
                                      @NonNull NestedScrollView scrollView,
                                      @NonNull AppCompatButton shareNewsAppCompatButton) {
        this.rootLayout = rootView;
        this.closeDialogImageButton = closeDialogImageButton;
        this.newsDateTextView = newsDateTextView;
        this.newsImageView = newsImageView;
        this.newsTextTextView = newsTextTextView;
        this.newsTitleTextView = newsTitleTextView;
        this.scrollView = scrollView;
        this.shareNewsAppCompatButton = shareNewsAppCompatButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays unattached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the result is the layout root. addView below does
        // any attaching, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
        // Tracks the last id tried. If only shareNewsAppCompatButton is missing, every earlier if
        // succeeds and id ends as R.id.shareNewsAppCompatButton for the error message.
        int id;
        id = R.id.closeDialogImageButton;
        ImageButton closeDialogImageButton = ViewBindings.findChildViewById(rootView, id);
        if (closeDialogImageButton != null) {
            id = R.id.newsDateTextView;
            TextView newsDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (newsDateTextView != null) {
                id = R.id.newsImageView;
                ImageView newsImageView = ViewBindings.findChildViewById(rootView, id);
                if (newsImageView != null) {
                    id = R.id.newsTextTextView;
                    TextView newsTextTextView = ViewBindings.findChildViewById(rootView, id);
                    if (newsTextTextView != null) {
                        id = R.id.newsTitleTextView;
                        TextView newsTitleTextView = ViewBindings.findChildViewById(rootView, id);
                        if (newsTitleTextView != null) {
                            id = R.id.scrollView;
                            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                id = R.id.shareNewsAppCompatButton;
                                AppCompatButton shareNewsAppCompatButton = ViewBindings.findChildViewById(rootView, id);
                                if (shareNewsAppCompatButton != null) {

                                    // All seven lookups succeeded at this point. The root is cast
                                    // to ConstraintLayout, which throws ClassCastException for any
                                    // other root type.
                                    return new FragmentNewsDetailBinding((ConstraintLayout) rootView, closeDialogImageButton, newsDateTextView, newsImageView,
                                            newsTextTextView, newsTitleTextView, scrollView, shareNewsAppCompatButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. No binding is returned; instead a
        // NullPointerException carries the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
