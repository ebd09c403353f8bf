/*
 * Presenter for a product's reviews: it loads pages of reviews into a ReviewsAdapter and sends
 * complaints, new reviews and like/dislike toggles through the repository. Each action runs its
 * repository call with launchIOCoroutine, which takes a success callback and an error callback.
 * Every error callback goes through handleError. getData keeps its paging state in currentPage,
 * lastPage and isLoading. The like and dislike requests start only inside the view's checkAuth
 * callback.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.newReviews

import android.app.Activity
import com.welrelin.R
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.data.pojo.reviews.CommentRequest
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsRepository
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.adapters.ReviewsAdapter
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.Presenter
import javax.inject.Inject

class ReviewPresenterImpl @Inject constructor(
    view: ReviewsQuestionsView,
    private val productId: Int,
    private val repository: ReviewsQuestionsRepository
) : Presenter<ReviewsQuestionsView>(view), ReviewsQuestionsPresenter {

    /**
     * currentPage is the next page to request. lastPage stays 0 until a response gives pagination,
     * so a load-more before any load stops at once, since 1 > 0.
     */
    private var currentPage = 1
    private var lastPage = 0

    /**
     * Blocks overlapping getData calls. It is cleared on success and in handleError.
     */
    private var isLoading = false

    override val adapter = ReviewsAdapter(this, ReviewsAdapter.ReviewType.BASE)

    override fun complainReview(commentId: Int) {
        view?.showProgress()
        launchIOCoroutine(
            {
                repository.postComplainReview(commentId)
            },
            {
                view?.hideProgress()
                // A null result only hides progress: no message is shown and the warning dialog
                // stays open.
                it ?: return@launchIOCoroutine
                view?.showMessage(R.string.complain_success, false)
                view?.showWarningDialog(false)
            },
            {
                view?.showWarningDialog(false)
                handleError(it)
            }
        )
    }

    override fun getData(isLoadMore: Boolean) {
        if (isLoading) return

        if (isLoadMore) {
            // For example, after page 3 of 3 loads, currentPage is 4 and lastPage is 3, so further
            // load-more calls return here.
            if (currentPage > lastPage) return
            // A null item is appended at the end of the list while the next page loads.
            adapter.addItem(null)
        } else {
            view?.showProgress()
        }
        isLoading = true
        launchIOCoroutine(
            {
                repository.getReviews(productId, currentPage)
            },
            {
                isLoading = false
                // The page advances only on success, so a failed page is requested again on the
                // next call.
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
                // Rebuilding the list with filterNotNull drops the null placeholder added for
                // load-more.
                if (isLoadMore) adapter.data = ArrayList<Comment?>(adapter.data.filterNotNull())
                handleError(it)

            }
        )
    }

    override fun sendQuestion(text: String, parentId: Int?) {
    }

    override fun sendReview(commentRequest: CommentRequest) {
        view?.showProgress()
        launchIOCoroutine(
            {
                repository.sendReview(commentRequest)
            },
            {
                view?.hideProgress()
                // A refused review gives false: the form stays open.
                if (!it) view?.showMessage(R.string.error_try_again_later)
                if (it) {
                    view?.showMessage(R.string.review_send_success, false)
                    // Only an Activity view is closed after success. Any other view stays as it
                    // is.
                    if (view is Activity){
                        (view as Activity).finish()
                    }

                }
            },
            {
                handleError(it)

            }
        )

    }

    /**
     * handleError resets isLoading so getData can run again. An ApiException shows its own
     * message, and any other error shows the generic text.
     */
    private fun handleError(it: Throwable?) {
        it?.printStackTrace()
        isLoading = false
        view?.hideProgress()
        if (it is ApiException) {
            view?.showMessage(it.message!!)
        } else view?.showMessage(R.string.error_try_again_later)
    }

    override fun showWarningDialog(show: Boolean, commentId: Int) {
        view?.showWarningDialog(show, commentId)
    }

    override fun switchDislike(commentId: Int, isLike: Boolean, action: (isSuccess: Boolean) -> Unit) {
        view?.checkAuth({
            view?.showProgress()
            launchIOCoroutine(
                {
                    repository.switchDislike(commentId, isLike)
                },
                {
                    // Passes the requested isLike value, not a server result. On error, action is
                    // never called.
                    action.invoke(isLike)
                    view?.hideProgress()
                },
                {
                    handleError(it)

                }
            )
        })
    }

    override fun switchLike(commentId: Int, isLike: Boolean, action: (isSuccess: Boolean) -> Unit) {
        view?.checkAuth({
            view?.showProgress()
            launchIOCoroutine(
                {
                    repository.switchLike(commentId, isLike)
                },
                {
                    // As in switchDislike, action receives the requested isLike only after the
                    // request succeeds.
                    action.invoke(isLike)
                    view?.hideProgress()
                },
                {
                    handleError(it)

                }
            )
        })
    }

    override fun toDetail(review: Comment) {
        view?.toDetail(review)
    }
}
