/*
 * Shows a list of image strings in a swipeable pager backed by ZoomViewPagerAdapter, with a circle
 * indicator bound to it. The list and start index come from the fragment arguments, which
 * GalleryActivity supplies.
 */
package com.welrelin.ui.screen.product.gallery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.databinding.FragmentGalleryImagesBinding
import com.welrelin.ui.screen.product.gallery.adapters.ZoomViewPagerAdapter

class ImagesFragment : Fragment(R.layout.fragment_gallery_images) {

    companion object {
        const val ARG_IMAGES = "ARG_IMAGES"
        const val ARG_POSITION = "ARG_POSITION"
    }

    private val binding by viewBinding(FragmentGalleryImagesBinding::bind)

    private val images: List<String>
        get() = arguments?.getStringArrayList(ARG_IMAGES)
            ?: arrayListOf<String>()

    /**
     * getInt returns 0 for a missing key, so the pager starts at the first page.
     */
    private val initPosition: Int
        get() = arguments?.getInt(ARG_POSITION) ?: 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        viewPager.isUserInputEnabled = true
        viewPager.adapter = ZoomViewPagerAdapter(this@ImagesFragment).also {
            it.setImages(images)
        }
        circeIndicator.setViewPager(viewPager)
        // Set after the adapter and indicator are attached, so the pager and indicator both begin
        // on this page.
        viewPager.currentItem = initPosition
    }
}
