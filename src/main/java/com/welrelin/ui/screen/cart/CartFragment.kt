/*
 * Shows the shopping cart screen as a Moxy view: the presenter loads the cart and pushes it into
 * setData, which fills the totals, toggles the checkout buttons and logs a cart-updated analytics
 * event. The checkout and credit buttons go straight to CheckoutActivity for authorized users, or
 * first through AuthorizationActivity, whose result launcher then opens checkout. A checkout
 * result of OK reloads the cart, and any other result may open a deep link. Multi-select deletion
 * runs through a toolbar ActionMode that hides the bottom panels and switches the CartAdapter into
 * selectable mode while it is open.
 */
package com.welrelin.ui.screen.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.common.data.PelvenoAnalitycsLogger
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.pojo.cart.Cart
import com.welrelin.data.pojo.cart.CartProduct
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.databinding.FragmentCartBinding
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.cart.adapter.CartAdapter
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.requestAuth
import com.welrelin.util.extensions.setOnOneClickListener
import com.welrelin.util.extensions.showDialog
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.welrelin.util.ui.OnOneClickListener
import com.google.android.material.snackbar.Snackbar
import com.pelveno.core.domain.model.ecom.EcomEvent
import com.pelveno.core.domain.model.ecom.ProductInCart
import kotlin.random.Random
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

class CartFragment : MvpAppCompatFragment(),
    CartView {
    @InjectPresenter
    lateinit var cartPresenter: CartPresenter

    /**
     * Stays null until openActionMode runs, so closeActionMode and updateActionMode do nothing
     * when no selection is active.
     */
    private var actionMode: ActionMode? = null

    /**
     * Records which button started the login, so that authLauncher can add the credit extra once
     * the user comes back signed in.
     */
    private var isCreditCheckout = false

    private val binding by viewBinding(FragmentCartBinding::bind)

    private val analyticsLogger by inject<PelvenoAnalitycsLogger>()

    /**
     * An OK result reloads the cart from the presenter, because checkout can change its contents.
     */
    private val checkoutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            cartPresenter.getCart()
        } else {
            // A non-OK result may carry a deep link to open
            val url = it.data?.getStringExtra("ARG_ACTION_URL").orEmpty()
            if (url.isNotEmpty()) {
                (requireActivity() as MainActivity).openDeepLinkUrl(url)
            }
        }
    }

    /**
     * Only a successful login continues to checkout, so a cancelled login leaves the user on the
     * cart.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            checkoutLauncher.launch(
                Intent(context, CheckoutActivity::class.java).apply {
                    if (isCreditCheckout) putExtra("ARG_IS_CREDIT", true)
                },
            )
        }
    }

    override fun closeActionMode() {
        actionMode?.finish()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The style is applied before inflation so that the layout resolves its attributes against
        // CartTheme.
        context?.theme?.applyStyle(R.style.CartTheme, true)

        return inflater.inflate(R.layout.fragment_cart, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).showTutorialCartPanel(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the cart each time the view is created, and the result comes back through
        // setData.
        cartPresenter.getCart()

        binding.toolbar.title = getString(R.string.cart)
        binding.toCatalog.setOnOneClickListener {
            (requireActivity() as MainActivity).navigateToTab(R.id.nav_graph_catalog)
        }
        binding.creditBtn.setOnOneClickListener {
            // Authorized users go straight to credit checkout. Otherwise the flag is set first so
            // that authLauncher can restore the credit choice after login.
            if (UserCredentialsStorage.isAuthorized()) {
                checkoutLauncher.launch(
                    Intent(context, CheckoutActivity::class.java)
                        .putExtra("ARG_IS_CREDIT", true),
                )
            } else {
                isCreditCheckout = true
                authLauncher.launch(Intent(requireActivity(), AuthorizationActivity::class.java))
            }
        }
        // Both checkout buttons share one listener, and setData shows only one of them at a time.
        binding.checkoutBtn.setOnClickListener(checkoutClickListener)
        binding.checkoutBtn2.setOnClickListener(checkoutClickListener)
    }

    override fun openActionMode() {
        with(binding) {
            actionMode = toolbar.startActionMode(object : ActionMode.Callback {
                // Every menu click is reported as handled, and nothing else happens here.
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = true

                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    (cartList.adapter as CartAdapter).selectable = true

                    mode?.menuInflater?.inflate(R.menu.delete_product_menu_red, menu)

                    return true
                }

                // Runs whether the user closes the mode or finish() is called, and restores the
                // panels hidden in onPrepareActionMode before clearing the selection.
                override fun onDestroyActionMode(mode: ActionMode) {
                    constraintLayout6.visible(true)
                    constraintLayout2.visible(true)
                    with(cartList.adapter as CartAdapter) {
                        unSelectedAll()
                        selectable = false
                    }
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    constraintLayout6.visible(false)
                    constraintLayout2.visible(false)
                    return true
                }
            })
            // The title starts at one selected item, and updateActionMode replaces it with the
            // adapter's real count.
            actionMode?.title = getString(R.string.selected, "1")
        }
    }

    /**
     * The confirm callback receives productBasketId, the cart line id, not the catalog productId.
     */
    override fun openConfirmDelete(product: CartProduct, doOnConfirm: (cartProductId: Int) -> Unit) {
        showDialog(
            getString(R.string.delete_product),
            getString(R.string.delete_product_message, product.name),
            R.string.delete_from_cart,
            R.string.cancel_txt,
        ) { _, _ ->
            doOnConfirm(product.productBasketId)
        }
    }

    override fun openProduct(productId: Int) {
        CartFragmentDirections.actionCartFragmentToNavGraphProduct(productId).run(findNavController()::navigate)
    }

    override fun setAdapter(cartAdapter: CartAdapter) {
        binding.cartList.adapter = cartAdapter
    }

    override fun setData(cart: Cart) {
        CartDataSingleton.getInstance().cartForAnalytics = cart

        binding.total.text = getString(R.string.price, cart.totalPrice.currencyFormat())
        // The subtotal falls back to totalPrice when totalBasePrice is not positive. For example,
        // a base of 500 and a total of 450 shows 500 and a discount of 50, while a base of 0 and a
        // total of 450 shows 450 and hides the discount row, since 0 minus 450 is negative.
        binding.sum.text =
            getString(
                R.string.price,
                (if (cart.totalBasePrice > 0) cart.totalBasePrice else cart.totalPrice).currencyFormat(),
            )

        val discount = cart.totalBasePrice - cart.totalPrice
        binding.discount.text = getString(R.string.negative_price, discount.currencyFormat())
        binding.discountLayout.visible(discount > 0.0)

        binding.cashBack.text = getString(R.string.price, cart.cashBack.currencyFormat())
        binding.cashBackLayout.visible(cart.cashBack > 0.0)

        binding.emptyScreen.visible(cart.products.isEmpty())

        // The flag is saved before the panel is shown, so the tutorial appears only once, and only
        // for a cart that holds products.
        if (!ServiceStorage.isCartTutorialShowed && cart.productsCount > 0) {
            ServiceStorage.isCartTutorialShowed = true
            (requireActivity() as MainActivity).showTutorialCartPanel(true)
        }

        // Worked example: a totalPrice of 299.99 gives false and 300 gives true, and this value
        // decides which checkout buttons appear below.
        val canMakeOrder = cart.totalPrice >= 300
        // Maps each cart line to the analytics model, with ids turned into strings and prices and
        // discount deltas into doubles.
        val products =
            cart.products.map { cartProduct ->
                ProductInCart(
                    cartProduct.productId.toString(),
                    cartProduct.quantity,
                    cartProduct.price.totalPrice.toDouble(),
                    cartProduct.discount.totalDelta.toDouble(),
                    cartProduct.name,
                    cartProduct.categoryId.toString(),
                    emptyList(),
                )
            }
        // A new random id is generated on every setData call, so each refresh logs a separate
        // event.
        val event =
            EcomEvent.CartUpdated(
                Random.nextInt().toString(),
                products,
                "UAH",
            )
        analyticsLogger.logCartUpdated(event)

        with(binding) {
            // Exactly one checkout group is visible: a corporate cart or a below-threshold total
            // shows only checkoutBtn2, and anything else shows the credit and regular checkout
            // buttons.
            creditBtn.visible(!cart.hasCorporate && canMakeOrder)
            checkoutBtn.visible(!cart.hasCorporate && canMakeOrder)
            checkoutBtn2.visible(cart.hasCorporate || !canMakeOrder)
        }
    }

    override fun showAuthDialog(product: CartProduct, successCallBack: () -> Unit) {
        // After a successful login the favorite toggle is retried with the same callback, and a
        // failed or cancelled login does nothing.
        requestAuth({
            cartPresenter.switchFavoriteStatus(product, successCallBack)
        }, {})
    }

    override fun showMessage(@StringRes id: Int, isError: Boolean) {
        BaseSnackBar.make(binding.sum, id, Snackbar.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String) {
        BaseSnackBar.make(binding.sum, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun updateActionMode() {
        // When the selection drops to zero the mode is closed, which triggers onDestroyActionMode
        // and restores the panels.
        val selectableCount = (binding.cartList.adapter as CartAdapter).getSelectableItems().size
        if (selectableCount == 0) {
            actionMode?.finish()
        } else {
            actionMode?.title =
                getString(R.string.selected, selectableCount.toString())
        }
    }

    @ProvidePresenter
    fun provideCartPresenter(): CartPresenter = getKoinScope().get<CartPresenter>()

    /**
     * This listener is a property created when the fragment is constructed, so it already exists
     * by the time onViewCreated attaches it.
     */
    private val checkoutClickListener =
        object : OnOneClickListener() {
            override fun onOneClick(v: View?) {
                if (UserCredentialsStorage.isAuthorized()) {
                    checkoutLauncher.launch(Intent(context, CheckoutActivity::class.java))
                } else {
                    // The flag is cleared so that an earlier credit attempt does not turn a
                    // regular checkout into a credit one after login.
                    isCreditCheckout = false
                    authLauncher.launch(Intent(requireActivity(), AuthorizationActivity::class.java))
                }
            }
        }
}
