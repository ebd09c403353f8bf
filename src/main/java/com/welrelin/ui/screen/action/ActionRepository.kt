/*
 * Loads an action from CitrusApi and returns only the response's data, which may be null.
 */
package com.welrelin.ui.screen.action

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.action.Action

class ActionRepository(private val apiCitrus: CitrusApi) {

    suspend fun getAction(action: String, actionSegment: String?): Action? {

        // When the segment is null or empty, the call leaves out the segment argument instead of
        // sending an empty value.
        return if (actionSegment.isNullOrEmpty()) {
            apiCitrus.getAction(action).data
        } else {
            apiCitrus.getAction(action, segment = actionSegment).data
        }
    }

    /**
     * The second argument is always "mobile".
     */
    suspend fun getActionByUrl(url: String) =
        apiCitrus.getActionByUrl(url, "mobile").data
}
