/*
 * Shows a form where the user types a question and passes the text to the shared reviews
 * presenter. onCreate injects dependencies through the hosting ReviewsQuestionsActivity's
 * component and then reads the presenter from the injected view. onViewCreated hides the floating
 * button and wires the back, text-change and send listeners.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.databinding.FragmentSendQuestionBinding
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView
import com.welrelin.util.extensions.onTextChanged
import javax.inject.Inject

class SendQuestionFragment : Fragment() {

    private val binding by viewBinding(FragmentSendQuestionBinding::bind)

    @Inject
    lateinit var reviewsView: ReviewsQuestionsView
    lateinit var presenter: ReviewsQuestionsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ReviewsQuestionsActivity).component.inject(this)
        // Must run after inject, because reviewsView is unset until the component fills it.
        presenter = reviewsView.activityPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_send_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            reviewsView.showFab(false)

            back.setOnClickListener { onBackClick() }
            // Send is enabled only when the text holds something besides whitespace, so "  "
            // disables it and " hi " enables it.
            userQuestion.onTextChanged { send.isEnabled = it.trim().isNotEmpty() }
            send.setOnClickListener { onSendClick() }
        }
    }

    private fun onBackClick() {
        activity?.onBackPressed()
    }

    private fun onSendClick() {
        // The raw text goes out untrimmed, even though the enable check trims it.
        presenter.sendQuestion(binding.userQuestion.text.toString())
    }

}
