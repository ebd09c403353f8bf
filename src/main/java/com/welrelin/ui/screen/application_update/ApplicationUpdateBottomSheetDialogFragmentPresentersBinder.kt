/*
 * Moxy binder of ApplicationUpdateBottomSheetDialogFragment. getPresenterFields returns one field
 * descriptor, which builds the presenter through the fragment's providePresenter and writes it
 * back with bind.
 */
package com.welrelin.ui.screen.application_update

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ApplicationUpdateBottomSheetDialogFragment$$PresentersBinder` :
    moxy.PresenterBinder<ApplicationUpdateBottomSheetDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ApplicationUpdateBottomSheetDialogFragment>> {
        // A fresh list on each call, holding one descriptor because the fragment has one presenter
        // field.
        return mutableListOf(PresenterBinder())
    }

    /**
     * Binds the field named presenter, with no tag, to ApplicationUpdatePresenter; the name must
     * match the field in ApplicationUpdateBottomSheetDialogFragment.
     */
    inner class PresenterBinder : PresenterField<ApplicationUpdateBottomSheetDialogFragment>(
        "presenter", null, ApplicationUpdatePresenter::class.java
    ) {
        override fun bind(target: ApplicationUpdateBottomSheetDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the descriptor declares ApplicationUpdatePresenter as its
            // class.
            target.presenter = presenter as ApplicationUpdatePresenter
        }

        override fun providePresenter(delegateTarget: ApplicationUpdateBottomSheetDialogFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
