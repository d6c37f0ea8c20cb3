/*
 * Converts map search results into ClientAddress values. A geocoding Response becomes at most one
 * address, taken from the first result object's toponym metadata: its country, street (or
 * locality), house and point. A suggestion list becomes one address per item, built by splitting
 * each item's display text against its subtitle. The two functions share no state and can be
 * called in any order.
 */
package address.mapping

import com.rennonor.data.model.remote.address.ClientAddress
import com.yandex.mapkit.search.Address
import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.ToponymObjectMetadata

@Suppress("NAME_SHADOWING")
fun Response.toClientAddress(
    mainAddress: Boolean = false
): com.rennonor.data.model.remote.address.ClientAddress? {
    // Only the first child that carries an object is read, and the value of the run block becomes
    // the function's result.
    val addressText = collection.children.mapNotNull {
        it.obj
    }[0].run {
        // Coordinates come from the first geometry's point alone.
        val point = geometry[0].point
        val address = metadataContainer.getItem(ToponymObjectMetadata::class.java)?.address
        // The country is used only in the check below and is not stored in the result.
        val country = address?.components?.firstOrNull {
            it.kinds.contains(Address.Component.Kind.COUNTRY)
        }?.name
        // Falls back to the locality when there is no street name
        val street = address?.components?.firstOrNull {
            it.kinds.contains(Address.Component.Kind.STREET)
        }?.name ?: address?.components?.firstOrNull {
            it.kinds.contains(Address.Component.Kind.LOCALITY)
        }?.name
        val house = address?.components?.firstOrNull {
            it.kinds.contains(Address.Component.Kind.HOUSE)
        }?.name
        // Non-null only for country "Россия" or "Russia" when both street and house were
        // found.
        if (street != null && house != null && (country == "Россия" || country == "Russia")) {
            ClientAddress(
                building = house,
                city = address?.components?.firstOrNull {
                    it.kinds.contains(Address.Component.Kind.LOCALITY)
                }?.name,
                coordinates = "${point?.longitude},${point?.latitude}",
                mainAddress = mainAddress,
                street = street
            )

        } else {
            null
        }
    }
    return addressText


}

fun List<SuggestItem>.toAddresses(): List<com.rennonor.data.model.remote.address.ClientAddress> {
    return map { searchItem ->
        val (mainText, subtext) = try {
            // For display text "Tverskaya, 1, Moscow" and subtitle "Moscow", the part "Moscow" is
            // dropped, and joinToString's default ", " separator yields "Tverskaya, 1".
            val obscureSubtext = searchItem.subtitle?.text?.split(", ")
            val mainText = searchItem.displayText?.split(", ")?.toMutableList()?.filter {
                obscureSubtext == null || !obscureSubtext.contains(it)
            }?.joinToString()
            mainText to searchItem.subtitle?.text
        } catch (e: Exception) {
            // Any exception falls back to the untrimmed display text.
            searchItem.displayText to searchItem.subtitle?.text
        }
        com.rennonor.data.model.remote.address.ClientAddress(
            city = subtext,
            street = mainText
        ).apply {
            // Keeps the full display text, unlike the trimmed street.
            searchQueryKey = searchItem.displayText
        }
    }
}
