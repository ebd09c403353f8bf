/*
 * Holds a bound order product list row so the product adapter in this package can fill it in each
 * bind.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder.adapters

import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.databinding.OrderProductsListItemBinding

class OrderProductViewHolder(override val binding: OrderProductsListItemBinding) : BaseViewHolder<MeOrder.Product>(binding)
