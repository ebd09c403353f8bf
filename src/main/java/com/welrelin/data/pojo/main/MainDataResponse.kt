/*
 * Groups one response's banners, rubrics, shares and news, each defaulting to empty so absent
 * sections read as no items.
 */
package com.welrelin.data.pojo.main

import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.data.pojo.shares.Share
import java.util.ArrayList

data class MainDataResponse (
        var banners: Banners = Banners(),
        var rubrics: ArrayList<MainRubric> = arrayListOf(),
        var shares: ArrayList<Share> = arrayListOf(),
        var news: ArrayList<NewsItem> = arrayListOf()
){
    /**
     * Banners arrive nested under a "top" key.
     */
    data class Banners (
            var top: ArrayList<Banner> = arrayListOf()
    )
}
