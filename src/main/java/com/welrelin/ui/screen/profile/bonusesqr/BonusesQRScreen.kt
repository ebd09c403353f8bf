/*
 * Draws the bonus-card screen: a gradient card with the client's status, name, a QR code for the
 * bonus account and the bonus balance, then a progress strip toward the next status, then a white
 * card of navigation rows. BonusesQRScreen wraps the content in a toolbar screen and takes the
 * history flag out of BonusesQRState. BonusesScreen lays out the card and computes an integer
 * progress value, which it hands to BottomCard so the rules row can pass it on. Every user action
 * leaves through a callback parameter, and the layout is redrawn from whatever BonusesQRState
 * holds. LoadingState is a separate full-size screen with a centred spinner.
 */
package com.welrelin.ui.screen.profile.bonusesqr

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welrelin.R
import com.welrelin.common.ui.compose.screens.ScreenWithToolbar
import com.welrelin.common.ui.style.appColors
import com.welrelin.data.bonusesqr.domain.ClientStatus
import com.welrelin.data.bonusesqr.domain.UserBonuses
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.getPercentFromAmount
import com.welsatro.compose.barcodes.Barcode
import com.welsatro.compose.barcodes.BarcodeType

import kotlin.collections.listOf

/**
 * Entry composable for the screen. It adds the toolbar with a back action and forwards every
 * callback unchanged to BonusesScreen. showAccount defaults to true, while the history row's
 * visibility comes from state.showBonusesHistory rather than from a parameter.
 */
@Composable
fun BonusesQRScreen(
    onQRReload: () -> Unit,
    showAccount: Boolean = true,
    state: BonusesQRState,
    onBackPressed: () -> Unit,
    onRulesClicked: (Int) -> Unit,
    onBonusesHistoryClicked: (UserBonuses) -> Unit,
    onAccountClicked: () -> Unit,
) {
    animateColorAsState(MaterialTheme.appColors.background)
    val title = stringResource(id = R.string.bonuses)
    // Read here and passed on explicitly, so BonusesScreen's own default of false never applies on
    // this path.
    val showBonusesHistory = state.showBonusesHistory
    ScreenWithToolbar(
        title = title,
        onBack = { onBackPressed() }
    ) {
        // The same state object goes down together with the flag taken from it.
        BonusesScreen(
            onQRReload = onQRReload,
            showAccount = showAccount,
            showBonusesHistory = showBonusesHistory,
            state = state,
            onRulesClicked = onRulesClicked,
            onBonusesHistoryClicked = onBonusesHistoryClicked,
            onAccountClicked = onAccountClicked
        )
    }
}

/**
 * Lays out the gradient card and the bottom card from one BonusesQRState. The progress value is
 * computed inside the lower card section and then read by BottomCard further down, so the two
 * calls must keep this order within the same composition.
 */
@Composable
fun BonusesScreen(
    onQRReload: () -> Unit,
    showAccount: Boolean = true,
    showBonusesHistory: Boolean = false,
    state: BonusesQRState,
    onRulesClicked: (Int) -> Unit,
    onBonusesHistoryClicked: (UserBonuses) -> Unit,
    onAccountClicked: () -> Unit,
) {
    // May be null; then no code is drawn, but the rest of the card still renders.
    val qrInfo = state.qrCodeData
    // Column is an inline composable, so the assignment inside its content runs during this same
    // call, before BottomCard receives the value; moving the BottomCard call above that assignment
    // would always pass 0.
    var progress = 0

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Stacks the card and BottomCard with a 16dp gap between them.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Takes 73 percent of the height available to it, and the fixed-height header, strip
            // and lower section are placed from the top inside that share.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.73f),
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start,
            ) {
                // The same UserBonuses drives the status label, the balance, the progress section
                // and, through state.userBonuses, BottomCard.
                val userBonuses = state.userBonuses
                // page header
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 378.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    MaterialTheme.appColors.startGradientColor,
                                    MaterialTheme.appColors.endGradientColor
                                )
                            ),
                            shape = RoundedCornerShape(
                                topStart = 20.dp,
                                topEnd = 20.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            ),
                        ).padding(
                            start = 24.dp,
                            top = 16.dp,
                            end = 24.dp,
                            bottom = 8.dp
                        ),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
                    horizontalAlignment = Alignment.End,
                ) {
                    // With 16dp top and 8dp bottom padding, the 378dp header keeps 354dp; the
                    // 258dp card, the 40dp balance row and two 16dp gaps take 330dp, leaving 24dp
                    // for this status line at the default font scale. Only ClientStatus.GURMAN
                    // selects the gurman label, and every other status value shows the taster
                    // label.
                    Text(
                        text = if (userBonuses.status == ClientStatus.GURMAN) stringResource(
                            R.string.client_status_gurman
                        ) else stringResource(
                            R.string.client_status_taster
                        ),
                        style = TextStyle(
                            fontSize = 17.sp,
                            lineHeight = 23.8.sp,
                            fontFamily = FontFamily(Font(R.font.inter_regular)),
                            fontWeight = FontWeight.W500,
                            color = Color(0xFFFFFFFF),
                            textAlign = TextAlign.Right,
                        )
                    )
                    // credit card
                    Column(
                        modifier = Modifier.fillMaxWidth().height(height = 258.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // A null userName gives an empty line, and a long one is cut to a single
                        // line ending in an ellipsis.
                        Text(
                            text = state.userName.orEmpty(),
                            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                fontSize = 20.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular)),
                                fontWeight = FontWeight(600),
                                color = Color(0xFFFFFFFF),
                                textAlign = TextAlign.Center,
                            )
                        )

                        // qr code
                        Box(
                            modifier = Modifier
                                .width(205.dp)
                                .height(220.dp)
                                .background(
                                    color = Color(0xFFFFFFFF),
                                    shape = RoundedCornerShape(10.dp),
                                )
                                .padding(
                                    start = 0.dp,
                                    top = 9.dp,
                                    end = 0.dp,
                                    bottom = 8.dp,
                                )
                        ) {
                            // The timer row sits at the top of the white box and the code is
                            // anchored to its bottom. After the 9dp and 8dp padding, the 220dp box
                            // has 203dp inside, which leaves 23dp above the 180dp code for the
                            // timer before the two overlap.
                            if (state.resetTime) {
                                Row(
                                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // Timer gets onQRReload as its only argument.
                                    Timer(onQRReload)
                                }
                            }
                            // Both checks must pass: the data object's own isQRCodeDataValid and
                            // the barcode library's QR_CODE check on stringForQR. If either fails,
                            // the box shows only white space, plus the timer when resetTime is
                            // set.
                            qrInfo?.let { qr ->
                                if (qr.isQRCodeDataValid() && BarcodeType.QR_CODE.isValueValid(qr.stringForQR)) {
                                    // A fixed 180dp square anchored to the bottom centre of the
                                    // box.
                                    Barcode(
                                        Modifier.align(Alignment.BottomCenter).width(180.dp).height(180.dp),
                                        resolutionFactor = 8,
                                        type = BarcodeType.QR_CODE,
                                        value = qr.stringForQR
                                    )
                                }
                            }

                        }
                    }
                    // Balance row: the formatted total on the left, then the label, with an 8dp
                    // gap.
                    Row(
                        modifier = Modifier.fillMaxWidth().height(height = 40.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = userBonuses.totalBonuses.currencyFormat(true),
                            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                            style = TextStyle(
                                fontSize = 34.sp,
                                lineHeight = 40.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular)),
                                fontWeight = FontWeight(700),
                                color = Color(0xFFFFFFFF),
                            )
                        )
                        // The 10dp top padding lowers the 16sp label inside the vertically centred
                        // 40dp row, so it sits lower beside the larger 34sp amount.
                        Text(
                            text = stringResource(R.string.bonus_balance),
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .padding(top = 10.dp),
                            style = TextStyle(
                                fontSize = 16.sp,
                                lineHeight = 20.8.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular)),
                                fontWeight = FontWeight(400),
                                color = Color(0xFFFFFFFF),
                            )
                        )
                    }
                }
                // path
                Row(
                    modifier = Modifier.fillMaxWidth().height(height = 27.dp),
                    horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The strip between the header and the lower section is a fixed 14dp left
                    // piece, a dotted line on an endGradientColor background, and a right piece,
                    // all 27dp tall.
                    Image(
                        painter = painterResource(id = R.drawable.left_subtract),
                        contentDescription = "image description",
                        contentScale = ContentScale.None,
                        modifier = Modifier
                            .width(14.dp)
                            .height(27.dp)
                    )
                    // Its background is endGradientColor, the same colour as the bottom of the
                    // header gradient and the section below, so the strip reads as part of the
                    // same card.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .height(height = 27.dp)
                            .background(MaterialTheme.appColors.endGradientColor),
                        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // FillBounds stretches the dotted drawable over the full middle width at a
                        // height of 2dp.
                        Image(
                            painter = painterResource(id = R.drawable.doted_line),
                            contentDescription = "image description",
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier.fillMaxWidth().height(2.dp)
                        )
                    }
                    // Its weight of 0.04f against the middle's 1f splits the width left after the
                    // 14dp piece in the ratio 1 to 0.04. On a 328dp row, the 314dp remainder gives
                    // the middle about 302dp and this piece about 12dp; width(0.dp) is coerced
                    // into that weighted width.
                    Image(
                        painter = painterResource(id = R.drawable.right_subtract),
                        contentDescription = "image description",
                        contentScale = ContentScale.None,
                        modifier = Modifier.weight(0.04f, fill = true).width(0.dp).height(27.dp)
                    )
                }

                // Lower section with square top corners and 20dp bottom corners, so that together
                // with the header's rounded top it closes the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 88.dp)
                        .background(
                            color = MaterialTheme.appColors.endGradientColor,
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomStart = 20.dp,
                                bottomEnd = 20.dp,
                            ),
                        )
                        .padding(
                            start = 24.dp,
                            top = 8.dp,
                            end = 24.dp,
                            bottom = 16.dp,
                        ),
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // sumPurchases is formatted and inserted as the string resource's argument.
                    Text(
                        text = stringResource(
                            R.string.bonus_balance_spent_amount,
                            userBonuses.sumPurchases.currencyFormat()
                        ),
                        modifier = Modifier.fillMaxWidth().height(height = 24.dp),
                        style = TextStyle(
                            fontSize = 17.sp,
                            lineHeight = 23.8.sp,
                            fontFamily = FontFamily(Font(R.font.inter_regular)),
                            fontWeight = FontWeight(500),
                            color = Color(0xFFFFFFFF),
                        )
                    )
                    // With spentAmount 0 and sumPurchases 0 the result is 0, and with spentAmount
                    // 0 and any nonzero sumPurchases it is 100. Otherwise the value comes from
                    // getPercentFromAmount on neededAmount with neededAmount minus spentAmount,
                    // and it is treated as a percentage below. Example: spentAmount 0 with
                    // sumPurchases 500 gives 100 and a full bar.
                    progress = if (userBonuses.spentAmount == 0 && userBonuses.sumPurchases == 0) {
                        0
                    } else if (userBonuses.spentAmount == 0) {
                        100
                    } else {
                        userBonuses.neededAmount.getPercentFromAmount(userBonuses.neededAmount - userBonuses.spentAmount)
                    }
                    // Divided by 100f to give the fraction the indicator draws, so a progress of
                    // 40 fills 0.4 of the bar.
                    LinearProgressIndicator(
                        progress = progress / 100f,
                        color = Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .clip(RoundedCornerShape(10.dp)),
                        backgroundColor = Color(0x33FFFFFF)
                    )
                    // A value of exactly 100 shows the status text instead of an amount. Any other
                    // value shows neededAmount when spentAmount is 0, and spentAmount otherwise.
                    // Example: spentAmount 0, sumPurchases 0 and neededAmount 1000 give progress
                    // 0, and the text formats 1000.
                    Text(
                        text = if (progress == 100) stringResource(R.string.bonus_balance_gourmet_status) else {
                            stringResource(
                                R.string.bonus_balance_needed_amount,
                                (if (userBonuses.spentAmount == 0) userBonuses.neededAmount else userBonuses.spentAmount)
                                    .currencyFormat()
                            )
                        },
                        modifier = Modifier.fillMaxWidth().height(height = 19.dp),
                        style = TextStyle(
                            fontSize = 13.sp,
                            lineHeight = 18.2.sp,
                            fontFamily = FontFamily(Font(R.font.inter_regular)),
                            fontWeight = FontWeight(400),
                            color = Color(0xFFFFFFFF),
                        )
                    )
                }
            }

            // Receives the progress value assigned above, for the rules row's callback.
            BottomCard(
                userBonuses = state.userBonuses,
                progress = progress,
                showAccount = showAccount,
                showBonusesHistory = showBonusesHistory,
                onAccountClicked = onAccountClicked,
                onBonusesHistoryClicked = onBonusesHistoryClicked,
                onRulesClicked = onRulesClicked
            )
        }
    }
}

/**
 * White rounded card of navigation rows. The account and history rows appear only when their flags
 * are set, each followed by its own divider, while the rules row is always present, comes last and
 * has no divider. Each row calls its own callback: account with no argument, history with
 * userBonuses, and rules with progress.
 */
@Composable
fun BottomCard(
    userBonuses: UserBonuses,
    progress: Int,
    showAccount: Boolean,
    showBonusesHistory: Boolean,
    onAccountClicked: () -> Unit,
    onBonusesHistoryClicked: (UserBonuses) -> Unit,
    onRulesClicked: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp,
                    bottomEnd = 20.dp,
                    bottomStart = 20.dp,
                ),
            ),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        // account row
        if (showAccount) {
            // clickable comes after padding, so the 16dp start strip and the 8dp end strip lie
            // outside the touch area.
            Row(
                modifier = Modifier.fillMaxWidth().height(height = 48.dp)
                    .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                    .clickable { onAccountClicked() },
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) takes all the width left after the 24dp chevron and the 12dp gap,
                // which pushes the chevron to the end; width(0.dp) is coerced into that weighted
                // width.
                Row(
                    modifier = Modifier.weight(1f).width(0.dp).fillMaxHeight(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_profile),
                        contentDescription = "image description",
                        contentScale = ContentScale.None,
                        modifier = Modifier.width(36.dp).height(36.dp)
                    )
                    Text(
                        text = stringResource(R.string.account_text),
                        style = TextStyle(
                            fontSize = 17.sp,
                            lineHeight = 23.8.sp,
                            fontFamily = FontFamily(Font(R.font.inter_regular)),
                            fontWeight = FontWeight(400),
                            color = MaterialTheme.appColors.textPrimary,
                        ),
                    )
                }
                // The divider below starts 64dp in, which is the 16dp row padding plus the 36dp
                // icon plus the 12dp gap, so it lines up with the row text. Its background comes
                // after the padding, so the indent stays uncoloured.
                Image(
                    painter = painterResource(id = R.drawable.ic_right),
                    contentDescription = "image description",
                    contentScale = ContentScale.None,
                    modifier = Modifier.width(24.dp).height(24.dp)
                )
            }
            // divider
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(start = 64.dp)
                    .background(Color(0x0F050611))
            ) {}
        }
        // bonuses history row if needed
        if (showBonusesHistory) {
            // The click passes the userBonuses this composition was built with.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                    .clickable { onBonusesHistoryClicked(userBonuses) },
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same weighted layout as the account row, keeping the chevron at the far end.
                Row(
                    modifier = Modifier.weight(1f).width(0.dp).fillMaxHeight(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_time),
                        contentDescription = "image description",
                        contentScale = ContentScale.None,
                        modifier = Modifier
                            .width(36.dp)
                            .height(36.dp)
                    )
                    Text(
                        text = stringResource(R.string.bonus_history_item_title),
                        style = TextStyle(
                            fontSize = 17.sp,
                            lineHeight = 23.8.sp,
                            fontFamily = FontFamily(Font(R.font.inter_regular)),
                            fontWeight = FontWeight(400),
                            color = MaterialTheme.appColors.textPrimary,
                        ),
                    )
                }
                // It is followed by the same 64dp-indented divider used under the account row.
                Image(
                    painter = painterResource(id = R.drawable.ic_right),
                    contentDescription = "image description",
                    contentScale = ContentScale.None,
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                )
            }
            // divider
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(start = 64.dp)
                    .background(Color(0x0F050611))
            ) {}
        }
        // bonus rules row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                .clickable { onRulesClicked(progress) },
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The click passes the progress value from BonusesScreen to onRulesClicked, so it
            // matches what the bar shows, including 0 when there are no purchases.
            Row(
                modifier = Modifier.weight(1f).width(0.dp).fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = "image description",
                    contentScale = ContentScale.None,
                    modifier = Modifier
                        .width(36.dp)
                        .height(36.dp)
                )
                Text(
                    text = "Умови оплати бонусами",
                    style = TextStyle(
                        fontSize = 17.sp,
                        lineHeight = 23.8.sp,
                        fontFamily = FontFamily(Font(R.font.inter_regular)),
                        fontWeight = FontWeight(400),
                        color = MaterialTheme.appColors.textPrimary,
                    ),
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_right),
                contentDescription = "image description",
                contentScale = ContentScale.None,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
            )
        }
    }
}

/**
 * Full-size loading screen. The child's align(Center) overrides the box's TopStart content
 * alignment, so the citrusOrange spinner ends up centred.
 */
@Composable
fun LoadingState() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.appColors.citrusOrange
        )
    }
}
