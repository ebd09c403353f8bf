/*
 * Shows one coupon as a full-screen dialog with its title, text, number, image and validity. The
 * coupon is passed as a Parcelable argument by getInstance and read back in onResume. Views are
 * filled and listeners set there on each resume. Tapping the number copies it to the clipboard,
 * vibrates briefly and marks the row as copied. The share button hands the number to a system
 * chooser.
 */
package com.welrelin.ui.screen.promoCodes

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.welrelin.R
import com.welrelin.data.pojo.coupon.Coupon
import com.welrelin.databinding.FragmentPromoInfoBinding
import com.welrelin.util.extensions.show
import java.text.SimpleDateFormat
import java.util.Locale

class PromoCodeInfoFragment : DialogFragment() {

    private val binding: FragmentPromoInfoBinding by viewBinding(FragmentPromoInfoBinding::bind)

    companion object {
        @JvmStatic
        fun getInstance(coupon: Coupon) = PromoCodeInfoFragment().apply {
            arguments = Bundle().apply {
                putParcelable("promo", coupon)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_promo_info)
        // A transparent window background lets the layout's own shape show, and MATCH_PARENT on
        // both sides makes the dialog cover the screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        return dialog

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding delegate binds to the view returned here, so this must be the layout
        // FragmentPromoInfoBinding was generated from.
        return inflater.inflate(R.layout.fragment_promo_info, container, false)
    }

    override fun onResume() {
        super.onResume()

        val coupon = arguments?.getParcelable<Coupon>("promo") ?: Coupon()

        // Only statusId 1 gets a validity date. dateEnd is in seconds and is multiplied by 1000
        // for milliseconds. Locale.US keeps the digits Latin, and any other status shows the
        // not-active text instead.
        binding.endDate.text = if (coupon.statusId == 1) {
            resources.getString(R.string.coupon_valid_to) + " " +
                    SimpleDateFormat("dd.MM.yyyy", Locale.US).format(coupon.dateEnd * 1000)
        } else resources.getString(R.string.promo_type_not_active)

        binding.title.text = coupon.title
        binding.text.text = coupon.text
        binding.number.text = coupon.number
        binding.close.setOnClickListener { dismiss() }
        binding.shareBtn.setOnClickListener { shareNumber(coupon.number) }
        // The placeholder shows while loading and the same image replaces it on failure.
        Glide.with(requireContext())
                .load(coupon.image)
                .error(R.drawable.ic_no_image)
                .placeholder(R.drawable.ic_no_image)
                .into(binding.image)
        binding.number.setOnClickListener { copyNumber(coupon.number) }
    }

    fun shareNumber(number: String?) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, number)
            type = "text/plain"
        }
        // A chooser is used, so the user picks the target app for the plain text number.
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_txt))
        startActivity(shareIntent)
    }

    fun copyNumber(number: String?) {
        // The label "promo code" is only the clip's description and the number itself is the
        // copied text.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("promo code", number)
        clipboard.setPrimaryClip(clip)
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        // These views are nullable in the binding, so the safe calls skip them in a layout that
        // lacks them.
        binding.successImg?.show()
        binding.successTxt?.show()
        binding.number.setBackgroundResource(R.drawable.promo_codes_stroke_success)
    }
}
