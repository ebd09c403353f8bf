/*
 * Suspending load of the Compare data, and deletion by id with a Boolean result.
 */
package com.welrelin.ui.screen.compare.list

import com.welrelin.data.pojo.compare.Compare

interface CompareListRepository {
    suspend fun deletCompare(id: Int): Boolean

    suspend fun getCompares(): Compare
}
