/*
 * Shows one news item in a full-screen bottom sheet whose Moxy presenter is built through Koin
 * from the fragment arguments. newInstance stores an optional NewsItem and an id, and
 * provideNewsDetailPresenter reads them back for the presenter. The NewsDetailView overrides show
 * progress through the host BaseActivity, show a snackbar message, or fill in the item, and the
 * share button sends the item's url.
 */
package com.welrelin.ui.screen.news.newsDetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.databinding.FragmentNewsDetailBinding
import com.welrelin.ui.fragment.BaseFullScreenBottomSheetDialogFragment
import com.welrelin.util.extensions.loadImageWithRoundedCornersFromUrl
import com.welrelin.util.extensions.share
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class NewsDetailBottomSheetDialogFragment : BaseFullScreenBottomSheetDialogFragment(false), NewsDetailView {

    @InjectPresenter
    lateinit var newsDetailPresenter: NewsDetailPresenter

    private val binding: FragmentNewsDetailBinding by viewBinding(FragmentNewsDetailBinding::bind)

    override fun getLayoutResId(): Int = R.layout.fragment_news_detail

    /**
     * Screen logging runs after super.onViewCreated and the close button wiring, using the
     * attached activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            super.onViewCreated(view, savedInstanceState)
            closeDialogImageButton.setOnClickListener { onCloseClick(it) }
        }
        newsDetailPresenter.logCurrentScreen(requireActivity())
    }

    @ProvidePresenter
    fun provideNewsDetailPresenter(): NewsDetailPresenter {
        // The id comes first and the item second, matching the destructured (newsId, newsItem)
        // factory in newsDetailModule.
        return getKoinScope().get<NewsDetailPresenter> {
            parametersOf(getNewsIdArgument(), getNewsItemArgument())
        }
    }

    /**
     * This gives null when there are no arguments or the stored value is not a NewsItem.
     */
    private fun getNewsItemArgument(): NewsItem? = arguments
        ?.getSerializable(ARG_NEWS_ITEM) as? NewsItem

    /**
     * This falls back to 0 when there are no arguments, and Bundle.getInt also gives 0 for a
     * missing key.
     */
    private fun getNewsIdArgument(): Int = arguments
        ?.getInt(ARG_NEWS_ID) ?: 0


    /**
     * The host must be a BaseActivity, or the cast throws ClassCastException.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // The snackbar is anchored to the body text view.
        binding.newsTextTextView?.let { BaseSnackBar.make(it, id, -1).show() }
    }

    /**
     * The body text is trimmed and shows as empty when absent. The share listener is set again on
     * each call, so it always shares the item shown last.
     */
    override fun showData(item: NewsItem) {
        binding.apply {
            newsTitleTextView.text = item.title
            newsTextTextView.text = item.content.full?.trim().orEmpty()
            newsDateTextView.text = item.getCreateDate("dd MMMM yyyy")
            newsImageView.loadImageWithRoundedCornersFromUrl(
                item.image.full?.url.orEmpty(),
                10f
            )
            shareNewsAppCompatButton.setOnClickListener { onShareClick(item) }
        }
    }

    companion object {

        const val NEWS_DETAIL_BOTTOM_SHEET_DIALOG_TAG = "PROFILE_CITY_BOTTOM_SHEET_DIALOG_TAG"
        const val ARG_NEWS_ITEM = "ARG_NEWS_ITEM"
        const val ARG_NEWS_ID = "ARG_NEWS_ID"


        fun newInstance(newsItem: NewsItem? = null, newsId: Int = 0):
                NewsDetailBottomSheetDialogFragment = NewsDetailBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                    ARG_NEWS_ITEM to newsItem,
                    ARG_NEWS_ID to newsId
                )
        }
    }

    private fun onCloseClick(it: View) {
        dismiss()
    }

    private fun onShareClick(item: NewsItem) {
        share(item.url)
    }
}
