/*
 * Gson writes these fields under the JSON keys text, parent_id and params, so one request can
 * carry comment text, a parent reference and extra parameters.
 */
package com.welrelin.data.pojo.reviews

import com.google.gson.annotations.SerializedName

data class CommentRequest(@SerializedName("text") var text: String? = null,
                          @SerializedName("parent_id") val parentId: Int? = null,
                          @SerializedName("params") var params: Comment.Params? = null)
