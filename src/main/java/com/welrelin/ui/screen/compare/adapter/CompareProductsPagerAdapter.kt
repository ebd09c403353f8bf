/*
 * Supplies the compare pager with one CompareProductFragment per product; setting data rebuilds
 * the fragments, and that triggers a pager refresh.
 */
package com.welrelin.ui.screen.compare.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welrelin.data.pojo.product.Product
import com.welrelin.ui.screen.compare.CompareProductFragment

class CompareProductsPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragments: List<Fragment> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var data: ArrayList<Product> = arrayListOf()
        set(value) {
            field = value
            // Every fragment is rebuilt, so a new list replaces all pages; this keeps fragments
            // the same length as data, which getCount and getItem rely on.
            fragments = value.map { CompareProductFragment.newInstance(it) }
        }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount() = data.size

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager drop each existing page on every refresh, so the
        // newly built fragments are shown.
        return POSITION_NONE
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Any exception from restoring saved pager state is printed and not rethrown.
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
