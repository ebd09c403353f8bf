// Stand-in for the push and e-commerce SDK's client (com.pelveno.core), which no registry here
// serves. It sends nothing: the user and the events it is given are kept in memory, events in
// order, so there is never anything waiting for forcePushData.
package com.pelveno.core

import android.content.Context
import com.pelveno.core.domain.model.ecom.EcomEvent
import com.pelveno.core.domain.model.user.User

class PelvenoImpl(
    context: Context,
    val accessKey: String
) : Pelveno {

    var externalUserId: String? = null
        private set
    var user: User? = null
        private set
    val events = mutableListOf<EcomEvent>()

    override fun logEcommerceEvent(event: EcomEvent) {
        events.add(event)
    }

    override fun setUserAttributes(externalUserId: String, user: User) {
        this.externalUserId = externalUserId
        this.user = user
    }

    override fun forcePushData() = Unit
}
