/*
 * Lists the selectable regions, each pairing a Russian display name with a meltavoStoreRegion
 * code; codes are not sequential, so read the field rather than ordinal.
 */
package com.ru.rennonor.util

/**
 * Список регионов
 */

enum class Region(val regionName: String, val meltavoStoreRegion: Int) {
    VLADIMIR("Владимир и обл.", 4),
    YEKATERINBURG("Екатеринбург и обл.", 5),
    KAZAN("Казань и Татарстан", 6),
    KALUGA("Калуга и обл.", 7),
    VELIKIY_NOVGOROD("Великий Новгород и обл.", 8),
    SAINT_PETERSBURG("Санкт-Петербург и обл.", 9),
    TULA("Тула и обл.", 10),
    YAROSLAVL("Ярославль и обл.", 2),
    MOSCOW("Москва и Московская обл.", 20),
    TVER("Тверь и обл.", 25)
}
