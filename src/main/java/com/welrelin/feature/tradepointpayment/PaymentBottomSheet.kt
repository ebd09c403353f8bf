/*
 * Renders the bottom sheet for paying a trade-point cheque. It draws a fixed header (drag handle,
 * bill image, cheque number, sum, payment type), then one status block picked from
 * state.paymentStatus, an optional gift card and a bottom gap. The composables keep no state of
 * their own: everything shown comes from TradepointPaymentState, and every user action goes back
 * to the caller through the callback parameters. Each status block emits its Spacer and card
 * straight into the sheet's Column, so they stack there. The processing block also reports to the
 * caller once when it enters composition.
 */
package com.welrelin.feature.tradepointpayment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welrelin.common.ui.compose.OutlineFilledButton
import com.welrelin.common.ui.style.appColors
import com.welrelin.data.tradepointpayment.domain.model.PaymentStatus

/**
 * Stateless entry point: the caller re-renders it by passing a new state, and each tap is passed
 * to the matching callback without being handled here. For example, the cancel link in the
 * not-started, failure and unknown blocks all go to the same onCancelClicked.
 */
@Composable
fun PaymentBottomSheet(
    state: TradepointPaymentState,
    onStartClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    onTryFetchStatusClicked: () -> Unit,
    onGetGiftClicked: () -> Unit,
    onPaymentProcessingStarted: () -> Unit,
) {
    // Read once and used for the number, the sum and the payment type; price is shown exactly as
    // given, with no formatting done here.
    val cheque = state.cheque
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                shape = RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                )
            )
            .background(
                color = MaterialTheme.appColors.onBackground
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Drag-handle pill of 54 by 5 dp. The clip comes before the background, so the colour
        // fills only the rounded shape.
        Box(
            modifier = Modifier
                .size(
                    width = 54.dp,
                    height = 5.dp,
                )
                .clip(
                    shape = RoundedCornerShape(
                        9.dp
                    )
                )
                .background(
                    color = MaterialTheme.appColors.iconsTint
                )
        )
        Spacer(modifier = Modifier.height(24.dp))
        // With fillMaxWidth, 100 dp of padding on each side and FillWidth, the image width is the
        // sheet width minus 32 dp of outer padding minus 200 dp. On a 360 dp screen that is 128 dp
        // wide, and the height follows the drawable's aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.ic_tradepoint_bill),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 100.dp),
            contentScale = ContentScale.FillWidth
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A literal template with cheque.id1c appended, so unlike the other labels it does not
        // come from string resources.
        Text(
            text = "Чек №${cheque.id1c}",
            style = TextStyle(
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 20.sp
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) makes the label take whatever width the value does not use, which pushes
            // the value to the right edge. The unweighted value is measured first, at its own
            // width.
            Text(
                text = stringResource(id = R.string.tradepoint_payment_sum),
                modifier = Modifier
                    .weight(1f),
                style = TextStyle(
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 17.sp
                )
            )
            Text(
                text = cheque.price,
                style = TextStyle(
                    color = MaterialTheme.appColors.textSecondary,
                    fontSize = 17.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.tradepoint_payment_payment_type),
                modifier = Modifier
                    .weight(1f),
                style = TextStyle(
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 17.sp
                )
            )
            // displayResId is a string resource ID, so the payment type's text comes from the app
            // resources.
            Text(
                text = stringResource(id = cheque.paymentType.displayResId),
                style = TextStyle(
                    color = MaterialTheme.appColors.textSecondary,
                    fontSize = 17.sp
                )
            )
        }
        // Exactly one status block is drawn per composition. Any status not listed, through the
        // else branch, draws nothing, leaving only the header, the optional gift card and the
        // bottom spacer.
        when (state.paymentStatus) {
            // NOT_STATED is the constant's name as declared; no card here, only the cancel link
            // and the pay button.
            PaymentStatus.NOT_STATED -> {
                PaymentNotStarted(onStartClicked, onCancelClicked)
            }

            PaymentStatus.FAILURE -> {
                PaymentFailure(onRetryClicked, onCancelClicked)
            }

            // Only this branch triggers a callback just by being shown. If the status leaves
            // PROCESSING and later returns, the block re-enters composition and fires
            // onPaymentProcessingStarted again.
            PaymentStatus.PROCESSING -> {
                PaymentProcessing(onPaymentProcessingStarted)
            }

            PaymentStatus.SUCCESS -> {
                PaymentSuccess()
            }

            PaymentStatus.UNKNOWN -> {
                PaymentStatusUnknown(onTryFetchStatusClicked, onCancelClicked)
            }

            else -> {}
        }
        // Does not depend on paymentStatus: when the flag is true, the gift card shows under any
        // status block, including none.
        if (state.isNewYearAvailable) {
            Spacer(modifier = Modifier.height(16.dp))
            // Top-to-bottom gradient between the two colours, clipped first so the corners stay
            // rounded. The 12 dp box padding plus the inner Column's 12 dp horizontal padding
            // inset the text by 24 dp from each side.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(12.dp))
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0xFFFF8E0A),
                                Color(0xFFFF4409)
                            )
                        )
                    )
                    .padding(12.dp)
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Adds to the box's 12 dp top padding, giving 24 dp above the message.
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(R.string.click_to_get_gift),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = MaterialTheme.appColors.onSurface,
                            fontSize = 17.sp,
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // Orange border and fill are passed explicitly here, while the other buttons
                    // in this file rely on the button's own defaults.
                    OutlineFilledButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp),
                        text = stringResource(id = R.string.tradepoint_want_bonus),
                        borderColor = MaterialTheme.appColors.citrusOrange,
                        color = MaterialTheme.appColors.citrusLightOrange,
                        cornerRadius = 12.dp,
                        verticalPadding = 10.dp,
                        onClick = onGetGiftClicked
                    )
                }
            }
        }
        // Always added, so the last block never touches the sheet's bottom edge.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Emits two siblings, a Spacer and a card, and depends on being called inside a Column (as
 * PaymentBottomSheet does) so the spacer sits above the card. Retry and cancel are both offered.
 */
@Composable
fun PaymentFailure(onRetryClicked: () -> Unit, onCancelClicked: () -> Unit) {
    Spacer(modifier = Modifier.height(16.dp))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                shape = RoundedCornerShape(
                    12.dp
                )
            )
            .background(
                color = Color(0xFFF6F6F7)
            )
            .padding(16.dp)
    ) {
        // The Box has no fixed height here and wraps its content, so BottomCenter has a visible
        // effect only in the fixed-height cards below.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_failure),
                contentDescription = "",
                modifier = Modifier.size(42.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.tradepoint_payment_not_payed),
                style = TextStyle(
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W700
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // No colour arguments are given, so OutlineFilledButton's own defaults apply.
            OutlineFilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                text = stringResource(id = R.string.tradepoint_payment_repeat),
                cornerRadius = 12.dp,
                verticalPadding = 10.dp,
                onClick = onRetryClicked
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Only the text's own bounds respond to taps; there is no wider touch area.
            Text(
                text = stringResource(id = R.string.tradepoint_payment_cancel),
                modifier = Modifier.clickable(
                    onClick = onCancelClicked,
                ),
                style = TextStyle(
                    color = MaterialTheme.appColors.citrusOrange,
                    fontSize = 17.sp
                )
            )
        }
    }
}

/**
 * Has no card: a 42 dp gap, the cancel link, a 32 dp gap, then the full-width pay button. Cancel
 * therefore sits above pay, the reverse of the failure and unknown blocks.
 */
@Composable
fun PaymentNotStarted(onStartClicked: () -> Unit, onCancelClicked: () -> Unit) {
    Spacer(modifier = Modifier.height(42.dp))
    Text(
        text = stringResource(id = R.string.tradepoint_payment_cancel),
        modifier = Modifier.clickable(
            onClick = onCancelClicked,
        ),
        style = TextStyle(
            color = MaterialTheme.appColors.citrusOrange,
            fontSize = 17.sp
        )
    )
    Spacer(modifier = Modifier.height(32.dp))
    OutlineFilledButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        text = stringResource(id = R.string.tradepoint_payment_pay),
        cornerRadius = 12.dp,
        verticalPadding = 10.dp,
        onClick = onStartClicked
    )
}

/**
 * Shows a spinner card and tells the caller that processing is on screen; it has no buttons, so
 * the user cannot act from this block.
 */
@Composable
fun PaymentProcessing(onPaymentProcessingStarted: () -> Unit) {
    Spacer(modifier = Modifier.height(16.dp))
    // Fixed at 129 dp; after 16 dp padding on top and bottom, 97 dp is left. The spinner plus gap
    // take 66 dp of that, and the text goes below. BottomCenter pushes any leftover space above
    // the spinner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(129.dp)
            .clip(
                shape = RoundedCornerShape(
                    12.dp
                )
            )
            .background(
                color = Color(0xFFF6F6F7)
            )
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(42.dp),
                color = MaterialTheme.appColors.iconsTint,
                strokeWidth = 3.dp
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.tradepoint_payment_payment_status_updating),
                style = TextStyle(
                    color = MaterialTheme.appColors.textSecondary,
                    fontSize = 17.sp
                )
            )
        }
    }
    // Keyed on Unit, the effect runs once each time this block enters composition and not on
    // recomposition. It calls the lambda captured at that first composition, even if the caller
    // later passes a different one.
    LaunchedEffect(key1 = Unit, block = {
        onPaymentProcessingStarted()
    })
}

/**
 * Same card as the failure block, but its button calls onTryFetchStatusClicked to ask for the
 * status again instead of retrying payment.
 */
@Composable
fun PaymentStatusUnknown(onTryFetchStatusClicked: () -> Unit, onCancelClicked: () -> Unit) {
    Spacer(modifier = Modifier.height(16.dp))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                shape = RoundedCornerShape(
                    12.dp
                )
            )
            .background(
                color = Color(0xFFF6F6F7)
            )
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_failure),
                contentDescription = "",
                modifier = Modifier.size(42.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Centred because this message may wrap over several lines; the failure title has no
            // alignment set.
            Text(
                text = stringResource(id = R.string.tradepoint_payment_payment_status_update_error),
                style = TextStyle(
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            OutlineFilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                text = stringResource(id = R.string.tradepoint_payment_update),
                cornerRadius = 12.dp,
                verticalPadding = 10.dp,
                onClick = onTryFetchStatusClicked
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(id = R.string.tradepoint_payment_cancel),
                modifier = Modifier.clickable(onClick = onCancelClicked),
                style = TextStyle(
                    color = MaterialTheme.appColors.citrusOrange,
                    fontSize = 17.sp
                )
            )
        }
    }
}

/**
 * Takes no callbacks. After success the only action left on the sheet is the gift button, and only
 * when isNewYearAvailable is true.
 */
@Composable
fun PaymentSuccess() {
    Spacer(modifier = Modifier.height(16.dp))
    // Uses the same 129 dp height as the processing card, so the sheet keeps its height when the
    // status changes from processing to success.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(129.dp)
            .clip(
                shape = RoundedCornerShape(
                    12.dp
                )
            )
            .background(
                color = Color(0xFFF6F6F7)
            )
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_success_payment),
                contentDescription = "",
                modifier = Modifier.size(42.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.tradepoint_payment_payed),
                style = TextStyle(
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W700
                )
            )
        }
    }
}
