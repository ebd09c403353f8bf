/*
 * Fills one download row with a file's name and size, and sends taps on its download button to a
 * callback with the file's URL and name.
 */
package com.welrelin.ui.screen.product.properties.downloads

import androidx.compose.runtime.internal.StabilityInferred
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.product.download.File
import com.welrelin.databinding.ItemDownloadBinding

@StabilityInferred(parameters = 0)
class DownloadViewHolder(
    override val binding: ItemDownloadBinding
) : BaseViewHolder<File>(binding) {

    fun bind(file: File, downloadItemCallback: DownloadItemCallback) {
        with(binding) {
            fileNameTextView.text = file.name
            fileSizeTextView.text = file.size
            // The listener is replaced on every bind, so a recycled row only reports the file it
            // shows now.
            downloadFileImageButton.setOnClickListener {
                downloadItemCallback.onDownloadButtonClick(file.url, file.name)
            }
        }
    }
}
