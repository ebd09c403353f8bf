/*
 * Shows a paged list of coupons, with one trailing placeholder row while the next page loads. The
 * coupons list is the only source of positions: swapCouponsList replaces it, while showLoading and
 * addCoupons add or drop the placeholder and append pages. A coupon with an empty id marks the
 * placeholder and maps to the loading view type. Bound rows send taps on the number, the share
 * button and the card to the PromoCodesView. Inactive coupons appear greyed out and without a
 * share button.
 */
package com.welrelin.ui.screen.promoCodes.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.coupon.Coupon
import com.welrelin.databinding.ItemPromoCodeBinding
import com.welrelin.databinding.LoadingLayoutBinding
import com.welrelin.ui.screen.promoCodes.PromoCodesView
import com.welrelin.util.extensions.visible
import java.text.SimpleDateFormat
import java.util.Locale

class PromoCodesListAdapter(
    private val view: PromoCodesView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter rebinds everything, but in-place add or addAll calls skip it and must notify on
     * their own.
     */
    var coupons = arrayListOf<Coupon>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    override fun getItemViewType(position: Int): Int {
        // A coupon without an id is the loading placeholder
        return if (coupons[position].id.isNotEmpty()) {
            VIEW_TYPE_COUPON
        } else {
            VIEW_TYPE_LOADING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_COUPON -> CouponViewHolder(ItemPromoCodeBinding.inflate(inflater, parent, false))
            else -> LoadingViewHolder(LoadingLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount() = coupons.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind, so only coupon rows are filled.
        if (holder is CouponViewHolder) holder.binding.apply {
            val coupon = coupons[position]
            val context = root.context

            bindStatus(holder, coupon, context)
            title.text = coupon.title
            endDate.text = formatValidTo(context, coupon)
            number.text = coupon.number
            number.setOnClickListener { view.copyNumber(coupon.number) }
            shareBtn.setOnClickListener { view.shareNumber(coupon.number) }

            // If the image fails to load, the ic_no_image vector is shown instead.
            Glide.with(context).load(coupon.image)
                .error(VectorDrawableCompat.create(
                    context.resources,
                    R.drawable.ic_no_image,
                    null
                ))
                .into(image)

            card.setOnClickListener { view.showPromoInfo(coupon) }
        }
    }

    fun swapCouponsList(coupons: List<Coupon>) {
        // Copying keeps later appends here from changing the caller's list.
        this.coupons = ArrayList(coupons)
        notifyDataSetChanged()
    }

    fun addCoupons(coupons: List<Coupon>) {
        // The placeholder is dropped first so new coupons follow the real items. For example, 10
        // coupons plus the placeholder, then adding 5, gives 15 rows and an insert of 5 rows
        // starting at position 10.
        showLoading(false)
        this.coupons.addAll(coupons)
        notifyItemRangeInserted(this.coupons.size - coupons.size, coupons.size)
    }

    fun showLoading(show: Boolean) {
        if (show) {
            // This relies on Coupon() having an empty id, so getItemViewType treats it as the
            // loading row.
            coupons.add(Coupon())
            notifyItemInserted(coupons.lastIndex)
        } else if (coupons.isNotEmpty()) {
            coupons = ArrayList(coupons.dropLast(1))
            notifyItemRemoved(coupons.size)
        }
    }

    private fun bindStatus(holder: CouponViewHolder, coupon: Coupon, context: Context) {
        holder.binding.apply {
            // Both branches set the image state because recycled holders may still carry the
            // previous row's filter.
            if (coupon.statusId != STATUS_ACTIVE) {
                image.applyGrayscale()
            } else {
                image.resetImage()
            }

            shareBtn.visible(coupon.statusId == STATUS_ACTIVE)
        }
    }

    private fun ImageView.resetImage() {
        colorFilter = null
        imageAlpha = 255
    }

    /**
     * Zero saturation turns the image grey, and an alpha of 128 out of 255 makes it about half
     * transparent.
     */
    private fun ImageView.applyGrayscale() {
        val matrix = ColorMatrix().apply {
            setSaturation(0f)
        }
        colorFilter = ColorMatrixColorFilter(matrix)
        imageAlpha = 128
    }

    private fun formatValidTo(context: Context, coupon: Coupon): String {
        // dateEnd is in seconds and is scaled to milliseconds. For example, 86400 becomes
        // 86400000, one day after the epoch.
        return context.getString(R.string.coupon_valid_to) + " " + dateFormat.format(coupon.dateEnd * 1000L)
    }

    companion object {
        private const val VIEW_TYPE_COUPON = 1
        private const val VIEW_TYPE_LOADING = 2
        private const val STATUS_ACTIVE = 1
    }

    /**
     * The binding is exposed so onBindViewHolder can set the row's views directly.
     */
    class CouponViewHolder(
        override val binding: ItemPromoCodeBinding
    ) : BaseViewHolder<Unit>(binding)

    class LoadingViewHolder(
        override val binding: LoadingLayoutBinding
    ) : BaseViewHolder<Unit>(binding)
}
