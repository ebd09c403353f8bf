package com.welrelin.data.pojo

/**
 * A selectable item with a title and an optional image resource.
 */
data class SelectableItem(
    val title: String,
    val isSelected: Boolean,
    val imageRes: Int? = null
)
