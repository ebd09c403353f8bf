/*
 * Gives typed access to the views of the fragment_main layout, so callers use fields instead of
 * repeated lookups. Both inflate overloads inflate the layout and then call bind; a caller with an
 * already inflated root can call bind directly. bind finds each required child by id and wraps the
 * two included sub-layouts in their own binding classes. It calls the constructor only after every
 * lookup succeeds, and otherwise throws, so it never returns a partly filled instance. The root
 * view must be a LinearLayout, because bind casts it to one.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welrelin.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the view tree
 * it was built from; inflating again produces a new instance.
 */
public final class FragmentMainBinding implements ViewBinding {
    /**
     * The inflated root itself, which getRoot returns; bind fills it by casting the root view it
     * receives.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * A nested binding rather than a plain view: bind builds it from the child found under
     * R.id.appBar, and callers reach that sub-layout's views through it.
     */
    @NonNull
    public final AppBarSearchBinding appBar;
    @NonNull
    public final TextView appInfoTextView;
    @NonNull
    public final ConstraintLayout bannersLayout;
    @NonNull
    public final ViewPager2 bannersPager;
    @NonNull
    public final ScrollingPagerIndicator circeIndicator;
    @NonNull
    public final TextView mainCategoriesLabel;
    @NonNull
    public final RecyclerView mainCategoriesRecyclerView;
    /**
     * Not looked up by id: bind passes the root view itself here, so an instance built by bind has
     * this field and rootLayout pointing at the same LinearLayout.
     */
    @NonNull
    public final LinearLayout mainConstraint;
    @NonNull
    public final TextView mainNewsLabel;
    @NonNull
    public final RecyclerView mainNewsRecyclerView;
    @NonNull
    public final RecyclerView mainProductsRecyclerView;
    @NonNull
    public final TextView mainSharesLabel;
    @NonNull
    public final RecyclerView mainSharesRecyclerView;
    @NonNull
    public final TextView mainVideosLabel;
    @NonNull
    public final RecyclerView mainVideosRecyclerView;
    @NonNull
    public final TextView moreActions;
    @NonNull
    public final TextView moreNews;
    @NonNull
    public final TextView moreVideos;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView salesLeadersLabel;
    @NonNull
    public final RecyclerView salesLeadersRecyclerView;
    @NonNull
    public final TextView supportLabel;
    /**
     * A second nested binding, built from the view under R.id.supportLayout in the same way as
     * appBar.
     */
    @NonNull
    public final LayoutSupportBinding supportLayout;

    public FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull AppBarSearchBinding appBar,
                                @NonNull TextView appInfoTextView, @NonNull ConstraintLayout bannersLayout,
                                @NonNull ViewPager2 bannersPager, @NonNull ScrollingPagerIndicator circeIndicator,
                                @NonNull TextView mainCategoriesLabel,
                                @NonNull RecyclerView mainCategoriesRecyclerView, @NonNull LinearLayout mainConstraint,
                                @NonNull TextView mainNewsLabel, @NonNull RecyclerView mainNewsRecyclerView,
                                @NonNull RecyclerView mainProductsRecyclerView,
                                @NonNull TextView mainSharesLabel, @NonNull RecyclerView mainSharesRecyclerView,
                                @NonNull TextView mainVideosLabel, @NonNull RecyclerView mainVideosRecyclerView,
                                @NonNull TextView moreActions, @NonNull TextView moreNews,
                                @NonNull TextView moreVideos, @NonNull NestedScrollView nestedScrollView,
                                @NonNull TextView salesLeadersLabel, @NonNull RecyclerView salesLeadersRecyclerView,
                                @NonNull TextView supportLabel, @NonNull LayoutSupportBinding supportLayout) {
        // The parameter is named rootView, but it is stored in rootLayout, the field getRoot
        // reads.
        this.rootLayout = rootView;
        this.appBar = appBar;
        this.appInfoTextView = appInfoTextView;
        this.bannersLayout = bannersLayout;
        this.bannersPager = bannersPager;
        this.circeIndicator = circeIndicator;
        this.mainCategoriesLabel = mainCategoriesLabel;
        this.mainCategoriesRecyclerView = mainCategoriesRecyclerView;
        this.mainConstraint = mainConstraint;
        this.mainNewsLabel = mainNewsLabel;
        this.mainNewsRecyclerView = mainNewsRecyclerView;
        this.mainProductsRecyclerView = mainProductsRecyclerView;
        this.mainSharesLabel = mainSharesLabel;
        this.mainSharesRecyclerView = mainSharesRecyclerView;
        this.mainVideosLabel = mainVideosLabel;
        this.mainVideosRecyclerView = mainVideosRecyclerView;
        this.moreActions = moreActions;
        this.moreNews = moreNews;
        this.moreVideos = moreVideos;
        this.nestedScrollView = nestedScrollView;
        this.salesLeadersLabel = salesLeadersLabel;
        this.salesLeadersRecyclerView = salesLeadersRecyclerView;
        this.supportLabel = supportLabel;
        this.supportLayout = supportLayout;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete
     * root type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is used to add the view;
     * when it is false, null is accepted.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false even when attaching, so the inflater returns the layout
        // root itself and not the parent. The parent is passed only so the inflater can create
        // matching layout params, and the view is added manually below.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a lookup fails, the exception is raised with the view
        // already added to parent.
        return bind(root);
    }

    /**
     * Checks each required child in a fixed order, with one nested if per view, so control reaches
     * the constructor only when every lookup is non-null. A null falls out of all the enclosing
     * ifs to the throw at the end. For example, if appBar and appInfoTextView are found but
     * bannersLayout is not, id is left at R.id.bannersLayout and the message names that view.
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Declared outside the nested ifs so the failure path after them can read the id of the
        // last lookup tried.
        int id;
        id = R.id.appBar;
        View appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            // The app bar is bound as soon as it is found and before the remaining lookups, so
            // anything raised by its own bind comes out first.
            AppBarSearchBinding binding_appBar = AppBarSearchBinding.bind(appBar);
            id = R.id.appInfoTextView;
            // findChildViewById returns null when no descendant has the id. The result type is
            // inferred from the variable, so a view of an unrelated class under that id fails with
            // ClassCastException instead of returning null.
            TextView appInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (appInfoTextView != null) {
                id = R.id.bannersLayout;
                ConstraintLayout bannersLayout = ViewBindings.findChildViewById(rootView, id);
                if (bannersLayout != null) {
                    id = R.id.bannersPager;
                    ViewPager2 bannersPager = ViewBindings.findChildViewById(rootView, id);
                    if (bannersPager != null) {
                        id = R.id.circeIndicator;
                        ScrollingPagerIndicator circeIndicator = ViewBindings.findChildViewById(rootView, id);
                        if (circeIndicator != null) {
                            id = R.id.mainCategoriesLabel;
                            TextView mainCategoriesLabel = ViewBindings.findChildViewById(rootView, id);
                            if (mainCategoriesLabel != null) {
                                id = R.id.mainCategoriesRecyclerView;
                                RecyclerView mainCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (mainCategoriesRecyclerView != null) {
                                    // No lookup for this one: the root itself serves as
                                    // mainConstraint, and the cast throws ClassCastException if
                                    // the root is not a LinearLayout.
                                    LinearLayout mainConstraint = (LinearLayout) rootView;
                                    id = R.id.mainNewsLabel;
                                    TextView mainNewsLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (mainNewsLabel != null) {
                                        id = R.id.mainNewsRecyclerView;
                                        RecyclerView mainNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                        if (mainNewsRecyclerView != null) {
                                            id = R.id.mainProductsRecyclerView;
                                            RecyclerView mainProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                            if (mainProductsRecyclerView != null) {
                                                id = R.id.mainSharesLabel;
                                                TextView mainSharesLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (mainSharesLabel != null) {
                                                    id = R.id.mainSharesRecyclerView;
                                                    RecyclerView mainSharesRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                    if (mainSharesRecyclerView != null) {
                                                        id = R.id.mainVideosLabel;
                                                        TextView mainVideosLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (mainVideosLabel != null) {
                                                            id = R.id.mainVideosRecyclerView;
                                                            RecyclerView mainVideosRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                            if (mainVideosRecyclerView != null) {
                                                                id = R.id.moreActions;
                                                                TextView moreActions = ViewBindings.findChildViewById(rootView, id);
                                                                if (moreActions != null) {
                                                                    id = R.id.moreNews;
                                                                    TextView moreNews = ViewBindings.findChildViewById(rootView, id);
                                                                    if (moreNews != null) {
                                                                        id = R.id.moreVideos;
                                                                        TextView moreVideos = ViewBindings.findChildViewById(rootView, id);
                                                                        if (moreVideos != null) {
                                                                            id = R.id.nestedScrollView;
                                                                            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (nestedScrollView != null) {
                                                                                id = R.id.salesLeadersLabel;
                                                                                TextView salesLeadersLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (salesLeadersLabel != null) {
                                                                                    id = R.id.salesLeadersRecyclerView;
                                                                                    RecyclerView salesLeadersRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (salesLeadersRecyclerView != null) {
                                                                                        id = R.id.supportLabel;
                                                                                        TextView supportLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (supportLabel != null) {
                                                                                            id = R.id.supportLayout;
                                                                                            View supportLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (supportLayout != null) {
                                                                                                // The last step before construction binds the second
                                                                                                // included layout.
                                                                                                LayoutSupportBinding binding_supportLayout = LayoutSupportBinding.bind(supportLayout);

                                                                                                // The cast root goes in as rootView, and the same
                                                                                                // object goes in again through mainConstraint.
                                                                                                return new FragmentMainBinding((LinearLayout) rootView, binding_appBar, appInfoTextView,
                                                                                                        bannersLayout, bannersPager, circeIndicator, mainCategoriesLabel,
                                                                                                        mainCategoriesRecyclerView, mainConstraint, mainNewsLabel,
                                                                                                        mainNewsRecyclerView, mainProductsRecyclerView, mainSharesLabel,
                                                                                                        mainSharesRecyclerView, mainVideosLabel, mainVideosRecyclerView,
                                                                                                        moreActions, moreNews, moreVideos, nestedScrollView,
                                                                                                        salesLeadersLabel, salesLeadersRecyclerView, supportLabel,
                                                                                                        binding_supportLayout);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name, so the message names the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path; the caller gets a NullPointerException carrying
        // that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
