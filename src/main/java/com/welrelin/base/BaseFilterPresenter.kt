/*
 * Defines the contract for presenters that apply a filter given by a URL.
 */
package com.welrelin.base

interface BaseFilterPresenter {
    fun applyFilter(url: String, needOpenCategories: Boolean)
}
