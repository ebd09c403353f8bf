/*
 * Draws the search screen in Jetpack Compose from one SearchScreenState snapshot and reports every
 * user action through callback lambdas, without changing the search state itself. SearchScreen
 * always shows SearchHeader and then picks the body from the query: history rows when the query is
 * empty, otherwise a lazy list of autocomplete strings, product suggestions and categories. Typing
 * goes out through onNewQuery, while the keyboard Search action and tapped suggestions go out
 * through onSuggestedQueryClicked. SearchResultSimpleItem and SuggestedProductItem are the row
 * building blocks shared by the history and result lists. Category rows reuse the product row
 * layout but send their id to the query callback instead.
 */
package com.welrelin.feature.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrelin.common.ui.CitrusTextField
import com.welrelin.common.ui.compose.BorderStrokeItem
import com.welrelin.common.ui.compose.html.HtmlText
import com.welrelin.common.ui.compose.screens.Screen
import com.welrelin.common.ui.style.appColors
import com.welrelin.data.search.domain.models.SearchSuggestion
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Reads only query and searchHistory directly and passes the result lists straight to
 * SearchResult, so which body shows depends only on whether query is empty.
 */
@Composable
fun SearchScreen(
    state: SearchScreenState,
    onBackClicked: () -> Unit,
    onHistoryItemClicked: (String) -> Unit,
    onSuggestedQueryClicked: (String) -> Unit,
    onSuggestedProductClicked: (id: String) -> Unit,
    onClearHistoryClicked: () -> Unit,
    onNewQuery: (String) -> Unit,
) {
    val query = state.query
    val searchHistory = state.searchHistory

    Screen {
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.appColors.onBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SearchHeader(
                query = query,
                onBackClicked = onBackClicked,
                onNewQuery = onNewQuery,
                onSuggestedQueryClicked = onSuggestedQueryClicked
            )
            // An empty query with an empty history shows the header alone. A non-empty query
            // always shows SearchResult, even when all three lists are empty, which leaves a blank
            // area under the header.
            if (query.isEmpty()) {
                if (searchHistory.isNotEmpty()) {
                    SearchHistory(
                        list = searchHistory,
                        onHistoryItemClicked = onHistoryItemClicked,
                        onClearHistoryClicked = onClearHistoryClicked
                    )
                }
            } else {
                SearchResult(
                    list = state.autocompleteSuggestions,
                    productSuggestions = state.productSuggestions,
                    categories = state.categories,
                    onSuggestedQueryClicked = onSuggestedQueryClicked,
                    onSuggestedProductClicked = onSuggestedProductClicked
                )
            }
        }
    }
}

/**
 * Section header used between result groups: a hairline rule followed by a grey label. With alpha
 * 0.06 on black, the rule is nearly transparent, so it reads as a faint separator on any
 * background.
 */
@Composable
fun SearchCategoryDivider(text: String) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(modifier = Modifier
            .padding(8.dp)
            .alpha(0.06f), color = Color.Black)
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            style = TextStyle(
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            )
        )
    }
}

@Composable
fun SearchHeader(
    query: String,
    onBackClicked: () -> Unit,
    onNewQuery: (String) -> Unit,
    onSuggestedQueryClicked: (String) -> Unit
) {
    val requester = FocusRequester()

    // Focus the search field once when the header first appears
    LaunchedEffect(Unit) { requester.requestFocus() }

    Surface(color = MaterialTheme.colors.primary) {
        // Modifier order matters here. The first padding insets a rounded white pill 12dp by 8dp
        // from the primary-coloured Surface, then clip and background shape that pill, and the
        // second padding insets the icons and field another 12dp by 8dp inside it.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = "Back",
                modifier = Modifier.clickable { onBackClicked() },
                tint = MaterialTheme.appColors.iconsTint
            )
            // Every keystroke is forwarded to onNewQuery, and the field shows whatever query the
            // state holds next. The IME Search key submits the current query through
            // onSuggestedQueryClicked, the same path as tapping an autocomplete suggestion.
            CitrusTextField(
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(requester),
                value = query,
                onValueChanged = onNewQuery,
                options = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Search
                ),
                actions = KeyboardActions(onSearch = { onSuggestedQueryClicked(query) })
            )
            // The clear icon appears only while there is text. Tapping it sends an empty string
            // through onNewQuery, and once the state reflects that empty query, SearchScreen
            // switches the body back to history.
            if (query.isNotEmpty()) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close",
                    modifier = Modifier.clickable { onNewQuery("") },
                    tint = MaterialTheme.appColors.iconsTint
                )
            }
        }
    }
}

/**
 * Lays out a title row with a delete-all icon, then one row per history entry in list order. It
 * uses a plain Column with forEach rather than a lazy list, so every entry is composed at once.
 * Duplicate strings become separate rows.
 */
@Composable
fun SearchHistory(
    list: List<String>,
    onHistoryItemClicked: (String) -> Unit,
    onClearHistoryClicked: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(id = R.string.search_history_title).uppercase(),
                modifier = Modifier
                    .weight(1f),
                style = TextStyle(
                    color = MaterialTheme.appColors.textSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            )
            // Padding is applied before clickable, so the 20dp start gap is outside the touch area
            // and only the icon itself responds to taps.
            Icon(
                painter = painterResource(R.drawable.ic_delete_history),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 20.dp, end = 0.dp)
                    .clickable { onClearHistoryClicked() },
                tint = MaterialTheme.appColors.iconsTint
            )
        }

        // Each row captures its own entry, so a tap reports that exact string to
        // onHistoryItemClicked.
        list.forEach { item ->
            SearchResultSimpleItem(
                text = item,
                startIcon = painterResource(R.drawable.ic_search_history),
                endIcon = null,
                onClick = { onHistoryItemClicked(item) }
            )
        }
    }
}

/**
 * Builds one scrolling list with up to three sections in fixed order: autocomplete strings, then
 * products, then categories. Each of the last two gets a divider header only when it has entries,
 * so empty sections leave no stray label.
 */
@Composable
fun SearchResult(
    list: List<String>,
    productSuggestions: List<SearchSuggestion>,
    categories: List<SearchSuggestion>,
    onSuggestedQueryClicked: (String) -> Unit,
    onSuggestedProductClicked: (id: String) -> Unit
) {
    // Keying remember on the list recreates the derived flag whenever a different list instance
    // arrives. The lambda reads a plain parameter rather than snapshot state, so the flag changes
    // only through that key.
    val productsNotEmpty by remember(productSuggestions) {
        derivedStateOf { productSuggestions.isNotEmpty() }
    }
    val categoriesNotEmpty by remember(categories) {
        derivedStateOf { categories.isNotEmpty() }
    }

    LazyColumn(
        Modifier
            .fillMaxSize()
            .padding(top = 8.dp)
    ) {
        // Autocomplete rows reuse the history icon and report the suggestion text, the same
        // callback the keyboard Search action uses. Items have no explicit keys, so rows are
        // identified by position.
        items(list) { suggestion ->
            SearchResultSimpleItem(
                text = suggestion,
                startIcon = painterResource(R.drawable.ic_search_history),
                onClick = { onSuggestedQueryClicked(suggestion) }
            )
        }
        if (productsNotEmpty) {
            item { SearchCategoryDivider(stringResource(id = R.string.search_products_divider_label)) }
        }
        // Product rows pass onSuggestedProductClicked, so a tap reports the suggestion's id as a
        // product id.
        items(productSuggestions) { suggestion ->
            SuggestedProductItem(
                suggestion = suggestion,
                onClick = onSuggestedProductClicked
            )
        }
        if (categoriesNotEmpty) {
            item { SearchCategoryDivider(stringResource(id = R.string.search_categories_divider_label)) }
        }
        // Category rows use the product row layout, but their id goes to onSuggestedQueryClicked.
        // A tapped category is therefore handed on as a query string, not as a product.
        items(categories) { category ->
            SuggestedProductItem(
                suggestion = category,
                onClick = onSuggestedQueryClicked
            )
        }
    }
}

/**
 * A full-width tappable row with a leading icon, text that fills the remaining width, and an
 * optional trailing icon. Because clickable comes before padding, the 20dp by 12dp padding is
 * inside the touch area, so the whole row surface responds.
 */
@Composable
fun SearchResultSimpleItem(
    text: String,
    startIcon: Painter,
    endIcon: Painter? = null,
    onClick: () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 20.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = startIcon,
                contentDescription = null,
                tint = MaterialTheme.appColors.iconsTint
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The text is rendered with HtmlText rather than Text, and weight(1f) makes it take
            // all width left after the icon and the 16dp spacer.
            HtmlText(
                text = text,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            )
            // The trailing slot is composed only when a painter is given. The callers in this
            // screen pass null or leave the default, so their rows end at the text.
            if (endIcon != null) {
                Icon(
                    painter = endIcon,
                    contentDescription = null,
                    tint = MaterialTheme.appColors.iconsTint
                )
            }
        }
    }
}

/**
 * A row with a 60dp image cell, a name and price column, and a trailing arrow. A tap anywhere
 * reports suggestion.id to onClick, and the caller decides whether that id means a product or a
 * query.
 */
@Composable
fun SuggestedProductItem(
    suggestion: SearchSuggestion,
    onClick: (String) -> Unit
) {
    // A discount counts as present when discountPercent has any non-whitespace character. For
    // example, "15" gives the red frame, a "-15%" badge and a struck-through old price, while ""
    // or "  " shows only the current price.
    val hasDiscount by remember(suggestion) {
        derivedStateOf { !suggestion.discountPercent.isBlank() }
    }

    Box(
        Modifier
            .fillMaxWidth()
            .clickable { onClick(suggestion.id) }
            .padding(horizontal = 20.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(Modifier.size(60.dp), contentAlignment = Alignment.TopStart) {
                // The image is 40dp, centred in a 60dp box. If loading fails, the placeholder
                // drawable is drawn instead, so the cell never collapses.
                GlideImage(
                    imageModel = suggestion.imageUrl,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center),
                    imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                    failure = {
                        Image(
                            painter = painterResource(R.drawable.ic_image_placeholder),
                            contentDescription = null
                        )
                    }
                )
                // Discounted products get a frame around the image
                if (hasDiscount) {
                    // Drawn after the image in the same Box, so the frame sits on top of it. The
                    // 60dp spacer inside gives the border the full cell size, framing the whole
                    // cell rather than the 40dp image.
                    BorderStrokeItem(
                        color = MaterialTheme.appColors.discountRed,
                        shape = RoundedCornerShape(4.dp)
                    ) {
                        Spacer(modifier = Modifier.size(60.dp))
                    }
                }
            }
            Spacer(modifier = Modifier.width(6.dp))

            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Long names stop at two lines with an ellipsis, which keeps row heights bounded.
                Text(
                    text = suggestion.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        color = MaterialTheme.appColors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400
                    )
                )
                Spacer(modifier = Modifier.height(6.dp))
                // Items are bottom-aligned so the 12sp old price lines up along its baseline side
                // with the 14sp badge and current price.
                Row(
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.Start
                ) {
                    if (hasDiscount) {
                        BorderStrokeItem(
                            color = MaterialTheme.appColors.discountRed,
                            shape = RoundedCornerShape(4.dp)
                        ) {
                            // The percent value is inserted as given between a leading minus and a
                            // trailing percent sign, so "20" renders as "-20%".
                            Text(
                                text = "-${suggestion.discountPercent}%",
                                modifier = Modifier.padding(horizontal = 2.dp),
                                style = TextStyle(
                                    color = MaterialTheme.appColors.onBackground,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W900
                                )
                            )
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        // The old price is shown as given with a line through it. It appears only
                        // in the discount branch, so undiscounted rows never show it.
                        Text(
                            text = suggestion.oldPrice,
                            style = TextStyle(
                                color = MaterialTheme.appColors.textSecondary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W400,
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // The current price is always shown and always comes last in the row, whether
                    // or not a discount is present.
                    Text(
                        text = suggestion.price,
                        style = TextStyle(
                            color = MaterialTheme.appColors.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.width(30.dp))
            // The arrow has no click handler of its own. Taps on it fall to the row's clickable,
            // so they report the same id as the rest of the row.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_navigate),
                contentDescription = null,
                modifier = Modifier,
                tint = MaterialTheme.appColors.iconsTint
            )
        }
    }
}
