package com.welrelin.ui.screen.wishlist

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.util.extensions.dpToPx
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * The user's wish lists (start of nav_graph_wishlist). Opened with a "productId" argument it lets
 * the user check the lists that product goes into. The screen has no layout resource of its own,
 * so its few views are built here.
 */
class WishlistFragment : MvpAppCompatFragment(), WishlistView {

    @InjectPresenter
    lateinit var presenter: WishlistPresenter

    @ProvidePresenter
    fun provideWishlistPresenter(): WishlistPresenter = WishlistPresenter(
        WishlistRepository(get(), get()),
        arguments?.getInt("productId") ?: 0
    )

    private var emptyView: TextView? = null
    private var listView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Toolbar(context).apply {
                setTitle(
                    if (presenter.isAddingProduct) R.string.menu_add_to_wishlist
                    else R.string.wishlist_title
                )
                setupBackButton { activity?.onBackPressed() }
            })
            emptyView = TextView(context).apply {
                setText(R.string.wishlist_empty)
                gravity = Gravity.CENTER
                setPadding(0, dpToPx(32), 0, dpToPx(32))
                visible(false)
            }
            addView(emptyView)
            listView = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = presenter.adapter
            }
            addView(listView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            if (presenter.isAddingProduct) {
                addView(MaterialButton(context).apply {
                    setText(R.string.done)
                    setOnClickListener { presenter.save() }
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        emptyView = null
        listView = null
    }

    override fun showEmpty(show: Boolean) {
        emptyView?.visible(show)
        listView?.visible(!show)
    }

    override fun close() {
        activity?.onBackPressed()
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val root = view ?: return
        val snackbar = BaseSnackBar.make(root, id, Snackbar.LENGTH_LONG)
        if (isError) snackbar.setAction(R.string.txt_repeat) { presenter.load() }
        snackbar.show()
    }

    override fun showMessage(message: String, isError: Boolean) {
        val root = view ?: return
        BaseSnackBar.make(root, message, Snackbar.LENGTH_LONG).show()
    }
}
