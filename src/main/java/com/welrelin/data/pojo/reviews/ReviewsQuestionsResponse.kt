/*
 * Gson parses a page of comments into data and reads the paging details into the meta type
 * borrowed from the shares list response.
 */
package com.welrelin.data.pojo.reviews

import com.welrelin.data.pojo.shares.SharesListResponse
import com.google.gson.annotations.SerializedName

/**
 * The alternate name lets one class accept the array under either "reviews" or "comments".
 */
data class ReviewsQuestionsResponse(@SerializedName(value = "reviews", alternate = ["comments"]) var data: ArrayList<Comment> = arrayListOf(),
                                    var meta: SharesListResponse.Meta = SharesListResponse.Meta())
