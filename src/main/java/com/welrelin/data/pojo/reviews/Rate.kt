/*
 * Carries a single comment_id, and Gson still writes this private field because it reads fields by
 * reflection.
 */
package com.welrelin.data.pojo.reviews

import com.google.gson.annotations.SerializedName

data class Rate(@SerializedName("comment_id") private val commentId: Int = 0)
