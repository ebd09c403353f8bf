/*
 * Adapts a list of review comments plus an optional loading row for a RecyclerView. A null entry
 * in data marks the loading row: getItemViewType maps it to 2 and everything else to 1, and
 * onCreateViewHolder builds a LoadingViewHolder or a ReviewVH from that. Paging works by appending
 * null through addItem and then calling addItems, which drops the null and appends the page.
 * ReviewVH fills each row, shows or hides sections by type, and sends like, dislike, comment and
 * report clicks to the presenter. Those callbacks update the Comment in place and redraw the whole
 * list.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.newReviews.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.databinding.NewLoadingLayoutBinding
import com.welrelin.databinding.ReviewContentBinding
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter
import com.welrelin.util.extensions.loadCircleImageFromUrl
import com.welrelin.util.extensions.visible
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * With a null presenter, the comment, like, dislike and report clicks do nothing.
 */
class ReviewsAdapter(
    private val presenter: ReviewsQuestionsPresenter? = null,
    private val type: ReviewType = ReviewType.SIMPLE
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ReviewType {
        SIMPLE,
        BASE,
        COMMENT
    }

    // A null entry stands for the loading row
    var data: ArrayList<Comment?> = arrayListOf()
        set(value) {
            // The setter keeps the caller's list itself, so addItem and addItems later change that
            // same list.
            field = value
            notifyDataSetChanged()
        }

    fun addItem(item: Comment?) {
        data.add(item)
        notifyDataSetChanged()
    }

    fun addItems(items: List<Comment>) {
        // Only the first null is removed, so if addItem(null) ran twice, one loading row remains
        // after this call.
        data.remove(null)
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        if (data[position] == null) {
            return 2
        }
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewVH) {
            // The !! holds because view type 1 is given only to non-null entries.
            holder.bind(data[position]!!)
        } else if (holder is LoadingViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                var binding = ReviewContentBinding.inflate(inflater, parent, false)
                ReviewVH(binding)
            }
            else -> {
                var binding = NewLoadingLayoutBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }
        }
    }

    inner class ReviewVH(private val viewBinding: ReviewContentBinding) : BaseViewHolder<Comment>(viewBinding) {

        override val binding: ReviewContentBinding get() = viewBinding

        override fun bind(data: Comment) {
            with(binding) {
                name.text = data.userData.name
                // createdAt is read as seconds and scaled to milliseconds, so 86400 becomes
                // 86400000 and formats as "· 02.01.70" in UTC.
                date.text = SimpleDateFormat("· dd.MM.yy", Locale.getDefault()).format(data.createdAt * 1000L)
                // A comment without params shows zero stars.
                rating.rating = data.params?.mark ?: 0f
                text.setTrimLength(5)
                text.text = data.text.trim()
                plus.text = data.params?.goodThings?.trim()
                minus.text = data.params?.badThings?.trim()
                comments.text = data.counters.answers.toString()
                comments.setOnClickListener { presenter?.toDetail(data) }
                like.text = data.counters.likes.toString()
                like.isChecked = data.isLiked

                like.setOnClickListener {
                    // The request carries the opposite of the current checked state. The
                    // callback's value is the new like state: true adds one like, and false
                    // removes one.
                    presenter?.switchLike(data.id, !like.isChecked) {
                        data.isLiked = it
                        if (it) data.counters.likes++ else data.counters.likes--
                        notifyDataSetChanged()

                        // Liking clears an existing dislike, so the two are never both set. For
                        // example, likes 3, dislikes 1 and disliked become likes 4, dislikes 0.
                        if (data.isDisliked) {
                            data.isDisliked = false
                            data.counters.dislikes--
                            notifyDataSetChanged()
                        }
                    }
                }

                dislike.text = data.counters.dislikes.toString()
                dislike.isChecked = data.isDisliked

                dislike.setOnClickListener {
                    // This mirrors the like handler: a dislike adds to dislikes and clears any
                    // like, lowering likes by one.
                    presenter?.switchDislike(data.id, !dislike.isChecked) {
                        data.isDisliked = it
                        if (it) data.counters.dislikes++ else data.counters.dislikes--
                        notifyDataSetChanged()

                        if (data.isLiked) {
                            data.isLiked = false
                            data.counters.likes--
                            notifyDataSetChanged()
                        }
                    }
                }

                share.setOnClickListener {
                    // If the context is not a ReviewsQuestionsActivity, the share click does
                    // nothing.
                    val activity = context as? ReviewsQuestionsActivity
                    activity?.shareThisProduct(true)
                }

                // userExperience is a string resource id, resolved first and then inserted into
                // the experience_of_use template.
                experience.text = context.getString(R.string.experience_of_use, context.getString(data.userExperience))
                // Reporting passes true and the comment id to the presenter's warning dialog.
                review.setOnClickListener { presenter?.showWarningDialog(true, data.id) }

                // BASE shows pros, cons and experience. COMMENT hides the rating and the comment
                // counter and shows the answer title. SIMPLE hides the bottom container.
                plusMinusContainer.visible(type == ReviewType.BASE)
                experience.visible(type == ReviewType.BASE)
                rating.visible(type != ReviewType.COMMENT)
                comments.visible(type != ReviewType.COMMENT)
                answerTitle.visible(type == ReviewType.COMMENT)
                bottomContainer.visible(type != ReviewType.SIMPLE)
                userImage.loadCircleImageFromUrl(data.userData.avatar)
            }
        }
    }

    /**
     * The loading row carries no data, so it binds with Unit.
     */
    inner class LoadingViewHolder(private val viewBinding: NewLoadingLayoutBinding) : BaseViewHolder<Unit>(viewBinding) {

        override val binding: NewLoadingLayoutBinding get() = viewBinding

        fun bind() {
            with(binding) {
                // The animation restarts each time the row is bound.
                animationView.playAnimation()
            }
        }
    }

    companion object
}
