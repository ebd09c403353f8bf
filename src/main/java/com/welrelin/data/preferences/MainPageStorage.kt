/*
 * Keeps the main page as a JSON string in preferences and edits product favorite flags inside it.
 * Each edit parses the stored string into MainPage with Gson, changes isFavorite on the products,
 * and writes the re-serialized object back through the StringPref delegate, which also holds
 * mainPageLiveData.
 */
package com.welrelin.data.preferences

import androidx.lifecycle.MutableLiveData

import com.welrelin.data.pojo.main.MainPage
import com.welrelin.util.preferences.PrefManager
import com.welrelin.util.preferences.StringPref
import com.google.gson.Gson

object MainPageStorage : PrefManager() {

    var mainPageLiveData = MutableLiveData<String>()
    var mainPage: String by StringPref(keyName = "ARG_MAIN_PAGE", liveData = mainPageLiveData)

    fun clear() {
        mainPage = ""
    }

    /**
     * Does nothing when productId is null. Each rubric is searched, and only the first product
     * with that id in a rubric is changed. If parsing gives null, as for an empty stored string,
     * nothing is written.
     */
    fun updateProductFavoriteStatus(productId: Int?, isFavorite: Boolean) {
        productId?.let {
            Gson().fromJson(mainPage, MainPage::class.java)?.apply {
                this.products?.forEach {
                    val product = it.products.firstOrNull { it.id == productId }
                    product?.isFavorite = isFavorite
                }
            }?.let {
                mainPage = Gson().toJson(it)
            }
        }
    }

    /**
     * Sets isFavorite to false on every product of every rubric, then saves the result.
     */
    fun breakProductsFavoriteStatus() {
        Gson().fromJson(mainPage, MainPage::class.java)?.apply {
            this.products?.forEach { rubric ->
                rubric.products.forEach { product ->
                    product.isFavorite = false
                }
            }
        }?.let {
            mainPage = Gson().toJson(it)
        }
    }
}
