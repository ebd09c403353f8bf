/*
 * Binds one bonus transaction row. The transaction type picks the sign prefix, the date line with
 * its icon, and the amount colour. The amount text is the sign followed by the formatted absolute
 * amount, and the description is copied as is.
 */
package com.welrelin.ui.screen.profile.bonuses.adapters

import androidx.core.content.ContextCompat
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.bonuses.BonusHistoryResponse
import com.welrelin.databinding.ItemBonusTransactionBinding
import com.welrelin.util.extensions.currencyFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class BonusTransactionViewHolder(override val binding: ItemBonusTransactionBinding) :
    BaseViewHolder<BonusHistoryResponse.BonusTransaction>(binding) {
    override fun bind(data: BonusHistoryResponse.BonusTransaction) {
        val stringBuilder = StringBuilder()
        binding.apply {
            // Only INCOMING and OUTGOING set the date line. Any other type leaves the date text
            // and icon from the last bind of this holder.
            when (data.transactionType) {
                BonusHistoryResponse.BonusTransaction.TransactionType.INCOMING -> {
                    stringBuilder.append("+")

                    val calendar: Calendar = Calendar.getInstance()
                    // dateEnd is in seconds and Calendar needs milliseconds, so 1700000000 becomes
                    // 1700000000000.
                    calendar.timeInMillis = data.dateEnd * 1000L
                    val dateFormat: Format =
                        SimpleDateFormat("dd MMMM yyyy", Locale(SettingsStorage.interfaceLanguage))
                    transactionDate.text = this.root.context.getString(
                        R.string.valid_bonuses, dateFormat.format(calendar.timeInMillis)
                    )
                    transactionDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_clock,
                        0,
                        0,
                        0
                    )
                }
                BonusHistoryResponse.BonusTransaction.TransactionType.OUTGOING -> {
                    stringBuilder.append("–")
                    // Holders are recycled, so the clock icon from an earlier incoming row must be
                    // cleared here.
                    transactionDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    transactionDate.text = this.root.context.getString(R.string.spent_bonuses_title)
                }
                else -> Unit
            }
            // The absolute value is used so the sign comes only from the prefix. An OUTGOING
            // amount of -150 shows as "–" plus the formatted 150, and any other type shows no
            // sign.
            stringBuilder.append(
                this.root.context.getString(
                    R.string.price,
                    abs(data.amount).currencyFormat()
                )
            )

            transactionAmount.text = stringBuilder.toString()

            // Only incoming amounts use the bonuses colour. Every other type falls back to the
            // primary text colour.
            transactionAmount.setTextColor(
                ContextCompat.getColor(
                    this.root.context, if (data.transactionType == BonusHistoryResponse.BonusTransaction.TransactionType.INCOMING) R.color.bonusesColor else R.color.primaryText
                )
            )

            transactionDescription.text = data.description
        }
    }
}
