/*
 * Gives each abbreviation used in CityDistricts a numeric code; unknown keys return null.
 */
package region

object RegionCodes {
    val codesByName = hashMapOf(
        "ЦФ" to 1,
        "ПФ" to 2,
        "СЗФ" to 3,
        "УФ" to 4
    )
}
