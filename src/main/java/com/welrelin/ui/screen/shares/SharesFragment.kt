/*
 * Shows the shares screen: a toolbar whose back button hands control to the host activity, and a
 * ViewPager of share lists tied to a TabLayout so that each tab selects one page.
 */
package com.welrelin.ui.screen.shares

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.databinding.FragmentSharesBinding
import com.welrelin.ui.screen.shares.adapters.SharesFragmentAdapter
import com.welrelin.util.extensions.setupBackButton

class SharesFragment : Fragment() {
    /**
     * The binding is bound to the view returned by onCreateView, so it can be read only from
     * onViewCreated onward.
     */
    private val binding by viewBinding(FragmentSharesBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shares, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bar.toolbar.apply {
            setTitle(getString(R.string.main_page_title_shares))
            setupBackButton { activity?.onBackPressed() }
        }
        // childFragmentManager makes the page fragments children of this fragment.
        binding.viewPager.adapter = SharesFragmentAdapter(requireActivity(), childFragmentManager)
        // The tabs take their text from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
