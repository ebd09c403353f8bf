/*
 * News list screen. The presenter supplies the adapter and pages in more items when the list
 * scrolls to its last item. A tapped item opens in the detail sheet, which gets the item itself
 * and so skips fetching it. Progress and messages go to the host activity's dialog and a snackbar.
 */
package com.welrelin.ui.screen.news.newsList

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.databinding.FragmentNewsListBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.news.adapter.NewsListAdapter
import com.welrelin.ui.screen.news.newsDetail.NewsDetailBottomSheetDialogFragment
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.ui.BaseSnackBar
import com.welrelin.util.ui.LastItemListener
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * The news list; a tapped item opens in the news detail sheet.
 */
class NewsListFragment : BaseFragment(), NewsListView {

    /**
     * Bound to the view created from getLayoutResId, so it is usable only between onViewCreated
     * and onDestroyView.
     */
    private val binding by viewBinding(FragmentNewsListBinding::bind)

    @InjectPresenter
    lateinit var presenter: NewsListPresenter

    /**
     * Built directly rather than by Koin; only its single dependency is resolved through get().
     */
    @ProvidePresenter
    fun providePresenter(): NewsListPresenter = NewsListPresenter(get())

    override fun getLayoutResId(): Int = R.layout.fragment_news_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.include6.toolbar.title = getString(R.string.news_title)
        binding.include6.toolbar.setupBackButton { activity?.onBackPressed() }
        // Paging is driven purely by scrolling; the presenter decides whether another page exists.
        binding.recyclerView.addOnScrollListener(object : LastItemListener() {
            override fun onLastItemVisible() {
                presenter.loadNextPage()
            }
        })
    }

    /**
     * The adapter is owned by the presenter, so its data outlives the fragment's view.
     */
    override fun setNewsAdapter(newsListAdapter: NewsListAdapter) {
        binding.recyclerView.adapter = newsListAdapter
    }

    override fun openNewsData(newsItem: NewsItem) {
        // A null id becomes 0. That is harmless here, since the sheet gets the item itself and
        // does not fetch by id.
        NewsDetailBottomSheetDialogFragment.newInstance(newsItem, newsItem.id ?: 0)
            .show(childFragmentManager, NewsDetailBottomSheetDialogFragment.NEWS_DETAIL_BOTTOM_SHEET_DIALOG_TAG)
    }

    /**
     * The cast requires the host to be a BaseActivity, which owns the shared progress dialog.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // A response can arrive after the view is gone.
        if (view == null) return
        // Attached to this screen's own view, so the snackbar goes away with it.
        BaseSnackBar.make(requireView(), id, Snackbar.LENGTH_LONG).show()
    }
}
