/*
 * Shows one sticker's image, title and HTML description in a bottom sheet, with tappable links and
 * a close button. The sticker is passed through the fragment arguments: newInstance stores it
 * under ARG_STICKER, and onViewCreated reads it back once onCreateView has inflated the layout the
 * binding attaches to. The sheet dismisses itself whenever the fragment pauses.
 */
package com.welrelin.ui.screen.product

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.pojo.product.StickersNew
import com.welrelin.databinding.DialogFragmentStickerBinding
import com.welrelin.util.extensions.loadImageFromUrl
import moxy.MvpBottomSheetDialogFragment

class StickerBottomSheetDialogFragment : MvpBottomSheetDialogFragment() {

    companion object {
        private const val ARG_STICKER = "ARG_STICKER"

        const val STICKER_BOTTOM_SHEET_DIALOG_TAG = "STICKER_BOTTOM_SHEET_DIALOG_TAG"

        /**
         * The sticker is written into the arguments Bundle, so it is restored with the fragment
         * after recreation and read back with getParcelable.
         */
        fun newInstance(sticker: StickersNew): StickerBottomSheetDialogFragment =
            StickerBottomSheetDialogFragment().apply {
                arguments = bundleOf(ARG_STICKER to sticker)
            }
    }

    /**
     * The delegate binds to the view returned by onCreateView, so it is usable only from
     * onViewCreated on.
     */
    private val binding: DialogFragmentStickerBinding by viewBinding(DialogFragmentStickerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be applied before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_sticker, container, false)
    }

    override fun onPause() {
        // Dismissing on pause keeps the sheet from being shown again when the screen returns.
        dismiss()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments this is null: the title and image get null, and the description falls
        // back to an empty string.
        val sticker: StickersNew? = arguments?.getParcelable(ARG_STICKER)

        binding.stickerImg.loadImageFromUrl(sticker?.img)
        binding.stickerTitle.text = sticker?.title
        binding.stickerText.text =
            HtmlCompat.fromHtml(sticker?.description ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Without this movement method, links in the parsed HTML would not respond to taps.
        binding.stickerText.movementMethod = LinkMovementMethod.getInstance()

        binding.dismiss.setOnClickListener {
            dismiss()
        }
    }
}
