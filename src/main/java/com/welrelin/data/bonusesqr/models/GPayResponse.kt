/*
 * Holds a single url, which is empty when none is given.
 */
package com.welrelin.data.bonusesqr.models

class GPayResponse(
    val url: String = "",
)
