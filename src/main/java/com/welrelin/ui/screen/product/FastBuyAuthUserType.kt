/*
 * Enumerates three authorization states, each constructed with a lowercase string label.
 */
package com.welrelin.ui.screen.product

enum class FastBuyAuthUserType(stringTitle: String) {
    NOT_AUTHORIZED("not_authorized"),
    EMAIL_AUTHORIZED("email_authorized"),
    PHONE_AUTHORIZED("phone_authorized")
}
