package com.welrelin.ui.screen.exchange.damages.damage

import com.welrelin.data.pojo.exchange.damages.Values

interface DamageGroupItemCallback {
    /**
     * position is DEFAULT_SELECTION (-1) when the tap cleared the group's selection.
     */
    fun onClick(value: Values, position: Int, groupPosition: Int)
}
