/*
 * Reports the damage value tapped in a row and that row's position.
 */
package com.welrelin.ui.screen.exchange.damages.damage

import com.welrelin.data.pojo.exchange.damages.Values

interface DamageItemCallback {
    fun onClick(value: Values, position: Int)
}
