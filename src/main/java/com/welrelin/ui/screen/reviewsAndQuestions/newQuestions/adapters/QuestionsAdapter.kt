/*
 * A RecyclerView adapter for Comment items, where a null entry in the list becomes a loading row
 * with an animation. Non-null items become question rows. Their like and dislike buttons go
 * through the optional presenter, whose callback updates the item and redraws the whole list. In
 * BASE mode each row nests another QuestionsAdapter of type COMMENT that shows the row's single
 * answer. In COMMENT mode the comments button is hidden.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.databinding.NewLoadingLayoutBinding
import com.welrelin.databinding.QuestionContentBinding
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.loadCircleImageFromUrl
import com.welrelin.util.extensions.visible

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * With no presenter, the like, dislike, comments and warning clicks do nothing.
 */
class QuestionsAdapter(private val presenter: ReviewsQuestionsPresenter? = null, private val type: QuestionsType = QuestionsType.BASE) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // a null item stands for the loading row
    var data: ArrayList<Comment?> = ArrayList()
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    /**
     * A null item is accepted and adds a loading row at the end.
     */
    fun addItem(item: Comment?) {
        data.add(item)
        notifyDataSetChanged()
    }

    fun addItems(items: List<Comment>) {
        // ArrayList.remove drops only the first null, which is the loading row, before the new
        // page is appended.
        data.remove(null)
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    /**
     * Type 2 marks a null loading entry and type 1 a comment. onCreateViewHolder treats any type
     * other than 1 as loading.
     */
    override fun getItemViewType(position: Int): Int = if (data[position] == null) 2 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QuestionVH -> holder.bind(data[position]!!)
            is LoadingViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) QuestionVH(
            QuestionContentBinding.inflate(
                inflater,
                parent,
                false
            )
        ) else LoadingViewHolder(NewLoadingLayoutBinding.inflate(inflater, parent, false))
    }

    inner class QuestionVH(override val binding: QuestionContentBinding) :
        BaseViewHolder<Comment>(binding) {

        override fun bind(data: Comment) = with(binding.mainQuestion) {
            name.text = data.userData.name
            date.text =
                SimpleDateFormat("\u00B7 dd.MM.yy", Locale.getDefault()).format(data.createdAt * 1000.toLong())
            text.setTrimLength(5)
            text.text = data.text.trim()
            comments.text = data.counters.answers.toString()
            comments.setOnClickListener {
                presenter?.toDetail(data)
            }

            like.text = data.counters.likes.toString()
            like.isChecked = data.isLiked
            like.setOnClickListener {
                // The callback gets the resulting state. The counter moves by one to match, so 4
                // likes with true becomes 5, and then every row is redrawn from the changed item.
                presenter?.switchLike(data.id, !like.isChecked) {
                    data.isLiked = it
                    data.counters.likes += if (it) 1 else -1
                    data.counters.likes.toString()
                    notifyDataSetChanged()
                }
            }

            dislike.text = data.counters.dislikes.toString()
            dislike.isChecked = data.isDisliked
            dislike.setOnClickListener {
                // Works the same way as the like button, using the dislike state and dislike
                // counter.
                presenter?.switchDislike(data.id, !dislike.isChecked) {
                    data.isDisliked = it
                    data.counters.dislikes += if (it) 1 else -1
                    notifyDataSetChanged()
                }
            }

            warning.setOnClickListener {
                presenter?.showWarningDialog(true, data.id)
            }

            comments.visible(type != QuestionsType.COMMENT)

            divider.visible(type == QuestionsType.BASE && data.answer != null)

            if (type == QuestionsType.BASE && data.answer == null) {
                binding.mainQuestion.divider.hide()
            }

            // BASE without an answer uses the unanswered-question title. BASE with an answer uses
            // the question title. COMMENT rows use the answer title.
            answerTitle.text =
                context.getString(
                    if (type == QuestionsType.BASE && data.answer == null) {
                        R.string.title_question_without_answer
                    } else if (type == QuestionsType.BASE) {
                        R.string.title_activity_question
                    } else {
                        R.string.title_answer
                    }
                )
            // Orange marks only unanswered BASE rows. All other rows use the standard colour.
            answerTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (type == QuestionsType.BASE && data.answer == null) R.color.citrusOrange else R.color.san_juan_600
                )
            )
            // Only BASE rows build the nested list. It holds exactly one item, the answer, and
            // gets the same presenter. When there is no answer, the adapter is set to null so the
            // nested list shows nothing instead of a loading row.
            if (type == QuestionsType.BASE) {
                val answerAdapter = QuestionsAdapter(presenter, QuestionsType.COMMENT)
                answerAdapter.addItem(data.answer)
                binding.commentsList.adapter = if (data.answer == null) null else answerAdapter
            }

            userImage.loadCircleImageFromUrl(data.userData.avatar)
            // Sharing works only when the row's context is the ReviewsQuestionsActivity. Otherwise
            // the click is ignored.
            share.setOnClickListener {
                (context as? ReviewsQuestionsActivity)?.shareThisProduct(false)
            }
        }
    }

    inner class LoadingViewHolder(override val binding: NewLoadingLayoutBinding) :
        BaseViewHolder<Unit>(binding) {

        fun bind() = with(binding) {
            // The animation is restarted every time the loading row is bound.
            animationView.playAnimation()
        }
    }

    companion object {}

    /**
     * BASE is the top-level question list. COMMENT is the nested answer list inside a BASE row.
     */
    enum class QuestionsType {
        BASE, COMMENT
    }
}
