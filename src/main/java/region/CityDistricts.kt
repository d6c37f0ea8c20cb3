/*
 * Maps region names to district abbreviations that RegionCodes turns into numbers. Several names
 * share one abbreviation, and an unlisted name returns null from the map.
 */
package region

object CityDistricts {
    val districtByCity = hashMapOf(
            "Москва" to "ЦФ",
            "Московская обл." to "ЦФ",
            "Москва и Московская обл." to "ЦФ",
            "Тула и обл." to "ЦФ",
            "Ярославль и обл." to "ЦФ",
            "Калуга и обл." to "ЦФ",
            "Екатеринбург и обл." to "УФ",
            "Казань и Татарстан" to "ПФ",
            "Санкт-Петербург и обл." to "СЗФ",
            "Великий Новгород и обл." to "СЗФ",
            "Северо-Западный" to "СЗФ",
            "Владимир и обл." to "ЦФ"
    )
}
