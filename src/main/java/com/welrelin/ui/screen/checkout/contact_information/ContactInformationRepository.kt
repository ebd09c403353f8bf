/*
 * Fetches the current cart using the stored cart id and reports its hasCorporate flag.
 */
package com.welrelin.ui.screen.checkout.contact_information

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.cart.Cart
import com.welrelin.data.preferences.ServiceStorage

class ContactInformationRepository(
	private val api: MyCitrusApi
) {
	
	suspend fun isHasCorporate(): Boolean {
		val cardId = ServiceStorage.currentCartId
		// If the response data is null, an empty Cart() supplies the flag.
		val cart = api.getCart(cardId).data ?: Cart()
		
		return cart.hasCorporate
	}
}
