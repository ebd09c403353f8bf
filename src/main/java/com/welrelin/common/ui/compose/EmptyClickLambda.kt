/*
 * Holds one shared click handler that does nothing when invoked.
 */
package com.welrelin.common.ui.compose

object EmptyClickLambda {

    val EMPTY_CLICK: () -> Unit = {
    }
}
