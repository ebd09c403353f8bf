/*
 * Collects a product review from a form and passes it to the presenter shared with the host
 * activity. onCreate injects dependencies through the activity's component and takes the presenter
 * from the injected view. onViewCreated hides the floating button and wires listeners so that
 * edits to any of the four text fields recompute whether sending is allowed. The experience
 * dropdown records the chosen position, which onSendClick sends with the texts, rating and notify
 * flag. A rating of zero shows a required-field dialog instead of sending.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.newReviews.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.data.pojo.reviews.CommentRequest
import com.welrelin.databinding.FragmentSendReviewBinding
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView
import com.welrelin.util.extensions.makeClearableEditText
import com.welrelin.util.extensions.makeDropDownMenuEditTextWithPosition
import com.welrelin.util.extensions.showDialog
import javax.inject.Inject

class SendReviewFragment : Fragment() {

    private val binding by viewBinding(FragmentSendReviewBinding::bind)

    @Inject
    lateinit var questionsView: ReviewsQuestionsView

    /**
     * Position chosen in the user_exp dropdown; starts at 0 and is changed only by the dropdown
     * callback.
     */
    private var experienceIndex: Int = 0
    lateinit var presenter: ReviewsQuestionsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ReviewsQuestionsActivity).component.inject(this)
        presenter = questionsView.activityPresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_send_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionsView.showFab(false)
        binding.back.setOnClickListener(::onBackClick)
        binding.field.makeDropDownMenuEditTextWithPosition(
            R.array.user_exp,
            { text, index ->
                binding.field.setText(text)
                // Only the position is kept, and the request is built from it; the shown text
                // serves only the non-blank check.
                experienceIndex = index
            },
        )
        binding.send.setOnClickListener(::onSendClick)

        // Each field passes updateSendButton to both callbacks, so the button state follows edits
        // in any of the four fields.
        binding.reviewField.makeClearableEditText({
            updateSendButton()
        }, afterTextChanged = {
            updateSendButton()
        })
        binding.plusField.makeClearableEditText(
            {
                updateSendButton()
            },
            afterTextChanged = {
                updateSendButton()
            },
        )
        binding.minusField.makeClearableEditText(
            {
                updateSendButton()
            },
            afterTextChanged = {
                updateSendButton()
            },
        )
        binding.field.makeClearableEditText({
            updateSendButton()
        }, afterTextChanged = {
            updateSendButton()
        })
    }

    // Enables the send button only when every field has non-blank text
    private fun updateSendButton(): Boolean {
        var firstItem = false
        var secondItem = false
        var thirdItem = false
        var fourthItem = false

        // Trimming makes whitespace-only input count as empty; for example, "   " leaves firstItem
        // false.
        if (binding.reviewField.text.toString().trim().isNotEmpty()) {
            firstItem = true
        }
        if (binding.plusField.text.toString().trim().isNotEmpty()) {
            secondItem = true
        }
        if (binding.minusField.text.toString().trim().isNotEmpty()) {
            thirdItem = true
        }

        if (binding.field.text.toString().trim().isNotEmpty()) {
            fourthItem = true
        }

        // Returns true only when all four fields are filled. For example, with review and plus
        // filled but minus empty, send is disabled and the result is false.
        if (firstItem) {
            binding.send.isEnabled = secondItem && thirdItem && fourthItem
            return secondItem && thirdItem && fourthItem
        } else {

            binding.send.isEnabled = false
        }
        return false
    }

    private fun onSendClick(view: View) {
        // The rating is not part of updateSendButton, so it is checked on click; 0 shows the
        // dialog and sends nothing.
        if (binding.appCompatRatingBar.rating <= 0f)
            questionsView.showDialog(
                R.string.rating,
                R.string.error_this_field_is_required,
                ::onRatingErrorDialogClick,
            )
        else presenter.sendReview(
            CommentRequest(
                binding.reviewField.text.toString(),
                params = Comment.Params(
                    experienceIndex,
                    binding.minusField.text.toString(),
                    binding.plusField.text.toString(),
                    binding.appCompatRatingBar.rating,
                    binding.isNotify.isChecked,
                ),
            ),
        )
    }

    private fun onRatingErrorDialogClick(dialog: DialogInterface, which: Int) {

    }

    private fun onBackClick(view: View) {
        // If the fragment is detached, activity is null and the click does nothing.
        activity?.onBackPressed()
    }

}
