package com.welrelin.feature.myservices

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrelin.data.services.domain.Service

/**
 * Renders a single [Service] item of the services list.
 * While a service is selected, every other item is hidden with a fade and vertical shrink
 * and shown again with a fade and vertical expand.
 *
 * @param services items of the list, looked up by index
 */
internal class ServiceItemsContent(
    private val services: List<Service>,
    private val hasSelectedService: Boolean,
    private val onServiceClick: (Service) -> Unit,
    private val onOrderClick: (Int) -> Unit,
    private val onKeyClick: (String) -> Unit,
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        // Index must be below services.size, so the list's item count has to come from this same
        // list.
        val service = services[index]

        // Shown while nothing is selected or when this is the expanded item, so a selection leaves
        // only that one visible.
        AnimatedVisibility(
            visible = !hasSelectedService || service.isExpanded,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            showServiceItem(
                service = service,
                onServiceClicked = onServiceClick,
                onOrderClicked = onOrderClick,
                onCopySerialKeyClicked = onKeyClick,
            )
        }
    }
}
