/*
 * Declares navigation callbacks that open an order or a product by id.
 */
package com.welrelin.feature.orders_list

interface OrdersListRouter {

    fun openOrder(orderId: Int)

    fun openProduct(productId: Int)
}
