/*
 * Holds app-wide values shared by other code: language and currency codes, the preferences file
 * name, price-type and product-status codes, fixed external URLs, the network timeout, request
 * codes and phone masks. Everything is a compile-time constant except the two lists, and the
 * object keeps no mutable state.
 */
package com.welrelin.common.data

object AppConstants {
    const val PUSH_CHANNEL_ID = "citrus_push_channel"

    /**
     * These are plain vals rather than const, since const val accepts only primitives and strings,
     * not List.
     */
    val SUPPORTED_NETWORKS: List<String> = listOf("MASTERCARD", "VISA")
    val SUPPORTED_METHODS: List<String> = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")


    const val LANGUAGE_UK = "uk"
    const val LANGUAGE_RU = "ru"

    const val CURRENCY_CODE = "UAH"

    const val PREFERENCES_NAME = "SETTINGS"
    const val DEVICE_TYPE = "app"


    /**
     * These are numeric price types. The ecommerce, corporate and exchange strings further down
     * are separate constants, and nothing in this object maps one to the other.
     */
    const val BASE_PRICE_TYPE = 0
    const val CORPORATE_PRICE_TYPE = 1
    const val EXCHANGE_PRICE_TYPE = 2


    //Api
    const val EVENTS_URL = "https://event.store.example/"
    const val RTB_HOUSE = "https://creativecdn.com/"
    const val ESPUTNIK = "https://esputnik.com/api/"

    const val OK_HTTP_TIMEOUT_SECONDS = 30L

    //Sign in
    const val RC_SIGN_IN = 222
    const val ADD_PHONE_IDENTITY_REQUEST_CODE = 300
    const val ADD_EMAIL_IDENTITY_REQUEST_CODE = 310
    const val CHANGE_PASSWORD_REQUEST_CODE = 320

    //Promo
    const val PROMO_PAGINATION_LIMIT = 4

    const val PASSWORD_LENGTH = 6
    const val PHONE_LENGTH = 10

    const val YOUTUBE_APPLICATION_PACKAGE_NAME = "com.google.android.youtube"

    /**
     * Gives a two-digit day, the full month name in the formatter's locale, and a four-digit year.
     */
    const val SIMPLE_DATE_FORMAT = "dd MMMM yyyy"
    /**
     * Both masks fix a 0 and leave nine digits to fill (2+3+2+2), which with the 0 makes the ten
     * of PHONE_LENGTH. They differ only in the parentheses around the 0 and the two digits after
     * it.
     */
    const val MASK_PHONE_NUMBER = "+38 0[00] [000] [00] [00]"
    const val PHONE_NUMBER_MASK = "+38 (0[00]) [000] [00] [00]"

    const val EXTRA_PROFILE_IDENTITY = "EXTRA_PROFILE_IDENTITY"
    const val EXTRA_PROFILE_ADDITIONAL = "EXTRA_PROFILE_ADDITIONAL"

    //STATUSES
    const val STATUS_CAN_BUY = 1
    const val STATUS_QUANTITY_IS_LIMITED = 2
    const val STATUS_CAN_PREORDER = 3
    const val STATUS_OUT_OF_STOCK = 4
    const val STATUS_UNDER_THE_ORDER = 6
    const val STATUS_ARCHIVE = 8
    const val STATUS_NOTIFY_AVAILABILITY = 106

    const val PRICE_TYPE_ECOMMERCE = "ecommerce"
    const val PRICE_TYPE_CORPORATE = "corporate"
    const val PRICE_TYPE_EXCHANGE = "exchange"
    const val CITRUS_DELIVERY_INFO = "https://www.shop.example/dostavka"
    const val CITRUS_DELIVERY_INFO_UA = "https://www.shop.example/uk/dostavka"
    const val CITRUS_UA_DOMEN = "https://www.shop.example"
    const val MASTER_URL = "https://www.shop.example/shop-master/"
    const val I_CITRUS_UA = "https://i.media.example"

    const val TERMS_OF_POLICY = "https://drive.google.com/file/d/1xSIp4hHl__RcVZsqqJDoildengCHnYRj/view"
    const val USER_AGREEMENT = "https://drive.google.com/file/d/1nH8gkbROClunShqA7sxjSWbkypsNRTN6/view"
    const val NEW_YEAR_INFO = "https://promo.shop.example/tsinovyj_vanshot"

    /**
     * Holds the string form of four statuses only; limited quantity, under-the-order and
     * notify-availability have no entry here.
     */
    enum class ProductStatus(val status: String) {
        PRODUCT_STATUS_CAN_BUY("CAN_BUY"),
        PRODUCT_STATUS_CAN_PREORDER("CAN_PREORDER"),
        PRODUCT_STATUS_ARCHIVE("ARCHIVE"),
        PRODUCT_OUT_OF_STOCK("OUT_OF_STOCK");
    }
}
