/*
 * Renders the "my services" screen in Compose: a toolbar whose title follows the selected service,
 * then a loading spinner, an empty state with a buy button, or a list of service cards.
 * MyServicesScreen reads MyServicesState and picks one of these branches. In the list, each
 * service shows a card image, and when that service is expanded it also shows its validity date,
 * licence keys, an order row and an HTML description. User actions go upward only through the
 * callbacks; besides animation values and the list scroll state, no state is kept here, so
 * selection and expansion both come from the state passed in.
 */
package com.welrelin.feature.myservices

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welrelin.common.ui.compose.BorderStrokeItem
import com.welrelin.common.ui.compose.OutlineFilledButton
import com.welrelin.common.ui.compose.html.HtmlText
import com.welrelin.common.ui.compose.screens.ScreenWithToolbar
import com.welrelin.common.ui.style.appColors
import com.welrelin.data.services.domain.Service
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Entry point of the screen: it derives the title and an animated background colour from the
 * selection, then fills the toolbar body with one of three branches. The callbacks are handed down
 * unchanged to the composables that raise them.
 */
@Composable
fun MyServicesScreen(
    state: MyServicesState,
    onBackPressed: () -> Unit,
    onServiceClicked: (Service) -> Unit,
    onOrderClicked: (Int) -> Unit,
    onCopySerialKeyClicked: (String) -> Unit,
    onBuyClicked: () -> Unit
) {
    val hasSelectedService = state.hasSelectedService
    val selectedService = state.selectedService
    // Fades between white and the theme background when selection changes; only the list uses this
    // colour, as the empty state paints its own white background.
    val backgroundColor by animateColorAsState(
        if (hasSelectedService) Color.White else MaterialTheme.appColors.background
    )
    val title = if (hasSelectedService) {
        // Relies on selectedService being non-null whenever hasSelectedService is true, otherwise
        // the !! throws; an empty name falls back to the generic title, while a name of only
        // spaces still counts as not empty.
        if (selectedService!!.name.isNotEmpty()) {
            selectedService.name
        } else {
            stringResource(R.string.my_services)
        }
    } else {
        stringResource(R.string.my_services)
    }
    ScreenWithToolbar(
        title = title,
        onBack = { onBackPressed() }
    ) {
        // Loading is checked before emptiness, so the spinner replaces both the empty state and
        // the list for as long as isLoading is true, even if services are already present.
        if (state.isLoading) {
            showLoadingState()
        } else {
            when {
                state.isServicesEmpty -> showEmptyState(onBuyClicked)
                else -> showServicesList(
                    backgroundColor,
                    state,
                    hasSelectedService,
                    onServiceClicked,
                    onOrderClicked,
                    onCopySerialKeyClicked
                )
            }
        }
    }
}

/**
 * Order summary row: the whole column is one click target that reports service.orderId, and a
 * product row is added under the header only for services that carry a product.
 */
@Composable
fun OrderItem(service: Service, onClick: (Int) -> Unit) {
    Column(
        modifier = Modifier.clickable { onClick(service.orderId) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The order id is turned into a string and passed as the format argument of the base
            // string resource.
            Text(
                text = stringResource(R.string.base, "${service.orderId}"),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    color = MaterialTheme.appColors.textPrimary,
                )
            )
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_chevron_left),
                contentDescription = ""
            )
        }
        // Gates the product image, name and serial line on productIdd alone; the other product
        // fields are read without their own checks once this passes.
        if (service.productIdd != null) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // An empty failure slot means a failed image load leaves a blank 72 dp square, so
                // the text beside it keeps its position.
                GlideImage(
                    imageModel = service.productImageUrl,
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.Fit
                    ),
                    modifier = Modifier.size(72.dp),
                    failure = { },
                )
                Spacer(modifier = Modifier.width(16.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = service.productName,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            color = MaterialTheme.appColors.textPrimary,
                        )
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // The serial number is the format argument of the product_imei resource.
                    Text(
                        text = stringResource(R.string.product_imei, service.productSerialNumber),
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            color = MaterialTheme.appColors.textSecondary,
                        )
                    )
                }
            }
        }
    }
}

/**
 * Shown when the state reports no services: a white full-size box with a centred title,
 * explanation and buy button that calls onBuyClicked directly.
 */
@Composable
private fun showEmptyState(onBuyClicked: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.my_services),
                style = TextStyle(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W700,
                    color = MaterialTheme.appColors.textPrimary,
                )
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(R.string.no_services_desctiption),
                style = TextStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W400,
                    color = MaterialTheme.appColors.textSecondary,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            OutlineFilledButton(
                text = stringResource(R.string.buy),
                cornerRadius = 12.dp,
                onClick = onBuyClicked
            )
        }
    }
}

/**
 * Full-size box with the spinner centred in the theme's citrusOrange colour.
 */
@Composable
private fun showLoadingState() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center),
            color = MaterialTheme.appColors.citrusOrange
        )
    }
}

/**
 * One licence entry: its name, then the key with a copy icon. isLast decides whether a divider
 * closes the entry.
 */
@Composable
private fun showLicenseKeyItem(
    licenceKey: Service.LicenceKey,
    onCopySerialKeyClicked: (String) -> Unit,
    isLast: Boolean
) {
    Column(
        modifier = Modifier.padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = licenceKey.name,
            style = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.W400,
                color = MaterialTheme.appColors.textPrimary,
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = licenceKey.key,
                style = TextStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W400,
                    color = MaterialTheme.appColors.textPrimary
                )
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Only the icon is clickable, not the key text; it passes the raw key string to the
            // callback, and the copying itself happens in the caller.
            Icon(
                modifier = Modifier.clickable { onCopySerialKeyClicked(licenceKey.key) },
                painter = painterResource(R.drawable.ic_copy),
                contentDescription = "",
                tint = MaterialTheme.appColors.textSecondary
            )
        }
        // Dividers go only between entries, so the last key in the block has no trailing line.
        if (!isLast) {
            Spacer(modifier = Modifier.height(12.dp))
            Divider(
                color = MaterialTheme.appColors.textSecondary.copy(alpha = 0.5f)
            )
        }
    }
}

/**
 * Has no container of its own, so the heading, the entries and both spacers are laid out as direct
 * children of the caller's Column in showServiceDescription.
 */
@Composable
private fun showLicenseKeysBlock(
    licenceKeys: List<Service.LicenceKey>,
    onCopySerialKeyClicked: (String) -> Unit
) {
    Spacer(modifier = Modifier.height(24.dp))
    Text(
        text = stringResource(R.string.license_keys),
        style = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.W700,
            color = MaterialTheme.appColors.textPrimary,
        )
    )
    // isLast is true only where the index equals lastIndex; with three keys lastIndex is 2, so
    // dividers follow entries 0 and 1 only.
    licenceKeys.forEachIndexed { index, item ->
        showLicenseKeyItem(item, onCopySerialKeyClicked, licenceKeys.lastIndex == index)
    }
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Card for one service inside a rounded, bordered frame; only the image takes clicks, and it
 * reports the whole Service so the caller can decide on selection or expansion.
 */
@Composable
private fun showServiceCard(
    onServiceClicked: (Service) -> Unit,
    service: Service
) {
    // The border uses the theme background at 30% alpha, 2 dp wide, on 24 dp corners.
    BorderStrokeItem(
        modifier = Modifier.fillMaxWidth(),
        stroke = BorderStroke(2.dp, MaterialTheme.appColors.background.copy(alpha = 0.3f)),
        shape = RoundedCornerShape(24.dp)
    ) {
        GlideImage(
            imageModel = service.cardImageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .height(216.dp)
                .clickable { onServiceClicked(service) },
        )
    }
}

/**
 * Expanded details in a fixed order: the validity row, the licence keys if any, the order row and
 * the description if not empty.
 */
@Composable
private fun showServiceDescription(
    service: Service,
    onCopySerialKeyClicked: (String) -> Unit,
    onOrderClicked: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.valid_until),
                style = TextStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W400,
                    color = MaterialTheme.appColors.textPrimary
                )
            )
            // weight(1f) lets the date take the remaining width after the label, and TextAlign.End
            // pushes it to the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = service.validUntil,
                style = TextStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.End,
                    color = MaterialTheme.appColors.textSecondary
                )
            )
        }
        // Skipping an empty key list also hides the "license keys" heading, which would otherwise
        // stand alone.
        if (service.licenseKeys.isNotEmpty()) {
            showLicenseKeysBlock(service.licenseKeys, onCopySerialKeyClicked)
        }
        // The order row is shown for every expanded service, with no check on orderId.
        OrderItem(service, onOrderClicked)
        if (service.description.isNotEmpty()) {
            showTextDescriptionBlock(service.description)
        }
    }
}

/**
 * Shared by the list: the card is always shown, and the details slide and fade in below it.
 * Visibility follows only this service's isExpanded flag, not the screen-level selection.
 */
@Composable
internal fun showServiceItem(
    modifier: Modifier = Modifier,
    service: Service,
    onServiceClicked: (Service) -> Unit,
    onOrderClicked: (Int) -> Unit,
    onCopySerialKeyClicked: (String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        showServiceCard(onServiceClicked, service)
        // expandVertically and shrinkVertically animate the height, so the items below move
        // smoothly while the details open or close.
        AnimatedVisibility(
            visible = service.isExpanded,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            showServiceDescription(service, onCopySerialKeyClicked, onOrderClicked)
        }
    }
}

@Composable
private fun showServicesList(
    backgroundColor: Color,
    state: MyServicesState,
    hasSelectedService: Boolean,
    onServiceClicked: (Service) -> Unit,
    onOrderClicked: (Int) -> Unit,
    onCopySerialKeyClicked: (String) -> Unit
) {
    // Remembered across recompositions, so the scroll position survives changes to selection and
    // expansion.
    val listState = rememberLazyListState()
    // Negative spacing makes the cards overlap until a service is selected
    val offsetAnimation = animateFloatAsState(
        if (hasSelectedService) 0f else -86f
    )
    // spacedBy takes the animated value as dp: at -86 each item begins 86 dp above the bottom of
    // the one before, so the 216 dp card images overlap like a stack, and as the value moves to 0
    // the list spreads into normal spacing.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(offsetAnimation.value.dp),
    ) {
        // Each service becomes one showServiceItem with the default modifier; the list callbacks
        // are forwarded as they are.
        items(state.services) { item ->
            showServiceItem(
                service = item,
                onServiceClicked = onServiceClicked,
                onOrderClicked = onOrderClicked,
                onCopySerialKeyClicked = onCopySerialKeyClicked,
            )
        }
    }
}

/**
 * Like the licence block, it emits straight into the caller's Column: a spacer, a heading, then
 * HtmlText, which renders the description as HTML instead of plain text.
 */
@Composable
private fun showTextDescriptionBlock(text: String) {
    Spacer(modifier = Modifier.height(24.dp))
    Text(
        text = stringResource(R.string.description),
        style = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.W700,
            color = MaterialTheme.appColors.textPrimary,
        )
    )
    HtmlText(
        text = text,
        modifier = Modifier.padding(vertical = 16.dp),
        style = TextStyle(
            fontSize = 17.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.W400,
            color = MaterialTheme.appColors.textPrimary
        ),
    )
}
