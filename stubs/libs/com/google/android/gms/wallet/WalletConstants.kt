// Stand-in for Google Pay's WalletConstants (com.google.android.gms.wallet), whose artifact no
// registry here serves.
package com.google.android.gms.wallet

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
}
