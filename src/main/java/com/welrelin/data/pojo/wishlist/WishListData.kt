/*
 * Models a wish list as Gson reads it: id, title, share id and a list of products. Each product
 * has nullable fields and a guarded availability text.
 */
package com.welrelin.data.pojo.wishlist

import com.google.gson.annotations.SerializedName

class WishListData {
    val id: Int? = 0
    val title: String? = ""
    /**
     * Filled from the JSON key "share_id"; it can only be set from inside this class or by
     * reflection.
     */
    @SerializedName("share_id")
    var shareId: String? = null
        private set
    val products: List<Product>? = ArrayList()

    inner class Product {
        val id: Int? = 0
        val name: String? = ""
        val price: Int? = id
        private var available: String? = null

        // Returns the stored availability, or "NOTHING" when none was set.
        fun getAvailable(): String {
            return available ?: "NOTHING"
        }

        val img: String? = ""
    }
}
