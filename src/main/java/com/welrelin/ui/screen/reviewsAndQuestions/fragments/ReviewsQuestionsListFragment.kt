/*
 * Shows the paged list of reviews or questions inside ReviewsQuestionsActivity. The fragment gets
 * its injected view from the activity's component and takes the presenter from it. The presenter
 * supplies the list adapter and does all loading. The fragment asks for the first page once, then
 * asks for more each time the last item scrolls into view.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.fragments

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welrelin.R
import com.welrelin.databinding.FragmentReviewListBinding
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.ui.LastItemListener
import com.welrelin.util.ui.RestorableFragment

import javax.inject.Inject

class ReviewsQuestionsListFragment :
    RestorableFragment(R.layout.fragment_review_list) {

    private val binding by viewBinding(FragmentReviewListBinding::bind)

    @Inject
    lateinit var view: ReviewsQuestionsView

    lateinit var presenter: ReviewsQuestionsPresenter

    /**
     * The host activity must be a ReviewsQuestionsActivity, or the cast throws. The presenter can
     * only be read after inject(this) has filled in `view`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ReviewsQuestionsActivity).component.inject(this)
        presenter = view.activityPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // Inside with(binding), the bare name `view` means the onViewCreated parameter, so the
        // injected field has to be qualified.
        this@ReviewsQuestionsListFragment.view.showFab(true)
        // toolbar
        bar.toolbar.apply {
            title = (activity as ReviewsQuestionsActivity).currentTitle
            setupBackButton { activity?.onBackPressed() }
        }
        //recycler
        list.adapter = presenter.adapter
        // getData(true) fetches the next page each time the last item becomes visible.
        // getData(false) is the initial request.
        list.addOnScrollListener(object : LastItemListener() {
            override fun onLastItemVisible() {
                presenter.getData(true)
            }
        })
        // The initial request runs only when isRestored is false.
        if (!isRestored) presenter.getData(false)
    }
}
