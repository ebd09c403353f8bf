/*
 * Binds one service to the click callback, giving a no-argument action that passes it on.
 */
package com.welrelin.feature.myservices

import com.welrelin.data.services.domain.Service

internal class ServiceClickAction(
    private val onServiceClick: (Service) -> Unit,
    private val service: Service,
) : () -> Unit {
    override fun invoke() = onServiceClick(service)
}
