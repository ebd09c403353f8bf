package com.welrelin.ui.screen.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.welrelin.R
import com.welrelin.common.ui.style.getAppColors
import com.welrelin.data.pojo.product.CrossaleProduct
import com.welrelin.data.pojo.product.DetailProduct
import com.welrelin.util.extensions.currencyFormat

/**
 * Renders the heading, then a services row and an accessories row. Each row appears only when its
 * list is non-empty. Both rows share the same selection list and callbacks.
 */
@Composable
fun CrossaleBlock(
    crossale: DetailProduct.Crossale,
    selectedIds: List<Int>,
    onItemClick: ((Int) -> Unit),
    onAddToCart: (CrossaleProduct) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = getAppColors(MaterialTheme).background)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(id = R.string.add_to_order),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = TextStyle(
                color = getAppColors(MaterialTheme).textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.W600
            )
        )
        // The section label and its row are skipped together, so an empty list leaves no orphan
        // heading.
        if (crossale.services.isNotEmpty()) {
            Text(
                text = stringResource(id = R.string.services),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = TextStyle(
                    color = getAppColors(MaterialTheme).textSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600
                )
            )
            CrossaleRow(
                products = crossale.services,
                selectedIds = selectedIds,
                onItemClick = onItemClick,
                onAddToCart = onAddToCart
            )
        }
        if (crossale.accessories.isNotEmpty()) {
            Text(
                text = stringResource(id = R.string.accesuars),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                style = TextStyle(
                    color = getAppColors(MaterialTheme).textSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600
                )
            )
            CrossaleRow(
                products = crossale.accessories ?: emptyList(),
                selectedIds = selectedIds,
                onItemClick = onItemClick,
                onAddToCart = onAddToCart
            )
        }
    }
}

@Composable
fun CrossaleRow(
    products: List<CrossaleProduct>,
    selectedIds: List<Int>,
    onItemClick: (Int) -> Unit,
    onAddToCart: (CrossaleProduct) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Items are laid out by position in products, and the row reads ids from each item.
        items(products.size) { index ->
            val crossale = products[index]
            // The added state comes only from selectedIds, matched by product id. An id listed
            // under both services and accessories shows as added in both rows.
            val isAdded = selectedIds.contains(crossale.id)

            // Each card is 85% of the row's width, which leaves the next card partly in view.
            // Because clickable comes after padding, only the area inside the 16dp padding
            // responds to taps.
            Row(
                modifier = Modifier
                    .fillParentMaxWidth(fraction = 0.85f)
                    .background(color = Color.White, shape = RoundedCornerShape(12.dp))
                    .padding(16.dp)
                    .clickable { onItemClick(crossale.id) },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = crossale.preview.src,
                    contentDescription = "",
                    modifier = Modifier
                        .size(72.dp)
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // With minLines equal to maxLines, every name takes exactly two lines, so
                    // cards line up. Longer names are cut with an ellipsis, and a null name shows
                    // as blank.
                    Text(
                        text = crossale.name ?: "",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                        style = TextStyle(
                            color = getAppColors(MaterialTheme).textPrimary,
                            fontSize = 16.sp,
                        )
                    )
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The old price appears only when it is above zero. Zero or a negative
                            // value means there is no earlier price to cross out.
                            if (crossale.prices.old > 0) {
                                Text(
                                    text = stringResource(
                                        id = R.string.price, crossale.prices.old.currencyFormat()
                                    ), style = TextStyle(
                                        color = getAppColors(MaterialTheme).textSecondary,
                                        fontSize = 13.sp,
                                        textDecoration = TextDecoration.LineThrough
                                    )
                                )
                            } else {
                                // Stands in for the struck-through old price so the current price
                                // sits at about the same height whether or not the card shows a
                                // discount.
                                Spacer(modifier = Modifier.height(13.dp))
                            }
                            Text(
                                text = stringResource(
                                    id = R.string.price, crossale.prices.price.currencyFormat()
                                ), style = TextStyle(
                                    color = getAppColors(MaterialTheme).textPrimary,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight(500)
                                )
                            )

                        }
                        // Takes the leftover width so the button sits at the far end, next to the
                        // prices.
                        Spacer(modifier = Modifier.weight(1f))
                        // A tap does nothing once the item's id is in selectedIds, so this button
                        // can only add, never remove. The icon below switches from basket to check
                        // on the same condition.
                        Button(
                            onClick = { if (isAdded.not()) onAddToCart(crossale) },
                            modifier = Modifier.size(42.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = getAppColors(MaterialTheme).citrusOrange
                            ),
                            contentPadding = PaddingValues(10.dp)
                        ) {
                            Icon(
                                painter = painterResource(
                                    id = if (isAdded) R.drawable.ic_check else R.drawable.ic_basket
                                ),
                                contentDescription = "",
                                tint = getAppColors(MaterialTheme).background
                            )
                        }
                    }
                }
            }
        }
    }
}
