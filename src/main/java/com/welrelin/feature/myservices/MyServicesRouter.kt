/*
 * Navigation contract for opening the services catalog or one order.
 */
package com.welrelin.feature.myservices

interface MyServicesRouter {
    fun openServicesCatalog()
    fun openOrder(orderId: Int)
}
