package com.welrelin.checkout

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.data.pojo.checkout.DeliveryType
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.customview.TitledEditText
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.checkout.CheckoutData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J32, J33, J34 and J37: checkout in its own activity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private val api get() = GlobalContext.get().get<MyCitrusApi>()

    @Before
    fun cartWithOneProduct() {
        CheckoutData.reset()
        runBlocking {
            val cart = api.createCart().data!!
            ServiceStorage.currentCartId = cart.id
            api.addToCart(cart.id, 101)
        }
    }

    private fun CheckoutActivity.host() = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    private fun CheckoutActivity.current(): Fragment = host().childFragmentManager.fragments[0]
    private fun CheckoutActivity.destination(): Int = host().navController.currentDestination!!.id
    private fun CheckoutActivity.view(id: Int): View = current().requireView().findViewById(id)

    private fun settle(until: () -> Boolean = { false }) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle() // its screen lays the list out
        return list
    }

    private fun CheckoutActivity.reach(destination: Int) {
        settle { destination() == destination }
        assertEquals(destination, destination())
    }

    /** Waits for the list of the current step, picks its first row and goes on. */
    private fun CheckoutActivity.pickFirstAndGoOn(listId: Int) {
        settle { ((current().view?.findViewById<RecyclerView>(listId))?.adapter?.itemCount ?: 0) > 0 }
        laidOut(view(listId) as RecyclerView).getChildAt(0).performClick()
        settle { true }
        view(R.id.nextApplicationMaterialButton).performClick()
    }

    private fun CheckoutActivity.contacts() {
        reach(R.id.contactInformationFragment)
        (view(R.id.userNameTitledEditText) as TitledEditText).setText("Taras")
        (view(R.id.userPhoneTitledEditText) as TitledEditText).setText("0671234567")
        view(R.id.nextApplicationMaterialButton).performClick()
    }

    /** Contacts, city, delivery method and pick-up point: up to the payment step. */
    private fun CheckoutActivity.deliverySteps() {
        contacts()
        reach(R.id.citiesListFragment)
        pickFirstAndGoOn(R.id.availableCitiesRecyclerView)
        reach(R.id.deliveryMethodFragment)
        pickFirstAndGoOn(R.id.deliveryMethodsRecyclerView)
        reach(R.id.listPickupPointFragment)
        pickFirstAndGoOn(R.id.deliveryMethodsRecyclerView)
    }

    private fun CheckoutActivity.placeOrder() {
        reach(R.id.orderRegistrationFragment)
        settle()
        view(R.id.createOrderDoubleTextButton).performClick()
        reach(R.id.orderReadyFragment)
        assertTrue(CheckoutData.createdOrder!!.orderId > 0)
    }

    private fun open(intent: Intent? = null) =
        Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get().shown()

    @Test
    fun deliveryCheckoutPlacesTheOrderAndSendsTheRating() {
        val activity = open()
        activity.deliverySteps()
        activity.reach(R.id.paymentMethodFragment)
        activity.pickFirstAndGoOn(R.id.paymentMethodsRecyclerView)
        activity.placeOrder()
        assertNotNull(runBlocking { api.getOrderData(CheckoutData.createdOrder!!.orderId) }.data)

        val log = File("target/stub-backend/requests.log")
        val before = log.readLines().size
        val grid = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.emojiRecyclerView)
        laidOut(grid).getChildAt(4).performClick()
        settle { log.readLines().drop(before).any { "forms/4946/answers -> 200" in it } }
        assertTrue(log.readLines().drop(before).any { "forms/4946/answers -> 200" in it })
    }

    @Test
    fun pickUpTodayStartsFromTheCartAndSkipsTheDeliverySteps() {
        CheckoutData.isPickUp = true
        CheckoutData.isFirstCart = true
        CheckoutData.deliveryType = DeliveryType(id = 3, name = "Pick-up at a store")
        CheckoutData.checkoutCity = CheckoutCity(id = 1)
        CheckoutData.deliveryDepartment = DeliveryDepartment(id = "s1", name = "Store 1")
        val activity = open()
        activity.reach(R.id.cartFragment)
        settle { ((activity.current().view?.findViewById<RecyclerView>(R.id.cartList))?.adapter?.itemCount ?: 0) > 0 }
        val list = activity.view(R.id.cartList) as RecyclerView
        list.layoutManager = LinearLayoutManager(activity)
        laidOut(list).getChildAt(0).findViewById<View>(R.id.increaseQuantity).performClick()
        settle()
        assertEquals(2, runBlocking { api.getCart(ServiceStorage.currentCartId).data!!.products[0].quantity })
        activity.view(R.id.nextMaterialButton).performClick()
        activity.contacts()
        activity.reach(R.id.paymentMethodFragment)
        activity.pickFirstAndGoOn(R.id.paymentMethodsRecyclerView)
        activity.placeOrder()
    }

    @Test
    fun promoCodeGivesADiscount() {
        val activity = open()
        activity.deliverySteps()
        activity.reach(R.id.paymentMethodFragment)
        activity.pickFirstAndGoOn(R.id.paymentMethodsRecyclerView)
        activity.reach(R.id.orderRegistrationFragment)
        settle()
        activity.view(R.id.couponsAndPromoTitledSpinner).performClick()
        settle { activity.current().childFragmentManager.fragments.isNotEmpty() }
        val sheet = activity.current().childFragmentManager.fragments[0]
        settle { sheet.view != null }
        sheet.requireView().findViewById<EditText>(R.id.promoCodeTextInputEditText).setText("FRIEND300")
        sheet.requireView().findViewById<View>(R.id.applyPromoMaterialButton).performClick()
        settle { CheckoutData.promoCode.value != null }
        assertNotNull(CheckoutData.promoCode.value)
        settle { (CheckoutData.totalDiscount.value ?: 0) != 0 }
        assertTrue("discount ${CheckoutData.totalDiscount.value}", (CheckoutData.totalDiscount.value ?: 0) != 0)
    }

    @Test
    fun creditCheckoutChoosesAProgramFillsItsFormAndPlacesTheOrder() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CheckoutActivity::class.java)
            .putExtra(CheckoutActivity.ARG_IS_CREDIT, true)
        val activity = open(intent)
        activity.reach(R.id.creditFragment)
        activity.pickFirstAndGoOn(R.id.creditRecyclerView)
        activity.reach(R.id.creditDetailFragment)
        settle { ((activity.current().view?.findViewById<ViewGroup>(R.id.formHolderLinearLayout))?.childCount ?: 0) >= 2 }
        val form = activity.view(R.id.formHolderLinearLayout) as ViewGroup
        form.getChildAt(0).findViewById<EditText>(R.id.field).setText("1234567890")
        form.getChildAt(1).findViewById<AutoCompleteTextView>(R.id.field).onItemClickListener.onItemClick(null, null, 1, 0)
        activity.view(R.id.nextApplicationMaterialButton).performClick()
        activity.deliverySteps()
        activity.placeOrder()
        assertNotNull(CheckoutData.creditProgram.name)
    }
}
