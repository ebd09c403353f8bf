/*
 * Models a review comment that Gson parses from JSON and that Android can pass between components
 * as a Parcelable. The nested Params and UserData types hold the review's ratings and its author.
 * The optional top answer is itself a Comment, so answers can nest. A computed property maps the
 * numeric experience level to a string resource id.
 */
package com.welrelin.data.pojo.reviews

import android.os.Parcelable
import com.welrelin.R
import com.welrelin.data.pojo.PoJoClass
import com.welrelin.data.pojo.product.DetailProduct
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Comment(
    val id: Int = 0,

    @SerializedName("created_at")
    val createdAt: Int = 0,

    @SerializedName("is_complained")
    var isComplained: Boolean = false,

    @SerializedName("is_disliked")
    var isDisliked: Boolean = false,

    @SerializedName("is_liked")
    var isLiked: Boolean = false,

    @SerializedName("text")
    val text: String = "",

    @SerializedName("counters")
    val counters: DetailProduct.Counters = DetailProduct.Counters(),

    @SerializedName("user_data")
    val userData: UserData = UserData(),

    @SerializedName("params")
    val params: Params? = Params(),

    @SerializedName("top_answer")
    val answer: Comment? = null,
) : PoJoClass(), Parcelable {

    /**
     * Not written to the parcel, because it is recomputed from params on every read. A level of 3
     * gives user_experience_3. A level of 0, or anything above 4, falls to user_experience_5. Null
     * params give 0.
     */
    @IgnoredOnParcel
    val userExperience: Int
        get() = params?.let {
            when (it.userExperience) {
                1 -> R.string.user_experience_1
                2 -> R.string.user_experience_2
                3 -> R.string.user_experience_3
                4 -> R.string.user_experience_4
                else -> R.string.user_experience_5
            }
        } ?: 0

    @Parcelize
    data class Params(
        @SerializedName("user_experience")
        val userExperience: Int = 0,

        @SerializedName("bad_things")
        val badThings: String = "",

        @SerializedName("good_things")
        val goodThings: String = "",

        @SerializedName("mark")
        val mark: Float = 0f,

        @SerializedName("subscribe")
        val subscribe: Boolean = false,
    ) : PoJoClass(), Parcelable

    @Parcelize
    data class UserData(
        @SerializedName("name")
        val name: String = "",

        @SerializedName("avatar")
        val avatar: String? = "",
    ) : PoJoClass(), Parcelable
}
