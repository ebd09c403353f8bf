/*
 * Holds comparison data read through Gson: an active category id defaulting to 0, plus categories.
 */
package com.welrelin.data.pojo.compare

import com.google.gson.annotations.SerializedName

data class Compare(
  @SerializedName("active_category_id") var activeCategoryId: Int? = 0,
  var categories: ArrayList<CompareCategory> = arrayListOf()
)
