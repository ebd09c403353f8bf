// Stand-in for the push SDK's user attributes (com.pelveno.core.domain.model.user), which no
// registry here serves.
package com.pelveno.core.domain.model.user

data class UserAttributes(
    val phone: String?,
    val email: String?,
    val firstName: String?
)
