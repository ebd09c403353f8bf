/*
 * Gson maps each field from its JSON key, and the key share_id becomes shareId. The nested app
 * object supplies hex and text strings, and both levels are Parcelable.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StickersNew(
    @SerializedName("app")
    var app: App = App(),
    @SerializedName("description")
    var description: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("img")
    var img: String = "",
    @SerializedName("share_id")
    var shareId: Int = 0,
    @SerializedName("title")
    var title: String = ""
):Parcelable{
    /**
     * The nested type must also be Parcelable, because the generated Parcelable code for the outer
     * class writes its app field through it.
     */
    @Parcelize
    data class App(
        @SerializedName("hex")
        var hex: String = "",
        @SerializedName("text")
        var text: String = ""
    ):Parcelable
}
