/*
 * Describes the move from phone editing to confirming the new phone, carrying the flag and the
 * phone number as arguments. The outer class cannot be constructed, so callers get the action only
 * through the companion factory. The navigation controller then reads actionId and arguments.
 */
package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welrelin.R

class EditPhoneProfileFragmentDirections private constructor() {
    class EditPhoneProfileFragmentToConfirmNewPhoneFragment(
        public val backToProduct: Boolean,
        public val phone: String
    ) : NavDirections {
        public override val actionId: Int = R.id.editPhoneProfileFragment_to_confirmNewPhoneFragment

        /**
         * Builds a fresh Bundle on every read, and its keys must match the ones the destination
         * reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("backToProduct", this.backToProduct)
                result.putString("phone", this.phone)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EditPhoneProfileFragmentToConfirmNewPhoneFragment) return false
            if (this.backToProduct != other.backToProduct) return false
            if (this.phone != other.phone) return false
            return true
        }

        /**
         * For example, with backToProduct true, Boolean's hashCode gives 1231, so the result is
         * 31*1231 = 38161 plus the phone's hash.
         */
        public override fun hashCode(): Int {
            var result = backToProduct.hashCode()
            result = 31 * result + phone.hashCode()
            return result
        }

        public override fun toString(): String {
            return "EditPhoneProfileFragmentToConfirmNewPhoneFragment(backToProduct=${this.backToProduct}, phone=${this.phone})"
        }
    }

    companion object {
        public fun editPhoneProfileFragmentToConfirmNewPhoneFragment(backToProduct: Boolean,
                phone: String): NavDirections =
                EditPhoneProfileFragmentToConfirmNewPhoneFragment(backToProduct, phone)
    }
}
