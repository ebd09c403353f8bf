/*
 * Renders coupons as cards in a RecyclerView, plus one loading row at the end while the next page
 * is fetched. The presenter drives it. swapCouponsList replaces the list for page 1,
 * showLoading(true) appends the placeholder, and addCoupons drops that placeholder before
 * appending a new page. A row's view type depends on whether its coupon id is empty. On every bind
 * a card gets its status badge, image filter, margins and apply button, and its clicks go back to
 * the CouponsListView.
 */
package com.welrelin.ui.screen.coupon.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.coupon.Coupon
import com.welrelin.databinding.CouponCardBinding
import com.welrelin.databinding.LoadingLayoutBinding
import com.welrelin.ui.screen.coupon.CouponsListView
import com.welrelin.util.extensions.dpToPx
import com.welrelin.util.extensions.hideWithKeepSize
import com.welrelin.util.extensions.show
import java.text.SimpleDateFormat
import java.util.Locale

class CouponsListAdapter(
    private val view: CouponsListView
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * This list decides both positions and view types. showLoading(false) and swapCouponsList
     * assign a new list object rather than editing this one.
     */
    var coupons: MutableList<Coupon> = mutableListOf()

    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == SHOW_ITEM) {
            val binding = CouponCardBinding.inflate(inflater, parent, false)
            CouponViewHolder(binding)
        } else {
            val binding = LoadingLayoutBinding.inflate(inflater, parent, false)
            LoadingViewHolder(binding)
        }
    }

    /**
     * dateStart and dateEnd are treated as seconds and multiplied by 1000 into milliseconds before
     * dd.MM.yyyy formatting; for example, 86400 becomes 86400000.
     */
    private fun formatDateRange(coupon: Coupon) =
        "c ${dateFormat.format((coupon.dateStart * 1000L))} до ${dateFormat.format(
            (coupon.dateEnd * 1000L)
        )}"

    /**
     * The first card gets 12dp top and 6dp bottom, middle cards 6dp on both sides, and the last
     * card 6dp top and 12dp bottom, so neighbouring cards sit 12dp apart. A single card matches
     * position 0 first and gets 12 and 6. While the placeholder row holds lastIndex, the last real
     * card gets the middle margins.
     */
    private fun applyItemMargins(position: Int, holder: CouponViewHolder) {
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        when (position) {
            0 -> {
                layoutParams.topMargin = holder.itemView.dpToPx(12)
            }
            coupons.lastIndex -> {
                layoutParams.topMargin = holder.itemView.dpToPx(6)
                layoutParams.bottomMargin = holder.itemView.dpToPx(12)
                holder.itemView.layoutParams = layoutParams
                return
            }
            else -> {
                layoutParams.topMargin = holder.itemView.dpToPx(6)
            }
        }

        layoutParams.bottomMargin = holder.itemView.dpToPx(6)
        holder.itemView.layoutParams = layoutParams
    }

    private fun bindCouponStatus(
        holder: CouponViewHolder,
        coupon: Coupon,
        context: Context
    ) {
        // Status 1 shows the apply button and returns early. Statuses 2 to 4 fall through to hide
        // it while keeping its space. Any other status returns without touching the badge, image
        // or button.
        with(holder.binding) {
            // 1 - active, 2 - not active, 3 - used, 4 - expired
            when (coupon.statusId) {
                1 -> {
                    couponType.background.setColorFilter(
                        ContextCompat.getColor(context, R.color.citrusGreen),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    couponType.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    couponType.text = context.resources.getString(R.string.coupon_type_active)
                    // Clears any grey filter a recycled holder kept from a used or expired coupon.
                    clearImageFilter(couponImage)

                    applyCoupon.show()
                    return
                }

                2 -> {
                    couponType.background.setColorFilter(
                        ContextCompat.getColor(context, R.color.citrusYellow),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    couponType.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.primaryText
                        )
                    )
                    couponType.text = context.resources.getString(R.string.coupon_type_not_active)
                    clearImageFilter(couponImage)
                }

                3 -> {
                    couponType.background.setColorFilter(
                        ContextCompat.getColor(context, R.color.dividerColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    couponType.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.primaryText
                        )
                    )
                    couponType.text = context.resources.getString(R.string.coupon_type_used)
                    makeGrayscale(couponImage)
                }

                4 -> {
                    couponType.background.setColorFilter(
                        ContextCompat.getColor(context, R.color.dividerColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    couponType.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.primaryText
                        )
                    )
                    couponType.text = context.resources.getString(R.string.coupon_type_expared)
                    makeGrayscale(couponImage)
                }

                else -> return
            }

            applyCoupon.hideWithKeepSize()
        }
    }

    private fun onCouponInfoClick(coupon: Coupon, view: View) {
        this.view.showCouponInfo(coupon)
    }

    private fun onApplyClick(coupon: Coupon, view: View) {
        this.view.handleDeepLink(coupon.use)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loading rows need no binding.
        if (holder is CouponViewHolder) {
            val coupon = coupons[position]
            val context = holder.context

            applyItemMargins(position, holder)

            bindCouponStatus(holder, coupon, context)

            with(holder.binding) {
                couponTitle.text = coupon.title
                couponDescription.text = coupon.text
                couponDateInfo.text = formatDateRange(coupon)

                Glide.with(context)
                    .load(coupon.image)
                    .error(
                        VectorDrawableCompat.create(
                            context.resources,
                            R.drawable.ic_no_image,
                            null
                        )
                    )
                    .into(couponImage)

                couponLayout.setOnClickListener { onCouponInfoClick(coupon, it) }
            }

            // This runs after bindCouponStatus, so an empty use link hides the button even for an
            // active coupon.
            if (coupon.use.isEmpty()) {
                holder.binding.applyCoupon.hideWithKeepSize()
            }
            // Listeners are set again on each bind so they capture this row's coupon, not the one
            // the recycled holder showed before.
            holder.binding.applyCoupon.setOnClickListener { onApplyClick(coupon, it) }
        }
    }

    override fun getItemViewType(position: Int) =
        if (coupons[position].id.isNotEmpty()) SHOW_ITEM else PROGRESS_ITEM

    override fun getItemCount() = coupons.size

    fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            // The placeholder is a default Coupon, which getItemViewType treats as the loading
            // row.
            coupons.add(Coupon())
            notifyItemInserted(coupons.lastIndex)
        } else {
            // Drops the last entry, the placeholder. Example: 11 rows with the placeholder at 10
            // become 10, and position 10, now equal to the size, is reported removed.
            coupons = coupons.dropLast(1) as MutableList<Coupon>
            notifyItemRemoved(coupons.size)
        }
    }

    fun addCoupons(coupons: List<Coupon>) {
        // Removes the placeholder added by showLoading(true) first, so the new page lands right
        // after the last real coupon.
        showLoading(false)

        this.coupons.addAll(coupons)
        // The start is the size before appending. For example, 10 rows plus 10 new ones give size
        // 20 and the inserted range 10 to 19.
        notifyItemRangeInserted(this.coupons.size - coupons.size, coupons.size)
    }

    fun swapCouponsList(coupons: List<Coupon>) {
        // Copied into a new mutable list, so later placeholder adds and removals never touch the
        // caller's list.
        this.coupons = coupons.toMutableList()

        notifyDataSetChanged()
    }

    class CouponViewHolder(override val binding: CouponCardBinding) :
        BaseViewHolder<Unit>(binding)

    class LoadingViewHolder(override val binding: LoadingLayoutBinding) :
        BaseViewHolder<Unit>(binding)

    private fun clearImageFilter(imageView: ImageView) = with(imageView) {
        colorFilter = null
        imageAlpha = 255
    }

    private fun makeGrayscale(imageView: ImageView) {
        // Saturation 0 turns the image grey, and alpha 128 makes it about half transparent.
        // clearImageFilter undoes both.
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        imageView.colorFilter = ColorMatrixColorFilter(matrix)
        imageView.imageAlpha = 128
    }

    companion object {
        // View types: a coupon card, or the loading placeholder with an empty id
        const val SHOW_ITEM = 1
        const val PROGRESS_ITEM = 2
    }
}
