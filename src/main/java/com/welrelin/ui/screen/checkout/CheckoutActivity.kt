/*
 * Runs the checkout flow inside one navigation host, picking the first screen from the intent's
 * credit flag and the shared CheckoutData flags. On every destination change a listener restyles
 * the header: the title, back button, pickup toggle, order number and progress bar. The pickup
 * toggle in turn navigates between the list and map pickup screens. Leaving the flow, by the close
 * button or by back on an entry screen, calls
 * checkoutPresenter.notifyCloseDialogImageButtonClicked before finish(). Google Pay results arrive
 * in onActivityResult and are passed to the OrderRegistrationFragment shown in the host.
 */
package com.welrelin.ui.screen.checkout

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.checkout.PaymentType
import com.welrelin.data.preferences.CartStorage
import com.welrelin.databinding.ActivityCheckoutBinding
import com.welrelin.ui.screen.checkout.order_registration.OrderRegistrationFragment
import com.welrelin.util.extensions.hideAnimately
import com.welrelin.util.extensions.hideKyboard
import com.welrelin.util.extensions.showAnimately
import com.welrelin.util.extensions.updateProgressSmoothly
import com.welrelin.util.ui.AnimationUtils
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.transitionseverywhere.ChangeText
import com.transitionseverywhere.TransitionManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class CheckoutActivity : BaseActivity(), CheckoutView {
    private val binding by viewBinding(ActivityCheckoutBinding::bind)

    @InjectPresenter
    lateinit var checkoutPresenter: CheckoutPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with finish(): the flow slides in from the bottom and slides back out to the
        // bottom.
        overridePendingTransition(R.anim.activity_slide_from_bottom, R.anim.activity_stay)
        setContentView(R.layout.activity_checkout)
        // Listeners are registered before the navigate calls below, so those first navigations
        // also pass through destinationListener and style the header.
        with(binding) {
            closeDialogImageButton.setOnClickListener(closeClickListener)
            backImageButton.setOnClickListener { onBackPressed() }

            pickupPointMaterialButtonToggleGroup.toggleGroup.addOnButtonCheckedListener(pickupToggleListener)
            navController.addOnDestinationChangedListener(destinationListener)
        }
        when {
            // Branch order matters. The credit branch runs even on recreation because CheckoutData
            // is set again each time. The restored-state branch then stops a second navigate onto
            // the restored back stack. A pickup list start wins over a first cart. If no branch
            // matches, the graph's own start destination stays.
            isCredit -> {
                // A recreated activity keeps its restored back stack; only the flow's data is set.
                if (savedInstanceState == null) navController.navigate(
                    R.id.creditFragment,
                    bundleOf(
                        "selectedProgramName" to intent.getStringExtra(CREDIT_PROGRAM_ID),
                        "selectedPaymentName" to intent.getStringExtra(PAYMENT_ID)
                    )
                )
                // The credit flow fixes the payment type and marks CheckoutData as credit, so
                // later screens read credit mode from there.
                CheckoutData.paymentType = PaymentType(false, 3, getString(R.string.credit_online))
                CheckoutData.isCredit = true
            }

            savedInstanceState != null -> Unit

            CheckoutData.isFirsDeliveryList -> navController.navigate(R.id.listPickupPointFragment)

            CheckoutData.isFirstCart -> navController.navigate(R.id.cartFragment)
        }
    }

    @ProvidePresenter
    fun provideCheckoutPresenter(): CheckoutPresenter = getKoinScope().get { parametersOf(isCredit, intent.getStringExtra(CREDIT_PROGRAM_ID) ?: "") }

    private fun onCloseClicked(view: View) {
        // On the order-ready screen the order is already placed, so closing needs no confirmation.
        // Elsewhere, only the dialog's positive button notifies the presenter and finishes, and
        // the negative button just dismisses.
        if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.orderReadyFragment) {
            checkoutPresenter.notifyCloseDialogImageButtonClicked()
            finish()
        } else {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.close_checkout_title)
                .setMessage(R.string.close_checkout_body)
                .setPositiveButton(R.string.close_checkout_button) { dialog, _ ->
                    checkoutPresenter.notifyCloseDialogImageButtonClicked()
                    finish()
                }
                .setNegativeButton(R.string.continue_txt) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    /**
     * These listeners are fields, so they are built at construction, before onCreate registers
     * them.
     */
    private val closeClickListener = View.OnClickListener { onCloseClicked(it) }

    /**
     * The checkedId and isChecked arguments are ignored and the group's current checked id is
     * read, so an uncheck event acts on whatever stays checked. Each branch navigates only from
     * the opposite screen. Because of that, the check() call made in destinationListener on
     * arriving at the list finds the list already current and does not navigate again.
     */
    private val pickupToggleListener = MaterialButtonToggleGroup.OnButtonCheckedListener { group, checkedId, isChecked ->
        when (binding.pickupPointMaterialButtonToggleGroup.toggleGroup.checkedButtonId) {
            R.id.firstMaterialButtonToggle -> if (navController.currentDestination!!.id == R.id.pickupPointFragment) {
                navController.navigate(R.id.action_pickupPointFragment_to_listPickupPointFragment)
            }
            R.id.secondMaterialButtonToggle -> if (navController.currentDestination!!.id == R.id.listPickupPointFragment) {
                navController.navigate(R.id.action_listPickupPointFragment_to_pickupPointFragment)
                checkoutPresenter.showDeliveryMapEvent()
            }
        }
    }

    /**
     * The controller is looked up on each access instead of being stored, so it is only resolved
     * after setContentView has created the host.
     */
    private val navController get() = Navigation.findNavController(this, R.id.fragmentContainerView)
    /**
     * Runs on every navigation. The title is first taken from the destination label and then
     * overridden per destination. For example, on contactInformationFragment with isPickUp true
     * and isFirstContactInfo false, the title becomes contact_info, the toggle hides and back
     * shows.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        TransitionManager.beginDelayedTransition(findViewById(android.R.id.content), ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN))
        binding.screenTitleTextView.text = destination.label
        hideKyboard()
        when (destination.id) {
            R.id.cartFragment -> when {
                // The first cart is the flow's entry screen, so back is hidden and the title and
                // toggle are left as they are.
                CheckoutData.isFirstCart -> hideBackButton()

                else -> {
                    showTitleHidePickupToggle()
                    showBackButton()
                }
            }

            R.id.deliveryMethodFragment -> showTitleHidePickupToggle()
            R.id.listPickupPointFragment -> {
                showPickupToggle()
                binding.pickupPointMaterialButtonToggleGroup.toggleGroup.check(R.id.firstMaterialButtonToggle)
                // In pickup mode this screen is an entry point where back finishes the activity
                // (see onBackPressed), so the button is hidden.
                if (CheckoutData.isPickUp) hideBackButton()
            }
            R.id.pickupPointFragment -> {
                showPickupToggle()
                if (CheckoutData.isPickUp) hideBackButton()
            }
            R.id.citiesListFragment, R.id.creditDetailFragment -> showBackButton()
            R.id.contactInformationFragment -> {
                if (CheckoutData.isPickUp || isCredit) binding.screenTitleTextView.setText(R.string.contact_info)
                when {
                    isCredit -> showBackButton()
                    CheckoutData.isPickUp && !CheckoutData.isFirstContactInfo -> {
                        showTitleHidePickupToggle()
                        showBackButton()
                    }
                    else -> hideBackButton()
                }
            }
            R.id.paymentMethodFragment -> {
                showTitleHidePickupToggle()
                showBackButton()
            }
            R.id.creditFragment -> if (isCredit) {
                // Unlike hideBackButton(), this runs whatever the current alpha is and leaves
                // isEnabled unchanged.
                AnimationUtils.hideBackButton(binding.screenTitleTextView, binding.backImageButton)
                binding.backImageButton.hideAnimately()
            }
            R.id.orderReadyFragment -> {
                binding.backImageButton.hideAnimately()
                // The progress bar fades over 250 ms, and the order id comes from
                // CheckoutData.createdOrder.
                binding.checkoutProgressBar.animate().alpha( 0f).setDuration(250).start()
                binding.screenTitleTextView.hideAnimately()
                binding.orderNumberTextView.text = getString(R.string.order_number, CheckoutData.createdOrder?.orderId)
                binding.orderNumberTextView.showAnimately()
            }

            R.id.orderRegistrationFragment -> if (isCredit) {
                binding.backImageButton.isEnabled = true
                showTitleHidePickupToggle()
            }
        }
        // This runs for every destination, including those not listed above. The presenter maps
        // the destination id and the credit flag to a progress value.
        binding.checkoutProgressBar.updateProgressSmoothly(checkoutPresenter.getProgressByFragmentId(destination.id, isCredit))
    }

    private fun showBackButton() = with(binding) {
        // An alpha of exactly 0 marks the button as hidden. Show acts only when it is hidden and
        // hide only when it is not, so repeated calls are no-ops. Disabling the button keeps a
        // faded-out button from taking taps.
        if (backImageButton.alpha == 0f) {
            backImageButton.isEnabled = true
            AnimationUtils.showBackButton(screenTitleTextView, backImageButton)
            backImageButton.showAnimately()
        }
    }

    fun hideBackButton() {
        with(binding) {
            if (backImageButton.alpha == 0f) return
            backImageButton.isEnabled = false
            AnimationUtils.hideBackButton(screenTitleTextView, backImageButton)
            backImageButton.hideAnimately()
        }
    }

    private fun showPickupToggle() = with(binding) {
        // An alpha below 1 while the group is still VISIBLE means a hide fade is running, so it is
        // turned back.
        if (screenTitleTextView.visibility == View.VISIBLE) {
            screenTitleTextView.hideAnimately()
        }
        // alpha < 1 while still VISIBLE: a hide fade is running, so it is turned back.
        if (pickupPointMaterialButtonToggleGroup.visibility == View.INVISIBLE ||
            pickupPointMaterialButtonToggleGroup.alpha < 1f) pickupPointMaterialButtonToggleGroup.showAnimately()
    }

    private fun showTitleHidePickupToggle() = with(binding) {
        pickupPointMaterialButtonToggleGroup.hideAnimately()
        screenTitleTextView.showAnimately()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // result of the Google Pay payment sheet
            OrderRegistrationFragment.GOOGLE_PAY_REQUEST_CODE -> {
                when (resultCode) {
                    // A RESULT_OK with null data is ignored. The first fragment in the nav host's
                    // child manager is taken as the shown screen and cast to
                    // OrderRegistrationFragment. Result codes other than OK and RESULT_ERROR, such
                    // as cancel, do nothing.
                    RESULT_OK -> data?.let { intent ->
                        val currentFragment =
                            supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.childFragmentManager.fragments[0]
                        (currentFragment as OrderRegistrationFragment).handlePaymentSuccess(PaymentData.getFromIntent(intent))
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        val status: Status? = AutoResolveHelper.getStatusFromIntent(data)
                        status?.let {
                            // The failure is only logged and nothing is shown to the user.
                            val errorMessage = String.format("Error code: %d", it.statusCode)
                            Log.w("loadPaymentData failed", errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Read from the intent on each access, and false when the extra is absent.
     */
    val isCredit get() = intent.getBooleanExtra(ARG_IS_CREDIT, false)

    override fun finish() {
        super.finish()
        // Every exit path, including close and back, goes through here and gets the
        // slide-to-bottom exit.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_slide_to_bottom)
    }

    override fun onBackPressed() {
        when {
            // Back leaves the whole flow on the screens that are entry points for the current
            // mode, on a cart with zero items, and on order-ready. For example, in pickup mode on
            // pickupPointFragment the activity finishes instead of returning to the list. The back
            // arrow calls onBackPressed, so it follows the same rules.
            navController.currentDestination?.id == R.id.creditFragment && isCredit ||
                    navController.currentDestination?.id == R.id.listPickupPointFragment && CheckoutData.isPickUp ||
                    navController.currentDestination?.id == R.id.pickupPointFragment && CheckoutData.isPickUp ||
                    navController.currentDestination?.id == R.id.cartFragment && CheckoutData.isFirstCart ||
                    navController.currentDestination?.id == R.id.cartFragment && CartStorage.basketCount == 0 ||
                    navController.currentDestination?.id == R.id.orderReadyFragment -> {
                checkoutPresenter.notifyCloseDialogImageButtonClicked()
                finish()
            }

            else -> {
                // Other screens pop the navigation back stack as usual.
                super.onBackPressed()
            }
        }
    }

    /**
     * These are intent extra keys. CREDIT_PROGRAM_ID, PAYMENT_ID and ARG_IS_CREDIT are read from
     * the starting intent above.
     */
    companion object {
        const val CREDIT_PROGRAM_ID = "CREDIT_PROGRAM_ID"
        const val ARG_IS_CREDIT = "ARG_IS_CREDIT"
        const val PAYMENT_ID = "PAYMENT_ID"
        const val ARG_ACTION_URL = "ARG_ACTION_URL"
    }
}
