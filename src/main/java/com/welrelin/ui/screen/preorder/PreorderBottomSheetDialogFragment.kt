/*
 * Shows a bottom sheet that confirms a preorder. newInstance stores the product image URL and
 * order number as arguments. onViewCreated observes the view model's state, and StateRenderer
 * draws each state into the image, order number and texts. The Done button dismisses the sheet.
 */
package com.welrelin.ui.screen.preorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.common.architecture.extensions.observe
import com.welrelin.databinding.DialogFragmentPreorderBinding
import com.welrelin.util.extensions.loadImageFromUrl
import moxy.MvpBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreorderBottomSheetDialogFragment :
    MvpBottomSheetDialogFragment() {

    private val binding: DialogFragmentPreorderBinding by viewBinding(DialogFragmentPreorderBinding::bind)

    private val viewModel: PreorderBottomSheetViewModel by viewModel()

    /**
     * Read from the arguments on each access, so a missing argument gives an empty string.
     */
    private val orderNumber: String
        get() = arguments?.getString(ARG_ORDER_NUMBER) ?: ""

    private val productImage: String
        get() = arguments?.getString(ARG_PRODUCT_IMAGE) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_fragment_preorder, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // StateRenderer can be passed as the observer because it implements the state-to-Unit
        // function type.
        viewLifecycleOwner.observe(viewModel.state, StateRenderer(this, this@PreorderBottomSheetDialogFragment))

        doneMaterialButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Keeps the fragment so each render can read its arguments and string resources.
     */
    private class StateRenderer(
        private val binding: DialogFragmentPreorderBinding,
        private val fragment: PreorderBottomSheetDialogFragment
    ) : (PreorderBottomSheetState) -> Unit {

        override fun invoke(state: PreorderBottomSheetState) = render(state)

        fun render(state: PreorderBottomSheetState) = with(binding) {
            // Content becomes invisible rather than gone, so it keeps its space while the progress
            // indicator shows.
            content.isInvisible = state.isLoading
            progress.isVisible = state.isLoading

            productImageImageView.loadImageFromUrl(fragment.productImage)

            // The order number gets a fixed symbol in front, e.g. "123" shows as that symbol
            // followed by 123.
            orderNumberTextView.text = "${"\u2116"}${fragment.orderNumber}"

            // Each text falls back to a string resource when its state field is empty, e.g. an
            // empty title shows preorder_done_title.
            title.text = state.title.ifEmpty {
                fragment.getString(R.string.preorder_done_title)
            }

            message.text = state.message.ifEmpty {
                fragment.getString(R.string.preorder_agreement_txt)
            }

            doneMaterialButton.text = state.button.ifEmpty {
                fragment.getString(R.string.done)
            }
        }
    }

    companion object {

        const val ARG_ORDER_NUMBER = "ARG_ORDER_NUMBER"
        const val ARG_PRODUCT_IMAGE = "ARG_PRODUCT_IMAGE"

        const val PREORDER_DIALOG_TAG = "PREORDER_DIALOG_TAG"

        /**
         * Without this factory the arguments are absent and both getters return empty strings.
         */
        fun newInstance(productImage: String, orderNumber: String) = PreorderBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                ARG_PRODUCT_IMAGE to productImage,
                ARG_ORDER_NUMBER to orderNumber
            )
        }
    }
}
