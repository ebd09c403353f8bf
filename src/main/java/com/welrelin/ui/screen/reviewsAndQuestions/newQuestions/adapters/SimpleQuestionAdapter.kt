/*
 * Shows a list of question or answer entries, each a Comment drawn with the question-content
 * layout, and in BASE mode also shows each question's answer. A BASE row that has an answer puts a
 * second SimpleQuestionAdapter, set to COMMENT, into its commentsList. That inner adapter holds
 * just the answer. Setting data or calling addItem redraws every row.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.databinding.QuestionContentBinding
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.loadCircleImageFromUrl
import com.welrelin.util.extensions.visible
import java.text.SimpleDateFormat
import java.util.Locale

class SimpleQuestionAdapter(
        private val questionType: SimpleQuestionType = SimpleQuestionType.BASE
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list redraws all rows. Adding to or removing from the current list directly
     * sends no notification.
     */
    var data = ArrayList<Comment>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Appends the item and then redraws the whole list, not just the new row.
     */
    fun addItem(item: Comment) {
        data.add(item)
        notifyDataSetChanged()
    }

    enum class SimpleQuestionType {
        BASE, COMMENT
    }

    override fun getItemCount() = data.size

    /**
     * Holders that are not a QuestionVH are skipped. onCreateViewHolder only ever creates
     * QuestionVH, so every row is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            (holder as? QuestionVH)?.bind(data[position]) ?: Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionVH(
            QuestionContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
    )

    inner class QuestionVH(override val binding: QuestionContentBinding) :
            BaseViewHolder<Comment>(binding) {
        override fun bind(data: Comment) {
            binding.mainQuestion.apply {
                (this as? CardView)?.cardElevation = 0f
                name.text = data.userData.name
                // createdAt is taken as seconds and multiplied to milliseconds, so a value of 60
                // is formatted from 60000 ms. The pattern puts a middle dot before the day.
                date.text = SimpleDateFormat("\u00B7 dd.MM.yy", Locale.getDefault())
                        .format((data.createdAt * 1000L))
                text.setTrimLength(5)
                text.text = data.text.trim()
                warning.hide()
                share.hide()
                bottomButtons.hide()
                divider.visible(
                        questionType == SimpleQuestionType.BASE && data.answer != null)
                // The title depends on mode and answer. BASE with no answer gives the
                // without-answer title, BASE with an answer gives the question title, and COMMENT
                // always gives the answer title.
                answerTitle.text = context.getString(
                        when {
                            questionType == SimpleQuestionType.BASE &&
                                    data.answer == null -> R.string.title_question_without_answer
                            questionType == SimpleQuestionType.BASE -> R.string.title_activity_question
                            else -> R.string.title_answer
                        }
                )
                if (questionType == SimpleQuestionType.BASE) {
                    divider.visible(data.answer != null)
                }
                if (questionType == SimpleQuestionType.BASE) {
                    // Clearing the adapter first stops a reused row from keeping a nested list
                    // from an earlier question when this one has no answer.
                    binding.commentsList.adapter = null
                    data.answer?.let {
                        // The nested adapter is in COMMENT mode, so its rows skip this block and
                        // nesting goes only one level deep.
                        val adapter = SimpleQuestionAdapter(
                                SimpleQuestionType.COMMENT
                        )
                        adapter.addItem(it)
                        binding.commentsList.adapter = adapter
                    }
                }
                userImage.loadCircleImageFromUrl(data.userData.avatar)

            }
        }
    }
}
