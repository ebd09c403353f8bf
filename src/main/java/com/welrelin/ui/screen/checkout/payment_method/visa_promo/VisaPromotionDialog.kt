/*
 * A bottom sheet that reads a PromotionDialogState from its arguments and uses it to choose the
 * title text, whether a list of valid products appears, and what the two actions do. newInstance
 * stores the state and the delegate. getDialogState reads the state back on every call, and
 * onCreateView hosts the Compose content from ScreenContent. The action handlers report the user's
 * choice through the delegate, when there is one, and then close the sheet. The delegate comes
 * either from newInstance or, after recreation, from the parent fragment, so it must be resolved
 * before any action runs.
 */
package com.welrelin.ui.screen.checkout.payment_method.visa_promo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import com.welrelin.R
import com.welrelin.common.ui.compose.OutlineFilledButton
import com.welrelin.common.ui.style.CitrusTheme
import com.welrelin.common.ui.style.appColors
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VisaPromotionDialog : BottomSheetDialogFragment() {

    /**
     * Receives the user's choice through clearSelectedPaymentType, proceedWithPromotion or
     * openPromotionScreen. Every call goes through a safe call, so with no delegate the actions
     * only close the sheet.
     */
    var delegate: PromotionDialogDelegate? = null

    companion object {

        /**
         * The state goes into the arguments bundle so it survives recreation. The delegate is a
         * plain field set here; a recreated sheet takes the host fragment instead.
         */
        fun newInstance(
            dialogState: PromotionDialogState,
            delegate: PromotionDialogDelegate,
        ) = VisaPromotionDialog().apply {
            // The delegate is kept only in this field and not in the arguments. A fragment the
            // system recreates has it null until onCreateView takes the parent fragment.
            this.delegate = delegate
            // The key here must match the one read in getDialogState. The state is stored as a
            // Parcelable, so it comes back after recreation even though the delegate does not.
            arguments = bundleOf(
                "ARG_DIALOG_STATE" to dialogState
            )
        }

    }

    /**
     * Reads the bundle again on each call rather than caching the result. If the arguments or the
     * key are missing, the fallback makes the sheet show the all-invalid title and the
     * choose-products button.
     */
    fun getDialogState(): PromotionDialogState =
        arguments?.getParcelable<PromotionDialogState>("ARG_DIALOG_STATE")
            ?: PromotionDialogState.AllProductsInvalid

    /**
     * The background change is done in the show listener so that the lookup of the sheet container
     * runs once the dialog's sheet layout is in place. The cast expects that view to be a
     * FrameLayout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Makes the sheet container transparent so the rounded top corners of the content are visible
            setOnShowListener {
                (findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                    .setBackgroundResource(android.R.color.transparent)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Runs before any composition, so the click handlers below see the resolved delegate. If
        // the parent fragment does not implement PromotionDialogDelegate, the field stays null.
        if (delegate == null) delegate = parentFragment as? PromotionDialogDelegate
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed rather than when the ComposeView is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            CitrusTheme {
                ScreenContent()
            }
        }
    }

    @Composable
    fun ScreenContent() {
        // This value drives the title and the product block. The action section below reads the
        // state again through getDialogState, which returns an equal value from the same bundle.
        val dialogState = getDialogState()
        // The when covers every state without an else branch, so adding a state forces a title
        // choice here. AllProductsValidGooglePayPayment and AllProductsValidOfflineCardPayment
        // share the same string.
        val title = when (dialogState) {
            PromotionDialogState.AllProductsInvalid -> stringResource(R.string.visa_promotion_title_all_invalid)
            PromotionDialogState.AllProductsValidCachePayment -> stringResource(R.string.visa_promotion_title_all_valid_cache_payment)
            PromotionDialogState.AllProductsValidGooglePayPayment -> stringResource(R.string.visa_promotion_title_all_valid_offline_card_payment)
            PromotionDialogState.AllProductsValidOfflineCardPayment -> stringResource(R.string.visa_promotion_title_all_valid_offline_card_payment)
            is PromotionDialogState.PartOfProductsValidGooglePayPayment -> stringResource(R.string.visa_promotion_title_part_valid_google_pay_payment)
            is PromotionDialogState.PartOfProductsValidOfflinePayment -> stringResource(R.string.visa_promotion_title_part_valid_offline_payment)
            is PromotionDialogState.PartOfProductsValidVisaPayment -> stringResource(R.string.visa_promotion_title_part_valid_visa_payment)
            is PromotionDialogState.PartOfProductsValidOnDeliveryPayment -> stringResource(R.string.visa_promotion_title_part_valid_on_delivery_payment)
        }
        // The whole sheet is capped at 470dp. The product list inside it is capped at 200dp and
        // scrolls, so a long list cannot push the actions out of the sheet.
        val collapsingDialogMaxHeight = 470.dp
        val validProductsMaxHeight = 200.dp
        Column(
            Modifier
                .fillMaxWidth()
                .heightIn(max = collapsingDialogMaxHeight)
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(MaterialTheme.appColors.onBackground)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A small rounded bar at the top of the sheet, drawn in the icon tint colour.
            Box(
                Modifier
                    .size(54.dp, 5.dp)
                    .clip(RoundedCornerShape(9.dp))
                    .background(MaterialTheme.appColors.iconsTint)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth(),
                style = TextStyle(
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    letterSpacing = 0.25.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Whether the product list appears is decided by the state itself, not by this screen.
            // States that hide it go straight from the title to the actions.
            if (dialogState.shouldShowProductsBlock) {
                // The interop connection passes the inner list's scroll to the View-based bottom
                // sheet. This lets the list scroll first and hand leftover drag to the sheet
                // instead of the two fighting over the gesture.
                Surface(
                    modifier = Modifier
                        .heightIn(max = validProductsMaxHeight)
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                    color = MaterialTheme.appColors.onSurface,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Each valid product becomes a row with an image and a name. Items are
                        // spaced 16dp apart and separated by thin dividers.
                        getDialogState().validProducts.forEachIndexed { index, visaProduct ->
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp, vertical = 12.dp),
                                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // A null image URL becomes an empty string, so Coil gets a
                                    // request it cannot load and the 58x72dp slot stays empty. The
                                    // empty content description gives the image no spoken label.
                                    AsyncImage(
                                        visaProduct.imageUrl.orEmpty(),
                                        contentDescription = "",
                                        modifier = Modifier.size(58.dp, 72.dp),
                                    )
                                    // A null name becomes an empty string, so the row still takes
                                    // its space.
                                    Text(
                                        visaProduct.name.orEmpty(),
                                        style = TextStyle(
                                            color = MaterialTheme.appColors.textPrimary,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.W400,
                                            lineHeight = 20.8.sp,
                                        )
                                    )
                                }
                                // Draws a divider after every item except the last. With three
                                // products, dividers follow indices 0 and 1 but not 2, the last
                                // index.
                                if (index != getDialogState().validProducts.lastIndex) {
                                    Divider(
                                        color = Color(0xFFDADDE0),
                                        thickness = 0.5.dp,
                                    )
                                }
                            }
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            Column(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The cash-payment state shows only the main button. Every other state also offers
                // a text link to continue without the promotion.
                if (getDialogState() != PromotionDialogState.AllProductsValidCachePayment) {
                    Text(
                        text = stringResource(R.string.continue_without_visa),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Only the Visa part-valid state and the all-invalid state clear
                                // the chosen payment type before closing. Every other state that
                                // shows this link just closes the sheet and keeps the selection.
                                if (getDialogState() is PromotionDialogState.PartOfProductsValidVisaPayment ||
                                    getDialogState() is PromotionDialogState.AllProductsInvalid
                                ) {
                                    delegate?.clearSelectedPaymentType()
                                }
                                dismiss()
                            },
                        style = TextStyle(
                            color = MaterialTheme.appColors.citrusOrange,
                            fontSize = 17.sp,
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // The all-invalid state asks the user to choose products, cash payment moves to
                // the next step, and every other state continues with the promotion.
                val buttonText = when (getDialogState()) {
                    PromotionDialogState.AllProductsInvalid -> stringResource(R.string.choose_products)
                    PromotionDialogState.AllProductsValidCachePayment -> stringResource(R.string.next_step)
                    else -> stringResource(R.string.continue_with_visa)
                }
                OutlineFilledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    text = buttonText,
                    backgroundColor = MaterialTheme.appColors.onSurface,
                    borderColor = MaterialTheme.appColors.citrusOrange,
                    cornerRadius = 12.dp,
                    verticalPadding = 10.dp,
                    onClick = {
                        when (getDialogState()) {
                            // All six states in which some or all products qualify lead to
                            // proceedWithPromotion, whichever payment type is involved.
                            PromotionDialogState.AllProductsValidGooglePayPayment,
                            PromotionDialogState.AllProductsValidOfflineCardPayment,
                            is PromotionDialogState.PartOfProductsValidGooglePayPayment,
                            is PromotionDialogState.PartOfProductsValidOfflinePayment,
                            is PromotionDialogState.PartOfProductsValidVisaPayment,
                            is PromotionDialogState.PartOfProductsValidOnDeliveryPayment -> delegate?.proceedWithPromotion()
                            // No product qualifies, so the delegate is asked to open the promotion
                            // screen where products can be chosen.
                            PromotionDialogState.AllProductsInvalid -> delegate?.openPromotionScreen()
                            // Cash payment makes no delegate call and only closes the sheet. For
                            // the other branches, the dismiss after the when closes the sheet once
                            // the delegate has been called.
                            PromotionDialogState.AllProductsValidCachePayment -> dismiss()
                        }
                        dismiss()
                    }
                )
            }
        }
    }

}
