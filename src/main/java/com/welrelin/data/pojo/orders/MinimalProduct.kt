package com.welrelin.data.pojo.orders

/**
 * What a row of an order's product list shows: the picture and how many were taken.
 */
interface MinimalProduct {
    val image: String
    val productQuantity: Int
}
