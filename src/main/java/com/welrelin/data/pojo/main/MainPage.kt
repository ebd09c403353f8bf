/*
 * Holds the content of a main page, one list per kind of block plus a flag, in a single value that
 * @Parcelize can write to and read back from a Parcel.
 */
package com.welrelin.data.pojo.main

import android.os.Parcelable
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.data.pojo.product.Category
import com.welrelin.data.pojo.product.ProductsCategory
import com.welrelin.data.pojo.shares.Share
import com.welrelin.data.pojo.video.YoutubeVideo
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so MainPage() gives an empty page. Videos is a read-only List,
 * while the other collections are ArrayList.
 */
@Parcelize
data class MainPage(
        val banners: ArrayList<Banner> = arrayListOf(),
        val categories: ArrayList<ProductsCategory> = arrayListOf(),
        val newSubCategories: ArrayList<Category> = arrayListOf(),
        val products: ArrayList<MainRubric> = arrayListOf(),
        val videos: List<YoutubeVideo> = emptyList(),
        val shares: ArrayList<Share> = arrayListOf(),
        val news: ArrayList<NewsItem> = arrayListOf(),
        val isBlackFriday: Boolean = false
): Parcelable
