/*
 * Preorder sheet UI state: blank texts, with loading flagged until config arrives.
 */
package com.welrelin.ui.screen.preorder

data class PreorderBottomSheetState(
    val title: String = "",
    val message: String = "",
    val button: String = "",
    val isLoading: Boolean = true
)
