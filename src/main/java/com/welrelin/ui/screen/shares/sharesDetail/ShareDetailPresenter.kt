/*
 * Two requests start together on first attach and finish independently. The promotion fills the
 * product rows and is then passed to the view, while the other promotions either fill shareAdapter
 * or hide their block.
 */
package com.welrelin.ui.screen.shares.sharesDetail

import com.welrelin.R
import com.welrelin.base.IProduct
import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.data.pojo.shares.Share
import com.welrelin.ui.screen.shares.adapters.SharesListAdapter
import com.welrelin.util.mvp.BasePresenter

/**
 * One promotion with its products, and a few other promotions under it.
 */
class ShareDetailPresenter(
    private val repository: ShareDetailRepository,
    private val productListPresenter: ProductListPresenter
) : BasePresenter<ShareDetailView>() {

    val shareAdapter = SharesListAdapter(viewState)

    /**
     * The rows belong to productListPresenter's adapter, so setting products here fills the list
     * that presenter manages.
     */
    val productAdapter: ProductListAdapter = productListPresenter.productListAdapter

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only this request shows progress and error messages; the other promotions fail quietly.
        getShare()
        getOtherShares()
    }

    private fun getShare() {
        viewState.showProgress()
        launchIOCoroutine(
            { repository.getShare() },
            { share: Share ->
                viewState.hideProgress()
                // The product rows are filled before the view receives the share.
                productAdapter.products = ArrayList<IProduct>(share.products)
                viewState.showData(share)
            },
            {
                it.printStackTrace()
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later)
            }
        )
    }

    /**
     * The block is hidden when there are no other promotions or they fail to load.
     */
    private fun getOtherShares() {
        launchIOCoroutine(
            { repository.getOtherShares() },
            { shares ->
                if (shares.isEmpty()) viewState.hideOtherShares()
                else shareAdapter.data = ArrayList<Share?>(shares)
            },
            {
                it.printStackTrace()
                // A failed load is treated the same as an empty result.
                viewState.hideOtherShares()
            }
        )
    }
}
