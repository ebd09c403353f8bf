/*
 * A rating bar offering five fixed emoji ratings in one grid row above a question line.
 * setEmojiItemCallback must be called before any emoji shows, since it attaches the adapter and
 * loads the list. selectItemPosition then marks a rating and writes its colored title into the
 * question. Taps only reach the callback, so the selection changes only when the caller invokes
 * selectItemPosition.
 */
package com.welrelin.ui.customview.emoji_rating_bar

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.welrelin.R
import com.welrelin.data.pojo.checkout.EmojiRating
import com.welrelin.databinding.EmojiRatingBarBinding

class EmojiRatingBar : LinearLayout {

    private lateinit var binding: EmojiRatingBarBinding
    private val adapter = EmojiAdapter()

    private val emojiRatings: List<EmojiRating> = listOf(
        EmojiRating(
            id = 1,
            drawableId = R.drawable.very_uncomfortable_emoji,
            titleId = R.string.very_uncomfortable
        ),
        EmojiRating(id = 2, drawableId = R.drawable.uncomfortable_emoji, titleId = R.string.uncomfortable),
        EmojiRating(id = 3, drawableId = R.drawable.simple_emoji, titleId = R.string.normal),
        EmojiRating(id = 4, drawableId = R.drawable.comfortable_emoji, titleId = R.string.comfortable),
        EmojiRating(
            id = 5,
            drawableId = R.drawable.very_comfortable_emoji,
            titleId = R.string.very_comfortable
        ),
    )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding(context)
    }

    private fun inflateBinding(context: Context) {
        binding = EmojiRatingBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun selectItemPosition(emoji: EmojiRating) {
        // indexOf compares with equals, and a rating not in the list gives -1, so no item is shown
        // as selected.
        adapter.selectedPosition = emojiRatings.indexOf(emoji)
        val normalEmojiTitle = resources.getString(emoji.titleId)
        val textResult = resources.getString(R.string.how_comfortable_checkout_was, normalEmojiTitle)
        // Highlights the emoji title at the end of the question
        binding.questionTextView.text = SpannableString(textResult).apply {
            // The span covers the last title-length characters of the formatted text. For example,
            // a 6-letter title in a 40-character question colors characters 34 to 40.
            setSpan(
                ForegroundColorSpan(resources.getColor(R.color.citrusOrange)),
                textResult.length - normalEmojiTitle.length,
                textResult.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun setEmojiItemCallback(emojiItemCallback: EmojiItemCallback) {
        // Until a rating is selected, the question is shown with an empty title.
        binding.questionTextView.text = resources.getString(R.string.how_comfortable_checkout_was, "")
        // The callback is set before the adapter is attached and filled, because binding an item
        // requires it.
        adapter.emojiItemCallback = emojiItemCallback

        binding.emojiRecyclerView.run {
            // Five spans for five ratings put every emoji on one row.
            layoutManager = GridLayoutManager(context, 5)
            adapter = this@EmojiRatingBar.adapter
        }

        adapter.setData(emojiRatings)
    }
}
