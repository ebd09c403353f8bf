// Stand-in for the push and e-commerce SDK's entry point (com.pelveno.core), which no registry here
// serves. The SDK talks to an outside service; this stand-in only keeps what it was told.
package com.pelveno.core

import com.pelveno.core.domain.model.ecom.EcomEvent
import com.pelveno.core.domain.model.user.User

interface Pelveno {
    fun logEcommerceEvent(event: EcomEvent)
    fun setUserAttributes(externalUserId: String, user: User)
    /** Sends what is waiting without delay. */
    fun forcePushData()
}
