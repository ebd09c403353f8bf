/*
 * What the compare list screen needs: an adapter, plus loading and deleting compares.
 */
package com.welrelin.ui.screen.compare.list

import com.welrelin.ui.screen.compare.adapter.CompareAdapter

interface CompareListPresenter {
    val adapter: CompareAdapter

    fun deleteCompare(id: Int)

    fun getCompares()
}
