/*
 * Shows one product's image and name for the compare screen. Both come from a Parcelable that
 * newInstance stores under "product", so instances should be made through newInstance.
 * setImageOffset lets a caller shrink the image by a scroll offset.
 */
package com.welrelin.ui.screen.compare

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.pojo.product.Product
import com.welrelin.databinding.FragmentCompareProductItemBinding
import com.welrelin.util.extensions.dpToPx
import com.welrelin.util.extensions.loadImageFromUrl
import kotlin.math.abs

class CompareProductFragment : Fragment(R.layout.fragment_compare_product_item) {

    private val binding by viewBinding(FragmentCompareProductItemBinding::bind)

    companion object {
        fun newInstance(product: Product) = CompareProductFragment().apply {
            val args = Bundle()
            args.putParcelable("product", product)
            arguments = args
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument, the views keep their layout defaults.
        arguments?.getParcelable<Product>("product")?.also {
            binding.productImage.loadImageFromUrl(it.cardImage.url)
            binding.productName.text = it.name
        }
    }

    fun setImageOffset(verticalOffset: Int) {
        try {
            val layoutParams = binding.productImage.layoutParams as ConstraintLayout.LayoutParams
            // Height restarts from 100 dp on each call, so successive offsets do not add up.
            layoutParams.height = binding.productImage.dpToPx(100)
            // Example: an offset of -61 gives -30 after integer division, so the image ends 30 px
            // shorter than 100 dp.
            layoutParams.height -= abs(verticalOffset / 2)
            binding.productImage.layoutParams = layoutParams
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

}
