/*
 * Renders a list of orders with filter chips above it, choosing between a loading spinner, the
 * orders and an empty message from an OrdersListState passed in by the caller. The screen keeps no
 * data of its own: every tap and every request for more orders goes back out through the callback
 * parameters. The filters row is always shown. The list below it asks for more orders through
 * onLoadMore when its scroll state reaches the bottom. Each order card works out its preorder,
 * price and referral flags, then picks the one action button it shows.
 */
package com.welrelin.feature.orders_list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welrelin.common.ui.compose.BorderStrokeItem
import com.welrelin.common.ui.compose.OutlineFilledButton
import com.welrelin.common.ui.compose.onBottomReached
import com.welrelin.common.ui.compose.screens.ScreenWithToolbar
import com.welrelin.common.ui.style.getAppColors
import com.welrelin.data.orders.domain.Order
import com.welrelin.feature.orders_list.models.OrderFilter
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Stateless entry point: the caller owns the state and reacts to the callbacks, and the screen
 * only maps state to one of three bodies under a toolbar.
 */
@Composable
fun OrdersListScreen(
    state: OrdersListState,
    onBackPressed: () -> Unit,
    onFilterClicked: (OrderFilter) -> Unit,
    onOrderClicked: (Order) -> Unit,
    onPayClicked: (Order) -> Unit,
    onCompletePreorderClicked: (Order) -> Unit,
    onLoadMore: () -> Unit,
    onShareReferralClicked: (Order) -> Unit
) {
    ScreenWithToolbar(
        title = stringResource(R.string.orderslist_orders_title),
        onBack = onBackPressed
    ) {
        // Keyed on state.orders, so the derived flag is rebuilt whenever a different list arrives;
        // it is true only for a non-empty list.
        val isOrdersVisible by remember(state.orders) {
            derivedStateOf {
                state.orders.isNotEmpty()
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.getAppColors().background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Placed before the branching so the filters stay visible and tappable while loading
            // and when there are no orders.
            FiltersRow(state, onFilterClicked)

            // Loading wins over data: when isLoading is true the spinner replaces the list even if
            // orders are already present, and the empty state only shows when loading is false and
            // the list is empty.
            if (state.isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The Box aligns content to TopStart, but the spinner's own align modifier
                    // centres it in the full remaining area.
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = MaterialTheme.getAppColors().citrusOrange)
                }
            } else if (isOrdersVisible) {
                // weight(1F) gives the LazyColumn the height left under the filters, a bounded
                // height it can scroll in. The onLoadMore wrapper is remembered, so the same
                // lambda instance is passed down until the caller supplies a new callback.
                OrdersList(
                    modifier = Modifier.weight(1F),
                    orders = state.orders,
                    onOrderClicked = onOrderClicked,
                    onPayClicked = onPayClicked,
                    onCompletePreorderClicked = onCompletePreorderClicked,
                    onShareReferralClicked = onShareReferralClicked,
                    onLoadMore = remember(onLoadMore) { { onLoadMore() } }
                )
            } else {
                // Reached only when not loading and state.orders is empty.
                EmptyState()
            }
        }
    }
}

/**
 * Full-area message telling the user there are no orders, with a bold title over a centred
 * secondary line.
 */
@Composable
private fun EmptyState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Arrangement.Center with CenterHorizontally puts both texts in the middle of the screen,
        // and the 16dp side padding keeps long messages off the edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.empty_orders),
                style = TextStyle(
                    color = MaterialTheme.getAppColors().textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W600,
                ),
            )
            Text(
                text = stringResource(id = R.string.empty_orders_message),
                style = TextStyle(
                    color = MaterialTheme.getAppColors().textSecondary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}


/**
 * Horizontally scrolling chip row built from state.filters, with 16dp side and 12dp vertical
 * content padding.
 */
@Composable
private fun FiltersRow(
    state: OrdersListState,
    onFilterClicked: (OrderFilter) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Selection is decided by equality with state.selectedFilter. If no filter equals it, no
        // chip is highlighted, and every filter equal to it is highlighted.
        items(state.filters) { filter ->
            OrdersFilterItem(filter, state.selectedFilter == filter, onFilterClicked)
        }
    }
}


/**
 * One filter chip; tapping it reports the chip's own filter to the callback.
 */
@Composable
private fun OrdersFilterItem(filter: OrderFilter, isSelected: Boolean, onClick: (OrderFilter) -> Unit) {
    val textColor: Color
    val borderColor: Color
    // Selected chips get an orange border with onPrimary text, and unselected ones an onPrimary
    // border with primary text colour.
    if(isSelected) {
        textColor = MaterialTheme.getAppColors().onPrimary
        borderColor = MaterialTheme.getAppColors().citrusOrange
    } else {
        textColor = MaterialTheme.getAppColors().textPrimary
        borderColor = MaterialTheme.getAppColors().onPrimary
    }
    // The click lambda is remembered per (onClick, filter) pair, so a chip keeps the same handler
    // instance until either key changes.
    BorderStrokeItem(
        modifier = Modifier.clickable(onClick = remember(onClick, filter) {
            { onClick(filter) }
        }),
        borderColor = borderColor,
        shape = RoundedCornerShape(30.dp)
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = stringResource(filter.title),
            style = TextStyle(
                color = textColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.W600,
            ),
        )
    }
}


/**
 * Vertical scrolling list of order cards with 16dp padding that triggers onLoadMore near its end.
 */
@Composable
private fun OrdersList(
    modifier: Modifier = Modifier,
    orders: List<Order>,
    onOrderClicked: (Order) -> Unit,
    onPayClicked: (Order) -> Unit,
    onCompletePreorderClicked: (Order) -> Unit,
    onShareReferralClicked: (Order) -> Unit,
    onLoadMore: () -> Unit
) {
    // The scroll state lives in this composable, so when the list leaves composition (for example
    // while the loading spinner is shown) it comes back with a fresh state at the top.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(16.dp)
    ) {
        items(orders) { order ->
            OrderItem(order, onOrderClicked, onPayClicked, onCompletePreorderClicked, onShareReferralClicked)
        }
    }
    // Hands the list state, the number 3 and a remembered wrapper around onLoadMore to the
    // onBottomReached helper. The wrapper keeps one lambda instance while onLoadMore is unchanged.
    listState.onBottomReached(3, remember(onLoadMore) { { onLoadMore() } })
}


/**
 * One order card: number, status line, products, an optional referral banner and a bottom row with
 * price and a single action button.
 */
@Composable
private fun OrderItem(
    order: Order,
    onOrderClicked: (Order) -> Unit,
    onPayClicked: (Order) -> Unit,
    onCompletePreorderClicked: (Order) -> Unit,
    onShareReferralClicked: (Order) -> Unit,
) {
    // The preorder flag is derived once per order id and then drives the number format, the
    // product layout and whether the price shows.
    val isPreorder by remember(order.id) {
        derivedStateOf { order.isPreorder }
    }
    // Only a total above zero counts as a price. For example, totalPrice 0 shows the no_price
    // string, while 1500 shows order.totalPriceFormatted.
    val hasPrice by remember(order.id, order.totalPrice) {
        derivedStateOf { order.totalPrice > 0 }
    }
    // Evaluates to null when there is no link and false for an empty one, so only a non-empty link
    // makes it true.
    val hasReferrerLink by remember(order.referrerLink) {
        derivedStateOf {
            order.referrerLink?.isNotEmpty()
        }
    }
    // Both formats insert order.id; the resource is chosen by the preorder flag.
    val orderNumber = if (isPreorder) stringResource(R.string.orderslist_preorder_number, order.id)
    else stringResource(R.string.orderslist_order_number, order.id)

    val priceText = if (!hasPrice) stringResource(R.string.no_price) else order.totalPriceFormatted

    // The whole card opens the order, so tapping anywhere outside a more specific handler calls
    // onOrderClicked.
    BorderStrokeItem(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOrderClicked(order) },
        borderColor = MaterialTheme.getAppColors().onPrimary,
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Order number
            Text(
                text = orderNumber,
                style = TextStyle(
                    color = MaterialTheme.getAppColors().textPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W600,
                ),
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Order status
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 6dp circular dot filled with the colour resource named by
                // order.orderStatusColor.
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(color = colorResource(id = order.orderStatusColor))
                )
                // The status text takes all leftover width, pushing the creation date to the right
                // end of the row.
                Text(
                    modifier = Modifier.weight(1F),
                    text = order.statusName,
                    style = TextStyle(
                        color = MaterialTheme.getAppColors().textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.W400,
                    ),
                )
                Text(
                    text = order.createdAt,
                    style = TextStyle(
                        color = MaterialTheme.getAppColors().textSecondary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.W400,
                    ),
                )
            }

            // A preorder shows only its first product, so a preorder must carry at least one
            // product or first() throws. Regular orders show every product in a horizontal row.
            if (isPreorder) PreOrderProductItem(product = order.products.first())
            else OrderProductsRow(order = order)

            // The flag is a nullable Boolean, so comparing with true treats both null and false as
            // no banner.
            if (hasReferrerLink == true) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 20.dp,
                            end = 0.dp,
                            bottom = 16.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // clip comes before background so the vertical gradient (end colour at the
                    // top, start colour at the bottom) is drawn with 10dp rounded corners.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = { onOrderClicked.invoke(order) })
                            .clip(shape = RoundedCornerShape(10.dp))
                            .background(
                                brush = Brush.verticalGradient(
                                    listOf(
                                        MaterialTheme.getAppColors().endReferrerButtonColor,
                                        MaterialTheme.getAppColors().startReferrerButtonColor
                                    )
                                )
                            )
                            .clickable(onClick = { onShareReferralClicked.invoke(order) }),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label takes the remaining width so the arrow icon sits at the
                            // right edge of the banner.
                            Text(
                                modifier = Modifier.weight(1F),
                                text = stringResource(R.string.more_bonuses),
                                style = TextStyle(
                                    color = MaterialTheme.getAppColors().material.onBackground,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.W400,
                                ),
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_arrow_right_white),
                                contentDescription = null,
                                contentScale = ContentScale.Fit,
                                modifier = Modifier.clip(CircleShape)
                            )
                        }
                    }
                }
            }

            // Order actions row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Preorders skip the price here because their single product row already shows its
                // own price.
                if (!isPreorder) {
                    Text(
                        modifier = Modifier.weight(1F), text = priceText, style = TextStyle(
                            color = MaterialTheme.getAppColors().textPrimary,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.W600,
                        )
                    )
                }

                // With the price text also weighted 1F, the two split the free width; for
                // preorders this spacer alone pushes the button to the right end.
                Spacer(modifier = Modifier.weight(1F))

                // Read once so the default branch and the initial placeholder colours use the same
                // orange.
                val primaryColor = MaterialTheme.getAppColors().citrusOrange
                // The button state is remembered per order id and reassigned during every
                // composition by the when below. The initial values are only placeholders, since
                // every branch sets them.
                var actionButtonText by remember(order.id) {
                    mutableStateOf("")
                }
                var actionButtonCallback by remember(order.id) {
                    mutableStateOf({})
                }

                var actionButtonTextColor by remember(order.id) {
                    mutableStateOf(primaryColor)
                }
                var actionButtonBackgroundColor by remember(order.id) {
                    mutableStateOf(primaryColor.copy(alpha = 0.1F))
                }

                when {
                    // Branch order sets priority: an order that is both payable and a completable
                    // preorder gets the Pay button, not Buy.
                    order.isPaymentAvailable -> {
                        actionButtonText = stringResource(R.string.orderslist_pay)
                        actionButtonBackgroundColor = MaterialTheme.getAppColors().citrusOrange
                        actionButtonTextColor = MaterialTheme.getAppColors().onPrimary

                        actionButtonCallback = { onPayClicked(order) }
                    }

                    // Reached only when payment is unavailable, and offers to complete the
                    // preorder with the same filled orange styling as Pay.
                    order.isPreorderCanBeCompleted -> {
                        actionButtonText = stringResource(R.string.orderslist_buy)
                        actionButtonBackgroundColor = MaterialTheme.getAppColors().citrusOrange
                        actionButtonTextColor = MaterialTheme.getAppColors().onPrimary

                        actionButtonCallback = { onCompletePreorderClicked(order) }
                    }

                    else -> {
                        // The fallback is a light button, orange text on orange at 10% alpha, that
                        // opens the order just like tapping the card.
                        actionButtonText = stringResource(R.string.orderslist_more_btn)
                        actionButtonBackgroundColor = primaryColor.copy(alpha = 0.1F)
                        actionButtonTextColor = primaryColor
                        actionButtonCallback = { onOrderClicked(order) }
                    }
                }

                // Receives whatever the when block just assigned, so text, colours and callback
                // always belong to the same branch.
                OutlineFilledButton(
                    text = actionButtonText,
                    color = actionButtonTextColor,
                    backgroundColor = actionButtonBackgroundColor,
                    onClick = actionButtonCallback,
                )
            }
        }
    }
    // Emitted after the card inside the same list item, adding a 12dp gap below every card since
    // the LazyColumn sets no item spacing.
    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * Horizontally scrolling strip of all products in a regular order, each drawn with the same item
 * layout used for preorders.
 */
@Composable
private fun OrderProductsRow(
    order: Order
) {
    // This 16dp vertical padding adds to each product item's own 16dp, giving 32dp above and below
    // the product content.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        items(order.products) { product ->
            PreOrderProductItem(product = product)
        }
    }
}

/**
 * Product line with a 64dp image, a name of up to two lines and a price.
 */
@Composable
private fun PreOrderProductItem(modifier: Modifier = Modifier, product: Order.Product) {
    // Only a price of exactly 0 shows the no_price string. For example, 0 gives no_price and 990
    // gives product.priceFormatted; unlike the order total, this check is equality, not greater
    // than zero.
    val priceText = if (product.price == 0) stringResource(R.string.no_price) else product.priceFormatted
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Glide loads product.image into a fixed 64dp box scaled to fit, and the empty failure
        // slot leaves that box blank when loading fails.
        GlideImage(
            imageModel = product.image,
            modifier = Modifier
                .size(64.dp),
            imageOptions = ImageOptions(
                contentScale = ContentScale.Fit,
            ),
            failure = {},
        )

        Spacer(modifier = Modifier.width(12.dp))

        // The text column takes the width left after the image and the 12dp spacer, and is centred
        // vertically against the taller image.
        Column(
            modifier = Modifier
                .weight(1F)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Preorder name
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = product.name,
                maxLines = 2,
                style = TextStyle(
                    color = MaterialTheme.getAppColors().textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                ),
            )

            // Preorder price
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = priceText,
                style = TextStyle(
                    color = MaterialTheme.getAppColors().textSecondary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W400,
                ),
            )
        }
    }
}
