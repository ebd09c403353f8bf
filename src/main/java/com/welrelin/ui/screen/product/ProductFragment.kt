/*
 * Shows a product card: composables draw the block that offers services and accessories to add to
 * the order, and the fragment binds a loaded DetailProduct to its views and turns taps into
 * presenter calls or navigation. The presenter is built through Koin from the navigation arguments
 * and calls back into the fragment's show and update methods as data arrives. Handlers that need
 * the product read presenter.product and do nothing while it is still null. Two pieces of state
 * outlive single calls: addedCrossaleIds, which the offer rows read to mark added items, and
 * premiumTimer, which is cancelled before it is replaced and when the view goes away.
 */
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
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcel
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.mutableStateListOf
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.base.BaseActivity
import com.welrelin.common.data.AppConstants
import com.welrelin.common.ui.style.CitrusTheme
import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.data.pojo.orders.Order
import com.welrelin.data.pojo.product.PremiumBlock
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.data.pojo.product.StickersNew
import com.welrelin.databinding.FragmentNewProductBinding
import com.welrelin.ui.customview.ProductActionSnackbar
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.fastbuy.FastBuyBottomSheetDialogFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.preorder.PreorderBottomSheetDialogFragment
import com.welrelin.ui.screen.product.adapters.ColorVariationsAdapter
import com.welrelin.ui.screen.product.adapters.GalleryPagerAdapter
import com.welrelin.ui.screen.product.adapters.ModelsAdapter
import com.welrelin.ui.screen.product.adapters.PropertiesAdapter
import com.welrelin.ui.screen.product.adapters.StickersAdapter
import com.welrelin.ui.screen.product.adapters.VideosAdapter
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity
import com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.adapters.SimpleQuestionAdapter
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.adapters.ReviewsAdapter
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.requestAuth
import com.welrelin.util.extensions.share
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * Always draws the title, then a services section and an accessories section, each only when its
 * list is non-empty. Both rows get the same selectedIds and callbacks, so an id added from either
 * row is shown as added wherever it appears.
 */
@Composable
fun CrossaleBlock(
    crossale: DetailProduct.Crossale,
    selectedIds: List<Int>,
    onItemClick: ((Int) -> Unit),
    onAddToCart: (CrossaleProduct) -> Unit
) {
    // Sections sit 8dp apart on the app background, with 16dp below the last row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.getAppColors().background)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(id = R.string.add_to_order),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = TextStyle(
                color = MaterialTheme.getAppColors().textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.W600
            )
        )
        // The header and its row are skipped together, so an empty list leaves no orphan heading.
        if (crossale.services.isNotEmpty()) {
            Text(
                text = stringResource(id = R.string.services),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = TextStyle(
                    color = MaterialTheme.getAppColors().textSecondary,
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
                    color = MaterialTheme.getAppColors().textSecondary,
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

/**
 * Lays out one horizontally scrolling list of offer cards. Each card is 85% of the row's width, so
 * part of the next card shows. For example, on a 360dp row the first card spans 16dp to 322dp, the
 * gap ends at 338dp, and 22dp of the next card is visible.
 */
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
        // Items are created by index with no key, so they are identified by their position in
        // products.
        items(products.size) { index ->
            val crossale = products[index]
            // Read from selectedIds on every composition; the fragment passes a snapshot state
            // list, so adding an id there recomposes the card and flips its icon.
            val isAdded = selectedIds.contains(crossale.id)

            // clickable comes after padding, so only the content inside the 16dp padding opens the
            // product; taps on the cart button are handled by the button itself.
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
                    // minLines and maxLines are both 2, so every name takes exactly two lines and
                    // the cards line up; a null name shows as empty text.
                    Text(
                        text = crossale.name ?: "",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                        style = TextStyle(
                            color = MaterialTheme.getAppColors().textPrimary,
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
                            // The struck-through old price appears only when it is above zero;
                            // otherwise a 13dp spacer takes its place, so the current price sits
                            // at about the same height on every card.
                            if (crossale.prices.old > 0) {
                                Text(
                                    text = stringResource(
                                        id = R.string.price, crossale.prices.old.currencyFormat()
                                    ), style = TextStyle(
                                        color = MaterialTheme.getAppColors().textSecondary,
                                        fontSize = 13.sp,
                                        textDecoration = TextDecoration.LineThrough
                                    )
                                )
                            } else {
                                Spacer(modifier = Modifier.height(13.dp))
                            }
                            Text(
                                text = stringResource(
                                    id = R.string.price, crossale.prices.price.currencyFormat()
                                ), style = TextStyle(
                                    color = MaterialTheme.getAppColors().textPrimary,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight(500)
                                )
                            )

                        }
                        // The weighted spacer takes the free width and pushes the button to the
                        // end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        // Taps on an already added item do nothing, so onAddToCart fires at most
                        // once per id while that id stays in selectedIds.
                        Button(
                            onClick = { if (isAdded.not()) onAddToCart(crossale) },
                            modifier = Modifier.size(42.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = MaterialTheme.getAppColors().citrusOrange
                            ),
                            contentPadding = PaddingValues(10.dp)
                        ) {
                            // The icon shows a basket until the id is in selectedIds and a check
                            // mark after that.
                            Icon(
                                painter = painterResource(
                                    id = if (isAdded) R.drawable.ic_check else R.drawable.ic_basket
                                ),
                                contentDescription = "",
                                tint = MaterialTheme.getAppColors().background
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The product card: gallery, prices and buy buttons, variations, description and properties,
 * reviews and questions, offers to add to the order, and recommended and similar products.
 */
class ProductFragment : BaseFragment(), ProductView {

    /**
     * The binding delegate reads the fragment's view, so it is valid only between onViewCreated
     * and onDestroyView.
     */
    private val binding by viewBinding(FragmentNewProductBinding::bind)

    /**
     * Read lazily, on first use; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val args by lazy { ProductFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Moxy injects the presenter and gets it from providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: ProductPresenter

    /**
     * Koin matches the id and the origin by position.
     */
    @ProvidePresenter
    fun providePresenter(): ProductPresenter = get { parametersOf(args.ARGPRODUCTID, args.from) }

    /**
     * The listener fires for every fragment attached to the child manager, including sheets shown
     * for the first time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // A sheet restored with this screen takes this screen's callback, not the saved one.
        childFragmentManager.addFragmentOnAttachListener { _, sheet ->
            if (sheet is FastBuyBottomSheetDialogFragment) sheet.arguments?.putParcelable(FastBuyBottomSheetDialogFragment.CALLBACK, openOrdersCallback)
        }
        // The listener is added before super.onCreate because restored child fragments are
        // attached during super.onCreate; added later, it would miss them.
        super.onCreate(savedInstanceState)
    }

    /**
     * Tapping a sticker goes to the presenter, which answers through showSticker.
     */
    private val stickersAdapter = StickersAdapter { presenter.openSticker(it) }
    /**
     * Colour and model taps open the chosen variant as a new product screen.
     */
    private val colorsAdapter = ColorVariationsAdapter(::openProductScreen)
    private val modelsAdapter = ModelsAdapter(::openProductScreen)
    private val propertiesAdapter = PropertiesAdapter()
    private val videosAdapter = VideosAdapter()
    private val reviewsAdapter = ReviewsAdapter()
    /**
     * The adapters are created with the fragment, so they outlive each view and are reattached in
     * onViewCreated.
     */
    private val questionsAdapter = SimpleQuestionAdapter()

    /**
     * Ids of the offered services and accessories already put into the cart from this card.
     */
    private val addedCrossaleIds = mutableStateListOf<Int>()

    /**
     * Holds at most one countdown at a time.
     */
    private var premiumTimer: CountDownTimer? = null

    override fun getLayoutResId(): Int = R.layout.fragment_new_product

    /**
     * Attaches the adapters and click handlers; the credit, recommended and similar lists use
     * adapters owned by the presenter, which fills them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            stickersList.adapter = stickersAdapter
            colorsList.adapter = colorsAdapter
            modificationsList.adapter = modelsAdapter
            propertiesList.adapter = propertiesAdapter
            videosList.adapter = videosAdapter
            reviewsList.adapter = reviewsAdapter
            questionsList.adapter = questionsAdapter
            creditsRecyclerView.adapter = presenter.creditListAdapter
            recommendedList.adapter = presenter.recommendedAdapter
            similarList.adapter = presenter.similarAdapter

            backAppCompatImageButton.setOnClickListener { findNavController().navigateUp() }
            cartAppCompatImageButton.setOnClickListener {
                findNavController().navigate(ProductFragmentDirections.actionProductFragmentToCartFragment())
            }
            favoriteAppCompatImageButton.setOnClickListener { presenter.switchFavorite() }
            compareAppCompatImageButton.setOnClickListener { presenter.switchCompare() }
            trackPriceAppCompatImageButton.setOnClickListener { presenter.switchTrackPrice() }
            // Sharing does nothing until the product has loaded.
            shareAppCompatImageButton.setOnClickListener { presenter.product?.let { share(it.url) } }
            createOrderBtn.setOnClickListener { onBuyClick() }
            selfTodayTextView.setOnClickListener { onPickUpTodayClick() }
            buyOneClickMaterialButton.setOnClickListener { presenter.buyOneClick() }
            // Reviews and the comment button open the reviews tab; the questions button passes
            // isReview = false.
            reviewsButton.setOnClickListener { openReviews() }
            addComment.setOnClickListener { openReviews() }
            questionsButton.setOnClickListener { openReviews(isReview = false) }
            // Both "more" buttons pass the loaded product's data as navigation arguments and do
            // nothing before it loads.
            morePropertiesButton.setOnClickListener {
                presenter.product?.let {
                    findNavController().navigate(
                        ProductFragmentDirections.actionProductFragmentToProductPreferensesFragment(it)
                    )
                }
            }
            moreInformationButton.setOnClickListener {
                presenter.product?.let {
                    findNavController().navigate(
                        ProductFragmentDirections.actionProductFragmentToWebFragment(it.description, it.name)
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling here keeps the countdown from writing into views of a destroyed binding.
        premiumTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Buys, preorders, or, once the product is in the cart, goes to the cart.
     */
    private fun onBuyClick() {
        // The cases are checked in order, so a preorder product that is already in the cart goes
        // to the cart. A preorder first asks the presenter to create it, and the sheet is shown
        // from its callback with the new id as a string.
        val product = presenter.product ?: return
        when {
            product.isAddedToCart ->
                findNavController().navigate(ProductFragmentDirections.actionProductFragmentToCartFragment())
            product.isPreOrder() -> presenter.createPreorder { preOrderId ->
                PreorderBottomSheetDialogFragment.newInstance(product.productImage, preOrderId.toString())
                    .show(childFragmentManager, PreorderBottomSheetDialogFragment.PREORDER_DIALOG_TAG)
            }
            else -> presenter.addToCart()
        }
    }

    /**
     * Pick-up today: the product goes into the cart unless it is there, then the checkout opens on
     * today's stores that hold it.
     */
    private fun onPickUpTodayClick() {
        val product = presenter.product ?: return
        // Sets the shared CheckoutData fields first and then starts checkout, so CheckoutActivity
        // finds them set.
        val start = {
            CheckoutData.isPickUp = true
            CheckoutData.isFirsDeliveryList = true
            CheckoutData.productId = product.id
            startActivity(Intent(requireContext(), CheckoutActivity::class.java))
        }
        // When the product is not yet in the cart, start is handed to the presenter as the
        // callback, so checkout is opened by the presenter and not right away.
        if (product.isAddedToCart) start() else presenter.addCrossaleToCart(product.id, start)
    }

    private fun openReviews(isReview: Boolean = true) {
        val product = presenter.product ?: return
        // isReview picks which tab the reviews screen starts on.
        startActivity(ReviewsQuestionsActivity.newInstance(requireContext(), product.id, product.url, isReview))
    }

    override fun showGallery(galleryPagerAdapter: GalleryPagerAdapter) {
        binding.galleryViewPager.adapter = galleryPagerAdapter
        // The indicator is bound after the pager has its adapter, so it can read the page count.
        binding.circeIndicator.setViewPager(binding.galleryViewPager)
    }

    override fun showMainData(product: DetailProduct) = with(binding) {
        // The loading shimmer is stopped and hidden once real data arrives.
        shimmer.stopShimmer()
        shimmer.visible(false)

        productNameTextView.text = product.name
        productCodeTextView.text = product.pid.toString()
        productStatusTextView.text = product.statusName
        categoryAppCompatTextView.text = product.categoryName

        // A product without a price shows the placeholder instead of the prices and buy buttons.
        val hasPrice = product.price > 0
        noPriceLayout.visible(!hasPrice)
        priceLayout.visible(hasPrice)
        // The price texts are set even when their layouts are hidden.
        priceTextView.text = getString(R.string.price, product.price.currencyFormat())
        // The old price shows only when basePrice is above price; with basePrice 1000 and price
        // 800, a struck-through 1000 appears beside 800.
        oldPriceLayout.visible(product.basePrice > product.price)
        oldPrice.text = getString(R.string.price, product.basePrice.currencyFormat())
        // OR keeps the existing paint flags and adds the strike-through.
        oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        discountPercent.text = getString(R.string.discount_percent, product.discountPercent.toString())
        cashbackLayout.visible(product.cashBack > 0)
        cashbackTextView.text = getString(R.string.price, product.cashBack.currencyFormat())

        createOrderBtn.title = getString(if (product.isPreOrder()) R.string.orderslist_preorder else R.string.buy)
        // One-click buying is offered only when the status type equals the can-buy status.
        oneClickBuyLayout.visible(product.status.type == AppConstants.ProductStatus.PRODUCT_STATUS_CAN_BUY.status)
        creditContainer.visible(product.inStock)

        ratingBar.rating = product.rating
        commentsCount.text = product.counters.reviews.toString()
        favoriteAppCompatImageButton.isSelected = product.isFavorites

        stickersAdapter.submitList(product.stickers)
        colorsLayout.visible(product.variation.colors.isNotEmpty())
        colorsAdapter.colors = product.variation.colors
        modificationsLayout.visible(product.variation.modifications.isNotEmpty())
        modelsAdapter.models = product.variation.modifications

        propertiesLayout.visible(product.mainProperties.isNotEmpty())
        propertiesAdapter.mProperties = product.mainProperties
        informationLayout.visible(product.description.isNotEmpty())
        // The short description is preferred and the full one is used when it is empty, but
        // visibility depends on the full description alone, so a product with only a short
        // description hides this block.
        informationTextView.text = HtmlCompat.fromHtml(
            product.shortDescription.ifEmpty { product.description }, HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        videosLayout.visible(product.videos.isNotEmpty())
        videosAdapter.videos = product.videos

        // The reviews are copied into a new ArrayList before being handed to the adapter.
        reviewsAdapter.data = ArrayList(product.reviews)
        emptyReviews.visible(product.reviews.isEmpty())
        questionsAdapter.data = product.questions
        emptyQuestions.visible(product.questions.isEmpty())

        addToOrderContainer.visible(product.crossale.hasData)
        // Each call replaces the composed content; the offer marks carry over because
        // addedCrossaleIds is a fragment field.
        addToOrderContainer.setContent {
            CitrusTheme {
                CrossaleBlock(
                    crossale = product.crossale,
                    selectedIds = addedCrossaleIds,
                    onItemClick = ::openProductScreen,
                    onAddToCart = { crossale ->
                        presenter.addCrossaleToCart(crossale.id) { addedCrossaleIds.add(crossale.id) }
                    }
                )
            }
        }
    }

    override fun showDeliverySelfToday(departments: List<DeliveryDepartment>) {
        // The text is set even when the list is empty and the view hidden. With stores A and B it
        // reads as the today string, ": ", then "A, B", since joinToString separates with ", ".
        binding.selfTodayTextView.visible(departments.isNotEmpty())
        binding.selfTodayTextView.text =
            getString(R.string.today) + ": " + departments.joinToString { it.name }
    }

    override fun showPremiumBlock(premiumBlock: PremiumBlock) = with(binding) {
        premiumLayout.visible(true)
        premiumText.text = HtmlCompat.fromHtml(premiumBlock.text ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        premiumImage.loadImageFromUrl(premiumBlock.icon)
        // The listener is set even when the button is hidden because infoUrl is empty.
        premiumInfoBtn.visible(premiumBlock.infoUrl.isNotEmpty())
        premiumInfoBtn.setOnClickListener {
            findNavController().navigate(
                ProductFragmentDirections.actionProductFragmentToWebFragment(premiumBlock.infoUrl)
            )
        }

        // The countdown runs to the end of the offer and is hidden once it is over.
        val showTimer = premiumBlock.showTimer == true && premiumBlock.endDiffTime > 0
        timer.root.visible(showTimer)
        // The previous countdown is cancelled before a new one starts, so a repeated call leaves
        // only one running.
        premiumTimer?.cancel()
        // Ticks every 1000 ms from endDiffTime milliseconds left.
        if (showTimer) premiumTimer = object : CountDownTimer(premiumBlock.endDiffTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // With 90061000 ms left: 90061 s gives 1 day; 90061 mod 86400 is 3661, so hours
                // are 01; 3661 mod 3600 is 61, so minutes are 01; seconds are 01.
                val seconds = millisUntilFinished / 1000
                timer.days.text = (seconds / 86400).toString()
                timer.hours.text = "%02d".format(seconds % 86400 / 3600)
                timer.minutes.text = "%02d".format(seconds % 3600 / 60)
                timer.seconds.text = "%02d".format(seconds % 60)
            }

            // Hides the countdown when time runs out.
            override fun onFinish() {
                timer.root.visible(false)
            }
        }.start()
    }

    override fun showRecommendedProducts(show: Boolean) {
        binding.recommendedListLayout.visible(show)
    }

    override fun showSimilarProducts(show: Boolean) {
        binding.similarListLayout.visible(show)
    }

    override fun showBuyAnimation(show: Boolean) {
        if (show) binding.createOrderBtn.startBuyAnimation() else binding.createOrderBtn.stopBuyAnimation()
    }

    /**
     * Signs the user in first; [switchCallBack] then repeats the action that needed it.
     */
    override fun showAuthDialog(product: SimpleProduct, switchCallBack: ((Boolean) -> Unit)?) {
        // The Boolean from requestAuth is passed on to switchCallBack; a null callback makes this
        // a no-op.
        requestAuth({ switchCallBack?.invoke(it) })
    }

    override fun showSticker(sticker: StickersNew) {
        // The sheet goes into the child fragment manager under a fixed tag.
        StickerBottomSheetDialogFragment.newInstance(sticker)
            .show(childFragmentManager, StickerBottomSheetDialogFragment.STICKER_BOTTOM_SHEET_DIALOG_TAG)
    }

    override fun showSuccessAddToCart() {
        val product = presenter.product ?: return
        // The buy button's title changes to the go-to-cart text.
        binding.createOrderBtn.title = getString(R.string.bottom_sheet_to_cart)
        // The snackbar action casts the host to MainActivity and switches to the cart tab; a host
        // of any other type would throw.
        ProductActionSnackbar.make(binding.root, 0, product.name, "ACTION_ADD_TO_CART") {
            (requireActivity() as MainActivity).navigateToTab(R.id.nav_graph_cart)
        }.show()
    }

    /**
     * Hands the new favourite status to the list the card was opened from.
     */
    override fun updateListFavoriteStatus(id: Int, isFavorite: Boolean) {
        binding.favoriteAppCompatImageButton.isSelected = isFavorite
        // The previous back stack entry reads the "favorite" bundle of id and flag; when there is
        // no previous entry, nothing is set.
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set("favorite", bundleOf("id" to id, "isFavorite" to isFavorite))
    }

    override fun showIsTrackPriceEnabled(isPriceTrackingEnabled: Boolean) {
        binding.trackPriceAppCompatImageButton.isSelected = isPriceTrackingEnabled
    }

    override fun showItIsInCompare(inCompare: Boolean) {
        binding.compareAppCompatImageButton.isSelected = inCompare
    }

    /**
     * Opens a new copy of this screen for another product with origin LIST; colour, model and
     * offer taps all come here.
     */
    override fun openProductScreen(productId: Int) {
        findNavController().navigate(
            ProductFragmentDirections.actionProductFragmentSelf(productId, AnalyticsManager.ParamFrom.LIST)
        )
    }

    override fun showFastBuyBottomSheet(order: Order, productImage: String) {
        // This overload passes no callback itself; the attach listener from onCreate puts
        // openOrdersCallback into the sheet's arguments when it attaches, if the sheet has
        // arguments.
        FastBuyBottomSheetDialogFragment.newInstance(order.id, productImage)
            .show(childFragmentManager, FastBuyBottomSheetDialogFragment.FAST_BUY_DIALOG_TAG)
    }

    override fun showFastBuyBottomSheet(productName: String, productImage: String, phone: String) {
        // This overload passes openOrdersCallback directly to the sheet.
        FastBuyBottomSheetDialogFragment.newInstance(productName, productImage, phone, openOrdersCallback)
            .show(childFragmentManager, FastBuyBottomSheetDialogFragment.FAST_BUY_DIALOG_TAG)
    }

    /**
     * "Show order" in the one-click sheet opens the orders. Parcelable only to travel in the
     * sheet's arguments; it has no state to write.
     */
    private val openOrdersCallback = object : OnePayBottomSheetCallback {
        override fun result(needOpenOrders: Boolean) {
            // Navigates to the orders graph only when the sheet reports true.
            if (needOpenOrders) findNavController().navigate(ProductFragmentDirections.actionProductFragmentToNavGraphOrders())
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    override fun showEditPhoneScreen() {
        findNavController().navigate(ProductFragmentDirections.actionProductFragmentToEditPhoneProfileFragment(true))
    }

    override fun showErrorToast(message: String?) {
        // A null message falls back to the generic try-again text.
        Toast.makeText(requireContext(), message ?: getString(R.string.error_try_again_later), Toast.LENGTH_LONG).show()
    }

    /**
     * Goes to checkout with the product bought on the chosen credit program and payment.
     */
    override fun startByToCreditFlow(programId: String, paymentId: String) {
        // The credit flag, program id and payment id go as intent extras under CheckoutActivity's
        // keys.
        startActivity(
            Intent(requireContext(), CheckoutActivity::class.java)
                .putExtra(CheckoutActivity.ARG_IS_CREDIT, true)
                .putExtra(CheckoutActivity.CREDIT_PROGRAM_ID, programId)
                .putExtra(CheckoutActivity.PAYMENT_ID, paymentId)
        )
    }

    /**
     * The host must be a BaseActivity, or the cast throws.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // The message is shown from a string resource id.
        BaseSnackBar.make(binding.root, id, 0).show()
    }

    override fun showMessage(message: String, isError: Boolean) {
        BaseSnackBar.make(binding.root, message, 0).show()
    }
}
