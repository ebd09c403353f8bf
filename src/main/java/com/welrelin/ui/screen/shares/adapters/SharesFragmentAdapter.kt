/*
 * Supplies the six pages of the shares pager. Each position maps to a SharesListFragment built
 * once in init with a filter string, and to the title resource at the same index in titles.
 * Because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
 * state.
 */
package com.welrelin.ui.screen.shares.adapters

import android.content.Context
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welrelin.R
import com.welrelin.ui.screen.shares.sharesList.SharesListFragment

class SharesFragmentAdapter(val context: Context, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Keys 0 to 5 are the pager positions. getCount reads this array's size, so titles must keep
     * the same length and order.
     */
    private val fragments: SparseArray<SharesListFragment> = SparseArray(6)
    private val titles = arrayListOf(
        R.string.shares_all,
        R.string.shares_gift,
        R.string.shares_sale,
        R.string.shares_contest,
        R.string.shares_lottery,
        R.string.shares_other
    )

    init {
        with(fragments) {
            // Position 0 passes null instead of a filter string.
            put(0, SharesListFragment.newInstance(null))
            put(1, SharesListFragment.newInstance("gift"))
            put(2, SharesListFragment.newInstance("sale"))
            put(3, SharesListFragment.newInstance("contest"))
            put(4, SharesListFragment.newInstance("lottery"))
            put(5, SharesListFragment.newInstance("other"))
        }
    }

    override fun getCount(): Int {
        return fragments.size()
    }

    /**
     * Returns the instance created in init, so the same fragment comes back for a position every
     * time.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.getString(titles[position])
    }
}
