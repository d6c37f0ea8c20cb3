/*
 * Address selection sheet state: the chosen address, an in-zone flag, the search query, and
 * nullable result and history lists.
 */
package app.ui.selectaddress

import com.rennonor.data.model.remote.address.ClientAddress

data class SelectAddressSheetState(
	val address: ClientAddress?,
	val inZone: Boolean,
	val searchQuery: String,
	val searchResult: List<ClientAddress>?,
	val searchHistory: List<ClientAddress>?
)
