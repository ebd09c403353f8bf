/*
 * Holds one filter group: an id that keys its toggle state, a heading, and its facet items.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter.adapters

import com.welrelin.data.pojo.MultiSearchFacetObject

data class SearchFilterExpandableGroup(
    var id: String,
    var title: String,
    var items: ArrayList<MultiSearchFacetObject.Attribute.Item>
)
