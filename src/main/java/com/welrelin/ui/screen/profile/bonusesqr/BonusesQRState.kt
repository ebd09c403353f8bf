/*
 * Immutable snapshot of the bonuses QR screen's data, with flags that choose between shimmer
 * placeholders and data layouts for the top and bottom sections.
 */
package com.welrelin.ui.screen.profile.bonusesqr

import com.welrelin.data.bonusesqr.domain.QRCodeData
import com.welrelin.data.bonusesqr.domain.UserBonuses

data class BonusesQRState(
  val qrCodeData: QRCodeData? = QRCodeData(null, null),
  val userName: String? = "",
  val showShimmerLayout: Boolean = false,
  val showBottomShimmerLayout: Boolean = false,
  val showDataLayout: Boolean = false,
  val showBottomDataLayout: Boolean = false,

  val userBonuses: UserBonuses = UserBonuses(),
  val showBonusesHistory: Boolean = false,
  val resetTime: Boolean = false
)
