/*
 * Holds one comparison category: an id, a name, an active_product_id read from JSON, and a
 * nullable Product list that starts empty.
 */
package com.welrelin.data.pojo.compare

import com.welrelin.data.pojo.product.Product
import com.google.gson.annotations.SerializedName

data class CompareCategory(
  var id: Int? = 0,
  val name: String? = "",

  @SerializedName("active_product_id")
  val activeProductId: Int? = 0,

  var products: ArrayList<Product>? = arrayListOf()
)
