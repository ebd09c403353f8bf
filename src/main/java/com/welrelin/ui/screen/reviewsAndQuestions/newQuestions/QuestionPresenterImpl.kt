/*
 * Questions version of ReviewsQuestionsPresenter: it owns the paging state and a QuestionsAdapter,
 * and every interface member it does not override goes to a ReviewPresenterImpl built from the
 * same view, product and repository. A load-more appends a null row, which is filtered out if that
 * page fails.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.newQuestions

import android.app.Activity
import com.welrelin.R
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.data.pojo.reviews.CommentRequest
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsRepository
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView
import com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.adapters.QuestionsAdapter
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.ReviewPresenterImpl
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.Presenter

/**
 * The questions of a product: the list, asking a question or answering one ([sendQuestion] with
 * the question's id). Likes, complaints and the detail work as for reviews, so they are the review
 * presenter's; the list pages as ReviewPresenterImpl does.
 */
class QuestionPresenterImpl(
    view: ReviewsQuestionsView,
    private val productId: Int,
    private val repository: ReviewsQuestionsRepository,
    reviews: ReviewsQuestionsPresenter = ReviewPresenterImpl(view, productId, repository)
) : Presenter<ReviewsQuestionsView>(view), ReviewsQuestionsPresenter by reviews {

    /**
     * The next page to request; it grows by one after each successful response.
     */
    private var currentPage = 1
    /**
     * 0 until a response arrives, so a load-more before the first success is skipped (1 > 0). With
     * lastPage 3, pages 1 to 3 load and then currentPage 4 stops paging; a response without
     * pagination sets 0 and stops it as well.
     */
    private var lastPage = 0

    /**
     * Blocks overlapping requests; cleared on success and in handleError.
     */
    private var isLoading = false

    /**
     * Built with this presenter, so the adapter's calls reach the overrides here and the delegated
     * review members.
     */
    override val adapter = QuestionsAdapter(this, QuestionsAdapter.QuestionsType.BASE)

    override fun getData(isLoadMore: Boolean) {
        if (isLoading) return

        if (isLoadMore) {
            if (currentPage > lastPage) return
            adapter.addItem(null)
        } else {
            // Only a first load shows the progress dialog; paging shows the null row instead.
            view?.showProgress()
        }
        isLoading = true
        launchIOCoroutine(
            {
                repository.getQuestions(productId, currentPage)
            },
            {
                isLoading = false
                currentPage++
                lastPage = it?.meta?.pagination?.lastPage ?: 0
                if (isLoadMore) {
                    adapter.addItems(it?.data!!)
                } else {
                    view?.hideProgress()
                    adapter.data = it?.data as ArrayList<Comment?>
                }
            },
            {
                // A new ArrayList of the current rows without the null row added at the start of
                // this load-more.
                if (isLoadMore) adapter.data = ArrayList<Comment?>(adapter.data.filterNotNull())
                handleError(it)
            }
        )
    }

    override fun sendQuestion(text: String, parentId: Int?) {
        view?.showProgress()
        launchIOCoroutine(
            {
                repository.sendQuestion(CommentRequest(text, parentId))
            },
            {
                view?.hideProgress()
                // On a true result with a view that is an Activity, the activity finishes; any
                // other result only hides the progress.
                if (it == true && view is Activity) {
                    (view as Activity).finish()
                }
            },
            {
                handleError(it)
            }
        )
    }

    override fun sendReview(commentRequest: CommentRequest) {
    }

    private fun handleError(it: Throwable?) {
        it?.printStackTrace()
        isLoading = false
        view?.hideProgress()
        if (it is ApiException) {
            view?.showMessage(it.message!!)
        } else view?.showMessage(R.string.error_try_again_later)
    }
}
