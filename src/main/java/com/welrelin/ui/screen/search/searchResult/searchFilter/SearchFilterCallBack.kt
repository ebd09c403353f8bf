/*
 * Parcelable so it can travel in fragment arguments and return filtered results.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter

import android.os.Parcelable
import com.welrelin.data.pojo.MultiSearchResponse

interface SearchFilterCallBack : Parcelable {
    fun setDataFromFilter(item: MultiSearchResponse)
}
