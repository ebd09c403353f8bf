/*
 * Provides deep link helpers. getParams turns a URI's query into a name-to-value map. getSlag
 * strips a host prefix, cuts an .html path down to its last segment, and can drop the query. Two
 * enums hold host URLs and page type strings.
 */
package com.welrelin.util

import android.net.Uri
import android.util.Log

object DeepLinkUtils {

    /**
     * Returns null when reading the query names throws UnsupportedOperationException; otherwise
     * each name maps to its first value, or to "" when getQueryParameter gives null.
     */
    fun getParams(uriString: String): HashMap<String, String>? {
        try {
            val uri = Uri.parse(uriString)
            val queryNames = uri.queryParameterNames

            val hashMap: HashMap<String, String> = HashMap()

            for (name in queryNames) {
                val value = uri.getQueryParameter(name) ?: ""
                hashMap[name] = value
            }
            Log.d("PARAMS", hashMap.toString())
            return hashMap
        } catch (e: UnsupportedOperationException) {
            e.printStackTrace()
        }
        return null
    }

    fun getSlag(host: String, uri: String, keepParams: Boolean = false): String {
        var newStr: String = uri

        if (newStr.startsWith(host)) {
            newStr = newStr.substring(host.length)
        }

        // The .html check runs before the query is cut. So "a/b/item.html" becomes "item", but
        // "a/item.html?x=1" does not end in .html and only loses its query, giving "a/item.html".
        if (newStr.endsWith(".html")) {
            // dropLastWhile removes trailing empty pieces, so "a/b/.html" becomes "a/b/", splits
            // to a, b, "" and yields "b".
            val parts = newStr.substring(0, newStr.length - 5).split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val value = parts[parts.size - 1]
            newStr = value
        }

        if (!keepParams) {
            val paramPoint = newStr.indexOf("?")
            if (paramPoint != -1) {
                newStr = newStr.substring(0, paramPoint)
            }
        }
        return newStr
    }

    enum class Hosts(val url: String) {
        HOST_WORLD("https://shop-world.example/"),
        HOST_NEW("https://new.shop-ua.example/"),
        MAIN_HOST("https://www.shop-short.example/"),
        COM_HOST("https://www.shop-com.example/"),
        CTRS_HOST("https://www.shop-short.example/"),
        CTRS_SHORT_HOST("https://shop-short.example/");
    }

    enum class DeepLinkPageType(
        val type: String
    ) {
        PRODUCT("product_page"),
        CATEGORY("category_page"),
        CATEGORY_FILTER("category_filter"),
        STATIC("static_page"),
        PROMO("promo_page"),
        SALE_PAGE("sale_page"),
        MAIN("main"),
        SHARES("shares"),
        SHARE_PAGE("share_page"),
        NEWS("news"),
        NEWS_PAGE("news_page"),
        PROFILE("profile"),
        ORDERS("orders"),
        ORDER("order"),
        WISHLIST("wishlist"),
        GADGETARIUM("gadgetarium"),
        BASKET("basket"),
        SEARCH("search"),
        BONUSES("bonuses"),
        COUPONS("coupons"),
        MARKET("market"),
        NPS("nps_order"),
        ACTION("action_page"),
        TRADE_IN("trade_in"),
        REDIRECT("redirect");
    }
}
