/*
 * Holds one filter facet group: its id, its heading and its option items.
 */
package com.welrelin.ui.screen.catalogProducts.filter.adapters

import com.welrelin.data.pojo.FacetObject

data class FilterExpandableGroup(
    var id: String,
    var title: String,
    var items: ArrayList<FacetObject.Attribute.Item>
)
