// Stand-in for the push SDK's user (com.pelveno.core.domain.model.user), which no registry here
// serves.
package com.pelveno.core.domain.model.user

data class User(val userAttributes: UserAttributes)
