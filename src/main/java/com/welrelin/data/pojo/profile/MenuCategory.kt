/*
 * Groups menu items under a title resource id; both fields have defaults.
 */
package com.welrelin.data.pojo.profile

data class MenuCategory(
    val categoryNameId: Int? = 0,
    val menuCategoryItems: List<MenuCategoryItem> = mutableListOf()
)
