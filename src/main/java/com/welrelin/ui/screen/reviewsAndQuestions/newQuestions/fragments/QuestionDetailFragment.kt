/*
 * Shows one question in detail and lets the user type and send a reply. newInstance stores the
 * Comment in the fragment arguments. onCreate gets dependencies from the host activity's component
 * and takes the presenter from the injected view. onViewCreated reads the Comment, fills in the
 * question header and connects the back and send buttons. Sending passes the typed text and the
 * question id to the shared presenter.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.databinding.FragmentQuestionDetailBinding
import com.welrelin.databinding.MainQuestionBinding
import com.welrelin.databinding.QuestionContentBinding
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.onTextChanged
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class QuestionDetailFragment : Fragment() {
    /**
     * Each delegate binds its own binding class to the fragment's root view, so the ids used by
     * all three must exist under that view.
     */
    private val binding by viewBinding(FragmentQuestionDetailBinding::bind)
    private val mainQuestionBinding by viewBinding(MainQuestionBinding::bind)
    private val questionContentBinding by viewBinding(QuestionContentBinding::bind)

    /**
     * This field is not injected. It is set in onCreate from the injected view, so it can only be
     * used after onCreate.
     */
    lateinit var presenter: ReviewsQuestionsPresenter

    /**
     * This field hides Fragment's own view property, which is why onViewCreated writes this.view
     * to reach it.
     */
    @Inject
    lateinit var view: ReviewsQuestionsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ReviewsQuestionsActivity).component.inject(this)
        presenter = view.activityPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.showFab(false)
        // If the argument is missing, the method returns after hiding the FAB. The header stays
        // empty and no click listeners are set.
        val question = arguments?.getParcelable<Comment>(EXTRA_QUESTION) ?: return
        questionContentBinding.dividerView.hide()
        binding.back.setOnClickListener(::onBackClick)
        // The send button is enabled only while the field has text. Whitespace alone counts as
        // text.
        binding.userComment.onTextChanged { binding.send.isEnabled = it.isNotEmpty() }
        mainQuestionBinding.apply {
            name.text = question.userData.name
            // createdAt is treated as seconds, so 60 becomes 60000 ms before formatting.
            date.text = SimpleDateFormat("\u00B7 dd.MM.yy", Locale.getDefault())
                    .format((question.createdAt * 1000L))
            text.setTrimLength(5)
            text.text = question.text.trim()
            answerTitle.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.san_juan_600)
            )
            warning.hide()
            bottomButtons.hide()
            share.hide()
            userImage.loadImageFromUrl(question.userData.avatar)
        }
        binding.myImage.loadImageFromUrl(
                UserInfoStorage.clientAvatar
        )
        binding.send.setOnClickListener {
            onSendClick(binding, question, it)
        }
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onSendClick(binding: FragmentQuestionDetailBinding, question: Comment, view: View) {
        // Sends the field's current text with the id of the question being replied to. The field
        // is not cleared here.
        presenter.sendQuestion(binding.userComment.text.toString(), question.id)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_question_detail, container, false)
    }

    companion object {
        private const val EXTRA_QUESTION = "question"

        /**
         * Use this factory so the question argument is present; otherwise onViewCreated returns
         * early.
         */
        fun newInstance(question: Comment): QuestionDetailFragment {
            val fragment = QuestionDetailFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_QUESTION, question)
            fragment.arguments = args
            return fragment
        }
    }
}
