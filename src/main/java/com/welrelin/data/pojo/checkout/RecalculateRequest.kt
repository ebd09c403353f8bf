/*
 * Request body carrying checkout items to recalculate, with an empty services object by default.
 */
package com.welrelin.data.pojo.checkout

class RecalculateRequest(
    val items: List<CheckoutProduct>,
    val services: Any = Any(),
)
