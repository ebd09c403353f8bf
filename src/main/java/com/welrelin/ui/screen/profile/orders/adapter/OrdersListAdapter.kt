/*
 * Displays the user's orders in one RecyclerView with three row kinds: regular orders, preorders,
 * and a trailing loading row held as a null entry. Callers either replace the whole list through
 * orders or setData, or append pages by calling showLoading(true) before a request and addNewPage
 * after it. setData diffs the old and new lists with OrdersDiffUtilCallback. onBindViewHolder
 * fills each card and sets button visibility from the order's payment, cancel and buy flags, while
 * getStatusForId picks the status dot.
 */
package com.welrelin.ui.screen.profile.orders.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.databinding.LoadingLayoutBinding
import com.welrelin.databinding.OrdersListCardBinding
import com.welrelin.databinding.OrdersListCardPreorderBinding
import com.welrelin.ui.screen.checkout.adapter.OrderProductsAdapter
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.getString
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.visible

import java.util.Calendar

class OrdersListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null entries mark the loading row, and every other entry is an order.
     */
    private var items = mutableListOf<MeOrder?>()

    /**
     * The setter keeps the caller's list itself, so later loading rows and pages are added into
     * that same list.
     */
    var orders: MutableList<MeOrder?>
        get() = items
        set(value) {
            items = value
            notifyDataSetChanged()
        }

    /**
     * Type 3 is the loading row, 2 is a preorder (order type 2), and 1 is any other order;
     * onCreateViewHolder inflates one layout for each of these numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] == null -> 3
            items[position]?.type == 2 -> 2
            else -> 1
        }
    }

    private fun bindPreorderProduct(
        preorder: MeOrder,
        holder: PreorderViewHolder
    ) {
        // A preorder card shows only its first product, and nothing is bound here when there are
        // no products.
        val product = preorder.products.firstOrNull() ?: return
        holder.binding.productName.text = product.name

        // A missing price counts as 0, and 0 or less shows the no-price text instead of an amount.
        val finalPrice = product.productPrice?.finalPrice ?: 0
        holder.binding.productPrice.text =
            if (finalPrice > 0) finalPrice.currencyFormat()
            else holder.binding.root.context.getString(R.string.no_price)

        // If the image fails to load, the no-image drawable is shown.
        Glide.with(holder.binding.root.context)
            .load(product.image)
            .error(R.drawable.ic_no_image)
            .into(holder.binding.productImage)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder) {
            is ItemViewHolder -> {
                // Rows of this type are never null, because null entries get the loading type.
                val order = items[position]!!
                val nameBuilder = StringBuilder().append(
                    context.getString(
                        R.string.order_number,
                        order.id
                    )
                )
                // An id1C of 0 is left out; for example, id 120 with id1C 4587 gives the
                // order-number text followed by (4587).
                if (order.id1C != 0) {
                    nameBuilder.append(" (${order.id1C})")
                }
                holder.binding.orderNumber.text = nameBuilder.toString()
                // The amount to pay is currency-formatted and followed by the hryvnia sign.
                holder.binding.orderAmount.text =
                    "${order.prices.toPayment.currencyFormat()} ₴"

                Calendar.getInstance().timeInMillis = order.createdAt * 1000L
                holder.binding.orderStatus.text =
                    order.status.name
                holder.binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    order.getStatusForId(), 0, 0, 0
                )

                holder.binding.orderProductsRV.adapter = OrderProductsAdapter().apply {
                    products = order.products
                }

                holder.binding.dots.setOnClickListener { onDotsClicked(position, it) }
                // The pay and action buttons swap: payable orders show only Pay, and the others
                // show only the action button.
                holder.binding.orderActionButton.visible(!order.isPaymentAvailable)
                holder.binding.orderPayButton.visible(order.isPaymentAvailable)

                if (order.isPaymentAvailable) {
                    holder.binding.orderPayButton.setOnClickListener { onPayClick(it) }
                }

                // Dots are shown again first because holders are reused, and an earlier bind may
                // have hidden them.
                holder.binding.dots.show()
                // Cancelable orders that cannot be paid get a Cancel button with the dots hidden;
                // every other order gets More, with the dots shown only when the order is
                // cancelable.
                holder.binding.orderActionButton.text = if (order.isCancelable && !order.isPaymentAvailable) {
                    holder.binding.dots.hide()
                    holder.binding.orderActionButton.setOnClickListener { onCancelClick(it) }
                    holder.binding.orderActionButton.getString(R.string.cancel_txt)
                } else {
                    holder.binding.dots.visible(order.isCancelable)
                    holder.binding.orderActionButton.setOnClickListener { onMoreClick(it) }
                    holder.binding.orderActionButton.getString(R.string.more)
                }

                holder.binding.root.setOnClickListener {
                    onItemRootClick(it)
                }
            }

            is PreorderViewHolder -> {
                val order = items[position]!!
                // A preorder with no products stops here, so none of its card fields are set on
                // this bind.
                if (order.products.isEmpty()) return
                holder.binding.orderId.text = context.getString(
                    R.string.preorder_number, order.id
                )

                Calendar.getInstance().timeInMillis = order.createdAt * 1000L

                holder.binding.preorderStatus.text = order.status.name
                holder.binding.preorderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    order.getStatusForId(), 0, 0, 0
                )

                bindPreorderProduct(order, holder)

                holder.binding.dotsPreOrder.setOnClickListener {
                    onPreorderDotsClicked(
                        position, it
                    )
                }
                // Buy shows only for preorders that can be bought, and the action button takes its
                // place otherwise.
                holder.binding.buy.visible(order.isCanBuyPreOrder)
                // Cancelable preorders get Cancel and others get More; the hide inside this branch
                // is overridden by the dots rule at the end of the branch.
                holder.binding.orderActionButtonPreOrder.text =
                    if (order.isCancelable) {
                        holder.binding.dotsPreOrder.hide()
                        holder.binding.orderActionButtonPreOrder.setOnClickListener {
                            onPreorderCancelClick(
                                it
                            )
                        }
                        holder.binding.orderActionButtonPreOrder.getString(R.string.cancel_txt)
                    } else {
                        holder.binding.orderActionButtonPreOrder.setOnClickListener {
                            onPreorderMoreClick(
                                it
                            )
                        }
                        holder.binding.orderActionButtonPreOrder.getString(R.string.more)
                    }

                holder.binding.buy.setOnClickListener {
                    onBuyClick(it)
                }

                holder.binding.orderActionButtonPreOrder.visible(!order.isCanBuyPreOrder)
                // Dots show only when the preorder is both cancelable and buyable, so a
                // cancelable, buyable preorder shows Buy plus dots, while a cancelable one that
                // cannot be bought shows Cancel without dots.
                holder.binding.dotsPreOrder.visible(order.isCancelable && order.isCanBuyPreOrder)

                holder.binding.root.setOnClickListener {
                    onPreorderRootClick(it)
                }
            }
            else -> return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Maps the three view type numbers from getItemViewType to their layouts.
        return when (viewType) {
            1 -> ItemViewHolder(OrdersListCardBinding.inflate(layoutInflater, parent, false))
            2 -> PreorderViewHolder(
                OrdersListCardPreorderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            3 -> LoadingViewHolder(LoadingLayoutBinding.inflate(layoutInflater, parent, false))
            else -> null
        }!!
    }

    override fun getItemCount(): Int = items.size

    fun setData(orders: List<MeOrder?>) {
        // The diff is computed against the old contents before they are cleared, then dispatched
        // so only changed rows are updated.
        val result = DiffUtil.calculateDiff(OrdersDiffUtilCallback(items, orders))
        items.clear()
        items.addAll(orders)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Removes the loading row before appending; for example, 10 orders plus loading become 10,
     * adding 5 gives 15, and 5 rows are notified from index 10.
     */
    fun addNewPage(data: List<MeOrder?>) {
        showLoading(false)
        items.addAll(data)
        notifyItemRangeInserted(items.size - data.size, data.size)
    }

    /**
     * Adds a null loading entry at the end, or removes the first null entry if there is one.
     */
    fun showLoading(show: Boolean) {
        if (show) {
            items.add(null)
            notifyItemInserted(items.lastIndex)
        } else if (items.remove(null)) {
            // When the loading row was last, its old index equals the new size; for example, with
            // 5 orders plus loading it sat at 5, and the size is now 5.
            notifyItemRemoved(items.size)
        }
    }

    private fun showCancelMenu(viewButton: View, adapterPosition: Int) {
        val popup = PopupMenu(viewButton.context, viewButton)
        popup.inflate(R.menu.cancel_menu)
        // Returning true marks only the cancel item's click as handled, and the menu does nothing
        // else with it.
        popup.setOnMenuItemClickListener {
            it.itemId == R.id.action_cancel
        }
        popup.show()
    }

    private fun onDotsClicked(adapterPosition: Int, viewButton: View) {
        showCancelMenu(viewButton, adapterPosition)
    }

    private fun onPayClick(it: View) {}

    private fun onCancelClick(it: View) {}

    private fun onMoreClick(it: View) {}

    private fun onItemRootClick(it: View) {}

    private fun onPreorderDotsClicked(position: Int, it: View) {
        showCancelMenu(it, position)
    }

    private fun onPreorderCancelClick(it: View) {}

    private fun onPreorderMoreClick(it: View) {}

    private fun onBuyClick(it: View) {}

    private fun onPreorderRootClick(it: View) {}

    class ItemViewHolder(override val binding: OrdersListCardBinding) :
        BaseViewHolder<MeOrder>(binding)

    class PreorderViewHolder(override val binding: OrdersListCardPreorderBinding) :
        BaseViewHolder<MeOrder>(binding)

    class LoadingViewHolder(override val binding: LoadingLayoutBinding) :
        BaseViewHolder<Unit>(binding)

    companion object {
        /**
         * Status id 31 maps to a gray dot, 22 to green, and any other id to yellow; the drawable
         * is drawn at the start of the status text.
         */
        fun MeOrder.getStatusForId(): Int {
            return when (status.id) {
                31 -> R.drawable.circle_gray
                22 -> R.drawable.circle_green
                else -> R.drawable.circle_yellow
            }
        }

    }
}
