/*
 * Shows one coupon's details in a full-screen dialog with a transparent background. getInstance
 * stores the coupon in the arguments, and onResume reads it back, falling back to a default Coupon
 * if it is missing. onResume then fills in the status, title, text, validity dates, number and
 * discount, and wires up the two buttons. The apply button sends the coupon's use string to a
 * parent CouponsFragment, which forwards it to the main activity's deep-link handling.
 */
package com.welrelin.ui.screen.coupon

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.pojo.coupon.Coupon
import com.welrelin.databinding.FragmentCouponInfoBinding
import com.welrelin.util.extensions.visibleIf
import java.text.SimpleDateFormat
import java.util.Locale

class CouponInfoFragment : DialogFragment() {

    companion object {
        /**
         * The "coupon" key must match the one read in onResume, and keeping the coupon in the
         * arguments lets it come back when the fragment is re-created.
         */
        fun getInstance(coupon: Coupon): CouponInfoFragment {
            val fragment = CouponInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable("coupon", coupon)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_coupon_info)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_coupon_info, container, false)
    }

    private val binding: FragmentCouponInfoBinding by viewBinding(FragmentCouponInfoBinding::bind)

    /**
     * All binding happens on every resume, so texts and listeners are set again each time the
     * dialog returns to the foreground.
     */
    override fun onResume() = with(binding) {
        super.onResume()

        val coupon = arguments?.getParcelable("coupon") ?: Coupon()

        // A statusId outside 1..4 leaves the status text as the layout set it. Only status 1
        // changes bottomLayout, which shows only when use is non-empty.
        when (coupon.statusId) {
            1 -> {
                couponStatus.text = resources.getString(R.string.coupon_type_active)
                bottomLayout.visibleIf(coupon.use.isNotEmpty())
            }
            2 -> couponStatus.text = resources.getString(R.string.coupon_type_not_active)
            3 -> couponStatus.text = resources.getString(R.string.coupon_type_used)
            4 -> couponStatus.text = resources.getString(R.string.coupon_type_expared)
        }

        couponTitle.text = coupon.title

        couponDescription.text = coupon.text

        // Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat("dd.MM.yyyy", Locale.US).also { sdf ->

            // Dates are stored in seconds
            validFrom.text = sdf.format((coupon.dateStart * 1000))
            validTo.text = sdf.format((coupon.dateEnd * 1000))
        }

        couponNumber.text = coupon.number

        // toInt drops the fraction, so a discount of 15.7 shows as "15" followed by a space and
        // discount_type.
        couponDiscountLayout.visibleIf(coupon.discount > 0)
        couponDiscount.text = coupon.discount.toInt().toString() + " " + coupon.discount_type

        applyCoupon.setOnClickListener {
            // The tap does nothing unless the dialog was shown on a CouponsFragment's
            // childFragmentManager, because only then is that fragment the parentFragment.
            val parentFragment = parentFragment
            if (parentFragment is CouponsFragment) {
                parentFragment.handleDeepLink(coupon.use)
            }
        }

        close.setOnClickListener {
            dismiss()
        }
    }
}
