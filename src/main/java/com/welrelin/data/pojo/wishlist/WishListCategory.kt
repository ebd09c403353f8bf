/*
 * Holds a wish-list category's id, title and checked state, all mutable.
 */
package com.welrelin.data.pojo.wishlist

data class WishListCategory(var id: Int = 0,
                            var title: String = "",
                            var isChecked: Boolean = false)
