/*
 * Holds a bound status row so the status adapter in this package can fill it in.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder.adapters

import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.databinding.OrderStatusItemBinding

class OrderStatusViewHolder(override val binding: OrderStatusItemBinding) : BaseViewHolder<MeOrder.StatusHistory>(binding)
