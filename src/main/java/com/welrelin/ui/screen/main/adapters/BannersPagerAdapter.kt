/*
 * Shows one BannerFragment per banner in a pager, keeping the banners in a private list that
 * setData diffs and replaces. Item ids come from each banner's hash code.
 */
package com.welrelin.ui.screen.main.adapters

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welrelin.data.pojo.main.Banner
import com.welrelin.ui.screen.main.banner.BannerFragment
import com.welrelin.ui.screen.main.diff_callbacks.BannersDiffUtilCallback

class BannersPagerAdapter(fragmentManager: Fragment) :
    FragmentStateAdapter(fragmentManager) {

    private val banners = mutableListOf<Banner>()

    override fun createFragment(position: Int): BannerFragment {
        return BannerFragment.newInstance(banners[position])
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    /**
     * Paired with containsItem, which must use the same hash-based id, so each fragment follows
     * its banner's content rather than its position.
     */
    override fun getItemId(position: Int): Long {
        return banners[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return banners.any { it.hashCode().toLong() == itemId }
    }

    fun setData(banners: List<Banner>) {
        val diffUtilCallback = BannersDiffUtilCallback(this.banners, banners)
        // The diff runs against the old list before that list is cleared and refilled. Dispatching
        // afterwards updates only the pages that changed.
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        this.banners.clear()
        this.banners.addAll(banners)
        diffResult.dispatchUpdatesTo(this)
    }

}
