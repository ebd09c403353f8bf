/*
 * Shows one review, passed in as a Parcelable Comment argument: it fills the review card, lists
 * the review's answer and lets the user post a comment, like, dislike or report the review.
 * onCreate takes its dependencies from the hosting ReviewsQuestionsActivity and gets the presenter
 * from the injected view. onViewCreated then binds the data and wires every click to that
 * presenter. Like and dislike changes reach the Comment and the checkboxes only through presenter
 * callbacks.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.newReviews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.data.pojo.reviews.CommentRequest
import com.welrelin.databinding.FragmentReviewDetailBinding
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.adapters.ReviewsAdapter
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.onTextChanged
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.visible
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class ReviewDetailFragment : Fragment() {
    private val binding by viewBinding(FragmentReviewDetailBinding::bind)

    @Inject
    lateinit var reviewsView: ReviewsQuestionsView
    /**
     * Not injected: it is assigned in onCreate from reviewsView, so it can only be used after
     * onCreate has run.
     */
    lateinit var presenter: ReviewsQuestionsPresenter
    private var adapter: ReviewsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ReviewsQuestionsActivity).component.inject(this)
        presenter = reviewsView.activityPresenter
        adapter = ReviewsAdapter(presenter, ReviewsAdapter.ReviewType.COMMENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_review_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reviewsView.showFab(false)
        binding.bar.toolbar.title = getString(R.string.reviews_title)
        binding.bar.toolbar.setupBackButton { activity?.onBackPressed() }
        binding.userComment.onTextChanged(SendButtonWatcher(binding))

        // If the arguments or the review are missing, the block is skipped. The card then stays
        // empty and the send button gets no click listener.
        arguments?.getParcelable<Comment>(REVIEW)?.run {
            binding.sendBtn.setOnClickListener {
                presenter.sendReview(CommentRequest(binding.userComment.text.toString(), id))
            }

            binding.commentsList.adapter = adapter
            // Only the single answer is added to the list, and a null answer leaves the list
            // empty.
            answer?.let { adapter?.addItems(arrayListOf(it)) }

            with(binding.reviewContent) {
                name.text = userData.name
                // Treats createdAt as seconds and multiplies it by 1000 to get the milliseconds
                // that format expects, e.g. 1600000000 becomes 1600000000000.
                date.text = SimpleDateFormat("· dd.MM.yy", Locale.getDefault()).format(createdAt * 1000)
                // A review without params shows a zero rating.
                rating.rating = params?.mark ?: 0F
                text.setTrimLength(5)
                text.setText(this@run.text.trim())
                plus.text = params?.goodThings?.trim()
                minus.text = params?.badThings?.trim()
                comments.text = counters.answers.toString()

                like.text = counters.likes.toString()
                like.isChecked = isLiked
                like.setOnClickListener {
                    // The negated checked state is sent. The Comment field and the checkbox are
                    // both set from the value the presenter passes back, so they stay in step with
                    // each other.
                    presenter.switchLike(id, !like.isChecked) { isLiked ->
                        this@run.isLiked = isLiked
                        like.isChecked = isLiked
                    }
                }

                dislike.text = counters.dislikes.toString()
                dislike.isChecked = isDisliked
                dislike.setOnClickListener {
                    presenter.switchDislike(id, !dislike.isChecked) { isDisliked ->
                        this@run.isDisliked = isDisliked
                        dislike.isChecked = isDisliked
                    }
                }

                // userExperience is used as a string resource id and inserted into the experience
                // template.
                experience.text = getString(R.string.experience_of_use, getString(userExperience))
                warning.setOnClickListener { presenter.showWarningDialog(true) }
                userImage.loadImageFromUrl(userData.avatar)
            }
        }
    }

    companion object {
        private const val REVIEW = "review"

        /**
         * The review travels in the arguments Bundle, so the fragment can read it again after the
         * system recreates it.
         */
        fun newInstance(review: Comment) = ReviewDetailFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(REVIEW, review)
            arguments = bundle
        }
    }

    // Shows the send button only while the comment field is not empty
    private class SendButtonWatcher(private val binding: FragmentReviewDetailBinding) : (String) -> Unit {
        override fun invoke(text: String) {
            binding.sendBtn.visible(text.isNotEmpty())
        }
    }
}
