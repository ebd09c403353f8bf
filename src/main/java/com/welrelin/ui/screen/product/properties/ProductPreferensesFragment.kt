/*
 * Shows the product's specifications and downloadable files. Once the view exists it reads a
 * DetailProduct from the arguments, fills the header, and picks one of two adapters for the
 * properties list. It also wires the downloads list back to this fragment as its
 * DownloadItemCallback. A tap on a file arrives in onDownloadButtonClick, which hands the link to
 * the system DownloadManager.
 */
package com.welrelin.ui.screen.product.properties

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.pojo.product.DetailProduct
import com.welrelin.databinding.FragmentProductPreferensesBinding
import com.welrelin.ui.screen.product.adapters.PropertiesAdapter
import com.welrelin.ui.screen.product.adapters.PropertiesGroupAdapter
import com.welrelin.ui.screen.product.properties.downloads.DownloadItemCallback
import com.welrelin.ui.screen.product.properties.downloads.DownloadsAdapter
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.visible

/**
 * All specifications of the product, grouped when the product has groups, and the files to
 * download (manuals, certificates). The product comes from the card in the "product" argument.
 */
class ProductPreferensesFragment : Fragment(R.layout.fragment_product_preferenses), DownloadItemCallback {

    private val binding by viewBinding(FragmentProductPreferensesBinding::bind)

    /**
     * Read from the arguments on every access rather than stored; it is null when the argument is
     * missing.
     */
    private val product: DetailProduct?
        get() = arguments?.getParcelable(ARG_PRODUCT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a product nothing is bound, and the screen stays as inflated.
        val product = product ?: return
        with(binding) {
            appBar.toolbar.title = product.name
            appBar.toolbar.setupBackButton { findNavController().navigateUp() }

            // Passes null when the product has no images.
            productImageView.loadImageFromUrl(product.images.firstOrNull())
            productNameTextView.text = product.name
            productPriceTextView.text = getString(R.string.price, product.price.currencyFormat())

            // Groups are shown when the product has them, the flat list otherwise.
            val groups = product.propertiesTree?.grouped.orEmpty()
            // A null tree and a null grouped list both become empty through orEmpty, so either
            // case falls back to the flat PropertiesAdapter.
            propertiesRecyclerView.adapter = if (groups.isNotEmpty()) {
                PropertiesGroupAdapter().apply { setData(groups) }
            } else {
                PropertiesAdapter().apply { mProperties = product.propertiesList }
            }

            val files = product.files.orEmpty()
            // Hides the whole downloads section when there are no files; the adapter below is
            // still set, with an empty list.
            downloadsLinearLayout.visible(files.isNotEmpty())
            downloadsRecyclerView.adapter = DownloadsAdapter().apply {
                downloadItemCallback = this@ProductPreferensesFragment
                downloads = files
            }
        }
    }

    /**
     * The system download manager saves the file to Downloads and shows its progress.
     */
    override fun onDownloadButtonClick(url: String, name: String) {
        // name serves as both the notification title and the file name in the public Downloads
        // folder, and the notification stays visible after completion.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        val manager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns at once; the download runs in the system service and goes on after this
        // fragment is gone.
        manager.enqueue(request)
        Toast.makeText(requireContext(), name, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val ARG_PRODUCT = "product"
    }
}
