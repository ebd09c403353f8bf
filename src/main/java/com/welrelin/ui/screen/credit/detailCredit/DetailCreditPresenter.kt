package com.welrelin.ui.screen.credit.detailCredit

import com.welrelin.R
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.util.mvp.BasePresenter

/**
 * Credit application step: the bank's form for the chosen program and payment.
 */
class DetailCreditPresenter(
    private val detailCreditRepository: DetailCreditRepository,
) : BasePresenter<DetailCreditView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val program = CheckoutData.creditProgram
        viewState.setCreditInfo(
            program,
            program.currentPayment ?: program.payments.firstOrNull { it.id == CheckoutData.creditPaymentId },
        )
        // A program without an application has no form to fill.
        val applicationId = program.application?.id ?: return
        viewState.showProgress()
        launchIOCoroutine(
            { detailCreditRepository.getCreditForms(CheckoutData.creditPaymentId, applicationId) },
            {
                viewState.hideProgress()
                viewState.setFormFields(it)
            },
            {
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            },
        )
    }

    /**
     * The filled form goes with the order. A checkout that began with the credit asks for the
     * contacts and delivery next; otherwise they are known and the summary follows.
     */
    fun notifyNextButtonClicked(fields: List<CreditProgram.Field>, isValid: Boolean) {
        if (!isValid) {
            viewState.showMessage(R.string.error_this_field_is_required, true)
            return
        }
        CheckoutData.creditProgram.application?.fields = fields
        if (CheckoutData.isCredit) viewState.openContactInformation() else viewState.openOrderRegistration()
    }
}
