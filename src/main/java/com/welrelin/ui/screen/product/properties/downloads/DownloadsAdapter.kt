/*
 * Shows a list of downloadable files in a RecyclerView, making one DownloadViewHolder per row and
 * giving each row the same callback.
 */
package com.welrelin.ui.screen.product.properties.downloads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.product.download.File
import com.welrelin.databinding.ItemDownloadBinding

@StabilityInferred(parameters = 0)
class DownloadsAdapter : RecyclerView.Adapter<DownloadViewHolder>() {

    /**
     * Only assigning a new list refreshes the rows; changing a list in place never runs this
     * setter.
     */
    var downloads: List<File> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var downloadItemCallback: DownloadItemCallback? = null

    override fun getItemCount(): Int {
        return downloads.size
    }

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        val download = downloads[position]
        // The callback must be set before any row is bound, because the non-null assertion throws
        // if it is still null.
        holder.bind(download, downloadItemCallback!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder {
        val binding = ItemDownloadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DownloadViewHolder(binding)
    }
}
