/*
 * Shows the cart step of the pickup-today checkout as a passive view driven by the shared cart
 * presenter. The fragment asks the presenter for the cart when its view is created and again
 * whenever the network comes back. The presenter then calls back into setAdapter, setData, the
 * dialogs, the messages and the progress methods. setData fills the price summary and switches
 * between the list and the empty screen. The host activity is cast to both CheckoutActivity and
 * BaseActivity, so it must be both.
 */
package com.welrelin.ui.screen.checkout.pickup_today.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.cart.Cart
import com.welrelin.data.pojo.cart.CartProduct
import com.welrelin.databinding.FragmentPickupTodayCartBinding
import com.welrelin.ui.screen.cart.CartDataSingleton
import com.welrelin.ui.screen.cart.CartPresenter
import com.welrelin.ui.screen.cart.CartView
import com.welrelin.ui.screen.cart.adapter.CartAdapter
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.util.extensions.changeEnabledIfRequired
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.requestAuth
import com.welrelin.util.extensions.showDialog
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope

class CartFragment : MvpAppCompatFragment(), CartView {

    private val binding: FragmentPickupTodayCartBinding by viewBinding(FragmentPickupTodayCartBinding::bind)

    @InjectPresenter
    lateinit var cartPresenter: CartPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Applied before inflation so the inflated views resolve attributes from the cart style;
        // true lets it override values already set in the theme.
        context?.theme?.applyStyle(R.style.CartTheme, true)
        return inflater.inflate(R.layout.fragment_pickup_today_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list and the empty screen both stay hidden until the first setData picks one, so
        // neither flashes while loading.
        binding.emptyScreen.visible(false)
        binding.nestedScrollView3.visible(false)

        cartPresenter.getCart()

        binding.nextMaterialButton.setOnClickListener {
            findNavController().navigate(R.id.action_cartFragment_to_contactInformationFragment)
        }

        // Reloads the cart after connectivity returns; bound to the view lifecycle, so it stops
        // observing once the view is destroyed.
        CitrusApplication.networkAvailableLiveEvent.observe(viewLifecycleOwner){
            cartPresenter.getCart()
        }
    }

    override fun setAdapter(cartAdapter: CartAdapter) {
        binding.cartList.adapter = cartAdapter
    }

    override fun setData(cart: Cart) {
        CartDataSingleton.getInstance().cartForAnalytics = cart
        binding.total.text = getString(R.string.price, cart.totalPrice.currencyFormat())
        // A base price of zero or less falls back to the total, e.g. base 0 and total 500 shows a
        // sum of 500.
        binding.sum.text = getString(R.string.price,
            (if (cart.totalBasePrice > 0) cart.totalBasePrice else cart.totalPrice).currencyFormat())
        // With base 1200 and total 1000 this is 200 and the row shows; with base 0 it goes
        // negative and the row stays hidden.
        val discount = cart.totalBasePrice - cart.totalPrice
        binding.discount.text = getString(R.string.negative_price, discount.currencyFormat())
        binding.discountLayout.visible(discount > 0)

        binding.cashBack.text = getString(R.string.price, cart.cashBack.currencyFormat())
        binding.cashBackLayout.visible(cart.cashBack > 0)

        binding.emptyScreen.visible(cart.products.isEmpty())
        binding.nestedScrollView3.visible(!cart.products.isEmpty())
        // The back button is hidden only for an empty cart; nothing here shows it again if
        // products appear later.
        if (cart.products.isEmpty())
            (requireActivity() as CheckoutActivity).hideBackButton()
        binding.nextMaterialButton.changeEnabledIfRequired(cart.products.isNotEmpty())
    }

    /**
     * The dialog's action passes the product's basket id, not its product id, to the presenter's
     * callback.
     */
    override fun openConfirmDelete(product: CartProduct, doOnConfirm: (Int) -> Unit) {
        showDialog(
            getString(R.string.delete_product),
            getString(R.string.delete_product_message, product.name),
            R.string.delete_from_cart,
            R.string.cancel_txt
        ) { _, _ -> doOnConfirm(product.productBasketId) }
    }

    override fun showAuthDialog(product: CartProduct, successCallBack: () -> Unit) {
        // Toggling a favorite waits for login: on success the presenter switches the status and
        // runs the callback, and the failure callback is empty.
        requestAuth({ cartPresenter.switchFavoriteStatus(product, successCallBack) }, {})
    }

    /**
     * Action mode and product opening are left empty, so these presenter requests have no effect
     * on this screen.
     */
    override fun closeActionMode() {}

    override fun openActionMode() {}

    /**
     * isError is ignored, so errors and notices look the same, both anchored to the sum view.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(binding.sum, id, Snackbar.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String) {
        BaseSnackBar.make(binding.sum, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun openProduct(productId: Int) {}

    override fun updateActionMode() {}

    /**
     * Moxy calls this through the binder, and the presenter is resolved from this fragment's Koin
     * scope.
     */
    @ProvidePresenter
    fun provideCartPresenter(): CartPresenter = getKoinScope().get()
}
