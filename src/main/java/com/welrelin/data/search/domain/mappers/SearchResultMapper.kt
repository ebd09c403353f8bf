/*
 * Maps search response JSON into domain models, turning every missing field into an empty string
 * or list.
 */
package com.welrelin.data.search.domain.mappers

import com.welrelin.common.data.extensions.currencyFormat
import com.welrelin.data.search.domain.models.SearchResult
import com.welrelin.data.search.domain.models.SearchSuggestion
import com.welrelin.data.search.models.SearchResponseJson
import com.welrelin.data.search.models.SearchResultItemJson

/**
 * Each list is capped at its first three entries, and a null list becomes an empty list.
 */
fun SearchResponseJson.Result.toDomain(): SearchResult =
    SearchResult(
        autocompleteSuggestions = suggest?.take(3) ?: emptyList(),
        categories = categories?.take(3)?.map { it.toDomain() } ?: emptyList(),
        productSuggestions = items?.take(3)?.map { it.toDomain() } ?: emptyList()
    )

fun SearchResultItemJson.toDomain(): SearchSuggestion =
    SearchSuggestion(
        id = id.orEmpty(),
        name = name.orEmpty(),
        imageUrl = picture.orEmpty(),
        url = url.orEmpty(),
        price = price?.toIntOrNull()?.let { it.currencyFormat(true) }.orEmpty(),
        oldPrice = oldPrice?.toIntOrNull()?.let { it.currencyFormat(true) }.orEmpty(),
        discountPercent = discountPercent.orEmpty()
    )
