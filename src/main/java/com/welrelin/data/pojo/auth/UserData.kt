/*
 * Holds a user profile that Gson fills from JSON and that can be passed between Android components
 * as a Parcelable, with nested types for bonuses, phone and email identities, and language
 * settings. The numeric gender code is turned into a string-resource label by getSexById, and
 * writing that label property writes the same value into gender.
 */
package com.welrelin.data.pojo.auth

import android.os.Parcelable
import androidx.annotation.StringRes
import com.welrelin.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.io.File

@Parcelize
data class UserData(
    val id: Int? = null,
    var name: String? = null,
    var birthday: Long? = null,
    val phones: List<Identity> = arrayListOf(),
    val emails: List<Identity> = arrayListOf(),

    var phone: String? = null,
    var email: String? = null,

    @SerializedName("is_staff")
    val isManager: Boolean? = null,
    @SerializedName("api_token")
    val apiToken: String? = null,
    @SerializedName("jwt_token")
    val jwtToken: String? = null,
    val country: String? = null,
    val avatar: String? = null,
    val bonuses: Bonuses? = null,
    @SerializedName("social_networks")
    val socialNetworks: List<SocialNetwork> = arrayListOf(),
    @SerializedName("childrens_qty")
    var childCount: Int? = null,
    val city: CityInfo? = null,
    var gender: Int? = null,

    var avatarFile: File? = null,
    @SerializedName("languages")
    var languages: Languages? = null,

    @Expose
    var password: String? = null,
    @Expose
    var confirmPassword: String? = null
) : Parcelable {

    /**
     * The getter ignores the backing field and recomputes the label from gender each time,
     * treating a null gender as 0, so it reads as not chosen until a code arrives.
     */
    @StringRes
    var userGenderHumanName: Int = UserGender.UNDEFINED.value
        get() = getSexById(gender ?: 0)
        set(value) {
            gender = value
            field = value
        }

    enum class UserGender(@StringRes val value: Int) {
        UNDEFINED(R.string.not_chosen),
        MALE(R.string.txt_male),
        FEMALE(R.string.txt_female)
    }

    @Parcelize
    data class Bonuses(
        private var bonuses: Int = 0,
        private val special: Int = 0,
        private val total: Int = 0
    ) : Parcelable

    @Parcelize
    data class Identity(
        @SerializedName(value = "phone", alternate = ["email"])
        val identity: String = "",
        @SerializedName("is_confirmed")
        val itIsConfirmed: Boolean = false,
    ) : Parcelable

    /**
     * Holds integer codes read from the "interface" and "mailing" JSON keys, and both may be null.
     */
    @Parcelize
    data class Languages(
        @SerializedName("interface")
        var lenInterface: Int? = null,

        @SerializedName("mailing")
        val lenMailing: Int? = null,
    ) : Parcelable

    @StringRes
    private fun getSexById(id: Int): Int {
        // Maps 1 to male and 2 to female, and any other code, such as 0 or 3, to not chosen.
        return when (id) {
            1 -> UserGender.MALE.value
            2 -> UserGender.FEMALE.value
            else -> UserGender.UNDEFINED.value
        }
    }
}
