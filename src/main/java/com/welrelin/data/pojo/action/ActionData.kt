/*
 * Models an action's title plus its text and images, each in a preview and a full form, as nested
 * Parcelable types so the whole tree parcels together.
 */
package com.welrelin.data.pojo.action

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActionData(

    var title: String,

    var content: Content,

    var images: Image

) : Parcelable {

    @Parcelize
    data class Content(

        var preview: String,

        var full: String

    ) : Parcelable

    @Parcelize
    data class Image(

        var preview: ImageData,

        var full: ImageData

    ) : Parcelable

    /**
     * Wraps a single image URL.
     */
    @Parcelize
    data class ImageData(

        var url: String

    ) : Parcelable
}
