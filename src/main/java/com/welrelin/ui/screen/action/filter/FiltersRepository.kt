/*
 * Loads an Action from a url in one suspend call; the result is nullable.
 */
package com.welrelin.ui.screen.action.filter

import com.welrelin.data.pojo.action.Action

interface FiltersRepository {
    suspend fun getActionByUrl(url: String): Action?
}
